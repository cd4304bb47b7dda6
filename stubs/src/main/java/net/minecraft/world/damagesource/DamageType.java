// Stand-in for Minecraft 1.20.1 net.minecraft.world.damagesource.DamageType: a kind of damage with its message id and tags.
package net.minecraft.world.damagesource;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.tags.TagKey;

public class DamageType {
    private final String msgId;
    public final Set<TagKey<DamageType>> tags = new HashSet<>();

    public DamageType(String msgId) { this.msgId = msgId; }

    public String msgId() { return msgId; }

    @Override
    public String toString() { return msgId; }
}
