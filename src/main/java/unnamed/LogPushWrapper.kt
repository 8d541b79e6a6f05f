/*
 * Adapts a typed MessageBuffer to an untyped one created by MessageBufferFactory and forwards
 * every call unchanged. If the factory returns null, every call does nothing.
 */
package unnamed

import com.zenvivo.android.b2c.logger.lognetcore.cache.LogMessage

class LogPushWrapper<T : LogMessage> constructor(
    config: ExceptionLogConfig,
    userConfig: AppConfig
) : MessageBuffer<T> {

    private var delegate: MessageBuffer<LogMessage>? = MessageBufferFactory.create(config, userConfig)

    override fun flush(immediately: Boolean) {
        delegate?.flush(immediately)
    }

    override fun clear() {
        delegate?.clear()
    }

    override fun resume() {
        delegate?.resume()
    }

    override fun push(message: T?) {
        // The untyped delegate accepts this because T is bounded by LogMessage.
        delegate?.push(message)
    }

    override fun pause() {
        delegate?.pause()
    }
}
