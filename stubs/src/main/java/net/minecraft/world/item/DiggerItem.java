// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.DiggerItem: tier speed on its mineable block tag, worn by 2 per hit.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Breaking a block costs no durability here; vanilla costs one per block with nonzero hardness.
 */
public class DiggerItem extends TieredItem {
    private final TagKey<Block> blocks;
    protected final float f_40980_;

    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Item.Properties properties) {
        super(tier, attackDamage + tier.getAttackDamageBonus(), attackSpeed, properties);
        this.blocks = blocks;
        this.f_40980_ = tier.getSpeed();
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) { return state.m_204336_(blocks) ? f_40980_ : 1.0F; }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return hurtWith(stack, attacker, 2); }
}
