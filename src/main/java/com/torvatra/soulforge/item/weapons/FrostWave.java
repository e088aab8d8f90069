/*
 * Casts a frost attack on use, in one of two shapes chosen by user.method_5715(). When it is
 * false, the hit pass tests living entities against a rectangle ahead of the user's yaw; when it
 * is true, every living entity in a small box around the user is hit. Both shapes give the same
 * two effects, 1.0 ability damage and 4 more to method_32312, then play one sound. The pass where
 * world.field_9236 is true only spawns five particles per use.
 */
package com.torvatra.soulforge.item.weapons;

import com.torvatra.soulforge.damage_type.SoulForgeDamageTypes;
import com.torvatra.soulforge.effects.SoulForgeEffects;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

public class FrostWave extends MagicItem {
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The method_5715 result picks the shape. Each shape then splits on world.field_9236 the
        // same way: hits and sound only when it is false, particles only when it is true.
        if (!user.method_5715()) {
            if (!world.field_9236) {
                float cos = class_3532.method_15362(user.method_36454() * (float)(Math.PI / 180.0));
                float sin = class_3532.method_15374(user.method_36454() * (float)(Math.PI / 180.0));
                float cos90 = -class_3532.method_15362((user.method_36454() - 90) * (float)(Math.PI / 180.0));
                float sin90 = -class_3532.method_15374((user.method_36454() - 90) * (float)(Math.PI / 180.0));
                // This box is the outer limit: 15 each way horizontally, 1 below and 2 above. An
                // entity outside it is never hit, even if it would pass the facing test below.
                class_238 box = new class_238(user.method_23317() - 15, user.method_23318() - 1, user.method_23321() - 15, user.method_23317() + 15, user.method_23318() + 2, user.method_23321() + 15);
                // Since sin² + cos² = 1, this vector has length 1, so forward is in blocks. For
                // example, yaw 0 gives (0, 0, 1), and forward is then just the z offset.
                class_243 facing = new class_243(-sin, 0, cos);
                // The cos90 and sin90 values use the yaw minus 90 and are negated. At yaw 0 they
                // are 0 and 1, so side is (1, 0, 0) and sideways is the x offset. At yaw 90, side
                // is (0, 0, -1).
                class_243 side = new class_243(sin90, 0, cos90);
                // Only horizontal offsets enter the test below, so the height limit comes from the
                // box alone.
                for (class_1297 entityHit : user.method_5770().method_8335(user, box)) {
                    if (entityHit instanceof class_1309 entityHitLiving) {
                        // distance along the facing direction and sideways from it, for a 7x6 area in front of the player
                        float forward = (float) (facing.field_1352 * (entityHit.method_23317() - user.method_23317()) + facing.field_1350 * (entityHit.method_23321() - user.method_23321()));
                        // Example at yaw 0: an entity at x offset 2 and z offset 5 gives forward 5
                        // and sideways 2 and is hit. One at x offset 4 and z offset 5 has sideways
                        // 4 and is skipped.
                        float sideways = (float) (side.field_1352 * (entityHit.method_23317() - user.method_23317()) + side.field_1350 * (entityHit.method_23321() - user.method_23321()));
                        // forward must be in 0..7 and sideways in -3..3. Entities with a negative forward
                        // are skipped.
                        if (forward <= 7 && forward >= 0 && sideways <= 3 && sideways >= -3) {
                            // Each hit entity gets class_1294.field_5909 at amplifier 2 and
                            // VULNERABILITY at amplifier 1, both with duration 200, then 1.0
                            // damage. Its method_32312 value is then raised by 4 from its current
                            // value, so repeated casts add up.
                            entityHitLiving.method_6092(new class_1293(class_1294.field_5909, 200, 2));
                            entityHitLiving.method_6092(new class_1293(SoulForgeEffects.VULNERABILITY, 200, 1));
                            entityHitLiving.method_5643(SoulForgeDamageTypes.of(world, SoulForgeDamageTypes.ABILITY_DAMAGE_TYPE), 1.0f);
                            entityHitLiving.method_32317(entityHitLiving.method_32312() + 4);
                        }
                    }
                }
                // The sound plays once per cast even when nothing was hit.
                world.method_43129(null, user, class_3417.field_14572, class_3419.field_15248, 1.0F, 1.0F);
            } else {
                // The particles start at the user's position. Their x and z speeds follow
                // method_5720 plus a jitter of -0.25 to 0.25, all divided by 4, and their y speed
                // is 0 to 0.125.
                for (int i = 0; i < 5; ++i) {
                    world.method_8406(class_2398.field_28013, user.method_19538().field_1352, user.method_19538().field_1351, user.method_19538().field_1350, (user.method_5720().field_1352 + Math.random() / 2 - 0.25) / 4, (Math.random() / 8), (user.method_5720().field_1350 + Math.random() / 2 - 0.25) / 4);
                }
            }
        } else {
            if (!world.field_9236) {
                // The box spans 2 blocks either side of the user's x and z and 2 up from the feet,
                // a 4 by 2 by 4 region. No facing test is applied here.
                class_238 box = new class_238(user.method_19538().method_1023(2, 0, 2), user.method_19538().method_1031(2, 2, 2));
                for (class_1297 entityHit: user.method_5770().method_8335(user, box)) {
                    if (entityHit instanceof class_1309 entityHitLiving) {
                        entityHitLiving.method_6092(new class_1293(class_1294.field_5909, 200, 2));
                        entityHitLiving.method_6092(new class_1293(SoulForgeEffects.VULNERABILITY, 200, 1));
                        entityHitLiving.method_5643(SoulForgeDamageTypes.of(world, SoulForgeDamageTypes.ABILITY_DAMAGE_TYPE), 1.0f);
                        entityHitLiving.method_32317(entityHitLiving.method_32312() + 4);
                    }
                }
                world.method_43129(null, user, class_3417.field_14572, class_3419.field_15248, 1.0F, 1.0F);
            } else {
                for (int i = 0; i < 5; ++i) {
                    // These particles ignore facing: their x and z speeds are random in -0.25 to
                    // 0.25 and their y speed is in 0.1 to 0.2.
                    world.method_8406(class_2398.field_28013, user.method_19538().field_1352, user.method_19538().field_1351, user.method_19538().field_1350, Math.random() * 0.5 - 0.25, (Math.random() * 0.1f + 0.1f), Math.random() * 0.5 - 0.25);
                }
            }
        }
        // Both shapes on both sides end here with method_22428 and the held stack.
        return class_1271.method_22428(user.method_5998(hand));
    }
}
