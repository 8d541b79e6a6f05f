/*
 * Receives the DialogPlus instance that produced a result.
 */
package unnamed;

public abstract interface ResultCallback22 {
    public abstract void onResult(DialogPlus dialogPlus);
}
