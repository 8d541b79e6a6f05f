package unnamed;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Builds the dialog frame and places either an inflated layout or a supplied view inside its
 * content container.
 */
public class DialogViewHolder implements AdapterHolder {
    public View headerView;
    public View footerView;
    public ViewGroup headerContainer;
    public ViewGroup footerContainer;
    /**
     * if holder is created by inflate a layout resource id, the inflatedLayoutResourceId is not -1
     * otherwise it is -1, use its rootView as contentView
     */
    public int layoutRes = -1;
    public View contentView;
    public int backgroundRes;
    public View.OnKeyListener keyListener;

    /**
     * With this constructor the content is inflated in createView, and contentView stays null
     * until then.
     */
    public DialogViewHolder(int inflatedLayoutResourceId) {
        this.layoutRes = inflatedLayoutResourceId;
    }

    /**
     * layoutRes stays -1, so inflateContent reuses this view instead of inflating one.
     */
    public DialogViewHolder(View view) {
        this.contentView = view;
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    @Override
    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    @Override
    public void setOnKeyListener(View.OnKeyListener keyListener) {
        this.keyListener = keyListener;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(LayoutRes3.dialog_view, container, false);
        outmostContainerView = rootView.findViewById(IdRes3.dialogplus_outmost_container);
        outmostContainerView.setBackgroundResource(backgroundRes);
        ViewGroup contentContainer = (ViewGroup) rootView.findViewById(IdRes3.dialogplus_view_container);
        // keyListener is read when the key arrives, so a listener set after createView still
        // applies. With none set, the key is not consumed.
        contentContainer.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyListener!=null){
                    return keyListener.onKey(v,keyCode,event);
                }
                return false;
            }
        });
        inflateContent(inflater, container, contentContainer);
        // headerContainer and footerContainer are null until createView runs. Calling
        // addHeaderView or addFooterView earlier throws NullPointerException.
        headerContainer = (ViewGroup) rootView.findViewById(IdRes3.dialogplus_header_container);
        footerContainer = (ViewGroup) rootView.findViewById(IdRes3.dialogplus_footer_container);
        return rootView;
    }

    public final void inflateContent(LayoutInflater inflater, ViewGroup rootParent, ViewGroup contentContainer) {
        if (layoutRes != -1) {
            contentView = inflater.inflate(layoutRes, rootParent, false);
        } else {
            // A View can have only one parent. Detaching it first keeps addView from throwing
            // IllegalStateException when the same view is shown again.
            ViewGroup vg = (ViewGroup) contentView.getParent();
            if (vg != null) {
                vg.removeView(contentView);
            }
        }
        contentContainer.addView(contentView);
    }

    @Override
    public void addHeaderView(View view) {
        // Null is ignored. Each call adds another view, but headerView keeps only the latest one.
        if (view == null) {
            return;
        }
        headerContainer.addView(view);
        headerView = view;
    }

    @Override
    public void addFooterView(View view) {
        if (view == null) {
            return;
        }
        footerContainer.addView(view);
        footerView = view;
    }

    public View outmostContainerView;
}
