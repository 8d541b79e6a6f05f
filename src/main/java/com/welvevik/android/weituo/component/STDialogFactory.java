/*
 * Builds the themed pop-up dialogs used on the trading screens. The short overloads fill in
 * defaults and call the full one-button or two-button builders. Each builder creates a HexinDialog
 * with the JiaoYiDialog style and inflates a layout. It then finds the title, content, line and
 * button views by id, colors them through ThemeProvider, sets their text and installs the view as
 * the dialog's content. The null-checking builders return null instead of throwing, so callers
 * must check the result. A separate builder sizes and places a dialog window exactly over a
 * navigation bar container and puts the bar view inside it.
 */
package com.welvevik.android.weituo.component;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welvevik.services.ThemeProvider;
import com.welvevik.util.STHexinUtils;

import unnamed.ColorIds;
import unnamed.DimenIds;
import unnamed.DrawableIds;
import unnamed.LayoutIds10;
import unnamed.StringIds;
import unnamed.StyleIds;
import unnamed.WidgetIds;

public final class STDialogFactory
{
    public static final String TAG = "DialogFactory";

    private STDialogFactory()
    {}

    public static HexinDialog getOneBtnDialog( Context context, String dialogTitle, String msg, String okBtnString )
    {
        // Passes -1, the sentinel the full builder reads as "apply no auto-link mask".
        return getOneBtnDialog( context, dialogTitle, msg, okBtnString, -1 );
    }

    public static Dialog getStandardWebLoadAnimatorDialog( Context context, View navigationBar, ViewGroup navBarContainer )
    {
        // Any missing argument yields null, so callers must null-check before show().
        if ( context == null || navigationBar == null || navBarContainer == null)
        {
            return null;
        }
        Dialog dialog = new HexinDialog( context, StyleIds.WebViewLoadAnimatorDialogDay );

        Window window = dialog.getWindow();
        // If the dialog has no window, nothing is positioned or added and an empty dialog is
        // returned.
        if ( window != null )
        {
            window.setWindowAnimations( StyleIds.webViewDialogWindowAnimation );
            WindowManager.LayoutParams lp = window.getAttributes();
            // The container's absolute screen position becomes the window offset; for example, a
            // container at screen y=100 with a 60px status bar gives lp.y=40.
            int[] location = new int[2];
            navBarContainer.getLocationOnScreen(location);
            lp.x = location[0];
            int statusBarHeight = STHexinUtils.getStatusBarHeight( context );
            lp.y = location[1]-statusBarHeight;
            // START|TOP gravity makes lp.x and lp.y offsets from the top-left corner rather than
            // from the centre.
            lp.gravity = Gravity.START|Gravity.TOP;
            lp.width = navBarContainer.getWidth();
            // The window is one pixel taller than the container, so a 120px container gives a
            // 121px window; the bar view below gets the same size.
            lp.height = navBarContainer.getHeight()+1;
            window.setAttributes( lp );
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(lp.width,
                lp.height );
            params.gravity = Gravity.CENTER;
            // navigationBar becomes a child of the dialog, so it must not already have a parent;
            // Android throws IllegalStateException if it does.
            dialog.addContentView( navigationBar, params );
        }
        return dialog;
    }

    public static HexinDialog getTwoBtnDialog( Context context, String dialogTitle, String msg,
        String cancelBtnString, String okBtnString )
    {
        // Delegates with the standard trading confirm layout.
        return getTwoBtnDialog( context, dialogTitle, msg, cancelBtnString, okBtnString,
            LayoutIds10.tgbase_component_weituo_confirm );
    }

    /**
     * 交易用的自定义内容的dialog
     */
    public static HexinDialog getTwoBtnDialogCustomContentView(Context context, String title, String cancelBtnString, String okBtnString, View contentView) {
        // Unlike the other builders, this one does no null checks, so a null context or view
        // throws instead of returning null.
        HexinDialog hxDialog = new HexinDialog( context, StyleIds.JiaoYiDialog);
        View dialogView = LayoutInflater.from( context ).inflate(
            LayoutIds10.tgbase_component_weituo_confirm_custon_content_view, null );
        // The title is stored only as the root view's tag and is not shown as text.
        dialogView.setTag( title );
        View bottomLine = dialogView.findViewById( WidgetIds.bottom_line );
        bottomLine.setBackgroundColor( ThemeProvider.getColor( context, ColorIds.tg_setting_background ) );

        // In this layout prompt_content is a container, so the caller's view goes inside it; that
        // view must have no parent yet.
        ViewGroup contentLayout = (ViewGroup) dialogView.findViewById(  WidgetIds.prompt_content );

        contentLayout.addView( contentView );
        Button okBtn = (Button) dialogView.findViewById( WidgetIds.ok_btn );
        okBtn.setBackgroundResource( ThemeProvider.getDrawableRes( context,
            DrawableIds.tgbase_jiaoyi_dialog_btn_bg ) );
        okBtn.setTextColor( ThemeProvider.getColor( context, ColorIds.tg_new_blue ) );

        Button cancelBtn = (Button) dialogView.findViewById( WidgetIds.cancel_btn );
        cancelBtn.setBackgroundResource( ThemeProvider.getDrawableRes( context,
            DrawableIds.tgbase_jiaoyi_dialog_btn_bg ) );
        cancelBtn.setTextColor( ThemeProvider.getColor( context, ColorIds.tg_text_light_color ) );

        View vline = dialogView.findViewById(  WidgetIds.vline1 );
        vline.setBackgroundColor( ThemeProvider.getColor( context, ColorIds.tg_setting_background ) );
        okBtn.setText( okBtnString );
        cancelBtn.setText( cancelBtnString );
        // No layout params are given, so the width comes from the layout and style rather than the
        // fixed dialog width used by getOneBtnDialog.
        hxDialog.setContentView( dialogView );
        return hxDialog;
    }

    public static HexinDialog getOneBtnDialog( Context context, String dialogTitle, String msg, String okBtnString, int autoLinkType )
    {
        // Here a null title returns null, while the two-button builder substitutes a default
        // title.
        if ( context == null || dialogTitle == null || msg == null || okBtnString == null )
        {
            return null;
        }
        HexinDialog hxDialog = new HexinDialog( context, StyleIds.JiaoYiDialog);
        View dialogView = LayoutInflater.from( context ).inflate( LayoutIds10.tgbase_dialog_prompt_info_view, null );
        TextView title = (TextView) dialogView.findViewById( WidgetIds.dialog_title );
        title.setTextColor( ThemeProvider.getColor( context, ColorIds.tg_text_dark_color ) );
        View topLine = dialogView.findViewById( WidgetIds.top_line );
        topLine.setBackgroundColor( ThemeProvider.getColor( context, ColorIds.tg_setting_background ) );
        View bottomLine = dialogView.findViewById( WidgetIds.bottom_line );
        bottomLine.setBackgroundColor( ThemeProvider.getColor( context, ColorIds.tg_setting_background ) );

        TextView contentLayout = (TextView) dialogView.findViewById( WidgetIds.prompt_content );
        contentLayout.setTextColor( ThemeProvider.getColor( context, ColorIds.tg_text_dark_color ) );

        Button okBtn = (Button) dialogView.findViewById( WidgetIds.ok_btn );
        okBtn.setBackgroundResource( ThemeProvider.getDrawableRes( context,
            DrawableIds.tgbase_jiaoyi_dialog_btn_bg ) );
        okBtn.setTextColor( ThemeProvider.getColor( context, ColorIds.tg_new_blue ) );
        title.setText( dialogTitle );
        // The mask is set before setText because TextView applies auto-linking when the text is
        // set.
        if ( autoLinkType != -1 )
        {
            contentLayout.setAutoLinkMask( autoLinkType );
        }
        contentLayout.setText( msg );
        okBtn.setText( okBtnString );

        // 固定对话框宽度，高度自适应
        int width = (int) context.getResources().getDimension( DimenIds.tg_hx_dialog_width );
        // getDimension returns pixels as a float, and the cast drops the fraction.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams( width, ViewGroup.LayoutParams.WRAP_CONTENT );
        hxDialog.setContentView( dialogView, lp );
        return hxDialog;
    }

    public static HexinDialog getTwoBtnDialog( Context context, String msg, String cancelBtnString, String okBtnString )
    {
        // The empty title makes the full builder fall back to the default notice string resource.
        return getTwoBtnDialog( context, "", msg, cancelBtnString, okBtnString );
    }

    /**
     * The layout passed in must contain every widget id looked up below; a missing id makes
     * findViewById return null and the following call throw.
     */
    public static HexinDialog getTwoBtnDialog( Context context, String dialogTitle, String msg, String cancelBtnString, String okBtnString, int layoutId )
    {
        // dialogTitle is not checked because a null or empty title is replaced below.
        if ( context == null || msg == null
            || cancelBtnString == null || okBtnString == null )
        {
            return null;
        }
        HexinDialog hxDialog = new HexinDialog( context, StyleIds.JiaoYiDialog);
        View dialogView = LayoutInflater.from( context ).inflate( layoutId, null );
        View bottomLine = dialogView.findViewById( WidgetIds.bottom_line );
        bottomLine.setBackgroundColor( ThemeProvider.getColor( context, ColorIds.tg_setting_background ) );
        TextView title = (TextView) dialogView.findViewById( WidgetIds.dialog_title );

        title.setTextColor( ThemeProvider.getColor( context, ColorIds.tg_text_dark_color ) );
        TextView contentLayout = (TextView) dialogView.findViewById( WidgetIds.prompt_content );
        contentLayout.setTextColor( ThemeProvider.getColor( context, ColorIds.tg_text_dark_color ) );

        Button okBtn = (Button) dialogView.findViewById( WidgetIds.ok_btn );
        okBtn.setBackgroundResource( ThemeProvider.getDrawableRes( context,
            DrawableIds.tgbase_jiaoyi_dialog_btn_bg ) );
        okBtn.setTextColor( ThemeProvider.getColor( context, ColorIds.tg_new_blue ) );

        Button cancelBtn = (Button) dialogView.findViewById( WidgetIds.cancel_btn );
        cancelBtn.setBackgroundResource( ThemeProvider.getDrawableRes( context,
            DrawableIds.tgbase_jiaoyi_dialog_btn_bg ) );
        cancelBtn.setTextColor( ThemeProvider.getColor( context, ColorIds.tg_text_light_color ) );

        View vline = dialogView.findViewById( WidgetIds.vline1 );
        vline.setBackgroundColor( ThemeProvider.getColor( context, ColorIds.tg_setting_background ) );
        if ( TextUtils.isEmpty(dialogTitle) )
        {
            // This uses setText(int), which loads the string resource rather than showing the
            // number.
            title.setText( StringIds.tg_revise_notice );
        }
        else
        {
            title.setText( dialogTitle );
        }

        // Forced visible in case the supplied layout hides the title by default.
        title.setVisibility( View.VISIBLE );
        contentLayout.setText( msg );
        okBtn.setText( okBtnString );
        cancelBtn.setText( cancelBtnString );
        hxDialog.setContentView( dialogView );
        return hxDialog;
    }


}
