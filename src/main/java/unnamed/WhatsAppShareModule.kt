/*
 * Registers WhatsAppShare.instance under the key whats_app_share when init runs; activity results
 * are ignored.
 */
package unnamed

import android.content.Intent

/**
 * WhatsApp 分享模块，初始化时注册 WhatsApp 分享能力
 */
object WhatsAppShareModule : ActivityResultHandler {

    override fun init() {
        SocialRegistry.registerSocialAble("whats_app_share", WhatsAppShare.instance)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }
}
