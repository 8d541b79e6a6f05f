package com.zenvivo.b2c.android.common_logger.parser;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.zenvivo.b2c.android.common_logger.config.LoggerConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json 日志内容解析
 */
public class JsonParser implements IParser {

  /**
   * Pretty printing plus serializeNulls, so null fields appear as null instead of being dropped.
   */
  private final Gson gson = new GsonBuilder().setPrettyPrinting()
      .serializeNulls().create();
  private static final int INDENT_SPACE_COUNT = 4;

  /**
   * Format bean to pretty print json text
   *
   * @param object 需要处理的json对象
   * @return json内容文本
   */
  private String formatJsonObj(Object object) {
    // Falls back to toString only on JsonIOException; other Gson exceptions propagate.
    try {
      return gson.toJson(object);
    } catch (JsonIOException e) {
      return object.toString();
    }
  }

  /**
   * format json String
   *
   * @param jsonString need format
   * @return format String
   */
  private String formatJsonStr(String jsonString) {
    String result = jsonString.trim();
    // Only text starting with { or [ is reformatted with a 4-space indent. Other text, including
    // empty text, comes back trimmed.
    if (result.length() > 0) {
      char initialChar = result.charAt(0);
      try {
        if (initialChar == '{') {
          result = new JSONObject(result).toString(INDENT_SPACE_COUNT);
        } else if (initialChar == '[') {
          result = new JSONArray(result).toString(INDENT_SPACE_COUNT);
        }
      } catch (JSONException e) {
        // Invalid JSON is logged and returned trimmed but otherwise unchanged.
        Log.e(LoggerConfig.TAG,
            "JsonParser formatJsonStr come across exception: "
                + e.getMessage());
      }
    }
    return result;
  }

  /**
   * The holder class creates the single instance lazily, on first call.
   */
  public static JsonParser getInstance() {
    return JsonParserHolder.INSTANCE;
  }

  public static class JsonParserHolder {

    private static final JsonParser INSTANCE = new JsonParser();

    private JsonParserHolder() {

    }
  }

  private JsonParser() {

  }

  /**
   * JsonParser Parser Json bean or string
   *
   * @param object json object or String
   * @return Formatted String
   */
  @Override
  public synchronized String parse(Object object) {
    // Any CharSequence is treated as JSON text; everything else is serialized as an object.
    if (object instanceof CharSequence) {
      return formatJsonStr(object.toString());
    }

    return formatJsonObj(object);
  }
}
