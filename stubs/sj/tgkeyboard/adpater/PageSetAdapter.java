// Stand-in for the sj.tgkeyboard emoticon keyboard's PageSetAdapter, written from the project's callers.
// The pager adapter of the emoticon panel: the pages of every set, one set after another.
package sj.tgkeyboard.adpater;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import sj.tgkeyboard.data.PageSetEntity;

@SuppressWarnings("rawtypes")
public class PageSetAdapter extends PagerAdapter {
    private final ArrayList<PageSetEntity> pageSetEntityList = new ArrayList<>();

    public ArrayList<PageSetEntity> getPageSetEntityList() {
        return pageSetEntityList;
    }

    public void add(PageSetEntity pageSetEntity) {
        if (pageSetEntity != null) {
            pageSetEntityList.add(pageSetEntity);
        }
    }

    /** The pager position of the first page of the set, or -1. */
    public int getPageSetStartPosition(PageSetEntity pageSetEntity) {
        int start = 0;
        for (PageSetEntity entity : pageSetEntityList) {
            if (entity == pageSetEntity || entity.getUuid().equals(pageSetEntity == null ? null : pageSetEntity.getUuid())) {
                return start;
            }
            start += entity.getPageCount();
        }
        return -1;
    }

    /** The set that holds the pager position, or null. */
    public PageSetEntity getPageSetAt(int position) {
        for (PageSetEntity entity : pageSetEntityList) {
            if (position < entity.getPageCount()) {
                return entity;
            }
            position -= entity.getPageCount();
        }
        return null;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (PageSetEntity entity : pageSetEntityList) {
            count += entity.getPageCount();
        }
        return count;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PageSetEntity entity = getPageSetAt(position);
        View view = entity.instantiatePage(container, position - getPageSetStartPosition(entity));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
