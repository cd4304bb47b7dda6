/*
 * Captures a living non-player entity into the item stack's tag and spawns it back later. m_6880_
 * saves an empty artifact's target data, stripped of position, motion and identity keys, under
 * TAG_ENTITY_TYPE and TAG_ENTITY_DATA, then calls m_146870_ on the target. m_6225_ and m_7203_
 * both hand a filled artifact to releaseEntity, which rebuilds the entity at a computed point and
 * clears both keys, so the artifact holds one entity at a time. Each successful release adds
 * COOLDOWN_TICKS of cooldown.
 */
package net.zenvolin.compatartifacts.compats.tconstruct.item;

import artifacts.item.ArtifactItem;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class MobArtifact extends ArtifactItem {
    /**
     * Presence of this key alone marks the artifact as filled; it holds the entity type's registry
     * id as a string.
     */
    private static final String TAG_ENTITY_TYPE = "compatartifacts.StoredEntityType";
    private static final String TAG_ENTITY_DATA = "compatartifacts.StoredEntityData";
    private static final int COOLDOWN_TICKS = 6000;

    public MobArtifact() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public boolean isCosmetic() {
        return false;
    }

    private static boolean hasStoredEntity(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128441_(TAG_ENTITY_TYPE);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return hasStoredEntity(stack) || super.m_5812_(stack);
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE;
    }

    /**
     * When level.f_46443_ is set, SUCCESS is returned with no checks; otherwise PASS is returned
     * when already filled, when the target is a Player, or when its type has no registry key, so a
     * stored entity is never overwritten.
     */
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        Level level = player.m_9236_();
        if (level.f_46443_) return InteractionResult.SUCCESS;

        if (hasStoredEntity(stack)) return InteractionResult.PASS;
        if (target instanceof Player) return InteractionResult.PASS;

        EntityType<?> type = target.m_6095_();
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
        if (id == null) return InteractionResult.PASS;

        CompoundTag entityTag = new CompoundTag();
        target.m_20240_(entityTag);

        // Position, motion and identity are reassigned when the entity is released
        entityTag.m_128473_("Pos");
        entityTag.m_128473_("Rotation");
        entityTag.m_128473_("Motion");
        entityTag.m_128473_("UUID");
        entityTag.m_128473_("UUIDMost");
        entityTag.m_128473_("UUIDLeast");

        // The data goes onto the stack fetched again from the hand through m_21120_, not onto the
        // stack parameter.
        CompoundTag tag = player.m_21120_(hand).m_41784_();
        tag.m_128359_(TAG_ENTITY_TYPE, id.toString());
        tag.m_128365_(TAG_ENTITY_DATA, entityTag);

        // m_146870_ is called only after both keys are written, so the saved copy reflects the
        // target just before it.
        target.m_146870_();
        return InteractionResult.CONSUME;
    }

    /**
     * A null player passes. When level.f_46443_ is set, the result only mirrors whether something
     * is stored; otherwise the cooldown is also checked before spawning.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        if (player == null) return InteractionResult.PASS;

        ItemStack stack = context.m_43722_();

        if (level.f_46443_) return hasStoredEntity(stack) ? InteractionResult.SUCCESS : InteractionResult.PASS;
        if (!hasStoredEntity(stack)) return InteractionResult.PASS;
        if (isOnCooldown(player)) return InteractionResult.PASS;

        // x and z are centered in spawnPos while y is its bottom: spawnPos (10, 65, -3) gives
        // (10.5, 65.0, -2.5).
        BlockPos spawnPos = context.m_8083_().m_121945_(context.m_43719_());
        double x = spawnPos.m_123341_() + 0.5D;
        double y = spawnPos.m_123342_();
        double z = spawnPos.m_123343_() + 0.5D;

        if (releaseEntity(stack, level, x, y, z)) {
            addCooldown(player, COOLDOWN_TICKS);
            return InteractionResult.CONSUME;
        }
        return InteractionResult.PASS;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (level.f_46443_) return InteractionResultHolder.m_19098_(stack);
        if (!hasStoredEntity(stack)) return InteractionResultHolder.m_19098_(stack);
        if (isOnCooldown(player)) return InteractionResultHolder.m_19098_(stack);

        // The point lies two units along m_20154_ from the player's position, with m_20192_ added
        // to y: position (0, 64, 0), m_20154_ (0, 0, 1) and m_20192_ h give (0, 64 + h, 2).
        double x = player.m_20185_() + player.m_20154_().f_82479_ * 2.0D;
        double y = player.m_20186_() + player.m_20192_() + player.m_20154_().f_82480_ * 2.0D;
        double z = player.m_20189_() + player.m_20154_().f_82481_ * 2.0D;
        if (releaseEntity(stack, level, x, y, z)) {
            addCooldown(player, COOLDOWN_TICKS);
            return InteractionResultHolder.m_19096_(stack);
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    /**
     * Returns false, leaving the tag untouched, when the key is missing, the id names no
     * registered type, or m_20615_ yields null; the keys are removed only after m_7967_, so a
     * failed attempt can be retried and no cooldown starts.
     */
    private boolean releaseEntity(ItemStack stack, Level level, double x, double y, double z) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128441_(TAG_ENTITY_TYPE)) return false;
        String idStr = tag.m_128461_(TAG_ENTITY_TYPE);
        ResourceLocation id = new ResourceLocation(idStr);
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
        if (type == null) return false;

        CompoundTag entityData = tag.m_128469_(TAG_ENTITY_DATA);
        Entity entity = type.m_20615_(level);
        if (entity == null) return false;

        entity.m_20258_(entityData);
        entity.m_7678_(x, y, z, entity.m_146908_(), entity.m_146909_());
        level.m_7967_(entity);

        tag.m_128473_(TAG_ENTITY_TYPE);
        tag.m_128473_(TAG_ENTITY_DATA);
        // When the artifact keys were the only contents, the tag is set to null so a released
        // artifact carries no empty tag.
        if (tag.m_128456_()) stack.m_41751_(null);
        return true;
    }

    /**
     * A stored id whose type is no longer registered is shown as the raw id string instead of a
     * translated name.
     */
    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        if (!hasStoredEntity(stack)) {
            tooltip.add(Component.m_237115_("item.compatartifacts.mob_artifact.empty").m_130940_(ChatFormatting.DARK_GRAY));
            return;
        }
        CompoundTag tag = stack.m_41784_();
        String idStr = tag.m_128461_(TAG_ENTITY_TYPE);
        ResourceLocation id = new ResourceLocation(idStr);
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
        if (type != null) {
            Component name = Component.m_237115_(type.m_20675_());
            tooltip.add(Component.m_237110_("item.compatartifacts.mob_artifact.contains", name).m_130940_(ChatFormatting.GRAY));
        } else {
            tooltip.add(Component.m_237113_(idStr).m_130940_(ChatFormatting.GRAY));
        }
    }
}
