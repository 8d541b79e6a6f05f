// Stand-in for the Hummer SDK's LogBean (com.didi.hummer), written from the project's callers. A log line sent to the dev tools: level type and text.
package com.didi.hummer.devtools.bean;

public class LogBean {
    public int type;
    public String msg;

    public LogBean(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }
}
