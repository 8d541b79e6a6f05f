// Stand-in for the view accessors that the Kotlin Android Extensions plugin (no longer served)
// generated from layout fragment_heatmap: each property looks its view up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_heatmap

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ellevik.stockscreener.R

val Fragment.tvSelector: TextView
    get() = requireView().findViewById(R.id.tvSelector)
