// Host stand-in (Minecraft): TooltipContext.
package net.minecraft;

public interface class_1836 {}
