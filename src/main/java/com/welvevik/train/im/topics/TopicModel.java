package com.welvevik.train.im.topics;

/**
 * One row of the topic list a chat input offers after '#': a topic name and what kind of row it is
 * (a group topic, a recently used or searched one, the add-new row, or the no-more row).
 */
public class TopicModel {

    public enum TopicType {
        GROUP_TOPIC,
        ADD_NEW_TOPIC,
        NO_MORE_TOPIC,
        RECENTLY_USE_TOPIC,
        SEARCH_TOPIC
    }

    private final String topicName;
    private final TopicType topicType;

    public TopicModel(String topicName, TopicType topicType) {
        this.topicName = topicName;
        this.topicType = topicType;
    }

    public String getTopicName() {
        return topicName;
    }

    public TopicType getTopicType() {
        return topicType;
    }
}
