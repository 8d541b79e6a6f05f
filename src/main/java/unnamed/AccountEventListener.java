package unnamed;

/**
 * 交易通用登录 登出 事件监听
 * */
public interface AccountEventListener extends ResultCallback24<AccountEvent> {
}
