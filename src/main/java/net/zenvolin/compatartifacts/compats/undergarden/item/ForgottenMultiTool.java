/*
 * Netherite-tier digging tool that works as a pickaxe, axe and hoe at once. Its speed override
 * gives the tier speed to blocks in any of three tags, and its tool action check accepts three dig
 * actions. Using it on a qualifying block replaces that block with a fixed one. Other uses fall
 * back to DiggerItem.
 */
package net.zenvolin.compatartifacts.compats.undergarden.item;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class ForgottenMultiTool extends DiggerItem {
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
        tooltipComponents.add(Component.m_237115_("artifacts.tooltip.item.forgotten_multitool").m_130940_(ChatFormatting.GRAY));
    }

    public ForgottenMultiTool() {
        // DiggerItem only knows the single tag passed here, so the speed override below adds the
        // other two tags.
        super(5F, -2.8F, Tiers.NETHERITE, BlockTags.f_144282_, new Properties().m_41486_().m_41503_(2031));
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        // A match in any of the three tags returns the tier speed f_40980_. Other blocks go
        // through DiggerItem's own rule, which covers only f_144282_.
        if (state.m_204336_(BlockTags.f_144280_) || state.m_204336_(BlockTags.f_144281_) || state.m_204336_(BlockTags.f_144282_)) {
            return f_40980_;
        }
        return super.m_8102_(stack, state);
    }

    /**
     * canPerformAction answers purely by membership in this set, so for example
     * ToolActions.SHOVEL_DIG or ToolActions.AXE_STRIP returns false.
     */
    static private final Set<ToolAction> ACTIONS = Set.of(
            ToolActions.PICKAXE_DIG,
            ToolActions.AXE_DIG,
            ToolActions.HOE_DIG
    );

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ACTIONS.contains(toolAction);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext useOnContext) {
        BlockState state = useOnContext.m_43725_().m_8055_(useOnContext.m_8083_());
        // All three conditions must hold. The clicked face is not Direction.DOWN, m_46859_ is true
        // for the position from m_7494_, and the block is in tag f_144274_ or is f_50493_ or
        // f_50440_.
        if (useOnContext.m_43719_() != Direction.DOWN && useOnContext.m_43725_().m_46859_(useOnContext.m_8083_().m_7494_())
                && (state.m_204336_(BlockTags.f_144274_) || state.m_60713_(Blocks.f_50493_) || state.m_60713_(Blocks.f_50440_))) {
            BlockState newState = Blocks.f_50093_.m_49966_();
            useOnContext.m_43725_().m_7731_(useOnContext.m_8083_(), newState, 11);
            useOnContext.m_43722_().m_41622_(1, useOnContext.m_43723_(), (player) -> {
                player.m_21190_(useOnContext.m_43724_());
            });
            return InteractionResult.m_19078_(useOnContext.m_43725_().f_46443_);
        }
        return super.m_6225_(useOnContext);
    }
}
