package unnamed;

import android.content.Context;
import android.view.View;

import com.facebook.yoga.YogaNode;
import com.facebook.yoga.YogaNodeFactory;

/**
 * A native view that a page's scripts create and lay out: the view comes from createViewInstance
 * when the wrapper is built, in the page's context; the yoga node that places it in its parent is
 * made when first asked for. onCreate and onDestroy are the wrapper's lifecycle hooks.
 */
public abstract class FloatViewWrapper<T extends View> {
    protected final FalconPage mHummerContext;
    protected final HummerParams mJsValue;
    protected final String mViewID;
    protected int mId;
    private final T mTargetView;
    private YogaNode mNode;

    public FloatViewWrapper(FalconPage context, HummerParams jsValue, String viewID) {
        mHummerContext = context;
        mJsValue = jsValue;
        mViewID = viewID;
        mTargetView = createViewInstance(context);
    }

    protected abstract T createViewInstance(Context context);

    public Context getContext() {
        return mHummerContext;
    }

    public T getView() {
        return mTargetView;
    }

    public String getViewID() {
        return mViewID;
    }

    public YogaNode getYogaNode() {
        if (mNode == null) {
            mNode = YogaNodeFactory.create();
            mNode.setData(mTargetView);
        }
        return mNode;
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }
}
