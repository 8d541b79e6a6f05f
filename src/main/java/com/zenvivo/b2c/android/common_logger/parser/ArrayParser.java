/*
 * Renders any array, primitive or object, as "[a, b, c]", with each element passed to
 * ParserManager.parseObject, so nested arrays are expanded level by level; an empty array gives
 * "[]". A single instance is created through the holder class the first time getInstance is
 * called.
 */
package com.zenvivo.b2c.android.common_logger.parser;

import java.lang.reflect.Array;

/**
 * 数组日志内容解析：[a, b, c]，元素按其类型交给 ParserManager，多维数组逐层展开
 */
public class ArrayParser implements IParser {

  public static ArrayParser getInstance() {
    return ArrayParser.ArrayParserHolder.INSTANCE;
  }

  public static class ArrayParserHolder {

    /**
     * The JVM initialises the holder class once, on first use, so the instance is created lazily
     * and only once.
     */
    private static final ArrayParser INSTANCE = new ArrayParser();

    private ArrayParserHolder() {

    }
  }

  private ArrayParser() {

  }

  @Override
  public String parse(Object object) {
    // java.lang.reflect.Array reads primitive and object arrays alike.
    int length = Array.getLength(object);
    StringBuilder stringBuilder = new StringBuilder("[");
    for (int i = 0; i < length; i++) {
      if (i > 0) {
        stringBuilder.append(", ");
      }
      stringBuilder.append(ParserManager.getInstance().parseObject(0, Array.get(object, i)));
    }
    return stringBuilder.append("]").toString();
  }
}
