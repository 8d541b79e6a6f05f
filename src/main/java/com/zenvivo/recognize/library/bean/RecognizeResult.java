/*
 * Holds the recognized text that CommunicationService builds from a server "result" frame for
 * RecognizeCallback.onResult; toString gives "null" when no text is set.
 */
package com.zenvivo.recognize.library.bean;

/**
 * The final result of one recognition: the recognized text.
 */
public class RecognizeResult {
    private String text;

    public RecognizeResult() {
    }

    public RecognizeResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return String.valueOf(text);
    }
}
