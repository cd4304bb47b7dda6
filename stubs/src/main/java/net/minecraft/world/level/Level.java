// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.Level: blocks, block entities, entities, time, rain; records sounds and events.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.TickingBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public class Level {
    private static final BlockState AIR = Blocks.AIR.m_49966_();
    public final RandomSource f_46441_ = RandomSource.create();
    public final boolean f_46443_;
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Integer> levelEvents = new ArrayList<>();
    public final List<Byte> entityEvents = new ArrayList<>();
    public final List<Object> particles = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private long gameTime;
    private boolean raining;

    public Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    /**
     * Flags are ignored here; no neighbour updates or block entity changes follow, unlike vanilla
     * setBlock.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = state.m_60795_() ? blocks.remove(pos) : blocks.put(pos.immutable(), state);
        return !state.equals(old == null ? AIR : old);
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }

    public boolean m_46749_(BlockPos pos) {
        return pos.m_123342_() >= m_141937_() && pos.m_123342_() < 320;
    }

    public int m_141937_() {
        return -64;
    }

    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).getFluidState();
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void setBlockEntity(BlockPos pos, BlockEntity blockEntity) {
        blockEntities.put(pos.immutable(), blockEntity);
        blockEntity.setLevel(this);
    }

    public List<Entity> getEntities() {
        return Collections.unmodifiableList(entities);
    }

    public boolean m_7967_(Entity entity) {
        if (entities.contains(entity)) return false;
        entities.add(entity);
        return true;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities)
            if (type.isInstance(e) && !e.isRemoved() && e.m_20191_().intersects(box) && filter.test(type.cast(e)))
                found.add(type.cast(e));
        return found;
    }

    /**
     * Every colliding block counts as a full cube, and entities and the world border are ignored;
     * vanilla checks collision shapes.
     */
    public boolean m_45786_(Entity entity) {
        AABB box = entity.m_20191_();
        return blocks.entrySet().stream().noneMatch(b -> b.getValue().m_60734_().hasCollision() && new AABB(b.getKey()).intersects(box));
    }

    /**
     * Depends only on game time; vanilla also weighs the difficulty setting, chunk inhabited time
     * and moon phase.
     */
    public DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance(2 * (0.75f + Mth.m_14036_((gameTime - 72000f) / 1440000f, 0f, 1f) * 0.25f));
    }

    /**
     * Records the event and calls handleEntityEvent on the entity directly, where a vanilla server
     * sends it to clients instead.
     */
    public void m_7605_(Entity entity, byte event) {
        entityEvents.add(event);
        entity.handleEntityEvent(event);
    }

    /**
     * Records only the event id; vanilla sends it with its position and data to nearby players.
     */
    public void m_46796_(int event, BlockPos pos, int data) {
        levelEvents.add(event);
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public long m_46467_() {
        return gameTime;
    }

    public void setGameTime(long time) {
        gameTime = time;
    }

    public RandomSource m_213780_() {
        return f_46441_;
    }

    public DamageSources m_269111_() {
        return new DamageSources();
    }

    public RegistryAccess m_9598_() {
        return RegistryAccess.BUILTIN;
    }

    public void setRaining(boolean raining) {
        this.raining = raining;
    }

    public boolean isRainingAt(BlockPos pos) {
        return raining && blocks.entrySet().stream().noneMatch(b -> !b.getValue().m_60795_() && b.getKey().m_123341_() == pos.m_123341_()
                && b.getKey().m_123343_() == pos.m_123343_() && b.getKey().m_123342_() > pos.m_123342_());
    }

    public void tick() {
        gameTime++;
        for (Entity e : new ArrayList<>(entities)) if (!e.isRemoved()) e.tick();
        entities.removeIf(Entity::isRemoved);
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) if (be instanceof TickingBlockEntity t) t.tick();
    }
}
