/*
 * Registers a security Provider named HexinMD5 that maps the MD5 message digest algorithm to an
 * implementation class given by name.
 */
package com.ellevik.stockscreener.data;

import java.security.Provider;

public final class HexinMD5Provider extends Provider {

    public static String NAME = "HexinMD5";

    public static double VERSION = 1.0;

    public static String INFO = "Just for MD5 message digest";

    public HexinMD5Provider() {
        super(NAME, VERSION, INFO);
        put("MessageDigest.MD5", "com.landevex.md5.MD5");
    }

}
