/*
 * Routes a message to the handler registered for its target and reports failures to the optional
 * callback with code 3. The companion keeps a list of platform configs. Registering a config
 * caches its extra params and initializes its provider, and each activity result is passed on to
 * every registered provider. The factory methods wrap a fresh dispatcher in a login or share
 * request.
 */
package unnamed

import android.content.Intent
import android.os.Bundle

class MessageDispatcher3 {
    fun dispatch(message: BaseValueHolder, ui: Callback2<Bundle>?) {
        val target = message.value
        if (target == null) {
            SocialLogger.warn("Message target is null")
            ui?.onFailed(3, "未设置target")
            return
        }
        val cw = SocialRegistry.getSocialAble(target)
        if (cw == null) {
            ui?.onFailed(3, "找不到对应事件处理，请检查是否注册$target?")
            return
        }
        cw.send(message, ui)
    }

    companion object {
        /**
         * This list is only appended to. Registering the same config twice initializes it again
         * and adds a duplicate.
         */
        private val configs = mutableListOf<SocialPlatformBase>()


        fun registerConfigs(vararg config: SocialPlatformBase) {
            config.forEach {
                AppContext.cache.putAll(it.buildExtraParams())
                it.socialProvider.init()
                configs.add(it)
            }
        }

        /**
         * 在 Activity 内部调用，登录完成后回调
         *
         */
        fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?) {
            configs.forEach { it.socialProvider.onActivityResult(requestCode, resultCode, data) }
        }

        fun createDispatcher(auth: AbstractBase): SocialLoginRequest {
            return SocialLoginRequest(MessageDispatcher3(), auth)
        }

        fun createShareDispatcher(share: ContentObject): SharePayload {
            return SharePayload(MessageDispatcher3(), share)
        }
    }
}
