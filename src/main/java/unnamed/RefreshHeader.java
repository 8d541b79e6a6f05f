package unnamed;

import com.didichuxing.doraemonkit.widget.easyrefresh.State;

public interface RefreshHeader {

	/**
	 * Receives the move offsets, the arm offset, whether touch is active and the current State.
	 */
	public void onPositionChange(float moveX, float moveY, float armOffset, boolean isUnderTouch, State state);
	
	/**
	 * Do on reset.
	 */
	public void reset();

	/**
	 * Do on pull to refresh.
	 */
	public void pull();

	/**
	 * Do on refreshing.
	 */
	public void refreshing();

	/**
	 * Do on complete.
	 */
	public void complete();
}
