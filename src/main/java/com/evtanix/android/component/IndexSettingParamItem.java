/*
 * Binds one editable indicator parameter to a text field and a seek bar that are kept in step with
 * each other. setModel fills the labels and parses the allowed range into minValue and maxValue.
 * It sets the bar's maximum before it writes the value, so the text watcher maps the value onto
 * the new bounds. The mapping is progress = value - minValue. The text watcher moves the bar or
 * clamps the text, the bar listener writes the value back into the field, and each text change
 * ends with a call to the registered OnParamChangeListener.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alrivia.business.R;
import com.evtanix.android.view.DrawLine;
import com.evtanix.plat.android.HexinApplication;

import unnamed.ActivityUtils;
import unnamed.IndexParamModel;
import unnamed.ThemeResourceManager;

public class IndexSettingParamItem extends RelativeLayout {
    public TextView declearText;
    public TextView nameText;
    /**
     * Upper and lower bounds of the value, 250 and 1 until setModel parses a range; the bar's
     * maximum is their difference, so with these defaults progress runs from 0 to 249.
     */
    public int maxValue = 250;
    public SeekBar seekBar;
    public int minValue = 1;
    public TextView editLabel;
    public TextView unitText;
    public EditText editText;
    public TextView scopeText;
    public TextView maxText;
    public TextView minText;
    public DrawLine drawLine;

    /**
     * Notified after every text change, including changes the watcher makes itself.
     */
    public OnParamChangeListener paramChangeListener;
    public IndexParamModel model;

    public void setOnParamChangeListener(OnParamChangeListener paramChangeListener) {
        this.paramChangeListener = paramChangeListener;
    }

    public IndexSettingParamItem(Context context) {
        super(context);
    }

    public IndexSettingParamItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexSettingParamItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Looks up the inflated children, applies theme colors and wires both listeners; setModel uses
     * these views, so it can only run after inflation has finished.
     */
    public void onFinishInflate() {
        declearText = findViewById(com.ellevik.stockscreener.R.id.index_param_declear);
        declearText.setTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_title_rank2));
        nameText = findViewById(com.ellevik.stockscreener.R.id.index_param_name);
        nameText.setTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_title_rank2));
        editText = findViewById(com.ellevik.stockscreener.R.id.index_param_edit);
        editLabel = findViewById(com.ellevik.stockscreener.R.id.index_param_edit_label);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With accessibility on, the bar is not synced at all; only values above maxValue
                // are cut back to maxValue.
                if (!ActivityUtils.isAccessibilityEnabled(HexinApplication.getApp())) {
                    // Clearing the field moves the bar to 0; the bar listener then leaves the
                    // field empty because of its empty-text check.
                    if ("".equals(s.toString())) {
                        seekBar.setProgress(0);
                    } else {
                        // The text must parse as an int, or valueOf throws NumberFormatException.
                        int editValue = Integer.valueOf(s.toString());
                        int seekBarProgress = seekBar.getProgress() + minValue;
                        // An in-range value that differs from the bar moves the bar: with minValue
                        // 5, typing 20 sets progress 15.
                        if (editValue >= minValue && editValue <= maxValue
                                && seekBarProgress != editValue) {
                            seekBar.setProgress(
                                    editValue - minValue);
                        } else if (editValue < minValue) {
                            // Below minValue the bar goes to 0; if that moves the bar, the bar
                            // listener rewrites the field with minValue.
                            seekBar.setProgress(0);
                        } else if (editValue > maxValue) {
                            // Above maxValue the field reverts to the bar's value, which re-enters
                            // this watcher. With minValue 1 and progress 9, typing 300 writes
                            // "10". The nested call finds 10 equal to the bar and changes nothing,
                            // so the listener is notified once by the nested call and once by this
                            // one.
                            editText.setText(String.valueOf(seekBarProgress));
                        }
                    }
                } else {
                    if (!"".equals(s.toString())) {
                        int editValue = Integer.valueOf(s.toString());
                        if (editValue > maxValue) {
                            editText.setText(String.valueOf(maxValue));
                        }
                    }
                }
                // Keeps the cursor at the end after any rewrite of the text.
                editText.setSelection(editText.getText().toString().length());
                if (paramChangeListener != null) {
                    paramChangeListener.onParamChanged();
                }
            }
        });
        editText.setBackgroundResource(ThemeResourceManager.getThemedDrawable(getContext(), com.ellevik.stockscreener.R.drawable.edit_set_param));
        editText.setTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_title_rank2));
        scopeText = findViewById(com.ellevik.stockscreener.R.id.index_param_edit_scope);
        unitText = findViewById(com.ellevik.stockscreener.R.id.index_param_danwei);
        unitText.setTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_title_rank2));
        drawLine = findViewById(com.ellevik.stockscreener.R.id.draw_line);

        minText = findViewById(com.ellevik.stockscreener.R.id.setparam_seekbar_min);
        maxText = findViewById(com.ellevik.stockscreener.R.id.setparam_seekbar_max);
        minText.setTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_title_rank2));
        maxText.setTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_title_rank2));
        seekBar = findViewById(com.ellevik.stockscreener.R.id.setparam_seekbar);
        // The bar and its end labels are kept out of accessibility services.
        seekBar.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        minText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        maxText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        seekBar.setProgressDrawable(getContext().getResources().getDrawable(ThemeResourceManager.getThemedDrawable(getContext(), com.ellevik.stockscreener.R.drawable.seekbar_style)));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress back to a value: with minValue 5, progress 15 gives 20.
                int value = minValue + progress;
                String text = editText.getText().toString();
                // Writes only when the text differs, which stops the field and the bar from
                // updating each other without end. It also leaves an empty field alone at progress
                // 0, so clearing the field is not undone.
                if (!(value + "").equals(text) && !("".equals(text) && progress == 0)) {
                    editText.setText(value + "");
                    editText.setSelection(editText.getText().toString().length());
                }
            }
        });
        super.onFinishInflate();
    }

    /**
     * Requires onFinishInflate to have run, since it uses the views found there.
     */
    public void setModel(IndexParamModel model) {
        this.model = model;
        if (!model.showDrawLine) {
            this.drawLine.setVisibility(View.GONE);
        } else {
            this.drawLine.setIndex(model.index);
            this.drawLine.setVisibility(View.VISIBLE);
        }
        if (model.declare == null) {
            this.declearText.setVisibility(View.GONE);
        } else {
            this.declearText.setText(model.declare);
            this.declearText.setVisibility(View.VISIBLE);
        }

        if (model.subLabel == null) {
            this.nameText.setVisibility(View.GONE);
        } else {
            if(model.wrapName) {
                // 按配置的字数限制名称宽度
                if(model.nameEms > 0){
                    nameText.setEms(model.nameEms);
                    nameText.setGravity(Gravity.LEFT);
                }
            }

            this.nameText.setText(model.subLabel);
            this.nameText.setVisibility(View.VISIBLE);
        }

        // Without a range, the labels show 1 and 250, but the bar maximum comes from the current
        // minValue and maxValue, which keep any values a previous range set on this view.
        if (model.range == null) {
            this.scopeText.setVisibility(View.GONE);
            minText.setText("1");
            maxText.setText("250");
            seekBar.setMax(maxValue - minValue);
        } else {
            this.scopeText.setText(model.range);
            // splitNumbers needs a non-digit after the second number: "(5-60)" gives min 5, max 60
            // and a bar maximum of 55.
            String[] scope = splitNumbers(model.range);
            minText.setText(scope[0]);
            maxText.setText(scope[1]);
            maxValue = Integer.valueOf(scope[1]);
            minValue = Integer.valueOf(scope[0]);
            seekBar.setMax(maxValue - minValue);
        }

        // Set after the bar maximum, so the watcher places the value against the new range.
        this.editText.setText(model.value);

        if (model.unit == null) {
            this.unitText.setVisibility(View.GONE);
        } else {
            this.unitText.setText(model.unit);
            // Reads minValue and maxValue, so it must follow the range parsing above.
            this.unitText.setContentDescription(getContext().getString(com.ellevik.stockscreener.R.string.unit) + model.unit + "  " + getContext().getString(com.ellevik.stockscreener.R.string.value_interval)
                    + minValue + getContext().getString(com.ellevik.stockscreener.R.string.to) + maxValue);
            this.unitText.setVisibility(View.VISIBLE);
        }
        if (model.label != null) {
            this.editLabel.setText(model.label);
        }
    }

    public static interface OnParamChangeListener {

        public void onParamChanged();
    }

    public IndexParamModel getModel() {
        return this.model;
    }

    /**
     * Collects runs of decimal digits into a two-slot array that starts as {"0","0"}. A run is
     * stored only when a non-digit follows it, so "(1-250)" gives {"1","250"} while "1-250" gives
     * {"1","0"}. Minus signs are not digits, so "-5" reads as "5". The input may hold at most two
     * terminated runs; a third would write past the two slots and throw
     * ArrayIndexOutOfBoundsException.
     */
    public final String[] splitNumbers(String str) {
        String[] temp = {"0", "0"};
        if (str != null && !"".equals(str)) {
            String tempNumber = "";
            int i = 0;
            for (int j = 0; j < str.length(); j++) {
                if (str.charAt(j) >= '0' && str.charAt(j) <= '9') {
                    tempNumber += str.charAt(j);
                } else {
                    if (!"".equals(tempNumber)) {
                        temp[i] = tempNumber;
                        i++;
                        tempNumber = "";
                    }
                }
            }
        }
        return temp;
    }
}
