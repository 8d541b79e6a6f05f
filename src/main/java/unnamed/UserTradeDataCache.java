/*
 * Caches one user's trade and capital fields in a map from integer field keys to string arrays,
 * guarded by a read-write lock. Each getter reads the first array element for a fixed key through
 * getDataValue, which returns "- -" when the value is absent. setUserData swaps in a new map and
 * cleanData empties the current one. Both post a UserCapitalDataChanged event after releasing the
 * write lock: true after a set, false after a clear.
 */
package unnamed;

import com.alrivia.business.common.interfaces.CleanUserDataInterface;
import com.alrivia.business.common.utils.LhLogUtils;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;
import com.landevex.entities.BaseUserAccount;

import java.util.Hashtable;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class UserTradeDataCache implements CleanUserDataInterface {

    public ReadWriteLock rwLock;
    public ReentrantReadWriteLock.ReadLock readLock;
    public ReentrantReadWriteLock.WriteLock writeLock;
    public Logger18 logger = Logger18.ofDefault();

    public Hashtable<Integer, String[]> dataMap = new Hashtable<>();

    public String userId;

    public UserTradeDataCache(String userId) {
        this.userId = userId;
        rwLock = new ReentrantReadWriteLock();

        // The cast is needed so the returned locks match the ReentrantReadWriteLock.ReadLock and
        // WriteLock field types, since rwLock is typed as the interface.
        readLock = ((ReentrantReadWriteLock) rwLock).readLock();
        writeLock = ((ReentrantReadWriteLock) rwLock).writeLock();
    }


    public String getMarginBalance() {
        return getDataValue(2112);
    }

    public String getPortfolioValue() {
        return getDataValue(2934);
    }

    public String getPositionValue() {
        return getDataValue(2119);
    }

    @Override
    public void cleanData() {
        writeLock.lock();

        if (null != dataMap) {
            dataMap.clear();
        }
        writeLock.unlock();
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userStatus().post(new UserCapitalDataChanged(false, userId));
    }

    /**
     * 获取今日的剩余
     */
    public String getDayTradesLeft() {
        // "3" is returned only if reading or splitting throws. A missing value comes back from
        // getDataValue as "- -", which splits to itself, so "2,5" gives "2" and an absent value
        // gives "- -".
        String dayTradeLeft = "3";
        try {
            String s = getDataValue(2119);
            String[] split = s.split(",");
            dayTradeLeft = split[0];
        } catch (Exception e) {
            logger.e("TRADE_LEFT", "getDayTradesLeftToday", e);
        }
        return dayTradeLeft;
    }

    /**
     * 获取融资额度
     */
    public String getCreditLimit() {
        return getDataValue(3833);
    }

    /**
     * 获取可用现金
     */
    public String getAvailableCash() {
        return getDataValue(2113);
    }

    /**
     * 获取账户净值
     */
    public String getCurrentBalance() {
        return getDataValue(3660);
    }


    /**
     * 获取实际购买额度
     */
    public String getEffectiveBuyingPower() {
        String buyingPower = getBuyingPower();
        String portfolioValue = getPortfolioValue();
        BaseUserAccount account = AccountManager.instance.getAccountByKey(userId);
        // Visitor accounts get the larger of the two parsed values, so buying power "1000" with
        // portfolio "1500" returns "1500". Other accounts always get the buying power.
        if (account.isVisitor() && NumberParser.parseDoubleOrZero(portfolioValue) > NumberParser.parseDoubleOrZero(buyingPower)) {
            return portfolioValue;
        }
        return buyingPower;
    }

    /**
     * 获得购买力
     */
    public String getBuyingPower() {
        return getDataValue(2951);
    }

    public String getDataValue(int key) {
        readLock.lock();
        // A null map, which setUserData(null) can leave behind, reads as "- -". Each early return
        // releases the read lock itself.
        if (null == dataMap) {
            readLock.unlock();
            return "- -";
        }
        String[] strings = dataMap.get(key);
        if (strings == null || strings.length < 1) {
            readLock.unlock();
            return "- -";
        }
        String result = strings[0];
        readLock.unlock();
        return result;
    }

    public void setUserData(Hashtable<Integer, String[]> userDataHash) {

        writeLock.lock();
        if (null != userDataHash) {
            if (userDataHash.get(2951) != null && userDataHash.get(2951).length > 0) {
                LhLogUtils.trade("Buypower->" + userDataHash.get(2951)[0]);
            }

        }
        // Stores the caller's table by reference, not a copy, so later changes the caller makes to
        // that table show up here.
        this.dataMap = userDataHash;
        writeLock.unlock();
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userStatus().post(new UserCapitalDataChanged(true, userId));
    }
}
