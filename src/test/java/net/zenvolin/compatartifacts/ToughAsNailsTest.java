/*
 * Covers the toughasnails compat wearables in their own TestWorld, reading state through
 * TemperatureHelper and ThirstHelper. Necklaces shift the server player's temperature one level
 * from what the surroundings give and leave a player on a client level alone; the water necklace
 * refills thirst only while thirst is enabled.
 */
package net.zenvolin.compatartifacts;

import static org.junit.jupiter.api.Assertions.*;

import artifacts.item.wearable.WearableArtifactItem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import toughasnails.api.temperature.TemperatureHelper;
import toughasnails.api.temperature.TemperatureLevel;
import toughasnails.api.thirst.IThirst;
import toughasnails.api.thirst.ThirstHelper;

class ToughAsNailsTest {
    final TestWorld w = new TestWorld("toughasnails");

    @ParameterizedTest
    @CsvSource({"fire_necklace,WARM,NEUTRAL", "ice_necklace,COLD,ICY"})
    void necklacesStepTheWearersTemperature(String id, TemperatureLevel after, TemperatureLevel afterInTheCold) {
        assertEquals(TemperatureLevel.NEUTRAL, TemperatureHelper.getTemperatureForPlayer(w.player));
        w.wear(id);
        w.tick(5);
        // From NEUTRAL, 5 ticks give WARM with the fire necklace and COLD with the ice one.
        assertEquals(after, TemperatureHelper.getTemperatureForPlayer(w.player));
        TemperatureHelper.setSurroundingTemperature(w.level, TemperatureLevel.COLD);
        w.tick(1);
        // In COLD surroundings the same one-step shift gives NEUTRAL for fire and ICY for ice.
        assertEquals(afterInTheCold, TemperatureHelper.getTemperatureForPlayer(w.player));
        Level client = new Level(true);
        Player onClient = new Player(client, "client");
        client.m_7967_(onClient);
        WearableArtifactItem.equip(onClient, new ItemStack(TestWorld.item(id)));
        client.tick();
        assertEquals(TemperatureLevel.NEUTRAL, TemperatureHelper.getTemperatureForPlayer(onClient));
    }

    @Test
    void waterNecklaceQuenchesThirstWhenThirstIsOn() {
        IThirst thirst = ThirstHelper.getThirst(w.player);
        thirst.setThirst(5);
        thirst.setHydration(0);
        thirst.setExhaustion(2);
        w.wear("water_necklace");
        // Disabled first, so one tick shows the worn necklace changes nothing: thirst stays 5 and
        // exhaustion 2.
        ThirstHelper.setThirstEnabled(false);
        w.tick(1);
        assertEquals(5, thirst.getThirst());
        assertEquals(2, thirst.getExhaustion());
        ThirstHelper.setThirstEnabled(true);
        w.tick(1);
        // Once enabled, a single tick fills thirst and hydration to 20 and clears exhaustion.
        assertEquals(20, thirst.getThirst());
        assertEquals(20, thirst.getHydration());
        assertEquals(0, thirst.getExhaustion());
    }
}
