/*
 * Base activity that applies the stored language and installs a layout-inflater factory chain
 * before the superclass onCreate runs. The chain is the language-aware factory followed by a
 * ThemeListener. The listener is also registered with the theme manager, and onDestroy releases
 * and unregisters it.
 */
package com.evtanix.plat.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;

import androidx.annotation.Nullable;

import com.alrivia.business.setting.LayoutInflaterFactory;
import com.alrivia.business.setting.language.LanguageRepository;
import com.alrivia.business.setting.language.Languages;

import unnamed.LightHorseThemeManager;
import unnamed.ThemeListener;

/**
 * Hexin Activity
 *
 */
public class ParentActivity extends TranStatusParentActivity {

    public Menu menu = null;

    public Menu getMenu() {
        return menu;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    @Nullable
    public ThemeListener themeHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LanguageRepository repository = LanguageRepository.of(this);
        Languages.apply(this, repository.getLanguage());
        LayoutInflaterFactory factory = LayoutInflaterFactory.of(repository::getLanguage);
        themeHolder = ThemeListener.create();
        LightHorseThemeManager.getInstance().addListener(themeHolder);
        LayoutInflater.Factory2 fac = factory.andThen(themeHolder);
        // LayoutInflater allows a factory to be set only once and throws IllegalStateException on
        // a second set; it runs before super.onCreate so the chain is in place for any inflation
        // the superclass performs.
        getLayoutInflater().setFactory(fac);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Nulling the field after release makes a repeated onDestroy do nothing.
        if (themeHolder != null) {
            themeHolder.release();
            LightHorseThemeManager.getInstance().removeListener(themeHolder);
            themeHolder = null;
        }
    }
}
