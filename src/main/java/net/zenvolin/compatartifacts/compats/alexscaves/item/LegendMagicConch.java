/*
 * A wearable that tries to summon a Deep One tied to its wearer whenever that player is hurt on
 * the server, and then puts the item on the player's cooldown for 2000 ticks. The constructor
 * registers the instance on the Forge event bus. The hurt handler keeps only equipped players who
 * are off cooldown, and summonDeepOne tries random spots near the player and spawns at the first
 * one that passes the level check.
 */
package net.zenvolin.compatartifacts.compats.alexscaves.item;

import artifacts.item.wearable.WearableArtifactItem;

import com.github.alexmodguy.alexscaves.server.entity.ACEntityRegistry;
import com.github.alexmodguy.alexscaves.server.entity.living.DeepOneBaseEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class LegendMagicConch extends WearableArtifactItem {
    private static final int COOLDOWN_TICKS = 2000;

    public LegendMagicConch() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public boolean hasNonCosmeticEffects() {
        return true;
    }

    @SubscribeEvent
    public void onPlayerHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;

        Level level = player.m_9236_();
        // This check also supplies the ServerLevel that the spawn needs.
        if (!(level instanceof ServerLevel serverLevel)) return;

        if (!this.isEquippedBy(player)) return;

        // This reads the same cooldown store that is set below when a summon succeeds.
        if (player.m_36335_().m_41519_(this)) return;

        if (this.summonDeepOne(serverLevel, player)) {
            // A failed summon sets no cooldown, so the next hit tries again.
            player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
        }
    }

    // Tries a few random spots around the player to spawn a Deep One ally
    private boolean summonDeepOne(ServerLevel level, Player player) {
        RandomSource random = player.m_217043_();
        BlockPos basePos = player.m_20183_();
        // At most 16 spots are tried. Each try builds a fresh entity, and one that fails the level
        // check is dropped without ever being added.
        for (int tries = 0; tries < 16; tries++) {
            BlockPos pos = basePos.m_7918_(random.m_188503_(7) - 3, random.m_188503_(3) - 1, random.m_188503_(7) - 3);
            DeepOneBaseEntity deepOne = ACEntityRegistry.DEEP_ONE.get().m_20615_(level);
            // A null entity ends the whole search at once with false.
            if (deepOne == null) return false;

            float yaw = random.m_188501_() * 360.0F;
            // Adding 0.5 to x and z centres the Deep One on the chosen block, and it is given a
            // random yaw.
            deepOne.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, yaw, 0.0F);
            if (level.m_45786_(deepOne)) {
                deepOne.m_6518_(level, level.m_6436_(pos), MobSpawnType.TRIGGERED, null, null);
                deepOne.setSummonedBy(player, 600);
                // The entity is placed, set up with m_6518_ using MobSpawnType.TRIGGERED, and tied
                // to the player with the value 600 before it is added to the level.
                level.m_7967_(deepOne);
                return true;
            }
        }
        return false;
    }
}
