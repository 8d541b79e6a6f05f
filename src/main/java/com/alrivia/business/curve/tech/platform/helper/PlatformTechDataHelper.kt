/*
 * Decrypts a per-user platform tech configuration, parses it into a Tech model, and keeps raw
 * configuration strings in per-user files. decryptConfig Base64-decodes the input, builds a DESede
 * key from the user id's MD5 and decrypts it, then hands the text to parseDecryptedData. That
 * method splits the text into //#-separated segments, fills metadata, axis settings and main lines
 * on a Tech.PlatformTech, and sends the formula segment to parseDecorateConfig.
 * parseDecorateConfig routes each ;-separated statement either to parseDecorateModelFromFunction,
 * which adds one Decorate per recognised drawing call, or to parseStyleFromSource, which adds a
 * TechLineDesc. Results go out only through the ParseCallback, and the file helpers keep data
 * under a tech folder in the app's cache or files directory.
 */
package com.alrivia.business.curve.tech.platform.helper

import android.graphics.Color
import android.text.TextUtils
import android.util.Base64
import com.alrivia.business.curve.tech.TechConfigManager
import com.alrivia.business.curve.tech.icontroller.IPlatformTechController
import com.alrivia.business.curve.tech.model.Tech
import com.alrivia.business.curve.tech.model.TechLineDesc
import com.evtanix.plat.android.HexinApplication
import java.io.File
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.regex.Pattern
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import unnamed.FileUtils4
import unnamed.LogUtil2
import unnamed.MD5Util
import unnamed.UserInfoAccessor

/**
 * Holds only constants, so calls never share state here; everything a parse produces is written
 * into the Tech and PlatformTech objects passed in.
 */
object PlatformTechDataHelper {

    /**
     * Cipher settings for decryptConfig. With NoPadding, the decoded ciphertext length must be a
     * multiple of the 8-byte block or doFinal throws IllegalBlockSizeException. The IV must be 8
     * bytes for CBC or init throws InvalidAlgorithmParameterException, and decryptConfig catches
     * both and reports them to the callback.
     */
    private const val DES_MODE = "DESede"
    private const val DES_IV = "!#jqka#!"
    private const val DES_DECRYPT_MODE = "DESede/CBC/NoPadding"

    /**
     * Segment keys that parseDecryptedData matches case-insensitively with startsWith. A segment
     * is used only if isDataEqualValid accepts it, meaning exactly one '=' and a non-empty value.
     */
    private const val PERIOD = "@availperiod"
    private const val NAME = "@Fname"
    private const val COMMENT = "@comment"
    private const val VERSION = "@version"

    //主线公式  style  画线
    private const val STYLE_1 = "@style"
    private const val STYLE = "|style"
    private const val S_EQUAL = "="
    /**
     * Separator between segments of the decrypted text. Each piece is whitespace-stripped before
     * its key is tested.
     */
    private const val S_SPLIT = "//#"

    private const val ORDINATE = "@ordinate"
    /**
     * Marks the segment whose remainder is the drawing formula. Everything after this prefix is
     * parsed by parseDecorateConfig and also stored Base64-encoded in PlatformTech.config.
     */
    private const val FORMULA_PREFIX = "@@FUNCSPEC@=source"

    private const val COLOR_KEY_LOWERCASE = "color"
    /**
     * Passed to parseSpecialColor to get the trailing color of every PARTLINE decorate, so its
     * value depends on TechConfigManager's lookup of the text after "color".
     */
    private const val COLOR_DEFAULT_WHITE = "colorwhite"

    /**
     * RGB_START_KEY and END_KEY delimit color groups. The stubs replace RGB(...) and STRIP(...)
     * groups so that their inner commas do not split a call's parameter list; the stubbed fields
     * are later recognised with startsWith(RGB_STUB).
     */
    private const val RGB_START_KEY = "RGB("
    private const val END_KEY = ")"
    private const val STRIP_START_KEY = "STRIP("
    private const val RGB_STUB = "rgb_stub"
    private const val STRIP_STUB = "strip_stub"

    /**
     * Public names that callers pass to the cache and file helpers below; they are combined with
     * the user prefix from getCacheFileName.
     */
    const val TECH_CACHE_NAME_PLATFORM_LIST = "platform_list.json"
    const val TECH_CACHE_NAME_PLATFORM_TECH_CONFIG = "platform_config_"
    /**
     * Subfolder under cacheDir or filesDir that holds every file these helpers read, write or
     * delete.
     */
    private const val TECH_CACHE_PATH = "tech"

    /**
     * Prefixes a name with the current user id, so different users get separate files in the same
     * folder. For example, user 42 and platform_list.json give 42_platform_list.json.
     */
    private fun getCacheFileName(name: String): String {
        val userId = UserInfoAccessor.getUserIdOrEmpty()
        return if (!TextUtils.isEmpty(userId)) {
            "${userId}_${name}"
        } else "null"
    }

    /**
     * 解析画线公式
     */
    private fun parseDecorateConfig(tech: Tech.PlatformTech, config: String) {
        // Each ;-separated statement is either one drawing call or one main-line style statement,
        // and the statements are handled in order.
        val configArray = config.split(";")
        if (configArray.isEmpty()) {
            return
        }
        // Any existing decorates are dropped, so parsing a formula again rebuilds the list instead
        // of appending to it.
        if (tech.decorates.isNotEmpty()) {
            tech.decorates.clear()
        }

        var prefix = ""
        var index = 0
        configArray.forEach { item ->
            //去除空格
            val formulaString = item.replace(" ", "")
            // The call names are tried in the order listed, and the first one found anywhere in
            // the statement wins. A statement holding two calls is therefore parsed only as the
            // earlier-listed one. prefix carries the matched name, including its '(', and the
            // index points to where the call starts, so a leading label such as "x:" is skipped.
            val decoratePrefixIndex = when {
                formulaString.indexOf("DRAWBAND(") >= 0 -> {
                    prefix = "DRAWBAND("
                    formulaString.indexOf(prefix)
                }
                formulaString.indexOf("DRAWICON(") >= 0 -> {
                    prefix = "DRAWICON("
                    formulaString.indexOf(prefix)
                }
                formulaString.indexOf("DRAWKLINE(") >= 0 -> {
                    prefix = "DRAWKLINE("
                    formulaString.indexOf(prefix)
                }
                formulaString.indexOf("DRAWLINE(") >= 0 -> {
                    prefix = "DRAWLINE("
                    formulaString.indexOf(prefix)
                }
                formulaString.indexOf("DRAWNUMBER(") >= 0 -> {
                    prefix = "DRAWNUMBER("
                    formulaString.indexOf(prefix)
                }
                formulaString.indexOf("STICKLINE(") >= 0 -> {
                    prefix = "STICKLINE("
                    formulaString.indexOf(prefix)
                }
                formulaString.indexOf("DRAWTEXT(") >= 0 -> {
                    prefix = "DRAWTEXT("
                    formulaString.indexOf(prefix)
                }
                formulaString.indexOf("POLYLINE(") >= 0 -> {
                    prefix = "POLYLINE("
                    formulaString.indexOf(prefix)
                }
                formulaString.indexOf("VERLINE(") >= 0 -> {
                    prefix = "VERLINE("
                    formulaString.indexOf(prefix)
                }
                formulaString.indexOf("PARTLINE(") >= 0 -> {
                    prefix = "PARTLINE("
                    formulaString.indexOf(prefix)
                }
                formulaString.indexOf("FILLRGN(") >= 0 -> {
                    prefix = "FILLRGN("
                    formulaString.indexOf(prefix)
                }
                formulaString.indexOf("TIPTEXT(") >= 0 -> {
                    prefix = "TIPTEXT("
                    formulaString.indexOf(prefix)
                }
                formulaString.indexOf("HORLINE(") >= 0 -> {
                    prefix = "HORLINE("
                    formulaString.indexOf(prefix)
                }
                formulaString.indexOf("ZIGLINE(") >= 0 -> {
                    prefix = "ZIGLINE("
                    formulaString.indexOf(prefix)
                }
                formulaString.indexOf("DRAWTEXT_FIX(") >= 0 -> {
                    prefix = "DRAWTEXT_FIX("
                    formulaString.indexOf(prefix)
                }
                formulaString.indexOf("DRAWNUMBER_FIX(") >= 0 -> {
                    prefix = "DRAWNUMBER_FIX("
                    formulaString.indexOf(prefix)
                }
                formulaString.indexOf("DRAWGBK(") >= 0 -> {
                    prefix = "DRAWGBK("
                    formulaString.indexOf(prefix)
                }
                formulaString.indexOf("DRAWGBKLAST(") >= 0 -> {
                    prefix = "DRAWGBKLAST("
                    formulaString.indexOf(prefix)
                }
                else -> -1
            }
            // A statement with a drawing call becomes a Decorate. Any other statement, e.g.
            // ma5:ma(c,5),colorff0000, is lowercased and tried as a main line, and its
            // TechLineDesc lands in lineListStyle for parseDecryptedData to use or discard.
            if (decoratePrefixIndex >= 0) {
                //找公式对应到的起点
                getDecorateFormulaString(formulaString, prefix, decoratePrefixIndex, tech, index)
                index++
            } else {
                val technical = replaceString(formulaString)
                parseStyleFromSource(technical, tech)
            }


        }

    }

    /**
     * Splits a statement at its call into the call itself and the trailing options. The call runs
     * from decoratePrefixIndex through the last ')'; whatever follows supplies the color. Example:
     * "x:DRAWLINE(L<=0,0,L>0,L,1),color0000ff" gives the expression "DRAWLINE(L<=0,0,L>0,L,1)" and
     * the color text ",color0000ff".
     */
    private fun getDecorateFormulaString(
        formulaString: String,
        keyString: String,
        decoratePrefixIndex: Int,
        tech: Tech.PlatformTech,
        decorateIndex: Int
    ) {
        val endIndex: Int
        var formula = formulaString.substring(decoratePrefixIndex)
        // If the statement has no ')', lastIndexOf returns -1, so endIndex is 0. The expression is
        // then empty and parseDecorateModelFromFunction returns without adding anything.
        endIndex = formula.lastIndexOf(END_KEY) + 1
        var expression =
            formula.substring(0, endIndex)
        var colorFormula =
            formula.substring(endIndex, formula.length)
        val color = parseColorFromFormula(colorFormula)
        parseDecorateModelFromFunction(expression, keyString, color, tech)
    }

    /**
     * 从原始数据中解析主线表达式与画线表达式
     */
    private fun parseDecryptedData(decrypted: String, tech: Tech, callback: IPlatformTechController.ParseCallback) {
        // Segments are processed in order, and a later segment with the same key overwrites an
        // earlier one. Segments matching no key are ignored.
        val dataArray = decrypted.split(S_SPLIT)
        // An existing PlatformTech is reused, so fields this text does not set keep their old
        // values.
        val platformTech = tech.platformTech ?: Tech.PlatformTech()
        // config stays empty when no formula segment exists. styleSource keeps the last @style
        // segment, and hasStyleLine records whether a |style value was applied.
        var config = ""
        var styleSource: CharSequence = ""
        var hasStyleLine = false

        dataArray.forEach { item ->
            val formulaString = removeSymbolsFromConfig(item)
            val formulaArray: List<String>
            // Example: @version=2.5 sets version to 2.5f. A non-numeric value is logged and the
            // old version is kept. Because isDataEqualValid allows only two parts, index 1 always
            // exists here and in the branches below.
            if (formulaString.startsWith(VERSION, true)) {
                if (isDataEqualValid(formulaString)) {
                    formulaArray = formulaString.split(S_EQUAL)
                    try {
                        platformTech.version = formulaArray[1].toFloat()
                    } catch (e: NumberFormatException) {
                        LogUtil2.printStackTrace(e)
                    }
                }
            }

            if (formulaString.startsWith(NAME, true)) {
                if (isDataEqualValid(formulaString)) {
                    // 指标系统名; 选股系统名
                    val del = formulaString.split(S_EQUAL)
                    // The value is whitespace-free, because removeSymbolsFromConfig removed every
                    // whitespace character, including those inside the name.
                    platformTech.name = del[1]
                }
            }
            if (formulaString.startsWith(COMMENT, true)) {
                if (isDataEqualValid(formulaString)) {
                    // 注释: 指标系统名; 选股系统名
                    platformTech.comment = formulaString.split(S_EQUAL)[1]
                }
            }
            if (formulaString.startsWith(PERIOD, true)) {
                if (isDataEqualValid(formulaString)) {
                    try {
                        // The period must be an integer; a value like 1.5 throws, is logged, and
                        // ParseConstants.setPeriod is not called.
                        val period = formulaString.split(S_EQUAL)[1].toInt()
                        ParseConstants.setPeriod(platformTech, period)
                    } catch (e: NumberFormatException) {
                        LogUtil2.printStackTrace(e)
                    }
                }
            }

            //主线坐标轴参数设置
            if (formulaString.startsWith(ORDINATE, true)) {
                if (isDataEqualValid(formulaString)) {
                    // The value after '=' is the seven-field, ;-separated axis specification read
                    // by handleOrdinateData.
                    val ordinateValues = formulaString.split(S_EQUAL)[1]
                    handleOrdinateData(platformTech, ordinateValues)

                }
            }
            //平台加密的主线 画线
            if (formulaString.startsWith(STYLE, true)) {
                if (isDataEqualValid(formulaString)) {
                    //字符串截取匹配 部分语法高亮公式画线
                    val styleLines = formulaString.split(S_EQUAL)[1]
                    // Main lines come from this |style value. Setting hasStyleLine stops both the
                    // @style fallback and the formula-derived lines from being used after the
                    // loop.
                    ParseConstants.setTechLines(platformTech, styleLines)
                    hasStyleLine = true
                }
            }

            //画线公式
            if (formulaString.startsWith(FORMULA_PREFIX, true)) {
                // The offset is taken in the raw item rather than in formulaString, so the formula
                // keeps its original spacing; parseDecorateConfig strips spaces itself.
                val startIndex = item.indexOf(FORMULA_PREFIX)
                val prefixLength = FORMULA_PREFIX.length
                val decoratePrefixIndex = startIndex + prefixLength
                if (decoratePrefixIndex >= 0) {
                    //复杂表达式解析
                    val formula = item.substring(decoratePrefixIndex)
                    parseDecorateConfig(platformTech, formula)
                    //配置数据 BASE64 编码
                    config = Base64.encodeToString(formula.toByteArray(), Base64.DEFAULT).replace("\n", "")
                }
            }
            //@style 主线
            if (formulaString.startsWith(STYLE_1, true)) {
                // Only remembered here; whether it is used is decided after the loop, once all
                // segments have been seen.
                styleSource = formulaString
            }
        }
        // Fallback order: |style first, then the last @style segment.
        if (!hasStyleLine && styleSource.isNotEmpty()) {
            ParseConstants.setTechLines(platformTech, styleSource.split(S_EQUAL)[1])
        }

        //无公式但有画线公式
        if (!hasStyleLine && styleSource.isEmpty()) {
            // With neither kind of style segment, the main lines parsed from the formula's
            // non-drawing statements are appended to lineList after any lines it already holds.
            if (platformTech.lineListStyle.size > 0) {
                platformTech.lineList.addAll(platformTech.lineListStyle)
            }
        }
        // lineListStyle is scratch space filled during this parse. Clearing it keeps its entries
        // from leaking into the next parse of the same PlatformTech.
        platformTech.lineListStyle.clear()
        platformTech.config = config
        // The tech is marked parsed and keeps the full decrypted text. platformTech is attached to
        // tech before the callback, so the receiver sees the finished model.
        platformTech.isInited = true
        platformTech.configForLog = decrypted
        tech.platformTech = platformTech

        //名称为空或为id时使用配置中的名称
        if (tech.techName.isEmpty() || TextUtils.equals(tech.techName, tech.techId.toString())) {
            // Example: techId 1024 with techName "1024" or "" takes the name from the @Fname
            // segment.
            tech.techName = platformTech.name
        }
        // Success is reported on the caller's thread even when some segments were malformed,
        // because those are only logged or skipped.
        callback.onParseSuccess(tech)
    }

    /**
     * Trace for "vol:v,volstick,linethick2,colorff0000": it counts as a main line, the name
     * becomes VOL, the show type is volstick (lineType 8240), and the width is 2f. The color comes
     * from colorff0000 via parseSpecialColor. If the TechConfigManager lookup returns 0, the hex
     * rule gives Color.rgb(0,0,255).
     */
    private fun parseStyleFromSource(formula: String, tech: Tech.PlatformTech) {
        if (parseBaseStyleFromFormula(formula)) {
            val styleName = parseBaseStyleName(formula)
            val styleShowTypeName = parseBaseStyleShowTypeNameStatement(formula)
            val colorValue = parseBaseStyleColorStatement(formula)
            val lineWidth = parseBaseStyleLineWidthStatement(formula)
            val item = TechLineDesc()
            setTechLineDescLineType(item, styleShowTypeName)
            if (!TextUtils.isEmpty(styleName)) {
                item.lineName = styleName.uppercase(Locale.getDefault())
            }
            // A color of 0 means none was found, so colorOption and dtColor are left at their
            // TechLineDesc defaults.
            if (colorValue != 0) {
                item.colorOption = 6 //自定义主线系统色值
                item.dtColor = colorValue
            }
            item.lineWidth = lineWidth
            tech.lineListStyle.add(item)
        }
    }

    private fun setTechLineDescLineType(techLineDesc: TechLineDesc, styleShowTypeName: String) {
        // Any name not listed, including the default "realline", keeps lineType 32 and stays
        // visible. nodraw only hides the line and leaves lineType at 32. stick and colorstick
        // share one value, and color3d, stick3d and volstick share another.
        techLineDesc.lineType = 32
        techLineDesc.needShow = true
        when (styleShowTypeName) {
            "linestick" -> {
                techLineDesc.lineType = 144
            }
            "stick" -> {
                techLineDesc.lineType = 16432
            }
            "crossdot" -> {
                techLineDesc.lineType = 8320
            }
            "color3d",
            "stick3d",
            "volstick" -> {
                techLineDesc.lineType = 8240
            }
            "colorstick" -> {
                techLineDesc.lineType = 16432
            }
            "circledot" -> {
                techLineDesc.lineType = 8208
            }
            "dotline" -> {
                techLineDesc.lineType = 4128
            }
            "pointdot" -> {
                techLineDesc.lineType = 16400
            }
            "nodraw" -> {
                techLineDesc.needShow = false
            }
        }
    }

    /**
     * Needs exactly seven ;-separated fields, or nothing is changed. Fields 1, 5 and 6 are
     * ignored. Fields 0, 2, 3 and 4 must each be a two-part "int,float" pair. Example:
     * "1,0.5;x;0,0;1,100;1,0;a;b" sets round true, roundPercent 0.5, zeroType 0, zeroValue 0,
     * maxValueType 1, maxValue 100, minValueType 1 and minValue 0.
     */
    private fun handleOrdinateData(tech: Tech.PlatformTech, data: String) {
        val configArray = data.split(";")
        if (configArray.size == 7) {
            configArray.forEachIndexed { index, item ->
                val splitArray: List<String>
                when (index) {
                    0 -> {
                        splitArray = item.split(",")
                        if (splitArray.size == 2) {
                            try {
                                // The int is parsed before anything is assigned, so a bad first
                                // part leaves both fields alone. A bad float leaves the first
                                // field already set. Only a first part of exactly 1 makes round
                                // true.
                                tech.round = splitArray[0].toInt() == 1  //是否取整
                                tech.roundPercent = splitArray[1].toFloat() //调整比
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    2 -> {
                        splitArray = item.split(",")
                        if (splitArray.size == 2) {
                            try {
                                tech.zeroType = splitArray[0].toInt()
                                tech.zeroValue = splitArray[1].toFloat()
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    3 -> {
                        splitArray = item.split(",")
                        if (splitArray.size == 2) {
                            try {
                                tech.maxValueType = splitArray[0].toInt()
                                tech.maxValue = splitArray[1].toFloat()
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    4 -> {
                        splitArray = item.split(",")
                        if (splitArray.size == 2) {
                            try {
                                tech.minValueType = splitArray[0].toInt()
                                tech.minValue = splitArray[1].toFloat()
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Finds the last color tag in a main-line statement and returns an ARGB int, or 0 when there
     * is none. The pattern only matches lowercase "rgb(", which fits parseStyleFromSource because
     * replaceString lowercases its input first.
     */
    fun parseBaseStyleColorStatement(formula: String): Int {
        //示例：主r:=-RAND();主:主r,linethick1,color7F7F7F;rgb12
        // 目前主线系统色 类似于 rgb12 这种样式的，暂时不处理成颜色

        var tag = ""    //tag 颜色相关的标签

        //只有tag里边有color color+rgb(.*)||color+colorEnglish

        val colorPattern = Pattern.compile("rgb\\(.*?\\)|color[a-f0-9A-F]{6}|color[a-zA-F]*")

        if (TextUtils.isEmpty(formula)) return 0

        val matcher = colorPattern.matcher(formula)
        // Every match is scanned, so the last color tag in the statement wins. For example,
        // "a:b,colorff0000,rgb(0,255,0)" yields the rgb group.
        if (!matcher.find()) return 0
        tag = matcher.group()
        while (matcher.find()) {
            tag = matcher.group()
        }

        if (TextUtils.isEmpty(tag)) return 0
        if (tag.startsWith(COLOR_KEY_LOWERCASE)) {
            return parseSpecialColor(tag)
        } else if (tag.startsWith("rgb")) {
            // The tag is uppercased so that parseRGBColor, which looks for "RGB(", can find its
            // start. The slice ends at the first ')'.
            val rgbStartIndex = tag.uppercase(Locale.getDefault()).indexOf(RGB_START_KEY)
            val rgbEndIndex = tag.uppercase(Locale.getDefault()).indexOf(END_KEY)
            if (rgbStartIndex >= 0 && rgbEndIndex >= 0) {
                val rgbStr = tag.uppercase(Locale.getDefault()).substring(rgbStartIndex, rgbEndIndex + 1)
                return parseRGBColor(rgbStr)
            }
        }

        // 0 is unambiguous as "no color", because Color.rgb always sets alpha to 0xFF and so never
        // returns 0.
        return 0
    }

    /**
     * A statement counts as a main line only if it has a ':' that is not the start of ':=' and
     * carries none of the drawing-function labels listed in iconPattern. Example: "ma5:ma(c,5)"
     * gives true, while "x:=ma(c,5)" gives false.
     */
    private fun parseBaseStyleFromFormula(formula: String): Boolean {
        if (TextUtils.isEmpty(formula)) return false

        var match = false

        //判断是否包含：(冒号) 并且不应该是 := (赋值)
        val tagPattern = Pattern.compile("\\b.*:(?!\\s*=).*?\\n*.*?")//"\\s" 是空格或换行或TAB

        //画线函数的标签不作为主线
        val iconPattern =
            Pattern.compile("(zenvivo_drawband|zenvivo_drawicon|zenvivo_drawline|zenvivo_drawnumber|zenvivo_drawtext|zenvivo_drawkline|zenvivo_stickline|zenvivo_polyline|zenvivo_verline|zenvivo_partline|zenvivo_drawgbk|zenvivo_drawgbklast|zenvivo_fillrgn|zenvivo_tiptext|zenvivo_horline|zenvivo_zigline|zenvivo_drawtext_fix|zenvivo_drawnumber_fix|zenvivo_drawbmp)_[0-9]*\\s*:")

        val tagMatcher = tagPattern.matcher(formula)
        if (!tagMatcher.find()) return match

        val iconMatcher = iconPattern.matcher(formula)
        if (iconMatcher.find()) return match
        match = true

        return match
    }

    /**
     * Reads the first linethickN tag. "linethick3" gives 3f, and both a bare "linethick" and a
     * missing tag give the default 1f. Only digits are matched, so a decimal width cannot be
     * expressed.
     */
    private fun parseBaseStyleLineWidthStatement(formula: String): Float {

        //默认的宽度1
        var defaultLineWidth = 1f
        var tag = ""    //tag 线宽相关的标签

        val tagPattern = Pattern.compile("linethick[0-9]*")

        if (TextUtils.isEmpty(formula)) return defaultLineWidth

        val tagMatcher = tagPattern.matcher(formula)
        if (!tagMatcher.find()) return defaultLineWidth
        tag = tagMatcher.group()
        if (TextUtils.isEmpty(tag)) return defaultLineWidth

        val lineWidthSting = tag.replace("linethick", "")
        if (lineWidthSting.isNotEmpty()) {
            var lineWidth = lineWidthSting.toFloatOrNull()
            if (lineWidth != null) {
                return lineWidth
            }
        }
        return defaultLineWidth
    }

    /**
     * Returns the first keyword found, scanning left to right, and falls back to "realline" when
     * there is none. setTechLineDescLineType maps the result to a lineType.
     */
    private fun parseBaseStyleShowTypeNameStatement(formula: String): String {
        //默认 realline

        var defaultShowTypeName = "realline"
        var tag = ""    //tag 主线相关的标签

        val tagPattern =
            Pattern.compile("circledot|colorstick|color3d|crossdot|linestick|pointdot|stick|stick3d|volstick|dotline|nodraw")

        if (TextUtils.isEmpty(formula)) return defaultShowTypeName
        val tagMatcher = tagPattern.matcher(formula)
        if (!tagMatcher.find()) return defaultShowTypeName
        tag = tagMatcher.group()
        if (TextUtils.isEmpty(tag)) return defaultShowTypeName
        return tag

    }

    /**
     * The style name is the text before the first ':'. For example, "ma5:ma(c,5)" gives "ma5", and
     * a leading ':' or no ':' at all gives "".
     */
    private fun parseBaseStyleName(formula: String): String {
        var tag = ""
        if (TextUtils.isEmpty(formula)) return tag
        val prefix = ":"
        val tagArray = formula.split(prefix)
        if (tagArray.size > 1) {
            if (!TextUtils.isEmpty(tagArray[0])) {
                tag = tagArray[0]
            }
        }
        return tag
    }

    /**
     * Returns the first non-zero color among the comma-separated pieces, and otherwise the
     * default. The return inside forEach leaves the whole function. Example:
     * ",linethick1,color0000ff" skips "" and "linethick1", which both give 0. The hex rule then
     * turns color0000ff into Color.rgb(255,0,0), unless the TechConfigManager lookup supplies a
     * color first.
     */
    private fun parseColorFromFormula(colorFormula: String): Int {
        var color = -7829368
        val colorExpressions = colorFormula.split(",")
        colorExpressions.forEach { item ->
            val currentColor = parseSpecialColor(item)
            if (currentColor != 0) {
                color = currentColor
                return color
            }
        }

        //颜色值默认值
        return color
    }


    /**
     * 画线函数解析
     */
    private fun parseDecorateModelFromFunction(
        function: String,
        prefix: String,
        color: Int,
        tech: Tech.PlatformTech
    ) {
        // str is the text between the prefix and the final character, which is the closing ')'.
        // Example: "DRAWLINE(L<=0,0,L>0,L,1)" gives "L<=0,0,L>0,L,1", which has five params.
        if (function.isEmpty() || function.length <= prefix.length) {
            return
        }
        var str = function.substring(prefix.length, function.length - 1)
        // This naive split also breaks at commas inside RGB(...) and STRIP(...). The branches that
        // accept those groups stub them out and split str again.
        val params = str.split(",")
        val firstRGBKey = "RGB("
        val secondRGBKey = "RGB("
        // Each branch tags its Decorate with a fixed integer key. A call with the wrong parameter
        // count is logged and dropped, and the other decorates are unaffected.
        when (prefix) {
            "DRAWLINE(" -> {
                //DRAWLINE(Low<=0,0,Low>0,Low,1)"
                if (params.size != 5) {
                    LogUtil2.error(
                        "TECH_CONFIG",
                        "_PlatformTechDataHelper -> DRAWLINE  function = $function"
                    )
                    return
                }

                val parameter = arrayListOf<String>()
                parameter.add(params[0])
                parameter.add(params[1])
                parameter.add(params[2])
                parameter.add(params[3])
                try {
                    // The fifth parameter must be an integer width. Anything else is caught and
                    // logged, and the line is not added.
                    val width = params[4].toInt()
                    tech.decorates.add(Tech.DecorateLine(3, parameter, width, color))
                } catch (e: Exception) {
                    LogUtil2.printStackTrace(e)
                }
            }
            "DRAWBAND(" -> {
                //DRAWBAND(IX,UP,RGB(255,0,0), IX, DN,RGB(0,255,0))
                val firstRGBStartIndex = str.indexOf(firstRGBKey)
                // Each band color is the text from the first "RGB(" to the first ')' in str. Once
                // parsed, it is replaced by rgb_stub, so the second search finds the next group.
                val firstRGBEndIndex = str.indexOf(")")
                if (firstRGBStartIndex < 0 || firstRGBEndIndex < 0) {
                    return
                }
                //RGB(255,0,0)
                val firstRGBString = str.substring(firstRGBStartIndex, firstRGBEndIndex + 1)
                val currentFirstColor = parseRGBColor(firstRGBString)

                str = str.replace(firstRGBString, RGB_STUB)

                val secondRGBStartIndex = str.indexOf(secondRGBKey)
                val secondRGBEndIndex = str.indexOf(")")
                if (secondRGBStartIndex < 0 || secondRGBEndIndex < 0) {
                    return
                }
                //RGB(255,0,0)
                val secondRGBString = str.substring(secondRGBStartIndex, secondRGBEndIndex + 1)
                val currentSecondColor = parseRGBColor(secondRGBString)
                str = str.replace(secondRGBString, RGB_STUB)

                //公式预处理,处理成标准的DRAWBAND
                val tempParams = str.split(",")
                // After stubbing, exactly four comma fields are required. Fields 0 and 2 are kept
                // with the two band colors, and the trailing color argument is not used by bands.
                if (tempParams.size != 4) {
                    //非标准化的画图公式
                    LogUtil2.error(
                        "TECH_CONFIG",
                        "_PlatformTechDataHelper -> DRAWBAND  function = $function"
                    )
                    return
                }

                val parameter = arrayListOf<String>()
                parameter.add(tempParams[0])
                parameter.add(tempParams[2])
                tech.decorates.add(
                    Tech.DecorateBand(
                        4,
                        parameter,
                        currentFirstColor,
                        currentSecondColor
                    )
                )
            }
            "DRAWICON(" -> {
                //DRAWICON(Low<=0,0,2)"
                if (params.size != 3) {
                    LogUtil2.error(
                        "TECH_CONFIG",
                        "_PlatformTechDataHelper -> DRAWICON  function = $function"
                    )
                    return
                }
                val parameter = arrayListOf<String>()

                parameter.add(params[0])
                parameter.add(params[1])
                try {
                    // The third parameter is the icon index and must be an integer, otherwise the
                    // call is dropped after logging.
                    val iconIndex = params[2].toInt()
                    tech.decorates.add(Tech.DecorateIcon(2, parameter, iconIndex))
                } catch (e: Exception) {
                    LogUtil2.printStackTrace(e)
                }

            }
            "DRAWKLINE(" -> {
                // DRAWKLINE(HIGH,OPEN,LOW,CLOSE)
                if (params.size != 4) {
                    LogUtil2.error(
                        "TECH_CONFIG",
                        "_PlatformTechDataHelper -> DRAWKLINE  function = $function"
                    )
                    return
                }
                // All four price expressions are kept as strings in order, and no color is
                // attached to this decorate.
                val parameter = arrayListOf<String>()
                parameter.add(params[0])
                parameter.add(params[1])
                parameter.add(params[2])
                parameter.add(params[3])
                tech.decorates.add(Tech.DecorateKline(6, parameter))

            }
            "DRAWNUMBER(" -> {
                if (params.size != 3) {
                    LogUtil2.error(
                        "TECH_CONFIG",
                        "_PlatformTechDataHelper -> DRAWNUM  function = $function"
                    )
                    return
                }
                val parameter = arrayListOf<String>()
                parameter.add(params[0])
                parameter.add(params[1])
                // Quotes are stripped from the third parameter, so 'abc' becomes abc.
                val textX = params[2].replace("'", "") //给item每个参数去掉''
                parameter.add(textX)
                tech.decorates.add(Tech.DecorateNumber(1, parameter, color))
            }
            "DRAWTEXT(", "TIPTEXT(" -> {
                if (params.size != 3) {
                    LogUtil2.error(
                        "TECH_CONFIG",
                        "_PlatformTechDataHelper -> DRAWTEXT  function = $function"
                    )
                    return
                }
                val parameter = arrayListOf<String>()
                parameter.add(params[0])
                parameter.add(params[1])
                // The same text decorate serves both calls, distinguished only by key 0 for
                // DRAWTEXT and 11 for TIPTEXT. Both single and double quotes are removed from the
                // text.
                val key = if (TextUtils.equals(prefix, "DRAWTEXT(")) 0 else 11
                //文字内容给item每个参数去掉''
                val textX = params[2].replace("'", "").replace("\"", "")
                tech.decorates.add(Tech.DecorateText(key, parameter, textX, color))
            }
            "POLYLINE(" -> {
                if (params.size != 2) {
                    LogUtil2.error(
                        "TECH_CONFIG",
                        "_PlatformTechDataHelper -> POLYLINE  function = $function"
                    )
                    return
                }
                val parameter = arrayListOf<String>()
                parameter.add(params[0])
                parameter.add(params[1])
                // Both parameters are stored unparsed along with the trailing color.
                tech.decorates.add(Tech.DecoratePolyLine(7, parameter, color))
            }
            "VERLINE(" -> {
                if (params.size != 2) {
                    LogUtil2.error(
                        "TECH_CONFIG",
                        "_PlatformTechDataHelper -> VERTICALLINE  function = $function"
                    )
                    return
                }
                // Only the condition is kept as a string; the second parameter must be an integer
                // line width.
                val parameter = arrayListOf<String>()
                parameter.add(params[0])
                try {
                    val lineWidth = params[1].toInt()
                    tech.decorates.add(Tech.DecorateVerticalLine(8, parameter, color, lineWidth))
                } catch (e: NumberFormatException) {
                    LogUtil2.printStackTrace(e)
                }
            }
            "STICKLINE(" -> {
                //DRAWSTICKLINE(HIGH,LOW,CLOSE,0,0)
                if (params.size < 4) {
                    LogUtil2.error(
                        "TECH_CONFIG",
                        "_PlatformTechDataHelper -> DRAWSTICKLINE  params.size < 4  function = $function"
                    )
                    return
                }
                // Example: "HIGH,LOW,CLOSE,1.5,0" gives width 1, because the value goes through
                // Float before truncation to Int, and emptyWidth 0. With exactly four params,
                // emptyWidth defaults to 0. With more than five, the extras are ignored and
                // emptyWidth is also 0.
                val parameter = arrayListOf<String>()
                parameter.add(params[0])
                parameter.add(params[1])
                parameter.add(params[2])
                try {
                    val width = params[3].toFloat().toInt()
                    val emptyWidth = if (params.size == 5) {
                        params[4].toFloat().toInt()
                    } else {
                        0
                    }

                    tech.decorates.add(Tech.DecorateStickLine(5, parameter, width, emptyWidth, color))
                } catch (e: Exception) {
                    LogUtil2.printStackTrace(e)
                }
            }
            "DRAWGBK(", "DRAWGBKLAST(" -> {
                //DrawGBK(图2,STRIP(QFWG>=50 && QFWG <=70,RGB(30,30,150),RGB(30,150,30),5),0)
                // || drawgbk(dn[i] < up[i-1] && dn[i-1] > up[i-1],RGB(240,230,140),Rgb(255,75,0),10,5)
                // || drawgbk(icon[i-1]>0 || icon[i]>0 || icon[i+1]>0,YellowRgb,ColorCYAN,80,7)
                var currentFirstColor = 0
                // Without a STRIP group, both colors stay 0 and width stays "0", so only the first
                // field of the whole call is kept.
                var currentSecondColor = 0
                var width = "0"

                // STRIP 的起点取自替换 RGB 之前的表达式
                val stripStartIndex = str.indexOf(STRIP_START_KEY)
                if (stripStartIndex > -1) {

                    var count = 0
                    // At most two RGB groups are consumed. The first sets currentFirstColor and
                    // the second sets currentSecondColor, and replaceFirst stubs each one so the
                    // next search moves on.
                    while (str.indexOf(RGB_START_KEY) > -1 && count < 2) {
                        val firstRGBStartIndex = str.indexOf(RGB_START_KEY)
                        val firstRGBEndIndex = str.indexOf(")")
                        if (firstRGBEndIndex < 0 || firstRGBEndIndex <= firstRGBStartIndex) {
                            LogUtil2.error(
                                "TECH_CONFIG",
                                "_PlatformTechDataHelper --> KEY_FLAG_DRAWGBK -> endIndex < 0 || endIndex <= startIndex"
                            )
                            return
                        }
                        val firstRGBString =
                            str.substring(firstRGBStartIndex, firstRGBEndIndex + 1)
                        if (count == 0) currentFirstColor = parseRGBColor(firstRGBString)
                        else currentSecondColor = parseRGBColor(firstRGBString)
                        str = str.replaceFirst(firstRGBString, RGB_STUB) //替换RGB
                        count++
                    }

                    // After the stubbing, the first ')' closes STRIP, provided the condition
                    // inside STRIP has no parentheses of its own.
                    val stripEndIndex = str.indexOf(")")


                    if (stripEndIndex < 0 || stripEndIndex <= stripStartIndex) {
                        LogUtil2.error(
                            "TECH_CONFIG",
                            "_PlatformTechDataHelper --> KEY_FLAG_DRAWGBK -> stripEndIndex < 0 || stripEndIndex <= stripStartIndex"
                        )
                        return
                    }
                    val stripString =
                        str.substring(stripStartIndex, stripEndIndex + 1)
                    // 6 is the length of "STRIP(". Trace:
                    // "P,STRIP(Q>=50&&Q<=70,rgb_stub,rgb_stub,5),0" gives a strip of
                    // "Q>=50&&Q<=70,rgb_stub,rgb_stub,5", which has four fields, so width is "5".
                    // str then becomes "P,strip_stub,0", and "P" is kept as the parameter.
                    val strip = stripString.substring(6, stripString.length - 1)
                    val stripArray = strip.split(",")
                    if (stripArray.size == 4) {
                        // Width
                        width = stripArray[3]
                    }
                    str = str.replaceFirst(stripString, STRIP_STUB)
                }

                val params = str.split(",")
                if (params.isEmpty()) {
                    LogUtil2.error(
                        "TECH_CONFIG",
                        "_PlatformTechDataHelper -> DRAWGBK  function = $function"
                    )
                    return
                }
                val parameter = arrayListOf<String>()
                parameter.add(params[0])

                // DRAWGBK is tagged 16 and DRAWGBKLAST 17. The trailing color is stored alongside
                // the two strip colors.
                val key = if (TextUtils.equals(prefix, "DRAWGBK(")) 16
                else 17

                tech.decorates.add(
                    Tech.DecorateGBK(
                        key, parameter,
                        color, currentFirstColor, currentSecondColor, width
                    )
                )

            }
            "FILLRGN(" -> {
                // Every RGB group is collected in order and stubbed, then the fields are sorted:
                // stubs become the collected colors in order, "color" fields (in any case) go
                // through parseSpecialColor, and everything else is a parameter. Example:
                // "A>B,A,B,RGB(255,0,0),colorff0000" gives parameters [A>B, A, B] and two colors.
                val parameter = arrayListOf<String>()
                var fillRGBString: String

                val colorList = mutableListOf<String>() //颜色list

                while (str.indexOf(RGB_START_KEY) > -1) {
                    val rgbStartIndex = str.indexOf(RGB_START_KEY)
                    val rgbEndIndex = str.indexOf(")")
                    if (rgbEndIndex < 0 || rgbEndIndex <= rgbStartIndex) {
                        LogUtil2.error(
                            "TECH_CONFIG",
                            "_PlatformTechDataHelper --> KEY_FLAG_DRAWFILLRGN -> endIndex < 0 || endIndex <= startIndex"
                        )
                        return
                    }
                    fillRGBString = str.substring(rgbStartIndex, rgbEndIndex + 1)
                    str = str.replaceFirst(fillRGBString, RGB_STUB) //替换RGB
                    colorList.add(fillRGBString) //加颜色
                }

                val strings = str.split(",")
                if (strings.size < 4) {
                    LogUtil2.error(
                        "TECH_CONFIG",
                        "_PlatformTechDataHelper -> FILLRGN  function = $function"
                    )
                    return
                }

                val colorFinalList = mutableListOf<Int>() //最终颜色list
                strings.forEach { item ->
                    if (item.startsWith(RGB_STUB)) { //RGB Color 值
                        // This return leaves parseDecorateModelFromFunction itself, so no FILLRGN
                        // decorate is added.
                        if (colorList.isEmpty()) return
                        val colorLastValue = parseRGBColor(colorList.removeAt(0)) // 移除list第一个元素

                        colorFinalList.add(colorLastValue)

                    } else if (item.startsWith("color", true)) {// color 值 color或`Color`或`COLOR`
                        // A color field that decodes to 0 is still added, which keeps the colors
                        // aligned with their positions in the call.
                        val specialColor = parseSpecialColor(item)
                        colorFinalList.add(specialColor)
                    } else {
                        parameter.add(item)
                    }
                }

                tech.decorates.add(Tech.DecorateFILLRGN(10, parameter, colorFinalList))
            }
            "DRAWTEXT_FIX(" -> {
                val parameter = arrayListOf<String>()
                //DRAWTEXT_FIX(ntf15,31,7,20,'报价');
                if (params.size != 5) {
                    LogUtil2.error(
                        "TECH_CONFIG",
                        "_PlatformTechDataHelper -> DRAWNUMBER_FIX  function = $function"
                    )
                    return
                }
                // Example: "ntf15,31,7,20,'abc'" keeps ntf15 and gives fY 31f, fXLineLeft 7f,
                // height 20 and content abc. Any non-numeric field drops the call.
                parameter.add(params[0])
                val content = params[4].replace("'", "")

                try {
                    val fY = params[1].toFloat()
                    val fXLineLeft = params[2].toFloat()
                    val height = params[3].toInt()
                    tech.decorates.add(Tech.DecorateTextFixed(14, parameter, fY, fXLineLeft, height, content, color))
                } catch (e: NumberFormatException) {
                    LogUtil2.printStackTrace(e)
                }
            }

            "DRAWNUMBER_FIX(" -> {
                //DRAWNUMBER_FIX(BXN,9,25,1,nf1)
                val parameter = arrayListOf<String>()
                if (params.size != 5) {
                    LogUtil2.error(
                        "TECH_CONFIG",
                        "_PlatformTechDataHelper -> DRAWTEXT_FIX  function = $function"
                    )
                    return
                }
                // Example: "BXN,9,25,1,nf1" keeps [BXN, nf1] and gives fY 9f, fXLineLeft 25f and
                // nDecimal 1.
                parameter.add(params[0])
                parameter.add((params[4].replace("'", "")))
                try {
                    val fY = params[1].toFloat()
                    val fXLineLeft = params[2].toFloat()
                    val nDecimal = params[3].toInt()
                    tech.decorates.add(Tech.DecorateNumberFixed(15, parameter, fY, fXLineLeft, nDecimal, color))
                } catch (e: NumberFormatException) {
                    LogUtil2.printStackTrace(e)
                }

            }
            "ZIGLINE(" -> {
                //ZigLine(Close,2)
                if (params.size != 2) {
                    LogUtil2.error(
                        "TECH_CONFIG",
                        "_PlatformTechDataHelper -> ZIGLINE  function = $function"
                    )
                    return
                }
                // Both parameters are kept as strings; no numeric check is done on the second.
                val parameter = arrayListOf<String>()
                parameter.add(params[0])
                parameter.add(params[1])
                tech.decorates.add(Tech.DecorateZigLine(13, parameter, color))
            }
            "HORLINE(" -> {
                //示例: HORLINE(HIGH,0,0)
                if (params.size != 3) {
                    LogUtil2.error(
                        "TECH_CONFIG",
                        "_PlatformTechDataHelper -> HORLINE  function = $function"
                    )
                    return
                }
                // The first two parameters are kept as strings, and the third must be an integer
                // line width.
                val parameter = arrayListOf<String>()
                parameter.add(params[0])
                parameter.add(params[1])
                try {
                    val nLineWidth = params[2].toInt()
                    tech.decorates.add(Tech.DecorateHorLine(12, parameter, color, nLineWidth))
                } catch (e: NumberFormatException) {
                    LogUtil2.printStackTrace(e)
                }

            }
            "PARTLINE(" -> {
                //DRAWPARTLINE(CLOSE<open,HIGH,RGB(50,205,50),OPEN<=CLOSE,LOW,RGB(255,97,0),OPEN<HIGH)
                val parameter = arrayListOf<String>()

                // Works like FILLRGN. Example: "LOW<=LC,LOW,RGB(220,0,0),LOW>LC,LOW,colorDC6000"
                // gives parameters [LOW<=LC, LOW, LOW>LC, LOW] and the colors Color.rgb(220,0,0)
                // and, if the lookup returns 0, Color.rgb(0,96,220).
                val colorList = mutableListOf<String>()

                while (str.indexOf(RGB_START_KEY) > -1) {
                    val rgbStartIndex = str.indexOf(RGB_START_KEY)
                    val rgbEndIndex = str.indexOf(")")
                    if (rgbEndIndex < 0 || rgbEndIndex <= rgbStartIndex) {
                        LogUtil2.error(
                            "TECH_CONFIG",
                            "_PlatformTechDataHelper --> KEY_FLAG_DRAWPARTLINE -> endIndex < 0 || endIndex <= startIndex"
                        )
                        return
                    }
                    val rgbString = str.substring(rgbStartIndex, rgbEndIndex + 1)

                    str = str.replaceFirst(rgbString, RGB_STUB) //替换RGB
                    colorList.add(rgbString) //加颜色
                }

                //shl_vb:=PARTLINE(LOW<=LC,LOW,RGB(220,0,0),LOW>LC,LOW,colorDC6000),linethick1
                val strings = str.split(",")
                // At least three fields are required after stubbing, compared with four for
                // FILLRGN.
                if (strings.size < 3) {
                    LogUtil2.error(
                        "TECH_CONFIG",
                        "_PlatformTechDataHelper -> PARTLINE  function = $function"
                    )
                    return
                }

                val colorFinalList = mutableListOf<Int>() //最终颜色list

                strings.forEach { item ->
                    if (item.startsWith(RGB_STUB)) { //RGB Color 值
                        if (colorList.isEmpty()) return

                        val colorLastValue = parseRGBColor(colorList.removeAt(0)) // 移除list第一个元素

                        colorFinalList.add(colorLastValue)


                    } else if (item.startsWith("color", true)) {// color 值 color或`Color`或`COLOR`
                        val colorLastValue = parseSpecialColor(item)
                        colorFinalList.add(colorLastValue)
                    } else {
                        parameter.add(item)
                    }
                }


                // The trailing color always comes from the "colorwhite" lookup, not from the
                // formula's own trailing color.
                val colorLast = parseSpecialColor(COLOR_DEFAULT_WHITE)

                // Tagged 9. The colors keep the order in which they appeared in the call.
                tech.decorates.add(Tech.DecoratePartLine(9, parameter, colorFinalList, colorLast))
            }
        }
    }

    /**
     * 解析RGB color
     */
    private fun parseRGBColor(rgbExpress: String): Int {
        //RGB形式 e.g. RGB(255,255,255)
        val firstRGBStartIndex = rgbExpress.indexOf(RGB_START_KEY)
        // The color is read from the first "RGB(" to the first ')', and exactly three integer
        // parts are required. "RGB(255,0,0)" gives Color.rgb(255,0,0). A wrong part count or a
        // non-integer part returns 0, which callers treat as no color.
        val firstRGBEndIndex = rgbExpress.indexOf(")")
        var currentFirstColor = 0
        if (firstRGBStartIndex != -1 && firstRGBEndIndex != -1) {
            val firstRGBString =
                rgbExpress.substring(firstRGBStartIndex + RGB_START_KEY.length, firstRGBEndIndex)
            var firstRGBs = firstRGBString.split(",")
            if (firstRGBs.size != 3) {
                LogUtil2.error(
                    "TECH_CONFIG",
                    "_PlatformTechDataHelper -> DRAWBAND.firstRGBs  rgbExpress = $rgbExpress"
                )
                return currentFirstColor
            }
            try {
                val color = Color.rgb(firstRGBs[0].toInt(), firstRGBs[1].toInt(), firstRGBs[2].toInt())
                currentFirstColor = color
            } catch (e: Exception) {
                LogUtil2.printStackTrace(e)
            }
        }
        return currentFirstColor
    }

    /**
     * 解析 color 开头的颜色字符串：颜色名或6位十六进制值（低位在前）
     */
    private fun parseSpecialColor(color: String): Int {
        // The "color" prefix is checked case-insensitively and then cut off by its length, so
        // "COLORff0000" and "colorff0000" leave the same remainder.
        if (!color.startsWith(COLOR_KEY_LOWERCASE, true)) return 0 //不是color开头返回默认

        val specialColorString = color.substring(COLOR_KEY_LOWERCASE.length)

        // 得到前几种匹配的色
        val currentColor = TechConfigManager.getInstance().getPlatFormTechDecorateColor(specialColorString)
        if (currentColor != 0) {
            return currentColor
        }

        // Only exactly six hex digits are read. The first pair becomes blue, the second green and
        // the third red. For example, "0000ff" gives Color.rgb(255,0,0), and a non-hex digit is
        // logged and gives 0.
        if (specialColorString.length != 6) {
            return 0
        }
        try {
            val alphaStringBackUp = specialColorString.substring(0, 2)
            val alphaIntBackUp = alphaStringBackUp.toInt(16)
            val redStringBackUp = specialColorString.substring(2, 4)
            val redIntBackUp = redStringBackUp.toInt(16)
            val greenStringBackUp = specialColorString.substring(4, 6)
            val greenIntBackUp = greenStringBackUp.toInt(16)

            //直接转色值
            return Color.rgb(greenIntBackUp, redIntBackUp, alphaIntBackUp)
        } catch (e: Exception) {
            LogUtil2.printStackTrace(e)
        }
        return 0
    }

    /**
     * 判断数据是否合法
     */
    private fun isDataEqualValid(data: String): Boolean {
        // "@version=1.2" passes. "@version=" fails because its value is empty, and "@a=b=c" fails
        // because it splits into three parts.
        val array = data.split(S_EQUAL)
        if (array.size == 2) {
            if (!TextUtils.isEmpty(array[1])) {
                return true
            }
        }
        return false
    }

    /**
     * 标准化，预处理
     */
    private fun removeSymbolsFromConfig(str: String): String {
        if (str.isEmpty()) return str
        // "\\s*" matches every run of whitespace, so replaceAll removes all of it, including
        // spaces inside values. For example, "@Fname = My Tech" becomes "@Fname=MyTech".
        val p = Pattern.compile("\\s*|\r|\n")
        val m = p.matcher(str)
        return m.replaceAll("")
    }

    private fun replaceString(formula: String): String {
        //转小写并去掉空格与换行
        if (TextUtils.isEmpty(formula)) return formula
        // The default locale is used for lowercasing, and spaces and newlines are removed, so the
        // main-line regexes above can assume lowercase text without spaces.
        val lowerCaseFormula = formula.lowercase(Locale.getDefault())
        return lowerCaseFormula.trim().replace(" ", "").replace("\n", "")
    }

    /**
     * 平台加密解析
     */
    fun decryptConfig(tech: Tech, config: String, parseCallback: IPlatformTechController.ParseCallback) {
        val decrypted: String
        val decryptedData = Base64.decode(config, Base64.DEFAULT)
        val userId = UserInfoAccessor.getUserIdOrEmpty()
        // The key depends on the logged-in user, so a configuration encrypted for one user id
        // cannot be decrypted under another.
        val userIdMD5 = MD5Util.md5(userId)
        // The substring(8, 16) call below needs at least 16 characters. Without a user or a usable
        // digest, the callback gets onParseFailed with code 0 and nothing is parsed.
        if (TextUtils.isEmpty(userId) || userIdMD5.isNullOrEmpty() || userIdMD5.length < 16) {
            LogUtil2.error(
                "TECH_CONFIG",
                "PlatformTechController_decryptConfig() empty userId or md5 error " +
                        "userId =  $userId md5UserId = $userIdMD5"
            )
            parseCallback.onParseFailed(0, "empty userId or md5 error userId =  $userId md5UserId = $userIdMD5")
            return
        }
        // Characters 8 to 15 of the digest, uppercased, are followed by sixteen NUL characters,
        // giving 24 bytes for the DESede key spec.
        val localKey = userIdMD5.substring(8, 16).uppercase(Locale.getDefault()) + String(ByteArray(16))

        val sKey: Key = SecretKeySpec(localKey.toByteArray(), DES_MODE)
        val iv = IvParameterSpec(DES_IV.toByteArray())
        try {
            // Each listed cipher failure is logged and reported to onParseFailed with code 0, then
            // the method returns. Only a successful doFinal reaches parseDecryptedData.
            val cipher = Cipher.getInstance(DES_DECRYPT_MODE)
            cipher.init(Cipher.DECRYPT_MODE, sKey, iv)
            // The plaintext is decoded as UTF-8 before being split into segments.
            decrypted = String(cipher.doFinal(decryptedData), Charset.forName("utf-8"))
        } catch (e: NoSuchAlgorithmException) {
            LogUtil2.printStackTrace(e)
            LogUtil2.error("TECH_CONFIG", "PlatformTechController_decryptConfig() error e = $e")
            parseCallback.onParseFailed(0, e)
            return
        } catch (e: NoSuchPaddingException) {
            LogUtil2.printStackTrace(e)
            LogUtil2.error("TECH_CONFIG", "PlatformTechController_decryptConfig() error e = $e")
            parseCallback.onParseFailed(0, e)
            return
        } catch (e: InvalidAlgorithmParameterException) {
            LogUtil2.printStackTrace(e)
            LogUtil2.error("TECH_CONFIG", "PlatformTechController_decryptConfig() error e = $e")
            parseCallback.onParseFailed(0, e)
            return
        } catch (e: InvalidKeyException) {
            LogUtil2.printStackTrace(e)
            LogUtil2.error("TECH_CONFIG", "PlatformTechController_decryptConfig() error e = $e")
            parseCallback.onParseFailed(0, e)
            return
        } catch (e: BadPaddingException) {
            LogUtil2.printStackTrace(e)
            LogUtil2.error("TECH_CONFIG", "PlatformTechController_decryptConfig() error e = $e")
            parseCallback.onParseFailed(0, e)
            return
        } catch (e: IllegalBlockSizeException) {
            LogUtil2.printStackTrace(e)
            LogUtil2.error("TECH_CONFIG", "PlatformTechController_decryptConfig() error e = $e")
            parseCallback.onParseFailed(0, e)
            return
        }
        LogUtil2.info("PlatformTechDataHelper", "decryptConfig() -> techConfig = $decrypted")
        parseDecryptedData(decrypted, tech, parseCallback)
    }

    /**
     * 读取缓存
     */
    fun readCache(cacheName: String): String? {
        // Reads cacheDir/tech/<userId>_<name>. Only cacheDir itself is created if missing, not the
        // tech subfolder, and the result is whatever FileUtils4.readString returns for the file.
        val cacheAppDir = HexinApplication.getApp().cacheDir
        if (!cacheAppDir.exists()) {
            cacheAppDir.mkdirs()
        }
        val file = File(cacheAppDir.absolutePath + File.separator + TECH_CACHE_PATH + File.separator + getCacheFileName(cacheName))
        return FileUtils4.readString(file)
    }

    /**
     * 读取文件缓存
     */
    fun readFile(cacheName: String): String? {
        // Same layout as readCache but under filesDir, which Android does not clear to reclaim
        // space the way it may clear cacheDir.
        val cacheAppDir = HexinApplication.getApp().filesDir
        if (!cacheAppDir.exists()) {
            cacheAppDir.mkdirs()
        }
        val file = File(cacheAppDir.absolutePath + File.separator + TECH_CACHE_PATH + File.separator + getCacheFileName(cacheName))
        return FileUtils4.readString(file)
    }

    /**
     * 写入缓存
     */
    fun writeCache(data: String, cacheName: String) {
        // Writes to the same path readCache reads, so a writeCache/readCache pair with the same
        // name and user round-trips.
        val cacheAppDir = HexinApplication.getApp().cacheDir
        val file = File(cacheAppDir.absolutePath + File.separator + TECH_CACHE_PATH + File.separator + getCacheFileName(cacheName))
        FileUtils4.writeString(file, data)
    }
    /**
     * 写入持久保存文件
     */
    fun writeFile(data: String, cacheName: String) {
        // Counterpart of readFile: it writes to the same path under filesDir.
        val cacheAppDir = HexinApplication.getApp().filesDir
        val file = File(cacheAppDir.absolutePath + File.separator + TECH_CACHE_PATH + File.separator + getCacheFileName(cacheName))
        FileUtils4.writeString(file, data)
    }

    /**
     * 删除缓存，只保留名称对应的文件
     */
    fun delTechCache(cacheName: String) {
        // Deletes every entry in cacheDir/tech whose name does not contain the user-prefixed name.
        // For user 42 and platform_list.json, 42_platform_list.json is kept, while
        // 7_platform_list.json and 42_platform_config_3 are deleted. If the folder does not exist,
        // listFiles returns null and nothing happens.
        val cacheAppDir = HexinApplication.getApp().cacheDir
        val file = File(cacheAppDir.absolutePath + File.separator + TECH_CACHE_PATH)
        val files: Array<out File>? = file.listFiles()
        if (files != null) {
            for (file in files) {
                if (file != null && file.exists()) {
                    val name = file.name
                    if (!name.contains(getCacheFileName(cacheName))) {
                        file.delete()
                    }
                }
            }
        }
    }

    /**
     * 删除持久保存文件，只保留名称对应的文件
     */
    fun delTechFile(fileName: String) {
        // Same rule as delTechCache, applied to filesDir/tech.
        val cacheAppDir = HexinApplication.getApp().filesDir
        val file = File(cacheAppDir.absolutePath + File.separator + TECH_CACHE_PATH)
        val files: Array<out File>? = file.listFiles()
        if (files != null) {
            for (file in files) {
                if (file != null && file.exists()) {
                    val name = file.name
                    if (!name.contains(getCacheFileName(fileName))) {
                        file.delete()
                    }
                }
            }
        }
    }

}
