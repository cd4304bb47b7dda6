/*
 * Defines an artifact whose tooltip shows a joke instruction picked at random, which changes over
 * time. On each call of m_6883_ a counter kept in the stack's tag under TAG_TICK goes up by one.
 * Once it reaches CHANGE_INTERVAL, the counter restarts and a new entry from MESSAGES is stored
 * under TAG_MESSAGE. addEffectsTooltip only reads that tag, so the tooltip shows a placeholder
 * until the first message has been stored.
 */
package net.zenvolin.compatartifacts.compats.quark.item;

import artifacts.item.ArtifactItem;

import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BetterBuildersTea extends ArtifactItem {
    /**
     * Tag keys shared between m_6883_, which writes both, and addEffectsTooltip, which reads only
     * the message.
     */
    private static final String TAG_MESSAGE = "compat_tea_msg";
    private static final String TAG_TICK    = "compat_tea_tick";
    private static final int CHANGE_INTERVAL = 400; // Every 20 seconds

    public BetterBuildersTea(){
        super(new Item.Properties().m_41487_(1));
    }

    public boolean isCosmetic() {return false;}
    protected String getTooltipItemName() {return "better_builders_tea";}

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // When f_46443_ is set, nothing is counted or written.
        if (level.f_46443_) return;

        CompoundTag tag = stack.m_41784_();
        // The stored count grows by one per call; with CHANGE_INTERVAL at 400, the message changes
        // on the 400th call and the count then restarts from 0.
        int ticks = tag.m_128451_(TAG_TICK) + 1;

            // Cada 20 segons, canvia la missatge del tooltip
        if (ticks >= CHANGE_INTERVAL) {
            ticks = 0;
            // A new Random for each change picks any of the 20 MESSAGES with equal chance, so the
            // same message can come up twice in a row.
            Random random = new Random();
            String msg = MESSAGES[random.nextInt(MESSAGES.length)];
            tag.m_128359_(TAG_MESSAGE, msg);
        }

        // Written back on every call, including the reset to 0, so the count carries over between
        // calls.
        tag.m_128405_(TAG_TICK, ticks);
    }

    private static final String[] MESSAGES = {
            "stand on a crafting table and spin 12 times",
            "throw a diamond into lava while shouting 'upgrade!'",
            "place 4 doors in a circle and enter the ritual zone",
            "jump into water holding a torch and bless the fish",
            "feed a zombie a golden apple at midnight",
            "ride a pig into the sunset for at least 30 blocks",
            "stare directly at the sun for 10 seconds, no blinking",
            "build a dirt pillar to height 200 and shout 'tea time!'",
            "walk backwards from a creeper until it notices you",
            "place a boat on land and sit in it confidently",
            "try to high-five an Enderman (results may vary)",
            "mine stone with your bare hand for philosophical reasons",
            "punch a tree while saying 'I forgive you'",
            "drop the tea into a ravine, retrieve it, act like nothing happened",
            "place 3 furnaces in a triangle and crouch inside",
            "trade with a villager without saying 'huh'",
            "jump on a bed 27 times without stopping",
            "run exactly 100 blocks east, then 42 blocks south",
            "hold a bucket and politely ask the cow for milk",
            "name a chicken 'The Chosen One' and bow to it"
    };

    @Override
    protected void addEffectsTooltip(ItemStack stack, List<MutableComponent> tooltip) {
        // The tag may be absent here, so both a null tag and a tag without a message fall back to
        // the gray placeholder line.
        CompoundTag tag = stack.m_41783_();
        //Existeix el tag i el missatge s'ha generat
        if (tag != null && tag.m_128441_(TAG_MESSAGE)) {
            tooltip.add(Component.m_237113_("To activate: " + tag.m_128461_(TAG_MESSAGE)).m_130940_(ChatFormatting.AQUA));
        } else {
            tooltip.add(Component.m_237113_("Awaiting activation instructions...").m_130940_(ChatFormatting.GRAY));
        }
    }
}
