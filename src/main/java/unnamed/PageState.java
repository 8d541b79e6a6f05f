package unnamed;

/**
 * Position of a quote table saved on HexinApplication when its page is left, read back once when
 * the table is built again.
 */
public class PageState {
    public int firstVisiblePosition;
    public int lastVisiblePosition;
    public int ctrlId;
}
