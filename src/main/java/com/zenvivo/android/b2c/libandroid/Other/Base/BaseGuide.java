/*
 * Shared base for guide overlays: it holds settings filled in by chainable setters, finds the
 * container the guide is added to, inflates custom layouts with click handlers, and keeps per-key
 * show records in one SharedPreferences file. Subclasses supply show() and close(). A caller may
 * ask couldShowByCount or couldShowByTimeInterval whether a key still allows a show, and the
 * subclass calls saveSp once the guide is on screen so the next check sees it. Records are a plain
 * counter per key, or, after setShowTimeInterval, a time window with per-window and per-round
 * counters.
 */
package com.zenvivo.android.b2c.libandroid.Other.Base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zenvivo.android.b2c.libandroid.Other.Listener.HXClickListener;
import com.zenvivo.android.b2c.libandroid.Other.Listener.IGuideChangedListener;

/**
 * T is the concrete subclass; every setter casts this to T so calls such as on(root).setSpKey(key)
 * chain without casts.
 */
public class BaseGuide<T extends BaseGuide> {
    public static final int DELAY_TIME_TO_SHOW_GUIDE_100 = 100;
    public static final int DELAY_TIME_TO_SHOW_GUIDE_200 = 200;
    public static final int DELAY_TIME_TO_SHOW_GUIDE_300 = 300;
    public static final int DELAY_TIME_TO_SHOW_GUIDE_400 = 400;
    public static final int DELAY_TIME_TO_SHOW_GUIDE_500 = 500;
    /**
     * Suffixes appended to a guide key to form the three time-mode entries: when a show was last
     * recorded, how many shows fall in the current window, and how many rounds have been started.
     */
    private static final String SP_TIME_INTERVAL = "_time_interval";
    private static final String SP_TIME_INTERVAL_SHOWED_NUM = "_time_interval_showed_num";
    private static final String SP_TIME_INTERVAL_REPEAT_NUM = "_time_interval_repeat_num";
    /**
     * 24 × 1000 × 60 × 60 = 86,400,000 ms, one day; setShowTimeInterval uses it for non-positive
     * input.
     */
    private static final long DEFAULT_TIME_INTERVAL = 24 * 1000 * 60 * 60;

    /**
     * Shared by every guide instance and created once from the first context given to getSp, so
     * all keys live in one private preferences file.
     */
    private static SharedPreferences sharedPreferences;
    private String mSpKey;
    /**
     * 存放引导显示的父容器
     */
    public ViewGroup mParentView;

    /**
     * 点击周围，是否产生响应事件，true，点击无反应，false会触发事件
     */
    public boolean isOutSideCouldNotTouch = true;
    /**
     * 点击周围，是否关闭弹窗
     */
    public boolean isOutSideTouchDismiss = false;
    /**
     * 展示引导的时间间隔，单位毫秒，不大于0时按次数记录
     */
    private long mShowTimeInterval = -1;

    /**
     * 用来延时的毫秒数
     */
    public int mDelayTimeToShow = 0;

    public boolean isShowing = false;

    public Context mContext;

    /**
     * 用于监听引导的显示或者隐藏
     */
    public IGuideChangedListener mGuideChangedListener;

    public BaseGuide(Context context) {
        if (context == null) {
            throw new IllegalStateException("context不能为空");
        }
        this.mContext = context;
    }

    /**
     * 根据SharedPreferences缓存中的指定key对应的值，来判断是否可以展示引导
     *
     * @param context       Context对象
     * @param key           SP中缓存的key
     * @param showRepeatNum 当前key所允许的展示的最大次数，当达到这个次数时，则次key所对应的引导不可以展示
     * @return true，可展示引导，false，不展示引导
     */
    public static boolean couldShowByCount(Context context, String key, int showRepeatNum) {
        // Reads the plain counter that saveSp increments when no time interval is set; an absent
        // key counts as 0. With showRepeatNum 3, stored values 0, 1 and 2 allow the guide and 3
        // stops it; showRepeatNum 0 stops it from the start.
        SharedPreferences sp = getSp(context);
        int spTimes = sp.getInt(key, 0);
        return spTimes < showRepeatNum;
    }

    /**
     * 根据SharedPreferences缓存中的指定key对应的值，来判断是否可以展示引导
     *
     * @param context           Context对象
     * @param key               SP中缓存的引导key
     * @param interval          展示引导的最小时间间隔
     * @param showNumPerRepeat  引导每轮最大展示次数
     * @param showMaxRepeatTime 引导轮次总数控制
     * @return true，可展示引导，false，不展示引导
     */
    public static boolean couldShowByTimeInterval(Context context,
                                                  String key,
                                                  int interval,
                                                  int showNumPerRepeat,
                                                  int showMaxRepeatTime) {
        // Without a context or key nothing can be looked up, so the guide is allowed rather than
        // blocked.
        if (context == null || key == null || key.length() == 0) {
            return true;
        }

        SharedPreferences sp = getSp(context);
        String keyTimeShowedNum = key + SP_TIME_INTERVAL_SHOWED_NUM;
        String keyTimeInterval = key + SP_TIME_INTERVAL;
        long currentShowedTime = System.currentTimeMillis();//记录本轮展示引导的时间
        // No stored time defaults to now, giving a gap of 0, so the first check falls inside the
        // window and passes whenever showNumPerRepeat is above 0. Pass the same key and interval
        // given to setSpKey and setShowTimeInterval so this check reads the entries saveSp writes.
        long firstShowedTime = sp.getLong(keyTimeInterval, currentShowedTime);//记录每轮第一次展示引导的时间
        int showedNumPerTenMin = sp.getInt(keyTimeShowedNum, 0);//已展示次数

        // Math.abs makes a large backward clock jump count as outside the window instead of
        // inside.
        if (Math.abs(currentShowedTime - firstShowedTime) < interval) {
            //在规定的时间间隔内
            if (showedNumPerTenMin >= showNumPerRepeat) {
                return false;
            } else {
                return true;
            }
        } else {
            //不在设置的时间间隔内
            String keyShowedRepeatNum = key + SP_TIME_INTERVAL_REPEAT_NUM;
            // The round counter defaults to 1 because the first round is never written; saveSp
            // stores 2 when the second round starts. With showMaxRepeatTime 3, stored 1 and 2 pass
            // and 3 fails, giving three rounds; a negative maximum never fails.
            int spTimes = sp.getInt(keyShowedRepeatNum, 1);
            if (spTimes < showMaxRepeatTime || showMaxRepeatTime < 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 获取SharedPreferences对象
     *
     * @param context Context
     * @return
     */
    private static SharedPreferences getSp(Context context) {
        if (context == null) {
            throw new IllegalStateException("获取sp时，context不能为空");
        }
        // Created only once; later calls use their context just for the null check.
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("hexin_user_guide", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    /**
     * 添加引导状况的监听回调
     *
     * @param iGuideChangedListener 监听接口
     * @return
     */
    public T addGuideChangedListener(IGuideChangedListener iGuideChangedListener) {
        mGuideChangedListener = iGuideChangedListener;
        return (T) this;
    }

    /**
     * 判断布局文件的id是否合法
     *
     * @param layoutId 布局文件的id
     */
    public void checkLayoutId(int layoutId) {
        if (layoutId > 0) {
        } else {
            throw new IllegalStateException("layoutId不正确");
        }
    }

    /**
     * 检查parentView是否为null，默认会指定为当前Activity最上层的父容器
     */
    public void checkParentView() {
        // An explicit parent from on() must be a RelativeLayout or FrameLayout; without one the
        // Activity's content container is used, and a non-Activity context has no fallback, so it
        // throws.
        if (mParentView != null) {
            if (!(mParentView instanceof RelativeLayout) && !(mParentView instanceof FrameLayout)) {
                throw new IllegalStateException("传入的parentView类型不对,必须是RelativeLayout 或 FrameLayout");
            }
        } else {
            if (mContext instanceof Activity) {
                Activity activity = (Activity) mContext;
                //使用 android.R.id.content 作为父容器
                this.mParentView = activity.findViewById(android.R.id.content);
            } else {
                throw new IllegalStateException("必须要设置parentView，参考 .on() 方法");
            }
        }
    }

    /**
     * 检查目标视图是否为null
     */
    public void checkTargetView() {
        if (mTargetView == null) {
            throw new IllegalStateException("缺少目标视图");
        }
    }

    /**
     * 获取自定义的引导view
     *
     * @param layoutId      外部传入的自定义layout
     * @param dismissViewId 点击后关闭引导的View的id，一般是关闭按钮
     * @return View
     */
    public View getCustomViewWithDismissOption(int layoutId, final int dismissViewId) {
        checkLayoutId(layoutId);
        // Inflated with a null root, so the layout's root layout_* attributes are not applied and
        // the view is not attached; the caller adds it to the guide.
        View customView = LayoutInflater.from(mContext).inflate(layoutId, null);
        View dismissView = null;

        // A positive id must name a view in this layout, since the lookup result is used directly;
        // clicking it calls close(false), a non-forced close. An id of 0 or less leaves the layout
        // without a close button.
        if (dismissViewId > 0) {
            dismissView = customView.findViewById(dismissViewId);
            dismissView.setOnClickListener(new HXClickListener() {
                @Override
                public void onSingleClick() {
                    close(false);
                }
            });
        }

        return customView;
    }

    /**
     * Each positive id in viewids gets a debounced click handler that reports that id to
     * viewClickListener without closing the guide; with a null listener or no ids the inflated
     * layout is returned unwired.
     */
    public View getCustomViewWithManyOptions(int layoutId, final OnViewClickListener viewClickListener, final int... viewids) {
        checkLayoutId(layoutId);
        View customView = LayoutInflater.from(mContext).inflate(layoutId, null);
        View tipsView = null;
        if (viewids != null && viewids.length > 0) {
            if (viewClickListener != null) {
                for (final int viewid : viewids) {
                    if (viewid > 0) {
                        tipsView = customView.findViewById(viewid);
                        tipsView.setOnClickListener(new HXClickListener() {
                            @Override
                            public void onSingleClick() {
                                viewClickListener.onClick(viewid);
                            }
                        });
                    }
                }
            }
        }

        return customView;
    }

    public ViewGroup getParentView() {
        return mParentView;
    }

    /**
     * 获取目标视图对象
     *
     * @return
     */
    public View getTargetView() {
        return mTargetView;
    }

    /**
     * 判断当前引导是否正在展示
     *
     * @return true 正在展示 false 未展示
     */
    public boolean isShowing() {
        return isShowing;
    }

    /**
     * 通知引导消失
     *
     * @param isForcedClose true:表示强制消失
     */
    public void notifyGuideDismiss(boolean isForcedClose) {
        if (mGuideChangedListener != null) {
            mGuideChangedListener.dismiss(isForcedClose);
        }
    }

    /**
     * 通知引导已经显示
     */
    public void notifyGuideShow() {
        if (mGuideChangedListener != null) {
            mGuideChangedListener.show();
        }
    }

    /**
     * 设置引导要显示的父容器的view对象，一般传入当前activity的父控件即可
     *
     * @param rootView 父容器的view对象, 只支持RelativeLayout 或 FrameLayout
     * @return
     */
    public T on(ViewGroup rootView) {
        // Stored as given; its type is only checked by checkParentView when the guide is shown.
        mParentView = rootView;
        return (T) this;
    }

    public View mTargetView;

    /**
     * 关闭窗口
     *
     * @param isForceClose true:表示强制关闭
     */
    public void close(boolean isForceClose) {
    }

    /**
     * 展示引导
     */
    public void show() {
    }

    /**
     * 保存弹窗的状态，记录弹窗已展示，和弹起的次数
     */
    public void saveSp() {
        String spKey = mSpKey;
        // Without a key nothing is recorded, so the couldShowBy checks for this guide keep seeing
        // their defaults.
        if (spKey == null || spKey.length() == 0) {
            return;
        }
        SharedPreferences sp = getSp(mContext);
        SharedPreferences.Editor editor = sp.edit();

        // Time mode applies only after setShowTimeInterval, which always stores a positive value;
        // the default -1 falls through to the plain counter read by couldShowByCount.
        if (mShowTimeInterval > 0) {
            String keyTimeShowedNum = spKey + SP_TIME_INTERVAL_SHOWED_NUM;
            String keyTimeInterval = spKey + SP_TIME_INTERVAL;
            long currentShowedTime = System.currentTimeMillis();//记录本轮展示引导的时间
            long firstShowedTime = sp.getLong(keyTimeInterval, currentShowedTime);//记录每轮第一次展示引导的时间
            int showedNumPerTenMin = sp.getInt(keyTimeShowedNum, 0);//已展示次数

            // Same window test as couldShowByTimeInterval. With a 10-minute interval: the first
            // show stores count 1 and time t; a show at t+4 min stores count 2 and time t+4; a
            // show at t+20 min is outside, so the count resets to 1 and the round counter goes
            // from its default 1 to 2.
            if (Math.abs(currentShowedTime - firstShowedTime) < mShowTimeInterval) {
                //在规定的时间间隔内
                editor.putInt(keyTimeShowedNum, showedNumPerTenMin + 1);
            } else {
                String keyShowedRepeatNum = spKey + SP_TIME_INTERVAL_REPEAT_NUM;
                int spTimes = sp.getInt(keyShowedRepeatNum, 1);
                editor.putInt(keyTimeShowedNum, 1);
                editor.putInt(keyShowedRepeatNum, spTimes + 1);
            }

            // Written in both branches, so the window is always measured from the latest recorded
            // show.
            editor.putLong(keyTimeInterval, currentShowedTime);
        } else {
            int spTimes = sp.getInt(spKey, 0);
            editor.putInt(spKey, spTimes + 1);
        }
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // check made right after sees the new counts.
        editor.apply();
    }

    /**
     * 点击空白区域是否关闭引导, 默认不关闭
     *
     * @param canceledOnTouchOutside true:点击区域关闭
     * @return
     */
    public T setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.isOutSideTouchDismiss = canceledOnTouchOutside;
        return (T) this;
    }

    /**
     * 设置延时显示引导的时间
     *
     * @param delayMills
     * @return
     */
    public T setDelayTimeToShow(int delayMills) {
        // Negative delays become 0, e.g. -50 gives 0; PopGuide.show() passes this value to
        // postDelayed.
        mDelayTimeToShow = delayMills < 0 ? 0 : delayMills;
        return (T) this;
    }

    /**
     * 点击外部是否能穿透
     *
     * @param isOutSideCouldNotTouch true:touch事件被消耗
     * @return
     */
    public T setOutSideCouldNotTouch(boolean isOutSideCouldNotTouch) {
        this.isOutSideCouldNotTouch = isOutSideCouldNotTouch;
        return (T) this;
    }

    /**
     * 设置引导显示的时间间隔，和单独的sp的key一起连用。
     * 传入值不大于0时使用默认的一天。
     *
     * @param intervalMills 单位为毫秒
     * @return
     */
    public T setShowTimeInterval(long intervalMills) {
        // For example 0 or -1 yields 86,400,000; any positive value also switches saveSp from
        // plain counting to window counting.
        mShowTimeInterval = intervalMills <= 0 ? DEFAULT_TIME_INTERVAL : intervalMills;
        return (T) this;
    }

    /**
     * 设置每个页面引导所记录过的Key，用于判断不同系列的引导，是不是已经展示过。
     *
     * @param spKey
     * @return
     */
    public T setSpKey(String spKey) {
        mSpKey = spKey;
        return (T) this;
    }

    /**
     * 用来显示给引导的view进行定位的目标视图对象
     *
     * @param targetView
     * @return
     */
    public T targetView(View targetView) {
        mTargetView = targetView;
        return (T) this;
    }

    /**
     * Receives the id of the clicked view; PopGuide passes -1 when the bubble itself is clicked.
     */
    public interface OnViewClickListener {
        void onClick(int viewId);
    }
}
