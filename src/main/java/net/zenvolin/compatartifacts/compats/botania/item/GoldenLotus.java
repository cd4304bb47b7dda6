/*
 * Makes this artifact a Botania mana-dissolvable item: when a dropped lotus sits in a mana pool,
 * onDissolveTick adds 1,000 mana at most once every 1,200 ticks and plays the black lotus effect
 * and sound at the pool. The cooldown is kept in the dropped item entity's persistent data, so it
 * belongs to that entity and not to the stack.
 */
package net.zenvolin.compatartifacts.compats.botania.item;

import artifacts.item.ArtifactItem;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import vazkii.botania.api.item.ManaDissolvable;
import vazkii.botania.api.mana.ManaPool;
import vazkii.botania.common.handler.BotaniaSounds;
import vazkii.botania.network.EffectType;
import vazkii.botania.network.clientbound.BotaniaEffectPacket;
import vazkii.botania.xplat.XplatAbstractions;

public class GoldenLotus extends ArtifactItem implements ManaDissolvable {
    private static final String TAG_LAST_USE = "compat_golden_lotus_last_use";
    private static final int MANA_PER_USE = 1_000;
    /**
     * 20 ticks times 60 gives 1,200 ticks between grants.
     */
    private static final int COOLDOWN_TICKS = 20 * 60;

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public void onDissolveTick(ManaPool pool, ItemEntity item) {
        Level level = item.m_9236_();
        // Continues only when level.m_5776_() is false.
        if (level.m_5776_()) {
            return;
        }

        // Called before the pool-full check, so it happens on every tick that gets this far, even
        // when no mana is given.
        item.m_32064_();

        if (pool.isFull()) {
            return;
        }

        long gameTime = level.m_46467_();
        CompoundTag data = item.getPersistentData();
        long lastUse = data.m_128454_(TAG_LAST_USE);
        // A stored value of 0 is treated as never used. For example, a grant at tick 5,000 blocks
        // further grants until gameTime reaches 6,200.
        if (lastUse != 0L && gameTime - lastUse < COOLDOWN_TICKS) {
            return;
        }

        pool.receiveMana(MANA_PER_USE);
        // The timestamp is written only after a grant, so ticks skipped because the pool was full
        // do not restart the wait.
        data.m_128356_(TAG_LAST_USE, gameTime);

        BlockPos pos = pool.getManaReceiverPos();
        XplatAbstractions.INSTANCE.sendToTracking(item, new BotaniaEffectPacket(
                EffectType.BLACK_LOTUS_DISSOLVE,
                pos.m_123341_(),
                pos.m_123342_() + 0.5D,
                pos.m_123343_()
        ));
        level.m_5594_(null, pos, BotaniaSounds.blackLotus, SoundSource.BLOCKS, 1.0F, 1.0F);
    }

    @Override
    public boolean isCosmetic() {
        return false;
    }
}
