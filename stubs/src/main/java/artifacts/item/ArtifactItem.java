// Stand-in for Artifacts' artifacts.item.ArtifactItem: a single-stack artifact with a tooltip line and player item cooldowns.
package artifacts.item;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public abstract class ArtifactItem extends Item {
    public ArtifactItem() {
        this(new Item.Properties().m_41497_(Rarity.RARE));
    }

    public ArtifactItem(Item.Properties properties) {
        super(properties.m_41487_(1));
    }

    public abstract boolean isCosmetic();

    protected String getTooltipItemName() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return id == null ? "unregistered" : id.getPath();
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        if (isCosmetic()) return;
        List<MutableComponent> lines = new ArrayList<>();
        addEffectsTooltip(stack, lines);
        for (MutableComponent line : lines) tooltip.add(line.m_130940_(ChatFormatting.GRAY));
    }

    protected void addEffectsTooltip(ItemStack stack, List<MutableComponent> tooltip) {
        tooltip.add(Component.m_237115_("artifacts.tooltip.item." + getTooltipItemName()));
    }

    public boolean isOnCooldown(LivingEntity entity) {
        return entity instanceof Player player && player.m_36335_().m_41519_(this);
    }

    public void addCooldown(LivingEntity entity, int ticks) {
        if (entity instanceof Player player) player.m_36335_().m_41524_(this, ticks);
    }
}
