/*
 * Reads and writes four on/off display switches kept in one store obtained from MmkvManager. Every
 * call fetches the manager singleton and the store by name again. Each getter pairs with a setter
 * through a shared key string, so the two copies must stay identical.
 */
package unnamed;

public final class HangqingSettings {

    /**
     * 买卖点开关
     */
    public static boolean isBsPointSwitchOn() {
        MmkvManager manager = MmkvManager.getInstance();
        // Defaults to true when the key was never written, as do the next two switches.
        return manager.getMmkv("sp_lh_hangqing_config").getBoolean("sp_key_switch_bspoint", true);
    }

    /**
     * 持仓线开关
     */
    public static boolean isCostLineSwitchOn() {
        MmkvManager manager = MmkvManager.getInstance();
        return manager.getMmkv("sp_lh_hangqing_config").getBoolean("lh_sp_key_switch_cost_line", true);
    }

    /**
     * 委托线开关
     */
    public static boolean isWeituoxianOn() {
        MmkvManager manager = MmkvManager.getInstance();
        return manager.getMmkv("sp_lh_hangqing_config").getBoolean("lh_sp_key_weituoxian", true);
    }

    /**
     * Td9开关
     */
    public static boolean isTd9On() {
        MmkvManager manager = MmkvManager.getInstance();
        // Unlike the other three switches, this one defaults to false until set.
        return manager.getMmkv("sp_lh_hangqing_config").getBoolean("sp_key_td9", false);
    }


    /**
     * 买卖点开关
     */
    public static void setBsPointSwitch(boolean isOn) {
        MmkvManager manager = MmkvManager.getInstance();
        // Writes under the same key that isBsPointSwitchOn reads.
        manager.getMmkv("sp_lh_hangqing_config").putBoolean("sp_key_switch_bspoint", isOn);
    }

    /**
     * 持仓线开关
     */
    public static void setCostLineSwitch(boolean isOn) {
        MmkvManager manager = MmkvManager.getInstance();
        manager.getMmkv("sp_lh_hangqing_config").putBoolean("lh_sp_key_switch_cost_line", isOn);
    }

    /**
     * 委托线开关
     */
    public static void setWeituoxian(boolean isOn) {
        MmkvManager manager = MmkvManager.getInstance();
        manager.getMmkv("sp_lh_hangqing_config").putBoolean("lh_sp_key_weituoxian", isOn);
    }

    /**
     * Td9开关
     */
    public static void setTd9(boolean isOn) {
        MmkvManager manager = MmkvManager.getInstance();
        manager.getMmkv("sp_lh_hangqing_config").putBoolean("sp_key_td9", isOn);
    }
}
