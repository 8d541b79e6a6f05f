/*
 * Holds the shared constants for chart line drawing, all as static fields of one class with no
 * methods. They cover line type codes, sync cache names, line widths and styles, touch and
 * snapping distances, golden section ratios, label formats, direction codes, value type codes,
 * operation codes, colours, response codes and request parameter keys.
 */
package com.alrivia.business.curve.customgraph;

public class CustomGraphConstant {
    //线条类型-基础线
    public static final int TYPE_PARA_LINE = 0x24;//平行线
    /**
     * Line type codes are distinct hex values with no ordering, and TYPE_INVALID (-1) lies outside
     * every one of them.
     */
    public static final int TYPE_SEGMENT_LINE = 0x10;//线段
    public static final int TYPE_VER_LINE = 0x37;//垂直线
    public static final int TYPE_HOR_LINE = 0x36;//水平线

    //线条类型-复合线
    public static final int TYPE_BEEL_LINE = 0x31;//趋势通道
    public static final int TYPE_ARROW_LINE = 0x3e;//箭头线
    public static final int TYPE_RADIAL_LINE = 0x30;//射线
    public static final int TYPE_PASSAGE = 0x2f;//通道线
    public static final int TYPE_RECT = 0x14;//矩形
    public static final int TYPE_CIRCLE = 0x46;//圆

    //线条类型-黄金线
    public static final int TYPE_GOLD_SECTION = 0x17;//黄金分割线

    //线条类型-神奇线
    public static final int TYPE_AUTO_HOLD_LINE = 0x62; //支撑压力线
    public static final int TYPE_INVALID = -1; //非线

    // 画线同步
    public static final String DRAW_LINE_CACHE_DIR = "drawLineCache/";
    /**
     * DRAW_LINE_CACHE_DIR ends with a slash, so a file name such as FENSHI_CACHE_FILE_NAME can be
     * appended to it directly.
     */
    public static final String FENSHI_CACHE_FILE_NAME = "fenshi.xml";
    public static final String DRAW_LINE_TAG = "SyncDrawLine";

    public static final String DRAW_LINE_SYNC_INI = "/drawline_sync.ini";

    //线粗
    public static final int LINE_WIDTH_THIN = 1;
    public static final int LINE_WIDTH_MIDDLE = 2;
    public static final int LINE_WIDTH_WIDE = 3;

    public static final int TOUCH_AREA_RADIUS = 15;
    /**
     * Style values run from 1 to 4 and are a separate code space from the line type codes above.
     */
    public static final int LINE_STYLE_RAYS_START = 1;
    public static final int LINE_STYLE_RAYS_END = 2;
    public static final int LINE_STYLE_STRAIGHT = 3;
    public static final int LINE_STYLE_SEGMENT = 4;

    //可见性
    public static final int VISIBLE = 1;
    public static final int HOLD_LINE_KEY_POINT_NUM = 2;
    /**
     * Eleven is two more than the nine ratios in GOLD_SECTION_SCALES.
     */
    public static final int GOLD_SECTION_KEY_POINT_NUM = 11;
    public static final int GOLD_SECTION_DRAW_KEY_POINT_NUM = 6;
    /**
     * Ratios are in ascending order, and the last four exceed 1.0; 0.618 here equals GOLD_SCALE.
     */
    public static final float[] GOLD_SECTION_SCALES = {0.191f, 0.382f, 0.5f, 0.618f, 1.191f, 1.382f, 1.5f, 1.618f, 2.618f};

    public static final float LOCAL_ENLARGE_SCALE = 2.0f;
    /**
     * This is derived from the thin width, 1 + 4 = 5, so changing LINE_WIDTH_THIN moves this
     * distance too.
     */
    public static final int ADSORPTION_DISTANCE = LINE_WIDTH_THIN + 4;

    //引导
    public static final float RECT_WIDTH_SCALE = 2.0f / 7.0f;
    /**
     * This is a format string with one float argument; for example, 12.3 formats as "支撑位: 12.30".
     */
    public static final String HOLD_TEXT = "支撑位: %.2f";
    public static final String STRESS_TEXT = "压力位: %.2f";
    /**
     * The "%%" becomes a literal percent sign, so formatting 61.8 and 10.5 gives "61.8%(10.50)".
     */
    public static final String GOLD_SECTION_TEXT = "%.1f%%(%.2f)";
    /**
     * This is computed once at class load from 20 degrees converted to radians, so the value is
     * -tan(20°) ≈ -0.364.
     */
    public static final float LINE_K = -(float) Math.tan((20.0 / 180.0) * Math.PI);
    public static final int DIRECTION_UP = 0;
    public static final int DIRECTION_DOWN = 1;
    public static final int DIRECTION_LEFT = 2;
    public static final int DIRECTION_RIGHT = 3;

    public static final float GOLD_SCALE = 0.618f;
    public static final float FLOAT_OFFSET = 1.0f;
    public static final float VALUE_OFFSET = 0.0001f;

    //行类型对应值的类型
    public static final int Y_VALUE_TYPE_CHAR = 0x1000;
    public static final int Y_VALUE_TYPE_STRING = 0x2000;
    public static final int Y_VALUE_TYPE_LONG = 0x3000;
    public static final int Y_VALUE_TYPE_TIME = 0x4000;
    public static final int Y_VALUE_TYPE_DOUBLE = 0x5000;
    public static final int Y_VALUE_TYPE_MEMO = 0x6000;
    public static final int Y_VALUE_TYPE_HXLONG = 0x7000;

    /**
     * These are declared double but initialised from float literals; -1 and 0 are exact in both
     * types, so no precision changes.
     */
    public static final double INVALID_OPEN_PRICE = -1f;
    public static final double OPEN_PRICE_ZERO = 0f;

    public static final double FIRST_KEY_POINT_TIME = 0d;

    // 操作类型
    public static final int OPTION_TYPE_START_DRAW_LINE = 0x0000; //开始画线
    public static final int OPTION_TYPE_EXIT_DRAW_LINE = 0x0001; //结束画线
    public static final int OPTION_TYPE_HIDE_LINES = 0x0002; //隐藏所有画线
    public static final int OPTION_TYPE_SHOW_LINES = 0x0003; //显示所有画线
    public static final int OPTION_TYPE_UNDO = 0x0004; //撤销
    public static final int OPTION_TYPE_CLEAR = 0x0005; //清除
    public static final int OPTION_TYPE_SAVE = 0x0006; //保存
    public static final int OPTION_TYPE_DELETE = 0x0007; //删除
    public static final int OPTION_TYPE_CREATE = 0x0008; //新建
    public static final int OPTION_TYPE_UPDATE = 0x0009; //同步
    public static final int OPTION_TYPE_RECEIVE_DATA = 0x000a; //初始化类型，接收画线数据

    //颜色
    public static final int PC_COLOR_YELLOW = 0xffff;
    public static final int PC_COLOR_RED = 0x00ff;
    public static final int PC_COLOR_BLUE2 = 0xff0000;
    public static final int PC_COLOR_PURPLE = 0xff00ff;
    public static final int PC_COLOR_BLUE = 0xa74e67;
    public static final int PC_COLOR_ORANGE = 0x98ff;
    /**
     * From here on the fields are static but not final, so any code can reassign them at run time,
     * and they are not compile-time constants.
     */
    public static int RESPONSECODE_OPT_INVALID = 404; //操作失败
    public static int RESPONSECODE_NO_AUTHORITY = 403; //无访问权限
    public static int RESPONSECODE_USERID_INVALID = 20001; //用户id错误
    public static int RESPONSECODE_PERIOD_INVALID = 20002; //周期错误
    public static int RESPONSECODE_TECHID_INVALID = 20003; //techId不支持
    public static int RESPONSECODE_TECH_UNSUPPORTED = 30001; //techParam不支持
    public static int RESPONSECODE_USER_NO_EXIST = 40001; //用户不存在
    public static int RESPONSECODE_SUCESS = 200; //成功
    public static int RESPONSECODE_FAILED = 400; //失败
    /**
     * The period key sends the string "cycle", not the field's own wording.
     */
    public static String PARAM_KEY_STOCKCODE = "stockCode"; //股票代码
    public static String PARAM_KEY_MARKET = "market"; //市场
    public static String PARAM_KEY_PERIOD = "cycle";  //周期

}
