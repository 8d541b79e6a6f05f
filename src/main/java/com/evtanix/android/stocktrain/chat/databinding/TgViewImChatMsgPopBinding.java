/*
 * Binds a popup layout made of a LinearLayout root that holds a down-arrow ImageView and a
 * RecyclerView list. inflate and inflateAttach both inflate LayoutIds5.tg_view_im_chat_msg_pop and
 * pass the result to bind, which finds both children by id and builds the binding.
 */
package com.evtanix.android.stocktrain.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import unnamed.LayoutIds5;
import unnamed.ViewIds6;

public final class TgViewImChatMsgPopBinding implements ViewBinding {

    @NonNull
    public final ImageView arrowDown;

    @NonNull
    public final RecyclerView functionList;

    @NonNull
    public final LinearLayout root;

    public TgViewImChatMsgPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowDown, @NonNull RecyclerView functionList) {
        this.root = rootView;
        this.arrowDown = arrowDown;
        this.functionList = functionList;
    }

    /**
     * Looks the children up in order, arrow first, and stops at the first one it cannot find.
     * rootView must itself be a LinearLayout, or the cast throws.
     */
    @NonNull
    public static TgViewImChatMsgPopBinding bind(@NonNull View rootView) {
        // i is reused so that the exception below names whichever id was not found, the arrow or
        // the list.
        int i = ViewIds6.iv_arrow_down;
        ImageView imageView = (ImageView) rootView.findViewById(i);
        if (imageView != null) {
            i = ViewIds6.rv_functions;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(i);
            if (recyclerView != null) {
                return new TgViewImChatMsgPopBinding((LinearLayout) rootView, imageView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static TgViewImChatMsgPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static TgViewImChatMsgPopBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView lets one path serve both
        // cases; attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(LayoutIds5.tg_view_im_chat_msg_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
