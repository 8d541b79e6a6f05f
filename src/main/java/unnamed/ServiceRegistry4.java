/*
 * Registers eleven implementations with ServiceRouter in one static call, each under its interface
 * type and a string key, and each with the final flag true. The class keeps no state of its own,
 * and registerServices has to run before these services are looked up through ServiceRouter.
 */
package unnamed;

import com.alrivia.business.im.AlriviaBridgeService;
import com.alrivia.business.im.AppUtilsService;
import com.alrivia.business.im.ApplicationService;
import com.alrivia.business.im.CookieService;
import com.alrivia.business.im.DomainService;
import com.alrivia.business.im.ExtHeaderService;
import com.alrivia.business.im.FileUploadService;
import com.alrivia.business.im.IMNotificationService;
import com.alrivia.business.im.MiddlewareService;
import com.alrivia.business.im.UmsAgentService;
import com.alrivia.business.im.UserInfoService;
import com.welvevik.services.IAppUtilService;
import com.welvevik.services.IApplicationService;
import com.welvevik.services.ICookieService;
import com.welvevik.services.IDomainService;
import com.welvevik.services.IExtHeaderService;
import com.welvevik.services.IFileUploadFileService;
import com.welvevik.services.IMiddlewareService;
import com.welvevik.services.INotificationService;
import com.welvevik.services.IUmsAgent;
import com.welvevik.services.IUserInfoService;
import com.welvevik.train.im.h5.services.IAlriviaBridgeService;

public class ServiceRegistry4 {

    public static void registerServices() {
        // Each call pairs an interface, a lookup key and an implementation class. Keys need not
        // match the interface name: this one is "IAlriviaService", and the upload service is
        // "IUploadFileService". Lookups must use these exact strings.
        ServiceRouter.register(IAlriviaBridgeService.class, "IAlriviaService", AlriviaBridgeService.class, true);
        // Apart from the two keys noted above, every key here equals the simple name of its
        // interface.
        ServiceRouter.register(IExtHeaderService.class, "IExtHeaderService", ExtHeaderService.class, true);
        ServiceRouter.register(IFileUploadFileService.class, "IUploadFileService", FileUploadService.class, true);

        ServiceRouter.register(IMiddlewareService.class, "IMiddlewareService", MiddlewareService.class, true);
        ServiceRouter.register(IAppUtilService.class, "IAppUtilService", AppUtilsService.class, true);
        ServiceRouter.register(IApplicationService.class, "IApplicationService", ApplicationService.class, true);

        ServiceRouter.register(IUmsAgent.class, "IUmsAgent", UmsAgentService.class, true);
        // The notification interface is served by IMNotificationService, and IUmsAgent by
        // UmsAgentService, so here too the implementation is not simply the interface name minus
        // its I.
        ServiceRouter.register(INotificationService.class, "INotificationService", IMNotificationService.class, true);
        ServiceRouter.register(ICookieService.class, "ICookieService", CookieService.class, true);
        ServiceRouter.register(IDomainService.class, "IDomainService", DomainService.class, true);
        ServiceRouter.register(IUserInfoService.class, "IUserInfoService", UserInfoService.class, true);

    }
}
