// Host stand-in (Minecraft): DefaultParticleType.
package net.minecraft;

public class class_2400 {}
