/*
 * Called with two file names, pFileName and hFileName, as a pair.
 */
package unnamed;

public interface PairCallback {
    void onPair(String pFileName, String hFileName);
}
