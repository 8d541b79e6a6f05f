/*
 * Gson model for one named group of recorded headers, read from "Name" and "Leaf".
 * findSupportSocketHead turns the group's entries into new SocketHead objects, using a table of
 * known socket headers keyed by pc id.
 */
package com.alrivia.business.watchlists.selfhead.model;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelfHeadRecList {
    @SerializedName("Name")
    public String title;
    @SerializedName("Leaf")
    public List<SelfRecHead> heads;

    /**
     * 查找自选记录的表头在 socket 表头中对应的数据，复制后加入列表
     */
    public void findSupportSocketHead(SparseArray<SocketHead> headSparseArray, List<BaseHead> supportHeadList) {
        // Null or empty inputs add nothing to supportHeadList.
        if (headSparseArray == null || headSparseArray.size() < 1) {
            return;
        }
        if (heads == null || heads.isEmpty()) {
            return;
        }
        for (SelfRecHead selfRecHead : heads) {
            // Looks up each entry by pcId; entries with no match are skipped, and the output keeps
            // the group's order.
            SocketHead socketHead = headSparseArray.get(selfRecHead.pcId);
            if (socketHead != null) {
                // Builds a new head so that later changes to it do not touch the SocketHead held
                // in the table.
                SocketHead copyHead = new SocketHead();
                copyHead.setPcId(selfRecHead.pcId);
                copyHead.setMobileId(socketHead.getMobileId());
                copyHead.setCbas(socketHead.getCbas());
                String headName = socketHead.getName();
                // The socket head's own name comes first, and the recorded name is only a
                // fallback; for example, socket name "" with recorded name "Price" gives "Price".
                if (!TextUtils.isEmpty(headName)) {
                    copyHead.setName(socketHead.getName());
                } else {
                    copyHead.setName(selfRecHead.name);
                }
                copyHead.setType(socketHead.getType());
                copyHead.setMobileSupport(socketHead.isMobileSupport());
                supportHeadList.add(copyHead);
            }
        }
    }
}
