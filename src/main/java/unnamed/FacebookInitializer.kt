/*
 * Registers the Facebook share and login providers, sets the SDK's app ID and client token from
 * FacebookAppInfo, and sends activity results to a shared CallbackManager. init must run before
 * onActivityResult has any effect, because callbackManager stays null until init creates it.
 */
package unnamed

import android.content.Intent
import com.facebook.CallbackManager
import com.facebook.FacebookSdk

/**
 * Facebook 分享初始化器
 */
object FacebookInitializer : ActivityResultHandler {
    var callbackManager: CallbackManager? = null

    override fun init() {
        SocialRegistry.registerSocialAble("fackbook_share", FacebookShareProvider);
        SocialRegistry.registerSocialAble("fackbook_auth", FacebookLoginProvider);
        val iFacebookAvailability = FacebookAppInfo
        FacebookSdk.setApplicationId(iFacebookAvailability.getAppId())
        FacebookSdk.setClientToken(iFacebookAvailability.getClientToken())
        callbackManager = CallbackManager.Factory.create()
        FacebookSdk.sdkInitialize(AppContext.getContext())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }
}
