package org.libpag;

/** Host stand-in for libpag's composition (see PAGLayer): no frames are decoded, so it has no size and no duration. */
public class PAGComposition extends PAGLayer {
    public int width() {
        return 0;
    }

    public int height() {
        return 0;
    }

    public long duration() {
        return 0;
    }
}
