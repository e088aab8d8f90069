/*
 * Sword with damage 6, speed 1 (a -3 speed modifier) and a level step of 0.2, whose hits put
 * antiheal on player targets. method_7853 returns class_1839.field_8949 and method_7881 returns
 * 72000, while method_7836 always returns method_22430 with the held stack. The tooltip adds one
 * fixed translation key.
 */
package com.torvatra.soulforge.item.weapons;

import com.torvatra.soulforge.SoulForge;
import com.torvatra.soulforge.components.SoulComponent;
import com.torvatra.soulforge.util.Utils;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class PerseveranceBlades extends MagicSwordItem {

    public PerseveranceBlades() {
        super(6.0f, 1f, 0.2f);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("item.soulforge.perseverance_blades.tooltip"));
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8949;
    }

    public int method_7881(class_1799 stack) {
        return 72000;
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Only player targets get antiheal. Other targets go straight on to the super hit.
        if (target instanceof class_1657 targetPlayer) {
            SoulComponent playerSoul = SoulForge.getPlayerSoul((class_1657) attacker);
            SoulComponent targetSoul = SoulForge.getPlayerSoul(targetPlayer);
            // Strength is 0.3 and the duration is the attacker's LV times 20, so an attacker at LV
            // 4 gives a duration of 80.
            Utils.addAntiheal(0.3f, playerSoul.getLV() * 20, targetSoul);
        }
        // The super result is returned whether or not antiheal was added.
        return super.method_7873(stack, target, attacker);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }
}
