package unnamed;

/**
 * One entry of a page's options menu (PageNodeTree), or of a submenu: title and icon name, the
 * item id the menu reports, an action type and its values. Action types 3, 5 and 6 are handled by
 * BaseMenuPresenter.handleMenuAction (5 opens targetFrameId); any other type sends the item id and
 * paramValue to the page as its parameter. showAs holds the MenuItem.SHOW_AS_ACTION value
 * (0 never, 1 if room, 2 always, 4 with text).
 */
public class MenuItem3 extends NamePair {
    public int targetFrameId;
    public int actionType;
    public int showAs;
    public int id;
    public int paramValue;

    public MenuItem3(int targetFrameId, String title, String iconName, int actionType, int showAs,
                     int id, int paramValue) {
        super(title, iconName);
        this.targetFrameId = targetFrameId;
        this.actionType = actionType;
        this.showAs = showAs;
        this.id = id;
        this.paramValue = paramValue;
    }

    public int getId() {
        return id;
    }

    public int getActionType() {
        return actionType;
    }

    public int getTargetFrameId() {
        return targetFrameId;
    }

    public int getParamValue() {
        return paramValue;
    }

    public boolean isCustomAction() {
        return actionType == 3 || actionType == 5 || actionType == 6;
    }

    public boolean isShowNever() {
        return showAs == 0;
    }

    public boolean isShowIfRoom() {
        return showAs == 1;
    }

    public boolean isShowAlways() {
        return showAs == 2;
    }

    public boolean isShowWithText() {
        return showAs == 4;
    }
}
