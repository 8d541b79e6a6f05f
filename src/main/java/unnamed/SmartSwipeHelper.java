/*
 * Wraps views in SmartSwipeWrapper containers, building each wrapper through an optional global
 * WrapperFactory. The static initializer tries to load that factory by reflection, first the
 * androidx class and then the support one. wrapView reuses a wrapper that is already the view's
 * parent; otherwise it puts a new wrapper in the view's place. Dip conversion and clamp helpers
 * sit alongside.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.billy.android.swipe.SmartSwipeWrapper;

public class SmartSwipeHelper {
    /**
     * Global and settable at any time; createWrapper reads it on each call.
     */
    public static WrapperFactory factory;

    public interface WrapperFactory {
        SmartSwipeWrapper createWrapper(Context context);
    }

    public static void setFactory(WrapperFactory factory2) {
        factory = factory2;
    }

    public static SmartSwipeWrapper createWrapper(Context context) {
        SmartSwipeWrapper wrapper = null;
        if (factory != null) {
            wrapper = factory.createWrapper(context);
        }
        // A factory that is missing or returns null falls back to a plain SmartSwipeWrapper.
        return wrapper == null ? new SmartSwipeWrapper(context) : wrapper;
    }

    public static int dipToPx(int dipValue, Context context) {
        // The cast truncates instead of rounding, so 1.5 px becomes 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
    }

    public static int clampInt(int value, int min, int max) {
        // When min exceeds max the result is min: clampInt(5, 10, 0) gives max(10, 0) = 10.
        return Math.max(min, Math.min(value, max));
    }

    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    public static SmartSwipeWrapper wrapView(View target) {
        SmartSwipeWrapper wrapper = findWrapper(target);
        if (wrapper != null) {
            return wrapper;
        }
        SmartSwipeWrapper wrapper2 = null;
        ViewGroup.LayoutParams params = target.getLayoutParams();
        // The view is removed before the wrapper takes its index and layout params, because a view
        // can have only one parent. setContentView then moves the view inside the wrapper.
        if (target.getParent() != null) {
            ViewGroup parent = (ViewGroup) target.getParent();
            wrapper2 = createWrapper(target.getContext());
            int index = parent.indexOfChild(target);
            parent.removeView(target);
            parent.addView(wrapper2, index, params);
        } else {
            wrapper2 = createWrapper(target.getContext());
            // With no parent, the wrapper still inherits any layout params the view already had.
            if (params != null) {
                wrapper2.setLayoutParams(params);
            }
        }
        wrapper2.setContentView(target);
        return wrapper2;
    }

    public static SmartSwipeWrapper findWrapper(View target) {
        if (target.getParent() instanceof SmartSwipeWrapper) {
            return (SmartSwipeWrapper) target.getParent();
        }
        return null;
    }

    /**
     * Needs a public no-arg constructor. Returns true whenever the class instantiates, even if it
     * is not a WrapperFactory and so is not installed; only an exception gives false.
     */
    public static boolean tryLoadFactory(String wrapperFactoryName) {
        try {
            Object object = Class.forName(wrapperFactoryName).getConstructor(new Class[0]).newInstance(new Object[0]);
            if (object instanceof WrapperFactory) {
                setFactory((WrapperFactory) object);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    static {
        try {
            // The support factory is tried only if the androidx class failed to load or construct.
            boolean tried = tryLoadFactory("com.billy.android.swipe.androidx.WrapperFactory");
            if (!tried) {
                tryLoadFactory("com.billy.android.swipe.support.WrapperFactory");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
