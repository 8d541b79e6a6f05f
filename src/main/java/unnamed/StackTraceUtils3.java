/*
 * Builds a root-cause-first text trace of a Throwable chain. formatCauseChain collects the chain
 * and getStackTraceLines extracts each throwable's frame lines from printStackTrace output.
 * removeCommonFrames drops a cause's frames that line up with those of the throwable wrapping it.
 * The deepest cause comes first, and each wrapper follows with a " Caused by: " prefix.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class StackTraceUtils3 {
   public static final String LINE_SEPARATOR = System.getProperty("line.separator");

   public static String formatCauseChain(Throwable throwable) {
      List<Throwable> thr = new ArrayList<>();

      // The contains check stops at a throwable already seen, so a cyclic cause chain ends instead
      // of looping. A null argument leaves the list empty, and thr.get(-1) below then throws
      // IndexOutOfBoundsException.
      while(throwable != null && !thr.contains(throwable)) {
         thr.add(throwable);
         throwable = throwable.getCause();
      }

      int thrSize = thr.size();
      List<String> bufLines = new ArrayList<>();
      int thrLastIndex = thrSize - 1;
      List<String> frames = getStackTraceLines(thr.get(thrLastIndex));

      // Walks from the deepest cause outward. For A caused by B caused by C, it prints C minus the
      // frames shared with B, then B minus those shared with A, then A in full, because index 0
      // has no wrapper to compare against.
      for(int index = thrSize - 1; index >= 0; --index) {
         List<String> nextFrames;
         if (index != 0) {
            nextFrames = getStackTraceLines(thr.get(index - 1));
            removeCommonFrames(frames, nextFrames);
         } else {
            nextFrames = frames;
         }

         if (index == thrLastIndex) {
            bufLines.add(thr.get(index).toString());
         } else {
            bufLines.add(" Caused by: " + thr.get(index).toString());
         }

         bufLines.addAll(frames);
         frames = nextFrames;
      }

      StringBuilder buffer = new StringBuilder();
      Iterator<String> iterator = bufLines.iterator();

      while(iterator.hasNext()) {
         String line = iterator.next();
         buffer.append(line);
         buffer.append(LINE_SEPARATOR);
      }

      return buffer.toString();
   }

   public static List<String> getStackTraceLines(Throwable t) {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw, true);

      t.printStackTrace(pw);
      String stackTrace = sw.toString();
      StringTokenizer st = new StringTokenizer(stackTrace, LINE_SEPARATOR);

      List<String> list;
      String line;
      int at;
      // Non-frame lines before the first frame (the header and any further message lines) are
      // skipped. After that, the first non-frame line ends the scan, which
      // keeps printStackTrace's own "Caused by" sections out.
      for(list = new ArrayList<>(); st.hasMoreTokens(); ) {
         line = st.nextToken();
         at = line.indexOf("at");

         boolean isFrame;
         if (at != -1 && line.substring(0, at).trim().isEmpty()) {
            isFrame = true;
         } else {
            isFrame = false;
         }

         if (!isFrame) {
            if (list.isEmpty()) {
               continue;
            }
            break;
         }

         list.add(line);
      }

      return list;
   }

   public static void removeCommonFrames(List<String> causeFrames, List<String> wrapperFrames) {
      int causeFrameIndex = causeFrames.size() - 1;
      int wrapperFrameIndex = wrapperFrames.size() - 1;

      while(causeFrameIndex >= 0 && wrapperFrameIndex >= 0) {
         String causeFrame = causeFrames.get(causeFrameIndex);
         String wrapperFrame = wrapperFrames.get(wrapperFrameIndex);
         // Frames are compared at equal distance from the bottom, and the scan continues past
         // mismatches. Cause [x, m, main] against wrapper [y, m, main] becomes [x].
         if (causeFrame.equals(wrapperFrame)) {
            causeFrames.remove(causeFrameIndex);
         }

         --causeFrameIndex;
         --wrapperFrameIndex;
      }

   }
}
