/*
 * Shows one page of an account guide, picking its text and which of two sections is visible from a
 * page index. onFinishInflate caches the section layouts and text views, and setPagePositionData
 * later fills them. That method checks EnvironmentUtil.isSimulatorMode() to choose between the
 * simulator pages and the regular account pages, all read from string resources. If
 * setPagePositionData runs before inflation finishes, every cached view is still null and the safe
 * calls change nothing.
 */
package com.alrivia.business.account

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evtanix.android.component.common.BaseRelativeComponent
import com.ellevik.stockscreener.R
import unnamed.EnvironmentUtil

class AccountGuideItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseRelativeComponent(context, attrs) {

    /**
     * These are all set in onFinishInflate. Each one stays null until then, or if the inflated
     * layout lacks the matching id.
     */
    private var topContent: TextView? = null
    private var bottomContent: TextView? = null
    private var topContentLy: LinearLayout? = null
    private var bottomContentLy: LinearLayout? = null
    private var topTitle: TextView? = null
    private var bottomTitle:TextView?=null

    override fun onFinishInflate() {
        super.onFinishInflate()

        // This id comes from com.alrivia.business.R, while the other ids come from the
        // stockscreener R. The ScrollingMovementMethod set a few lines down lets long bottom text
        // scroll inside its own TextView.
        bottomContent = findViewById<View>(com.alrivia.business.R.id.bottom_content) as TextView?
        topContentLy = findViewById<View>(R.id.top_content_ly) as LinearLayout?
        bottomContentLy = findViewById<View>(R.id.bottom_content_ly) as LinearLayout?
        topTitle=findViewById<View>(R.id.topTitle) as TextView?
        topContent=findViewById<View>(R.id.topContent) as TextView?
        bottomTitle=findViewById<View>(R.id.bottom_title) as TextView?
        bottomContent?.movementMethod = ScrollingMovementMethod.getInstance()
    }

    /**
     * The regular pages are 0 to 3, and any other position leaves the views as they were. Page 0
     * uses the top section and pages 1 to 3 use the bottom one.
     */
    fun setPagePositionData(position: Int) {
        // In simulator mode the regular branch is skipped entirely. The simulator pages run from 0
        // to 4 instead.
        if (EnvironmentUtil.isSimulatorMode()) {
            setSimulatorText(position)
        }else{
            // Each branch sets the visibility of both layouts. This way the section shown by an
            // earlier call, such as page 0's top section, never stays visible next to the new one.
            if (position == 0) {
                topContentLy?.visibility = VISIBLE
                bottomContentLy?.visibility = GONE
                topTitle?.text=context.resources.getString(R.string.account_first_guide_title)
                topContent?.text= context.resources.getString(R.string.account_first_guide_content)
            } else if (position == 1) {
                topContentLy?.visibility = GONE
                bottomContentLy?.visibility = VISIBLE
                bottomTitle?.text=context.resources.getString(R.string.account_second_guide_title)
                bottomContent?.text = context.resources.getString(R.string.account_second_guide_content)
            } else if (position == 2) {
                topContentLy?.visibility = GONE
                bottomContentLy?.visibility = VISIBLE
                bottomTitle?.text=context.resources.getString(R.string.account_third_guide_title)
                bottomContent?.text = context.resources.getString(R.string.account_third_guide_content)
            } else if(position==3){

                topContentLy?.visibility = GONE
                bottomContentLy?.visibility = VISIBLE
                bottomTitle?.text=context.resources.getString(R.string.account_fourth_guide_title)
                bottomContent?.text = context.resources.getString(R.string.account_fourth_guide_content)
            }
        }
    }

    // Simulator pages only use the top section.
    private fun setSimulatorText(position: Int){
        // Every simulator page uses only the top section. Only page 0 gets body text, so pages 1
        // to 4 clear topContent to drop any earlier body.
        if (position == 0) {
            topContentLy?.visibility = VISIBLE
            bottomContentLy?.visibility = GONE
            topTitle?.text=context.resources.getString(R.string.simulator_first_guide_title)
            topContent?.text= context.resources.getString(R.string.simulator_first_guide_content)
        } else if (position == 1) {
            topContentLy?.visibility = VISIBLE
            bottomContentLy?.visibility = GONE
            topTitle?.text=context.resources.getString(R.string.simulator_second_guide_title)
            topContent?.text = ""
        } else if (position == 2) {
            topContentLy?.visibility = VISIBLE
            bottomContentLy?.visibility = GONE
            topTitle?.text=context.resources.getString(R.string.simulator_third_guide_title)
            topContent?.text = ""
        } else if(position==3){

            topContentLy?.visibility = VISIBLE
            bottomContentLy?.visibility = GONE
            topTitle?.text=context.resources.getString(R.string.simulator_fourth_guide_title)
            topContent?.text = ""
        } else if(position==4){

            topContentLy?.visibility = VISIBLE
            bottomContentLy?.visibility = GONE
            topTitle?.text=context.resources.getString(R.string.simulator_fifth_guide_title)
            topContent?.text = ""
        }
    }
}
