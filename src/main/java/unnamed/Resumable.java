package unnamed;

/**
 * 可以resume的订阅者。
 * 
 */
public interface Resumable {
	/**
	 * 接收 来自订阅的 resume信息。
	 */
	void onResume();
}
