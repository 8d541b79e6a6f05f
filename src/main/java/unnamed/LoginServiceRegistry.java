package unnamed;

import com.evtanix.thslogin.provider.ThsLoginService;

public class LoginServiceRegistry {
    public static void registerServices(){
        // Binds each interface to a lookup key and an implementation class. The trailing flag is
        // true for some entries and false for others, so set it per entry.
        ServiceManager.registerService(RsaKeyService.class,"iRSAService",RsaKeyManager.class,true);
        ServiceManager.registerService(AuthProviderInterface.class,"iAuthProvider",AuthProviderImpl.class,false);
        ServiceManager.registerService(LoginService2.class,"iThsLoginService", ThsLoginService.class,false);
        ServiceManager.registerService(CheckCodeDialogShower.class,"CheckCodeDialogService",NoopCheckCodeDialogService.class,false);
        ServiceManager.registerService(UserInfoService2.class,"iUserInfoDao", UserInfoServiceImpl2.class,true);
        ServiceManager.registerService(SdkInitializer.class,"ths_login_initialize",LoginInitializeImpl.class,true);
        ServiceManager.registerService(PassportStore.class,"iPassportService",PassportServiceImpl.class,true);
    }
}
