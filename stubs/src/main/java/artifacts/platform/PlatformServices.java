// Stand-in for Artifacts artifacts.platform.PlatformServices: the platform helper (client renderers created on reload).
package artifacts.platform;

import artifacts.client.item.renderer.ArtifactRenderer;
import net.minecraft.world.item.Item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class PlatformServices {
    public static final PlatformHelper platformHelper = new RendererRegistry();

    private static final class RendererRegistry implements PlatformHelper {
        private final Map<Item, Supplier<? extends ArtifactRenderer>> suppliers = new LinkedHashMap<>();
        private final Map<Item, ArtifactRenderer> renderers = new HashMap<>();

        @Override
        public void registerArtifactRenderer(Item item, Supplier<? extends ArtifactRenderer> rendererSupplier) {
            suppliers.put(item, rendererSupplier);
            renderers.remove(item);
        }

        @Override
        public ArtifactRenderer getArtifactRenderer(Item item) {
            Supplier<? extends ArtifactRenderer> supplier = suppliers.get(item);
            return supplier == null ? null : renderers.computeIfAbsent(item, i -> supplier.get());
        }

        @Override
        public List<Item> getRendererItems() {
            return new ArrayList<>(suppliers.keySet());
        }

        @Override
        public void reloadRenderers() {
            renderers.clear();
            suppliers.keySet().forEach(this::getArtifactRenderer);
        }

        @Override
        public void clearRenderers() {
            suppliers.clear();
            renderers.clear();
        }
    }
}
