/*
 * Artifact item that plays a random sound from the compatartifacts:undergarden_music_discs sound
 * tag at the player's position when used, and then blocks reuse for a while. Use checks the
 * cooldown first. If it is still running, use sends a status message only when level.f_46443_ is
 * false and returns m_19100_ with the unchanged stack. Otherwise it sets the cooldown on both
 * sides, but picks and plays the sound only when f_46443_ is false. getRandomDisc looks the tag up
 * through the level's registry access.
 */
package net.zenvolin.compatartifacts.compats.undergarden.item;

import artifacts.item.ArtifactItem;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EnchantUndergardenMusicDisc extends ArtifactItem {

    /**
     * In ticks; at the usual 20 ticks per second this is 100 seconds.
     */
    private static final int COOLDOWN_TICKS = 2000;
    /**
     * Tag contents come from data, so the tag may be absent or empty, and getRandomDisc covers
     * both cases.
     */
    private static final TagKey<SoundEvent> DISC_TAG = TagKey.m_203882_(Registries.f_256840_, new ResourceLocation("compatartifacts", "undergarden_music_discs"));

    public EnchantUndergardenMusicDisc() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    protected String getTooltipItemName() {
        return "enchant_undergarden_music_disc";
    }

    @Override
    public boolean isCosmetic() {
        return false;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Checked before addCooldown, so a blocked use does not restart the timer.
        if (isOnCooldown(player)) {
            if (!level.f_46443_) {
                player.m_5661_(Component.m_237115_("item.undergardenartifacts.enchant_undergarden_music_disc.cooldown"), true);
            }
            return InteractionResultHolder.m_19100_(stack);
        }

        addCooldown(player, COOLDOWN_TICKS);

        if (!level.f_46443_) {
            SoundEvent randomMusic = getRandomDisc(level);
            level.m_5594_(null, player.m_20183_(), randomMusic, player.m_5720_(), 1.0f, 1.0f);
        }

        // Passing level.f_46443_ as the second argument gives a different result on each side of
        // the same use.
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    // Picks a random sound from the disc tag, falling back to a default record when the tag is missing or empty
    private SoundEvent getRandomDisc(Level level) {
        Registry<SoundEvent> registry = level.m_9598_().m_175515_(Registries.f_256840_);
        Optional<HolderSet.Named<SoundEvent>> optionalSet = registry.m_203431_(DISC_TAG);

        // Every step stays inside Optional: an absent tag is empty, and m_213653_ also returns an
        // Optional, so an empty tag reaches the orElse fallback too; with three entries, one of
        // them is drawn with the level's f_46441_ random source.
        return optionalSet
                .flatMap(set -> set.m_213653_(level.f_46441_))
                .map(Holder::m_203334_)
                .orElse(SoundEvents.f_12085_);
    }
}
