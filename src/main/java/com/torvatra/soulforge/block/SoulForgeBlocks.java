/*
 * Builds the dome block and its block entity type, then registers both under soulforge:dome_block
 * in two registries when SoulForge.onInitialize calls registerBlocks. The type is built from
 * DOME_BLOCK, so that field has to be initialized first, which the field order here ensures.
 */
package com.torvatra.soulforge.block;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class SoulForgeBlocks {
    public static final class_2248 DOME_BLOCK = new DomeBlock(class_4970.class_2251.method_9637());
    public static final class_2591<DomeBlockEntity> DOME_BLOCK_ENTITY = FabricBlockEntityTypeBuilder.create(DomeBlockEntity::new, DOME_BLOCK).build();

    public static void registerBlocks() {
        class_2378.method_10230(class_7923.field_41175, new class_2960("soulforge", "dome_block"), DOME_BLOCK);
        class_2378.method_10230(class_7923.field_41181, new class_2960("soulforge", "dome_block"), DOME_BLOCK_ENTITY);
    }
}
