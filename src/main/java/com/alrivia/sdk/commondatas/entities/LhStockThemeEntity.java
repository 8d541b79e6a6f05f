package com.alrivia.sdk.commondatas.entities;

/**
 * Route to the constituent list of one theme block: the block id and its name.
 */
public class LhStockThemeEntity {

    private final String blockId;
    private final String blockName;

    public LhStockThemeEntity(String blockId, String blockName) {
        this.blockId = blockId;
        this.blockName = blockName;
    }

    public String getBlockId() {
        return blockId;
    }

    public String getBlockName() {
        return blockName;
    }
}
