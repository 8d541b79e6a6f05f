/*
 * Fetches an order table through the base client and caches it under the account nickname; the
 * no-argument request calls the base two-argument request with empty strings.
 */
package com.alrivia.business.common.tcpclients;

import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.landevex.entities.BaseUserAccount;

import unnamed.ItemCache;

public class YingkuiOrderClient extends AbstractOrderClient {

    public YingkuiOrderClient(BaseUserAccount tradeAccount) {
        super(tradeAccount);
    }

    @Override
    public void parseStuffTableStruct(StuffTableStruct stuffTableStruct) {
        if (stuffTableStruct == null) {
            return;
        }
        ItemCache.INSTANCE.getOrCreate(userInfo.getNickName())
                .update(userInfo.getNickName(), stuffTableStruct.getTable());
    }

    @Override
    public void request() {
        request("", "");
    }
}
