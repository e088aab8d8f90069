/*
 * Base sword for the magic weapons. It holds damage, speed and level values, collects extra
 * attribute modifiers and builds the main-hand attribute map from them. Subclasses pass the three
 * numbers to the constructor and may call addAttribute there, as the claw and flail do, before
 * method_7844 reads the map. It also sets block rules: class_2246.field_10343 breaks fast and is
 * the only block method_7856 accepts.
 */
package com.torvatra.soulforge.item.weapons;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_5134;

public class MagicSwordItem extends MagicToolItem {

    public float baseAttackDamage;
    /**
     * This starts equal to baseAttackDamage. method_7844 reads it and attackSpeed on each call, so
     * a change to either shows up in the next map.
     */
    public float attackDamage;
    public float attackSpeed;
    public float lvIncrease;
    /**
     * Starts empty and only grows through addAttribute.
     */
    private Multimap<class_1320, class_1322> attributeModifiers = ImmutableMultimap.of();

    public MagicSwordItem(float baseAttackDamage, float attackSpeed, float lvIncrease) {
        this.baseAttackDamage = baseAttackDamage;
        this.attackDamage = baseAttackDamage;
        this.attackSpeed = attackSpeed;
        this.lvIncrease = lvIncrease;
    }

    @Override
    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        // Returns false whenever miner.method_7337() is true, otherwise true.
        return !miner.method_7337();
    }

    @Override
    public float method_7865(class_1799 stack, class_2680 state) {
        // Examples: field_10343 gives 15, a block in tag field_44469 gives 1.5, and any other
        // block gives 1.0.
        if (state.method_27852(class_2246.field_10343)) {
            return 15.0f;
        } else {
            return state.method_26164(class_3481.field_44469) ? 1.5f : 1.0f;
        }
    }

    @Override
    public boolean method_7856(class_2680 state) {
        return state.method_27852(class_2246.field_10343);
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        // Only the main hand gets modifiers, in a map rebuilt on every call. Extra modifiers come first.
        // Speed is stored as attackSpeed - 4, so a speed of 3 gives -1.
        return slot != class_1304.field_6173 ? super.method_7844(slot) : ImmutableMultimap.<class_1320, class_1322>builder().putAll(attributeModifiers).put(class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", attackDamage, class_1322.class_1323.field_6328)).put(class_5134.field_23723, new class_1322(field_8001, "Weapon modifier", attackSpeed - 4.0F, class_1322.class_1323.field_6328)).build();
    }

    /**
     * Builds a new map from the old entries plus the new one, because an ImmutableMultimap cannot
     * change in place. Calls add up, and a second modifier for one attribute is kept beside the
     * first.
     */
    public void addAttribute(class_1320 attribute, class_1322 modifier) {
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        builder.putAll(attributeModifiers);
        builder.put(attribute, modifier);
        attributeModifiers = builder.build();
    }

}
