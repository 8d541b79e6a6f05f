/*
 * Gson model for the data object of the hot-collection response. query_list fills a string array
 * of popular search terms, and block_list fills a list of Block objects. Only these two keys map
 * to fields, so the outer code key and blockMemberCnt in the sample are ignored during parsing.
 */
package com.ellevik.stockscreener.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

/**
 * desc:热门收藏，包含热门查询和板块列表
 */
public class HotCollection {

    /**
     * {
     * "code":200,
     * "data":
     * {
     * "query_list": ["地产股","AI","钢铁股"],
     * "block_list":[
     * {
     * "blockId": "hy_yhy",
     * "blockNameEng": "银行",
     * "blockName": "银行",
     * "blockMemberCnt": 50
     * },
     * {
     * "blockId": "dadu_1282",
     * "blockNameEng": "HSI",
     * "blockName": "恒生指数",
     * "blockMemberCnt": 50
     * },
     * ],
     * },
     * }
     */

    @SerializedName(value = "query_list")
    public String[] queryList;

    @SerializedName(value = "block_list")
    public List<Block> blockList;

    public List<Block> getBlockList() {
        return blockList;
    }

    public String[] getQueryList() {
        return queryList;
    }

    public void setBlockList(List<Block> blockList) {
        this.blockList = blockList;
    }

    public void setQueryList(String[] queryList) {
        this.queryList = queryList;
    }

    /**
     * Arrays.toString prints the array's contents, while the block list relies on Block's own
     * toString for each entry.
     */
    @Override
    public String toString() {
        return "HotCollection{" +
                "queryList=" + Arrays.toString(queryList) +
                ", blockList=" + blockList +
                '}';
    }
}
