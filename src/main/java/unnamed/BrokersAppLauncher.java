/*
 * Opens an external trading app by explicit component, and falls back to a browser download page
 * when the launch throws. showJumpDialog reports a show event keyed by source, builds a two-button
 * dialog and wires each button to a click handler. Each handler reports its own event for the same
 * source and dismisses the dialog, and only the confirm handler then launches the app. Sources
 * other than "broker", "setting" and "main" send no events but still see the dialog and its
 * buttons work.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import com.zenvivo.event_capture_api.event.Action;

import java.util.HashMap;
import java.util.Map;

public class BrokersAppLauncher {
    /**
     * Plain alias that delegates to launchBrokersApp.
     */
    public static void startBrokersApp(Context context) {
        launchBrokersApp(context);
    }

    public static void launchBrokersApp(Context context) {
        // An explicit ComponentName targets one activity; if it cannot be started, startActivity
        // throws and the catch turns that into the download page instead of a crash.
        try {
            ComponentName cn = new ComponentName("cn.com.ainvestbrokers", "com.evtanix.plat.android.Hexin");
            Intent intent = new Intent();
            intent.setComponent(cn);
            context.startActivity(intent);
        } catch (Throwable e) {
            Logger18.ofDefault().e("BrokersAppStarter", "start brokers app failed", e);

            // 启动失败时跳转下载页
            openDownloadPage(context);
        }
    }

    public static void openDownloadPage(Context context) {
        // Any failure here, such as no app able to view the URL, is only logged and nothing
        // further is tried.
        try {
            Intent action = new Intent();
            action.setAction(Intent.ACTION_VIEW);
            String url = "https://api.brokers-download.example/download?share_app=i_bro&auto=1";
            action.setData(Uri.parse(url));
            context.startActivity(action);
        } catch (Throwable e) {
            Logger18.ofDefault().e("BrokersAppStarter", "download brokers app failed", e);
        }
    }

    /**
     * A null context returns before any event is sent; a null eventParams is replaced by an empty
     * map, so uploads and both click lambdas get a non-null map.
     */
    public static void showJumpDialog(final Context context, final String source, Map<String, String> eventParams) {
        if (context == null) {
            Logger18.ofDefault().i("BrokersAppStarter", "cant show jump2Brokers dialog, context is null.");
            return;
        }
        if (eventParams == null) {
            eventParams = new HashMap<>();
        }

        if ("broker".equals(source)) {
            CbasReporter4.Companion.getInstance().uploadEvent("mob_trade_openbrokers_pop", Action.SHOW, eventParams);
        } else if ("setting".equals(source)) {
            CbasReporter4.Companion.getInstance().uploadEvent("mob_tradesetting", Action.SHOW, eventParams);
        } else if ("main".equals(source)) {
            CbasReporter4.Companion.getInstance().uploadEvent("mob_trade_openbrokers", Action.SHOW, eventParams);
        }

        final AdjustableDialog dialog = DialogFactory2.createTwoButtonConfirmDialog(
                context,
                context.getString(StringResourceIds.alrivia_trade_compliance_info),
                context.getString(StringResourceIds.trade_button_cancel),
                context.getString(StringResourceIds.alrivia_open_download));
        View view = dialog.getMainView();
        // The button found by cancel_btn is shown in grey and routed to onCancelClick; the one
        // found by ok_btn is shown in blue and routed to onConfirmClick.
        Button confirm = view.findViewById(ViewIdConstants.cancel_btn);
        confirm.setTextColor(ThemeResourceManager.getThemedColor(context, ColorResources.gray_999999));
        // A separate final local is needed because eventParams is reassigned above, and lambdas
        // may only capture effectively final locals.
        final Map<String, String> finalEventParams = eventParams;
        confirm.setOnClickListener((v) -> {
            onCancelClick(source, finalEventParams, dialog, v);
        });
        Button cancel = view.findViewById(ViewIdConstants.ok_btn);
        cancel.setTextColor(ThemeResourceManager.getThemedColor(context, ColorResources.lh_blue_tv_165DFF));
        cancel.setOnClickListener((v) -> {
            onConfirmClick(source, finalEventParams, dialog, context, v);
        });
        dialog.show();
    }

    public static void onConfirmClick(final String source, final Map<String, String> finalEventParams,
            final AdjustableDialog dialog, final Context context, View v) {
        if ("broker".equals(source)) {
            CbasReporter4.Companion.getInstance().uploadEvent("mob_trade_brokerlist_openbrokers_openbrokers", Action.CLICK, finalEventParams);
        } else if ("setting".equals(source)) {
            CbasReporter4.Companion.getInstance().uploadEvent("mob_tradesetting_open", Action.CLICK, finalEventParams);
        } else if ("main".equals(source)) {
            CbasReporter4.Companion.getInstance().uploadEvent("mob_trade_openbrokers_open", Action.CLICK, finalEventParams);
        }
        // The dialog is dismissed before the launch, and the launch runs whatever the source, even
        // when no event matched it.
        dialog.dismiss();
        startBrokersApp(context);
    }

    public static void onCancelClick(final String source, final Map<String, String> finalEventParams,
            final AdjustableDialog dialog, View v) {
        if ("broker".equals(source)) {
            CbasReporter4.Companion.getInstance().uploadEvent("mob_trade_brokerlist_openbrokers_cancel", Action.CLICK, finalEventParams);
        } else if ("setting".equals(source)) {
            CbasReporter4.Companion.getInstance().uploadEvent("mob_tradesetting_cancel", Action.CLICK, finalEventParams);
        } else if ("main".equals(source)) {
            CbasReporter4.Companion.getInstance().uploadEvent("mob_trade_openbrokers_cancel", Action.CLICK, finalEventParams);
        }
        // Cancel only reports and dismisses; it never launches or opens anything.
        dialog.dismiss();
    }
}
