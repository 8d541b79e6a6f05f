/*
 * Looks up stock names and markets by code, first in an in-memory ConcurrentHashMap, then by SQL
 * on the hx_stocklist table through MiddlewareProxy, and stores database hits back into the map.
 * Map keys are either the bare code or code_market, depending on whether a usable market is given,
 * so one stock can be cached under two keys. A separate locked ArrayList holds records matched by
 * code and name, maintained by updateStockList and read by findStockInList. The query helpers
 * double single quotes in the SQL text and close their cursor in finally.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import com.evtanix.middleware.MiddlewareProxy;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 股票缓存管理类
 */
public class StockCache
{
    /**
     * Created lazily by the synchronized getInstance, so concurrent first calls share one
     * instance.
     */
    public static StockCache instance;
    // 股票缓存
    public ConcurrentHashMap<String, StockRecord> stockCache = new ConcurrentHashMap<>();

    // 股票列表
    public final ArrayList<StockRecord> stockList = new ArrayList<>();

    public static synchronized StockCache getInstance() {
        if (instance == null) {
            instance = new StockCache();
        }
        return instance;
    }

    /**
     * Cursor转StockRecord
     */
    public final StockRecord cursorToRecord(Cursor cursor)
    {
        // Column indexes must match the select lists used below: code, name, market.
        StockRecord record = new StockRecord();
        // 数据库查询结果索引：0=code, 1=name, 2=market
        record.code = cursor.getString(0);
        record.name = cursor.getString(1);
        record.market = cursor.getString(2);
        return record;
    }

    /**
     * 主动清理缓存
     */
    public void clearCache() {
        // 清理股票缓存
        stockCache.clear();
        // 清理股票列表
        synchronized (stockList) {
            stockList.clear();
        }
    }

/**
 * 构建WHERE子句
 */
public final String buildWhereClause(String[] stockCodes, String[] marketIds) {
    // 验证参数
    if (stockCodes == null || marketIds == null || 
        stockCodes.length != marketIds.length || stockCodes.length < 1) {
        // Null arrays, unequal lengths or zero length all give null. Skipping every pair can still
        // yield "", which queryStocksByCodes also treats as nothing to query.
        return null;
    }
    
    StringBuilder where = new StringBuilder();
    for (int i = 0; i < stockCodes.length; i++) {
        // Pairs with an empty code or market are skipped, and quotes are doubled. For example,
        // codes {"600000","O'K"} with markets {"1","2"} give (code = '600000' AND market = '1') OR
        // (code = 'O''K' AND market = '2').
        if (!TextUtils.isEmpty(stockCodes[i]) && !TextUtils.isEmpty(marketIds[i])) {
            if (where.length() > 0) where.append(" OR ");
            where.append("(code = '").append(stockCodes[i].replace("'", "''"))
                 .append("' AND market = '").append(marketIds[i].replace("'", "''"))
                 .append("')");
        }
    }
    return where.toString();
}

/**
 * 获取股票信息（从缓存）
 */
public EQBasicStockInfo getStockInfoFromCache(EQBasicStockInfo stockInfo) {
    EQBasicStockInfo resultInfo = null;
    // This key rule must stay in step with getStockNameByCode and updateCache, which also build
    // bare-code or code_market keys, or each method misses the others' entries.
    if (stockInfo != null && stockInfo.isStockCodeValiable()) {
        // 使用股票代码作为缓存键
        String cacheKey = stockInfo.mStockCode;
        if (stockInfo.isMarketIdValiable()) {
            // 使用股票代码+市场信息作为缓存键
            cacheKey = stockInfo.mStockCode + "_" + stockInfo.mMarket;
        }
        
        // 首先从缓存中获取
        StockRecord record = stockCache.get(cacheKey);
        if (record != null) {
            // Results are new objects, with the code taken from the caller and the name and market
            // from the record, so editing a result never changes the cache.
            resultInfo = new EQBasicStockInfo(
                record.name,
                stockInfo.mStockCode, // 使用原始股票代码
                record.market // 使用记录中的市场信息
            );
        } else {
            // 缓存未命中，从数据库查询
            record = queryStockFromDb(stockInfo.mStockCode, stockInfo.mMarket);
            // The database is queried with the caller's market, and a hit is stored under the key
            // that missed, so the next call is served from the map.
            if (record != null) {
                // 保存到缓存
                stockCache.put(cacheKey, record);
                
                // 创建返回信息
                resultInfo = new EQBasicStockInfo(
                    record.name,
                    stockInfo.mStockCode, // 使用原始股票代码
                    record.market // 使用记录中的市场信息
                );
            }
        }
    }
    return resultInfo;
}

/**
 * 获取股票信息（从内存列表）
 */
public EQBasicStockInfo findStockInList(EQBasicStockInfo stockInfo) {
    EQBasicStockInfo resultInfo = null;
    if (stockInfo != null && stockInfo.isStockCodeValiable()) {
        // 从内存列表中查找
        StockRecord record = null;
        // Matching uses code and name only; market is ignored, and the first record with both
        // equal wins.
        synchronized (stockList) {
            for (StockRecord item : stockList) {
                if (item != null && 
                    TextUtils.equals(item.code, stockInfo.mStockCode) &&
                    TextUtils.equals(item.name, stockInfo.mStockName)) {
                    record = item;
                    break;
                }
            }
        }
        
        if (record != null) {
            // 创建返回信息
            resultInfo = new EQBasicStockInfo(
                record.name,
                record.code,
                record.market
            );
        }
    }
    return resultInfo;
}

/**
 * 从数据库检索单条信息
 */
public final StockRecord queryStockFromDb(String query, String market) {
    Cursor cursor = null;
    // String.valueOf turns a null code into the text "null". The market clause is added only when
    // isValidMarket passes; otherwise a row for the code in any market can match.
    try {
        // 构建查询语句
        String sql = "select code, name, market from hx_stocklist where code = '" + String.valueOf(query).replace("'", "''") + "'";
        
        // 如果有市场信息，添加到查询条件
        if (isValidMarket(market)) {
            sql = "select code, name, market from hx_stocklist where code = '" + String.valueOf(query).replace("'", "''") + "' and market = '" + market.replace("'", "''") + "'";
        }
        
        // 同步查询数据库
        cursor = MiddlewareProxy.queryWithSqlInHexin(sql);
        
        // Only the first row is read. No row, a null cursor or any exception gives null, and the
        // finally block closes an open cursor on every path.
        if (cursor != null && cursor.moveToNext()) {
            return cursorToRecord(cursor);
        }
    } catch (Exception e) {
        // 查询失败时返回 null
    } finally {
        try {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        } catch (Exception e) {
            // 忽略异常
        }
    }
    return null;
}
    /**
     * 按条件查询（多条）
     */
    public Map<String, String> queryStocksByCodes(String[] stockCodes, String[] marketIds) {
        // 构建查询条件
        String where = buildWhereClause(stockCodes, marketIds);
        // Invalid input returns null, while a valid query that matches no rows returns an empty
        // map.
        if (TextUtils.isEmpty(where)) return null;
        
        Cursor cursor = null;
        try {
            // 构建查询语句
            String sql = "select code, name, market from hx_stocklist where " + where;
            // 同步查询数据库
            cursor = MiddlewareProxy.queryWithSqlInHexin(sql);
            
            Map<String, String> stockMap = new HashMap<>();
            while (cursor != null && cursor.moveToNext()) {
                StockRecord record = cursorToRecord(cursor);
                // 使用股票代码_市场ID作为键
                String key = record.code + "_" + record.market;
                // Rows with the same code and market overwrite each other, so the last row's name
                // is kept.
                stockMap.put(key, record.name);
            }
            return stockMap;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                // 忽略异常
            }
        }
    }

    /**
     * 更新缓存
     */
    public void updateCache(EQBasicStockInfo stock) {
        // 判断是否需要更新缓存
        if (stock != null && 
            !"".equals(stock.mStockCode) && 
            !"".equals(stock.mStockName) &&
            isValidMarket(stock.mMarket)) {
            
            // 使用复合键来区分相同代码但不同市场的股票
            String compositeKey = stock.mStockCode + "_" + stock.mMarket;
            // The key already encodes code and market, so both branches end with an entry under
            // compositeKey that carries the new name; the first branch edits the existing record
            // in place.
            StockRecord record = stockCache.get(compositeKey);
            
            // 检查是否存在相同股票代码和市场号的记录
            if (record != null && 
                record.market == stock.mMarket &&
                TextUtils.equals(record.code, stock.mStockCode)) {
                // 更新名称
                record.name = stock.mStockName;
                // 保存更新后的记录
                stockCache.put(compositeKey, record);
            } else {
                // 添加到缓存
                StockRecord newRecord = new StockRecord();
                newRecord.code = stock.mStockCode;
                newRecord.name = stock.mStockName;
                newRecord.market = stock.mMarket;
                
                // 保存到缓存
                stockCache.put(compositeKey, newRecord);
            }
        }
    }

    /**
     * 根据股票代码和市场号从缓存中获取股票名称
     * @param code 股票代码
     * @param market 市场号
     * @return 股票名称，如果找不到则返回null
     */
    public String getStockNameByCode(String code, String market) {
        if (code == null || "".equals(code)) {
            return null;
        }
        
        // 使用复合键来区分相同代码但不同市场的股票
        String compositeKey = code;
        // Without a valid market the bare code is the key, so a name cached only under code_market
        // is missed here and the database is queried instead.
        if (isValidMarket(market)) {
            compositeKey = code + "_" + market;
        }
        
        StockRecord record = stockCache.get(compositeKey);
        
        // 如果找到记录，直接返回名称
        if (record != null) {
            return record.name;
        }
        
        // 如果缓存中没有，尝试从数据库查询
        record = queryStockFromDb(code, market);
        if (record != null) {
            stockCache.put(compositeKey, record);
            return record.name;
        }
        
        return null;
    }

    /**
     * 根据股票代码从缓存中获取市场号
     * @param code 股票代码
     * @return 市场号，如果找不到则返回null
     */
    public String getMarketByCode(String code) {
        if (code == null || "".equals(code)) {
            return null;
        }
        
        // 从缓存中查找
        StockRecord record = stockCache.get(code);
        // Only the bare-code key is checked, so entries stored as code_market are not seen.
        if (record != null) {
            return record.market;
        }
        
        // 如果缓存中没有，尝试从数据库查询
        record = queryStockFromDb(code,null);
        if (record != null) {
            // The hit is stored under the code the database returned, which matches the bare-code
            // lookup key when the row's code equals the query.
            stockCache.put(record.code, record);
            return record.market;
        }
        
        return null;
    }

    public final boolean isValidMarket(String market) {
        // Empty, null and the strings "-1", "0" and "null" are rejected; any other text, such as
        // "1", counts as a market.
        return !TextUtils.isEmpty(market) && 
               !"-1".equals(market) && 
               !"0".equals(market) && 
               !"null".equals(market);
    }

    public void updateStockList(EQBasicStockInfo stock) {
        if (stock != null && !TextUtils.isEmpty(stock.mStockCode) && 
            !TextUtils.isEmpty(stock.mStockName) && isValidMarket(stock.mMarket)) {
            
            // 检查是否已经存在
            boolean exists = false;
            synchronized (stockList) {
                // An entry with the same code and name only has its market replaced, so this
                // method adds at most one record per code-and-name pair.
                for (int i = 0; i < stockList.size(); i++) {
                    StockRecord coreStock = stockList.get(i);
                    if (coreStock != null && 
                        TextUtils.equals(coreStock.code, stock.mStockCode) && 
                        TextUtils.equals(coreStock.name, stock.mStockName)) {
                        exists = true;
                        stockList.get(i).market = stock.mMarket;
                        break;
                    }
                }
                
                if (!exists) {
                    StockRecord newStock = new StockRecord();
                    newStock.code = stock.mStockCode;
                    newStock.name = stock.mStockName;
                    newStock.market = stock.mMarket;
                    stockList.add(newStock);
                }
            }
        }
    }

    /**
     * Inner non-static class, so records can only be created through a StockCache instance and
     * keep a reference to it.
     */
    public class StockRecord {
        public String code;
        public String name;
        public String market;
    }
}
