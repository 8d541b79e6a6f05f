package com.welvevik.train.im.topics;

/**
 * Told which row of a topic list was chosen; the item is the row's model (a TopicModel).
 */
public interface OnItemClickListener {
    void onItemClick(Object itemModel);
}
