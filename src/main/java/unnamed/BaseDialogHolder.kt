package unnamed

import android.app.Dialog

/**
 * 持有 [Dialog] 的基类
 */
abstract class BaseDialogHolder(val dialog: Dialog) : VerifyResultListener
