/*
 * Hooks Google sign-in into the activity-result flow. init stores the helper under the google_auth
 * key, and every activity result is passed to the helper unfiltered, leaving request-code checks
 * to it.
 */
package unnamed

import android.content.Intent

/**
 * Google 授权模块
 * 注册 GoogleSignInHelper 到 SocialRegistry
 */
object GoogleAuthModule : ActivityResultHandler {

    override fun init() {
        SocialRegistry.registerSocialAble("google_auth", GoogleSignInHelper)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        GoogleSignInHelper.handleActivityResult(requestCode, resultCode, data)
    }
}
