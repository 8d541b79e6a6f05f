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

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer of the pictures that STAppUtils.gotoViewPicture opens: "paramType" 0 shows the
 * one picture under "imgUrl", 1 the pictures listed in "imgJson" (a JSON array of urls), side by
 * side to swipe through. "landScapeMode" turns the screen sideways. A tap closes the viewer.
 */
public class TGPictureViewerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.getBooleanExtra("landScapeMode", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        final List<String> urls = readUrls(intent);
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                GlideApp.with(TGPictureViewerActivity.this).load(urls.get(position)).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        setContentView(pager);
    }

    private static List<String> readUrls(Intent intent) {
        List<String> urls = new ArrayList<>();
        if (intent.getIntExtra("paramType", -1) == 0) {
            String url = intent.getStringExtra("imgUrl");
            if (url != null) {
                urls.add(url);
            }
        } else if (intent.getIntExtra("paramType", -1) == 1) {
            String json = intent.getStringExtra("imgJson");
            try {
                JSONArray array = new JSONArray(json == null ? "[]" : json);
                for (int i = 0; i < array.length(); i++) {
                    urls.add(array.getString(i));
                }
            } catch (JSONException e) {
                // Not a list of urls: nothing to show.
            }
        }
        return urls;
    }
}
