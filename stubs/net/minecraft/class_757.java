// Host stand-in: GameRenderer.
package net.minecraft;

public class class_757 implements class_4013 {
    private final class_310 field_4015;
    public class_757(class_310 client) { field_4015 = client; }

    /**
     * Skips the block raycast, so blocks never shorten entity reach as they do in Minecraft.
     */
    public void updateTargetedEntity(float tickDelta) {
        class_1657 player = field_4015.field_1724;
        boolean creative = player.method_7337();
        double range = creative ? 6.0D : Math.min(field_4015.field_1761.getReachDistance(), 3.0D);
        class_243 start = player.method_33571(), end = start.method_1019(player.method_5720().method_1021(range));
        class_3966 hit = class_1675.method_18075(player, start, end, new class_238(start, end), entity -> true, range * range);
        field_4015.field_1692 = hit != null && (creative || player.pos.method_1025(hit.entity.pos) <= 9.0D) ? hit.method_17782() : null;
    }
}
