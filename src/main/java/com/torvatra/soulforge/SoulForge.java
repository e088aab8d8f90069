/*
 * Sets the mod up at game start. onInitialize registers thirteen weapon items under ids made from
 * their class names, then the four status effects, the dome block and its block entity type, and
 * the reach and attack range attributes. registerEntityComponentFactories gives each player a
 * PlayerSoulComponent under PLAYER_SOUL. getPlayerSoul reads that component for the rest of the
 * mod and for the tests.
 */
package com.torvatra.soulforge;

import com.torvatra.soulforge.block.SoulForgeBlocks;
import com.torvatra.soulforge.components.PlayerSoulComponent;
import com.torvatra.soulforge.components.SoulComponent;
import com.torvatra.soulforge.effects.SoulForgeEffects;
import com.torvatra.soulforge.item.weapons.*;
import com.torvatra.soulforge.item.weapons.weapon_wheel.*;
import com.torvatra.soulforge.util.ReachEntityAttributes;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class SoulForge implements ModInitializer, EntityComponentInitializer {
    public static final String MOD_ID = "soulforge";
    public static final ComponentKey<SoulComponent> PLAYER_SOUL = ComponentRegistry.getOrCreate(new class_2960(MOD_ID, "soul"), SoulComponent.class);

    @Override
    public void onInitialize() {
        for (class_1792 weapon : List.of(new FrostWave(), new IntegrityRapier(), new PerseveranceBlades(), new PerseveranceClaw(), new PerseveranceFlail(),
                new DeterminationBlades(), new DeterminationFlail(), new DeterminationGauntlets(), new DeterminationGreatsword(), new DeterminationKit(),
                new DeterminationRapier(), new DeterminationSpear(), new RealKnife())) {
            // The id is the class name in snake case: FrostWave -> frost_wave
            String name = weapon.getClass().getSimpleName().replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
            // Renaming a weapon class changes its id and breaks any lookup by the old id. The
            // pattern splits only where a lowercase letter is followed by a capital, so capitals
            // in a row stay joined: an XYBlade class would become xyblade.
            class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, name), weapon);
        }
        SoulForgeEffects.registerEffects();
        SoulForgeBlocks.registerBlocks();
        class_2378.method_10230(class_7923.field_41190, new class_2960(MOD_ID, "reach"), ReachEntityAttributes.REACH);
        class_2378.method_10230(class_7923.field_41190, new class_2960(MOD_ID, "attack_range"), ReachEntityAttributes.ATTACK_RANGE);
    }

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        // ALWAYS_COPY carries the soul's values and LV over to the new player object on every
        // respawn, including after death.
        registry.registerForPlayers(PLAYER_SOUL, PlayerSoulComponent::new, RespawnCopyStrategy.ALWAYS_COPY);
    }

    public static SoulComponent getPlayerSoul(class_1657 player) {
        return PLAYER_SOUL.get(player);
    }
}
