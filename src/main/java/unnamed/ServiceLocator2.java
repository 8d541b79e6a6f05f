/*
 * Offers static access to a login flag and to the session data of the CommunicationService
 * singleton. getService returns null when that singleton is absent.
 */
package unnamed;

import com.evtanix.plat.android.CommunicationService;

public class ServiceLocator2 {
    public static boolean loggedIn;
    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static ServerAddress2 getService() {
        CommunicationService communicationService = CommunicationService.getInstance();
        return communicationService != null ? communicationService.getSessionData() : null;
    }
}
