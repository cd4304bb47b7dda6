// Stand-in for Artifacts artifacts.platform.PlatformHelper: the client's artifact renderer registry.
package artifacts.platform;

import artifacts.client.item.renderer.ArtifactRenderer;
import net.minecraft.world.item.Item;

import java.util.List;
import java.util.function.Supplier;

public interface PlatformHelper {
    void registerArtifactRenderer(Item item, Supplier<? extends ArtifactRenderer> rendererSupplier);

    ArtifactRenderer getArtifactRenderer(Item item);

    List<Item> getRendererItems();

    void reloadRenderers();

    void clearRenderers();
}
