/*
 * Forwards each click to AnnouncementViewHolder.onCalendarAddClick, passing the captured flag,
 * item, holder, title and icon along with the clicked view; it holds no state of its own.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.global.oem.curve.f10compoent.express.viewholder.AnnouncementViewHolder
import kotlin.jvm.internal.Ref

class AnnouncementClickListener(
    val clickedFlag: Ref.BooleanRef,
    val item: EventData,
    val holder: AnnouncementViewHolder,
    val title: String,
    val icon: ImageView
) : View.OnClickListener {
    override fun onClick(v: View) {
        AnnouncementViewHolder.onCalendarAddClick(
            clickedFlag,
            item,
            holder,
            title,
            icon,
            v
        )
    }
}
