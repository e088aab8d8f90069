/*
 * Client-side mixin on the interaction manager. Attacks on dome blocks are turned into damage
 * against the owning player's KindnessDome ability instead of block breaking. The two reach
 * literals in getReachDistance are also routed through ReachEntityAttributes for the local player.
 */
package com.torvatra.soulforge.mixin;

import com.torvatra.soulforge.SoulForge;
import com.torvatra.soulforge.ability.AbilityBase;
import com.torvatra.soulforge.ability.kindness.KindnessDome;
import com.torvatra.soulforge.block.DomeBlockEntity;
import com.torvatra.soulforge.block.SoulForgeBlocks;
import com.torvatra.soulforge.components.SoulComponent;
import com.torvatra.soulforge.util.ReachEntityAttributes;

import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_5134;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {
    /**
     * Shadowed client instance, used here for its world (field_1687) and its local player
     * (field_1724).
     */
    @Shadow @Final
    private class_310 field_3712;

    // Hitting a dome block damages the owner's dome instead of breaking the block
    @Inject(method = "attackBlock", at = @At("HEAD"), cancellable = true)
    public void attackBlock(class_2338 pos, class_2350 direction, CallbackInfoReturnable<Boolean> cir){
        // Runs at the head of attackBlock, so the vanilla break logic never sees dome blocks.
        if(field_3712.field_1687.method_8320(pos).method_27852(SoulForgeBlocks.DOME_BLOCK)) {
            // The block entity can be absent, in which case the attack is still cancelled but
            // nothing is damaged.
            DomeBlockEntity blockEntity = (DomeBlockEntity) this.field_3712.field_1687.method_8321(pos);
            if(blockEntity != null) {
                // The soul belongs to the dome's parent player, not to the attacker.
                SoulComponent playerSoul = SoulForge.getPlayerSoul(blockEntity.parent);
                // Every KindnessDome in the active list is hit, so two such entries would each
                // lose the full damage.
                for (AbilityBase ability : playerSoul.getActiveAbilities()) {
                    if (ability instanceof KindnessDome domeAbility) {
                        class_1799 handItem = field_3712.field_1724.method_6047();
                        // Damage starts from the base value of the attack-damage attribute. For
                        // example, a base of 1 plus a main-hand modifier of 6 gives 7.
                        float damage = (float) field_3712.field_1724.method_5996(
                                class_5134.field_23721).method_6201();

                        // Adds the raw amount of each main-hand attack-damage modifier, whatever
                        // its operation.
                        for (class_1322 modifier : handItem.method_7926(class_1304.field_6173)
                                .get(class_5134.field_23721)) {
                            damage += modifier.method_6186();
                        }

                        // There is no lower bound, so health can go below zero.
                        domeAbility.domeHealth -= damage;
                    }
                }
            }
            // Cancels for any dome block, including when no dome ability was found.
            cir.cancel();
        }
    }

    /**
     * Replaces both reach literals. With require and allow both set to 2, the mixin fails to apply
     * unless exactly two matches exist.
     */
    @ModifyConstant(
            method = "getReachDistance",
            constant = {@Constant(floatValue = 5.0f), @Constant(floatValue = 4.5f)},
            require = 2,
            allow = 2
    )
    private float modifyReachDistance(float reachDistance) {
        // Without a local player the vanilla literal is returned unchanged.
        if(this.field_3712.field_1724 != null) {
            return (float)ReachEntityAttributes.getReachDistance(this.field_3712.field_1724, reachDistance);
        }
        else {
            return reachDistance;
        }
    }
}
