/*
 * Floating debug window that lists incoming messages as colored text rows. addFilteredMessage
 * drops messages whose type does not match the selected filter, marks a repeat of the previous
 * title, appends a row and schedules a delayed scroll to the bottom. The click listeners flip
 * fields that the scroll task and addFilteredMessage read. onClean clears the repeat memory, and
 * onExit calls release on the DebugLogger instance.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alrivia.business.R;
import com.renratia.views.CBASTextView;
import com.evtanix.plat.android.HexinApplication;

public class ReqPrintFloatView extends FloatInfoWindow {
    /**
     * Indexed by a message's count, so counts must stay within 0 to 4; a repeated message is set
     * to 2 and takes the third color.
     */
    public static final int[] TAB_COLORS = {
            R.color.orange_FF801A,
            R.color.gray_323232_night,
            R.color.red_E93030,
            R.color.blue_4691EE,
            R.color.yellow
    };
    /**
     * Index 0 accepts every message type; indexes 1 to 3 accept only a message whose type equals
     * the index.
     */
    public static final String[] FILTER_LABELS = {"ALL", "委托", "行情", "网页"};

    public boolean autoScroll = true;
    public boolean expanded = false;
    public int selectedIndex = 0;
    /**
     * Name of the last message shown; the next message with the same name is marked as a repeat.
     */
    public String lastTitle;

    public ReqPrintFloatView(Context context) {
        super(context, com.ellevik.stockscreener.R.layout.float_req_print_view);
        floatView.setFloatViewCtrler(this);

        // 按钮：滚动开关
        TextView scrollButton = floatView.findViewById(com.ellevik.stockscreener.R.id.tv_scroll);
        scrollButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the flag changes; an already scheduled scroll task checks it when it runs,
                // so turning scrolling off also stops that pending scroll.
                autoScroll = !autoScroll;
                if (autoScroll) {
                    scrollButton.setText("禁用滚动");
                } else {
                    scrollButton.setText("启用滚动");
                }
            }
        });

        // 自动滚动任务
        scrollToBottomTask = new Runnable() {
            @Override
            public void run() {
                if (autoScroll) {
                    // The scroll distance is the content height minus the visible height. For
                    // example, a 1200 px list in an 800 px container scrolls to 400; content that
                    // fits gives no scroll.
                    int dy = infoList.getMeasuredHeight() - scrollContainer.getHeight();

                    if (dy > 0) {
                        scrollContainer.smoothScrollTo(0, dy);
                    }
                }
            }
        };

        // 按钮：全部/非全部
        TextView allMessage = floatView.findViewById(com.ellevik.stockscreener.R.id.all_message);
        allMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                if (expanded) {
                    allMessage.setText("部分");
                } else {
                    allMessage.setText("全部");
                }
            }
        });

        // 按钮：过滤
        TextView screenInfo = floatView.findViewById(com.ellevik.stockscreener.R.id.screen_info);
        screenInfo.setText("ALL");
        screenInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex++;
                if (selectedIndex > FILTER_LABELS.length - 1) {
                    selectedIndex = 0;
                }
                screenInfo.setText(FILTER_LABELS[selectedIndex]);
            }
        });

    }

    @Override
    public void onExit() {
        DebugLogger.getInstance().release();
    }

    @Override
    public void onClean() {
        super.onClean();
        // Clearing the last title keeps the first message after a clean from being marked as a
        // repeat.
        lastTitle = null;
    }

    /**
     * 添加筛选的message
     */
    public void addFilteredMessage(NamedCount m, int type) {
        if (m == null) {
            return;
        }

        if (selectedIndex != 0 && selectedIndex != type) {
            return;
        }

        // 取消尚未执行的滚动
        handler.removeCallbacks(scrollToBottomTask);
        // 当前消息与上条信息完全一致且内容区已经有内容，标记为2
        if (TextUtils.equals(lastTitle, m.getName()) && infoList.getChildCount() > 0) {
            m.setCount(2);
        }

        final CBASTextView textView = new CBASTextView(HexinApplication.getApp());
        textView.setText(m.getName());
        int color = HexinApplication.getApp()
                .getResources()
                .getColor(TAB_COLORS[m.getCount()]);
        textView.setTextColor(color);
        // Each added row restarts the 500 ms delay because the pending task was removed above, so
        // a burst of rows scrolls only once, after the last one.
        infoList.addView(textView);
        // The title is remembered even when the count was changed, so in a run of equal titles
        // every row after the first is marked.
        lastTitle = m.getName();
        // 延迟自动滚动
        handler.postDelayed(scrollToBottomTask, 500);
    }
}
