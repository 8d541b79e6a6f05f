/*
 * Serializable holder that carries user id, cookie and language together as one object for a
 * config.
 */
package com.zenvivo.android.b2c.falcon;

import java.io.Serializable;

public class AttachData implements Serializable {
    private static final long serialVersionUID = 1L;
    public String userId;
    public String cookie;
    public String language;
}
