package unnamed;

import com.evtanix.imsdk.msg.model.Message;

/**
 * 消息接收接口
 *
 */
public interface MessageListener {

    /**
     * 接收新的消息
     *
     * @param message 消息
     */
    void onNewMessage(Message message);

    /**
     * 接收到消息 判断消息是否需要拦截
     *
     * @param message 消息
     * @return true拦截, false不拦截
     */
    boolean onMessageIntercept(Message message);
}
