/*
 * Callback that receives one RowInfo result.
 */
package unnamed;

public interface ResultCallback10 {
   void onResult(RowInfo rowInfo);
}
