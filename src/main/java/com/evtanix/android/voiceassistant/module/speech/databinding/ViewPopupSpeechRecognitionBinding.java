/*
 * Links the speech recognition popup's layout to typed fields. inflate inflates
 * view_popup_speech_recognition and hands its root to bind, which looks up each required child by
 * id. The result holds the root LinearLayout plus five children: close button, bar chart
 * background, bar chart, time text and speech button.
 */
package com.evtanix.android.voiceassistant.module.speech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtanix.android.voiceassistant.module.speech.SpeechBarChartView;

import unnamed.R;

/**
 * Binding of view_popup_speech_recognition: close button, bar chart with its background and time
 * text, and the speech (stop) button.
 */
public final class ViewPopupSpeechRecognitionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final FrameLayout viewSpeechProgressBarBg;
    @NonNull
    public final SpeechBarChartView speechBarChart;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageButton speechButton;

    /**
     * Only bind calls this, after checking each view, so every field is non-null.
     */
    private ViewPopupSpeechRecognitionBinding(@NonNull LinearLayout root, @NonNull ImageButton closeButton,
            @NonNull FrameLayout viewSpeechProgressBarBg, @NonNull SpeechBarChartView speechBarChart,
            @NonNull TextView timeText, @NonNull ImageButton speechButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.viewSpeechProgressBarBg = viewSpeechProgressBarBg;
        this.speechBarChart = speechBarChart;
        this.timeText = timeText;
        this.speechButton = speechButton;
    }

    @NonNull
    public static ViewPopupSpeechRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
        // The popup is inflated with no parent and returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPopupSpeechRecognitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that addView below adds the root at most once, and
        // only on request.
        View root = inflater.inflate(R.layout.view_popup_speech_recognition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPopupSpeechRecognitionBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so when a lookup fails the exception names
        // exactly that view. The nested checks stop at the first missing one.
        int id = R.id.close_button;
        ImageButton closeButton = rootView.findViewById(id);
        if (closeButton != null) {
            id = R.id.view_speech_progress_bar_bg;
            FrameLayout bg = rootView.findViewById(id);
            if (bg != null) {
                id = R.id.speech_bar_chart;
                SpeechBarChartView chart = rootView.findViewById(id);
                if (chart != null) {
                    id = R.id.time_text;
                    TextView timeText = rootView.findViewById(id);
                    if (timeText != null) {
                        id = R.id.speech_button;
                        ImageButton speechButton = rootView.findViewById(id);
                        if (speechButton != null) {
                            // The cast expects the layout's root to be a LinearLayout; any other
                            // root type throws ClassCastException here.
                            return new ViewPopupSpeechRecognitionBinding((LinearLayout) rootView, closeButton,
                                    bg, chart, timeText, speechButton);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root that bind received, as ViewBinding requires.
        return root;
    }
}
