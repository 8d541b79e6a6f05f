package com.welvevik.train.emotion;

/**
 * Action types that the emoticon panel hands to its EmoticonClickListener.
 */
public final class Constants {
    /** A small emoticon: its text code goes into the input. */
    public static final int EMOTICON_CLICK_TEXT = 1;
    /** A big picture emoticon: it is sent on its own, not typed. */
    public static final int EMOTICON_CLICK_BIGIMAGE = 2;

    private Constants() {
    }
}
