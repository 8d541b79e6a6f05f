/*
 * Gives the base switch handler one fixed key string.
 */
package unnamed;

public class KaihuQsListPage extends UserControlSwitchHandler {
    @Override
    public String getKey() {
        return "kaihu_qslist_5";
    }
}
