// Stand-in buffers (no Minecraft counterpart): records "<model> <render type> <texture>" for every model drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RecordingBuffers implements MultiBufferSource {
    public final List<String> drawn = new ArrayList<>();
    public final Map<RenderType, RecordingVertexConsumer> buffers = new LinkedHashMap<>();

    @Override
    public RecordingVertexConsumer m_6299_(RenderType type) {
        return buffers.computeIfAbsent(type, t -> new RecordingVertexConsumer(t, drawn));
    }
}
