/*
 * Client renderer mixin that swaps the distance literals in updateTargetedEntity for values from
 * ReachEntityAttributes. It covers reach (6.0), attack range (3.0) and squared attack range (9.0),
 * and keeps the vanilla literal when there is no local player.
 */
package com.torvatra.soulforge.mixin;

import com.torvatra.soulforge.util.ReachEntityAttributes;

import net.minecraft.class_310;
import net.minecraft.class_4013;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_757.class)
abstract class GameRendererMixin implements class_4013 {

    /**
     * Shadowed client instance whose field_1724 supplies the player for each lookup.
     */
    @Shadow @Final
    private class_310 field_4015;

    /**
     * Exactly one 6.0 literal must match, or the mixin fails to apply.
     */
    @ModifyConstant(
            method = "updateTargetedEntity",
            constant = @Constant(doubleValue = 6.0D),
            require = 1,
            allow = 1
    )
    private double modifyReachDistance(double reachDistance) {
        if(this.field_4015.field_1724 != null) {
            return ReachEntityAttributes.getReachDistance(this.field_4015.field_1724, reachDistance);
        }
        else {
            return reachDistance;
        }
    }

    /**
     * No require or allow count is set, so every 3.0 literal in the method is replaced.
     */
    @ModifyConstant(
            method = "updateTargetedEntity",
            constant = @Constant(doubleValue = 3.0D)
    )
    private double modifyAttackRange(double attackRange) {
        if(this.field_4015.field_1724 != null) {
            return ReachEntityAttributes.getAttackRange(this.field_4015.field_1724, attackRange);
        }
        else {
            return attackRange;
        }
    }

    /**
     * 9.0 is 3.0 squared, so it goes through the squared lookup to stay in step with the attack
     * range above.
     */
    @ModifyConstant(
            method = "updateTargetedEntity",
            constant = @Constant(doubleValue = 9.0D)
    )
    private double modifySquaredAttackRange(double attackRange) {
        // Same null guard as the other two hooks, so all three literals fall back together.
        if(this.field_4015.field_1724 != null) {
            return ReachEntityAttributes.getSquaredAttackRange(this.field_4015.field_1724, attackRange);
        }
        else {
            return attackRange;
        }
    }
}
