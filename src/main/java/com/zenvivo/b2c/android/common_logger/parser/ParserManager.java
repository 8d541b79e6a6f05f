/*
 * Maps object classes to parsers and turns log arguments into text. The singleton is built lazily
 * through a holder class, and its constructor registers the Intent and Bundle parsers. parseObject
 * chooses in this order: a null check, the JSON or XML type flag, arrays, Throwables, then the
 * class map. It falls back to UnknownTypeParser's toString.
 */
package com.zenvivo.b2c.android.common_logger.parser;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zenvivo.b2c.android.common_logger.config.LoggerConfig;
import com.zenvivo.b2c.android.common_logger.util.CheckUtil;
import com.zenvivo.b2c.android.common_logger.util.ClazzUtil;

import java.util.HashMap;

/**
 * Parser Manager
 */
public class ParserManager {

  /**
   * Label used by parseObjects for each argument line.
   */
  public static final String ARGS = "args";

  private ParserManager() {
    // default parser Intent
    mParserMap.put(Intent.class, new IntentParser());
    // default parser Bundle
    mParserMap.put(Bundle.class, new BundleParser());
  }

  public static ParserManager getInstance() {
    return ParserManagerHolder.INSTANCE;
  }

  public static class ParserManagerHolder {

    private static final ParserManager INSTANCE = new ParserManager();

    private ParserManagerHolder() {

    }
  }

  /**
   * Static and shared by every caller. Keys match by exact class, and registering a class again
   * replaces its earlier parser.
   */
  private static HashMap<Class, IParser> mParserMap = new HashMap<>();

  public IParser getParserByClazz(@NonNull Class clazz) {
    IParser parser = mParserMap.get(clazz);
    // Classes with no registered parser fall back to plain toString rendering.
    if (parser == null) {
      parser = UnknownTypeParser.getInstance();
    }
    return parser;
  }

  public String parseObject(int type, Object object) {
    // A null argument is rendered as the text "null" and never reaches a parser.
    if (!CheckUtil.nonNull(object)) {
      return "null";
    }

    // 16: json content, 32: xml content
    if (16 == type) {
      return JsonParser.getInstance().parse(object);
    } else if (32 == type) {
      return XmlParser.getInstance().parse(object);
    } else if (object.getClass().isArray()) {
      return ArrayParser.getInstance().parse(object);
    } else if (object instanceof Throwable) {
      return ThrowableParser.getInstance().parse(object);
    } else {
      return getParserByClazz(ClazzUtil.getClassByObject(object))
          .parse(object);
    }
  }

  public String parseObjects(int type, Object... objects) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < objects.length; i++) {
      Object object = objects[i];
      // Each argument becomes its own line: for two arguments, "args[0] = ..." and "args[1] =
      // ...", each followed by the line separator.
      sb.append(ARGS)
          .append("[")
          .append(i)
          .append("]")
          .append(" = ")
          .append(parseObject(type & 0xF0, object))
          .append(LoggerConfig.LINE_SEPARATOR);
    }
    return sb.toString();
  }

  /**
   * Register new Parser
   *
   * @param clazz needs process data
   * @param parser parser
   */
  public void registerParser(Class clazz, IParser parser) {
    mParserMap.put(clazz, parser);
  }
}
