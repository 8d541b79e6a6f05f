/*
 * Binds the fragment_quote_setting_lite_pro_change layout, whose root is itself a
 * LiteProSwitchView, to typed fields for that root and for its two TextViews, tv_lite and tv_pro.
 * The inflate overloads create the layout and pass it to bind, and bind alone wraps a view that is
 * already inflated. If either text view is missing, bind throws NullPointerException naming its
 * ID.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.oem.curve.setting.view.LiteProSwitchView;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

//行情  总   精简、专业  切换模块 （精简 专业 总的一个view）
public final class FragmentQuoteSettingLiteProChangeBinding implements ViewBinding {
  @NonNull
  private final LiteProSwitchView rootView;

  /**
   * Same object as rootView: the root carries this ID, so it is exposed both through getRoot and
   * under this name.
   */
  @NonNull
  public final LiteProSwitchView liteProSwitchLl;

  @NonNull
  public final TextView tvLite;

  @NonNull
  public final TextView tvPro;

  private FragmentQuoteSettingLiteProChangeBinding(@NonNull LiteProSwitchView rootView,
      @NonNull LiteProSwitchView liteProSwitchLl, @NonNull TextView tvLite,
      @NonNull TextView tvPro) {
    this.rootView = rootView;
    this.liteProSwitchLl = liteProSwitchLl;
    this.tvLite = tvLite;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public LiteProSwitchView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteSettingLiteProChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteSettingLiteProChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment is handled below, and a true flag with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_quote_setting_lite_pro_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteSettingLiteProChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Cast instead of looked up, because the root itself is this view; a root of another type
      // throws ClassCastException here, before any ID is checked.
      LiteProSwitchView liteProSwitchLl = (LiteProSwitchView) rootView;

      id = R.id.tv_lite;
      // Searches the root's subtree; a view under this ID that is not a TextView fails the cast
      // instead of being reported as missing.
      TextView tvLite = rootView.findViewById(id);
      if (tvLite == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = rootView.findViewById(id);
      if (tvPro == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root and once as the named switch field.
      return new FragmentQuoteSettingLiteProChangeBinding((LiteProSwitchView) rootView,
          liteProSwitchLl, tvLite, tvPro);
    }
    // Reached only through a break. Example: if tv_lite is found but tv_pro is not, id holds
    // R.id.tv_pro and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
