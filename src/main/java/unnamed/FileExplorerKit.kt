/*
 * Registered through AutoService as a full-screen tool entry. A click opens FileExplorerFragment
 * and returns true to mark the click as handled. The name and icon are resources, and the title is
 * a fixed key string.
 */
package unnamed

import android.app.Activity

import com.didichuxing.doraemonkit.kit.fileexplorer.FileExplorerFragment
import com.google.auto.service.AutoService

@AutoService(BaseClickItem::class)
class FileExplorerKit : BaseClickItem() {
    override fun isFullScreen(): Boolean {
        return true
    }

    override fun getName(): Int {
        return R.string.dk_kit_file_explorer
    }

    override fun getTitle(): String {
        return "dokit_sdk_comm_ck_sandbox"
    }

    override fun getIcon(): Int {
        return R.drawable.dk_file_explorer
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        openFragment(FileExplorerFragment::class.java, activity, null, true)
        return true
    }
}
