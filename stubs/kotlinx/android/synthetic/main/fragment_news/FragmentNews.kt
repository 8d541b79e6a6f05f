// Stand-in for the view accessors that the Kotlin Android Extensions plugin (no longer served)
// generated from layout fragment_news: each property looks its view up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_news

import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ellevik.stockscreener.R
import com.flyco.tablayout.CommonTabLayout

val Fragment.viewPager: ViewPager
    get() = requireView().findViewById(R.id.viewPager)

val Fragment.tabLayout: CommonTabLayout
    get() = requireView().findViewById(R.id.tabLayout)

val Fragment.news_title_bar_rl: RelativeLayout
    get() = requireView().findViewById(R.id.news_title_bar_rl)

val Fragment.news_back_iv: ImageView
    get() = requireView().findViewById(R.id.news_back_iv)
