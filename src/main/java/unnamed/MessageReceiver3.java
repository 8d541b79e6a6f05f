/*
 * Two-step receiver contract: request starts an exchange, and receive is handed a BaseStruct
 * message.
 */
package unnamed;

public interface MessageReceiver3 {
    /**
     * 发出请求
     */
    void request();

    /**
     * 接收消息
     */
    void receive(BaseStruct struct);
}
