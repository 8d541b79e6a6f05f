/*
 * Converts an object to log text. ParserManager picks an implementation by the object's class.
 */
package com.zenvivo.b2c.android.common_logger.parser;

/**
 * Parser Interface
 */
public interface IParser {

  String parse(Object object);

}
