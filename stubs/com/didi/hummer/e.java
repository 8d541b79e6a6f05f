// Stand-in for the Hummer SDK's render report com.didi.hummer.e (name as the callers see it),
// written from the project's callers: business name (a), version (b_3), render type (c), JS path
// (d), result (e_3: 0 success, 1 failure), time cost in ms (f) and message (g); i() gives it as JSON.
// Built with e.b.
package com.didi.hummer;

import org.json.JSONException;
import org.json.JSONObject;

public class e {
    public String a;
    public String b_3;
    public String c;
    public String d;
    public int e_3;
    public long f;
    public String g;

    public String c() {
        return g;
    }

    public int d() {
        return e_3;
    }

    public long e() {
        return f;
    }

    public String f() {
        return g;
    }

    public String getBizName() {
        return a;
    }

    public String getBizVersion() {
        return b_3;
    }

    public String getRenderType() {
        return c;
    }

    public String getJsPath() {
        return d;
    }

    public String exceptionMsg() {
        return g;
    }

    public JSONObject i() throws JSONException {
        return new JSONObject()
                .put("bizName", a)
                .put("bizVersion", b_3)
                .put("renderType", c)
                .put("jsPath", d)
                .put("result", e_3)
                .put("timeCost", f)
                .put("message", g);
    }

    public static class b {
        private final com.didi.hummer.e report = new com.didi.hummer.e();

        public b o(int result) {
            report.e_3 = result;
            return this;
        }

        public b p(String renderType) {
            report.c = renderType;
            return this;
        }

        public b j(String bizName) {
            report.a = bizName;
            return this;
        }

        public b m(String message) {
            report.g = message;
            return this;
        }

        public b n(String jsPath) {
            report.d = jsPath;
            return this;
        }

        public b q(long timeCost) {
            report.f = timeCost;
            return this;
        }

        public b k(String bizVersion) {
            report.b_3 = bizVersion;
            return this;
        }

        public com.didi.hummer.e i() {
            return report;
        }
    }
}
