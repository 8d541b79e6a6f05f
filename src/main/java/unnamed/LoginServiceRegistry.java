/*
 * Binds seven login-related interfaces to implementation classes in ServiceRouter, each under a
 * string key and with a boolean flag that ServiceRouter interprets. registerServices does all
 * seven registrations in one call.
 */
package unnamed;

import com.evtanix.thslogin.provider.ThsLoginService;

public class LoginServiceRegistry {
    public static void registerServices(){
        ServiceRouter.register(RsaKeyService.class,"iRSAService",RsaKeyManager.class,true);
        ServiceRouter.register(AuthProviderInterface.class,"iAuthProvider",AuthProviderImpl.class,false);
        ServiceRouter.register(LoginService2.class,"iThsLoginService", ThsLoginService.class,false);
        ServiceRouter.register(CheckCodeDialogShower.class,"CheckCodeDialogService",NoopCheckCodeDialogService.class,false);
        ServiceRouter.register(UserInfoDao.class,"iUserInfoDao", UserInfoServiceImpl2.class,true);
        ServiceRouter.register(SdkInitializer.class,"ths_login_initialize",LoginInitializeImpl.class,true);
        ServiceRouter.register(PassportStore.class,"iPassportService",PassportServiceImpl.class,true);
    }
}
