/*
 * Maps the five console method names to numeric log levels and records the first argument's text
 * in the shared LogCollector, then passes the call on to the parent invoker, so logging adds to
 * normal dispatch rather than replacing it.
 */
package unnamed;

/**
 * 控制台输出接口的处理.
 */

public class ConsoleLogBridge extends JsMethodInvoker {
    public LogCollector logSink;


    public ConsoleLogBridge(LogCollector logSink) {
        this.logSink = logSink;
    }

    @Override
    public Object invoke(FloatViewWrapper viewWrapper, String methodName, Object... args) {

        // 日志级别: log=1, debug=2, info=3, warn=4, error=5
        switch (methodName) {
            case "console.log":
                // Only args[0] is recorded; further arguments are ignored, and a null argument is
                // stored as the text "null".
                logSink.addLog(1, String.valueOf(args[0]));
                break;
            case "console.debug":
                logSink.addLog(2, String.valueOf(args[0]));
                break;
            case "console.info":
                logSink.addLog(3, String.valueOf(args[0]));
                break;
            case "console.warn":
                logSink.addLog(4, String.valueOf(args[0]));
                break;
            case "console.error":
                logSink.addLog(5, String.valueOf(args[0]));
                break;

            default:
                break;
        }

        return super.invoke(viewWrapper, methodName, args);
    }
}
