// Stand-in for the sj.tgkeyboard emoticon keyboard's PageSetEntity, written from the project's callers.
// A set of pages (one tool-bar tab): its id, its tab icon, its pages, and what makes a page's view.
package sj.tgkeyboard.data;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PageSetEntity<T> {
    /** Makes the view of one page of a set. */
    public interface PageViewInstantiator<T> {
        View instantiateItem(ViewGroup container, int position, T pageEntity);
    }

    private final String uuid = UUID.randomUUID().toString();
    private final int iconResId;
    private final List<T> pageEntityList;
    private final PageViewInstantiator<T> instantiator;

    public PageSetEntity(int iconResId, List<T> pageEntityList, PageViewInstantiator<T> instantiator) {
        this.iconResId = iconResId;
        this.pageEntityList = pageEntityList == null ? new ArrayList<>() : pageEntityList;
        this.instantiator = instantiator;
    }

    public String getUuid() {
        return uuid;
    }

    public int getIconResId() {
        return iconResId;
    }

    public List<T> getPageEntityList() {
        return pageEntityList;
    }

    public int getPageCount() {
        return pageEntityList.size();
    }

    public View instantiatePage(ViewGroup container, int position) {
        return instantiator.instantiateItem(container, position, pageEntityList.get(position));
    }
}
