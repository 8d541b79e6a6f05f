/*
 * Turns stock table snapshots delivered through EventBus2 into a MarqueeModel and hands it to the
 * IndexBarMarquee on the handler's looper. receive copies the columns named in ids into
 * row-by-column value and color arrays, stores the new model, then queues UPDATE_MARQUEE.
 * RefreshHandler then passes whatever model is current to marquee.setModel. getInstanceId
 * registers the view with EventBus2, and onRemove unregisters it and drops the model.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.view.IndexBarMarquee;
import com.evtanix.app.event.param.EQParam;
import com.zenvivo.android.b2c.gms.exception.QueueFullException;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.ellevik.stockscreener.R;

import unnamed.BaseStruct;
import unnamed.EventBus2;
import unnamed.LogUtil2;
import unnamed.MessageReceiver3;
import unnamed.PageEventListener;

public class IndexBarHandle extends RelativeLayout
        implements PageEventListener, MessageReceiver3 {
    public static final int UPDATE_MARQUEE = 1;
    /**
     * A field's position in this array is its column index in the model's arrays and in getValue's
     * lookup.
     */
    public static final int[] ids = new int[]{55, 10, 34818, 34821, 19, 4};
    public MarqueeModel model;

    public IndexBarMarquee marquee;

    /**
     * Created during field initialization, so messages run on the looper of the thread that
     * constructs the view.
     */
    public RefreshHandler refreshHandler = new RefreshHandler();

    public IndexBarHandle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public IndexBarHandle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexBarHandle(Context context) {
        super(context);
    }

    @Override
    public void onForeground() {
        request();
        setBackgroundResource(ThemeManager.getDrawableRes(
                getContext(), R.drawable.indexbar_drag_bg));
    }

    @Override
    public void onRemove() {
        // Exceptions from unregistering are caught and ignored, so removal finishes even if
        // unregister throws.
        try {
            if (this.model != null) {
                this.model = null;
            }
            EventBus2.unregister(this);
        } catch (Exception e){
        }
    }

    @Override
    public void receive(BaseStruct data) {
        if (data instanceof StuffTableStruct) {
            if (ids == null) {
                return;
            }
            StuffTableStruct tableStruct = (StuffTableStruct) data;
            // totalCount is kept apart from rowCount; getValue returns data only when both are
            // positive.
            int rowCount = tableStruct.getRowCount();
            int total = tableStruct.getTotalCount();
            int colCount = ids.length;
            int[][] colors = new int[rowCount][colCount];
            String[][] values = new String[rowCount][colCount];
            for (int col = 0; col < colCount && col < ids.length; col++) {
                int fieldId = ids[col];
                String[] colValues = tableStruct.getData(fieldId);
                int[] colColors = tableStruct.getDataColor(fieldId);
                // A field missing its values or colors is skipped, leaving null strings and zero
                // colors in that column for every row. A present column needs at least rowCount
                // entries.
                if (colValues == null || colColors == null) {
                    continue;
                }
                for (int row = 0; row < rowCount; row++) {
                    values[row][col] = colValues[row];
                    colors[row][col] = colColors[row];
                }
            }
            // A new model object is filled and then published before the refresh is queued.
            MarqueeModel newModel = new MarqueeModel();
            newModel.fieldIds = ids;
            newModel.rowCount = rowCount;
            newModel.totalCount = total;
            newModel.values = values;
            newModel.colors = colors;
            this.model = newModel;
            // The runnable only sends a message, so setModel runs later and reads this.model at
            // that moment. If another receive has replaced it by then, the newer model is shown.
            this.refreshHandler.post(new Runnable() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = UPDATE_MARQUEE;
                    refreshHandler.sendMessage(msg);
                }
            });
            LogUtil2.logSpeed(9001, 1201, data.getInstanceId(), 10, "COMPONENT_SHOW_ENTILY");
        }
    }

    public final void initViews() {
        // Starts with an empty model until the first table arrives; the marquee comes from
        // R.id.marquee in the inflated layout.
        this.model = new MarqueeModel();
        this.marquee = ((IndexBarMarquee) findViewById(R.id.marquee));
    }

    public int getInstanceId() {
        int id = -1;
        try {
            // Each call registers again. The returned id is -1 when EventBus2 throws
            // QueueFullException, which is only logged.
            id = EventBus2.register(this);
        } catch (QueueFullException e) {
            LogUtil2.printStackTrace(e);
        }
        return id;
    }

    public IndexBarMarquee getMarquee() {
        return this.marquee;
    }

    public void setMarquee(IndexBarMarquee paramIndexBarMarquee) {
        this.marquee = paramIndexBarMarquee;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    public int OnNotifyProcess(String s) {
        return 0;
    }

    @Override
    public void lock() {
    }

    @Override
    public void onActivity() {
    }

    @Override
    public void onBackground() {
    }

    @Override
    public void onPageFinishInflate() {
    }

    @Override
    public void parseRuntimeParam(EQParam param) {
    }

    @Override
    public void request() {
    }

    @Override
    public void unlock() {
    }

    public interface StockInfoListener {
        void stockInfoChanged(String name);
    }

    public class RefreshHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_MARQUEE) {
                IndexBarHandle.this.marquee.setModel(IndexBarHandle.this.model);
            }
        }
    }

    public class MarqueeModel {
        public int[][] colors;
        /**
         * Default interval; receive never changes it.
         */
        public int refreshInterval = 4000;
        public int rowCount;
        /**
         * Assignment shares the static ids array itself rather than a copy.
         */
        public int[] fieldIds = ids;
        public int totalCount;
        public String[][] values;

        MarqueeModel() {

        }

        public int[][] getColors() {
            return this.colors;
        }

        public int getRefreshInterval() {
            return this.refreshInterval;
        }

        public int[] getFieldIds() {
            return this.fieldIds;
        }

        public int getRowCount() {
            return this.rowCount;
        }

        public String getValue(int idx, int fieldId) {
            // Returns "--" when rowCount or totalCount is not positive, idx is out of range, or
            // fieldId is not in fieldIds. E.g. getValue(0, 19) finds 19 at position 4 and returns
            // values[0][4], which is null if that column was skipped.
            if (this.rowCount > 0 && this.totalCount > 0 && 0 <= idx && idx < this.rowCount) {
                int a = -1;
                for (int i = 0; i < fieldIds.length; i++) {
                    if (fieldIds[i] == fieldId) {
                        a = i;
                        break;
                    }
                }
                if (a != -1)
                    return values[idx][a];
            }
            return "--";
        }

        public String[][] getValues() {
            return this.values;
        }
    }
}
