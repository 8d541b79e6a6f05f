package unnamed;

public class LogSwitch {

   /**
    * Off until "log_info_open" has been stored.
    */
   public static boolean isLogInfoOpen() {
      return PreferenceStore.getBoolean("log_info_open", false);
   }

   public static void setLogInfoOpen(boolean open) {
      PreferenceStore.putBoolean("log_info_open", open);
   }
}
