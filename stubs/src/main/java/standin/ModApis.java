// Stand-in host part: registers the content of Artifacts and the other mods' APIs for a loaded mod id.
package standin;

import artifacts.item.wearable.WearableArtifactItem;
import artifacts.registry.ModGameRules;
import com.bobmowzie.mowziesmobs.server.potion.EffectHandler;
import com.github.L_Ender.cataclysm.init.ModEffect;
import com.github.alexmodguy.alexscaves.server.block.fluid.ACFluidRegistry;
import com.github.alexmodguy.alexscaves.server.entity.ACEntityRegistry;
import com.github.alexmodguy.alexscaves.server.potion.ACEffectRegistry;
import com.hollingsworth.arsnouveau.api.perk.PerkAttributes;
import com.hollingsworth.arsnouveau.setup.registry.ModEntities;
import com.hollingsworth.arsnouveau.setup.registry.ModPotions;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import toughasnails.api.thirst.ThirstHelper;
import vazkii.botania.xplat.XplatAbstractions;

public final class ModApis {
    private ModApis() {}

    public static void register(String modId, IEventBus modBus) {
        switch (modId) {
            case "artifacts" -> {
                ModGameRules.reset();
                MinecraftForge.EVENT_BUS.addListener(WearableArtifactItem::tickCurios);
            }
            case "alexscaves" -> {
                ACEffectRegistry.DEF_REG.register(modBus);
                ACEntityRegistry.DEF_REG.register(modBus);
                ACFluidRegistry.DEF_REG.register(modBus);
                ACFluidRegistry.BLOCK_DEF_REG.register(modBus);
            }
            case "ars_nouveau" -> {
                ModPotions.DEF_REG.register(modBus);
                PerkAttributes.DEF_REG.register(modBus);
                ModEntities.DEF_REG.register(modBus);
            }
            case "botania" -> XplatAbstractions.INSTANCE.sent.clear();
            case "cataclysm" -> ModEffect.DEF_REG.register(modBus);
            case "irons_spellbooks" -> {
                AttributeRegistry.DEF_REG.register(modBus);
                MobEffectRegistry.DEF_REG.register(modBus);
            }
            case "mowziesmobs" -> EffectHandler.DEF_REG.register(modBus);
            case "toughasnails" -> ThirstHelper.setThirstEnabled(true);
            default -> { }
        }
    }
}
