package unnamed;

/**
 * A view of an info page (text, image or group) laid out by UIGroup: its name and place in the
 * group, its preset position and size, its badge text, and the order it hands on when tapped.
 */
public interface UIComponent extends OrderHandler {
    String getName();

    int getIndex();

    void setIndex(int index);

    int getPreX();

    void setPreX(int x);

    int getPreY();

    void setPreY(int y);

    int getPreWidth();

    int getPreHeight();

    int getLocationModeX();

    int getLocationModeY();

    String getBadgeText();

    ShareOrderResult doOrder(StringPair orderItem);
}
