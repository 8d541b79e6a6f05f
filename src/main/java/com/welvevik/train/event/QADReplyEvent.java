package com.welvevik.train.event;

/**
 * Posted after a question of the question-and-answer assistant got a reply: refreshQAA asks the
 * assistant page to load its bottom adviser bar again.
 */
public class QADReplyEvent {
    private final boolean refreshQAA;

    public QADReplyEvent(boolean refreshQAA) {
        this.refreshQAA = refreshQAA;
    }

    public boolean isRefreshQAA() {
        return refreshQAA;
    }
}
