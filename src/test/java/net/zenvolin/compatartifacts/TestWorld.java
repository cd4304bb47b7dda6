/*
 * Starting Launcher with the given mod ids registers their items, then one server player is
 * created and added to a fresh level. The helpers look up a registered item by id, place a new
 * stack in the main hand or equip it as a wearable, and tick the level a given number of times.
 */
package net.zenvolin.compatartifacts;

import artifacts.item.wearable.WearableArtifactItem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import standin.Launcher;

/** The shared fixture: the mod started in the stand-in host with some mods loaded, a server level and a player in it. */
final class TestWorld {
    final Launcher.Result start;
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player;

    TestWorld(String... modIds) {
        start = Launcher.start(false, modIds);
        player = new ServerPlayer(level, "player");
        level.m_7967_(player);
    }

    static Item item(String id) {
        return BuiltInRegistries.ITEM.get(new ResourceLocation("compatartifacts", id));
    }

    ItemStack hold(String id) {
        ItemStack stack = new ItemStack(item(id));
        // The very stack placed is returned, so tests can watch its count, tag and damage change
        // in place.
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    ItemStack wear(String id) {
        ItemStack stack = new ItemStack(item(id));
        WearableArtifactItem.equip(player, stack);
        return stack;
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) level.tick();
    }
}
