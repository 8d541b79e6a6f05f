package com.zenvivo.android.b2c.libandroid;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7f1312e3;

        private string() {
        }
    }
}
