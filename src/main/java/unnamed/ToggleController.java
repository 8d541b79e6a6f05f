package unnamed;

/**
 * Contract for a control that can be enabled, given a mode, a listener, and reset.
 */
public interface ToggleController {

    // 设置状体
    void setEnabled(boolean enabled);

    // 是否可用
    boolean isEnabled();

    // 设置模式
    void setMode(int type);

    void setListener(EventCallback2 l);

    void reset();
}
