package unnamed;

/**
 * 用于处理消息结果回调的 监听器
 */
public interface MessageResultListener extends BaseListener2<MessageResult> {
}
