/*
 * Forwards a theme to the wrapped observer only when it differs from the last forwarded theme in
 * more than night mode; mTheme keeps that last forwarded value.
 */
package com.evtanix.plat.ad.theme;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import java.util.Objects;

public final class ThemeIgnoreNightModeObserver implements Observer<Theme> {

    @NonNull
    private final Observer<Theme> mObserver;

    @Nullable
    private Theme mTheme;

    private ThemeIgnoreNightModeObserver(@NonNull Observer<Theme> observer) {
        this.mObserver = observer;
    }

    @NonNull
    public static ThemeIgnoreNightModeObserver composite(@NonNull Observer<Theme> observer) {
        return new ThemeIgnoreNightModeObserver(observer);
    }

    @Override
    public void onChanged(@Nullable Theme theme) {
        if (Objects.equals(mTheme, theme)) {
            return;
        }

        Theme old = mTheme;
        // Dropped night-mode-only changes leave mTheme as is; a null after a non-null theme
        // passes, as equalsIgnoreNightMode is false with one null side.
        if (old != null && Theme.equalsIgnoreNightMode(theme, old)) {
            return;
        }

        mTheme = theme;
        mObserver.onChanged(theme);
    }
}
