// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.RenderType: a render type name with its texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/**
 * This holds only a name and texture; Minecraft's render types also carry vertex format and render
 * state.
 */
public record RenderType(String name, ResourceLocation texture) {
    public static RenderType m_110431_(ResourceLocation texture) {
        return new RenderType("armor_cutout_no_cull", texture);
    }

    public static RenderType m_110473_(ResourceLocation texture) {
        return new RenderType("entity_translucent", texture);
    }

    public static RenderType entityCutoutNoCull(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    public static RenderType armorEntityGlint() {
        return new RenderType("armor_entity_glint", new ResourceLocation("minecraft", "textures/misc/enchanted_glint_entity.png"));
    }

    @Override
    public String toString() {
        return name + " " + texture;
    }
}
