/*
 * Holds three ascending int threshold arrays, each defaulting to a shared static array; since
 * defaults share one reference, writing an element changes it for every defaulted instance.
 */
package unnamed;

public class LevelConfig {
    public static final int[] FIRST_LEVELS = {2, 5, 10, 25, 50, 75};
    public static final int[] SECOND_LEVELS = {75, 100, 200, 400, 800, 1200};
    public static final int[] THIRD_LEVELS = {3, 6, 10, 15, 20, 40};

    public int[] first = FIRST_LEVELS;
    public int[] second = SECOND_LEVELS;
    public int[] third = THIRD_LEVELS;

    public int[] getFirst() { return first; }
    public int[] getSecond() { return second; }
    public int[] getThird() { return third; }

}
