// Host stand-in: GameRenderer.
package net.minecraft;

public class class_757 implements class_4013 {
    private final class_310 field_4015;
    public class_757(class_310 client) { field_4015 = client; }

    public void updateTargetedEntity(float tickDelta) {
        class_1657 player = field_4015.field_1724;
        boolean creative = player.method_7337();
        class_239 hit = creative ? player.method_5745(6.0D, tickDelta, false)
                : player.method_5745(Math.min(field_4015.field_1761.getReachDistance(), 3.0D), tickDelta, false);
        field_4015.field_1692 = hit instanceof class_3966 entityHit
                && (creative || player.pos.method_1025(hit.pos) <= 9.0D) ? entityHit.method_17782() : null;
    }
}
