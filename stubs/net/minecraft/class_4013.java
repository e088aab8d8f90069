// Host stand-in (Minecraft): SynchronousResourceReloader.
package net.minecraft;

public interface class_4013 {}
