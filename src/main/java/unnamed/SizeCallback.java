package unnamed;

/** Told the size of a loaded image, in pixels. */
public interface SizeCallback {
    void onSizeReady(int width, int height);
}
