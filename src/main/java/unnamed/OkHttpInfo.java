/*
 * Returns a fixed User-Agent string naming okhttp; nothing is looked up at runtime.
 */
package unnamed;

public final class OkHttpInfo {

  public static String getUserAgent() {
    return "okhttp/2.7.5";
  }
}
