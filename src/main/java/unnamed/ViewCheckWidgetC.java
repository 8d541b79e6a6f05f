/*
 * Shows details of the view reported by RouteCheckPresenter: class, id name, size, style lines,
 * top activity and visible fragments. g binds the fields and, through a runnable, registers this
 * panel as the presenter's listener; T unregisters it. onViewsCollected is the listener callback
 * and fills the texts using getViewStyleInfo, getSupportFragmentsInfo and setTextOrHide. Close
 * removes this panel together with the presenter, and the arrow buttons ask the presenter to
 * change its selection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.didichuxing.doraemonkit.kit.core.AbsDoKitView;

import java.util.List;

/**
 * 获取view信息浮层
 */
public class ViewCheckWidgetC extends AbsDoKitView implements RouteCheckPresenter.ViewCheckListener, View.OnClickListener {

    public TextView nameText;
    public TextView idText;
    public TextView sizeText;
    public TextView descText;
    public TextView activityText;
    public TextView fragmentText;
    public ImageView closeButton;
    public ImageView prevButton;
    public ImageView nextButton;


    @Override
    public View o(Context context, FrameLayout parent) {
        // Inflated with a null parent, so the root's layout_* attributes from the XML are not
        // applied; n0 later sets a wrap-content height explicitly.
        return LayoutInflater.from(context).inflate(DoKitLayoutIds.dk_float_view_check_info, null);
    }

    @Override
    public void e(Context context) {

    }

    @Override
    public void T() {
        super.T();
        // The presenter is looked up again rather than kept in a field; if it is already gone
        // there is nothing to unregister and the call is skipped.
        RouteCheckPresenter presenter = DoKitLauncher.findFloatingView(D(), RouteCheckPresenter.class);
        if (presenter != null) {
            presenter.removeListener(this);
        }
    }

    @Override
    public void g(FrameLayout parent) {
        // Each id's view is assigned to a typed field, so the layout has to provide a TextView or
        // ImageView under each of these ids. The size line goes into the view with id position.
        idText = C(IdRes4.id);
        nameText = C(IdRes4.name);
        sizeText = C(IdRes4.position);
        descText = C(IdRes4.desc);
        activityText = C(IdRes4.activity);
        fragmentText = C(IdRes4.fragment);
        closeButton = C(IdRes4.close);

        closeButton.setOnClickListener(this);

        prevButton = C(IdRes4.pre);
        prevButton.setOnClickListener(this);

        nextButton = C(IdRes4.next);
        nextButton.setOnClickListener(this);

        // 添加监听 RouteCheckPresenter 的监听事件
        d0(new Runnable() {
            @Override
            public void run() {
                RouteCheckPresenter presenter = DoKitLauncher.findFloatingView(D(), RouteCheckPresenter.class);
                if (presenter != null) {
                    presenter.addListener(ViewCheckWidgetC.this);
                }
            }
        }, 200);
    }

    @Override
    public void i(ViewLayoutParams layoutParam) {
        layoutParam.flags = ViewLayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParam.x = 0;
        // y is the screen height minus ScreenUtils2.dpToPx(185.0F). If that call gives 555 on a
        // 2340 screen height, y is 1785.
        layoutParam.y = ScreenUtils2.getScreenHeight() - ScreenUtils2.dpToPx(185.0F);
        layoutParam.width = M();
        layoutParam.height = ViewLayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onViewsCollected(@Nullable View mainView, @NonNull List<View> views) {
        // The arrow buttons appear only when two or more views were collected; with one view there
        // is nothing to step to.
        nextButton.setVisibility(views.size() > 1 ? View.VISIBLE : View.GONE);
        prevButton.setVisibility(views.size() > 1 ? View.VISIBLE: View.GONE);
        // With no main view, only the four basic texts are cleared. The activity and fragment
        // lines and descText's visibility keep whatever the previous call left.
        if (mainView == null) {
            nameText.setText("");
            idText.setText("");
            sizeText.setText("");
            descText.setText("");
            return;
        }
        nameText.setText(K().getString(StringResourceIds4.dk_view_check_info_class, mainView.getClass().getCanonicalName()));
        String idText2 = K().getString(StringResourceIds4.dk_view_check_info_id, ScreenUtils2.getIdName(mainView));
        idText.setText(idText2);
        String sizeStrTemp = K().getString(StringResourceIds4.dk_view_check_info_size, mainView.getWidth(), mainView.getHeight());

        sizeText.setText(sizeStrTemp);
        String desc = getViewStyleInfo(mainView);
        // desc is empty, and the line hidden, for a view with no ColorDrawable background, without
        // all four paddings or margins set, and that is no TextView.
        if (TextUtils.isEmpty(desc)) {
            descText.setVisibility(View.GONE);
        } else {
            descText.setText(desc);
            descText.setVisibility(View.VISIBLE);
        }
        // When a.b() returns null, both lines are hidden; an empty fragment string hides the
        // fragment line instead of showing an empty label.
        Activity topActivity = com.didichuxing.doraemonkit.util.a.b();
        if (topActivity != null) {
            String activityStr = topActivity.getClass().getSimpleName();
            setTextOrHide(activityText, K().getString(StringResourceIds4.dk_view_check_info_activity, activityStr));
            String fragmentStr = getSupportFragmentsInfo(topActivity);
            if (!TextUtils.isEmpty(fragmentStr)) {
                setTextOrHide(fragmentText, K().getString(StringResourceIds4.dk_view_check_info_fragment, fragmentStr));
            } else {
                setTextOrHide(fragmentText, "");
            }
        } else {
            setTextOrHide(activityText, "");
            setTextOrHide(fragmentText, "");
        }
    }

    @Override
    public void n0(String title, boolean showQuestion) {
        super.n0(title, showQuestion);
        // Runs the parent's n0 first, then forces the height on J()'s params to wrap content and
        // reapplies them through G().
        FrameLayout.LayoutParams layoutParams = J();
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        G().setLayoutParams(layoutParams);
    }

    /**
     * Visible support fragments are joined as SimpleName#id; visible HomeFragment id 5 and
     * ListFragment id 7 give "HomeFragment#5;ListFragment#7". A ";" follows a visible fragment
     * whenever it is not last in the list, and hidden ones add nothing. An AppCompatActivity with
     * no support fragments, or any other activity, falls back to getFragmentsInfo. A null activity
     * gives null.
     */
    public final String getSupportFragmentsInfo(Activity activity) {
        if (activity == null) {
            return null;
        }
        StringBuilder ret = new StringBuilder();
        if (activity instanceof AppCompatActivity) {
            List<androidx.fragment.app.Fragment> fragments = ((AppCompatActivity) activity).getSupportFragmentManager().getFragments();
            if (fragments == null || fragments.size() == 0) {
                // 兼容老的 fragment api
                return getFragmentsInfo(activity);
            }
            for (int i = 0; i < fragments.size(); i++) {
                androidx.fragment.app.Fragment fragment = fragments.get(i);
                if (fragment != null && fragment.isVisible()) {
                    ret.append(fragment.getClass().getSimpleName() + "#" + fragment.getId());
                    if (i < fragments.size() - 1) {
                        ret.append(";");
                    }
                }

            }
            return ret.toString();
        } else {
            return getFragmentsInfo(activity);
        }
    }

    public final String getFragmentsInfo(Activity activity) {
        StringBuilder ret = new StringBuilder();
        // Same joining rule for platform fragments; FragmentManager.getFragments() needs API 26. A
        // null or empty list gives "".
        List<android.app.Fragment> fragments = activity.getFragmentManager().getFragments();
        if (fragments == null || fragments.size() <= 0) {
            return ret.toString();
        }
        for (int i = 0; i < fragments.size(); i++) {
            android.app.Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isVisible()) {
                ret.append(fragment.getClass().getSimpleName() + "#" + fragment.getId());
                if (i < fragments.size() - 1) {
                    ret.append(";");
                }
            }
        }
        return ret.toString();
    }

    @Override
    public void onClick(View v) {
        // Close removes three floating views: ViewCheckFloatView2, this panel and the presenter.
        // Removing the presenter means the lookup in T then finds nothing.
        if (v == closeButton) {
            DoKitLauncher.removeFloating3(ViewCheckFloatView2.class);
            DoKitLauncher.removeFloating3(ViewCheckWidgetC.class);
            DoKitLauncher.removeFloating3(RouteCheckPresenter.class);
        }

        if (v == nextButton) {
            RouteCheckPresenter presenter = DoKitLauncher.findFloatingView(D(), RouteCheckPresenter.class);
            if (presenter != null) {
                presenter.selectPrevious();
            }
        }


        if (v == prevButton) {
            RouteCheckPresenter presenter = DoKitLauncher.findFloatingView(D(), RouteCheckPresenter.class);
            if (presenter != null) {
                presenter.selectNext();
            }
        }
    }

    public final String getViewStyleInfo(View view) {
        StringBuilder descStr = new StringBuilder();
        Drawable background = view.getBackground();
        // Only a ColorDrawable background gives a color line; an image, gradient or missing
        // background adds nothing.
        if (background != null && background instanceof ColorDrawable) {
            String textColor = ColorFormatter.format(((ColorDrawable) background).getColor());
            descStr.append(K().getString(StringResourceIds4.dk_view_check_info_desc, textColor));
            descStr.append("\n");
        }

        // The padding line is added only when all four paddings are non-zero, so padding (0, 8, 8,
        // 8) adds no line. Margins below follow the same rule, and only for MarginLayoutParams.
        if (view.getPaddingLeft() != 0 && view.getPaddingTop() != 0 && view.getPaddingRight() != 0 && view.getPaddingBottom() != 0) {
            descStr.append(K().getString(StringResourceIds4.dk_view_check_info_padding, view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));
            descStr.append("\n");
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            if (marginLayoutParams.leftMargin != 0 && marginLayoutParams.topMargin != 0 && marginLayoutParams.rightMargin != 0 && marginLayoutParams.bottomMargin != 0) {
                descStr.append(K().getString(StringResourceIds4.dk_view_check_info_margin, marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin));
                descStr.append("\n");
            }
        }

        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String textColor = ColorFormatter.format(textView.getCurrentTextColor());
            descStr.append(K().getString(StringResourceIds4.dk_view_check_info_text_color, textColor));
            descStr.append("\n");
            // getTextSize is in pixels and the cast truncates, so 42.7 is shown as 42.
            descStr.append(K().getString(StringResourceIds4.dk_view_check_info_text_size, (int) (textView.getTextSize())));
            descStr.append("\n");
        }

        // Each added line ends with "\n". The last one is removed so the text has no trailing
        // newline; an empty builder is left as is.
        if (!TextUtils.isEmpty(descStr)) {
            descStr.deleteCharAt(descStr.length() - 1);
        }
        return descStr.toString();
    }

    public final void setTextOrHide(TextView tv, String value) {
        // Null or empty hides the view and also clears its text, so a hidden line keeps no stale
        // value.
        if (TextUtils.isEmpty(value)) {
            tv.setVisibility(View.GONE);
            tv.setText("");
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(value);
        }
    }
}
