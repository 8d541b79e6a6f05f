/*
 * Reads and stores the log-info switch as the boolean preference log_info_open, which is off when
 * unset.
 */
package unnamed;

import com.didichuxing.doraemonkit.util.DoKitSPUtil;

public class LogSwitch {

   public static boolean isLogInfoOpen() {
      return DoKitSPUtil.getBoolean("log_info_open", false);
   }

   public static void setLogInfoOpen(boolean open) {
      DoKitSPUtil.putBoolean("log_info_open", open);
   }
}
