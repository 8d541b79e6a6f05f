/*
 * Shows a page inside a Fragment. onCreate reads a NavPage from the arguments, and onCreateView
 * builds a HummerLayout; when the page's field b has text, it creates a fresh d on that layout and
 * passes b to it through s(). The d instance is kept in a field so that onPause, onResume and
 * onDestroy can each call one method on it, and all three skip the call while it is null. The
 * empty methods q, o and r are hooks: q gets errors, o gets the FalconPage from g(), and r gets
 * what onSucceed receives.
 */
package com.didi.hummer;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.didi.hummer.adapter.navigator.NavPage;
import com.didi.hummer.render.style.HummerLayout;

import unnamed.FalconPage;
import unnamed.HummerParams;
import unnamed.KeyboardUtils2;
import unnamed.ToastUtils3;
import unnamed.ToolsConfig;

public class HummerFragment extends Fragment {
    /**
     * Set in onAttach, which runs before onCreate, so f.i and initView get a non-null context.
     */
    public Context a;
    /**
     * Null when there are no arguments or no "PAGE_MODEL" entry; onCreateView checks this before
     * n() and s() use it.
     */
    public NavPage b;
    public HummerLayout c;
    public d d;

    public ToolsConfig j() {
        return null;
    }

    public String k() {
        return "_HUMMER_SDK_NAMESPACE_DEFAULT_";
    }

    public void initData() {
        this.b = m();
    }

    public void initView() {
        this.c = new HummerLayout(this.a);
        this.c.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // hide the soft keyboard when the page is touched
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyboardUtils2.hideKeyboard(view);
                }
                // Returning false leaves the event unconsumed, so the layout still handles it.
                return false;
            }
        });
    }

    public void n() {
        // If n() runs again, the old instance gets r() before the field is replaced.
        if (this.d != null) {
            this.d.r();
        }
        HummerLayout layout = this.c;
        String namespace = k();
        j();
        this.d = new d(layout, namespace, null);
        // o receives the FalconPage before F and G run, so it comes before the callback is set.
        o(this.d.g());
        this.d.F(this.b);
        this.d.G(new d.b() {
            @Override
            public void onFailed(Exception exc) {
                HummerFragment.this.q(exc);
            }

            @Override
            public void onSucceed(FalconPage falconPage, HummerParams hummerParams) {
                HummerFragment.this.r(falconPage, hummerParams);
            }
        });
    }

    public NavPage m() {
        if (getArguments() == null) {
            return null;
        }
        return (NavPage) getArguments().getSerializable("PAGE_MODEL");
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context2) {
        super.onAttach(context2);
        this.a = context2;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        f.i(this.a);
        // This runs in onCreate so that b is set before onCreateView reads it.
        initData();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        d renderer = this.d;
        if (renderer != null) {
            renderer.r();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        d renderer = this.d;
        if (renderer != null) {
            renderer.s();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        d renderer = this.d;
        if (renderer != null) {
            renderer.u();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        initView();
        NavPage navPage = this.b;
        // isEmpty also covers a null b.b. On this path d stays null, and the bare layout is still
        // returned.
        if (navPage == null || TextUtils.isEmpty(navPage.b)) {
            q(new RuntimeException("page url is empty"));
            ToastUtils3.showToastOnMainThread("page url is empty", 0);
        } else {
            n();
            s();
        }
        return this.c;
    }

    public void q(@NonNull Exception exc) {
    }

    public void s() {
        // When b() is true, D gets the string even if it starts with "/". Otherwise "/a.js" goes
        // to C and "a.js" goes to B.
        if (this.b.b()) {
            this.d.D(this.b.b);
        } else if (this.b.b.startsWith("/")) {
            this.d.C(this.b.b);
        } else {
            this.d.B(this.b.b);
        }
    }

    public void o(FalconPage falconPage) {
    }

    public void r(@NonNull FalconPage falconPage, @NonNull HummerParams hummerParams) {
    }
}
