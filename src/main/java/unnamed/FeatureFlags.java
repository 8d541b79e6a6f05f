package unnamed;

/**
 * @Description 控制页面功能开关
 */

public class FeatureFlags {

    //-------icon------
    // 行情
    public static boolean marketIconEnabled;
    // 首页
    public static boolean homeIconEnabled;
    // 公告
    public static boolean noticeIconEnabled;
    // 新闻
    public static boolean newsIconEnabled;
}
