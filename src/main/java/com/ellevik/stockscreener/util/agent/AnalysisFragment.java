/*
 * Base fragment that logs a page-view statistic each time it resumes, plus a logAction helper that
 * forwards any action to AppStatistics.log with the fragment's context. Subclasses set pageName to
 * opt in; a null or empty pageName turns the automatic record off.
 */
package com.ellevik.stockscreener.util.agent;

import app.core.common.util.stat.AppStatistics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class AnalysisFragment extends Fragment {


    //页面id
    public String pageName = null;

    // 跳转页面id
    public String toPage = null;

    // 为 false 时跳过下一次 onResume 的页面记录
    public boolean shouldTrack = true;

    /**
     * Static, so it holds the pageName of the most recently logged fragment across all instances.
     */
    public static String currentAction;

    public void logAction(String actionType, String targId, String toPage, String logmapParam) {
        if(!TextUtils.isEmpty(toPage)) {
            this.toPage = toPage;
        }
        AppStatistics.log(getContext(), actionType, targId, toPage, logmapParam);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Open time is stored on every resume, tracked or not, as whole epoch seconds; for
        // example, 12345678 ms becomes 12345.
        AppStatistics.setOpenTime(String.valueOf(System.currentTimeMillis() / 1000));
        // A false shouldTrack suppresses exactly one record: the else branch resets it, so the
        // next resume logs again. The page name is sent as the action type, with "0" as the target
        // id.
        if (!TextUtils.isEmpty(pageName) && shouldTrack) {
            logAction(currentAction = pageName, "0", null, null);
        } else {
            shouldTrack = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
