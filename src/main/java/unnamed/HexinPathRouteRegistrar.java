package unnamed;

public class HexinPathRouteRegistrar implements RouteRegistrar {
    @Override
    public void registerRoutes(RouteRegistry manager) {
        // Registers one route sending /hexin_path to com.evtanix.plat.android.Hexin.
        manager.register(
                "",  // 不区分source
                "",                // type为空
                "/hexin_path",     // 拦截该路径
                "com.evtanix.plat.android.Hexin",
                false
        );
    }
}
