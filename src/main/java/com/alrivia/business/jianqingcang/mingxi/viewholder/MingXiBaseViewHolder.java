/*
 * Base holder for rows of the detail list: it keeps the row view and context, a row type code, and
 * three hooks that subclasses override. The constructor runs initView and then initTheme, so each
 * subclass looks up its child views before theming uses them. setItemEventDispatchListener does
 * nothing unless a subclass forwards it to a view that raises events.
 */
package com.alrivia.business.jianqingcang.mingxi.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.alrivia.business.jianqingcang.mingxi.interfaces.ItemEventDispatchListener;

public class MingXiBaseViewHolder {

    public static final String DEFAULT_STR = "--";

    public static final int INVALID_DATA = Integer.MIN_VALUE;
    public static final int NONE = 4;


    public View mItemView;
    public Context mContext;
    //item对应的类型
    private int type = 0;

    /**
     * Row type codes stored through setType. A new holder starts as ITEM_TYPE_NORMAL because type
     * defaults to 0.
     */
    public static final int ITEM_TYPE_NORMAL = 0;
    public static final int ITEM_TYPE_TITLE = 1;
    public static final int ITEM_TYPE_EMPTY_VIEW = 2;
    public static final int ITEM_TYPE_SHARE_VIEW = 3;

    /**
     * Both hooks run inside this super constructor, before the subclass's field initializers and
     * constructor body. A subclass field given an initializer would therefore overwrite what
     * initView assigned.
     */
    public MingXiBaseViewHolder(@NonNull Context context, @NonNull View itemView) {
        this.mItemView = itemView;
        mContext = context;
        init();
    }

    private void init(){
        initView();
        initTheme();
    }

    public View getItemView() {
        return mItemView;
    }

    public void setItemView(View itemView) {
        this.mItemView = itemView;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void initView(){

    }

    public void initTheme(){

    }

    /**
     * No-op by default. Only the share and title holders override it.
     */
    public void setItemEventDispatchListener(ItemEventDispatchListener listener){

    }
}
