// Host stand-in: the example. It starts the mod, makes a server world with two players and two mobs, has a player use the Frost Wave and the Integrity Rapier, ticks the world and prints what came back.
package host;

import com.torvatra.soulforge.SoulForge;
import com.torvatra.soulforge.effects.SoulForgeEffects;

import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class Example {
    public static void main(String[] args) throws ReflectiveOperationException {
        Loader.start();
        class_1937 world = new class_1937(new MinecraftServer());
        class_3222 player = new class_3222(world), other = new class_3222(world);
        class_1309 ahead = new class_1309(world), behind = new class_1309(world);
        ahead.method_5814(1, 0, 4);
        behind.method_5814(0, 0, -3);
        other.method_5814(5, 0, 0);
        for (var entity : new class_1309[] {player, other, ahead, behind}) world.method_8649(entity);
        for (String id : new String[] {"frost_wave", "integrity_rapier"}) {
            class_1792 item = class_7923.field_41178.method_10223(new class_2960("soulforge", id));
            player.method_6122(class_1268.field_5808, new class_1799(item));
            System.out.println(id + " used: " + item.method_7836(world, player, class_1268.field_5808).method_5467());
        }
        world.tick();
        for (class_1309 mob : new class_1309[] {ahead, behind}) {
            System.out.printf("mob at z=%.0f: health %.1f, frozen ticks %d, slowness %s, vulnerability %s%n", mob.method_23321(), mob.method_6032(),
                    mob.method_32312(), mob.method_6112(class_1294.field_5909) != null, mob.method_6112(SoulForgeEffects.VULNERABILITY) != null);
        }
        var soul = SoulForge.getPlayerSoul(player);
        System.out.println("after one tick: parry " + soul.getValue("parry") + ", parryCooldown " + soul.getValue("parryCooldown"));
        class_2540 packet = other.received.get(0).getValue();
        System.out.println("other player received " + other.received.get(0).getKey().method_12832() + ": user's UUID "
                + packet.method_10790().equals(player.method_5667()) + ", " + packet.method_19772());
    }
}
