package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * familyName may be null; style is passed through unchanged.
 */
public interface TypefaceLoader {

    /**
     * 加载字体
     * @param familyName   字体名称
     * @param style 风格
     */
    Typeface createTypeface(@NonNull Context context, @Nullable String familyName, int style) ;
}
