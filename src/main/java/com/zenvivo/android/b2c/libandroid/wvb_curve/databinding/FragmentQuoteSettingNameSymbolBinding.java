/*
 * Binds the fragment_quote_setting_name_symbol layout, whose root is a NameSymbolSwitchView, to
 * the LinearLayouts ll_name_symbol and ll_symbol_name and to the root under two names. The inflate
 * overloads inflate the layout and pass it to bind; bind can also wrap a view that is already
 * inflated. A missing child ID makes bind throw NullPointerException naming it, and a root of the
 * wrong type throws ClassCastException.
 */
package com.zenvivo.android.b2c.libandroid.wvb_curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.oem.curve.setting.view.NameSymbolSwitchView;
import com.zenvivo.android.b2c.libandroid.wvb_curve.R;

//行情  精简Lite/专业Pro   名称代码 （名称、代码 ）
public final class FragmentQuoteSettingNameSymbolBinding implements ViewBinding {
  @NonNull
  private final NameSymbolSwitchView rootView;

  @NonNull
  public final LinearLayout llNameSymbol;

  @NonNull
  public final LinearLayout llSymbolName;

  /**
   * Same object as rootView, since bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final NameSymbolSwitchView nameSymbolSwitchLl;

  private FragmentQuoteSettingNameSymbolBinding(@NonNull NameSymbolSwitchView rootView,
      @NonNull LinearLayout llNameSymbol, @NonNull LinearLayout llSymbolName,
      @NonNull NameSymbolSwitchView nameSymbolSwitchLl) {
    this.rootView = rootView;
    this.llNameSymbol = llNameSymbol;
    this.llSymbolName = llSymbolName;
    this.nameSymbolSwitchLl = nameSymbolSwitchLl;
  }

  @Override
  @NonNull
  public NameSymbolSwitchView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteSettingNameSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteSettingNameSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; if the flag is true, the root is added to a parent that
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_quote_setting_name_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteSettingNameSymbolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Both children must be LinearLayouts; a view of another class under either ID fails with
      // ClassCastException, not the missing-ID message.
      id = R.id.ll_name_symbol;
      LinearLayout llNameSymbol = rootView.findViewById(id);
      if (llNameSymbol == null) {
        break missingId;
      }

      id = R.id.ll_symbol_name;
      LinearLayout llSymbolName = rootView.findViewById(id);
      if (llSymbolName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child ID is reported ahead
      // of a wrong root type.
      NameSymbolSwitchView nameSymbolSwitchLl = (NameSymbolSwitchView) rootView;

      return new FragmentQuoteSettingNameSymbolBinding((NameSymbolSwitchView) rootView, llNameSymbol,
          llSymbolName, nameSymbolSwitchLl);
    }
    // Reached only through a break, with id holding the lookup that failed; for example, a missing
    // ll_symbol_name leaves id as R.id.ll_symbol_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
