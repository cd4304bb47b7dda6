/*
 * Exercises the client side: which wearable renderers are registered for a given set of mods, what
 * a worn artifact draws, that every model layer bakes, the vesper wings layer, and that every
 * translation key used by names, tooltips and messages exists in the English language file.
 * Drawing goes through render, which returns one recorded line per draw, holding model, render
 * type and texture. Launcher.start boots the mods for a test and its client log lines are scanned
 * by renderers; later asserts read state filled by that start, so it must come first.
 */
package net.zenvolin.compatartifacts;

import static org.junit.jupiter.api.Assertions.*;

import artifacts.item.wearable.WearableArtifactItem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.io.InputStream;
import java.util.*;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.RecordingBuffers;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.zenvolin.compatartifacts.client.VesperWingsLayer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import standin.ClientHost;
import standin.Launcher;

class ClientTest {
    /**
     * One player shared by a test's renders; items equipped on it stay between render calls within
     * that test.
     */
    final AbstractClientPlayer player = new AbstractClientPlayer(new Level(true), "p");

    /**
     * Fresh recording buffers per call mean each result holds only what that render drew.
     */
    List<String> render(String skin) {
        RecordingBuffers buffers = new RecordingBuffers();
        ClientHost.getSkin(skin).render(player, new PoseStack(), buffers);
        return buffers.drawn;
    }

    /**
     * Counts log lines that begin with "renderer ", one per registered renderer.
     */
    static long renderers(Launcher.Result start) {
        return start.clientLines.stream().filter(l -> l.startsWith("renderer ")).count();
    }

    @Test
    void clientSetupRegistersARendererPerWearableOfTheLoadedMods() {
        // All mods give 34 renderers when the first flag is true and none when it is false, so
        // registration depends on that flag.
        assertEquals(34, renderers(Launcher.start(true, StartTest.ALL)));
        assertEquals(0, renderers(Launcher.start(false, StartTest.ALL)));
        assertEquals(List.of("fire_necklace", "ice_necklace", "water_necklace"), Launcher.start(true, "toughasnails").clientLines.stream()
                .filter(l -> l.startsWith("renderer ")).map(l -> l.split("[: ]")[2]).toList());
        assertNull(ClientHost.getRenderer(TestWorld.item("amulet_of_drop")));
        assertEquals(6, renderers(Launcher.start(true, "alexscaves")));
    }

    @ParameterizedTest
    @CsvSource({"toughasnails, ice_necklace, NecklaceModel[compatartifacts:ice_necklace#ice_necklace] entity_cutout_no_cull",
            "cataclysm, amulet_of_drop, NecklaceModel[compatartifacts:amulet_of_drop#amulet_of_drop] entity_cutout_no_cull",
            "twilightforest, fiery_claws, ArmsModel[artifacts:claws_wide#main] entity_cutout_no_cull",
            "immersiveengineering, steel_shoes, LegsModel[compatartifacts:steel_shoes#steel_shoes] entity_cutout_no_cull",
            "irons_spellbooks, arcane_hat, HeadModel[compatartifacts:arcane_hat#arcane_hat] entity_cutout_no_cull",
            "botania, mana_goggles, HeadModel[compatartifacts:mana_goggles#mana_goggles] entity_translucent",
            "irons_spellbooks, divine_pearl_ring, ArmsModel[artifacts:onion_ring_wide#main] entity_cutout_no_cull",
            "ars_nouveau, belt_gravity, BeltModel[artifacts:cloud_in_a_bottle#main] entity_cutout_no_cull",
            "twilightforest, cloud_in_a_large_bottle, BeltModel[artifacts:antidote_vessel#main] entity_cutout_no_cull"})
    void aWornArtifactIsDrawnWithItsModelAndTexture(String mod, String name, String drawn) {
        Launcher.start(true, mod);
        // Nothing is drawn before anything is equipped, so the single line afterwards comes from
        // the artifact alone.
        assertEquals(List.of(), render("default"));
        WearableArtifactItem.equip(player, new ItemStack(TestWorld.item(name)));
        // The texture path is built from the item name, e.g. ice_necklace gives
        // compatartifacts:textures/entity/wearable/ice_necklace.png, while several rows reuse
        // model layers from the artifacts namespace.
        assertEquals(List.of(drawn + " compatartifacts:textures/entity/wearable/" + name + ".png"), render("default"));
    }

    @Test
    void everyLayerDefinitionIsRegisteredAndBakes() {
        Launcher.start(true, StartTest.ALL);
        // Twenty-two layer definitions are expected with all mods loaded, and each must bake into
        // a model reporting the same layer it was registered under.
        assertEquals(22, ClientHost.layerDefinitions.size());
        for (ModelLayerLocation layer : ClientHost.layerDefinitions.keySet())
            assertEquals(layer, ClientHost.getModels().m_171103_(layer).layer());
    }

    @Test
    void vesperWingsLayerDrawsOnlyVesperWingsOnBothSkins() {
        Launcher.start(true, "alexscaves");
        String wings = "ElytraModel[minecraft:elytra#main] armor_cutout_no_cull compatartifacts:textures/entity/elytra/vesper_wings.png";
        for (String skin : List.of("default", "slim")) {
            // Both the default and slim skins must carry the wings layer.
            assertTrue(ClientHost.getSkin(skin).getLayers().stream().anyMatch(l -> l instanceof VesperWingsLayer));
            player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
            assertEquals(List.of(), render(skin));
            player.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.ELYTRA));
            // Neither an empty chest slot nor a vanilla elytra adds a draw line; only the vesper
            // wings do.
            assertEquals(List.of(), render(skin));
            player.m_8061_(EquipmentSlot.CHEST, new ItemStack(TestWorld.item("vesper_wings")));
            assertEquals(List.of(wings), render(skin));
        }
    }

    /**
     * Walks a component and its component arguments depth-first, collecting translation keys; keys
     * starting with entity.minecraft are skipped, so vanilla entity names passed as arguments need
     * no entry in this mod's file.
     */
    static void keys(Component c, Set<String> out) {
        if (c.getKey() != null && !c.getKey().startsWith("entity.minecraft")) out.add(c.getKey());
        for (Object arg : c.getArgs()) if (arg instanceof Component a) keys(a, out);
    }

    @Test
    void everyNameTooltipAndMessageKeyHasAnEnglishEntry() throws Exception {
        TestWorld world = new TestWorld(StartTest.ALL);
        String lang;
        // The language file is read as raw text; keys are checked later by substring, not by
        // parsing JSON.
        try (InputStream in = getClass().getResourceAsStream("/assets/compatartifacts/lang/en_us.json")) {
            lang = new String(in.readAllBytes());
        }
        Mob zombie = EntityType.ZOMBIE.m_20615_(world.level);
        world.level.m_7967_(zombie);
        world.hold("mob_artifact");
        // Using mob_artifact on a zombie changes the held stack, so its filled-state name, tooltip
        // and messages are collected along with the plain items.
        world.player.interactOn(zombie, InteractionHand.MAIN_HAND);
        List<ItemStack> stacks = new ArrayList<>(List.of(world.player.m_21120_(InteractionHand.MAIN_HAND)));
        // substring(16) drops the 16-character prefix compatartifacts: from each registered id,
        // leaving the item path.
        for (String id : world.start.items) stacks.add(new ItemStack(TestWorld.item(id.substring(16))));
        Set<String> used = new TreeSet<>();
        for (ItemStack stack : stacks) {
            List<Component> lines = new ArrayList<>(List.of(stack.getHoverName()));
            stack.m_41720_().m_7373_(stack, world.level, lines, TooltipFlag.NORMAL);
            // Each stack is held and its item hooks run with the player and level, so messages
            // they send are gathered from player.messages along with the name and tooltip lines.
            world.player.setItemInHand(InteractionHand.MAIN_HAND, stack);
            world.player.m_36335_().m_41524_(stack.m_41720_(), 100);
            stack.m_41720_().m_7203_(world.level, world.player, InteractionHand.MAIN_HAND);
            stack.m_41720_().m_5922_(stack, world.level, world.player);
            lines.addAll(world.player.messages);
            lines.forEach(c -> keys(c, used));
        }
        // Ensures tooltips and mob_artifact messages were actually collected, so the key check
        // below cannot pass on an empty set.
        assertTrue(used.containsAll(List.of("artifacts.tooltip.item.ancient_metal_pendant", "artifacts.tooltip.item.pewen_dagger",
                "item.compatartifacts.mob_artifact.empty", "item.compatartifacts.mob_artifact.contains")));
        // The key must appear quoted and followed by a colon, as a JSON object key would.
        for (String key : used) assertTrue(lang.contains("\"" + key + "\":"), key);
    }
}
