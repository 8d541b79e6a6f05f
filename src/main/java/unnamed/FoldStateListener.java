package unnamed;

/**
 * Told when the app window's fold or split-screen state changes, so the pages can be laid out
 * again for the new size.
 */
public interface FoldStateListener {

    void onFoldChange();
}
