/*
 * Pretty-prints xml text for the logger: the input's toString is trimmed, then run through an
 * identity Transformer with indenting on at four spaces a level. If anything fails, the trimmed
 * text is returned unchanged. parse is synchronized on the single instance, so concurrent calls
 * run one at a time.
 */
package com.zenvivo.b2c.android.common_logger.parser;

import android.util.Log;

import com.zenvivo.b2c.android.common_logger.config.LoggerConfig;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Xml 日志内容解析：把 xml 文本缩进排版
 */
public class XmlParser implements IParser {

  /**
   * A string because setOutputProperty takes string values; it is the number of spaces per nesting
   * level.
   */
  private static final String INDENT_SPACE_COUNT = "4";

  public static XmlParser getInstance() {
    return XmlParser.XmlParserHolder.INSTANCE;
  }

  public static class XmlParserHolder {

    private static final XmlParser INSTANCE = new XmlParser();

    private XmlParserHolder() {

    }
  }

  private XmlParser() {

  }

  @Override
  public synchronized String parse(Object object) {
    // A null object throws NullPointerException here, outside the try, so it is not caught.
    String xml = object.toString().trim();
    try {
      Source xmlInput = new StreamSource(new StringReader(xml));
      StreamResult xmlOutput = new StreamResult(new StringWriter());
      // A new factory and transformer are made on every call; none is kept between calls.
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      // OutputKeys.INDENT only turns line breaks on; this Apache output key sets the indent width.
      transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", INDENT_SPACE_COUNT);
      transformer.transform(xmlInput, xmlOutput);
      return xmlOutput.getWriter().toString();
    } catch (Exception e) {
      // Text that is not well-formed xml is logged and returned trimmed, as JsonParser does.
      Log.e(LoggerConfig.TAG, "XmlParser parse come across exception: " + e.getMessage());
      return xml;
    }
  }
}
