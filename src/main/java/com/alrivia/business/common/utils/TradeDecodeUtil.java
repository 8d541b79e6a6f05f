/*
 * Decodes strings that are URL-encoded, possibly several times, over Base64 text, and reads the
 * resulting bytes as GB18030.
 */
package com.alrivia.business.common.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import android.util.Base64;

// 字符串解码工具
public class TradeDecodeUtil {
    private static final String CHARSET_GB18030 = "gb18030";

    private TradeDecodeUtil() {
    }

    // 先循环URL解码，再进行base64解码
    public static String decode(String pDecodeStr) {
        String strResponse = pDecodeStr;
        if (TextUtils.isEmpty(strResponse)) {
            return strResponse;
        }
        // 循环URL解码，直到不再包含%
        while (strResponse.contains("%")) {
            try {
                strResponse = URLDecoder.decode(strResponse, CHARSET_GB18030);
            } catch (UnsupportedEncodingException pE) {
                pE.printStackTrace();
                return strResponse;
            }
        }
        try {
            // Base64 runs on the fully URL-decoded text. Invalid Base64 makes Base64.decode throw
            // IllegalArgumentException, which propagates to the caller.
            strResponse = new String(Base64.decode(strResponse, Base64.DEFAULT), CHARSET_GB18030);
        } catch (UnsupportedEncodingException pE) {
            pE.printStackTrace();
            return strResponse;
        }
        return strResponse;
    }
}
