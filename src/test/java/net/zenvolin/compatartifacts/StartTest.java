/*
 * Checks what Launcher.start registers for a given set of mod ids, reading the item id list and
 * the per-tab lists it returns. All sixteen ids yield 107 items, two ids yield exactly their own
 * items in fixed orders, and no ids yield empty lists. The last test launches again inside an
 * isolated class loader to show that classes tied to an id not passed are never loaded.
 */
package net.zenvolin.compatartifacts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class StartTest {
    static final String[] ALL = {"alexscaves", "ars_nouveau", "botania", "cataclysm", "create", "ecologics", "farmersdelight",
            "iceandfire", "immersiveengineering", "irons_spellbooks", "mowziesmobs", "quark", "tconstruct", "toughasnails",
            "twilightforest", "undergarden"};

    static List<String> ids(String... names) {
        // Prefixes each name with the compatartifacts namespace and keeps argument order, since
        // results are compared as ordered lists.
        return List.of(names).stream().map(n -> "compatartifacts:" + n).toList();
    }

    static List<String> tab(Launcher.Result start, String tab) {
        return start.tabs.get(new ResourceLocation("minecraft", tab));
    }

    @Test
    void allSixteenModsRegisterEveryItem() {
        Launcher.Result start = Launcher.start(false, ALL);
        assertEquals(107, start.items.size());
        assertTrue(start.items.containsAll(ids("amber_totem", "phantasmal_boots", "infinity_wirecoil_steel")));
        // The tab lists add up to the same 107 entries as the item list.
        assertEquals(107, start.tabs.values().stream().mapToInt(List::size).sum());
    }

    @Test
    void onlyTheLoadedCompatsItemsAreRegisteredAndTabbed() {
        Launcher.Result start = Launcher.start(false, "botania", "twilightforest");
        // The item list runs alphabetically, while each tab below has its own order, so every list
        // is matched order included.
        assertEquals(ids("charm_of_knightmetal", "cloud_in_a_large_bottle", "fiery_claws", "gaia_pickaxe", "gaia_sword",
                "golden_lotus", "infinity_carminite", "infinity_light", "infinity_mana_bottle", "knightmetal_tiara",
                "mana_goggles", "steeleaf_claws"), start.items);
        assertEquals(ids("gaia_sword", "mana_goggles", "charm_of_knightmetal", "cloud_in_a_large_bottle",
                "infinity_carminite", "steeleaf_claws", "fiery_claws", "knightmetal_tiara"), tab(start, "combat"));
        assertEquals(ids("infinity_mana_bottle", "infinity_light"), tab(start, "food_and_drinks"));
        assertEquals(ids("gaia_pickaxe"), tab(start, "tools_and_utilities"));
        assertEquals(ids("golden_lotus"), tab(start, "ingredients"));
    }

    @Test
    void noCompatModLoadedRegistersNothing() {
        Launcher.Result start = Launcher.start(false);
        assertEquals(List.of(), start.items);
        start.tabs.values().forEach(entries -> assertEquals(List.of(), entries));
    }

    static final class Probe extends URLClassLoader {
        Probe(URL[] urls) {
            // With the platform loader as parent instead of the application loader, classpath
            // classes are defined by this loader itself, so findLoadedClass reflects only what
            // this launch touched, not what earlier tests loaded.
            super(urls, ClassLoader.getPlatformClassLoader());
        }

        boolean loaded(String name) {
            return findLoadedClass(name) != null;
        }
    }

    @Test
    void noClassOfAnAbsentModIsLoaded() throws Exception {
        String[] path = System.getProperty("java.class.path").split(File.pathSeparator);
        URL[] urls = new URL[path.length];
        for (int i = 0; i < path.length; i++) urls[i] = new File(path[i]).toURI().toURL();
        Thread thread = Thread.currentThread();
        ClassLoader previous = thread.getContextClassLoader();
        try (Probe probe = new Probe(urls)) {
            thread.setContextClassLoader(probe);
            // Calling start by reflection makes the probe load Launcher and everything it reaches;
            // a direct call would use the copy the test's own loader already holds.
            probe.loadClass("standin.Launcher").getMethod("start", boolean.class, String[].class).invoke(null, false, new String[]{"botania"});
            assertTrue(probe.loaded("net.zenvolin.compatartifacts.compats.botania.item.GaiaSword"));
            assertFalse(probe.loaded("net.zenvolin.compatartifacts.compats.alexscaves.AlexCavesModItems"));
            assertFalse(probe.loaded("net.zenvolin.compatartifacts.compats.alexscaves.item.AmberTotem"));
            assertFalse(probe.loaded("com.github.alexmodguy.alexscaves.server.potion.ACEffectRegistry"));
        } finally {
            // Restored even when an assertion fails, so later tests keep the usual context loader;
            // the try-with-resources closes the probe.
            thread.setContextClassLoader(previous);
        }
    }
}
