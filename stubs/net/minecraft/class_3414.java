// Host stand-in (Minecraft): SoundEvent.
package net.minecraft;

public class class_3414 {}
