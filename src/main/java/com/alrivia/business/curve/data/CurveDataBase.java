/*
 * Abstract base for one chart curve's data source, built around the indicator id it is given. The
 * constructors derive the time-sharing and K-line flags from that id and create two empty
 * int-keyed tables: series data keyed by data id, and scale ranges keyed by id. Formula helpers
 * read a double series backwards from a position B and mark invalid points with Integer.MIN_VALUE.
 * The time helpers chain: FORMATTIME converts raw times with stuffTimeArrayFenshi, which calls
 * getNewFormatTime, which asks isOldFormatTime, which depends on isKline and stockPeriod.
 * Subclasses supply appendData to merge pushed data.
 */
package com.alrivia.business.curve.data;

import androidx.annotation.Nullable;

import com.alrivia.business.curve.TechLine;
import com.alrivia.business.curve.view.CurveUtil;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;

import java.util.ArrayList;
import java.util.List;

import unnamed.IntHashtable;

/**
 * 数据源基类
 */
public abstract class CurveDataBase {
    public static final int FENSHI_DEFAULT = 2;      //分时默认的衍生的x轴个数
    /**
     * Graph type codes: each is distinct, running from 100 to 147 with 123 and 124 skipped.
     */
    public static final int CURVE_GRAPH_LINE        = 100;    //曲线
    public static final int CURVE_GRAPH_REDGREEN    = 101;
    public static final int CURVE_GRAPH_CQ          = 102;    //压缩
    public static final int CURVE_GRAPH_VOLUME      = 103;    //成交量
    public static final int CURVE_GRAPH_HISTOGRAM   = 104;    //柱状图,一般是MACD
    public static final int CURVE_GRAPH_KLINE       = 105;    //K线
    public static final int CURVE_GRAPH_HISTOGRAMPATH = 106; //柱状图，多空图
    public static final int CURVE_GRAPH_CQG         = 107;    //左钝化线
    public static final int CURVE_GRAPH_BAR         = 108;    //柱状图
    public static final int CURVE_GRAPH_SQDB        = 109;    //随机钝化线
    public static final int CURVE_GRAPH_DPQYB       = 110;    //大盘强弱比
    public static final int CURVE_GRAPH_BOOL        = 111;    //哑数据源
    public static final int CURVE_GRAPH_SAR         = 112;    //点线
    public static final int CURVE_GRAPH_TEXT        = 113;    //说明文本
    public static final int CURVE_GRAPH_ARRAW       = 114;
    public static final int CURVE_GRAPH_ICON        = 115;    //箭头图片文字：购、买、增、持、减、卖，KDJ(看涨、金叉、看跌、死叉、启明星、黄昏星)
    public static final int CURVE_GRAPH_CJE         = 116;    //成交额柱状图
    public static final int CURVE_GRAPH_RED_GREEN_LINE = 117;
    public static final int CURVE_GRAPH_GPDX        = 118;    //顶线(DRAW_GPDX)
    public static final int CURVE_GRAPH_GPDX_VER_DOTT = 119;
    public static final int CURVE_GRAPH_ZLCC_TRIGON = 120;    //支撑压力
    public static final int CURVE_GRAPH_COST_LINE   = 121;
    public static final int CURVE_GRAPH_POINT_LINE  = 122;    //点线
    public static final int CURVE_GRAPH_YIDONG_FENSHI_AREA = 125;  //移动分时交易区间
    public static final int CURVE_GRAPH_YIDONG_FENSHI_FLAG = 126;  //移动分时特征标签(拉伸...)

    /**
     * 分时买卖点
     */
    public static final int CURVE_GRAPH_BSPOINT_FENSHI_FLAG = 127;
    public static final int CURVE_GRAPH_CUSTOM_GRAPH_FLAG = 128;  //自定义图像

    public static final int CURVE_GRAPH_NO_NEED_DRAWLINE_FLAG = 129;  //不需要画图的标记
    public static final int CURVE_GRAPH_KBSPOINT_FLAG = 130;  //K线买卖点
    public static final int CURVE_GRAPH_CFDK_FLAG     = 131;  //个股仓位标志曲线
    public static final int CURVE_GRAPH_AI_HYD      = 132;    //尖顶和底部识别曲线
    public static final int CURVE_GRAPH_AI_RL       = 133;    //主力资金曲线
    public static final int CURVE_GRAPH_AI_VL       = 134;    //长短缩曲线
    public static final int CURVE_GRAPH_BID_BS      = 135;    //多空力量对比买卖点曲线
    public static final int CURVE_GRAPH_ADDITIONAL = 136;    //个股仓位需标记打印的曲线
    public static final int CURVE_GRAPH_MULTI_LINE = 137;    // 多空曲线
    public static final int CURVE_GRAPH_DIVERSIFICATION_TEXT= 138;    //分仓提示文本（个股仓位）
    public static final int CURVE_GRAPH_ADDITIONAL_KLINE = 139;    //个股仓位类似KLINE的曲线
    public static final int CURVE_GRAPH_ADDITIONAL_TECH_COLUMN = 140;    //个股仓位技术面数值柱状图
    public static final int CURVE_GRAPH_NEW_CUSTOM_GRAPH = 141;    //新的自定义图像
    public static final int CURVE_GRAPH_CHINEXT_REGISTER_POINT = 142;    //创业板注册制冲击地点位提示数据曲线
    public static final int CURVE_GRAPH_ORDER_MARK_LINE = 143;//委托持仓成本线 竖线标注
    /**
     * 闪电委托价格线
     */
    public static final int CURVE_GRAPH_FLASH_ORDER_PRICE_LINE = 144;
    /**
     * 分时多空精灵点类
     */
    public static final int CURVE_GRAPH_SHARE_BS_POINT_FENSHI =145;

    /**
     * K线多空精灵点类
     */
    public static final int CURVE_GRAPH_SHARE_BS_POINT_KLINE =146;

    /**
     * 寻峰曲线点类
     */
    public static final int CURVE_GRAPH_PEAK_SEEKER =147;

    /**
     *  不复权
     */
    public static final int QUAN_CHU      = 0;
    /**
     * 前复权
     */
    public static final int QUAN_FU_FOREWARD  = 10;
    /**
     * 后复权
     */
    public static final int QUAN_FU_BACKWARD  = 1;

    /**
     * Each conversion code is the target state's code minus the source state's code, using
     * QUAN_CHU = 0, QUAN_FU_BACKWARD = 1 and QUAN_FU_FOREWARD = 10. For example, B2F = 10 - 1 = 9
     * and F2B = 1 - 10 = -9.
     */
    public static final int QUAN_C2B    = 1;    //压缩->后复权
    public static final int QUAN_C2F    = 10;    //压缩->前复权
    public static final int QUAN_B2C    = -1;    //后复权->压缩
    public static final int QUAN_B2F    = 9;    //后复权->前复权
    public static final int QUAN_F2C    = -10;    //前复权->压缩
    public static final int QUAN_F2B    = -9;    //前复权->后复权

    public static final int QUAN_REFERENCE_DATAID[] = new int[]{
            7,
            8,
            9
            ,11,
    };

    public static final int KGAP_ON  = 1;    //显示跳空
    public static final int KGAP_OFF = 0;    //不显示跳空

    public static final int KLINE_DK_OPEN  = 1;    //模拟大咖剔除股票首日涨跌效果
    public static final int KLINE_DK_OFF   = 0;    //不模拟大咖剔除股票首日涨跌效果

    /**
     * Index k holds 10^k, for k from 0 to 8. getNewFormatTime uses entries as decimal place shifts
     * for each time field, and the stuffTimeArray methods use one as a digit-count threshold, so
     * their srcType must be 0 to 8.
     */
    public static final int[] MULTI_GROUP = {1, 10, 100,
            1000, 10000, 100000, 1000000, 10000000, 100000000};

    /**
     * Set once in each constructor from techId and not recomputed if techId changes later.
     */
    public boolean isFenshi;
    public boolean isKline;
    public int     techId;
    public int     count;
    /**
     * Compared with QUAN_CHU by hasCQ. Because the field defaults to 0, hasCQ is true until
     * setSrcStatCQ stores another value.
     */
    public int     srcStatCQ;
    public boolean isCalculate = false;
    public boolean isJcmmupdate            = false;   //机器学习是否更新
    public boolean isMacdCloudupdate            = false;   //macd买卖云是否更新
    public boolean shouldShowCover         = false;   //最后一根超出屏幕K线绘图是否添加遮罩
    public StuffCurveStruct baseFile;
    public StuffCurveStruct extFile;
    /**
     * Keyed by id, and getMaxMin casts each stored value to TagMaxMin.
     */
    public IntHashtable maxMinList;
    /**
     * Keyed by data id, and getItem casts each stored value to EQCurveItemData. The entry under id
     * 1 also serves as the time series for FORMATTIME and the length for getTotalCount.
     */
    public IntHashtable itemDataList;
    public CurveObj.TagMaxMin sacleTag;
    public int shouldDrawCount             = 0;    //应该绘制的个数，用于绘图定位被遮住的K线
    public String mMarketId;
    //用于存储http请求来的数据
    public CurveItemHttpData itemHttpData;

    //这个主要是里面有非curveFile里面的日期指
    public ArrayList<String> itemdate;
    public ArrayList<String> itemType;
    //主要用于保存 额外(除了本地数据源之外的数据可能是http请求api得到)的系统报价的数据
    public CurveExtraHttpData mCurveExtraHttpData;

    //复合g图所用的源数据
    public CurveGraphSharingData curveSharingData;

    /**
     * Read by isOldFormatTime: a K-line curve whose period passes CurveUtil.isLargePeroid treats
     * every time as old format.
     */
    public int stockPeriod;
    public int serverDecimal;
    public int overlapDecimal;
    public String stockName;
    public String stockCode;
    public String vipTechName;
    //是否使用新的分钟数据走法
    public boolean mUseNewMinuteRule      = false;
    //用于判断时间格式的高位掩码与阈值
    public static final long  HIGH_TIME = 3L << 29;
    public static final long  MAX_TIME  = 1400000000;

    /**
     * Both tables start empty, and setItem and removeItem do nothing on an empty table. The first
     * entry therefore has to be put into the table returned by getItemDataList.
     */
    public CurveDataBase(int techId) {
        this.techId      = techId;
        maxMinList       = new IntHashtable();
        itemDataList     = new IntHashtable();
        this.isFenshi    = CurveUtil.isFenshiTech(techId);
        this.isKline     = CurveUtil.isKlineTech(techId);
    }

    /**
     * Same setup as the single-argument constructor, and also keeps the shared composite-graph
     * data.
     */
    public CurveDataBase(int techId, CurveGraphSharingData sharingData) {
        this.techId      = techId;
        maxMinList       = new IntHashtable();
        itemDataList     = new IntHashtable();
        this.isFenshi    = CurveUtil.isFenshiTech(techId);
        this.isKline     = CurveUtil.isKlineTech(techId);
        this.curveSharingData = sharingData;
    }

    //region 数据集计算函数

    /**
     * 该函数计算上一个满足条件为1的位置到当前位置的周期数,不满足条件返回数值为Integer.MIN_VALUE
     *
     * @param data B数据
     * @param B    位置
     * @return 上一个满足条件的位置
     */
    public int BARSLAST(double[] data, int B) {
        // Position B itself is never examined, so B = 0 always gives Integer.MIN_VALUE. For
        // example, with data [1,0,0,1,0], B = 4 finds index 3 and returns 1, and B = 3 finds index
        // 0 and returns 3.
        int result = Integer.MIN_VALUE;
        if (null == data || data.length <= 0 || B < 0 || B >= data.length) {
            return result;
        }

        for (int i = B - 1; i >= 0; i--) {
            if (data[i] == 1) {
                return (B - i);
            }
        }

        return result;
    }

    /**
     * 计数函数，基本功能为计算满足条件周期数，其中含有复杂逻辑判断，如连续中断等
     *
     * @param data data
     * @param B    B
     * @param P    P
     * @param M    M
     * @return 满足条件的周期数，参数无效时为-1
     */
    public int COUNT(double[] data, int B, int P, double M) {
        //COUNT(X,P),表示统计P周期中满足X条件的周期数
        if (null == data || data.length < P || P <= 0 || B - 1 < 0) {
            // B is not checked against data.length. The loop reads at most P values, from B-1 down
            // to B-P, and stops early at index 0.
            return -1;
        }

        int count = 0;
        // Example: data [2,1,2,2], B = 4, P = 2, M = 2 checks indexes 3 and 2 and returns 2.
        int p = P;
        for (int i = B - 1; i >= 0; i--) {
            if (data[i] == M) {
                count++;
            }
            p--;
            if (p == 0) {
                break;
            }
        }

        return count;
    }

    /**
     * 该函数统计满足条件的周期数,对像处理的数据流无法使用本方法
     *
     * @param data data
     * @param b    b
     * @param p    p
     * @param m    m
     * @return 满足条件得1，不满足得0，无效时为Integer.MIN_VALUE
     */
    public int COUNT2(int[] data, int b, int p, int m) {
        //对于被处理的数据流,条件不满足得0，满足得1
        if (null == data || 0 == data.length || b < 0 || b > data.length - 1 || p <= 0 || p > data.length) {
            return Integer.MIN_VALUE;
        }

        int count = 0;//满足条件的次数
        int start;
        int lastNum;
        // Unlike COUNT, the window includes b: it runs from b down to b-p+1, clipped at 0. The
        // parameter b is reused as the loop cursor.
        start = b - p + 1;//开始计算的条件
        lastNum = start < 0 ? 0 : start;//结束计算条件

        // The method returns 1 as soon as m hits are reached, so a sentinel further back is never
        // seen. If m <= 0, the first valid element already returns 1. Example: data [1,0,1,1], b =
        // 3, p = 3, m = 2 returns 1 at index 2.
        for (; b >= lastNum; b--) {
            int tag = data[b];
            if (tag == Integer.MIN_VALUE) {//等于Integer.MIN_VALUE的为无效值
                return Integer.MIN_VALUE;
            }

            if (tag == 1) {
                count++;
            }

            if (count >= m) {
                return 1;
            }
        }

        return 0;
    }

    /**
     * 该函数统计满足条件的周期数,对数据流处理，比如S1,S2,S3...Sn的多只股票数据处理
     *
     * @param data data
     * @param b    b
     * @param p    p
     * @param sign sign
     * @param flag 1 大于, 2 小于, 其他 等于
     * @param m    m
     * @return 满足条件得1，不满足得0，无效时为Integer.MIN_VALUE
     */
    public int COUNT3(double[] data, int b, int p, double sign, int flag, double m) {
        if (null == data || 0 == data.length || b < 0 || b > data.length - 1 || p <= 0) {
            return Integer.MIN_VALUE;
        }

        int count = 0;//满足条件的次数
        // The window is the same as in COUNT2: indexes b down to b-p+1, clipped at 0. Unlike
        // COUNT2, p is not limited to data.length.
        int start = b - p;//开始计算的条件
        double tag;
        int lastNum = (start + 1) < 0 ? 0 : (start + 1);//结束计算条件

        // All three loops share the same early exits. A sentinel returns Integer.MIN_VALUE, and
        // reaching m matches returns 1 at once. Any flag other than 1 or 2 means equality with
        // sign.
        if (flag == 1) { //>
            for (; b >= lastNum; b--) {
                tag = data[b];
                if (tag == Integer.MIN_VALUE) {//等于Integer.MIN_VALUE的为无效值
                    return Integer.MIN_VALUE;
                }
                if (tag > sign) {
                    count++;
                }
                if (count >= m) {
                    return 1;
                }
            }
        } else if (flag == 2) {
            for (; b >= lastNum; b--) {
                tag = data[b];
                if (tag == Integer.MIN_VALUE) {
                    return Integer.MIN_VALUE;
                }
                if (tag < sign) {
                    count++;
                }
                if (count >= m) {
                    return 1;
                }
            }
        } else {
            for (; b >= lastNum; b--) {
                tag = data[b];
                if (tag == Integer.MIN_VALUE) {
                    return Integer.MIN_VALUE;
                }
                if (tag == sign) {
                    count++;
                }
                if (count >= m) {
                    return 1;
                }
            }
        }

        return 0;
    }

    /**
     * 两条曲线相交函数。 CROSS(A, B)当需要在两条曲线中判断其中一条是否向上突破另一条时可使用该函数。
     *
     * @param X X
     * @param Y Y
     * @param B B
     * @return 向上突破为1，否则为0，数据无效时为Integer.MIN_VALUE
     */
    public double CROSS(double[] X, double[] Y, int B) {
        // Bad arguments return 0, not the sentinel. Integer.MIN_VALUE comes back only when X[B] or
        // Y[B] holds that value.
        double result = 0;
        if (null == X || null == Y || X.length <= 0 || Y.length <= 0 || B < 0 || B >= X.length || B >= Y.length) {
            return result;
        }
        if (X[B] == Integer.MIN_VALUE || Y[B] == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        // Touching counts as a cross only if X was strictly below Y one step earlier. At B = 0
        // there is no earlier step, so the method looks one step ahead instead, and only when X[0]
        // is non-zero.
        if (X[B] == Y[B]) {
            if (B > 0) {
                if (X[B - 1] < Y[B - 1]) {
                    return 1;
                }
            } else if (B == 0) {
                if (1 < X.length && 1 < Y.length && X[B] != 0) {
                    if (X[B + 1] > Y[B + 1]) {
                        return 1;
                    }
                }
            }
        } else if (X[B] > Y[B]) {
            if (B - 1 >= 0) {
                if (B - 1 >= 0 && X[B - 1] < Y[B - 1]) {
                    return 1;
                }
            }
        }

        return result;
    }

    /**
     * 指数平均线函数EMA: 移动平均线。
     *
     * @param data data
     * @param n    n
     * @return EMA序列，参数无效时为null
     */
    public double[] EMA(double[] data, int n) {
        if (null == data || data.length <= 0 || n <= 0) {
            return null;
        }

        // result[0] is copied even if it is the sentinel.
        double[] result = new double[data.length];
        for (int i = 0; i < data.length; i++) {
            if (i == 0) {
                result[i] = data[i];
            } else {
                if (data[i] == Integer.MIN_VALUE) {
                    result[i] = Integer.MIN_VALUE;
                } else {
                    if (result[i - 1] != Integer.MIN_VALUE) {
                        // Smoothing weight is 2/(n+1). Example: n = 3, previous value 4, data 8
                        // gives (16 + 2*4)/4 = 6. With n = 1 the output equals the input.
                        result[i] = (data[i] * 2.0 + (n - 1) * result[i - 1]) / (n + 1);
                    } else {
                        // After a sentinel, the average restarts from the raw value rather than
                        // from older history.
                        result[i] = data[i];
                    }
                }
            }
        }

        return result;
    }

    /**
     * 格式化时间
     *
     * @return 统一格式化时间
     */
    public double[] FORMATTIME() {
        if (baseFile == null) {
            return null;
        }

        double[] c = null;
        // instanceof is false for null, so this only guards against a missing series.
        double[] times = baseFile.getDoubleData(1);
        if (times instanceof double[]) {
            // Cached converted times in item 1 are used when present. Otherwise the raw times are
            // converted, keeping the last 4 digits (HHMM).
            CurveObj.EQCurveItemData eQCurveItemData = getItem(1);
            if (eQCurveItemData != null) {
                c = eQCurveItemData.data;
                if (c == null) {
                    c = new double[times.length];
                    stuffTimeArrayFenshi(times, c, 4, 0);
                }
            } else {
                c = new double[times.length];
                stuffTimeArrayFenshi(times, c, 4, 0);
            }
        }

        if (c == null || c.length == 0) {
            return null;
        }

        double[] result = new double[c.length];

        int startTime = 0;
        int endTime = 0;
        int totalNum = 0;
        // Session boundaries are divided by 60 to compare them with minutes, so they are read as
        // seconds since midnight. If the data is not an int[], result stays all zeros.
        Object o = baseFile.getData(32770);
        if (o instanceof int[]) {
            int[] a = (int[]) o;
            int num = a.length;

            // With 4 values, the first two sessions are used. With 6 values, the second and third
            // are used, and the first pair is skipped. Any other count gives all-zero bounds, so
            // each index becomes minutes since midnight plus 1.
            switch (num) {
                case 4:
                    startTime = a[0] / 60;
                    endTime = a[2] / 60;
                    totalNum = (a[1] - a[0]) / 60;
                    break;
                case 6:
                    startTime = a[2] / 60;
                    endTime = a[4] / 60;
                    totalNum = (a[3] - a[2]) / 60;
                    break;
                default:
                    startTime = 0;
                    endTime = 0;
                    totalNum = 0;
                    break;
            }

            for (int i = 0; i < c.length; i++) {
                // Converts HHMM to minutes, for example 930 becomes 570. Worked case with
                // boundaries [34200,41400,46800,54000]: start 570, end 780, total 120. 931 maps to
                // 571-570+1 = 2. 1301 maps to 781-780+120+1 = 122. The midday gap is skipped.
                int thisTime = (int) (c[i] / 100) * 60 + (int) (c[i] % 100);
                result[i] = (thisTime >= endTime ? thisTime - endTime + totalNum : thisTime - startTime) + 1;
            }
        }

        return result;
    }

    /**
     * 求最大函数。
     * HHV(A,N) : N周期内A的最高值。
     * 譬如 HHV(C,120) ,它表示观察120 周内 C 的最高值
     */
    public double HHV(double[] data, int B, int N) {
        // Starting from -Integer.MAX_VALUE, which is one above the sentinel, means a sentinel
        // element can never become the maximum. The window includes B and covers up to N values,
        // and B is not checked against data.length. Example: [3,7,5], B = 2, N = 2 gives 7.
        double H = -Integer.MAX_VALUE;
        if (null == data || data.length < N || N <= 0 || B < 0) {
            return H;
        }

        int n = N;
        for (int i = B; i >= 0; i--) {
            double tag = data[i];
            if (tag > H) {
                H = tag;
            }
            n--;
            if (n == 0) {
                return H;
            }
        }

        return H;
    }

    /**
     * 求最小函数。 LLV(A,N) : 最低价,N周内的最低值。
     */
    public double LLV(double[] data, int B, int N) {
        // Same window as HHV, starting from Integer.MAX_VALUE. There is no sentinel check here.
        double result = Integer.MAX_VALUE;
        if (null == data || data.length < N || N <= 0 || B < 0) {
            return result;
        }

        int n = N;
        for (int i = B; i >= 0; i--) {
            double tag2 = data[i];
            if (tag2 < result) {
                result = tag2;
            }
            n--;
            if (n == 0) {
                return result;
            }
        }

        return result;
    }

    /**
     * 平均线函数 MA:平均算法。
     */
    public double MA(double[] data, int B, int P) {
        // A full window of P values ending at B is required, so B must be at least P-1. Any
        // sentinel inside it returns Integer.MIN_VALUE. Example: [2,4,6], B = 2, P = 2 gives 5.
        if (null == data || data.length == 0 ||
                B < 0 || B >= data.length ||
                P <= 0 || P > data.length ||
                B < (P - 1)) {
            return Integer.MIN_VALUE;
        }

        double result = 0;
        int num = P;
        for (int i = B; i >= 0; i--) {
            double tag = data[i];
            if (tag == Integer.MIN_VALUE) {
                return Integer.MIN_VALUE;
            }

            result += tag;
            num--;
            if (num == 0) {
                break;
            }
        }
        return result / P;
    }

    /**
     * 求序列最大值。
     */
    public double[] MAX(int target, double[] data) {
        if (null == data || data.length == 0) {
            return null;
        }
        double[] result = new double[data.length];

        int len = data.length;
        for (int i = 0; i < len; i++) {
            // Elementwise floor at target. Sentinel entries become target whenever target is above
            // Integer.MIN_VALUE.
            result[i] = data[i] > target ? data[i] : target;
        }
        return result;
    }

    /**
     * 引用若干周期前的不同地址的数据。
     */
    public double REF(double[] data, int B, int N) {
        // Needs N >= 1 and B >= N. B may equal data.length because only B-N is read. Example:
        // [5,6,7], B = 2, N = 1 gives 6.
        if (null == data || data.length < N || N <= 0 || data.length < B
                || B - N < 0 || B < 0) {
            return Integer.MIN_VALUE;
        }

        return data[B - N];
    }

    /**
     * 求标准差函数
     */
    public double STD(double[] data, int B, int N) {
        //统计数据集的波动程度
        double result = Integer.MIN_VALUE;
        if (null == data || data.length == 0 || B < 0 || B >= data.length || N <= 0 || N > data.length || B < (N - 1)) {
            return result;
        }


        // Population deviation: the method divides by N, not N-1. Example: [2,4], B = 1, N = 2
        // gives mean 3, squared-deviation sum 2, result 1.
        double aver = 0;
        for (int i = B; i > B - N; i--) {
            double tag = data[i];
            if (tag == Integer.MIN_VALUE) {
                return Integer.MIN_VALUE;
            }
            aver += data[i];
        }

        aver /= N;

        double D = 0;

        for (int i = B; i > B - N; i--) {
            D += (data[i] - aver) * (data[i] - aver);
        }

        return Math.sqrt(D / N);
    }

    /**
     * 同一天的数据相减
     */
    public double[] SUBSAMEDAY(int T, double[] data) {
        if (null == data || data.length == 0 || T <= 0) {
            return null;
        }

        int length = data.length;
        double[] result = new double[length];
        // Slot 0 holds the last value of the first block of T. Each later slot j holds the
        // difference between data[i] and the value T places earlier. Example: T = 2 with six
        // values a0..a5 gives [a1, a2-a0, a3-a1, MIN, MIN, MIN].
        result[0] = data[T - 1];
        int j = 1;
        for (int i = T; i < length - T; i++, j++) {
            result[j] = data[i] - data[i - T];
        }

        //剩余位置填充无效值
        for (; j < length; j++) {
            result[j] = Integer.MIN_VALUE;
        }

        return result;
    }

    /**
     * 求总和。
     * 例子：   SUM(C,3)表示统计最近三个周期的收盘价之和。
     */
    public double SUM(double[] data, int B, int P) {
        // Bad input returns -1, which is also a valid sum. The window includes B and stops early
        // at index 0. Example: [1,2,3], B = 2, P = 3 gives 6.
        if (null == data || data.length < P || P <= 0 || B < 0) {
            return -1;
        }

        double result = 0;
        int pp = P;
        for (int i = B; i >= 0; i--) {
            double tag = data[i];
            result += tag;
            pp--;
            if (pp == 0) {
                break;
            }
        }

        return result;
    }

    /**
     * 一个交易日有多少分钟
     *
     * @return 交易总分钟数
     */
    public int TRADETIME() {
        if (baseFile == null) {
            return -1;
        }
        int totalNum = 0;
        Object o = baseFile.getData(32770);
        if (o instanceof int[]) {
            int[] a = (int[]) o;
            int num = a.length;
            // Boundaries must come in open/close pairs. An empty or odd-length table returns -1,
            // as do a missing base file and a non-int[] entry.
            if (num == 0 || num % 2 != 0) {
                return -1;
            }
            for (int i = 0; i < a.length; i += 2) {
                // Example: [34200,41400,46800,54000] gives (7200 + 7200)/60 = 240 minutes.
                totalNum += (a[i + 1] - a[i]);
            }

            return totalNum / 60;
        }

        return -1;
    }

    //endregion

    public void setBaseFile(StuffCurveStruct baseFile) {
        // FORMATTIME and TRADETIME return null and -1 respectively until a base file is set.
        this.baseFile = baseFile;
    }

    public void setSacleTag(CurveObj.TagMaxMin sacleTag) {
        this.sacleTag = sacleTag;
    }

    public void setShowCover(boolean show) {
        shouldShowCover = show;
    }

    public void setShouldDrawCount(int shouldDrawCount) {
        this.shouldDrawCount = shouldDrawCount;
    }

    public int getShouldDrawCount() {
        return shouldDrawCount;
    }

    public boolean shouldShowCover() {
        return shouldShowCover;
    }


    public StuffCurveStruct getBaseFile() {
        return baseFile;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTechId() {
        return techId;
    }

    public void setExtFile(StuffCurveStruct extFile) {
        this.extFile = extFile;
    }

    public StuffCurveStruct getExtFile() {
        return extFile;
    }

    public void setItem(int dataId, CurveObj.EQCurveItemData itemData) {
        // The update is skipped while the table is empty, so this only replaces or adds ids once
        // the table already holds an entry.
        if (null != itemDataList && !itemDataList.isEmpty()) {
            itemDataList.put(dataId, itemData);
        }
    }

    public void removeItem(int dataId) {
        if (null != itemDataList && !itemDataList.isEmpty()) {
            itemDataList.remove(dataId);
        }
    }

    @Nullable
    public CurveObj.EQCurveItemData getItem(int dataId) {
        if (null != itemDataList && !itemDataList.isEmpty()) {
            Object o = itemDataList.get(dataId);
            if (null != o) {
                return (CurveObj.EQCurveItemData) o;
            }
        }

        return null;
    }

    public IntHashtable getItemDataList() {
        return itemDataList;
    }

    public boolean hasCQ() {
        // True when the source state is QUAN_CHU, which is 0 and also the field's default value.
        return srcStatCQ == QUAN_CHU;
    }

    public CurveObj.TagMaxMin getMaxMin(int id) {
        if (null != maxMinList && !maxMinList.isEmpty()) {
            Object o = maxMinList.get(id);
            if (null != o) {
                return (CurveObj.TagMaxMin) o;
            }
        }

        return null;
    }

    public int getTotalCount() {
        if (null != itemDataList && !itemDataList.isEmpty()) {
            // Counts the length of the series stored under id 1. A missing entry or null data
            // gives 0.
            Object o = itemDataList.get(1);
            if (null != o && o instanceof CurveObj.EQCurveItemData) {
                CurveObj.EQCurveItemData e = (CurveObj.EQCurveItemData) o;

                double[] c = e.getData();
                if (null != c) {
                    return c.length;
                }
            }
        }

        return 0;
    }

    public Object getExtData(int dataId) {
        if (null != itemDataList && !itemDataList.isEmpty()) {
            Object o = itemDataList.get(dataId);
            if (null != o) {
                return ((CurveObj.EQCurveItemData) o).getExtData();
            }
        }

        return null;
    }

    public CurveObj.TagMaxMin getSacleTag() {
        return sacleTag;
    }

    /**
     * 获取复合图所用的源数据
     * @return  复合图源数据
     */
    public CurveGraphSharingData getCurveSharingData() {
        return curveSharingData;
    }

    /**
     * 设置复合图所用的源数据
     * @param curveSharingData 复合图源数据
     */
    public void setCurveSharingData(CurveGraphSharingData curveSharingData) {
        this.curveSharingData = curveSharingData;
    }

    public String getMarketId() {
        return mMarketId;
    }

    /**
     * 保存市场
     * @param mMarketId 市场
     */
    public void setMarketId(String mMarketId) {
        this.mMarketId = mMarketId;
    }

    public int getStockPeriod() {
        return stockPeriod;
    }

    public int getServerDecimal() {
        return serverDecimal;
    }

    public int getOverlapDecimal() {
        return overlapDecimal;
    }

    public String getStockName() {
        return stockName;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getVipTechName() {
        return vipTechName;
    }

    public boolean isUseNewMinuteRule(){
        return mUseNewMinuteRule;
    }

    public void setSrcStatCQ(int srcStatCQ) {
        this.srcStatCQ = srcStatCQ;
    }

    public int getSrcStateCQ() {
        return srcStatCQ;
    }

    public CurveExtraHttpData getmCurveExtraHttpData() {
        return mCurveExtraHttpData;
    }

    public boolean isJcmmIsupdate() {
        return isJcmmupdate;
    }

    public void setJcmmIsupdate(boolean isupdate) {
        this.isJcmmupdate = isupdate;
    }

    public boolean isMacdCloudUpdate() {
        return isMacdCloudupdate;
    }

    public void setMacdCloudUpdate(boolean isupdate) {
        this.isMacdCloudupdate = isupdate;
    }

    /**
     * 将新格式的压缩时间转换为 年月日时分 形式的数值
     * 从低位到高位依次为 分、时、日、月、年(减90)
     * @param time 时间
     * @return 新格式时返回转换后的值, 老格式原样返回
     */
    public double getNewFormatTime(double time) {
        // Any fractional part is dropped before the bit fields are read.
        long time_long =  (long) time;
        //是否是老格式
        if (!isOldFormatTime( time_long)) {
            // Packed fields from low bits up: minute (6 bits), hour (5), day (5), month (4), then
            // the year field minus 90. These are placed at 10^0, 10^2, 10^4, 10^6 and 10^8. For
            // example, hour 9 and minute 30 give a low part of 930.
            double sum = 0;
            sum += (time_long & 0x3f);
            sum += ((time_long & 0x7c0) >> 6) * MULTI_GROUP[2];
            sum += ((time_long & 0xf800) >> 11) * MULTI_GROUP[4];
            sum += ((time_long & 0x000f0000) >> 16) * MULTI_GROUP[6];
            sum += (((time_long & 0x0ff00000) >> 20) - 90) * MULTI_GROUP[8];

            return sum;
        }

        return time;
    }

    /**
     * 格式化分时数据
     * @param src 原始数据
     * @param dest 目标数据
     * @param srcType 保留的位数
     * @param startIndex 开始索引(通常为0)
     */
    public void stuffTimeArrayFenshi(double[] src, double[] dest, int srcType, int startIndex) {
        if (null == src || null == dest) {
            return;
        }
        // Results above 10^srcType keep only their last srcType decimal digits, so srcType 4
        // leaves HHMM. A value exactly equal to the threshold is kept whole.
        int quanSrcType = MULTI_GROUP[srcType];
        double tmp;
        String timeStr;
        StringBuffer sb = new StringBuffer();
        for (int i = startIndex; i < src.length; i++) {
            tmp = getNewFormatTime(src[i]);
            //超过该位数时只保留末尾 srcType 位
            if (tmp > quanSrcType) {
                timeStr = String.valueOf((long) tmp);
                sb.append(timeStr);

                // Example: srcType 4 on a value ending in 0930 leaves "0930", which parses to 930.
                // The buffer is then cleared for the next element.
                sb.delete(0, sb.length() - (srcType));
                tmp = Double.parseDouble(sb.toString());
                sb.setLength(0);
            }
            // dest must be at least src.length long, and slots before startIndex are left
            // untouched.
            dest[i] = tmp;
        }
    }

    /**
     * 格式化K线数据
     * @param src 原始数据
     * @param dest 目标数据
     * @param srcType 原数据格式
     * @param startIndex 开始索引(通常为0)
     */
    public void stuffTimeArrayKLine(double[] src, double[] dest, int srcType, int startIndex) {
        if (null == src || null == dest) {
            return;
        }

        // When srcType is 8, adding 1990 * 10^8 to the (field - 90) year from getNewFormatTime
        // gives field + 1900 in the year position.
        long quanSrcType = MULTI_GROUP[srcType];
        double tmp;

        for (int i = startIndex; i < src.length; i++) {
            tmp = getNewFormatTime(src[i]);
            //再加上1990的加数还原具体日期
            if (tmp > quanSrcType) {
                tmp += (double) (1990L * quanSrcType);
            }
            dest[i] = tmp;
        }
    }

    /**
     * 判断结构格式的时间,true 是老
     * @param time_long 时间
     * @return true是老格式
     */
    public boolean isOldFormatTime(long time_long) {
        // This period check comes first, so large-period K-line data is never decoded as packed
        // bits, whatever its high bits hold.
        if (isKline && CurveUtil.isLargePeroid(stockPeriod)) {
            return true;
        }

        // Both conditions must hold: a packed time with bit 29 or 30 set is still treated as new
        // format when it is at most MAX_TIME.
        if ((time_long & HIGH_TIME) != 0) {
            if(time_long > MAX_TIME) {
                return true;
            }
        }

        return false;
    }

    /**
     * Appends the pushed struct's data of the given lines to this curve's base or ext struct;
     * true when anything was added.
     */
    public abstract boolean appendData(StuffCurveStruct target, StuffCurveStruct pushed, List<TechLine> lines);
}
