// Host stand-in: SynchronousResourceReloader.
package net.minecraft;

public interface class_4013 {}
