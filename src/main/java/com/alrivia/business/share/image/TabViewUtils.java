/*
 * Reads the private text view inside a Material tab view through reflection. It logs a warning and
 * returns null when the field is missing or can't be read.
 */
package com.alrivia.business.share.image;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

import unnamed.Logger18;

final class TabViewUtils {

  private TabViewUtils() { /* Empty */ }

  public static TextView getTextViewFromTab(TabLayout.TabView tabView) {
    try {
      // The field is looked up by its declared name, so a library build without it ends in the
      // catch.
      Field textViewField = TabLayout.TabView.class.getDeclaredField("textView");
      textViewField.setAccessible(true);
      return (TextView) textViewField.get(tabView);
    } catch (NoSuchFieldException | IllegalAccessException e) {
      Logger18.ofDefault().w("TabViewUtil", "getTextViewFromTab failed", e);
      return null;
    }
  }

}
