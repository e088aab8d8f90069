/*
 * Checks the mod end to end. Loader.start runs the entrypoints once, and JUnit builds a new
 * instance per test, so each test gets a fresh world with a player at the origin and that player's
 * soul. Items are looked up by registry id and used on a chosen world. Each test then judges the
 * state the world and entities record afterwards: health, effects, packets, sounds, particles and
 * block states.
 */
package com.torvatra.soulforge;

import static org.junit.jupiter.api.Assertions.*;

import com.torvatra.soulforge.ability.kindness.KindnessDome;
import com.torvatra.soulforge.ability.perseverance.PerseveranceRevive;
import com.torvatra.soulforge.block.DomeBlockEntity;
import com.torvatra.soulforge.components.PlayerSoulComponent;
import com.torvatra.soulforge.components.SoulComponent;
import com.torvatra.soulforge.damage_type.SoulForgeDamageTypes;
import com.torvatra.soulforge.effects.SoulForgeEffects;
import com.torvatra.soulforge.item.weapons.weapon_wheel.RealKnife;
import com.torvatra.soulforge.util.ReachEntityAttributes;

import java.util.*;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.*;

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

    class_1309 mob(double x, double z) {
        return spawn(new class_1309(world), x, z);
    }

    static class_1792 hold(class_1309 holder, String name) {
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

    class_310 client(class_3222 user, String weapon) {
        class_310 client = new class_310();
        client.field_1687 = world;
        client.field_1724 = user;
        client.field_1761 = new class_636(client);
        hold(user, weapon);
        return client;
    }

    @Test
    void startRegistersWeaponsAndEffects() {
        for (String name : ("frost_wave integrity_rapier perseverance_blades perseverance_claw perseverance_flail determination_blades determination_flail"
                + " determination_gauntlets determination_greatsword determination_kit determination_rapier determination_spear real_knife").split(" ")) {
            // perseverance_blades loses its underscores to become perseveranceblades, which must
            // equal the lowercased class name PerseveranceBlades.
            assertEquals(name.replace("_", ""), hold(player, name).getClass().getSimpleName().toLowerCase());
        }
        for (String name : "vulnerability frostburn unchained valiant_heart".split(" ")) {
            assertNotNull(class_7923.field_41174.method_10223(new class_2960("soulforge", name)));
        }
    }

    @Test
    void frostWaveHitsAheadOrAllAroundWhileSneaking() {
        var mobs = List.of(mob(0, 6.5), mob(-2.5, 3), mob(0, -1), mob(4, 3), mob(0, 8));
        assertEquals(class_1269.field_21466, use(world, "frost_wave"));
        // Standing, only the mobs at (0, 6.5) and (-2.5, 3) are hit; those at (0, -1), (4, 3) and
        // (0, 8) get 0.
        assertEquals(List.of(4, 4, 0, 0, 0), mobs.stream().map(class_1297::method_32312).toList());
        class_1309 hit = mobs.get(1);
        var slowness = hit.method_6112(class_1294.field_5909);
        assertEquals(List.of(19f, 200, 2, 1), List.of(hit.method_6032(), slowness.method_5584(), slowness.method_5578(), hit.method_6112(SoulForgeEffects.VULNERABILITY).method_5578()));
        assertTrue(hit.lastDamageSource.method_49708(SoulForgeDamageTypes.ABILITY_DAMAGE_TYPE));
        player.method_5660(true);
        mobs.get(3).method_5814(1.5, 0, -1.5);
        use(world, "frost_wave");
        var client = new class_1937(null);
        use(client, "frost_wave");
        // Sneaking, the moved mob at (1.5, -1.5) and the one at (0, -1) are hit as well, while (0,
        // 8) still is not.
        assertEquals(List.of(4, 4, 4, 4, 0), mobs.stream().map(class_1297::method_32312).toList());
        assertEquals(List.of(2, 0, 5, 0), List.of(world.sounds.size(), world.particles.size(), client.particles.size(), client.sounds.size()));
    }

    @Test
    void frostburnDealsDamageEveryTenTicks() {
        var mob = mob(0, 0);
        mob.method_6092(new class_1293(SoulForgeEffects.FROSTBURN, 20, 3));
        tick(20);
        // Two hits of 2.5 within 20 ticks leave 15 of the 20 health.
        assertEquals(20f - 2 * 2.5f, mob.method_6032());
        assertTrue(mob.lastDamageSource.method_49708(SoulForgeDamageTypes.FROSTBURN_DAMAGE_TYPE));
    }

    @Test
    void weaponStats() {
        List<Double> modifiers = new ArrayList<>();
        var claw = hold(player, "perseverance_claw");
        assertTrue(claw.method_7844(class_1304.field_6171).isEmpty());
        claw.method_7844(class_1304.field_6173).values().forEach(modifier -> modifiers.add(modifier.method_6186()));
        // The last value repeats the float sum 1.6f - 4f widened to double. That is not exactly
        // -2.4, so repeating the sum makes the comparison match to the bit.
        assertEquals(List.of(-1.0, 6.0, (double) (1.6f - 4f)), modifiers);
        var vine = new class_2248(null);
        class_3481.field_44469.blocks.add(vine);
        var knife = hold(player, "real_knife");
        for (class_2248 block : List.of(class_2246.field_10343, vine, class_2246.field_10124)) modifiers.add((double) knife.method_7865(null, block.method_9564()));
        assertEquals(List.of(15.0, 1.5, 1.0), modifiers.subList(3, 6));
        player.creative = true;
        assertFalse(knife.method_7885(null, world, null, player));
        var tooltip = new ArrayList<class_2561>();
        hold(player, "perseverance_blades").method_7851(null, world, tooltip, null);
        assertEquals("Hits on players weaken their healing", tooltip.get(0).getString());
    }

    @Test
    void rapiersParryOncePerCooldown() {
        var other = spawn(new class_3222(world), 3, 0);
        for (String name : List.of("integrity_rapier", "determination_rapier")) {
            assertEquals(class_1269.field_21466, use(world, name));
            class_2540 packet = other.received.remove(0).getValue();
            // The buffer starts with the value of player.method_5667() and then the string parry,
            // and the user's own list holds exactly one packet.
            assertEquals(List.of(player.method_5667(), "parry", 1), List.of(packet.method_10790(), packet.method_19772(), player.received.size()));
            player.received.clear();
            tick(10);
            // A second use 10 ticks later returns field_5811 rather than field_21466 and sends
            // nothing.
            assertEquals(class_1269.field_5811, use(world, name));
            assertEquals(List.of(40f, 0f, true), List.of(soul.getValue("parryCooldown"), soul.getValue("parry"), other.received.isEmpty()));
            // serverTick takes one off parryCooldown each tick, so 40 ticks bring it from 40 to 0
            // before the next rapier is tried.
            tick(40);
        }
    }

    @Test
    void bladesAndClawInflictAntihealOnPlayers() {
        var target = spawn(new class_3222(world), 1, 0);
        var targetSoul = SoulForge.getPlayerSoul(target);
        var blades = hold(player, "perseverance_blades");
        blades.method_7873(null, target, player);
        blades.method_7873(null, mob(0, 1), player);
        // A player target gets strength 0.3 for 20 ticks, while the attacker's own soul gets no
        // antiheal.
        assertEquals(List.of(0.3f, 20f, false), List.of(targetSoul.getValue("antiheal"), targetSoul.getValue("antihealDuration"), soul.hasValue("antiheal")));
        var claw = hold(player, "perseverance_claw");
        claw.method_7873(null, target, player);
        assertEquals(0.3f, targetSoul.getValue("antiheal"));
        tick(13);
        claw.method_7873(null, target, player);
        // 13 ticks bring the duration from 20 to 7, and the claw hit raises it to 17, ten more.
        assertEquals(List.of(0.025f, 17f), List.of(targetSoul.getValue("antiheal"), targetSoul.getValue("antihealDuration")));
        targetSoul.setValue("antihealDuration", 1195f);
        claw.method_7873(null, target, player);
        // 1195 plus ten would be 1205, but 1200 is expected, so the duration is held at 1200.
        assertEquals(1200f, targetSoul.getValue("antihealDuration"));
    }

    @Test
    void perseveranceFlailReversesAndPulls() {
        assertEquals(class_1269.field_5811, use(world, "perseverance_flail"));
        var mob = mob(0, 6);
        mob.method_18800(1, 0.5, -2);
        hold(player, "perseverance_flail").method_7873(null, mob, player);
        var reversed = mob.method_18798();
        assertEquals(class_1269.field_5812, use(world, "perseverance_flail"));
        // The hit flips x and z of the velocity (1, 0.5, -2) to (-1, 0.5, 2) and keeps y. The
        // second use then sets x to 0 and z to -1.5, toward the player at the origin from the mob
        // at z 6.
        assertEquals(List.of(-1.0, 0.5, 2.0, 0.0, -1.5), List.of(reversed.field_1352, reversed.field_1351, reversed.field_1350, mob.method_18798().field_1352, mob.method_18798().field_1350));
    }

    @Test
    void soulKeepsLvAndValuesThroughNbt() {
        soul.setValue("antiheal", 0.5f);
        var tag = new class_2487();
        soul.writeToNbt(tag);
        // Raising LV from 1 to 4 in the tag proves readFromNbt takes LV from the tag and keeps it
        // out of the values.
        tag.method_10569("LV", tag.method_10550("LV") + 3);
        var loaded = new PlayerSoulComponent(player);
        loaded.readFromNbt(tag);
        assertEquals(List.of(4, 0.5f), List.of(loaded.getLV(), loaded.getValue("antiheal")));
    }

    class_1297 target(String weapon) {
        class_310 client = client(player, weapon);
        new class_757(client).updateTargetedEntity(1);
        return client.field_1692;
    }

    @Test
    void reachAndAttackRangeMixins() {
        var mob = mob(0, 2.5);
        List<Object> seen = new ArrayList<>(Arrays.asList(target("real_knife"), target("perseverance_claw")));
        mob.method_5814(0, 0, 4);
        // At z 2.5 the knife reaches the mob and the claw does not; at z 4 the knife does not and
        // the flail does.
        seen.addAll(Arrays.asList(target("real_knife"), target("perseverance_flail")));
        var manager = client(player, "real_knife").field_1761;
        var longKnife = new RealKnife();
        longKnife.addAttribute(ReachEntityAttributes.REACH, new class_1322("reach", 2.0, class_1322.class_1323.field_6328));
        player.method_6122(class_1268.field_5808, new class_1799(longKnife));
        seen.add(manager.getReachDistance());
        player.creative = true;
        // Switching to creative raises the expected reach by 0.5, from 6.5 to 7.0.
        seen.add(manager.getReachDistance());
        assertEquals(Arrays.asList(mob, null, null, mob, 6.5f, 7.0f), seen);
    }

    @Test
    void kindnessDomeStandsUntilItsHealthIsSpent() {
        var dome = new KindnessDome();
        soul.castAbility(dome);
        // side and top are at squared distance 9, inside the dome's shell, and plain at 81 is
        // outside it.
        class_2338 side = new class_2338(3, 0, 0), top = new class_2338(0, 3, 0), plain = new class_2338(9, 0, 0);
        assertSame(player, ((DomeBlockEntity) world.method_8321(side)).parent);
        var attacker = client(spawn(new class_3222(world), 5, 0), "determination_greatsword").field_1761;
        assertFalse(attacker.attackBlock(side, null));
        // A greatsword hit on a dome block returns false and takes 12 from the dome's 20 health,
        // leaving 8.
        assertEquals(20f - (1 + 11), dome.domeHealth);
        world.method_8501(plain, class_2246.field_10343.method_9564());
        assertTrue(attacker.attackBlock(plain, null));
        tick(1);
        assertEquals(List.of(dome), soul.getActiveAbilities());
        attacker.attackBlock(top, null);
        // Dome blocks outlast the second hit until the next tick, because end runs only from
        // serverTick.
        assertEquals(List.of(false, false, true), List.of(world.method_22347(side), world.method_22347(top), world.method_22347(plain)));
        tick(1);
        // That tick finds domeHealth at or below zero, calls end and removes the ability, and end
        // clears both dome blocks.
        assertEquals(List.of(true, true, true), List.of(soul.getActiveAbilities().isEmpty(), world.method_22347(side), world.method_22347(top)));
    }

    @Test
    void perseveranceReviveKillsItsCaster() {
        var revive = new PerseveranceRevive();
        soul.castAbility(revive);
        assertEquals(0f, player.method_6032());
        assertEquals(List.of("Perseverance Revive", "Refuse to stay down"), List.of(revive.getLocalizedText().getString(), revive.getTooltip()));
    }
}
