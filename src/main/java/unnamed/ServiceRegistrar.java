/*
 * Registers NewerOperationServiceImpl with ServiceRouter as the implementation of
 * INewerOperationService, under that interface's simple name.
 */
package unnamed;

import com.alrivia.business.newer.api.INewerOperationService;
import com.alrivia.business.newer.impl.NewerOperationServiceImpl;

public class ServiceRegistrar {

    /**
     * 在这里注册业务服务
     */
    public static void registerServices() {
        ServiceRouter.register(INewerOperationService.class, "INewerOperationService", NewerOperationServiceImpl.class, true);
    }
}
