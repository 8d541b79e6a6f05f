/*
 * Single page of a swipeable guide. newInstance packs an image resource id, hint text, GIF flag
 * and image height into the fragment arguments. Once the view is inflated, initView reads them
 * back to size the image, set the hint and load the image with Glide. The arguments are the page's
 * only state, so a page the framework rebuilds shows the same content.
 */
package com.alrivia.business.common.managers.userGuide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alrivia.business.common.R;
import com.bumptech.glide.Glide;

public class GuideFragment extends Fragment {

    private static final String BUNDLE_KEY_IMAGE_ID = "imageResourceId";
    private static final String BUNDLE_KEY_TEXT = "text";
    private static final String BUNDLE_KEY_IS_GIF = "isGif";
    private static final String BUNDLE_KEY_IMAGE_HEIGHT = "imageHeight";

    /**
     * Expects the arguments set by newInstance; a fragment created any other way has none, and
     * getArguments() returns null here.
     */
    private void initView(View view) {
        int imageResourceId = getArguments().getInt(BUNDLE_KEY_IMAGE_ID);
        String text = getArguments().getString(BUNDLE_KEY_TEXT);
        ImageView imageView = view.findViewById(R.id.image_view);
        int imageHeight = getArguments().getInt(BUNDLE_KEY_IMAGE_HEIGHT);
        // Zero or negative heights keep the layout's own height; a positive value is in pixels, so
        // 600 makes the image 600 px tall.
        if(imageHeight > 0){
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = imageHeight;
            imageView.setLayoutParams(layoutParams);
        }
        TextView hintView = view.findViewById(com.alrivia.business.ad.R.id.tv_hint);
        // An empty or null text keeps whatever hint the layout already shows.
        if(!TextUtils.isEmpty(text)){
            hintView.setText(text);
        }
        // A resource id of 0 or less skips loading and leaves the image as the layout defines it.
        if(imageResourceId > 0){
            Glide.with(getContext()).load(imageResourceId).into(imageView);
        }
    }

    public static GuideFragment newInstance(int imageResourceId, String text, boolean isGif, int imageHeight) {
        GuideFragment fragment = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY_TEXT, text);
        bundle.putInt(BUNDLE_KEY_IMAGE_ID, imageResourceId);
        bundle.putInt(BUNDLE_KEY_IMAGE_HEIGHT, imageHeight);
        bundle.putBoolean(BUNDLE_KEY_IS_GIF, isGif);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.ellevik.stockscreener.R.layout.fragment_tab_guide, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs here, after inflation, because it looks up child views of the inflated
        // layout.
        initView(view);
    }
}
