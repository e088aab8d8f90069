/*
 * Adds no members to MagicItem; it is only a distinct subtype.
 */
package com.torvatra.soulforge.item.weapons;

public class MagicToolItem extends MagicItem {
}
