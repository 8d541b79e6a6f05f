/*
 * Fallback parser, a lazily created singleton, that renders any object with its toString.
 */
package com.zenvivo.b2c.android.common_logger.parser;

/**
 * UnKnown 类型 Parser
 */
public class UnknownTypeParser implements IParser {

  public static UnknownTypeParser getInstance() {
    return UnknownTypeParser.UnknownTypeParserHolder.INSTANCE;
  }

  public static class UnknownTypeParserHolder {

    private static final UnknownTypeParser INSTANCE = new UnknownTypeParser();

    private UnknownTypeParserHolder() {

    }
  }

  @Override
  public synchronized String parse(Object object) {
    // ParserManager.parseObject filters out null before dispatching, so on that path the object is
    // non-null.
    return object.toString();
  }

  private UnknownTypeParser() {

  }

}
