// Host stand-in: DefaultParticleType.
package net.minecraft;

public class class_2400 {}
