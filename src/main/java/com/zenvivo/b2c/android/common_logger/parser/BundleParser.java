package com.zenvivo.b2c.android.common_logger.parser;

import android.os.Bundle;

/**
 * Bundle 日志内容解析：逐个键输出 key = value，值按其类型交给 ParserManager
 */
public class BundleParser implements IParser {

  @Override
  public String parse(Object object) {
    Bundle bundle = (Bundle) object;
    StringBuilder stringBuilder = new StringBuilder();
    boolean first = true;
    for (String key : bundle.keySet()) {
      if (!first) {
        stringBuilder.append(", ");
      }
      first = false;
      // Values go through parseObject, so a nested Bundle, Intent or array is expanded as well
      // and a null value prints as null.
      stringBuilder.append(key).append(" = ")
          .append(ParserManager.getInstance().parseObject(0, bundle.get(key)));
    }
    return stringBuilder.toString();
  }
}
