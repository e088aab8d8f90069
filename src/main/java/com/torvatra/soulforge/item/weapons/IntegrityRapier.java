/*
 * Gives a sword a parry on use, driven by two values kept on the user's SoulComponent. On the
 * server, a use with "parryCooldown" at 0 sets it to 50, sets "parry" to 5, broadcasts
 * PERFORM_ANIMATION with the user's id and "parry", and returns method_22428. Every other use
 * returns method_22430.
 */
package com.torvatra.soulforge.item.weapons;

import com.torvatra.soulforge.SoulForge;
import com.torvatra.soulforge.components.SoulComponent;
import com.torvatra.soulforge.networking.SoulForgeNetworking;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;

public class IntegrityRapier extends MagicSwordItem {

    public IntegrityRapier() {
        // Damage is 3 and speed is 3, which MagicSwordItem turns into a -1 speed modifier. The
        // level step is 1/7.
        super(3.0f, 3.0f, 1f/7f);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.field_9236) {
            SoulComponent playerSoul = SoulForge.getPlayerSoul(user);
            // A missing key is set to 0 first, so the very first use parries.
            if (!playerSoul.hasValue("parryCooldown")) {
                playerSoul.setValue("parryCooldown",0f);
            }
            // Any nonzero cooldown skips the parry and falls to the method_22430 result.
            if (playerSoul.getValue("parryCooldown") == 0f) {
                playerSoul.setValue("parryCooldown", 50f);
                playerSoul.setValue("parry",5f);
                SoulForgeNetworking.broadcast(null, user.method_5682(), SoulForgeNetworking.PERFORM_ANIMATION, PacketByteBufs.create()
                        .method_10797(user.method_5667())
                        .method_10814("parry")
                );
                return class_1271.method_22428(user.method_5998(hand));
            }
        }
        return class_1271.method_22430(user.method_5998(hand));
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8949;
    }
}
