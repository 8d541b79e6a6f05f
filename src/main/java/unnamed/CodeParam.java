package unnamed;

/**
 * A menu choice handed to the page as its parameter (EQParam type 30, BaseMenuPresenter
 * .sendStockParam): the menu item's id as code and the item's param value as status (for the
 * adjustment menu, 272 or 274, read by CurveSurfaceView.getCFQStatus).
 */
public class CodeParam {
    private final int code;
    private final int status;

    public CodeParam(int code, int status) {
        this.code = code;
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }
}
