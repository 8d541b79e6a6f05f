/*
 * onCreate reads the extras into a list of picture addresses and a start index, then shows them in
 * a ViewPager. Its adapter builds one ImageView per page and loads the picture through GlideApp.
 * The list is filled once, before the adapter is set, and is not changed afterwards, so getCount
 * stays stable.
 */
package com.welvevik.train.common;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvevik.train.common.imageloader.GlideApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer of the pictures that STAppUtils.gotoViewPicture opens: "paramType" 0 shows the
 * one picture under "imgUrl", 1 the pictures of "imgJson" ({"currentIndex", "originImages",
 * "detailImages"}: the detail images, else the originals), side by side to swipe through, starting
 * at currentIndex. "landScapeMode" turns the screen sideways. A tap closes the viewer.
 */
public class TGPictureViewerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.getBooleanExtra("landScapeMode", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        final List<String> urls = new ArrayList<>();
        // readUrls both fills urls and returns the start index. An unknown paramType or unreadable
        // JSON leaves urls empty, which gives an empty black pager.
        int currentIndex = readUrls(intent, urls);
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView itself, because instantiateItem returns
                // the view it added.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Loading goes through GlideApp, which hands on to Glide.with for this activity,
                // so requests follow the activity's lifecycle.
                GlideApp.with(TGPictureViewerActivity.this).load(urls.get(position)).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Called when the pager drops a page far from the current one; removing the view
                // keeps the container in step with the pages it holds.
                container.removeView((View) object);
            }
        });
        // Set after the adapter so there are pages to move to. ViewPager clamps an index out of
        // range, e.g. 5 with three pictures shows the last one.
        pager.setCurrentItem(currentIndex);
        setContentView(pager);
    }

    /** Fills urls from the intent and returns the index to start at. */
    private static int readUrls(Intent intent, List<String> urls) {
        int paramType = intent.getIntExtra("paramType", -1);
        if (paramType == 0) {
            String url = intent.getStringExtra("imgUrl");
            if (url != null) {
                urls.add(url);
            }
        } else if (paramType == 1) {
            try {
                // A missing or malformed imgJson ends in the catch below, so the method falls
                // through to return 0.
                JSONObject json = new JSONObject(intent.getStringExtra("imgJson"));
                JSONArray images = json.optJSONArray("detailImages");
                // An empty detailImages array counts as missing, so originImages is used.
                if (images == null || images.length() == 0) {
                    images = json.optJSONArray("originImages");
                }
                for (int i = 0; images != null && i < images.length(); i++) {
                    // getString can throw partway through; the urls added so far stay, and the
                    // start index falls back to 0.
                    urls.add(images.getString(i));
                }
                // currentIndex is returned only on this path; when the key is absent it gives 0.
                return json.optInt("currentIndex", 0);
            } catch (JSONException | NullPointerException e) {
                // No readable picture list: nothing to show.
            }
        }
        return 0;
    }
}
