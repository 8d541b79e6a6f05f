package com.zenvivo.b2c.android.common_logger;

public final class R {
  private R() {}

  public static final class string {
    public static final int app_name = 0x7f1312e3;

    private string() {}
  }
}
