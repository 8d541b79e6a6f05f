/*
 * An input box that plays a scale animation on a text overlay whenever setText receives non-empty
 * text. It holds an edit text and an invisible text view, built from the same attributes and added
 * as children in onFinishInflate. During the animation the edit text's glyphs turn transparent and
 * the overlay is shown. Afterwards the edit text takes its colors back from the overlay.
 * setInputDataType can attach a watcher that reverts any edit that is not an optionally
 * "$"-prefixed non-negative decimal.
 */
package com.evtanix.android.component.hangqing;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinEditText;
import com.landevex.skinwidget.base.SkinFrameLayout;
import com.landevex.skinwidget.base.SkinTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.StringUtils4;

/**
 * 带缩放动画的可编辑的文本框
 * 
 *
 */
public class ZoomInAndOutEditText extends SkinFrameLayout {

    public static final int DATA_TYPE_DIGTAL = 0x01;

    public SkinEditText editText;

    public SkinTextView shadowTextView;

    /**
     * When false, setText fills both views without animating.
     */
    public boolean runAnimator = true;

    /**
     * Multiplies the 200 ms base duration; for example, 1.5 gives 300 ms.
     */
    public double scaling = 1;

    /**
     * Loaded on the first animated setText and reused; each later run replaces its listener.
     */
    public Animation zoomAnimation;

    public ZoomInAndOutEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs);
    }

    public ZoomInAndOutEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public ZoomInAndOutEditText(Context context) {
        super(context);
        initViews(context, null);
    }

    public final void initViews(Context context, AttributeSet attrs) {
        // Both inner views read the same attribute set this frame received.
        editText = new SkinEditText(context, attrs);
        editText.setId(0xFFFFFFFF);
        // 默认设定的背景不要
        editText.setBackgroundResource(R.drawable.bg_zoom_edit_text);
        editText.setPadding(0, 0, 0, 0);
        editText.setSingleLine();

        shadowTextView = new SkinTextView(context, attrs);
        shadowTextView.setId(0xFFFFFFFF);
        shadowTextView.setBackgroundColor(getResources().getColor(com.evtanix.plat.ad.R.color.transparent));
        // Kept invisible except while the zoom animation runs.
        shadowTextView.setVisibility(View.INVISIBLE);
    }

    public EditText getEditText() {
        return editText;
    }

    public int getSelectionStart(){
       return editText.getSelectionStart();
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
    }

    public void setInputDataType(int type) {
        switch (type) {
            case DATA_TYPE_DIGTAL:
                // Each call with DATA_TYPE_DIGTAL adds another watcher; any other type is ignored.
                this.editText.addTextChangedListener(new NumberInputWatcher());
                break;
            default:
                break;
        }
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        editText.removeTextChangedListener(watcher);
    }
    
    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }
    
    public void setImeActionLabel(CharSequence label, int actionId){
        editText.setImeActionLabel(label, actionId);
    }
    
    public void setTextColor(int color) {
        editText.setTextColor(color);
        // Both views are set because the edit text copies the overlay's colors after each
        // animation, which would otherwise undo a change made only to the edit text.
        shadowTextView.setTextColor(color);
    }

    public void setSelection(int pos) {
    	// Any exception from the edit text, such as one for a position past the end of the text,
    	// is swallowed.
    	try {
    		editText.setSelection(pos);
		} catch (Exception e) {
		}
    	
    }

    public void setText(CharSequence text) {
        // Returns quietly if initViews has not yet created the edit text.
        if (editText == null) {
            return;
        }
        editText.setText(text);
        if (editText.getText()!=null) {
            editText.setSelection(editText.getText().toString().length());
        }
        shadowTextView.setText(text);
        if (text != null && !TextUtils.isEmpty(text.toString()) && runAnimator) {
            if (zoomAnimation == null) {
                zoomAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.font_weituo_scale);
            }

            // Recomputed on every call, so a new setScaling value applies to the next text.
            zoomAnimation.setDuration((long) (scaling * 200));
            zoomAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {
                    shadowTextView.setVisibility(View.VISIBLE);
                    // Hides the edit text's glyphs so only the scaling overlay is seen.
                    editText.setTextColor(getResources().getColor(com.evtanix.plat.ad.R.color.transparent));
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    // Restores the edit text from the overlay's color list, which setTextColor
                    // keeps in step.
                    editText.setTextColor(shadowTextView.getTextColors());
                    shadowTextView.setVisibility(View.INVISIBLE);
                }
            });

            shadowTextView.startAnimation(zoomAnimation);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The overlay is added last, so it draws above the edit text.
        this.addView(editText);
        this.addView(shadowTextView);
    }

    public void setHint(CharSequence hint) {
        this.editText.setHint(hint);
    }

    public void setHint(int hintId) {
        this.editText.setHint(hintId);
    }

    public void setHintTextColor(int hintTextColor) {
        this.editText.setHintTextColor(hintTextColor);
    }

    public class NumberInputWatcher implements TextWatcher {
        public String lastText = "";

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Captures the text as it was before each change, as the value to restore.
            lastText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!isValidInput(s.toString())){
                // The revert goes through the outer setText, so the watcher runs again on the
                // restored valid text, leaves lastText equal to it, and also plays the zoom when
                // runAnimator is on.
                setText(lastText);
                if (!TextUtils.isEmpty(s.toString())) {
                    editText.setSelection(lastText.length());
                }
            } else {
                lastText = s.toString();
            }
        }
        
        // 可选的"$"前缀，后接非负数字，可带一个小数点
        public final boolean isValidInput(String input) {
            // Empty input counts as valid, so the field can be cleared.
            if (TextUtils.isEmpty(input)) {
                return true;
            }
            if (input.startsWith("$")) {
                // One leading "$" is stripped; "$12.5" passes, while "$" alone leaves "" and fails
                // the pattern.
                return isValidNumber(input.substring(1));
            }
            return isValidNumber(input);

        }

        public final boolean isValidNumber(String number) {
            if (number.startsWith(".")) {
                // With a leading dot, the rest is judged by StringUtils4.isNumeric instead of the
                // pattern.
                return StringUtils4.isNumeric(number.substring(1));
            }
            // One or more digits, an optional dot and optional digits: "12." and "12.50" pass,
            // while "1.2.3", "-1" and "1e5" fail.
            Pattern pattern = Pattern.compile("^\\d+\\.?\\d*$");
            Matcher matcher = pattern.matcher(number);
            return matcher.find();
        }
    }

    public void setRunAnimator(boolean runAnimator) {
        this.runAnimator = runAnimator;
    }

    public void setScaling(double scaling) {
        this.scaling = scaling;

    }

	@Override
	public void setBackgroundResource(int resid) {
		// Applies to the inner edit text, not to this frame.
		this.editText.setBackgroundResource(resid);
	}

}
