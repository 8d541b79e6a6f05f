/*
 * Gives UserControlSwitchHandler the fixed key string ZWYJHQ_LYZH and nothing more.
 */
package unnamed;

public class PageStayTrackerAlt extends UserControlSwitchHandler {

	@Override
	public String getKey() {
		return "ZWYJHQ_LYZH";
	}

}
