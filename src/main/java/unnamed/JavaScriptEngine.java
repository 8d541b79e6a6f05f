/*
 * Declares how scripts reach an engine: synchronous evaluation of source text or bytecode,
 * asynchronous evaluation reporting through Callback2.onResult, and a recycler hook.
 */
package unnamed;

public interface JavaScriptEngine extends HummerParams {
    interface Callback2 {
        void onResult(Object source);
    }
    Object evaluateJavaScript(String script);

    Object evaluateJavaScript(String script, String sourceURL);
    Object evaluateJavaScriptOnly(String script, String sourceURL);
    Object evaluateBytecode(byte[] bytecode);
    void evaluateJavaScriptAsync(String script, String sourceURL, final Callback2 callback);
    void setRecycler(RecycleCallback recycler);
}
