// Host stand-in: the README's example; a player uses two weapons near a mob and another player.
package host;

import com.torvatra.soulforge.SoulForge;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Example {
    public static void main(String[] args) throws ReflectiveOperationException {
        Loader.start();
        class_1937 world = new class_1937(new MinecraftServer());
        class_3222 player = new class_3222(world), other = new class_3222(world);
        class_1309 mob = new class_1309(world);
        mob.method_5814(1, 0, 4);
        for (class_1309 entity : new class_1309[] {player, other, mob}) world.method_8649(entity);
        for (String id : new String[] {"frost_wave", "integrity_rapier"}) {
            var item = class_7923.field_41178.method_10223(new class_2960("soulforge", id));
            player.method_6122(class_1268.field_5808, new class_1799(item));
            item.method_7836(world, player, class_1268.field_5808);
        }
        world.tick();
        System.out.println("mob: health " + mob.method_6032() + ", frozen " + mob.method_32312() + ", slowed " + (mob.method_6112(class_1294.field_5909) != null));
        System.out.println("parry " + SoulForge.getPlayerSoul(player).getValue("parry"));
        class_2540 packet = other.received.get(0).getValue();
        System.out.println("other player got " + other.received.get(0).getKey().method_12832() + ": " + packet.method_10790() + " " + packet.method_19772());
    }
}
