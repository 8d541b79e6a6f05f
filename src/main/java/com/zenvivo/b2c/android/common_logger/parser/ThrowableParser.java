/*
 * Renders a Throwable and its cause chain as text. It first collects the chain and reverses it so
 * the top-level exception is last. Then it walks from the top-level exception down to the deepest
 * cause, writing a header and stack frames for each. Every header after the first is prefixed with
 * "Caused by:". Before a throwable's frames are written, the frames that match its next cause's
 * frames, counted from the bottom, are removed from them.
 */
package com.zenvivo.b2c.android.common_logger.parser;

import com.zenvivo.b2c.android.common_logger.config.LoggerConfig;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Throwable Stack Parser
 */
public class ThrowableParser implements IParser {

  /**
   * @param throwable Throwable
   * @return 完整异常栈信息
   */
  private String getFullStackTrace(Throwable throwable) {
    // Stops at a null cause or at a throwable already seen, so a cause cycle ends the walk. For
    // example, A caused by B caused by C gives [A, B, C].
    List<Throwable> throwableList = new ArrayList<>();
    while ((throwable != null) && !throwableList.contains(throwable)) {
      // Avoid infinite loop
      throwableList.add(throwable);
      // throwableList having top level exception as first element
      throwable = throwable.getCause();
    }

    // After reversing, [A, B, C] becomes [C, B, A], and getStackFrames expects the top-level
    // exception at the end.
    Collections.reverse(throwableList);
    List<String> stackTrace = getStackFrames(throwableList);
    StringBuilder sb = new StringBuilder();
    for (String temp : stackTrace) {
      sb.append(temp).append(LoggerConfig.LINE_SEPARATOR);
    }
    return sb.toString();
  }

  public static ThrowableParser getInstance() {
    return ThrowableParserHolder.INSTANCE;
  }

  public static class ThrowableParserHolder {

    private static final ThrowableParser INSTANCE = new ThrowableParser();

    private ThrowableParserHolder() {

    }
  }

  private ThrowableParser() {

  }

  /**
   * 获取单个 throwable 的 异常栈
   *
   * @param throwable Throwable
   * @return 异常栈列表
   */
  private List<String> getStackFrameList(Throwable throwable) {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw, true);
    throwable.printStackTrace(pw);
    String stacktrace = sw.toString();

    // StringTokenizer treats each character of the separator as a delimiter, so "\r\n" splits
    // cleanly with no empty tokens.
    StringTokenizer token = new StringTokenizer(stacktrace, LoggerConfig.LINE_SEPARATOR);
    List<String> frames = new ArrayList<>();
    boolean traceStarted = false;
    while (token.hasMoreElements()) {
      String strLine = token.nextToken();
      int at = strLine.indexOf("at");
      // Keeps lines whose only text before the first "at" is whitespace. The first non-frame line
      // after frames begin, such as a "Caused by" header or a "... N more" line, stops the scan,
      // so only the throwable's own frames are returned.
      if (at != -1 && strLine.substring(0, at).trim().isEmpty()) {
        traceStarted = true;
        frames.add(strLine);
      } else if (traceStarted) {
        break;
      }
    }
    return frames;
  }

  /**
   * 解析 Throwable 列表 ，（CauseThrowable , ParentThrowable）
   *
   * @param throwables Throwable 列表
   * @return 异常栈列表
   */
  private List<String> getStackFrames(List<Throwable> throwables) {

    int startIndex = 0;
    int size = throwables.size();
    List<String> resultList = new ArrayList<>();
    Throwable childThrowable;

    // The last item is the top level exception
    Throwable rootThrowable = throwables.get(startIndex + size - 1);
    List<String> rootStackFrame = getStackFrameList(rootThrowable);
    List<String> parentStackFrameList = null;
    // Goes from the top-level exception (index size-1) down to the deepest cause (index 0). The
    // list at i-1 is the next cause, which is compared with the frames about to be written.
    for (int i = size - 1; i >= startIndex; i--) {
      // The deepest cause has no cause after it, so its frames are written untrimmed.
      if (i != 0) {
        childThrowable = throwables.get(i - 1);
        parentStackFrameList = getStackFrameList(childThrowable);
        removeIdenticalFrame(rootStackFrame, parentStackFrameList);
      }

      // Only the top-level exception gets a bare header. Every cause gets a "Caused by:" prefix.
      if (i == size - 1) {
        resultList.add(throwables.get(i).toString());
      } else {
        String stackTraceTitle = "Caused by:" + throwables.get(i).toString();
        resultList.add(stackTraceTitle);
      }
      resultList.addAll(rootStackFrame);

      // The cause's frames, already computed, become the frames written in the next iteration, so
      // each throwable's stack is printed only once.
      rootStackFrame = parentStackFrameList;
    }

    return resultList;
  }

  /**
   * 移除相同的堆栈信息
   *
   * @param listRoot bottom
   * @param listParent top
   */
  private void removeIdenticalFrame(List<String> listRoot, List<String> listParent) {
    if (listRoot == null || listParent == null) {
      return;
    }

    // the items of the listRoot and listParent are the stack frames of each
    // Throwable
    // The stack frames in listRoot is nested in listParent
    int indexRoot = listRoot.size() - 1;
    int indexParent = listParent.size() - 1;
    // Walks both lists from the end in lockstep and removes matching rows from listRoot. A
    // mismatch does not stop the walk. For example, root [x, m, main] against parent [y, m, main]
    // leaves [x].
    while (indexRoot >= 0 && indexParent >= 0) {
      String rootStackTraceRow = listRoot.get(indexRoot);
      String parentStackTraceRow = listParent.get(indexParent);
      if (rootStackTraceRow.equals(parentStackTraceRow)) {
        // Removing the element at the current index leaves the lower indices unchanged, so the
        // decrement below stays valid.
        listRoot.remove(indexRoot);
      }

      indexRoot--;
      indexParent--;
    }
  }

  @Override
  public synchronized String parse(Object object) {
    // Non-Throwable input fails with ClassCastException.
    return getFullStackTrace((Throwable) object);
  }

}
