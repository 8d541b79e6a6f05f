/*
 * A developer-kit entry registered through AutoService as an AbstractKit; a click opens the local
 * language screen through DevKitLauncher and returns true.
 */
package unnamed

import android.app.Activity
import com.google.auto.service.AutoService

@AutoService(AbstractKit::class)
class LocalLangTool : AbstractKit() {
    override fun onClickWithReturn(activity: Activity): Boolean {
        DevKitLauncher.openLocalLang(activity)
        return true
    }

    override fun b() = true

    override fun getIcon() = IconRes.dk_kit_local_lang

    override fun getName() = NameRes.dk_kit_local_lang

    override fun a() = "dokit_sdk_comm_ck_local_lang"

}
