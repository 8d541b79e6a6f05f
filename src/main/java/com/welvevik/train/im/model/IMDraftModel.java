package com.welvevik.train.im.model;

import java.util.List;

/**
 * A conversation's unsent input: the text, the topic name and the users it mentions.
 */
public class IMDraftModel {
    private String content;
    private String topicName;
    private List<AtModel> atModelList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public List<AtModel> getAtModelList() {
        return atModelList;
    }

    public void setAtModelList(List<AtModel> atModelList) {
        this.atModelList = atModelList;
    }
}
