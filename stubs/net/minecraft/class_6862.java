// Host stand-in: TagKey, holding its blocks.
package net.minecraft;

public class class_6862 { public final java.util.Set<class_2248> blocks = new java.util.HashSet<>(); }
