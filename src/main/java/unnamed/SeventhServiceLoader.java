package unnamed;

import com.alrivia.business.watchlist.service.GroupModifyService;
import com.alrivia.business.watchlist.service.GroupQueryService;
import com.welvevik.serviceprovider.IMService;
import com.welvevik.services.IIMService;
import com.zenvivo.android.b2c.dslrender.DslRenderImpl;
import com.zenvivo.android.b2c.dslrender_api.api.IDslRenderApi;
import com.zenvivo.android.dslcard.option.service.provider.OptionHttpDataSource;

/**
 * Run by ServiceLoaderInit when ServiceRouter is first used: registers the scan APIs and the voice
 * assistant service, and the @RouterService classes that no registry names: under the key their
 * lookup passes, else under their full class name.
 */
public class SeventhServiceLoader {

    public static void init() {
        ApiRegistrar.registerApis();
        VoiceAssistantModule.registerServices();
        ServiceRouter.register(IIMService.class, IIMService.KEY, IMService.class, false);
        ServiceRouter.register(IDslRenderApi.class, IDslRenderApi.KEY, DslRenderImpl.class, false);
        ServiceRouter.register(GroupRepository.class, GroupQueryService.class.getName(), GroupQueryService.class, false);
        ServiceRouter.register(StockGroupService.class, GroupModifyService.class.getName(), GroupModifyService.class, false);
        ServiceRouter.register(QueryDataSource.class, OptionHttpDataSource.class.getName(), OptionHttpDataSource.class, false);
        ServiceRouter.register(LifecycleCallbacks2.class, AppLifecycleCallbacks.class.getName(), AppLifecycleCallbacks.class, false);
    }
}
