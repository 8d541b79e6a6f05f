package unnamed;

public class HexinPathRouteRegistrar implements MessageResultListener {
    @Override
    public void register(RouteManager manager) {
        // Registers one route sending /hexin_path to com.evtanix.plat.android.Hexin.
        manager.addRoute(
                "",  // 不区分source
                "",                // type为空
                "/hexin_path",     // 拦截该路径
                "com.evtanix.plat.android.Hexin",
                false
        );
    }
}
