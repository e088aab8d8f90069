/*
 * Raises a hollow shell of dome blocks around the caster and takes it down when the ability ends.
 * cast fills and records the shell positions and tags each block entity with the caster. tick
 * keeps the ability running while domeHealth stays above zero; other code lowers that public
 * field. end then clears the recorded positions. domeBlocks and domeHealth belong to the instance,
 * so each cast needs its own object, which getInstance supplies.
 */
package com.torvatra.soulforge.ability.kindness;

import com.torvatra.soulforge.ability.AbilityBase;
import com.torvatra.soulforge.ability.AbilityType;
import com.torvatra.soulforge.block.DomeBlockEntity;
import com.torvatra.soulforge.block.SoulForgeBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class KindnessDome extends AbilityBase {

    public final String name = "Kindness Dome";
    public final class_2960 id = new class_2960("soulforge", "kindness_dome");
    public final int requiredLv = 1;
    public final int cost = 0;
    public final int cooldown = 1200;
    public final AbilityType type = AbilityType.CAST;
    public float domeHealth = 20f;
    private final List<class_2338> domeBlocks = new ArrayList<>();

    @Override
    public boolean cast(class_3222 player) {
        class_1937 world = player.method_37908();
        class_2338 center = player.method_24515();
        for (int x = -3; x <= 3; x++) {
            for (int y = -3; y <= 3; y++) {
                for (int z = -3; z <= 3; z++) {
                    int squaredDistance = x * x + y * y + z * z;
                    class_2338 pos = center.method_10069(x, y, z);
                    // Keeps offsets whose squared length is from 5 to 9, a shell about two to
                    // three blocks out. For example, (3,0,0) gives 9 and is kept, while (2,0,0)
                    // gives 4 and (3,1,0) gives 10 and are skipped. Positions that fail the world
                    // check are neither changed nor recorded.
                    if (squaredDistance > 4 && squaredDistance <= 9 && world.method_22347(pos)) {
                        world.method_8501(pos, SoulForgeBlocks.DOME_BLOCK.method_9564());
                        ((DomeBlockEntity) world.method_8321(pos)).parent = player;
                        domeBlocks.add(pos);
                    }
                }
            }
        }
        return true;
    }

    @Override
    public boolean tick(class_3222 player) {
        return domeHealth <= 0;
    }

    @Override
    public boolean end(class_3222 player) {
        class_1937 world = player.method_37908();
        for (class_2338 pos : domeBlocks) {
            if (world.method_8320(pos).method_27852(SoulForgeBlocks.DOME_BLOCK)) {
                world.method_8501(pos, class_2246.field_10124.method_9564());
            }
        }
        return true;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public class_2960 getID() {
        return id;
    }

    @Override
    public int getLV() {
        return requiredLv;
    }

    @Override
    public int getCost() {
        return cost;
    }

    @Override
    public int getCooldown() {
        return cooldown;
    }

    @Override
    public AbilityType getType() {
        return type;
    }

    @Override
    public AbilityBase getInstance() {
        return new KindnessDome();
    }
}
