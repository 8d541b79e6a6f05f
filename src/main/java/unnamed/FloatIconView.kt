/*
 * Builds the floating launcher icon. It inflates dk_main_launch_icon at the coordinates from
 * FloatIconPosition with wrap-content size, then gives the view the float_icon_id id and a shared
 * click listener.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.didichuxing.doraemonkit.kit.core.AbsDoKitView

class FloatIconView : AbsDoKitView() {
    init {
        P().d(true)
    }

    override fun X() {
        super.X()
        if (R()) {
            Q()
        }
    }

    override fun o(context: Context, view: FrameLayout): View {
        return LayoutInflater.from(context).inflate(R.layout.dk_main_launch_icon, view, false)
    }

    override fun i(params: ViewLayoutParams) {
        params.x = FloatIconPosition.getX()
        params.y = FloatIconPosition.getY()
        params.width = ViewLayoutParams.WRAP_CONTENT
        params.height = ViewLayoutParams.WRAP_CONTENT
    }

    override fun e(context: Context) {}
    override fun g(view: FrameLayout) {
        G()?.id = R.id.float_icon_id
        G()?.setOnClickListener(FloatIconClickListener)
    }

    /**
     * A single instance shared by every icon. Each click records the entry tracking event and then
     * calls DoKitLauncher.resetAll.
     */
    object FloatIconClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            EventTracker.getInstance().track("dokit_sdk_home_ck_entry")
            DoKitLauncher.resetAll()
        }
    }
}
