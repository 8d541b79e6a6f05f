/*
 * Styles a TextView from attributes, using AttrIndexes to find each attribute in the TypedArray.
 * The constructor stores resource ids for the base, state, gradient and stroke colors, then
 * resolveColors turns them into colors through SkinResourceHelper. resolveColors can be run again
 * to re-resolve the same ids. applyToTextView sets a ColorStateList built from the state colors,
 * and when a gradient or shadow exists it replaces the text with a copy carrying the matching
 * span.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import java.util.Arrays;

public final class TextViewStyler extends HexCodeUtils {
    public final TextView textView;
    public int baseColor;
    public Integer pressedColor;
    public Integer checkedColor;
    public Integer disabledColor;
    public Integer focusedColor;
    public Integer selectedColor;
    public int shadowColor;
    public int strokeColor;
    public int shadowRadius;
    public int textAppearanceId;
    /**
     * An id of -1 means the attribute was not given; resolveColor then yields null, which leaves
     * that state out of the ColorStateList.
     */
    public int pressedColorId = -1;
    public int checkedColorId = -1;
    public int disabledColorId = -1;
    public int focusedColorId = -1;
    public int selectedColorId = -1;
    /**
     * This id starts at 0 rather than -1, so the shadow color is always resolved, falling back to
     * 0, which hasShadow treats as no shadow.
     */
    public int shadowColorId = 0;
    public int[] gradientColors;
    public int[] gradientColorIds;

    public TextViewStyler(TextView textView, TypedArray ta, AttrIndexes indexes) {
        this.textView = textView;

        // 基础文本外观
        textAppearanceId = ta.getResourceId(indexes.getTextColorAttr(), 0);

        // 解析颜色资源ID
        if (ta.hasValue(indexes.getTextPressedColorAttr())) {
            pressedColorId = ta.getResourceId(indexes.getTextPressedColorAttr(), 0);
        }
        // The checked attribute is read only when its index is positive, so a styler whose indexes
        // lack one keeps checkedColorId at -1.
        if (indexes.getTextCheckedColorAttr() > 0 && ta.hasValue(indexes.getTextCheckedColorAttr())) {
            checkedColorId = ta.getResourceId(indexes.getTextCheckedColorAttr(), 0);
        }
        if (ta.hasValue(indexes.getTextDisabledColorAttr())) {
            disabledColorId = ta.getResourceId(indexes.getTextDisabledColorAttr(), 0);
        }
        if (ta.hasValue(indexes.getTextFocusedColorAttr())) {
            focusedColorId = ta.getResourceId(indexes.getTextFocusedColorAttr(), 0);
        }
        if (ta.hasValue(indexes.getTextSelectedColorAttr())) {
            selectedColorId = ta.getResourceId(indexes.getTextSelectedColorAttr(), 0);
        }
        // A gradient needs both start and end colors; a center color makes it three stops,
        // otherwise two.
        if (ta.hasValue(indexes.getTextStartColorAttr()) && ta.hasValue(indexes.getTextEndColorAttr())) {
            if (ta.hasValue(indexes.getTextCenterColorAttr())) {
                gradientColorIds = new int[]{
                        ta.getResourceId(indexes.getTextStartColorAttr(), 0),
                        ta.getResourceId(indexes.getTextCenterColorAttr(), 0),
                        ta.getResourceId(indexes.getTextEndColorAttr(), 0)
                };
            } else {
                gradientColorIds = new int[]{
                        ta.getResourceId(indexes.getTextStartColorAttr(), 0),
                        ta.getResourceId(indexes.getTextEndColorAttr(), 0)
                };
            }
        }

        // The stroke attribute feeds two values: this raw color outlines the gradient span, while
        // its resource id, set below, becomes the skin-resolved shadow color.
        strokeColor =ta.getColor(indexes.getTextStrokeColorAttr(),0);

        // The text stroke is drawn as a shadow of its colour and size around the glyphs.
        if (ta.hasValue(indexes.getTextStrokeColorAttr())) {
            shadowColorId = ta.getResourceId(indexes.getTextStrokeColorAttr(), 0);
        }


        if (ta.hasValue(indexes.getTextStrokeSizeAttr())) {
            shadowRadius = ta.getDimensionPixelSize(indexes.getTextStrokeSizeAttr(), 0);
        }


        resolveColors();
    }


    public void resolveColors() {
        // 获取默认颜色
        int defaultColor = textView.getTextColors().getDefaultColor();

        // 解析特殊状态颜色
        baseColor = resolveColor(textAppearanceId, defaultColor);

        pressedColor = resolveColor(pressedColorId, defaultColor);
        checkedColor = resolveColor(checkedColorId, defaultColor);
        disabledColor = resolveColor(disabledColorId, defaultColor);
        focusedColor = resolveColor(focusedColorId, defaultColor);
        selectedColor = resolveColor(selectedColorId, defaultColor);

        shadowColor = resolveColor(shadowColorId,  0);

        gradientColors = resolveGradientColors(gradientColorIds);
    }

    public ColorStateList createColorStateList() {
        // 如果没有特殊状态颜色，返回单一颜色
        if (pressedColor == null && checkedColor == null &&
                disabledColor == null && focusedColor == null &&
                selectedColor == null) {
            return ColorStateList.valueOf(baseColor);
        }

        // 构建ColorStateList
        int[][] states = new int[6][];
        int[] colors = new int[6];
        int index = 0;

        // ColorStateList uses the first matching entry, so this order sets priority: a pressed and
        // disabled view shows pressedColor.
        if (pressedColor != null) {
            states[index] = new int[]{android.R.attr.state_pressed};
            colors[index] = pressedColor;
            index++;
        }
        if (checkedColor != null) {
            states[index] = new int[]{android.R.attr.state_checked};
            colors[index] = checkedColor;
            index++;
        }
        if (disabledColor != null) {
            // The negated attribute matches when the view is not enabled. With only pressed and
            // disabled set, the list becomes pressed, not enabled and then the empty default.
            states[index] = new int[]{-android.R.attr.state_enabled};
            colors[index] = disabledColor;
            index++;
        }
        if (focusedColor != null) {
            states[index] = new int[]{android.R.attr.state_focused};
            colors[index] = focusedColor;
            index++;
        }
        if (selectedColor != null) {
            states[index] = new int[]{android.R.attr.state_selected};
            colors[index] = selectedColor;
            index++;
        }

        // 默认状态（最后匹配）
        states[index] = new int[]{};
        colors[index] = baseColor;
        index++;

        return new ColorStateList(Arrays.copyOf(states, index),
                Arrays.copyOf(colors, index));
    }

    public SpannableString applyStyles(CharSequence text) {
        SpannableString ss = new SpannableString(text);
        GradientSpan gradientSpan = null;
        ShadowSpan shadowSpan = null;

        // 应用渐变
        if (hasGradient()) {
            gradientSpan = new GradientSpan()
                    .setColors(gradientColors)
                    .setStrokeColor(strokeColor)//轮廓
                    .setPositions(null);
        }

        // 应用阴影
        if (hasShadow()) {
            shadowSpan = new ShadowSpan()
                    .setShadowColor(shadowColor)
                    .setShadowRadius(shadowRadius);
        }

        // 组合效果
        if (gradientSpan != null && shadowSpan != null) {
            CombinedSpan combined = new CombinedSpan(shadowSpan, gradientSpan);
            ss.setSpan(combined, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (gradientSpan != null) {
            ss.setSpan(gradientSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (shadowSpan != null) {
            ss.setSpan(shadowSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ss;
    }

    // 辅助解析方法
    public final Integer resolveDefaultColor(int resId) {
        return resolveColor(resId, baseColor);
    }

    public final Integer resolveColor(int resId, int defaultValue) {
        // Only -1 gives null; any other id yields a color, either from the skin or from
        // defaultValue.
        if (resId == -1) return null;

        // 检查是否为十六进制值
        int colorValue = sanitizeHexValue(resId);
        // Ids for which sanitizeHexValue returns 0 are not looked up and get defaultValue instead.
        if (colorValue != 0) {
            return SkinResourceHelper.getSkinColor(textView.getContext(), resId);
        }

        return defaultValue;
    }

    public final int[] resolveGradientColors(int[] resIds) {
        if (resIds == null) return null;
        // A new array: the ids stay, so resolveColors can resolve them again for the next skin.
        int[] colors = new int[resIds.length];
        for (int i = 0; i < resIds.length; i++) {
            int colorValue = sanitizeHexValue(resIds[i]);
            if (colorValue != 0) {
                colors[i] = SkinResourceHelper.getSkinColor(textView.getContext(), resIds[i]);
            } else {
                colors[i] = baseColor;
            }
        }
        return colors;
    }

    public void applyToTextView() {
        // 设置ColorStateList
        textView.setTextColor(createColorStateList());

        // 应用渐变和阴影效果
        if (hasGradient() || hasShadow()) {
            CharSequence text = textView.getText();
            SpannableString styledText = applyStyles(text);
            textView.setText(styledText);
        }
    }


    public boolean hasGradient() {
        return gradientColors != null && gradientColors.length > 0;
    }

    public boolean hasShadow() {
        // A shadow needs both a nonzero color and a positive radius; the radius stays 0 unless the
        // stroke size attribute was given.
        return shadowColor != 0 && shadowRadius > 0;
    }

    /**
     * Only the id and baseColor change here, with the previous baseColor as the fallback; nothing
     * is applied until applyToTextView runs.
     */
    public TextViewStyler setTextAppearance(int resId) {
        textAppearanceId = resId;
        baseColor = resolveDefaultColor(resId);
        return this;
    }


}
