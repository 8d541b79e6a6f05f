/*
 * Wraps a RecyclerView item view and caches child views by id, so each findViewById that finds a
 * view runs once per holder. The visibility and text helpers throw IllegalStateException when the
 * id is not found. The image and listener helpers do no such check. ImageLoader carries an image
 * path and leaves the actual loading to its subclass.
 */
package com.zenvivo.android.b2c.libandroid.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 封装RecyclerView的ViewHolder
 * ViewHolder缓存条目中控件，只需要控件的id就可以了，无需在子类中一个一个获取控件
 * 还封装了一个常用业务逻辑如：加载图片
 *
 * */
public final class HXBaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Only views that were found are cached, so a missing id is searched again on every call.
     */
    private SparseArray<View> viewCache = new SparseArray<>();

    public HXBaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public <T extends View> T getView(int viewId) {
        View v = viewCache.get(viewId);
        if (v == null) {
            v = this.itemView.findViewById(viewId);
            if (v != null) viewCache.put(viewId, v);
        }
        // The cast is unchecked; a view of the wrong type fails with ClassCastException where the
        // caller assigns the result, for example setText on an ImageView id.
        return (T) v;
    }

    /** 设置一个view消失 **/
    public void setGone(int viewId) {
        View target = getView(viewId);
        if (target == null)
            throw new IllegalStateException("view 不能为空");
        target.setVisibility(View.GONE);
    }

    /** 设置一个view显示 **/
    public void setVisible(int viewId) {
        View target = getView(viewId);
        if (target == null)
            throw new IllegalStateException("view 不能为空");
        target.setVisibility(View.VISIBLE);
    }

    /** 设置文本 **/
    public void setText(int viewId, CharSequence text) {
        TextView target = getView(viewId);
        if (target == null)
            throw new IllegalStateException("textView 不能为空");
        target.setText(text);
    }

    /** 设置图片 **/
    public HXBaseViewHolder setImageResource(int viewId, int imageId) {
        ImageView target = getView(viewId);
        // There is no null check, so a missing id ends in a NullPointerException here.
        target.setImageResource(imageId);
        return this;
    }

    public void setText(int viewId, CharSequence text, int textColor) {
        TextView target = getView(viewId);
        if (target == null)
            throw new IllegalStateException("textView 不能为空");
        target.setText(text);
        target.setTextColor(textColor);
    }

    public void setText(int viewId, int textSize, CharSequence text) {
        TextView target = getView(viewId);
        if (target == null)
            throw new IllegalStateException("textView 不能为空");
        target.setText(text);
        // TextView.setTextSize(float) treats the value as scaled pixels (sp).
        target.setTextSize(textSize);
    }

    public void setText(int viewId, int textSize, CharSequence text, int textColor) {
        TextView target = getView(viewId);
        if (target == null)
            throw new IllegalStateException("textView 不能为空");
        target.setText(text);
        target.setTextSize(textSize);
        target.setTextColor(textColor);
    }

    /**
     * 为当前控件加载图片
     * @param listener {@link ImageLoader}负责在内部加载图片
     */
    public HXBaseViewHolder setImagePath(int viewId, ImageLoader listener) {
        ImageView imgView = getView(viewId);
        // Loads the path given to the loader's constructor into the found ImageView.
        listener.loadImage(listener.getImagePath(), imgView);
        return this;
    }

    /**
     * 设置单击事件
     * */
    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        // A null listener is ignored rather than cleared, so on a recycled holder a listener set
        // in an earlier bind stays attached.
        if (listener != null) getView(viewId).setOnClickListener(listener);
    }

    public void setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        if (listener != null) getView(viewId).setOnLongClickListener(listener);
    }



    /** 子类需要实现它 **/
    public static abstract class ImageLoader {
        private String imagePath;
        /**
         * The path is fixed at construction and handed back to loadImage by setImagePath.
         */
        public ImageLoader(String path) {
            imagePath = path;
        }
        public abstract void loadImage(String path, ImageView imageView);
        public String getImagePath() {
            return imagePath;
        }
    }
}
