/*
 * Reports result code -99 while enabled and -100 while disabled.
 */
package unnamed;

public abstract class BaseResultCodeProvider implements SwitchableItem {

    /**
     * 获取错误码
     */
    @Override
    public int getResultCode() {
        return isEnabled() ? -99 : -100;
    }

}
