/*
 * Holds the fixed id, key and name constants for chart indicators (techs) and a process-wide
 * registry built from them when the object is first accessed. The init blocks fill mTechIdMapping
 * with SystemTech entries and choose the always-shown ids, and findSystemTechById turns a registry
 * entry into a Tech with a translated name. Ids are split into ranges that isSystemTech and
 * isPlatFormTech test numerically. At runtime, addNewTechToTechIdNameMap adds entries to both
 * mTechIdMapping and mNetTechIdMapping. addNetTechToShowList and removeNetTechFromList then push
 * those network entries into, or pull them out of, TechConfigManager's show and hide lists.
 */
package com.alrivia.business.curve.tech.system

import android.util.SparseArray

import com.alrivia.business.curve.tech.TechConfigManager
import com.alrivia.business.curve.tech.model.Tech
import com.alrivia.business.curve.tech.model.Tech.SystemTech
import com.alrivia.business.product.Product
import com.evtanix.plat.android.HexinApplication

import java.util.LinkedList

import kotlin.jvm.JvmStatic

import unnamed.AppLanguageManager
import unnamed.ScreenUtils
import unnamed.LogUtil

/**
 * 指标常量值及相关配置
 */
object TechConfig {


    const val LEVEL2 : String = "Level2"

    const val AITECH : String = "AI指标"

    const val AITECH_NAME : String = "机构探测器"

    const val YUNCANSHU : String = "云参数"

    const val CFXF : String = "财富先锋"

    const val DIANBO : String = "电波"

    const val DXB : String = "短线宝"

    /**
     * Log tag used by addNewTechToTechIdNameMap.
     */
    const val TAG: String = "TechConfig"

    const val NUM_DEF_JUNXIAN = 4
    const val JUNXIAN_MAX_CYCLE = 250

    /**
     * 云侧 指标id 的范围: 1~10000
     */
    const val TECH_ID_SYSTEM_LEN = 9999
    /**
     * START plus LEN gives END = 1 + 9999 = 10000, and isSystemTech treats both ends as inclusive,
     * so the system range holds 10000 ids.
     */
    const val TECH_ID_SYSTEM_START = 1
    const val TECH_ID_SYSTEM_END = TECH_ID_SYSTEM_START + TECH_ID_SYSTEM_LEN

    /**
     * 平台指标id 的范围: 100000~Int.MAX_VALUE
     */
    const val TECH_ID_PLATFORM_START = 100000
    /**
     * Inclusive upper end in isPlatFormTech, so the platform range is 100000..2147483647; ids
     * 10001..99999 match neither isSystemTech nor isPlatFormTech.
     */
    const val TECH_ID_PLATFORM_END = Int.MAX_VALUE

    /**
     * 网络数据指标id 起点
     */
    const val TECH_ID_NET_DATA_START = 1000

    /**
     * 决策密码id
     */
    const val TECH_ID_CFXF_JCMM: Int = 1000

    /**
     * 主力雷达id
     */
    const val TECH_ID_KLINE_GG_ZLLD: Int = 1001

    /**
     * 2000以内的指标 用的的数据 来自于网络指标
     */
    const val TECH_ID_NET_DATA_END = 2000

    /**
     * 调控: 2002
     *
     * DATA
     */
    const val TECH_ID_TIAOKONG: Int  = 2002

    /**
     * 多空: 2001
     * DATA
     */
    const val TECH_ID_DK: Int = 2001

    /**
     * 成本线: 2003
     * DATA
     */
    const val TECH_ID_COST_LINE: Int = 2003

    /**
     * 虚拟成交量: 2005
     * DATA
     */
    const val TECH_ID_VIRTUAL_VOL: Int = 2005

    /**
     *  VOL需要用到的 成交量数据
     */
    const val TECH_DATA_ID_VOL = 13 // 成交量数据
    const val TECH_DATA_ID_YESTERDAY_VOL = 14  // 昨日成交量数据

    /**
     * XFJC: 2004
     * DATA
     */
    const val TECH_ID_XFJC: Int = 2004
    /************************************************************************************
     * K线相关指标id 范围: 7100~7199
     ***********************************************************************************/
    const val TECH_NAME_KLINE: String = "K线均线"
    /**
     * Each indicator has a display name, a key and an id, and init passes them to SystemTech in
     * the order id, key, name; only the name goes through AppLanguageManager.translate.
     */
    const val TECH_KEY_KLINE: String = "KLINE"
    const val TECH_ID_KLINE: Int = 7101

    const val TECH_NAME_VOL: String = "成交量"
    const val TECH_KEY_VOL: String = "VOL"
    const val TECH_ID_VOL: Int = 7102

    /**
     * 0 lies below TECH_ID_SYSTEM_START, so isSystemTech(TECH_ID_START) returns false.
     */
    const val TECH_ID_START: Int = 0

    const val TECH_NAME_DC: String = "DC"
    const val TECH_KEY_DC: String = "DC"
    /**
     * DC (7148) and EMA (7149) lie inside the K-line charge range 7129..7149, although they are
     * declared with the plain indicators.
     */
    const val TECH_ID_DC: Int = 7148

    const val TECH_NAME_EMA: String = "EMA"
    const val TECH_KEY_EMA: String = "EMA"
    const val TECH_ID_EMA: Int = 7149

    const val TECH_NAME_MACD: String = "MACD"
    const val TECH_ID_MACD: Int = 7103

    const val TECH_NAME_KDJ: String = "KDJ"
    const val TECH_ID_KDJ: Int = 7104

    const val TECH_NAME_RSI: String = "RSI"
    const val TECH_ID_RSI: Int = 7105

    const val TECH_NAME_WR: String = "WR"
    const val TECH_ID_WR: Int = 7106

    const val TECH_NAME_VR: String = "VR"
    const val TECH_KEY_VR: String = "VR"
    const val TECH_ID_VR: Int = 7107

    const val TECH_NAME_CJE: String = "成交额"
    const val TECH_KEY_CJE: String = "CHENGJIAOE"
    const val TECH_ID_CJE: Int = 7108

    const val TECH_NAME_ENE: String = "ENE"
    const val TECH_KEY_ENE: String = "ENE"
    const val TECH_ID_ENE: Int = 7109

    const val TECH_NAME_CCI: String = "CCI"
    const val TECH_KEY_CCI: String = "CCI"
    const val TECH_ID_CCI: Int = 7112

    const val TECH_NAME_DMA: String = "DMA"
    const val TECH_KEY_DMA: String = "DMA"
    const val TECH_ID_DMA: Int = 7113

    const val TECH_NAME_BOLL: String = "BOLL"
    const val TECH_KEY_BOLL: String = "BOLL"
    const val TECH_ID_BOLL: Int = 7114

    const val TECH_NAME_SAR: String = "SAR"
    const val TECH_KEY_SAR: String = "SAR"
    const val TECH_ID_SAR: Int = 7115

    const val TECH_NAME_BIAS: String  = "BIAS"
    const val TECH_KEY_BIAS: String  = "BIAS"
    const val TECH_ID_BIAS: Int = 7116

    const val TECH_NAME_DMI: String  = "DMI"
    const val TECH_KEY_DMI: String  = "DMI"
    const val TECH_ID_DMI: Int = 7117

    const val TECH_NAME_EXPMA: String  = "EXPMA"
    const val TECH_KEY_EXPMA: String  = "EXPMA"
    const val TECH_ID_EXPMA = 7118

    const val TECH_NAME_ASI: String  = "ASI"
    const val TECH_KEY_ASI: String  = "ASI"
    const val TECH_ID_ASI = 7119

    const val TECH_NAME_ARBR: String  = "ARBR"
    const val TECH_KEY_ARBR: String  = "ARBR"
    const val TECH_ID_ARBR = 7120

    const val TECH_NAME_DPO: String  = "DPO"
    const val TECH_KEY_DPO: String  = "DPO"
    const val TECH_ID_DPO = 7121

    const val TECH_NAME_TRIX: String  = "TRIX"
    const val TECH_KEY_TRIX: String  = "TRIX"
    const val TECH_ID_TRIX = 7122

    const val TECH_NAME_BBI: String  = "BBI"
    const val TECH_KEY_BBI: String  = "BBI"
    const val TECH_ID_BBI = 7123

    const val TECH_NAME_OBV: String  = "OBV"
    const val TECH_KEY_OBV: String  = "OBV"
    const val TECH_ID_OBV = 7124

    const val TECH_NAME_VWAP: String  = "VWAP"
    const val TECH_KEY_VWAP: String  = "VWAP"
    /**
     * 7150 is one above TECH_KLINE_CHARGE_END (7149), so VWAP lies outside the charge range.
     */
    const val TECH_ID_VWAP = 7150

    /**
     * Base for the offset ids below: each TECH_KLINE_BEGIN + n resolves to 7100 + n.
     */
    const val TECH_KLINE_BEGIN = 7100

    /** K线小图标 id 范围: 7129~7149 **/
    const val TECH_KLINE_CHARGE_BEGIN: Int = TECH_KLINE_BEGIN + 29
    /**
     * Both ends are offsets from the base, 7100 + 29 = 7129 and 7100 + 49 = 7149, which matches
     * the range in the comment above.
     */
    const val TECH_KLINE_CHARGE_END: Int = TECH_KLINE_BEGIN + 49

    const val TECH_NAME_BBD: String = "BBD"
    /**
     * The offsets give BBD 7130, DDJL 7131, DDJE 7132 and ZLMM 7133. ZLMM has a key and name but
     * no registry entry in init.
     */
    const val TECH_ID_BBD: Int = TECH_KLINE_BEGIN + 30
    const val TECH_ID_DDJL: Int = TECH_KLINE_BEGIN + 31
    const val TECH_NAME_DDJL: String = "大单净量"
    const val TECH_ID_DDJE: Int = TECH_KLINE_BEGIN + 32
    const val TECH_NAME_DDJE: String = "大单金额"
    const val TECH_ID_ZLMM: Int = TECH_KLINE_BEGIN + 33
    const val TECH_NAME_ZLMM: String = "主力买卖"

    const val TECH_NAME_BDLD: String = "AI波段雷达"
    const val BDLD_NAME: String = "AI波段雷达"
    const val BDLD_NAME_COVER: String = "波段雷达"
    const val TECH_KEY_BDLD: String = "BDLD"
    const val ZLMIMA_NAME: String = "主力密码"
    /**
     * BDLD is 7145; ZLMIMA is 7144, MDT 7146 and MT 7147, so these ids are declared out of numeric
     * order.
     */
    const val TECH_ID_BDLD: Int = TECH_KLINE_BEGIN + 45
    const val TECH_NAME_MT: String = "趋势跟踪"
    const val TECH_ID_MT: Int = TECH_KLINE_BEGIN + 47
    const val TECH_NAME_MDT: String = "能量探测器"
    const val TECH_ID_MDT: Int = TECH_KLINE_BEGIN + 46
    const val TECH_NAME_ZLMIMA: String = "主力密码"
    const val TECH_KEY_ZLMIMA: String = "ZLMIMA"
    /**
     * The registry entry for this id is built with ZLMIMA_NAME, which holds the same text as
     * TECH_NAME_ZLMIMA.
     */
    const val TECH_ID_ZLMIMA: Int = TECH_KLINE_BEGIN + 44
    const val TECH_NAME_CFXF_ZLLD: String = "主力雷达"
    /**
     * The ZLLD and JCMM keys are paired in init with ids 1001 and 1000 from the network-data
     * block, not with K-line offsets.
     */
    const val TECH_KEY_CFXF_ZLLD: String = "ZLLD"
    const val TECH_NAME_JCMM: String = "决策密码"
    const val TECH_KEY_CFXF_JCMM: String = "JCMM"

    const val TECH_NAME_SQDB: String = "神奇电波"
    /**
     * 7100 + 34 = 7134; getProductType maps this id to MAGIC_SIGNAL.
     */
    const val TECH_ID_SQDB: Int = TECH_KLINE_BEGIN + 34

    const val TECH_KEY_BBD: String = "BBD"
    const val TECH_KEY_DDJL: String = "DDJL"
    const val TECH_KEY_DDJE: String = "DDJE"
    const val TECH_KEY_ZLMM: String = "ZLMM"
    const val TECH_KEY_MACD_CLOUD: String = "MACD_CLOUD"
    const val TECH_NAME_MACD_CLOUD: String = "MACD云参数"
    /**
     * The cloud-parameter variants take 7136 (MACD), 7137 (KDJ), 7138 (WR) and 7139 (RSI), and
     * DXB_HPTP follows at 7140.
     */
    const val TECH_ID_MACD_CLOUD: Int = TECH_KLINE_BEGIN + 36
    const val TECH_KEY_KDJ_CLOUD: String = "KDJ_CLOUD"
    const val TECH_ID_KDJ_CLOUD: Int = TECH_KLINE_BEGIN + 37
    const val TECH_KEY_WR_CLOUD: String = "WR_CLOUD"
    const val TECH_ID_WR_CLOUD: Int = TECH_KLINE_BEGIN + 38
    const val TECH_KEY_RSI_CLOUD: String = "RSI_CLOUD"
    const val TECH_NAME_RSI_CLOUD: String = "RSI云参数"
    const val TECH_ID_RSI_CLOUD: Int = TECH_KLINE_BEGIN + 39
    const val TECH_KEY_DXB_HPTP: String = "DXB"
    const val TECH_ID_DXB_HPTP: Int = TECH_KLINE_BEGIN + 40
    const val TECH_NAME_DXB_HPTP: String = "横盘突破"

    /**
     * Keys for the DATA ids 2001..2005. None of these five ids is put into mTechIdMapping in init.
     */
    const val TECH_KEY_COST_LINE: String = "COST_LINE"
    const val TECH_KEY_TIAOKONG: String = "TIAOKONG"
    const val TECH_KEY_DK: String = "DK"
    const val TECH_KEY_XFJC: String = "XFJC"
    const val TECH_KEY_VIRTUAL_VOL: String = "VIRTUAL_VOL"

    const val TECH_NAME_ZLCC: String = "主力持仓"
    /**
     * 7100 + 41 = 7141.
     */
    const val TECH_ID_ZLCC: Int = TECH_KLINE_BEGIN + 41
    const val TECH_KEY_ZLCC: String = "ZLCC"

    const val TECH_NAME_FENSHI_ZLJG: String = "主力进攻"
    const val TECH_KEY_ZLJG: String = "ZLJG"
    /**
     * Base for the intraday offsets: TECH_FENSHI_BEGIN + n resolves to 7000 + n, so ZLJG is 7033,
     * inside the intraday charge range 7029..7049.
     */
    const val TECH_FENSHI_BEGIN: Int = 7000
    const val TECH_ID_FENSHI_ZLJG: Int = TECH_FENSHI_BEGIN + 33

    const val TECH_NAME_GPDX: String = "高抛低吸"
    const val TECH_NAME_FENSHI_GPDX: String = "高抛低吸"
    const val TECH_KEY_GPDX: String = "GPDX"
    /**
     * 7000 + 35 = 7035. TECH_NAME_GPDX and TECH_NAME_FENSHI_GPDX hold the same text, and init uses
     * TECH_NAME_GPDX.
     */
    const val TECH_ID_FENSHI_GPDX: Int = TECH_FENSHI_BEGIN + 35

    const val TECH_NAME_KDJ_CLOUD: String = "KDJ云参数"
    const val TECH_NAME_WR_CLOUD: String = "WR云参数"

    const val TECH_NAME_AIJGYJD: String = "金融大师-AI机构研究度"
    const val TECH_KEY_AIJGYJD: String = "AIJGYJD"
    /**
     * 7100 + 43 = 7143. This id and AIJGHYD (7142) are the only two with an entry in
     * mIdShortNameMapping.
     */
    const val TECH_ID_AIJGYJD: Int = TECH_KLINE_BEGIN + 43

    const val TECH_NAME_AIJGHYD: String = "金融大师-AI机构活跃度"
    const val TECH_KEY_AIJGHYD: String = "AIJGHYD"
    const val TECH_ID_AIJGHYD: Int = TECH_KLINE_BEGIN + 42

    const val TECH_KEY_MT: String = "MT"
    const val TECH_KEY_MDT: String = "MDT"
    const val TECH_KEY_SQDB: String = "SQDB"
    const val TECH_KEY_MACD: String = "MACD"
    const val TECH_KEY_KDJ: String = "KDJ"
    const val TECH_KEY_WR: String = "WR"
    const val TECH_KEY_RSI: String = "RSI"

    /**
     * End of the K-line block. No method in this object tests ids against
     * TECH_KLINE_BEGIN..TECH_KLINE_END.
     */
    const val TECH_KLINE_END: Int = 7199


    /**********************************************************************************
     * 分时相关指标id 范围: 7000--7099
     ***********************************************************************************/

    const val TECH_NAME_FENSHI: String = "分时"
    /**
     * The plain intraday ids run 7001..7008 and intraday MACD is 7051; all of them also fall
     * inside the system range 1..10000.
     */
    const val TECH_ID_FENSHI: Int = 7001

    const val TECH_NAME_DAPAN_FENSHI: String = "大盘分时"
    const val TECH_ID_DAPANFENSHI: Int = 7002

    const val TECH_NAME_FENSHI_VOL: String = "分时量"
    const val TECH_ID_FENSHI_VOL: Int = 7003
    /**
     * 7004 has no name constant and is not registered in mTechIdMapping.
     */
    const val TECH_ID_KCB_PANHOU_FENSHI_VOL: Int = 7004
    const val TECH_NAME_FENSHI_LIANGBI: String = "量比"
    const val TECH_ID_FENSHI_LIANGBI: Int = 7005
    const val TECH_NAME_FENSHI_FUND_FIGHT: String = "资金博弈"
    const val TECH_KEY_FUNDFIGHT: String = "FUNDFIGHT"
    const val TECH_ID_FENSHI_FUND_FIGHT: Int = 7006
    const val TECH_NAME_FENSHI_QH_CCL: String = "分时期货持仓量"
    const val TECH_ID_FENSHI_QH_CCL: Int = 7007
    const val TECH_NAME_FENSHI_VOL_CONTRAST: String = "成交对比"
    const val TECH_ID_FENSHI_VOL_CONTRAST: Int = 7008
    const val TECH_NAME_FENSHI_MACD: String = "分时MACD"
    const val TECH_KEY_FENSHI_MACD: String = "MACDFS"
    /**
     * 7051 lies outside the intraday charge range 7029..7049. It is registered in both
     * mTechIdMapping and mFenshiTechIdMapping, and it is always added to mAlwaysShowList.
     */
    const val TECH_ID_FENSHI_MACD: Int = 7051


    /**
     * The intraday ids 7030..7032 use the same offsets as the K-line BBD/DDJL/DDJE (7130..7132),
     * but they are separate ids with their own names.
     */
    const val TECH_ID_FENSHI_BBD = TECH_FENSHI_BEGIN + 30
    const val TECH_NAME_FENSHI_BBD: String = "大盘分时BBD"
    const val TECH_ID_FENSHI_DDJL = TECH_FENSHI_BEGIN + 31
    const val TECH_NAME_FENSHI_DDJL: String = "大单净量"
    const val TECH_ID_FENSHI_DDJE = TECH_FENSHI_BEGIN + 32
    const val TECH_NAME_FENSHI_DDJE: String = "大单金额"

    const val TECH_NAME_DPQYB: String = "大盘晴雨表"
    /**
     * DPQYB is built from TECH_KLINE_BEGIN (7135) even though it sits among the intraday entries,
     * and it is not registered in init.
     */
    const val TECH_ID_DPQYB: Int = TECH_KLINE_BEGIN + 35
    const val TECH_KEY_DPQYB: String = "DPQYB"

    /**
     * 7000 + 34 = 7034. Init registers it with TECH_NAME_SHSL_FS, not TECH_NAME_FENSHI_SHSL_FS.
     */
    const val TECH_ID_FENSHI_SHSL_FS = TECH_FENSHI_BEGIN + 34
    const val TECH_NAME_FENSHI_SHSL_FS: String = "散户数量"
    const val TECH_NAME_SHSL_FS: String = "散户数量分时"
    const val TECH_KEY_SHSL_FS: String = "SHSLFS"


    /**
     * 7037 and 7038 have no names and no registry entries.
     */
    const val TECH_FENSHI_DINGDI = TECH_FENSHI_BEGIN + 37
    const val TECH_FENSHI_PANHOU_WEITUO_QUSHI = TECH_FENSHI_BEGIN + 38
    const val TECH_FENSHI_END = 7099
    /**
     * 7000 + 36 = 7036.
     */
    const val TECH_ID_FENSHI_BID = TECH_FENSHI_BEGIN + 36
    const val TECH_NAME_FENSHI_BID: String = "集合竞价"

    const val AI_DINGDI_NAME: String = "AI分时顶底"


    /**********************************************************************************
     * 分时收费指标 id 范围: 7029~7049
     ***********************************************************************************/
    const val TECH_FENSHI_CHARGE_BEGIN: Int = TECH_FENSHI_BEGIN + 29
    /**
     * 7000 + 29 = 7029 and 7000 + 49 = 7049.
     */
    const val TECH_FENSHI_CHARGE_END: Int = TECH_FENSHI_BEGIN + 49

    /**
     * Main id-to-SystemTech registry. Init fills it, addNewTechToTechIdNameMap extends it at
     * runtime, and findSystemTechById reads it. Putting an id that already exists replaces the old
     * entry.
     */
    val mTechIdMapping = SparseArray<SystemTech>()

    /**
     * Holds only the intraday MACD entry, added at the end of the first init block.
     */
    val mFenshiTechIdMapping = SparseArray<SystemTech>()


    /**
     * Ids that getTechListAlwaysShow keeps and getTechListNoAlwaysShow drops. It is filled once in
     * the first init block and is not rebuilt afterwards.
     */
    val mAlwaysShowList = ArrayList<Int>()
    /**
     * Holds only the entries added through addNewTechToTechIdNameMap, which are the same
     * SystemTech instances also stored in mTechIdMapping. Nothing in this object removes them, so
     * both list methods below always walk every entry added so far.
     */
    val mNetTechIdMapping = SparseArray<SystemTech>()

    /**
     * Returns the product type for only three ids: 7134 gives MAGIC_SIGNAL, 7147 gives TREND_SIGHT
     * and 7146 gives PEAK_SEEKER. Any other id, such as 7101, gets null, because SparseArray.get
     * returns null for a missing key.
     */
    @JvmStatic
    fun getProductType(techId: Int): Product.Type? {
        val techIdProductTypeSparseArray = mTechIdProductTypeSparseArray
        return techIdProductTypeSparseArray.get(techId)
    }

    /*** 区分 产品化 和 非产品化 *****/
    val mTechIdProductTypeSparseArray = SparseArray<Product.Type>().apply {
        // 神奇电波
        put(TECH_ID_SQDB, Product.Type.MAGIC_SIGNAL)
        // 趋势跟踪
        put(TECH_ID_MT, Product.Type.TREND_SIGHT)
        // 能量探测器
        put(TECH_ID_MDT, Product.Type.PEAK_SEEKER)
    }

    /**
     * Runs once, on first access to TechConfig, in text order with the property initializers above
     * it. Because of the screen check below, the object must not be touched before
     * HexinApplication.getApp() can supply the app.
     */
    init {
        mTechIdMapping.put(TECH_ID_DC, SystemTech(TECH_ID_DC, TECH_KEY_DC, TECH_NAME_DC))
        mTechIdMapping.put(TECH_ID_EMA, SystemTech(TECH_ID_EMA, TECH_KEY_EMA, TECH_NAME_EMA))
        mTechIdMapping.put(TECH_ID_MACD, SystemTech(TECH_ID_MACD, TECH_KEY_MACD, TECH_NAME_MACD))
        mTechIdMapping.put(TECH_ID_KDJ, SystemTech(TECH_ID_KDJ, TECH_KEY_KDJ, TECH_NAME_KDJ))
        mTechIdMapping.put(TECH_ID_RSI, SystemTech(TECH_ID_RSI, TECH_KEY_RSI, TECH_NAME_RSI))
        mTechIdMapping.put(TECH_ID_MACD_CLOUD, SystemTech(TECH_ID_MACD_CLOUD, TECH_KEY_MACD_CLOUD, TECH_NAME_MACD_CLOUD))
        mTechIdMapping.put(TECH_ID_KDJ_CLOUD, SystemTech(TECH_ID_KDJ_CLOUD, TECH_KEY_KDJ_CLOUD, TECH_NAME_KDJ_CLOUD))
        mTechIdMapping.put(TECH_ID_RSI_CLOUD, SystemTech(TECH_ID_RSI_CLOUD, TECH_KEY_RSI_CLOUD, TECH_NAME_RSI_CLOUD))
        mTechIdMapping.put(TECH_ID_WR_CLOUD, SystemTech(TECH_ID_WR_CLOUD, TECH_KEY_WR_CLOUD, TECH_NAME_WR_CLOUD))
        mTechIdMapping.put(TECH_ID_VOL, SystemTech(TECH_ID_VOL, TECH_KEY_VOL, TECH_NAME_VOL))
        mTechIdMapping.put(TECH_ID_DDJE, SystemTech(TECH_ID_DDJE, TECH_KEY_DDJE, TECH_NAME_DDJE))
        mTechIdMapping.put(TECH_ID_DDJL, SystemTech(TECH_ID_DDJL, TECH_KEY_DDJL, TECH_NAME_DDJL))
        mTechIdMapping.put(TECH_ID_BBD, SystemTech(TECH_ID_BBD, TECH_KEY_BBD, TECH_NAME_BBD))
        mTechIdMapping.put(TECH_ID_KLINE, SystemTech(TECH_ID_KLINE, TECH_KEY_KLINE, TECH_NAME_KLINE))
        mTechIdMapping.put(TECH_ID_BBI, SystemTech(TECH_ID_BBI, TECH_KEY_BBI, TECH_NAME_BBI))
        mTechIdMapping.put(TECH_ID_CCI, SystemTech(TECH_ID_CCI, TECH_KEY_CCI, TECH_NAME_CCI))
        mTechIdMapping.put(TECH_ID_DMA, SystemTech(TECH_ID_DMA, TECH_KEY_DMA, TECH_NAME_DMA))
        mTechIdMapping.put(TECH_ID_SAR, SystemTech(TECH_ID_SAR, TECH_KEY_SAR, TECH_NAME_SAR))
        mTechIdMapping.put(TECH_ID_OBV, SystemTech(TECH_ID_OBV, TECH_KEY_OBV, TECH_NAME_OBV))
        mTechIdMapping.put(TECH_ID_CJE, SystemTech(TECH_ID_CJE, TECH_KEY_CJE, TECH_NAME_CJE))
        mTechIdMapping.put(TECH_ID_VR, SystemTech(TECH_ID_VR, TECH_KEY_VR, TECH_NAME_VR))
        mTechIdMapping.put(TECH_ID_VWAP, SystemTech(TECH_ID_VWAP, TECH_KEY_VWAP, TECH_NAME_VWAP))
        mTechIdMapping.put(TECH_ID_ENE, SystemTech(TECH_ID_ENE, TECH_KEY_ENE, TECH_NAME_ENE))
        mTechIdMapping.put(TECH_ID_WR, SystemTech(TECH_ID_WR, TECH_KEY_WR, TECH_NAME_WR))
        mTechIdMapping.put(TECH_ID_BIAS, SystemTech(TECH_ID_BIAS, TECH_KEY_BIAS, TECH_NAME_BIAS))
        mTechIdMapping.put(TECH_ID_DPO, SystemTech(TECH_ID_DPO, TECH_KEY_DPO, TECH_NAME_DPO))
        mTechIdMapping.put(TECH_ID_DMI, SystemTech(TECH_ID_DMI, TECH_KEY_DMI, TECH_NAME_DMI))
        mTechIdMapping.put(TECH_ID_TRIX, SystemTech(TECH_ID_TRIX, TECH_KEY_TRIX, TECH_NAME_TRIX))
        mTechIdMapping.put(TECH_ID_BOLL, SystemTech(TECH_ID_BOLL, TECH_KEY_BOLL, TECH_NAME_BOLL))
        mTechIdMapping.put(TECH_ID_EXPMA, SystemTech(TECH_ID_EXPMA, TECH_KEY_EXPMA, TECH_NAME_EXPMA))
        mTechIdMapping.put(TECH_ID_ASI, SystemTech(TECH_ID_ASI, TECH_KEY_ASI, TECH_NAME_ASI))
        mTechIdMapping.put(TECH_ID_ARBR, SystemTech(TECH_ID_ARBR, TECH_KEY_ARBR, TECH_NAME_ARBR))
        mTechIdMapping.put(TECH_ID_SQDB, SystemTech(TECH_ID_SQDB, TECH_KEY_SQDB, TECH_NAME_SQDB))
        mTechIdMapping.put(TECH_ID_MT, SystemTech(TECH_ID_MT, TECH_KEY_MT, TECH_NAME_MT))
        mTechIdMapping.put(TECH_ID_MDT, SystemTech(TECH_ID_MDT, TECH_KEY_MDT, TECH_NAME_MDT))
        mTechIdMapping.put(TECH_ID_BDLD, SystemTech(TECH_ID_BDLD, TECH_KEY_BDLD, TECH_NAME_BDLD))
        mTechIdMapping.put(TECH_ID_ZLMIMA, SystemTech(TECH_ID_ZLMIMA, TECH_KEY_ZLMIMA, ZLMIMA_NAME))
        mTechIdMapping.put(TECH_ID_AIJGHYD, SystemTech(TECH_ID_AIJGHYD, TECH_KEY_AIJGHYD, TECH_NAME_AIJGHYD))
        mTechIdMapping.put(TECH_ID_AIJGYJD, SystemTech(TECH_ID_AIJGYJD, TECH_KEY_AIJGYJD, TECH_NAME_AIJGYJD))
        mTechIdMapping.put(TECH_ID_DXB_HPTP, SystemTech(TECH_ID_DXB_HPTP, TECH_KEY_DXB_HPTP, TECH_NAME_DXB_HPTP))
        mTechIdMapping.put(TECH_ID_ZLCC, SystemTech(TECH_ID_ZLCC, TECH_KEY_ZLCC, TECH_NAME_ZLCC))

        /**
         * DATA的本地映射表
         */
        // 决策密码、主力雷达
        mTechIdMapping.put(TECH_ID_KLINE_GG_ZLLD, SystemTech(TECH_ID_KLINE_GG_ZLLD, TECH_KEY_CFXF_ZLLD, TECH_NAME_CFXF_ZLLD))
        mTechIdMapping.put(TECH_ID_CFXF_JCMM, SystemTech(TECH_ID_CFXF_JCMM, TECH_KEY_CFXF_JCMM, TECH_NAME_JCMM))

        /**
         * 分时指标
         */
        mTechIdMapping.put(TECH_ID_FENSHI, SystemTech(TECH_ID_FENSHI, "", TECH_NAME_FENSHI))
        mTechIdMapping.put(TECH_ID_DAPANFENSHI, SystemTech(TECH_ID_DAPANFENSHI, "", TECH_NAME_DAPAN_FENSHI))
        mTechIdMapping.put(TECH_ID_FENSHI_VOL, SystemTech(TECH_ID_FENSHI_VOL, "", TECH_NAME_FENSHI_VOL))
        mTechIdMapping.put(TECH_ID_FENSHI_LIANGBI, SystemTech(TECH_ID_FENSHI_LIANGBI, "", TECH_NAME_FENSHI_LIANGBI))
        mTechIdMapping.put(TECH_ID_FENSHI_FUND_FIGHT, SystemTech(TECH_ID_FENSHI_FUND_FIGHT, "", TECH_NAME_FENSHI_FUND_FIGHT))
        mTechIdMapping.put(TECH_ID_FENSHI_QH_CCL, SystemTech(TECH_ID_FENSHI_QH_CCL, "", TECH_NAME_FENSHI_QH_CCL))
        mTechIdMapping.put(TECH_ID_FENSHI_VOL_CONTRAST, SystemTech(TECH_ID_FENSHI_VOL_CONTRAST, "", TECH_NAME_FENSHI_VOL_CONTRAST))
        mTechIdMapping.put(TECH_ID_FENSHI_MACD, SystemTech(TECH_ID_FENSHI_MACD, TECH_KEY_FENSHI_MACD, TECH_NAME_FENSHI_MACD))
        mTechIdMapping.put(TECH_ID_FENSHI_BBD, SystemTech(TECH_ID_FENSHI_BBD, "", TECH_NAME_FENSHI_BBD))
        mTechIdMapping.put(TECH_ID_FENSHI_DDJL, SystemTech(TECH_ID_FENSHI_DDJL, "", TECH_NAME_FENSHI_DDJL))
        mTechIdMapping.put(TECH_ID_FENSHI_DDJE, SystemTech(TECH_ID_FENSHI_DDJE, "", TECH_NAME_FENSHI_DDJE))
        mTechIdMapping.put(TECH_ID_FENSHI_ZLJG, SystemTech(TECH_ID_FENSHI_ZLJG, TECH_KEY_ZLJG, TECH_NAME_FENSHI_ZLJG))
        mTechIdMapping.put(TECH_ID_FENSHI_SHSL_FS, SystemTech(TECH_ID_FENSHI_SHSL_FS, TECH_KEY_SHSL_FS, TECH_NAME_SHSL_FS))
        mTechIdMapping.put(TECH_ID_FENSHI_GPDX, SystemTech(TECH_ID_FENSHI_GPDX, TECH_KEY_GPDX, TECH_NAME_GPDX))
        mTechIdMapping.put(TECH_ID_FENSHI_BID, SystemTech(TECH_ID_FENSHI_BID, "", TECH_NAME_FENSHI_BID))


        // 大屏时成交量、成交额始终显示
        if (ScreenUtils.isLargeScreen(HexinApplication.getApp())) {
            mAlwaysShowList.add(TECH_ID_VOL)
            mAlwaysShowList.add(TECH_ID_CJE)
        }
        // Added whatever the screen size.
        mAlwaysShowList.add(TECH_ID_FENSHI_MACD)
        mAlwaysShowList.add(TECH_ID_KLINE)

        mFenshiTechIdMapping.put(TECH_ID_FENSHI_MACD, SystemTech(TECH_ID_FENSHI_MACD, TECH_KEY_FENSHI_MACD, TECH_NAME_FENSHI_MACD))
    }


    /**
     * Looks the id up in mTechIdMapping and, if found, returns a new Tech that carries the same
     * id, the translated name and the result of clone(). An unknown id, or a clone() that returns
     * null, gives null. For example, 7103 yields a Tech built from the MACD entry.
     */
    fun findSystemTechById(mTechId: Int): Tech? {
        // The Tech is built from clone()'s result, not from the stored registry entry itself.
        val tmpSystemTech = mTechIdMapping.get(mTechId)?.clone()
        return tmpSystemTech?.let {
            // 支持对指标名称的 国际化
            val techName = AppLanguageManager.translate(it.techName)
            Tech(mTechId, techName, systemTech = it)
        }
    }

    /**
     * Declared before the second init block, because properties and init blocks run top to bottom
     * and that block writes to this map.
     */
    val mIdShortNameMapping = SparseArray<String>()

    // 指标短名称映射
    init {
        // Only the two ids 7142 and 7143 get short names. Every other id falls back to the
        // caller's default.
        mIdShortNameMapping.apply {
            put(TECH_ID_AIJGHYD, "AI机构活跃度")
            put(TECH_ID_AIJGYJD, "AI机构研究度")
        }
    }

    /**
     * Checks indexOfKey first, so that an unmapped id returns defaultValue rather than null. For
     * example, (7142, "x") returns the stored short name, while (7101, "x") returns "x".
     */
    fun getShortNameById(techId: Int, defaultValue: String): String {
        if (mIdShortNameMapping.indexOfKey(techId) < 0) {
            return defaultValue
        }
        return mIdShortNameMapping[techId]
    }

    /**
     * Keeps, in input order, every tech whose id is in mAlwaysShowList, and builds a new list
     * without changing the input. Together with getTechListNoAlwaysShow it splits a list into two
     * disjoint parts that contain every input element between them.
     */
    fun getTechListAlwaysShow(techList: LinkedList<Tech>): LinkedList<Tech> {
        val tmpTechList = LinkedList<Tech>()
        techList.forEach {
            // A linear contains check over mAlwaysShowList, which holds at most four ids.
            // Duplicate techs in the input are all kept.
            if (mAlwaysShowList.contains(it.techId)) {
                tmpTechList.add(it)
            }
        }
        return tmpTechList
    }

    /**
     * The complement of getTechListAlwaysShow: it keeps only the techs whose id is not in
     * mAlwaysShowList, again in input order.
     */
    fun getTechListNoAlwaysShow(techList: LinkedList<Tech>): LinkedList<Tech> {
        val tmpTechList = LinkedList<Tech>()
        techList.forEach {
            if (!mAlwaysShowList.contains(it.techId)) {
                tmpTechList.add(it)
            }
        }
        return tmpTechList
    }

    /**
     * 是否是 平台
     */
    fun isPlatFormTech(tech: Tech?): Boolean {
        // A null tech counts as not platform.
        if (tech == null) return false
        return isPlatFormTech(tech.techId)
    }

    /**
     * 是否是 平台
     */
    fun isPlatFormTech(techId: Int): Boolean {
        // An inclusive range check from 100000 to Int.MAX_VALUE, so it never overlaps
        // isSystemTech.
        return techId in TECH_ID_PLATFORM_START..TECH_ID_PLATFORM_END
    }

    /**
     * 是否是 系统
     */
    fun isSystemTech(tech: Tech?): Boolean {
        // A null tech counts as not system.
        if (tech == null) return false
        return isSystemTech(tech.techId)
    }

    fun isSystemTech(techId: Int): Boolean {
        // The check is by range only, not by registry membership, so an id such as 5000 counts as
        // system even though nothing in init registers it.
        return techId in TECH_ID_SYSTEM_START..TECH_ID_SYSTEM_END
    }

    /**
     * Registers a runtime tech under techId in both registries, replacing any entry already stored
     * under that id, and logs the id and name.
     */
    fun addNewTechToTechIdNameMap(techId: Int, techKey: String, name: String) {
        SystemTech(techId, techKey, name).let {
            mTechIdMapping.put(techId, it)
            // The same SystemTech instance is stored in both maps.
            mNetTechIdMapping.put(techId, it)
            LogUtil.info(TAG, "addNewTechToTechIdNameMap() techId = $techId , techName = $name")
        }
    }

    /**
     * For each network entry that TechConfigManager.getTechById(techId, 1) does not find, builds a
     * Tech with a translated name, adds it to the show list and removes it from the hide list.
     * Entries the manager already returns are left unchanged.
     */
    fun addNetTechToShowList() {
        mNetTechIdMapping.size().let { size ->
            for (i in 0 until size) {
                val systemTech = mNetTechIdMapping.valueAt(i)
                val techId = systemTech.techId
                // Only a null result leads to insertion, so calling this method again does not add
                // a second copy of a tech that the manager now returns.
                val tech = TechConfigManager.getInstance().getTechById(techId, 1)
                if (tech == null) {
                    val techName = AppLanguageManager.translate(systemTech.techName)
                    // This Tech wraps the stored SystemTech directly, whereas findSystemTechById
                    // wraps the result of clone().
                    Tech(techId, techName, systemTech = systemTech).also {
                        // A one-element list is built, because the manager's add and remove
                        // methods take lists.
                        val list = LinkedList<Tech>()
                        list.add(it)
                        TechConfigManager.getInstance().addToShowList(list)
                        // This runs after the add, so the tech ends up in the show list and is
                        // removed from the hide list.
                        TechConfigManager.getInstance().removeFromHideList(list)
                    }
                }
            }
        }
    }

    /**
     * For each network entry that TechConfigManager.getTechById(techId, 3) returns, logs once and
     * removes that tech from both the show list and the hide list. The entry stays in
     * mTechIdMapping and mNetTechIdMapping, so findSystemTechById still resolves it and
     * addNetTechToShowList can add it back.
     */
    fun removeNetTechFromList() {
        mNetTechIdMapping.size().let { size ->
            for (i in 0 until size) {
                val systemTech = mNetTechIdMapping.valueAt(i)
                val techId = systemTech.techId
                // The removal lists contain the Tech the manager returned, not a newly built one.
                TechConfigManager.getInstance().getTechById(techId, 3)?.also {
                    val list = LinkedList<Tech>()
                    list.add(it)
                    // One log line is written for each tech that is found, before it is removed.
                    TechConfigManager.getInstance().appendLog("removeNetTechFromList")
                    TechConfigManager.getInstance().removeFromShowList(list)
                    TechConfigManager.getInstance().removeFromHideList(list)
                }
            }
        }
    }

}
