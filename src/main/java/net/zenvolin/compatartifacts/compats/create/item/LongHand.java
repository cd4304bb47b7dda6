/*
 * Item that, when held in the offhand, sets a player's block and entity reach attributes to 9.0
 * and pushes struck targets along the player's look direction. The constructor registers each
 * instance on the Forge event bus. Both @SubscribeEvent handlers therefore fire for every player
 * tick and every hurt event, and the offhand check inside each handler does the filtering. Each
 * tick, a player without the item has both reach attributes reset to a value read from the
 * attribute itself.
 */
package net.zenvolin.compatartifacts.compats.create.item;

import artifacts.item.ArtifactItem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class LongHand extends ArtifactItem {

    /**
     * This is the exact target value passed to m_22100_, so the guard in applyReachDistances is a
     * plain equality test against it.
     */
    private static final double EXTENDED_REACH_DISTANCE = 9.0D;
    public LongHand() {
        // The handlers are tied to the constructed instance, so each LongHand that is built
        // receives and acts on the same events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override public boolean isCosmetic() { return false; }
    @Override protected String getTooltipItemName() { return "long_hand"; }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks arrive in a START phase and an END phase, so filtering to END runs the
        // reach logic once per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;
        ItemStack offhand = player.m_21206_();

        // Reach is extended only while the item is held in the offhand
        if (offhand.m_41720_() instanceof LongHand) {
            applyReachDistances(player, EXTENDED_REACH_DISTANCE);
        } else {
            // This branch runs for every player without the item. Any value another source writes
            // through m_22100_ on these two attributes is replaced each tick for such players.
            resetReachDistances(player);
        }
    }

    private void applyReachDistances(Player player, double distance) {
        AttributeInstance blockReach = player.m_21051_(ForgeMod.BLOCK_REACH.get());
        // A player lacking the attribute gets null, which is skipped. The inequality check avoids
        // a write when m_22115_ already equals distance, so holding the item steadily causes no
        // repeated writes.
        if (blockReach != null && blockReach.m_22115_() != distance) {
            blockReach.m_22100_(distance);
        }

        AttributeInstance entityReach = player.m_21051_(ForgeMod.ENTITY_REACH.get());
        if (entityReach != null && entityReach.m_22115_() != distance) {
            entityReach.m_22100_(distance);
        }
    }

    private void resetReachDistances(Player player) {
        AttributeInstance blockReach = player.m_21051_(ForgeMod.BLOCK_REACH.get());
        if (blockReach != null) {
            // Unlike applyReachDistances, this has no equality guard, so the write happens on
            // every tick the item is absent.
            blockReach.m_22100_(blockReach.m_22099_().m_22082_());
        }

        AttributeInstance entityReach = player.m_21051_(ForgeMod.ENTITY_REACH.get());
        if (entityReach != null) {
            entityReach.m_22100_(entityReach.m_22099_().m_22082_());
        }
    }

    @SubscribeEvent
    public void onHit(LivingHurtEvent event) {
        // The pattern match filters and binds in one step: damage only proceeds when the source's
        // m_7639_ value is a Player.
        if (!(event.getSource().m_7639_() instanceof Player player)) return;

        ItemStack offhand = player.m_21206_();
        if (!(offhand.m_41720_() instanceof LongHand)) return;

        LivingEntity target = event.getEntity();
        if (!target.m_6084_()) return;

        // Only the x and z of the look vector are scaled, and y is fixed at 0.35. For example, a
        // player looking along +x (look 1,0,0) passes (4.5, 0.35, 0) to m_20334_, while looking
        // straight down gives almost no horizontal push.
        double horizontalForce = 4.5D;

        Vec3 look = player.m_20154_();

        // Knock the target away along the attacker's look direction
        target.m_20334_(
                look.f_82479_ * horizontalForce,
                0.35F,
                look.f_82481_ * horizontalForce
        );
        target.f_19812_ = true;
    }
}
