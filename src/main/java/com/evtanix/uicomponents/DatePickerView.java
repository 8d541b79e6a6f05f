/*
 * Scroll wheel picker. It draws dataList[selectedIndex] centred, with every other item stacked
 * above and below at MARGIN_ALPHA * minTextSize spacing, shrinking and fading with distance from
 * the centre. Dragging adds to offset, and crossing half a row spacing moves the selection one
 * row. In loop mode the list is rotated instead and the index stays fixed. On release a Timer
 * posts a message every 10 ms to handler, which steps offset toward 0 by SPEED. When the offset
 * settles, handler cancels the task and reports the selected string to the listener.
 */
package com.evtanix.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ColorResources4;
import unnamed.Styleables;
import unnamed.ThemeResourceManager;

/**
 * 自定义可以设置内容和文字大小的滚轴选择器
 */
public class DatePickerView extends View {

    //滑动的速度
    public static final float SPEED = 10;

    //数据list
    public List<String> dataList;
    //中间选中的Position
    public int selectedIndex;
    //滑动的距离
    public float offset = 0;
    //选中的文字画笔
    public Paint selectedPaint;
    //未被选中的文字画笔
    public Paint unselectedPaint;
    //控件的高度
    public int height;
    //控件的宽度
    public int width;
    //控件上一次的触摸位置Y值
    public float lastY;
    //选择的监听事件
    public OnSelectListener listener;
    //定时器
    public Timer timer;
    //定时任务
    public ScrollTask scrollTask;
    //是否循环滚动
    public boolean isLoop = true;
    //最大的文字大小
    public float maxTextSize;
    //最小的文字大小
    public float minTextSize;
    //滚轮的距离因子，乘以最小的文字也就是两个文字的底线之间的距离
    public static final float MARGIN_ALPHA = 2.8f;
    //最大的透明值
    public float maxAlpha = 255;
    //最小的透明值
    public float minAlpha = 120;
    //是否提前测量完了
    public boolean measured = false;
    /**
     * When false, dispatchTouchEvent returns false without passing the event on, so no drag or
     * scroll happens.
     */
    public boolean canScroll = true;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return canScroll && super.dispatchTouchEvent(ev);
    }

    /**
     * Runs on the Timer's thread and only posts an empty message, so offset changes happen in
     * handleMessage on the handler's Looper thread.
     */
    public static class ScrollTask extends TimerTask {
        public Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    //处理消息的handler
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Example with SPEED 10: offset 27 goes to 17, then 7, then is snapped to 0. The
            // listener fires only while a task is still set. Messages already queued after the
            // cancel just redraw.
            if (Math.abs(offset) < SPEED) {
                offset = 0;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelected();
                }
            } else {
                // offset / |offset| is the sign, so each step moves the offset toward zero from
                // either side.
                offset -= offset / Math.abs(offset) * SPEED;
            }
            invalidate();
        }
    };

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Sizes fall back to 80 and 40 px when the attributes are absent. The paints, timer and
        // list are created only on this path.
        if (context != null && attrs != null) {
            //获取用户在xml中设置的属性值
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    Styleables.DatePickerView);
            maxTextSize = typedArray.getDimensionPixelSize(Styleables.DatePickerView_max_text_size, 80);
            minTextSize = typedArray.getDimensionPixelSize(Styleables.DatePickerView_min_text_size, 40);
            typedArray.recycle();

            initPaints();
        }
    }

    //初始化画笔
    public final void initPaints() {
        timer = new Timer();
        dataList = new ArrayList<>();

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(ThemeResourceManager.getThemedColor(getContext(), ColorResources4.curve_cursor));

        unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setTextAlign(Paint.Align.CENTER);
        // Unlike selectedPaint, this starts with the unthemed resource colour; initTheme later
        // sets both to the themed colour.
        unselectedPaint.setColor(ContextCompat.getColor(getContext(), ColorResources4.curve_cursor));
    }

    public void initTheme() {
        if (selectedPaint != null) {
            selectedPaint.setColor(ThemeResourceManager.getThemedColor(getContext(), ColorResources4.curve_cursor));
        }
        if (unselectedPaint != null) {
            unselectedPaint.setColor(ThemeResourceManager.getThemedColor(getContext(), ColorResources4.curve_cursor));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //判断是否测量完成
        if (measured && !dataList.isEmpty())
            drawWheel(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = getMeasuredHeight();
        width = getMeasuredWidth();
        // Gates onDraw so that nothing is drawn before height and width are known.
        measured = true;
        //重绘
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                //滑动逻辑
                    offset += (event.getY() - lastY);
                    // Example: minTextSize 40 gives a row spacing of 2.8 * 40 = 112. Past 56, one
                    // row is taken and 112 is subtracted, so offset 60 becomes -52 and the text
                    // does not jump.
                    if (offset > MARGIN_ALPHA * minTextSize / 2) {
                        // At the first item without looping the index stays put, but offset keeps
                        // following the finger; doUp animates it back.
                        if (!isLoop && selectedIndex == 0) {
                            lastY = event.getY();
                            invalidate();
                            return true;
                        } else {
                            // In loop mode the index stays fixed and rotateUp brings the previous
                            // item to it; without loop only the index moves, because rotateUp does
                            // nothing.
                            if (!isLoop) {
                                selectedIndex--;
                            }
                            rotateUp();
                            offset -= MARGIN_ALPHA * minTextSize;
                        }
                    } else if (offset < -MARGIN_ALPHA * minTextSize / 2) {
                        // Without looping, the last item is a hard stop for an upward drag.
                        if (!isLoop && selectedIndex == dataList.size() - 1) {
                            lastY = event.getY();
                            invalidate();
                            return true;
                        } else {
                            if (!isLoop) {
                                selectedIndex++;
                            }
                            rotateDown();
                            offset += MARGIN_ALPHA * minTextSize;
                        }
                    }
                    // Updated on every move so that offset accumulates only the change since the
                    // previous event.
                    lastY = event.getY();
                    invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                doUp();
                break;
            default:
                break;
        }
        // Consuming every event keeps the MOVE and UP events coming to this view.
        return true;
    }

    //执行抬起手指的操作
    public void doUp() {
        //抬起手指则移动到选中位置
        if (Math.abs(offset) < 0.0001) {
            offset = 0;
            return;
        }
        // Only one task may step offset; a second one would double the speed.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        scrollTask = new ScrollTask(handler);
        // No delay and a 10 ms period; at SPEED 10 that is about 1000 px per second.
        timer.schedule(scrollTask, 0, 10);
    }

    //按下时的处理
    public final void startTouch(MotionEvent event) {
        // A touch stops a running settle where it is, and that settle's listener call is lost; the
        // next doUp starts a new one.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastY = event.getY();
    }

    /**
     * 绘制控件
     *
     * @param canvas
     */
    public final void drawWheel(Canvas canvas) {
        //绘制选中的条目，就是中间的条目
        float scale = computeScale(height / 4.0f, offset);
        selectedPaint.setTextSize((maxTextSize - minTextSize) * scale + minTextSize);
        selectedPaint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));
        float cX = width / 2.0f;
        float cY = (float) (height / 2.0 + offset);
        Paint.FontMetricsInt fmi = selectedPaint.getFontMetricsInt();
        // fmi.top is negative and fmi.bottom positive, so subtracting their average centres the
        // glyph box vertically on cY.
        float baseLine = (float) (cY - fmi.bottom / 2.0 - fmi.top / 2.0);
        canvas.drawText(dataList.get(selectedIndex), cX, baseLine, selectedPaint);

        //绘制中间上部分的条目
        for (int i = 1; selectedIndex - i >= 0; i++) {
            drawItem(canvas, i, -1);
        }

        //绘制中间下部分的条目
        for (int i = 1; selectedIndex + i < dataList.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    /**
     * 绘制条目
     *
     * @param i         与中间条目相隔的条数，从1开始
     * @param magnitude 幅度，用于表示是上面的还是下面的
     */
    public final void drawItem(Canvas canvas, int i, int magnitude) {
        // Distance from the centre. For items above (magnitude -1), a downward drag shrinks it.
        // Example: spacing 112, i = 1 and offset 20 give 92, and cY = height/2 - 92.
        float iOffset = MARGIN_ALPHA * minTextSize * i + magnitude * offset;
        float scale = computeScale(height / 4.0f, iOffset);
        unselectedPaint.setTextSize((maxTextSize - minTextSize) * scale + minTextSize);
        unselectedPaint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));
        float cX = width / 2.0f;
        float cY = height / 2.0f + magnitude * iOffset;
        Paint.FontMetricsInt fmi = unselectedPaint.getFontMetricsInt();
        float baseLine = (float) (cY - fmi.bottom / 2.0 - fmi.top / 2.0);
        // magnitude * i turns the row distance into an index above or below the selection.
        canvas.drawText(dataList.get(selectedIndex + magnitude * i), cX, baseLine, unselectedPaint);
    }

    //向上交换数据
    public final void rotateUp() {
        if (isLoop) {
            // Moves the last item to the front: [a,b,c,d] becomes [d,a,b,c], so a fixed index 1
            // now shows a instead of b. It does nothing without looping.
            String first = dataList.get(dataList.size() - 1);
            dataList.remove(dataList.size() - 1);
            dataList.add(0, first);
        }
    }

    //向下交换数据
    public final void rotateDown() {
        if (isLoop) {
            // Moves the first item to the end: [a,b,c,d] becomes [b,c,d,a], so index 1 shows c
            // instead of b.
            String first = dataList.get(0);
            dataList.remove(0);
            dataList.add(first);
        }
    }

    /**
     * 计算缩放
     */
    public final float computeScale(float range, float value) {
        // Scale is 1 at the centre, falls with the square of the distance, and is the same on both
        // sides. At a distance equal to the range or beyond, it clamps to 0.
        float scale = (float) (1 - Math.pow(value / range, 2));
        if (scale < 0) {
            return 0;
        }
        return scale;
    }


    public interface OnSelectListener {
        void onSelect(String text);
    }

    /**
     * Called only from handler when a settle animation ends, so the listener never sees rows
     * passed mid-drag.
     */
    public final void notifySelected() {
        if (listener != null) {
            listener.onSelect(dataList.get(selectedIndex));
        }
    }

    //=========================对外调用API==============================

    /**
     * 设置文字内容
     *
     * @param items 全部的内容list
     */
    public void setData(List<String> items) {
        // The caller's list is kept as is, not copied, so loop-mode rotation reorders it. The
        // initial index is size/4, for example 3 for 12 items.
        dataList = items;
        selectedIndex = dataList.size() / 4;
        invalidate();
    }

    //设置是否循环滚动
    public void setIsLoop(boolean isLoop) {
        // Does not rearrange the current list; later drags and setSelected follow the new mode.
        this.isLoop = isLoop;
    }

    /**
     * 选择选中的内容
     *
     * @param index
     */
    public void setSelected(int index) {
        // In loop mode the list is rotated until the chosen item sits at size/2, giving about
        // equal items on both sides. Example: 10 items and index 8 give distance 5-8 = -3, so
        // three rotateDown calls move the item to index 5.
        selectedIndex = index;
        if (isLoop) {
            int distance = dataList.size() / 2 - selectedIndex;
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    rotateDown();
                    selectedIndex--;
                }
            } else if (distance > 0) {
                for (int i = 0; i < distance; i++) {
                    rotateUp();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }

    public void setSelectedTextTheme(int color) {
        if (selectedPaint != null) {
            selectedPaint.setColor(color);
        }
    }

    public void setUnSelectedTextTheme(int color) {
        if (unselectedPaint != null) {
            unselectedPaint.setColor(color);
        }
    }

    /**
     * 选择选中的内容
     *
     * @param mSelectItem
     * @return 不在范围内时返回第一项，否则返回传入的内容
     */
    public String setSelected(String mSelectItem) {
        // The first item is read before setSelected can rotate the list. An empty list falls to
        // the else branch, so the given item is returned unchanged.
        String defaultItem = "";
        if (dataList.size() != 0) {
            defaultItem = dataList.get(0);
        }
        boolean needDefault = true;
        for (int i = 0; i < dataList.size(); i++) {
            if (TextUtils.equals(dataList.get(i), mSelectItem)) {
                setSelected(i);
                needDefault = false;
                break;
            }
        }
        // Only a non-empty list with no match resets the selection to the first item.
        if (needDefault && dataList.size() != 0) {
            setSelected(0);
        } else {
            defaultItem = mSelectItem;
        }
        return defaultItem;
    }

    /**
     * 设置选项
     *
     * @param listener
     */
    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
