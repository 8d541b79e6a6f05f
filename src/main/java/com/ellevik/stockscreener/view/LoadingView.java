/*
 * Spinner drawn as twelve bars rotated 30 degrees apart. One bar is transparent and the four after
 * it brighten step by step, while the rest are solid white. Each onDraw advances the transparent
 * position and schedules another draw 100 ms later, so the spinner animates for as long as it
 * keeps being drawn.
 */
package com.ellevik.stockscreener.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class LoadingView extends View {

    public int pos = 0;
    public int width;
    public int height;

    public int segmentWidth;
    public int segmentHeight;

    public Paint paint;
    public Rect rect;

    /**
     * Six colors running from fully transparent to opaque white, indexed by distance from the
     * transparent bar.
     */
    public String[] color = {"#00ffffff", "#30ffffff", "#60ffffff", "#90ffffff", "#c0ffffff", "#ffffff"};

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Built on the first draw from the measured size and reused afterwards.
        if(rect == null){
            rect = new Rect((width-segmentWidth)/2, 0, (width+segmentWidth)/2, segmentHeight);
        }
        // Bar i gets color[(i - pos) mod 12] when that is below 5, else color[5]. With pos 10: bar
        // 10 gets color[0], bar 11 gets color[1], bar 0 gets color[2] through the last branch, and
        // bar 3 is solid.
        for(int i=0;i<12;i++){
            if( i - pos >= 5){
                paint.setColor(Color.parseColor(color[5]));
            }else if( i  - pos>=0 && i -pos<5){
                paint.setColor(Color.parseColor(color[i-pos]));
            }else if( i  - pos>=-7 && i -pos<0){
                paint.setColor(Color.parseColor(color[5]));
            }else{
                if( i  - pos>=-11 && i -pos<-7) {
                    paint.setColor(Color.parseColor(color[i+12-pos]));
                }
            }
            canvas.drawRect(rect,paint);
            // Twelve 30 degree turns make 360, returning the canvas to its start.
            canvas.rotate(30,width/2,width/2);
        }
        //推进高亮位置，100ms 后重绘
        pos++;
        if(pos > 11){
            pos = 0;
        }
        postInvalidateDelayed(100);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // AT_MOST gives a 200 px square; otherwise the smaller given side is used. A width of 240
        // gives bars 20 px wide and 80 px tall.
        if(widthMode == MeasureSpec.AT_MOST){
            width = 200;
            height = 200;
        }else{
            width = MeasureSpec.getSize(widthMeasureSpec);
            height = MeasureSpec.getSize(heightMeasureSpec);
            width = Math.min(width,height);
        }
        segmentWidth = width/12;
        segmentHeight = segmentWidth*4;
        setMeasuredDimension(width,width);
    }
}
