/*
 * Registers the query data sources, the frame client factory and the request emitter with
 * ServiceRouter, each under a string key. Data sources go under their fully qualified class names.
 * The other two services use short names. Anything looked up by these keys is only found after
 * registerDataSources has run.
 */
package unnamed;

import com.evtanix.android.biz_securities_indicator_fetcher.IndicatorDataServiceImpl;
import com.evtanix.android.biz_securities_indicator_fetcher.aime.AimeDataSource;
import com.evtanix.android.biz_securities_indicator_fetcher.gms.GmsDataSource;
import com.evtanix.android.biz_securities_indicator_fetcher.mobilehq1264.Mobilehq1264DataSource;

/**
 * 数据源注册类
 */
public class DataSourceRegistry {

    public static void registerDataSources() {
        // The keys are hard-coded strings, so moving or renaming a data source class leaves its
        // key unchanged. The class literal and the key string must be kept in step by hand. All
        // data sources pass false as the final flag.
        ServiceRouter.register(QueryDataSource.class,"com.evtanix.android.biz_securities_indicator_fetcher.mobilehq1264.Mobilehq1264DataSource", Mobilehq1264DataSource.class,false);
        ServiceRouter.register(QueryDataSource.class,"com.evtanix.android.biz_securities_indicator_fetcher.gms.GmsDataSource", GmsDataSource.class,false);
        ServiceRouter.register(QueryDataSource.class,"com.evtanix.android.biz_securities_indicator_fetcher.aime.AimeDataSource", AimeDataSource.class,false);
        ServiceRouter.register(QueryDataSource.class,"com.evtanix.android.biz_securities_indicator_fetcher.formula.IndicatorDataSource", IndicatorDataSource.class,false);
        ServiceRouter.register(QueryDataSource.class,"com.evtanix.android.biz_securities_indicator_fetcher.hurricane.HurricaneDataSource", HurricaneDataSource.class,false);
        // The factory is keyed by the literal "default". It passes true as the final flag, as the
        // emitter below does.
        ServiceRouter.register(FrameClientFactory.class,"default", IndicatorDataServiceImpl.class,true);
        // The socket sender that Mobilehq1264DataSource and MobileHqStrategy look up by this name.
        ServiceRouter.register(RequestEmitterProxyApi.class, "RequestEmitterProxyApiImpl", RequestEmitterProxyApiImpl.class, true);
    }
}
