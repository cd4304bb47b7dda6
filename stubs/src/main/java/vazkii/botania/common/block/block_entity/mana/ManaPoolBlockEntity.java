// Stand-in for Botania's ManaPoolBlockEntity: a mana pool with a capacity; each tick it dissolve-ticks the item entities in it.
package vazkii.botania.common.block.block_entity.mana;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.TickingBlockEntity;
import net.minecraft.world.phys.AABB;
import vazkii.botania.api.item.ManaDissolvable;
import vazkii.botania.api.mana.ManaPool;

public class ManaPoolBlockEntity extends BlockEntity implements ManaPool, TickingBlockEntity {
    private final int capacity;
    private int mana;

    public ManaPoolBlockEntity(BlockPos pos, int capacity) {
        super(pos);
        this.capacity = capacity;
    }

    public int getCurrentMana() { return mana; }

    @Override public boolean isFull() { return mana >= capacity; }

    @Override public void receiveMana(int amount) { mana = Math.max(0, Math.min(capacity, mana + amount)); }

    @Override public BlockPos getManaReceiverPos() { return getBlockPos(); }

    @Override public int getMaxMana() { return capacity; }

    public void dissolveTick(ItemEntity entity) {
        if (entity.getItem().m_41720_() instanceof ManaDissolvable dissolvable) dissolvable.onDissolveTick(this, entity);
    }

    @Override
    public void tick() {
        if (getLevel() == null) return;
        // This tick only dissolve-ticks the item entities not yet removed within the pool's own
        // block cube, whereas Botania's pool does more each tick, such as charging mana items.
        for (ItemEntity entity : getLevel().m_6443_(ItemEntity.class, new AABB(getBlockPos()), e -> !e.isRemoved())) dissolveTick(entity);
    }
}
