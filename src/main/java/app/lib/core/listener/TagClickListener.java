/*
 * Handles taps on the AI assistant's keyword tags by looking up the tapped position in the
 * fragment's keyword list.
 */
package app.lib.core.listener;

import android.view.View;

import com.ellevik.stockscreener.entity.Keyword;
import com.ellevik.stockscreener.fragment.AIAssistantFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/** A tapped keyword tag of the AI assistant: searches that keyword in the web search page. */
public class TagClickListener implements TagFlowLayout.OnTagClickListener {
    public final AIAssistantFragment fragment;

    public TagClickListener(AIAssistantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        List keywords = AIAssistantFragment.getKeywords(fragment);
        // A missing list or a position outside it returns false, which leaves the tap unhandled.
        if (keywords == null || position < 0 || position >= keywords.size()) {
            return false;
        }
        Object item = keywords.get(position);
        // The raw list is checked item by item, so a non-Keyword entry or one without a name is
        // consumed without opening anything.
        if (item instanceof Keyword && ((Keyword) item).getKeyName() != null) {
            fragment.openWebPage(((Keyword) item).getKeyName());
        }
        return true;
    }
}
