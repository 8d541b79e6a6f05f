package com.welvevik.train.im.notification;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * 会话视图栈: the cIndex of each conversation view open in the app, the one showing on top. A view
 * pushes its cIndex when it shows and pops it when it hides; notifications for the top one are
 * held back.
 */
public class ConversationStack {
    private static final ConversationStack INSTANCE = new ConversationStack();

    private final Deque<String> stack = new ArrayDeque<>();

    public static ConversationStack getInstance() {
        return INSTANCE;
    }

    public synchronized void push(String cIndex) {
        stack.push(cIndex == null ? "" : cIndex);
    }

    /**
     * Removes and returns the top cIndex, or null when no conversation view is open.
     */
    public synchronized String pop() {
        return stack.poll();
    }

    /**
     * The top cIndex, or null when no conversation view is open.
     */
    public synchronized String peek() {
        return stack.peek();
    }
}
