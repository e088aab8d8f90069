/*
 * Short-reach sword whose hits on players add antiheal scaled by the attacker's LV, but only at
 * full method_7261 charge. The constructor lowers ATTACK_RANGE by 1 through addAttribute and
 * passes a level step of -0.25.
 */
package com.torvatra.soulforge.item.weapons;

import com.torvatra.soulforge.SoulForge;
import com.torvatra.soulforge.components.SoulComponent;
import com.torvatra.soulforge.util.ReachEntityAttributes;
import com.torvatra.soulforge.util.Utils;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class PerseveranceClaw extends MagicSwordItem {
    public PerseveranceClaw() {
        super(6.0f, 1.6f, -0.25f);
        this.addAttribute(ReachEntityAttributes.ATTACK_RANGE, new class_1322("pv_claw_reach", -1.0, class_1322.class_1323.field_6328));
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        class_1657 player = (class_1657) attacker;
        // Antiheal needs a method_7261(0.5f) value of at least 1.0. Any hit still reaches super.
        if (player.method_7261(0.5f) >= 1.0f) {
            if (target instanceof class_1657 targetPlayer) {
                SoulComponent playerSoul = SoulForge.getPlayerSoul(player);
                SoulComponent targetSoul = SoulForge.getPlayerSoul(targetPlayer);
                if (targetSoul.hasValue("antihealDuration")) {
                    // Strength is 0.025 per LV, so LV 10 gives 0.25. With an existing duration, LV
                    // times 10 is added and capped at 1200: LV 10 over 1150 gives min(1200, 1250)
                    // = 1200.
                    Utils.addAntiheal(0.025f * playerSoul.getLV(),
                            Math.min(1200, playerSoul.getLV() * 10 + targetSoul.getValue("antihealDuration")), targetSoul);
                } else {
                    // With no prior duration, LV 10 gives 100, with no cap applied.
                    Utils.addAntiheal(0.025f * playerSoul.getLV(), playerSoul.getLV() * 10, targetSoul);
                }
            }
        }
        return super.method_7873(stack, target, attacker);
    }

}
