// Host stand-in: Item.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

public class class_1792 {
    /**
     * These ids are random each run, unlike Minecraft's fixed modifier ids.
     */
    protected static final UUID field_8006 = UUID.randomUUID(), field_8001 = UUID.randomUUID();
    /**
     * Ignores the settings.
     */
    public class_1792(class_1793 settings) {}
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.method_22430(user.method_5998(hand)); }
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return false; }
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {}
    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) { return true; }
    public float method_7865(class_1799 stack, class_2680 state) { return 1.0F; }
    public boolean method_7856(class_2680 state) { return false; }
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) { return ImmutableMultimap.of(); }
    public static class class_1793 {}
}
