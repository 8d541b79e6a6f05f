package com.seltarel.chartkit.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

/** The paint under a line: a shader (the charts give a gradient from the line colour down). */
public class Fill {
    private final Shader shader;

    public Fill(Shader shader) {
        this.shader = shader;
    }

    public Shader getShader() {
        return shader;
    }

    /** Fills the closed path with the shader. */
    public void fillPath(Canvas canvas, Path path, Paint paint) {
        Shader previous = paint.getShader();
        Paint.Style previousStyle = paint.getStyle();
        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
        paint.setShader(previous);
        paint.setStyle(previousStyle);
    }
}
