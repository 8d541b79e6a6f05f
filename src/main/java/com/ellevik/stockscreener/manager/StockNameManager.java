/*
 * Keeps stock names per market in three INI-style files (latest, history and base) and answers
 * name lookups from an in-memory cache of the latest file. Received data goes through
 * parseStockNameData, which splits a binary page into a header and three length-prefixed GBK
 * texts. saveStockNameDataToFiles then hands each text to mergeContent, which either replaces the
 * file outright or merges the text section by section and rewrites it. Lookups go through
 * queryName, which loads a market through loadMarketMap, picks the section for the sub-market and
 * splits the stored value on "|". marketCache is shared state: mergeContent updates it for the
 * latest file, and queryName clears it after repeated history misses.
 */
package com.ellevik.stockscreener.manager;

import unnamed.AppLog;
import unnamed.Logger;
import app.core.common.util.NameCodec;
import app.core.common.util.StorageUtils;
import unnamed.DataInputReader;
import app.core.common.manager.MarketNameFinder;
import app.core.common.manager.AppSettings;
import unnamed.ResourceStruct;
import app.core.common.constant.MarketConstants;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.entity.StockNameData;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>
 * 股票名称管理类
 * 文件结构：
 * [name_HKHK_1]
 * SMCI=[英文缩写]超微电脑|@e|@h
 * JBCC=匡威中国|@e
 * [name_HKHK_2]
 * 1188SWST=华菱钢铁(配)|@e|@h
 * <p>
 * 文件：
 * 1. {市场缩写}_0.ini:最新文件
 * 2. {市场缩写}_1.ini:历史文件
 * 3. {市场缩写}_0_base.ini:基本文件
 *
 * @Description 股票名称管理类
 */
public class StockNameManager {
    private static final String TAG = "StockNameManager";

    // escape characters; actual value <-> escaped value
    public static final String ESCAPE_SOURCE_CHARS[] = {
            "^",
            "=",
            ",",
            "\r",
            "\n",
            "-",
            "~",
            "\\(",
            "\\)",
            "\\[",
            "\\]",
            ";",
    };
    public static final String ESCAPE_CODES[] = {
            "^",
            "e",
            "c",
            "r",
            "n",
            "s",
            "t",
            "p",
            "P",
            "b",
            "B",
            "a",
    };
    /**
     * Source-retained IntDef, so lint limits the annotated int parameters to the three ChacheType
     * constants.
     */
    @IntDef({
            ChacheType.LATEST,
            ChacheType.HISTORY,
            ChacheType.BASE,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CacleFileType {
    }
    protected interface ChacheType {
        // 最新股票名称
        int LATEST = 1;
        // 历史股票名称
        int HISTORY = 2;
        // 基本文件
        int BASE = 3;
    }
    /**
     * Its size, three, is also the exact number of content texts that saveStockNameDataToFiles
     * requires.
     */
    public static final HashSet<Integer> VALID_CONTENT_TYPES = new HashSet<Integer>() {{
        add(ChacheType.LATEST);
        add(ChacheType.HISTORY);
        add(ChacheType.BASE);
    }};
    /**
     * Types for which queryName still searches when the encoded code is empty; only BASE is left
     * out.
     */
    public final HashSet<Integer> ALWAYS_QUERY_TYPES = new HashSet<Integer>() {{
        add(ChacheType.LATEST);
        add(ChacheType.HISTORY);
    }};

    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built
     * instance.
     */
    public static volatile StockNameManager sInstance;

    /**
     * Market name, then the whole section header line including its brackets, then code, then the
     * raw value string with its "|" separated parts.
     */
    public Map<String, Map<String, Map<String, String>>> marketCache = new ConcurrentHashMap<>();

    /**
     * Distinct codes that missed in history lookups; once more than four have been collected,
     * queryName clears the cache one time, guarded by hasReloaded, which nothing in this class
     * resets.
     */
    public Set<String> missedNames = new HashSet<>();
    public boolean hasReloaded = false;

    public static StockNameManager getInstance() {
        if (null == sInstance) {
            synchronized (StockNameManager.class) {
                if (null == sInstance) {
                    sInstance = new StockNameManager();
                }
            }
        }
        return sInstance;
    }

    public synchronized void clearFiles(Context context, String marketName) {
        // Only the three files are removed; entries already in marketCache for this market are
        // left as they are.
        deleteFileByFormat(context, marketName, "%s_0.ini");
        deleteFileByFormat(context, marketName, "%s_1.ini");
        deleteFileByFormat(context, marketName, "%s_0_base.ini");
    }

    public String getNameByStockCode(Context context, String stockCode) {
        // The encoded code is passed as the market name and the raw code as the lookup key; 2 is
        // ChacheType.HISTORY.
        return queryName(context, encodeCode(stockCode), stockCode, 2);
    }

    public Map<String, Map<String, String>> loadMarketMap(Context context, String marketName) {
        Map<String, Map<String, String>> marketMap = marketCache.get(marketName);
        // An empty cached map counts as a miss, so a market whose file was empty or missing is
        // read from disk again on each call.
        if (null != marketMap && marketMap.size() != 0) {
            return marketMap;
        }

        marketMap = readLatestFile(context, marketName);
        marketCache.put(marketName, marketMap);
        return marketMap;
    }

    public final Map<String, Map<String, String>> readLatestFile(Context context, String marketName) {
        // A concurrent map, because this map becomes the cached instance that mergeContent later
        // changes in place.
        Map<String, Map<String, String>> marketMap = new ConcurrentHashMap<>();
        File file = StorageUtils.getFile(context, String.format("%s_0.ini", marketName));
        if (file == null || !file.exists()) {
            return marketMap;
        }

        InputStreamReader is = null;
        BufferedReader reader = null;
        try {
            is = new InputStreamReader(new FileInputStream(file));
            reader = new BufferedReader(is);
            String line = null;
            Map<String, String> sectionMap = null;
            while ((line = reader.readLine()) != null) {
                if (TextUtils.isEmpty(line)) continue;

                // A header line such as "[x]" opens a new section; lines before the first header
                // are ignored.
                if (line.startsWith("[") && line.contains("]") && line.length() > 2) {
                    sectionMap = new ConcurrentHashMap<>();
                    marketMap.put(line, sectionMap);
                } else if (sectionMap != null) {
                    // 解析key=value, 跳过包含@h的值
                    String kv[] = line.split("=");
                    // split("=") drops trailing empty parts, so "A=" gives one part and is
                    // skipped, as are lines with a second "=". Values containing "@h" are left out
                    // of the cache, so a latest file rewritten from this map no longer contains
                    // them.
                    if (kv.length == 2 && kv[1] != null && !kv[1].contains("@h")) {
                        sectionMap.put(kv[0], kv[1]);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return marketMap;
    }

    /**
     * Builds one escaped string from only the section headers and the "ConfigVer" lines of the
     * latest, history and base files, in that order. Example: latest holds "[a]", history has no
     * such lines, base holds "[b]". The result is "^ba^B^r^n^a" from latest, then "^a^r^n" from
     * history, then "^bb^B^r^n" from base.
     */
    public synchronized String readRawContent(Context context, String marketName) {
        String latestStockNameFile = String.format("%s_0.ini", marketName);
        String historyStockNameFile = String.format("%s_1.ini", marketName);
        String baseStockNamefile = String.format("%s_0_base.ini", marketName);
        AppLog.d(TAG, "latestFileName = " + latestStockNameFile
                + ", historyFileName = " + historyStockNameFile
                + ", baseFileName = " + baseStockNamefile);

        String[] fileNames = new String[]{
                latestStockNameFile,
                historyStockNameFile,
                baseStockNamefile
        };
        StringBuffer content = new StringBuffer();
        for (int i = 0; i < fileNames.length; i++) {
            File file = StorageUtils.getFile(context, fileNames[i]);
            // A null file adds nothing at all, not even a separator. A file that exists only as a
            // path fails in FileInputStream; the exception is caught, the file counts as empty,
            // and its separator is still written.
            if (null == file) {
                continue;
            }

            InputStreamReader is = null;
            BufferedReader reader = null;
            boolean isEmpty = true;
            try {
                is = new InputStreamReader(new FileInputStream(file));
                reader = new BufferedReader(is);
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.startsWith("[") && !line.startsWith("ConfigVer")) {
                        continue;
                    }

                    if (isEmpty) {
                        isEmpty = false;
                    }
                    content.append(escapeContent(line));
                    content.append(escapeContent("\r\n"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // A history or base file with no kept lines still adds an escaped ";\r\n", so the
            // reader of this text can keep counting files; an empty latest file adds nothing.
            if (isEmpty) {
                AppLog.d(TAG, fileNames[i] + " is empty");
                if (!fileNames[i].equals(latestStockNameFile)) {
                    content.append(escapeContent(";\r\n"));
                }
            } else {
                if (!fileNames[i].equals(baseStockNamefile)) {
                    // 非基础文件的内容后追加";"分隔
                    content.append(escapeContent(";"));
                }
            }
        }

        return content.toString();
    }

    public Map<String, Map<String, Map<String, String>>> getMarketCache() {
        return marketCache;
    }

    public void saveData(Context context, String marketName, ResourceStruct data) {
        // Only an IOException from parsing is caught; in that case nothing is written. Other
        // runtime exceptions reach the caller.
        try {
            StockNameData stockNameData = parseStockNameData(data);
            saveStockNameDataToFiles(context, marketName, stockNameData);
        } catch (IOException e) {
            AppLog.e(TAG, "failed to save stockNameData");
            e.printStackTrace();
        }
    }

    public final void writeFile(Context context, String marketName, String content, @CacleFileType int fileType) {
        String fileName = "";
        switch (fileType) {
            case ChacheType.HISTORY:
                fileName = String.format("%s_1.ini", marketName);
                break;
            case ChacheType.LATEST:
                fileName = String.format("%s_0.ini", marketName);
                break;
            case ChacheType.BASE:
                fileName = String.format("%s_0_base.ini", marketName);
                break;
            default:
                break;
        }
        // An unknown type leaves fileName empty; it is logged and no file is written.
        if (TextUtils.isEmpty(fileName)) {
            AppLog.e(TAG, "unknown type : " + fileType);
        } else {
            StorageUtils.writeString(content, StorageUtils.getFile(context,fileName));
        }
    }

    public String getStockName(Context context, Stock stock) {
        if (stock == null) {
            return "";
        }
        boolean isHistory = AppSettings.getInstance().isShowHistoryName();
        String name = getNameWithType(context, stock.getStockMarket(), stock.getStockCode(), isHistory);
        // getNameWithType already returns the placeholder for an empty result; this check covers
        // any empty value that still gets through.
        return TextUtils.isEmpty(name) ? "  - -  " : name;

    }

    public void deleteFileByFormat(Context context, String market, String format) {
        if (context == null || TextUtils.isEmpty(market)) {
            AppLog.e(TAG, "context or marketId cannot be null");
        }

        // The market name fills the single %s in the format, so "%s_1.ini" with market "M" names
        // the file "M_1.ini".
        File file = StorageUtils.getFile(context, String.format(format, market));
        if (null != file && file.exists()) {
            file.delete();
        }
    }

    public String getHistoryName(Context context, String marketType, String encodeCode) {
        return queryName(context, marketType, encodeCode, ChacheType.HISTORY);
    }

    public String getLatestName(Context context, String marketType, String encodeCode) {
        return queryName(context, marketType, encodeCode, ChacheType.LATEST);
    }

    public final Map<String, Map<String, String>> parseContent(String content) {
        Map<String, Map<String, String>> map = new HashMap<>();
        if (TextUtils.isEmpty(content)) {
            return map;
        }

        String lines[] = null;
        // Uses "\r\n" as the line break when it occurs anywhere in the text, and "\n" otherwise.
        if (content.contains("\r\n")) {
            lines = content.split("\r\n");
        } else {
            lines = content.split("\n");
        }

        if (lines.length == 0) {
            return map;
        }

        Map<String, String> section = null;
        for (String line : lines) {
            if (TextUtils.isEmpty(line)) continue;

            if (line.startsWith("[") && line.contains("]") && line.length() > 2) {
                section = new HashMap<>();
                map.put(line, section);
            } else if (section != null) {
                // The -1 limit keeps a trailing empty part, so "A=" becomes key "A" with value "".
                // mergeContent treats that as a deletion; a line with more than one "=" is
                // skipped.
                String kv[] = line.split("=", -1);
                if (kv.length == 2) {
                    section.put(kv[0], kv[1]);
                }
            }
        }
        return map;
    }

    public String escapeContent(String content) {
        // Starts at index 1 because index 0 is the marker itself. The inserted codes are letters
        // that no later pattern matches, so nothing is escaped twice. Example: "A=B" becomes
        // "A^eB" and "\r\n" becomes "^r^n".
        for (int i = 1; i < ESCAPE_SOURCE_CHARS.length; i++) {
            content = content.replaceAll(ESCAPE_SOURCE_CHARS[i], ESCAPE_CODES[0] + ESCAPE_CODES[i]);
        }
        return content;
    }

    public String encodeName(String name) {
        return NameCodec.encodeName(name);
    }

    public String decodeName(String encodeName) {
        return NameCodec.decodeName(encodeName);
    }

    public String encodeCode(String stockCode) {
        return NameCodec.encodeCode(stockCode);
    }

    public String getMarket(String stockCode) {
        // getMarket and getMarketByCode both return the same value as encodeCode.
        return encodeCode(stockCode);
    }

    public String getMarketByCode(String stockCode) {
        return encodeCode(stockCode);
    }

    public String findStockName(Context context, String code, String marketId, boolean isHistory) {
        return getNameWithType(context, marketId, code, isHistory);
    }

    /**
     * The layout is a leading 4-byte int that is read and discarded, then a GBK header ended by a
     * 0x00 byte, then repeated records of a 4-byte length followed by that many GBK bytes.
     * saveStockNameDataToFiles expects exactly three records, in the order base, real and history.
     */
    public final StockNameData parseStockNameData(ResourceStruct page) throws IOException {
        StockNameData stockNameData = new StockNameData();
        List<String> contentList = new ArrayList<>();
        byte[] buffer = page.getBuffer();
        ByteArrayInputStream inputStream = new ByteArrayInputStream(buffer, 0, buffer.length - 0);
        DataInputReader reader = new DataInputReader(inputStream);
        // 读取开头的int
        reader.readInt();

        // 解析头文件,读取全量同步标记位
        int offset = 4;
        int contentLen = 0;
        byte[] tempBuffer;
        boolean isHead = false;
        while (offset < buffer.length) {
            if (!isHead) {
                // 解析第一个0x00之前的数据,就是头文件
                int index = offset;
                while (index < buffer.length && buffer[index] != 0x00) {
                    index++;
                }
                if (index >= buffer.length) {
                    throw new IOException("unterminated head data");
                }

                tempBuffer = new byte[(index - offset)];
                System.arraycopy(buffer, offset, tempBuffer, 0, (index - offset));
                offset = index + 1;

                String head = new String(tempBuffer, Charset.forName("GBK"));
                stockNameData.setHeadData(head);
                AppLog.d(TAG, "head = " + head);
                if (!TextUtils.isEmpty(head)) {
                    // Only the first line containing "upnametype" is used. Example:
                    // "upnametype=base_full;real_inc" sets the base flag true and the real flag
                    // false, and leaves the history flag untouched.
                    String headLines[] = head.split("\n");
                    for (String line : headLines) {
                        if (!line.contains("upnametype")) {
                            continue;
                        }

                        String kv[] = line.split("=");
                        if (kv.length == 2 && !TextUtils.isEmpty(kv[1])) {
                            String types[] = kv[1].split(";");
                            for (String type : types) {
                                if (type.contains("base")) {
                                    stockNameData.setBaseFullUpdate(type.contains("full"));
                                } else if (type.contains("real")) {
                                    stockNameData.setRealFullUpdate(type.contains("full"));
                                } else if (type.contains("history")) {
                                    stockNameData.setHistoryFullUpdate(type.contains("full"));
                                }
                            }
                        }
                        break;
                    }
                } else {
                    // With an empty header, all three parts are treated as incremental updates.
                    stockNameData.setBaseFullUpdate(false);
                    stockNameData.setRealFullUpdate(false);
                    stockNameData.setHistoryFullUpdate(false);
                }
                isHead = true;
                continue;
            }

            if (buffer.length - offset < 4) {
                throw new IOException("truncated content length at offset " + offset);
            }
            // A new reader over the rest of the buffer reads the 4-byte length at the current
            // offset.
            inputStream = new ByteArrayInputStream(buffer, offset, (buffer.length - offset));
            reader = new DataInputReader(inputStream);
            contentLen = reader.readInt();
            offset += 4;
            if (contentLen == 0) {
                // A zero-length record still takes a slot, so the three-record positions stay in
                // step; mergeContent skips the empty text.
                contentList.add("");
                continue;
            }
            // The length must fit in the bytes left. A length of 3 copies the next 3 bytes, and
            // the offset moves 7 bytes in total, including the length field.
            if (contentLen < 0 || contentLen > buffer.length - offset) {
                throw new IOException("invalid content length " + contentLen + " at offset " + offset);
            }
            tempBuffer = new byte[contentLen];
            System.arraycopy(buffer, offset, tempBuffer, 0, contentLen);
            offset += contentLen;
            String content = new String(tempBuffer, Charset.forName("GBK"));
            contentList.add(content);
        }
        stockNameData.setContentList(contentList);
        return stockNameData;
    }

    public String getNameWithType(Context context, String marketId, String code, boolean isHistory) {
        // The placeholder "  - -  " stands for any name that is not found, in both modes.
        String stockName = "  - -  ";
        if (isHistory) {
            stockName = getInstance().getHistoryName(context, marketId, code);
            if (TextUtils.isEmpty(stockName)) {
                return "  - -  ";
            }
        } else {
            stockName = getInstance().getLatestName(context, marketId, code);
            if (TextUtils.isEmpty(stockName)) {
                return "  - -  ";
            }
        }

        return stockName;
    }

    public void saveStockNameDataToFiles(Context context, String marketName, StockNameData stockNameData) {
        if (TextUtils.isEmpty(marketName)) {
            AppLog.e(TAG, "stop save latest file, empty marketId");
            return;
        }

        if (stockNameData == null) {
            AppLog.e(TAG, "stop save latest file, stockNameData = null");
            return;
        }

        List<String> contentList = stockNameData.getContentList();
        if (contentList == null) {
            AppLog.d(TAG, "contentList = null");
            return;
        }
        // Positions are fixed: 0 is base, 1 is real (the latest file) and 2 is history. Any other
        // count is logged and nothing is saved.
        if (contentList.size() == VALID_CONTENT_TYPES.size()) {
            String baseName = contentList.get(0);
            String realName = contentList.get(1);
            String historyName = contentList.get(2);
            mergeContent(context, ChacheType.BASE, marketName, baseName, stockNameData.isBaseFullUpdate());
            mergeContent(context, ChacheType.LATEST, marketName, realName, stockNameData.isRealFullUpdate());
            mergeContent(context, ChacheType.HISTORY, marketName, historyName, stockNameData.isHistoryFullUpdate());
        } else {
            AppLog.d(TAG, "contentList.size = " + contentList.size());
        }
    }

    public final void mergeContent(Context context, @CacleFileType int fileType, String marketName, String content, boolean isFullUpdate) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // A full update replaces the file with the received text as is. For the latest file the
        // cached market is dropped so it is read again from the new file.
        if (isFullUpdate) {
            writeFile(context, marketName, content, fileType);
            if (fileType == ChacheType.LATEST) {
                marketCache.remove(marketName);
            }
            return;
        }
        // For latest, the map comes from the cache, so the merge below changes the cached map
        // directly; history and base are parsed again from their files on each call.
        Map<String, Map<String, String>> marketMap = fileType == ChacheType.LATEST
                ? loadMarketMap(context, marketName)
                : readFileMap(context, String.format(fileType == ChacheType.HISTORY ? "%s_1.ini" : "%s_0_base.ini", marketName));
        Map<String, Map<String, String>> newMap = parseContent(content);

        // 更新缓存
        if (marketMap == null || marketMap.size() == 0) {
            if (fileType == ChacheType.LATEST) {
                marketCache.put(marketName, newMap);
            }

            // 生成新的更新后文件
            writeMapToFile(context, marketName, newMap, fileType);
            return;
        }

        Map<String, String> sectionMap = null;
        Map<String, String> newSectionMap = null;

        for (String section : newMap.keySet()) {
            sectionMap = marketMap.get(section);
            newSectionMap = newMap.get(section);

            if (newSectionMap == null) {
                continue;
            }

            // A section the store does not have yet is taken whole from the update, empty values
            // included.
            if (sectionMap == null) {
                marketMap.put(section, newSectionMap);
            } else {
                String name = null;
                for (String key : newSectionMap.keySet()) {
                    name = newSectionMap.get(key);
                    // An empty value deletes the code. Example: stored "[s]" holds A=x and B=y,
                    // and the update "[s]" holds "A=" and C=z; afterwards "[s]" holds B=y and C=z.
                    if (name == null || name.equals("")) {
                        sectionMap.remove(key);
                    } else {
                        sectionMap.put(key, name);
                    }
                }
                marketMap.put(section, sectionMap);
            }
        }

        // 更新缓存
        if (fileType == ChacheType.LATEST) {
            marketCache.put(marketName, marketMap);
        }

        // 生成新的更新后文件
        writeMapToFile(context, marketName, marketMap, fileType);
    }

    private Map<String, Map<String, String>> readFileMap(Context context, String fileName) {
        File file = StorageUtils.getFile(context, fileName);
        if (file == null || !file.exists()) {
            return new HashMap<>();
        }
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            // Each line is joined back with "\n", so parseContent splits on "\n" unless a line
            // itself contains "\r\n".
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return parseContent(sb.toString());
    }

    /**
     * Writes each header, then its key=value lines, in the maps' iteration order, which is not the
     * order of the original file. Example: "[s]" with A=x becomes "[s]\nA=x", with the final
     * newline removed.
     */
    public final void writeMapToFile(Context context, String marketName, Map<String, Map<String, String>> marketMap, int fileType) {
        StringBuffer sb = new StringBuffer();

        Map<String, String> sectionMap = null;
        for (String sectionName : marketMap.keySet()) {
            sb.append(sectionName);
            sb.append("\n");
            sectionMap = marketMap.get(sectionName);
            // A null section writes only its header line.
            if (sectionMap == null) {
                continue;
            }
            for (String code : sectionMap.keySet()) {
                sb.append(code);
                sb.append("=");
                sb.append(sectionMap.get(code));
                sb.append("\n");
            }
        }
        String content = sb.toString();
        // 去掉最后一行"\n"
        if (content.endsWith("\n")) {
            content = content.substring(0, content.lastIndexOf("\n"));
        }
        writeFile(context, marketName, content, fileType);
    }

    public String queryName(Context context, String marketName, String encodeCode, @CacleFileType int fileType) {
        // An empty code returns at once only for BASE; latest and history lookups still continue
        // with it.
        if (TextUtils.isEmpty(encodeCode) && !ALWAYS_QUERY_TYPES.contains(fileType)) {
            return "";
        }

        String names;
        if (!TextUtils.isEmpty(marketName)) {
            // Both the sub-market and the parent market must be known. The parent market selects
            // the cached file, and the section key is built from both ids in the header format
            // used as map keys.
            String sm = MarketConstants.SUB_MARKET_MAP.get(marketName);
            String pId = MarketConstants.PARENT_MARKET_MAP.get(marketName);
            if (TextUtils.isEmpty(sm) || TextUtils.isEmpty(pId)) {
                AppLog.e(TAG, "unknown market : " + marketName + ", parentMarketId = " + pId);
                return "";
            }
            Map<String, Map<String, String>> marketMap = loadMarketMap(context, pId);
            if (marketMap == null) {
                return "";
            }

            Map<String, String> sectionMap = marketMap.get(String.format("[name_%s_%s]", pId, sm));
            if (sectionMap == null) {
                return "";
            }

            names = sectionMap.get(encodeCode);
        } else {
            // With no market name, the lookup goes through MarketNameFinder over the whole cache.
            names = MarketNameFinder.findName(marketCache, encodeCode);
        }

        if (TextUtils.isEmpty(names)) {
            return "";
        }

        String name = "";
        String[] nameArr = names.split("\\|");
        if (fileType == ChacheType.HISTORY) {
            for (String it : nameArr) {
                // The history name is the first "|" part that contains "@e" and splits into
                // exactly two parts on "@". For the value "Old@e|New", this returns "Old".
                if (it.contains("@e") && it.split("@").length == 2) {
                    return it.split("@")[0];
                }
            }
        } else if (fileType == ChacheType.LATEST && nameArr.length > 0) {
            // For a latest lookup, the first "|" part is returned. split on a non-empty string
            // always yields at least one part, so any found value returns here.
            return nameArr[0];
        }

        // 查询不到的次数过多时清空缓存重新加载
        if (fileType == ChacheType.HISTORY) {
            missedNames.add(encodeCode);
            if (!hasReloaded && missedNames.size() > 4) {
                Logger.d(TAG, "reload");
                hasReloaded = true;
                marketCache.clear();
            }
        }
        return name;
    }
}
