/*
 * Edits the stack trace of an exception and reads the current error stack from a JavaScript
 * engine.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Helpers for stack traces, including JavaScript error stacks.
 */
public class StackTraceUtils {
	public static void insertStackTraceElement(int pos,
			Exception ex, StackTraceElement stackTraceElement) {
		// Copies the trace into a mutable list, inserts the element, and writes the result back. A
		// position outside 0 to the trace length makes the list's add throw
		// IndexOutOfBoundsException.
		StackTraceElement[] oldStack = ex.getStackTrace();
		List<StackTraceElement> newStack = new ArrayList<>(Arrays.asList(oldStack));
		newStack.add(pos, stackTraceElement);
		ex.setStackTrace(newStack.toArray(new StackTraceElement[0]));
	}

	public static void prependStackTraceElement(Exception ex, StackTraceElement stackTraceElement) {
		insertStackTraceElement(0, ex, stackTraceElement);
	}

	public static String getJsStackTrace(JavaScriptEngine engine) {
		// Creates an Error inside the engine so that its stack property holds the JavaScript call
		// stack at this point, then reads that property back as a string.
		engine.evaluateJavaScript("var __CUR_ERROR__ = new Error()");
		return engine.getJSValue("__CUR_ERROR__").getString("stack");
	}
}
