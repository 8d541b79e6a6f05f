/*
 * Single-method callback that receives a long instance id through onRecycle.
 */
package unnamed;

public interface RecycleCallback {

	void onRecycle(long inst);
}
