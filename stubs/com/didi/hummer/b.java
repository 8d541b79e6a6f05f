// Stand-in for the Hummer SDK's JS exception report com.didi.hummer.b (name as the callers see it),
// written from the project's callers: which business (a), version (b_3) and render type (c) threw,
// with the message (a()); b() gives it as JSON. Built with b.b_2.
package com.didi.hummer;

import org.json.JSONException;
import org.json.JSONObject;

public class b {
    public String a;
    public String b_3;
    public String c;
    private String message;

    public String a() {
        return message;
    }

    public JSONObject b() throws JSONException {
        return new JSONObject()
                .put("bizName", a)
                .put("bizVersion", b_3)
                .put("renderType", c)
                .put("message", message);
    }

    public static class b_2 {
        private final com.didi.hummer.b info = new com.didi.hummer.b();

        public b_2 f(String bizName) {
            info.a = bizName;
            return this;
        }

        public b_2 h(String message) {
            info.message = message;
            return this;
        }

        public b_2 i(String renderType) {
            info.c = renderType;
            return this;
        }

        public com.didi.hummer.b e() {
            return info;
        }
    }
}
