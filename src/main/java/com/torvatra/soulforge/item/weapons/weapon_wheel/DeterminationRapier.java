/*
 * Weapon-wheel rapier whose use action starts a parry. On the server it reads and writes the
 * "parryCooldown" and "parry" values in the user's SoulComponent and broadcasts a "parry"
 * animation to clients.
 */
package com.torvatra.soulforge.item.weapons.weapon_wheel;

import com.torvatra.soulforge.SoulForge;
import com.torvatra.soulforge.components.SoulComponent;
import com.torvatra.soulforge.item.weapons.MagicSwordItem;
import com.torvatra.soulforge.networking.SoulForgeNetworking;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;

public class DeterminationRapier extends MagicSwordItem {
    public DeterminationRapier() {
        super(5f, 3f, 0f);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {

        // Parry state is changed only when world.field_9236 is false, so the client side always
        // falls through to the pass result below.
        if(!world.field_9236){
            SoulComponent playerSoul = SoulForge.getPlayerSoul(user);

            // Seeds a missing cooldown with 0 so the first use finds a parry ready.
            if(!playerSoul.hasValue("parryCooldown")){
                playerSoul.setValue("parryCooldown", 0F);
            }

            // Start a parry only when the cooldown has run out
            if(playerSoul.getValue("parryCooldown") == 0F){
                // A nonzero cooldown blocks new parries until other code sets it back to exactly
                // 0F, because the check above uses exact float equality.
                playerSoul.setValue("parryCooldown", 50F);
                playerSoul.setValue("parry", 5F);

                // The payload is the user's UUID followed by the string "parry", and receivers
                // must read it in that order.
                SoulForgeNetworking.broadcast(null, user.method_5682(),
                        SoulForgeNetworking.PERFORM_ANIMATION, PacketByteBufs.create().method_10797(user.method_5667()).method_10814("parry"));

                // Consumes the use only when a parry actually started.
                return class_1271.method_22428(user.method_5998(hand));
            }
        }

        // Reached on the client, or on the server while the cooldown is still running.
        return class_1271.method_22430(user.method_5998(hand));
    }

    /**
     * Returns the same use action for every stack.
     */
    public class_1839 method_7853(class_1799 stack){
        return class_1839.field_8949;
    }
}
