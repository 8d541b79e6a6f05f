/*
 * Opens an asset file by path and passes its input stream to a parsing step. Any IOException from
 * opening or closing is logged.
 */
package com.alrivia.business.curve.view;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import unnamed.LogUtil2;

public class CurveLayoutParse {
    public static List<CurveUnit> parseUnit(Context context, String path){
        // A null or blank path, or a null context, ends the call before any asset is opened.
        if(path == null || "".equals(path.trim()) || context == null){
            return null;
        }
        try {
            InputStream is = null;
            is = context.getAssets().open(path);
            parse(is);
            is.close();
        } catch (IOException e) {
            LogUtil2.printStackTrace(e);
        }
        return null;
    }

    private static void parse(InputStream is) {

    }

}
