package com.zenvivo.recognize.library.bean;

/**
 * A status from the recognition session: a code with its message (errors, end of speech), or a
 * log line of the recognition client in resultText.
 */
public class RecognizeResult2 {
    private int code;
    private String message;
    private String resultText;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResultText() {
        return resultText;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }

    @Override
    public String toString() {
        return "RecognizeResult2{code=" + code + ", message=" + message + ", resultText=" + resultText + "}";
    }
}
