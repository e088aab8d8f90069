/*
 * Long-reach sword that pulls targets on use and flips their horizontal motion on hit. The
 * constructor adds 2 to ATTACK_RANGE. method_7873 changes the target's velocity before the super
 * hit. method_7836 casts a ray from the user's eyes along method_5720, and on a living entity it
 * sets that entity's velocity toward the user.
 */
package com.torvatra.soulforge.item.weapons;

import com.torvatra.soulforge.util.ReachEntityAttributes;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1675;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3966;

public class PerseveranceFlail extends MagicSwordItem {
    public PerseveranceFlail() {
        super(5.0f, 1.2f, 0.2f);
        this.addAttribute(ReachEntityAttributes.ATTACK_RANGE, new class_1322("pv_flail_reach", 2.0, class_1322.class_1323.field_6328));
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // X and z are negated and y is kept: (0.4, 0.1, -0.2) becomes (-0.4, 0.1, 0.2).
        target.method_18800(-target.method_18798().field_1352, target.method_18798().field_1351, -target.method_18798().field_1350);
        return super.method_7873(stack, target, attacker);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The ray test reaches 8 blocks and hits entities.
        class_243 eyes = user.method_33571(), end = eyes.method_1019(user.method_5720().method_1021(8));
        class_239 detection = class_1675.method_18075(user, eyes, end, new class_238(eyes, end), entity -> true, 64);
        // The null and type checks come before the cast on the next line.
        if (detection != null && detection.method_17783() == class_239.class_240.field_1331) {
            class_3966 entityHit = (class_3966) detection;
            if (entityHit.method_17782() instanceof class_1309 livingHit) {
                // The velocity is user position minus target position, normalized and scaled by
                // 1.5. A target 4 blocks west of the user at the same height gets (1.5, 0, 0).
                livingHit.method_18799(user.method_19538().method_1020(livingHit.method_19538()).method_1029().method_1021(1.5));
                // Only a pull returns method_22427.
                return class_1271.method_22427(user.method_5998(hand));
            }
        }
        // A miss or a non-living entity falls through to the method_22430 result.
        return class_1271.method_22430(user.method_5998(hand));
    }
}
