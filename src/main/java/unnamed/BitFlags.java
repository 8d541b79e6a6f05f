/*
 * Stores selected 1-based code numbers as bits, with number 1 as the highest bit, and labels them
 * in hex after shifting left by 4 - max % 4.
 */
package unnamed;

public class BitFlags implements ItemLabelProvider {
    public long bits;

    @Override
    public void select(int number) {
        int max = DisposeCodes.CODES.length;
        if (number > 0 && number <= max) {
            bits |= 1 << (max - number);
        }
    }

    @Override
    public String getLabel() {
        int max = DisposeCodes.CODES.length;
        return Integer.toHexString((int) (bits << (4 - max % 4)));
    }
}
