// Host stand-in (Minecraft): UseAction.
package net.minecraft;

public enum class_1839 { field_8949 }
