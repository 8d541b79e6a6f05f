/*
 * Contract for a receiver of BaseStruct messages that reports an identifying string through getId.
 */
package unnamed;

/**
 * 消息接收者。
 */
public interface MessageReceiver2 {
    //接收一个消息，是否接受
    boolean receive(BaseStruct message);

    //判断是否可以接收该Message
    boolean accepts(BaseStruct message);

    String getId();
}
