package com.landevex.log;

import java.util.Objects;

/**
 * One collected log record: where it comes from (tag, type, source, target), whose it is
 * (userId) and what happened (logBean). Written to the log file as JSON and read back from it;
 * equal records are the same record.
 */
public class LogInfo {

    private String tag;
    private String type;
    private String source;
    private String target;
    private String userId;
    private LogBean logBean;

    public LogInfo(String tag, String type, String source, String target, String userId) {
        this.tag = tag;
        this.type = type;
        this.source = source;
        this.target = target;
        this.userId = userId;
    }

    public LogBean getLogBean() {
        return logBean;
    }

    public void setLogBean(LogBean logBean) {
        this.logBean = logBean;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogInfo)) {
            return false;
        }
        LogInfo that = (LogInfo) o;
        return Objects.equals(tag, that.tag) && Objects.equals(type, that.type)
                && Objects.equals(source, that.source) && Objects.equals(target, that.target)
                && Objects.equals(userId, that.userId) && Objects.equals(logBean, that.logBean);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tag, type, source, target, userId, logBean);
    }
}
