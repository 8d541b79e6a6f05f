package unnamed;

import com.landevex.entities.BaseUserAccount;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 当日委托: today's order table of each trade account, keyed by the account's nickname.
 * TodayOrderClient fills an account's table from each reply; the order views, dialogs and
 * uploaders read it. Each table is tagged with its nickname, which its change event carries.
 * The no-argument reads are for the current account.
 */
public final class OrderRecordManager2 {

    public static final OrderRecordManager2 INSTANCE = new OrderRecordManager2();
    public static final OrderRecordManager2 instance = INSTANCE;

    private final ConcurrentHashMap<String, GroupStatusStore> tables = new ConcurrentHashMap<>();

    private OrderRecordManager2() {
    }

    public GroupStatusStore getTodayOrderData(String nickName) {
        String key = nickName == null ? "" : nickName;
        GroupStatusStore store = tables.get(key);
        if (store == null) {
            GroupStatusStore created = new GroupStatusStore(key);
            store = tables.putIfAbsent(key, created);
            if (store == null) {
                store = created;
            }
        }
        return store;
    }

    public GroupStatusStore getCurrentTable() {
        BaseUserAccount account = AccountManager.INSTANCE.getCurrentAccount();
        return getTodayOrderData(account == null ? null : account.getNickName());
    }

    public static GroupStatusStore getTradeFieldTable(String nickName) {
        return INSTANCE.getTodayOrderData(nickName);
    }

    public GroupStatusStore getTradeFieldTable() {
        return getCurrentTable();
    }

    public GroupStatusStore getTodayOrders(String nickName) {
        return getTodayOrderData(nickName);
    }

    public GroupStatusStore getRecordsFor(String nickName) {
        return getTodayOrderData(nickName);
    }

    public GroupStatusStore getTradeFields(String nickName) {
        return getTodayOrderData(nickName);
    }

    public GroupStatusStore getFieldTable(String nickName) {
        return getTodayOrderData(nickName);
    }

    public GroupStatusStore getOrderData(String nickName) {
        return getTodayOrderData(nickName);
    }

    public GroupStatusStore getManager(String nickName) {
        return getTodayOrderData(nickName);
    }

    public GroupStatusStore getTable(String nickName) {
        return getTodayOrderData(nickName);
    }

    public GroupStatusStore getOrderTable(String nickName) {
        return getTodayOrderData(nickName);
    }

    public GroupStatusStore getTableByAccount(String nickName) {
        return getTodayOrderData(nickName);
    }

    public GroupStatusStore getFieldTable() {
        return getCurrentTable();
    }

    public GroupStatusStore getRecordHolder() {
        return getCurrentTable();
    }

    /** 当日成交: the filled rows are read from the current account's order table. */
    public GroupStatusStore getDrCj() {
        return getCurrentTable();
    }

    /** Drops every account's table, as on sign-out; the next read starts an empty one. */
    public void clear() {
        tables.clear();
    }
}
