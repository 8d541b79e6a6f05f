/*
 * Holds one CounterInfo, created with the holder, and getState returns that same instance each
 * time.
 */
package unnamed;

public class StateHolder {
	
	public CounterInfo state = new CounterInfo();

	public CounterInfo getState() {
		return state;
	}
	
}
