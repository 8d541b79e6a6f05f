/*
 * Offsets an index by its distance from anchorValue modulo scale, with a fixed step of 1; Java's %
 * makes indexes below the anchor negative.
 */
package unnamed;

public final class IndexSequenceStep extends MemoizedIntFunction {

    @Override
    public int getOffset(int index, int scale) {
        return (index - anchorValue) % scale;
    }

    @Override
    public int getStep(int scale) {
        return 1;
    }
}
