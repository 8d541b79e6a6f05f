/*
 * Turns loosely typed style maps into Android drawing objects. It merges inherited style keys,
 * builds drawable and color state lists from maps keyed 0 normal, 1 pressed and 2 disabled, and
 * makes a BorderDrawable from the background, border width, color, radius and style entries. Raw
 * values are converted through ValueConverter or ColorParser.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DrawableStyleUtils {
    
    public static final String KEY_BACKGROUND_COLOR = "backgroundColor";
    public static final String KEY_COLOR = "color";
    public static final String KEY_BORDER_WIDTH = "borderWidth";
    public static final String KEY_BORDER_COLOR = "borderColor";
    public static final String KEY_BORDER_RADIUS = "borderRadius";
    public static final String KEY_BORDER_STYLE = "borderStyle";
    
    /**
     * Copies each of the six style keys into toMap only when toMap lacks that key, so toMap wins
     * even when its own value is null; a null map on either side makes this a no-op.
     */
    public static void mergeStyle(Map<String, Object> srcMap, Map<String, Object> toMap) {
        
        if (srcMap == null || toMap == null) {
            return;
        }
        
        if (srcMap.containsKey(KEY_BACKGROUND_COLOR) && !toMap.containsKey(KEY_BACKGROUND_COLOR)) {
            toMap.put(KEY_BACKGROUND_COLOR, srcMap.get(KEY_BACKGROUND_COLOR));
        }
        
        if (srcMap.containsKey(KEY_BORDER_WIDTH) && !toMap.containsKey(KEY_BORDER_WIDTH)) {
            toMap.put(KEY_BORDER_WIDTH, srcMap.get(KEY_BORDER_WIDTH));
        }
        
        if (srcMap.containsKey(KEY_BORDER_COLOR) && !toMap.containsKey(KEY_BORDER_COLOR)) {
            toMap.put(KEY_BORDER_COLOR, srcMap.get(KEY_BORDER_COLOR));
        }
        
        if (srcMap.containsKey(KEY_BORDER_RADIUS) && !toMap.containsKey(KEY_BORDER_RADIUS)) {
            toMap.put(KEY_BORDER_RADIUS, srcMap.get(KEY_BORDER_RADIUS));
        }
        
        if (srcMap.containsKey(KEY_BORDER_STYLE) && !toMap.containsKey(KEY_BORDER_STYLE)) {
            toMap.put(KEY_BORDER_STYLE, srcMap.get(KEY_BORDER_STYLE));
        }
        
        if (srcMap.containsKey(KEY_COLOR) && !toMap.containsKey(KEY_COLOR)) {
            toMap.put(KEY_COLOR, srcMap.get(KEY_COLOR));
        }
        
    }
    
    
    // keys: 2 = disabled, 1 = pressed, 0 = normal
    public static StateListDrawable buildStateListDrawable(Map<Integer, Drawable> drawableMap) {
        // StateListDrawable uses the first state set that matches, so disabled is added before
        // pressed, and the empty set, which matches every state, comes last as the fallback. A
        // null drawableMap throws NullPointerException, and an absent key just adds no state.
        StateListDrawable stateListDrawable = new StateListDrawable();
        if (drawableMap.containsKey(2)) {
            stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, drawableMap.get(2));
        }
        if (drawableMap.containsKey(1)) {
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, drawableMap.get(1));
        }
        if (drawableMap.containsKey(0)) {
            stateListDrawable.addState(new int[]{}, drawableMap.get(0));
        }
        return stateListDrawable;
    }
    
    
    /**
     * Uses the same order as the drawable version, for the same first-match reason.
     */
    public static ColorStateList buildColorStateList(Map<Integer, Integer> colors) {
        List<int[]> states = new ArrayList<int[]>();
        List<Integer> colorList = new ArrayList<Integer>();
        
        if (colors.containsKey(2)) {
            states.add(new int[]{-android.R.attr.state_enabled});
            colorList.add(colors.get(2));
        }
        if (colors.containsKey(1)) {
            states.add(new int[]{android.R.attr.state_pressed});
            colorList.add(colors.get(1));
        }
        if (colors.containsKey(0)) {
            states.add(new int[]{});
            colorList.add(colors.get(0));
        }
        
        // With none of the keys 0, 1 or 2 the method returns null. Example: {0: c0, 2: c2} yields
        // states [[-enabled], []] with colors [c2, c0].
        if (states.size() > 0) {
            int[][] statesArr = new int[states.size()][];
            int[] colorArr = new int[colorList.size()];
            
            for (int i = 0; i < colorList.size(); i++) {
                // Unboxing here throws NullPointerException if a map value was null.
                colorArr[i] = colorList.get(i);
            }
            
            return new ColorStateList(states.toArray(statesArr), colorArr);
        }
        return null;
    }

    /**
     * Builds a {@link BorderDrawable} from the provided style map.
     * Keys that are present but map to {@code null} are skipped.
     *
     * @param styleMap a map containing drawable style configuration values.
     * @return a configured {@link BorderDrawable}, or {@code null} if input is {@code null}.
     */

    public static Drawable buildBorderDrawable(Map<String, Object> styleMap) {
        if (styleMap == null) return null;

        // When the key is absent, setBackgroundColor still receives null.
        Integer backgroundColor = styleMap.containsKey(KEY_BACKGROUND_COLOR)
                ? ValueConverter.parseColor(styleMap.get(KEY_BACKGROUND_COLOR))
                : null;

        BorderDrawable drawable = new BorderDrawable();
        drawable.setBackgroundColor(backgroundColor);
        if (styleMap.containsKey(KEY_BORDER_WIDTH)) {
            Object rawWidth = styleMap.get(KEY_BORDER_WIDTH);
            // Width and radius are skipped when the raw value is null, while the border color is
            // skipped only when parsing yields null.
            if (rawWidth != null) drawable.setBorderWidth(ValueConverter.parseSize(rawWidth));
        }

        if (styleMap.containsKey(KEY_BORDER_COLOR)) {
            Object value = styleMap.get(KEY_BORDER_COLOR);
            Integer color = ValueConverter.parseColor(value);
            if (color != null) drawable.setBorderColor(color);
        }

        if (styleMap.containsKey(KEY_BORDER_RADIUS)) {
            Object rawRadius = styleMap.get(KEY_BORDER_RADIUS);
            if (rawRadius != null) drawable.setBorderRadius(ValueConverter.parseSize(rawRadius));
        }

        if (styleMap.containsKey(KEY_BORDER_STYLE)) {
            Object value = styleMap.get(KEY_BORDER_STYLE);
            // A non-null style value that is not a String throws ClassCastException.
            if (value != null) drawable.setBorderStyle((String) value);
        }

        return drawable;
    }
    
    /**
     * Reads only the color key and parses it only when it is a String. Any other type, a missing
     * key or a null map yields null.
     */
    public static Integer parseColor(Map<String, Object> styleMap) {

        if (styleMap == null) {
            return null;
        }

        Integer color = null;
        if (styleMap.containsKey(KEY_COLOR)) {
            Object obj = styleMap.get(KEY_COLOR);
            if (obj instanceof String) {
                color = ColorParser.parse((String) obj);
            }
        }

        return color;
    }
}
