/*
 * Gives UserControlSwitchHandler the fixed key firstPage_stay and changes nothing else.
 */
package unnamed;

public class FirstPageStayTracker extends UserControlSwitchHandler {

	@Override
	public String getKey() {
		return "firstPage_stay";
	}
}
