// Stand-in for the Hummer SDK's NavPage (com.didi.hummer), written from the project's callers.
// A page to open: id, url (b) and params (f). b() says whether the url is an http(s) address.
package com.didi.hummer.adapter.navigator;

import java.io.Serializable;
import java.util.Map;

public class NavPage implements Serializable {
    public String id;
    public String b;
    public Map<String, Object> f;

    public boolean b() {
        return b != null && (b.startsWith("http://") || b.startsWith("https://"));
    }
}
