package app.chart.core.drawline.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.ellevik.stockscreener.chart.model.ChartModel;
import com.evtanix.plat.android.HexinApplication;

import app.chart.core.drawline.DrawPoint;
import app.common.core.data.source.ChartDataSource;
import unnamed.ScreenUtils;
import unnamed.Transformer;

/**
 * A line the user draws on a K-line chart (trend line, channel, Fibonacci tools, shapes, notes).
 * Its anchors are kept both on screen and as bar index and price, so the chart can place them again
 * after it scrolls or zooms. While a line is selected it shows its handles and a label with its name
 * and a close icon; a tap on the icon removes it (onCloseClick).
 */
public abstract class BaseDrawLine {
    /** Size in pixels of the close icon beside the label; the lines centre their hit tests on it. */
    public static final int CLOSE_ICON_SIZE = 25;

    public DrawPoint[] points = new DrawPoint[4];
    public String stockCode;
    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Screen width, which the labels keep inside. */
    public int width = ScreenUtils.getScreenWidth(HexinApplication.getInstance());

    public String labelText = "";
    public boolean selected = true;
    public boolean touchEnabled = true;

    public int lineColor = Color.rgb(0x29, 0x79, 0xFF);
    public int selectedColor = Color.rgb(0xFF, 0x98, 0x00);
    public int fillColor = Color.argb(0x33, 0x29, 0x79, 0xFF);
    public int textColor = Color.WHITE;
    public int labelBackgroundColor = Color.rgb(0x42, 0x42, 0x42);
    public float pointRadius = 15f;

    /** Offset in bars from a bar's index to the x its anchors snap to (bars are centred on it). */
    public float iconOffset = 0f;

    /** Where drawLabel last put the close icon's left edge and middle. */
    public float closeX;
    public float closeY;
    public Bitmap closeIcon = createCloseIcon();

    public int type;
    public int index;
    public String uuid;
    public int dataType;

    public BaseDrawLine() {
        mPaint.setTextSize(30f);
        mPaint.setStrokeWidth(2f);
    }

    /** True once enough points are placed; the line then leaves drawing mode. */
    public abstract boolean completeDrawing();

    public abstract void drawShape(Canvas canvas, Transformer transformer);

    public abstract void drawLabel(Canvas canvas);

    public abstract boolean hitTest(float x, float y);

    /** Moves the anchor that the last hitTest found to (x, y); false when nothing was hit. */
    public abstract boolean dragPoint(float x, float y, ChartDataSource chartDataSource, ChartModel.Period period,
                                      Transformer transformer);

    /** Opens the line's own editor, for the lines that have one; listener hears of the change. */
    public void showEditDialog(DrawLineListener listener) {
    }

    /** Handles a tap on the close icon; false when the tap is elsewhere. */
    public boolean onCloseClick(float x, float y) {
        return false;
    }

    public void draw(Canvas canvas, Transformer transformer) {
        drawShape(canvas, transformer);
        drawLabel(canvas);
    }

    /**
     * The anchor at screen (x, y): the bar under x and the price at y. A bar with a time is kept as
     * pending, for the lines that snap their anchors to bars.
     */
    public DrawPoint createPoint(float x, float y, ChartDataSource chartDataSource, ChartModel.Period period,
                                 Transformer transformer) {
        DrawPoint point = new DrawPoint();
        point.setX(x);
        point.setY(y);
        float[] values = new float[]{x, y};
        transformer.pixelsToValue(values);
        int barIndex = Math.round(values[0] - iconOffset);
        point.setIndex(barIndex);
        point.setPrice(values[1]);
        if (chartDataSource != null) {
            long time = chartDataSource.getTimeMillis(barIndex, period);
            point.setTimestamp(time);
            if (time != 0) {
                point.setPendingTimestamp(time);
                point.setPendingIndex(barIndex);
            }
        }
        return point;
    }

    /** The anchor at the same bar as point, moved to screen height y (a new price). */
    public DrawPoint createPoint(DrawPoint point, float y, ChartDataSource chartDataSource, ChartModel.Period period,
                                 Transformer transformer) {
        return createPoint(point.getX(), y, chartDataSource, period, transformer);
    }

    /** Places every anchor on screen again from its bar index and price. */
    public void updatePointCoordinates(ChartModel.Period period, ChartDataSource chartDataSource,
                                       Transformer transformer) {
        for (DrawPoint point : points) {
            if (point == null) {
                continue;
            }
            float[] xy = new float[]{point.getIndex() + iconOffset, point.getPrice()};
            transformer.pointValuesToPixel(xy);
            point.setX(xy[0]);
            point.setY(xy[1]);
        }
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getUuid() {
        return uuid;
    }

    /** The line's name, which its label shows. */
    public void setUuid(String uuid) {
        this.uuid = uuid;
        this.labelText = uuid == null ? "" : uuid;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    /** The chart kind the line was drawn on: TYPE_KLINE or TYPE_FENSHI. */
    public String dataKind;

    public void setDataType(String dataKind) {
        this.dataKind = dataKind;
    }

    /** Told when a drawn line changes (its text is edited, it is moved or removed). */
    public interface DrawLineListener {
        void onDrawLineChanged(BaseDrawLine drawLine);
    }

    private static Bitmap createCloseIcon() {
        Bitmap bitmap = Bitmap.createBitmap(CLOSE_ICON_SIZE, CLOSE_ICON_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
        canvas.drawCircle(CLOSE_ICON_SIZE / 2f, CLOSE_ICON_SIZE / 2f, CLOSE_ICON_SIZE / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3f);
        canvas.drawLine(7, 7, CLOSE_ICON_SIZE - 7, CLOSE_ICON_SIZE - 7, paint);
        canvas.drawLine(CLOSE_ICON_SIZE - 7, 7, 7, CLOSE_ICON_SIZE - 7, paint);
        return bitmap;
    }
}
