/*
 * Registers two UGC service implementations with ServiceRouter, each under an interface class and
 * a string key, passing false for both.
 */
package unnamed;

import com.zenvivo.android.ugc.UgcLocalStoreApiImpl;
import com.zenvivo.android.ugc_api.IUgcWithContextApi;

public class UgcServiceRegistrar {
    public static void registerServices() {
        ServiceRouter.register(IUgcWithContextApi.class, "IUgcApi",
                UgcWithContextStore.class, false);
        ServiceRouter.register(DataCenterSource.class, "ILocalStoreApi",
                UgcLocalStoreApiImpl.class, false);
    }
}
