/*
 * Gson model for a stock board, with an id, an English name and a Chinese name. Both constructors
 * pass 2 to the Label constructor. The one-argument constructor builds a block known only by its
 * English name and leaves the id and Chinese name null. blockMemberCnt in the sample JSON has no
 * matching field, so Gson drops it.
 */
package com.ellevik.stockscreener.entity;

import com.google.gson.annotations.SerializedName;

/**
 * desc:股票分类对应的板块
 */
public class Block extends Label {
    /**
     * {
     * "blockId": "dadu_1282",
     * "blockNameEng": "HSI",
     * "blockName": "恒生指数",
     * "blockMemberCnt": 50
     * }
     */
    @SerializedName(value = "blockId")
    public String blockId;
    @SerializedName(value = "blockNameEng")
    public String blockNameEng;
    @SerializedName(value = "blockName")
    public String blockName;

    public Block() {
        super(2);
    }

    public Block(String blockNameEng) {
        super(2);
        this.blockNameEng = blockNameEng;
    }

    public String getBlockId() {
        return blockId;
    }

    public String getBlockName() {
        return blockName;
    }

    public String getBlockNameEng() {
        return blockNameEng;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setBlockNameEng(String blockNameEng) {
        this.blockNameEng = blockNameEng;
    }

    @Override
    public String toString() {
        return "Block{" +
                "blockId='" + blockId + '\'' +
                ", blockNameEng='" + blockNameEng + '\'' +
                ", blockName='" + blockName + '\'' +
                '}';
    }
}
