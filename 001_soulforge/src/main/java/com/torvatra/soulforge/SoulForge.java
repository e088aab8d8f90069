package com.torvatra.soulforge;

import com.torvatra.soulforge.block.SoulForgeBlocks;
import com.torvatra.soulforge.components.PlayerSoulComponent;
import com.torvatra.soulforge.components.SoulComponent;
import com.torvatra.soulforge.effects.SoulForgeEffects;
import com.torvatra.soulforge.item.weapons.FrostWave;
import com.torvatra.soulforge.item.weapons.IntegrityRapier;
import com.torvatra.soulforge.item.weapons.PerseveranceBlades;
import com.torvatra.soulforge.item.weapons.PerseveranceClaw;
import com.torvatra.soulforge.item.weapons.PerseveranceFlail;
import com.torvatra.soulforge.item.weapons.weapon_wheel.DeterminationBlades;
import com.torvatra.soulforge.item.weapons.weapon_wheel.DeterminationFlail;
import com.torvatra.soulforge.item.weapons.weapon_wheel.DeterminationGauntlets;
import com.torvatra.soulforge.item.weapons.weapon_wheel.DeterminationGreatsword;
import com.torvatra.soulforge.item.weapons.weapon_wheel.DeterminationKit;
import com.torvatra.soulforge.item.weapons.weapon_wheel.DeterminationRapier;
import com.torvatra.soulforge.item.weapons.weapon_wheel.DeterminationSpear;
import com.torvatra.soulforge.item.weapons.weapon_wheel.RealKnife;
import com.torvatra.soulforge.util.ReachEntityAttributes;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;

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
        registerItem("frost_wave", new FrostWave());
        registerItem("integrity_rapier", new IntegrityRapier());
        registerItem("perseverance_blades", new PerseveranceBlades());
        registerItem("perseverance_claw", new PerseveranceClaw());
        registerItem("perseverance_flail", new PerseveranceFlail());
        registerItem("determination_blades", new DeterminationBlades());
        registerItem("determination_flail", new DeterminationFlail());
        registerItem("determination_gauntlets", new DeterminationGauntlets());
        registerItem("determination_greatsword", new DeterminationGreatsword());
        registerItem("determination_kit", new DeterminationKit());
        registerItem("determination_rapier", new DeterminationRapier());
        registerItem("determination_spear", new DeterminationSpear());
        registerItem("real_knife", new RealKnife());
        SoulForgeEffects.registerEffects();
        SoulForgeBlocks.registerBlocks();
        class_2378.method_10230(class_7923.field_41190, new class_2960(MOD_ID, "reach"), ReachEntityAttributes.REACH);
        class_2378.method_10230(class_7923.field_41190, new class_2960(MOD_ID, "attack_range"), ReachEntityAttributes.ATTACK_RANGE);
    }

    private static void registerItem(String name, class_1792 item) {
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, name), item);
    }

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        registry.registerForPlayers(PLAYER_SOUL, PlayerSoulComponent::new, RespawnCopyStrategy.ALWAYS_COPY);
    }

    public static SoulComponent getPlayerSoul(class_1657 player) {
        return PLAYER_SOUL.get(player);
    }
}
