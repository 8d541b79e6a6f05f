package com.welvevik.train.event;

import com.welvevik.train.im.model.AtModel;

import java.util.Collections;
import java.util.List;

/**
 * The members a user picked to mention (from the member list or a web page); the open group chat
 * inserts "@name" for each into its input.
 */
public class AtEvent {
    private final List<AtModel> atModelList;

    public AtEvent(List<AtModel> atModelList) {
        this.atModelList = atModelList;
    }

    public AtEvent(AtModel atModel) {
        this(Collections.singletonList(atModel));
    }

    public List<AtModel> getAtModelList() {
        return atModelList;
    }
}
