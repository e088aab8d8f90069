// Host stand-in (Minecraft): Direction.
package net.minecraft;

public enum class_2350 {}
