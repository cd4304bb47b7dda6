// Stand-in vertex buffer (no Minecraft counterpart): the models drawn into one render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

public class RecordingVertexConsumer implements VertexConsumer {
    public final RenderType renderType;
    private final List<String> log;

    public RecordingVertexConsumer(RenderType renderType, List<String> log) {
        this.renderType = renderType;
        this.log = log;
    }

    @Override
    public void draw(String model) {
        log.add(model + " " + renderType);
    }
}
