/*
 * Base FragmentActivity for secondary screens. Each resume reapplies a translucent status bar and
 * a colour that depends on the user's VIP status. Every setContentView variant zeroes the root
 * view's padding. When the activity is recreated from saved state, it starts Hexin and finishes
 * itself. Permission results are forwarded to PermissionManager.
 */
package com.evtanix.plat.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.util.HexinUtils;

import unnamed.PermissionManager;

public class ParentFragmentActivity extends FragmentActivity {
    @Override
    public void onResume() {
        super.onResume();
        MiddlewareProxy.statusTranslucentAndSetColor(this);
        MiddlewareProxy.changeStatusBackgroud(this, HexinUtils.isUserVIP());
    }

    private void setStatusPadding(View decor) {
        if (decor == null) {
            return;
        }
        // Drops any padding the root view had, including padding set in layout XML.
        decor.setPadding(0, 0, 0, 0);
    }

    @Override
    public void setContentView(View view) {
        setStatusPadding(view);
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        setStatusPadding(view);
        super.setContentView(view, params);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the root's XML layout parameters, so the root is then
        // added with the default full-size parameters.
        View decor = getLayoutInflater().inflate(layoutResID, null);
        setStatusPadding(decor);
        super.setContentView(decor);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Recreated from a saved state: relaunch the main activity
            Intent intent = new Intent(ParentFragmentActivity.this, Hexin.class);
            startActivity(intent);
            // super.onCreate must still run after finish, because Android throws if an activity's
            // onCreate skips it.
            finish();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionManager.getInstance().handlePermissionResult(requestCode, permissions, grantResults);//处理权限
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            // Only request code 3001 is routed to PermissionManager.handleResult; every code still
            // reaches super.
            case 3001:
                PermissionManager.getInstance().handleResult();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
        return;
    }
}
