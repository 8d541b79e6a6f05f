package com.landevex.log;

import java.util.Objects;

/**
 * The outcome part of a LogInfo: an error code and the text logged with it.
 */
public class LogBean {

    private int code;
    private String extra;

    public LogBean(int code, String extra) {
        this.code = code;
        this.extra = extra;
    }

    public int getCode() {
        return code;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogBean)) {
            return false;
        }
        LogBean that = (LogBean) o;
        return code == that.code && Objects.equals(extra, that.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, extra);
    }
}
