package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public final class GsonHelper {
  public static Gson gson = new Gson();

  /**
   * Parse settings that GsonUtil2.parseWithBuilder takes: a Gson made from builder when there is one
   * (else the shared one), and the raw json saved to path when filter is unset or accepts the result.
   */
  public GsonBuilder builder;
  public ItemFilter filter;
  public String path;

  public GsonHelper() {
  }

  public GsonHelper(String path) {
    this.path = path;
  }

  public GsonBuilder getGsonBuilder() {
    if (builder == null) {
      builder = new GsonBuilder();
    }
    return builder;
  }


  /**
   * The whole body is read into a String, and the body is closed even when parsing fails.
   */
  public static <T> T parseBody(ResponseBody body, Type type) throws IOException {
    try {
      TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
      return parseJson(body.string(), adapter);
    } finally {
      body.close();
    }
  }

  public static <T> T parseJson(String json, TypeAdapter adapter) throws IOException {
    try (StringReader stringReader = new StringReader(json);
         JsonReader jsonReader = gson.newJsonReader(stringReader)) {
      T m = (T) adapter.read(jsonReader);
      // Anything after the first JSON value, such as a second object, is rejected rather than
      // ignored.
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
      return m;
    }
  }
}
