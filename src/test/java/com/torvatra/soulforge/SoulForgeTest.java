package com.torvatra.soulforge;

import static org.junit.jupiter.api.Assertions.*;

import com.torvatra.soulforge.ability.AbilityType;
import com.torvatra.soulforge.ability.kindness.KindnessDome;
import com.torvatra.soulforge.ability.perseverance.PerseveranceRevive;
import com.torvatra.soulforge.block.DomeBlockEntity;
import com.torvatra.soulforge.block.SoulForgeBlocks;
import com.torvatra.soulforge.components.PlayerSoulComponent;
import com.torvatra.soulforge.components.SoulComponent;
import com.torvatra.soulforge.damage_type.SoulForgeDamageTypes;
import com.torvatra.soulforge.effects.SoulForgeEffects;
import com.torvatra.soulforge.item.weapons.*;
import com.torvatra.soulforge.item.weapons.weapon_wheel.DeterminationRapier;
import com.torvatra.soulforge.item.weapons.weapon_wheel.RealKnife;
import com.torvatra.soulforge.util.ReachEntityAttributes;

import host.Loader;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The jobs, run through the loader's start, the woven stand-in classes and a server world. */
class SoulForgeTest {
    static final class_1268 HAND = class_1268.field_5808;
    final class_1937 world = new class_1937(new MinecraftServer());
    final class_3222 player = spawn(new class_3222(world), 0, 0);

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        Loader.start();
    }

    static <T extends class_1297> T spawn(T entity, double x, double z) {
        entity.method_5814(x, 0, z);
        entity.method_5770().method_8649(entity);
        return entity;
    }

    static class_1792 item(String name) {
        return class_7923.field_41178.method_10223(new class_2960("soulforge", name));
    }

    static class_1792 hold(class_1657 holder, String name) {
        holder.method_6122(HAND, new class_1799(item(name)));
        return item(name);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    static void assertFrozen(class_1309 mob, boolean hit) {
        assertEquals(hit ? 19f : 20f, mob.method_6032());
        assertEquals(hit ? 4 : 0, mob.method_32312());
        if (!hit) return;
        assertEquals(List.of(200, 2), List.of(mob.method_6112(class_1294.field_5909).method_5584(), mob.method_6112(class_1294.field_5909).method_5578()));
        assertEquals(List.of(200, 1), List.of(mob.method_6112(SoulForgeEffects.VULNERABILITY).method_5584(), mob.method_6112(SoulForgeEffects.VULNERABILITY).method_5578()));
        assertTrue(mob.lastDamageSource.method_49708(SoulForgeDamageTypes.ABILITY_DAMAGE_TYPE));
    }

    @Test
    void startRegistersWeaponsEffectsBlockAndAttributes() {
        for (String name : List.of("frost_wave", "integrity_rapier", "perseverance_blades", "perseverance_claw", "perseverance_flail", "determination_blades",
                "determination_flail", "determination_gauntlets", "determination_greatsword", "determination_kit", "determination_rapier", "determination_spear", "real_knife")) {
            assertEquals(name.replace("_", ""), item(name).getClass().getSimpleName().toLowerCase());
        }
        for (String name : List.of("vulnerability", "frostburn", "unchained", "valiant_heart")) {
            assertNotNull(class_7923.field_41174.method_10223(new class_2960("soulforge", name)));
        }
        assertSame(SoulForgeBlocks.DOME_BLOCK, class_7923.field_41175.method_10223(new class_2960("soulforge", "dome_block")));
        assertSame(ReachEntityAttributes.ATTACK_RANGE, class_7923.field_41190.method_10223(new class_2960("soulforge", "attack_range")));
    }

    @Test
    void frostWaveHitsSevenAheadAndThreeAside() {
        List<class_1309> hit = List.of(spawn(new class_1309(world), 0, 6.5), spawn(new class_1309(world), -2.5, 3));
        List<class_1309> missed = List.of(spawn(new class_1309(world), 0, -1), spawn(new class_1309(world), 4, 3), spawn(new class_1309(world), 0, 8));
        assertEquals(class_1269.field_21466, hold(player, "frost_wave").method_7836(world, player, HAND).method_5467());
        hit.forEach(mob -> assertFrozen(mob, true));
        missed.forEach(mob -> assertFrozen(mob, false));
        assertEquals(List.of(1, 0), List.of(world.sounds.size(), world.particles.size()));
    }

    @Test
    void frostWaveHitsAllAroundWhileSneaking() {
        class_1309 behind = spawn(new class_1309(world), 1.5, -1.5), tooFar = spawn(new class_1309(world), 0, 3);
        player.method_5660(true);
        hold(player, "frost_wave").method_7836(world, player, HAND);
        assertFrozen(behind, true);
        assertFrozen(tooFar, false);
        assertEquals(1, world.sounds.size());
    }

    @Test
    void frostWaveOnlySpawnsParticlesOnTheClient() {
        class_1937 client = new class_1937(null);
        class_1309 ahead = spawn(new class_1309(world), 0, 2);
        hold(player, "frost_wave").method_7836(client, player, HAND);
        assertEquals(List.of(5, 0), List.of(client.particles.size(), client.sounds.size()));
        assertFrozen(ahead, false);
    }

    @Test
    void frostburnDealsDamageEveryTenTicks() {
        class_1309 mob = spawn(new class_1309(world), 0, 0);
        mob.method_6092(new class_1293(SoulForgeEffects.FROSTBURN, 20, 3));
        tick(20);
        assertEquals(20f - 2 * 2.5f, mob.method_6032());
        assertTrue(mob.lastDamageSource.method_49708(SoulForgeDamageTypes.FROSTBURN_DAMAGE_TYPE));
        assertNull(mob.method_6112(SoulForgeEffects.FROSTBURN));
    }

    @Test
    void weaponStats() {
        MagicSwordItem greatsword = (MagicSwordItem) item("determination_greatsword");
        assertEquals(11.0, greatsword.method_7844(null).get(class_5134.field_23721).iterator().next().method_6186());
        assertEquals(0.7 - 4, greatsword.method_7844(null).get(class_5134.field_23723).iterator().next().method_6186(), 1e-6);
        assertEquals(List.of(ReachEntityAttributes.ATTACK_RANGE, class_5134.field_23721, class_5134.field_23723), List.copyOf(item("perseverance_claw").method_7844(null).keySet()));
        class_2248 vine = new class_2248(null);
        class_3481.field_44469.blocks.add(vine);
        assertEquals(List.of(15f, 1.5f, 1f), List.of(greatsword.method_7865(null, class_2246.field_10343.method_9564()),
                greatsword.method_7865(null, vine.method_9564()), greatsword.method_7865(null, class_2246.field_10124.method_9564())));
        assertTrue(greatsword.method_7856(class_2246.field_10343.method_9564()));
        assertTrue(greatsword.method_7885(null, world, null, player));
        player.creative = true;
        assertFalse(greatsword.method_7885(null, world, null, player));
        List<class_2561> tooltip = new ArrayList<>();
        item("perseverance_blades").method_7851(null, world, tooltip, null);
        assertEquals("Hits on players weaken their healing", tooltip.get(0).getString());
    }

    @Test
    void rapiersParryOncePerCooldown() {
        class_3222 other = spawn(new class_3222(world), 3, 0);
        SoulComponent soul = SoulForge.getPlayerSoul(player);
        for (String name : List.of("integrity_rapier", "determination_rapier")) {
            class_1792 rapier = hold(player, name);
            assertEquals(class_1269.field_21466, rapier.method_7836(world, player, HAND).method_5467());
            assertEquals(List.of(50f, 5f), List.of(soul.getValue("parryCooldown"), soul.getValue("parry")));
            for (class_3222 receiver : List.of(player, other)) {
                class_2540 packet = receiver.received.remove(0).getValue();
                assertEquals(List.of(player.method_5667(), "parry"), List.of(packet.method_10790(), packet.method_19772()));
            }
            tick(10);
            assertEquals(class_1269.field_5811, rapier.method_7836(world, player, HAND).method_5467());
            assertEquals(List.of(40f, 0f), List.of(soul.getValue("parryCooldown"), soul.getValue("parry")));
            assertTrue(other.received.isEmpty());
            tick(40);
        }
        assertEquals(class_1269.field_21466, item("integrity_rapier").method_7836(world, player, HAND).method_5467());
        assertEquals(class_1839.field_8949, ((IntegrityRapier) item("integrity_rapier")).method_7853(null));
        assertEquals(class_1839.field_8949, ((DeterminationRapier) item("determination_rapier")).method_7853(null));
    }

    @Test
    void perseveranceBladesInflictAntihealOnPlayersOnly() {
        PerseveranceBlades blades = (PerseveranceBlades) hold(player, "perseverance_blades");
        class_3222 target = spawn(new class_3222(world), 1, 0);
        blades.method_7873(null, target, player);
        assertEquals(List.of(0.3f, 20f), List.of(SoulForge.getPlayerSoul(target).getValue("antiheal"), SoulForge.getPlayerSoul(target).getValue("antihealDuration")));
        blades.method_7873(null, spawn(new class_1309(world), 0, 1), player);
        assertFalse(SoulForge.getPlayerSoul(player).hasValue("antiheal"));
        assertEquals(class_1269.field_5811, blades.method_7836(world, player, HAND).method_5467());
        assertEquals(class_1839.field_8949, blades.method_7853(null));
        assertEquals(72000, blades.method_7881(null));
    }

    @Test
    void perseveranceClawNeedsAFullAttackCooldown() {
        class_1792 claw = hold(player, "perseverance_claw");
        SoulComponent soul = SoulForge.getPlayerSoul(spawn(new class_3222(world), 1, 0));
        class_3222 target = (class_3222) world.entities.get(1);
        tick(13);
        claw.method_7873(null, target, player);
        assertEquals(List.of(0.025f, 10f), List.of(soul.getValue("antiheal"), soul.getValue("antihealDuration")));
        player.resetAttackCooldown();
        claw.method_7873(null, target, player);
        assertEquals(10f, soul.getValue("antihealDuration"));
        tick(13);
        soul.setValue("antihealDuration", 1195f);
        claw.method_7873(null, target, player);
        assertEquals(1200f, soul.getValue("antihealDuration"));
    }

    @Test
    void perseveranceFlailReversesAndPulls() {
        class_1792 flail = hold(player, "perseverance_flail");
        assertEquals(class_1269.field_5811, flail.method_7836(world, player, HAND).method_5467());
        class_1309 mob = spawn(new class_1309(world), 0, 6);
        mob.method_18800(1, 0.5, -2);
        flail.method_7873(null, mob, player);
        assertEquals(List.of(-1.0, 0.5, 2.0), List.of(mob.method_18798().field_1352, mob.method_18798().field_1351, mob.method_18798().field_1350));
        assertEquals(class_1269.field_5812, flail.method_7836(world, player, HAND).method_5467());
        assertEquals(List.of(0.0, -1.5), List.of(mob.method_18798().field_1352, mob.method_18798().field_1350));
    }

    @Test
    void soulKeepsLvAndValuesThroughNbt() {
        SoulForge.getPlayerSoul(player).setValue("antiheal", 0.5f);
        class_2487 tag = new class_2487();
        SoulForge.getPlayerSoul(player).writeToNbt(tag);
        assertEquals(1, tag.method_10550("LV"));
        tag.method_10569("LV", 4);
        PlayerSoulComponent loaded = new PlayerSoulComponent(player);
        loaded.readFromNbt(tag);
        assertEquals(List.of(4, 0.5f), List.of(loaded.getLV(), loaded.getValue("antiheal")));
    }

    class_310 client(class_1657 user, String weapon) {
        class_310 client = new class_310();
        client.field_1687 = world;
        client.field_1724 = user;
        client.field_1761 = new class_636(client);
        hold(user, weapon);
        return client;
    }

    @Test
    void reachAttributeExtendsBlockReach() {
        class_310 client = client(player, "real_knife");
        assertEquals(4.5f, client.field_1761.getReachDistance());
        MagicSwordItem longKnife = new RealKnife();
        longKnife.addAttribute(ReachEntityAttributes.REACH, new class_1322("reach", 2.0, class_1322.class_1323.field_6328));
        player.method_6122(HAND, new class_1799(longKnife));
        assertEquals(6.5f, client.field_1761.getReachDistance());
        player.creative = true;
        assertEquals(7.0f, client.field_1761.getReachDistance());
    }

    @Test
    void attackRangeDecidesTheTargetedEntity() {
        class_1309 mob = spawn(new class_1309(world), 0, 2.5);
        for (String weapon : List.of("real_knife", "perseverance_claw", "perseverance_flail", "real_knife")) {
            if (weapon.equals("perseverance_flail")) mob.method_5814(0, 0, 4);
            class_310 client = client(player, weapon);
            new class_757(client).updateTargetedEntity(1);
            assertEquals(weapon.equals("perseverance_claw") || mob.method_23321() == 4 && weapon.equals("real_knife") ? null : mob, client.field_1692, weapon);
        }
    }

    @Test
    void kindnessDomeStandsUntilItsHealthIsSpent() {
        SoulComponent soul = SoulForge.getPlayerSoul(player);
        KindnessDome dome = new KindnessDome();
        soul.castAbility(dome);
        class_2338 side = new class_2338(3, 0, 0), top = new class_2338(0, 3, 0), plain = new class_2338(9, 0, 0);
        assertSame(player, ((DomeBlockEntity) world.method_8321(side)).parent);
        assertTrue(world.method_22347(new class_2338(2, 0, 0)));
        class_310 client = client(spawn(new class_3222(world), 5, 0), "determination_kit");
        assertFalse(client.field_1761.attackBlock(side, null));
        assertTrue(world.method_8320(side).method_27852(SoulForgeBlocks.DOME_BLOCK));
        assertEquals(20f - (1 + 7) - 7, dome.domeHealth);
        tick(1);
        assertEquals(List.of(dome), soul.getActiveAbilities());
        world.method_8501(plain, class_2246.field_10343.method_9564());
        assertTrue(client.field_1761.attackBlock(plain, null));
        assertTrue(world.method_22347(plain));
        client.field_1761.attackBlock(top, null);
        tick(1);
        assertTrue(soul.getActiveAbilities().isEmpty());
        assertTrue(world.method_22347(side) && world.method_22347(top));
    }

    @Test
    void perseveranceReviveKillsItsCaster() {
        PerseveranceRevive revive = new PerseveranceRevive();
        SoulForge.getPlayerSoul(player).castAbility(revive);
        assertEquals(0f, player.method_6032());
        assertEquals(List.of("Perseverance Revive", "Refuse to stay down"), List.of(revive.getLocalizedText().getString(), revive.getTooltip()));
        assertEquals(new class_2960("soulforge", "perseverance_revive"), revive.getID());
        assertEquals(List.of(1, 0, 12000), List.of(revive.getLV(), revive.getCost(), revive.getCooldown()));
        assertEquals(AbilityType.PASSIVE_NOCAST, revive.getType());
        assertNotSame(revive, revive.getInstance());
        assertInstanceOf(PerseveranceRevive.class, revive.getInstance());
    }
}
