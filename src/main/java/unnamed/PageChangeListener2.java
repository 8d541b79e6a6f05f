/*
 * Callback for a change of the focused page in the page queue.
 */
package unnamed;

public interface PageChangeListener2 {

	/** 
	 * 页面队列焦点页面变化
	 */
	void pageQueueFocusPageChange(int requestIndex, int frameId, int pageId);
}
