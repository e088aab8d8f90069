package com.torvatra.soulforge;

import static org.junit.jupiter.api.Assertions.*;

import com.torvatra.soulforge.ability.AbilityType;
import com.torvatra.soulforge.ability.kindness.KindnessDome;
import com.torvatra.soulforge.ability.perseverance.PerseveranceRevive;
import com.torvatra.soulforge.block.DomeBlockEntity;
import com.torvatra.soulforge.components.PlayerSoulComponent;
import com.torvatra.soulforge.components.SoulComponent;
import com.torvatra.soulforge.damage_type.SoulForgeDamageTypes;
import com.torvatra.soulforge.effects.SoulForgeEffects;
import com.torvatra.soulforge.item.weapons.*;
import com.torvatra.soulforge.item.weapons.weapon_wheel.*;
import com.torvatra.soulforge.util.ReachEntityAttributes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The jobs, through the loader's start, the woven stand-in classes and a server world. */
class SoulForgeTest {
    final class_1937 world = new class_1937(new MinecraftServer());
    final class_3222 player = spawn(new class_3222(world), 0, 0);
    final SoulComponent soul = SoulForge.getPlayerSoul(player);

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        host.Loader.start();
    }

    <T extends class_1309> T spawn(T entity, double x, double z) {
        entity.method_5814(x, 0, z);
        world.method_8649(entity);
        return entity;
    }

    static class_1792 hold(class_1657 holder, String name) {
        class_1792 item = class_7923.field_41178.method_10223(new class_2960("soulforge", name));
        holder.method_6122(class_1268.field_5808, new class_1799(item));
        return item;
    }

    class_1269 use(class_1937 side, String name) {
        return hold(player, name).method_7836(side, player, class_1268.field_5808).method_5467();
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    @Test
    void startRegistersWeaponsAndEffects() {
        for (String name : List.of("frost_wave", "integrity_rapier", "perseverance_blades", "perseverance_claw", "perseverance_flail", "determination_blades",
                "determination_flail", "determination_gauntlets", "determination_greatsword", "determination_kit", "determination_rapier", "determination_spear", "real_knife")) {
            assertEquals(name.replace("_", ""), hold(player, name).getClass().getSimpleName().toLowerCase());
        }
        for (String name : List.of("vulnerability", "frostburn", "unchained", "valiant_heart")) {
            assertNotNull(class_7923.field_41174.method_10223(new class_2960("soulforge", name)));
        }
    }

    @Test
    void frostWaveHitsAheadOrAllAroundWhileSneaking() {
        List<class_1309> mobs = List.of(spawn(new class_1309(world), 0, 6.5), spawn(new class_1309(world), -2.5, 3), spawn(new class_1309(world), 0, -1),
                spawn(new class_1309(world), 4, 3), spawn(new class_1309(world), 0, 8));
        assertEquals(class_1269.field_21466, use(world, "frost_wave"));
        player.method_5660(true);
        mobs.get(3).method_5814(1.5, 0, -1.5);
        use(world, "frost_wave");
        class_1937 client = new class_1937(null);
        use(client, "frost_wave");
        assertEquals(List.of(4, 4, 4, 4, 0), mobs.stream().map(class_1297::method_32312).toList());
        assertEquals(List.of(2, 0, 5, 0), List.of(world.sounds.size(), world.particles.size(), client.particles.size(), client.sounds.size()));
        class_1309 hit = mobs.get(1);
        assertEquals(List.of(19f, 200, 2, 1), List.of(hit.method_6032(), hit.method_6112(class_1294.field_5909).method_5584(),
                hit.method_6112(class_1294.field_5909).method_5578(), hit.method_6112(SoulForgeEffects.VULNERABILITY).method_5578()));
        assertTrue(hit.lastDamageSource.method_49708(SoulForgeDamageTypes.ABILITY_DAMAGE_TYPE));
    }

    @Test
    void frostburnDealsDamageEveryTenTicks() {
        class_1309 mob = spawn(new class_1309(world), 0, 0);
        mob.method_6092(new class_1293(SoulForgeEffects.FROSTBURN, 20, 3));
        tick(20);
        assertEquals(20f - 2 * 2.5f, mob.method_6032());
        assertTrue(mob.lastDamageSource.method_49708(SoulForgeDamageTypes.FROSTBURN_DAMAGE_TYPE));
    }

    @Test
    void weaponStats() {
        List<Double> modifiers = new ArrayList<>();
        hold(player, "perseverance_claw").method_7844(null).values().forEach(modifier -> modifiers.add(modifier.method_6186()));
        assertEquals(List.of(-1.0, 6.0, (double) (1.6f - 4f)), modifiers);
        class_2248 vine = new class_2248(null);
        class_3481.field_44469.blocks.add(vine);
        class_1792 knife = hold(player, "real_knife");
        assertEquals(List.of(15f, 1.5f, 1f), List.of(knife.method_7865(null, class_2246.field_10343.method_9564()),
                knife.method_7865(null, vine.method_9564()), knife.method_7865(null, class_2246.field_10124.method_9564())));
        assertTrue(knife.method_7885(null, world, null, player));
        player.creative = true;
        assertFalse(knife.method_7885(null, world, null, player));
        List<class_2561> tooltip = new ArrayList<>();
        hold(player, "perseverance_blades").method_7851(null, world, tooltip, null);
        assertEquals("Hits on players weaken their healing", tooltip.get(0).getString());
    }

    @Test
    void rapiersParryOncePerCooldown() {
        class_3222 other = spawn(new class_3222(world), 3, 0);
        for (String name : List.of("integrity_rapier", "determination_rapier", "integrity_rapier")) {
            assertEquals(class_1269.field_21466, use(world, name));
            assertEquals(List.of(50f, 5f), List.of(soul.getValue("parryCooldown"), soul.getValue("parry")));
            for (class_3222 receiver : List.of(player, other)) {
                class_2540 packet = receiver.received.remove(0).getValue();
                assertEquals(List.of(player.method_5667(), "parry"), List.of(packet.method_10790(), packet.method_19772()));
            }
            tick(10);
            assertEquals(class_1269.field_5811, use(world, name));
            assertEquals(List.of(40f, 0f), List.of(soul.getValue("parryCooldown"), soul.getValue("parry")));
            tick(40);
        }
        assertTrue(other.received.isEmpty());
        assertEquals(List.of(class_1839.field_8949, class_1839.field_8949), List.of(new IntegrityRapier().method_7853(null), new DeterminationRapier().method_7853(null)));
    }

    @Test
    void bladesAndClawInflictAntihealOnPlayers() {
        PerseveranceBlades blades = (PerseveranceBlades) hold(player, "perseverance_blades");
        class_3222 target = spawn(new class_3222(world), 1, 0);
        SoulComponent targetSoul = SoulForge.getPlayerSoul(target);
        blades.method_7873(null, target, player);
        blades.method_7873(null, spawn(new class_1309(world), 0, 1), player);
        assertEquals(List.of(0.3f, 20f, false), List.of(targetSoul.getValue("antiheal"), targetSoul.getValue("antihealDuration"), soul.hasValue("antiheal")));
        assertEquals(List.of(class_1269.field_5811, class_1839.field_8949, 72000), List.of(use(world, "perseverance_blades"), blades.method_7853(null), blades.method_7881(null)));

        class_1792 claw = hold(player, "perseverance_claw");
        claw.method_7873(null, target, player);
        assertEquals(0.3f, targetSoul.getValue("antiheal"));
        tick(13);
        claw.method_7873(null, target, player);
        assertEquals(List.of(0.025f, 17f), List.of(targetSoul.getValue("antiheal"), targetSoul.getValue("antihealDuration")));
        player.resetAttackCooldown();
        tick(13);
        targetSoul.setValue("antihealDuration", 1195f);
        claw.method_7873(null, target, player);
        assertEquals(1200f, targetSoul.getValue("antihealDuration"));
    }

    @Test
    void perseveranceFlailReversesAndPulls() {
        assertEquals(class_1269.field_5811, use(world, "perseverance_flail"));
        class_1309 mob = spawn(new class_1309(world), 0, 6);
        mob.method_18800(1, 0.5, -2);
        hold(player, "perseverance_flail").method_7873(null, mob, player);
        assertEquals(List.of(-1.0, 0.5, 2.0), List.of(mob.method_18798().field_1352, mob.method_18798().field_1351, mob.method_18798().field_1350));
        assertEquals(class_1269.field_5812, use(world, "perseverance_flail"));
        assertEquals(List.of(0.0, -1.5), List.of(mob.method_18798().field_1352, mob.method_18798().field_1350));
    }

    @Test
    void soulKeepsLvAndValuesThroughNbt() {
        soul.setValue("antiheal", 0.5f);
        class_2487 tag = new class_2487();
        soul.writeToNbt(tag);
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
    void reachAndAttackRangeMixins() {
        class_1309 mob = spawn(new class_1309(world), 0, 2.5);
        List<Object> seen = new ArrayList<>();
        for (String weapon : List.of("real_knife", "perseverance_claw", "", "real_knife", "perseverance_flail")) {
            if (weapon.isEmpty()) mob.method_5814(0, 0, 4);
            else {
                class_310 client = client(player, weapon);
                new class_757(client).updateTargetedEntity(1);
                seen.add(client.field_1692);
            }
        }
        assertEquals(Arrays.asList(mob, null, null, mob), seen);
        class_636 manager = client(player, "real_knife").field_1761;
        seen.add(manager.getReachDistance());
        MagicSwordItem longKnife = new RealKnife();
        longKnife.addAttribute(ReachEntityAttributes.REACH, new class_1322("reach", 2.0, class_1322.class_1323.field_6328));
        player.method_6122(class_1268.field_5808, new class_1799(longKnife));
        seen.add(manager.getReachDistance());
        player.creative = true;
        seen.add(manager.getReachDistance());
        assertEquals(List.of(4.5f, 6.5f, 7.0f), seen.subList(4, 7));
    }

    @Test
    void kindnessDomeStandsUntilItsHealthIsSpent() {
        KindnessDome dome = new KindnessDome();
        soul.castAbility(dome);
        class_2338 side = new class_2338(3, 0, 0), top = new class_2338(0, 3, 0), plain = new class_2338(9, 0, 0);
        assertSame(player, ((DomeBlockEntity) world.method_8321(side)).parent);
        assertTrue(world.method_22347(new class_2338(2, 0, 0)));
        class_636 attacker = client(spawn(new class_3222(world), 5, 0), "determination_kit").field_1761;
        assertFalse(attacker.attackBlock(side, null));
        assertEquals(20f - (1 + 7) - 7, dome.domeHealth);
        world.method_8501(plain, class_2246.field_10343.method_9564());
        assertTrue(attacker.attackBlock(plain, null));
        tick(1);
        assertEquals(List.of(dome), soul.getActiveAbilities());
        attacker.attackBlock(top, null);
        assertEquals(List.of(false, false, true), List.of(world.method_22347(side), world.method_22347(top), world.method_22347(plain)));
        tick(1);
        assertEquals(List.of(true, true, true), List.of(soul.getActiveAbilities().isEmpty(), world.method_22347(side), world.method_22347(top)));
    }

    @Test
    void perseveranceReviveKillsItsCaster() {
        PerseveranceRevive revive = new PerseveranceRevive();
        soul.castAbility(revive);
        assertEquals(0f, player.method_6032());
        assertEquals(List.of("Perseverance Revive", "Refuse to stay down"), List.of(revive.getLocalizedText().getString(), revive.getTooltip()));
        assertEquals(List.of(new class_2960("soulforge", "perseverance_revive"), 1, 0, 12000, AbilityType.PASSIVE_NOCAST),
                List.of(revive.getID(), revive.getLV(), revive.getCost(), revive.getCooldown(), revive.getType()));
        assertInstanceOf(PerseveranceRevive.class, revive.getInstance());
        assertNotSame(revive, revive.getInstance());
    }
}
