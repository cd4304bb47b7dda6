// Stand-in for Botania's XplatAbstractions: packets sent to clients tracking an entity are recorded in a list.
package vazkii.botania.xplat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;
import vazkii.botania.network.clientbound.BotaniaEffectPacket;

public class XplatAbstractions {
    public static final XplatAbstractions INSTANCE = new XplatAbstractions();
    public final List<Sent> sent = new ArrayList<>();

    public record Sent(Entity entity, BotaniaEffectPacket packet) {}

    public void sendToTracking(Entity entity, BotaniaEffectPacket packet) {
        sent.add(new Sent(entity, packet));
    }
}
