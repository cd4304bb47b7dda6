// Stand-in for Botania's ManaPool API: a block entity holding mana up to a maximum.
package vazkii.botania.api.mana;

import net.minecraft.core.BlockPos;

public interface ManaPool {
    boolean isFull();

    void receiveMana(int mana);

    BlockPos getManaReceiverPos();

    int getMaxMana();
}
