/*
 * Renders a Lottie text layer. Each line of the current DocumentData is drawn either as glyph
 * outline paths from the composition's font characters or as plain text in a resolved Typeface.
 * drawLayer picks the mode from lottieDrawable.useTextGlyphs and sets the color, alpha and width
 * of the fill and stroke paints. It then calls drawTextLines or drawTextDirect, which split the
 * text into lines, apply justification and vertical centering, and move the canvas along per glyph
 * or run. Each animated property has a keyframe animation and an optional callback animation; the
 * callback value takes precedence over the keyframe value, which takes precedence over the
 * DocumentData value.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextLayer extends com.airbnb.lottie.model.layer.BaseLayer {
    public final Paint fillPaint;
    /**
     * getGlyphPaths fills this once per FontCharacter and reuses the entries on every later frame.
     */
    public final Map<FontCharacter, List<GlyphContent>> glyphPathsCache;
    /**
     * Supplies the fonts and glyph characters for lookups, and the fixed bounds used in getBounds.
     */
    public final LottieComposition composition;
    public final LottieDrawable lottieDrawable;
    public final Paint strokePaint;
    public final RectF pathBounds;
    /**
     * Scratch buffer reused by getTextRun to build each run before it is cached.
     */
    public final StringBuilder stringBuilder;
    /**
     * Scratch matrix, rebuilt from the parent matrix for every glyph path in drawGlyphPaths.
     */
    public final Matrix matrix;
    /**
     * Text runs keyed by the code-point hash that getTextRun computes, so a run is built only
     * once.
     */
    public final LongSparseArray<String> stringCache;
    public final TextKeyframeAnimation textKeyframeAnimation;
    /**
     * Each property has a keyframe field, filled in the constructor from the layer's text
     * properties, and a Callback field, set by addValueCallback. Wherever both are read, the
     * Callback field takes precedence.
     */
    @Nullable public BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    @Nullable public BaseKeyframeAnimation<Integer, Integer> colorCallbackAnimation;
    @Nullable public BaseKeyframeAnimation<Float, Float> textSizeAnimation;
    @Nullable public BaseKeyframeAnimation<Float, Float> textSizeCallbackAnimation;
    @Nullable public BaseKeyframeAnimation<Integer, Integer> strokeColorAnimation;
    @Nullable public BaseKeyframeAnimation<Integer, Integer> strokeColorCallbackAnimation;
    @Nullable public BaseKeyframeAnimation<Float, Float> strokeWidthAnimation;
    @Nullable public BaseKeyframeAnimation<Float, Float> strokeWidthCallbackAnimation;
    @Nullable public BaseKeyframeAnimation<Float, Float> trackingAnimation;
    @Nullable public BaseKeyframeAnimation<Float, Float> trackingCallbackAnimation;

    public TextLayer(LottieDrawable lottieDrawable, Layer layer) {
        super(lottieDrawable, layer);
        // Capacity 2 fits one character or a surrogate pair; it grows for longer runs.
        stringBuilder = new StringBuilder(2);
        pathBounds = new RectF();
        matrix = new Matrix();
        // Paint flag 1 turns on anti-aliasing; the initializer block fixes the style to FILL.
        fillPaint = new Paint(1) {

            {
                setStyle(Paint.Style.FILL);
            }
        };
        // Same flag but STROKE style, so drawText and drawPath skip this paint while its width is
        // 0.
        strokePaint = new Paint(1) {

            {
                setStyle(Paint.Style.STROKE);
            }
        };
        glyphPathsCache = new HashMap<>();
        stringCache = new LongSparseArray<String>();
        this.lottieDrawable = lottieDrawable;
        composition = layer.getComposition();
        // drawLayer always reads DocumentData from this animation, so it is always created; the
        // property animations below exist only when the text properties supply them.
        textKeyframeAnimation = layer.getText().createValue();
        textKeyframeAnimation.addUpdateListener(this);
        addAnimation(textKeyframeAnimation);
        // Holder fields map as follows: first is fill color, second is stroke color, firstExtra is
        // stroke width and secondExtra is tracking. A null holder leaves all four null.
        ChartHandleHolder chartHandleHolder = layer.getTextProperties();
        if (chartHandleHolder != null && chartHandleHolder.first != null) {
            colorAnimation = chartHandleHolder.first.createValue();
            colorAnimation.addUpdateListener(this);
            addAnimation(colorAnimation);
        }
        if (chartHandleHolder != null && chartHandleHolder.second != null) {
            strokeColorAnimation = chartHandleHolder.second.createValue();
            strokeColorAnimation.addUpdateListener(this);
            addAnimation(strokeColorAnimation);
        }
        if (chartHandleHolder != null && chartHandleHolder.firstExtra != null) {
            strokeWidthAnimation = chartHandleHolder.firstExtra.createValue();
            strokeWidthAnimation.addUpdateListener(this);
            addAnimation(strokeWidthAnimation);
        }
        if (chartHandleHolder != null && chartHandleHolder.secondExtra != null) {
            trackingAnimation = chartHandleHolder.secondExtra.createValue();
            trackingAnimation.addUpdateListener(this);
            addAnimation(trackingAnimation);
        }
    }

    /**
     * Moves the canvas left so that a line of width lineWidth ends at x 0 (right) or is centered
     * on it (center); left and any other value leave the origin at the start of the line. Example:
     * width 120 with CENTER translates by -60.
     */
    public final void applyJustification(DocumentData.Justification justification, Canvas canvas, float lineWidth) {
        switch (justification) {
        case LEFT_ALIGN:
            break;
        default:
            break;
        case RIGHT_ALIGN:
            canvas.translate(-lineWidth, 0.0F);
            break;
        case CENTER:
            canvas.translate(-lineWidth / 2.0F, 0.0F);
            break;
        }
    }

    /**
     * drawTextWithTracking moves forward by the length of the returned string, so a base character
     * and its marks are drawn and measured as one unit.
     */
    public final String getTextRun(String text, int startIndex) {
        // 字符与其后的组合字符合为一个绘制单元，以码点组合的哈希作缓存键
        int key = text.codePointAt(startIndex);
        int endIndex = Character.charCount(key) + startIndex;
        while (endIndex < text.length()) {
            int codePoint = text.codePointAt(endIndex);
            if (!isCombiningCodePoint(codePoint)) {
                break;
            }
            endIndex += Character.charCount(codePoint);
            key = key * 31 + codePoint;
        }
        long cacheKey = key;
        // On a cache hit the builder is not touched, and the cached string is returned as it is.
        if (stringCache.containsKey(cacheKey)) {
            return stringCache.get(cacheKey);
        }
        // Builds the run again from the code points between the original start and endIndex;
        // startIndex serves as the cursor.
        stringBuilder.setLength(0);
        for (; startIndex < endIndex;) {
            int codePoint = text.codePointAt(startIndex);
            stringBuilder.appendCodePoint(codePoint);
            startIndex += Character.charCount(codePoint);
        }
        text = stringBuilder.toString();
        stringCache.put(cacheKey, text);
        return text;
    }

    /**
     * Skips drawing when the paint color is 0 (fully transparent) or when a stroke paint has zero
     * width, so a missing fill or stroke draws nothing. Text is drawn at the canvas origin;
     * callers place it with translate.
     */
    public final void drawText(String s, Paint paint, Canvas canvas) {
        if (paint.getColor() == 0) {
            return;
        }
        if (paint.getStyle() == Paint.Style.STROKE && paint.getStrokeWidth() == 0.0F) {
            return;
        } else {
            canvas.drawText(s, 0, s.length(), 0.0F, 0.0F, paint);
            return;
        }
    }

    /**
     * Each shape path is transformed in place. Because of the pre-operations, points are first
     * scaled by fontScale, then moved up by baselineShift in dp, then mapped through the parent
     * matrix.
     */
    public final void drawGlyphPaths(FontCharacter fontCharacter, Matrix parentMatrix, float fontScale, DocumentData documentData, Canvas canvas) {
        List<GlyphContent> list = getGlyphPaths(fontCharacter);
        for (int i = 0; i < list.size(); i++) {
            Path path = list.get(i).getPath();
            path.computeBounds(pathBounds, false);
            matrix.set(parentMatrix);
            matrix.preTranslate(0.0F, -documentData.baselineShift * ScaleUtils.dpScale());
            matrix.preScale(fontScale, fontScale);
            path.transform(matrix);
            // With strokeOverFill the fill is drawn first so the stroke lands on top; otherwise
            // the fill covers the inner half of the stroke.
            if (documentData.strokeOverFill) {
                drawPath(path, fillPaint, canvas);
                drawPath(path, strokePaint, canvas);
            } else {
                drawPath(path, strokePaint, canvas);
                drawPath(path, fillPaint, canvas);
            }
        }
    }

    /**
     * Same paint order rule as drawGlyphPaths, applied to a plain-text run.
     */
    public final void drawTextString(String s, DocumentData documentData, Canvas canvas) {
        if (documentData.strokeOverFill) {
            drawText(s, fillPaint, canvas);
            drawText(s, strokePaint, canvas);
            return;
        } else {
            drawText(s, strokePaint, canvas);
            drawText(s, fillPaint, canvas);
            return;
        }
    }

    /**
     * Draws run by run and moves the canvas by each run's width plus the tracking. The canvas is
     * left at the end of the line, so callers wrap each line in save and restore.
     */
    public final void drawTextWithTracking(String line, DocumentData documentData, Canvas canvas, float tracking) {
        int i = 0;
        while (i < line.length()) {
            String run = getTextRun(line, i);
            i += run.length();
            drawTextString(run, documentData, canvas);
            // Width comes from the fill paint; drawTextDirect gives both paints the same typeface
            // and size.
            float runWidth = fillPaint.measureText(run);
            canvas.translate(runWidth + tracking, 0.0F);
        }

    }

    public final void drawPath(Path path, Paint paint, Canvas canvas) {
        if (paint.getColor() == 0) {
            return;
        }
        if (paint.getStyle() == Paint.Style.STROKE && paint.getStrokeWidth() == 0.0F) {
            return;
        } else {
            canvas.drawPath(path, paint);
            return;
        }
    }

    /**
     * Looks up each char in the composition's characters by family and style. A char with no glyph
     * is skipped without moving the canvas.
     */
    public final void drawGlyphs(String line, DocumentData documentData, Matrix parentMatrix, Font font, Canvas canvas, float parentScale, float fontScale) {
        for (int i = 0; i < line.length(); i++) {
            int hash = FontCharacter.hashOf(line.charAt(i), font.getFamily(), font.getStyle());
            FontCharacter fontCharacter = (FontCharacter) composition.getCharacters().get(hash);
            if (fontCharacter == null) {
                continue;
            }
            drawGlyphPaths(fontCharacter, parentMatrix, fontScale, documentData, canvas);
            // Advance width = glyph width × fontScale × dp scale × parentScale, the same formula
            // getTextWidth sums.
            float charWidth = (float) fontCharacter.getWidth() * fontScale * ScaleUtils.dpScale() * parentScale;
            // Tracking is document tracking / 10 plus the animated tracking (callback, then
            // keyframe, else 0), scaled only by parentScale. Example: tracking 50, no animation
            // and parentScale 2 give (5 + 0) × 2 = 10 px after each glyph.
            float trackingOffset = (documentData.tracking / 10F + (trackingCallbackAnimation == null ? trackingAnimation == null ? 0.0F : trackingAnimation.getValue().floatValue() : trackingCallbackAnimation.getValue().floatValue())) * parentScale;
            canvas.translate(charWidth + trackingOffset, 0.0F);
        }

    }

    public final void drawTextLines(DocumentData documentData, Matrix parentMatrix, Font font, Canvas canvas) {
        // Size is chosen from the callback animation, then the keyframe animation, then the
        // document. Dividing by 100 turns size 50 into fontScale 0.5, so glyph paths are drawn at
        // half their stored size.
        float fontScale = textSizeCallbackAnimation == null ? textSizeAnimation == null ? documentData.size : textSizeAnimation.getValue().floatValue() : textSizeCallbackAnimation.getValue().floatValue();
        fontScale /= 100F;
        // Used for advance widths and tracking; glyph paths get the parent matrix directly in
        // drawGlyphPaths.
        float parentScale = ScaleUtils.getScale(parentMatrix);
        String text = documentData.text;
        float lineHeight = documentData.lineHeight * ScaleUtils.dpScale();
        List<String> lines = splitLines(text);
        int lineCount = lines.size();
        for (int i = 0; i < lineCount; i++) {
            String line = lines.get(i);
            // getTextWidth includes no tracking, so justification here is based on glyph widths
            // alone.
            float lineWidth = getTextWidth(line, font, fontScale, parentScale);
            // save and restore per line, so each line starts from the layer origin again.
            canvas.save();
            applyJustification(documentData.justification, canvas, lineWidth);
            // Centers the block of lines on y 0. Example: 3 lines with lineHeight 20 give offsets
            // -20, 0 and 20.
            canvas.translate(0.0F, i * lineHeight - (lineCount - 1) * lineHeight / 2.0F);
            drawGlyphs(line, documentData, parentMatrix, font, canvas, parentScale, fontScale);
            canvas.restore();
        }

    }

    /**
     * Plain-text path. It draws nothing if the drawable has no typeface for the font's family and
     * style.
     */
    public final void drawTextDirect(DocumentData documentData, Font font, Matrix parentMatrix, Canvas canvas) {
        ScaleUtils.getScale(parentMatrix);
        Typeface typeface = lottieDrawable.getTypeface(font.getFamily(), font.getStyle());
        if (typeface == null) {
            return;
        }
        String text = documentData.text;
        lottieDrawable.getTextDelegate();
        fillPaint.setTypeface(typeface);
        float textSize;
        if (textSizeCallbackAnimation != null)
        {
            textSize = textSizeCallbackAnimation.getValue().floatValue();
        } else
        if (textSizeAnimation != null)
        {
            textSize = textSizeAnimation.getValue().floatValue();
        } else
        {
            textSize = documentData.size;
        }
        fillPaint.setTextSize(ScaleUtils.dpScale() * textSize);
        // The stroke paint copies the fill paint's typeface and size, so both paints measure and
        // draw text the same way.
        strokePaint.setTypeface(fillPaint.getTypeface());
        strokePaint.setTextSize(fillPaint.getTextSize());
        float lineHeight = documentData.lineHeight * ScaleUtils.dpScale();
        // Document tracking / 10 plus the callback tracking if set, otherwise the keyframe
        // tracking.
        float tracking = documentData.tracking / 10F;
        if (trackingCallbackAnimation != null)
        {
            tracking += trackingCallbackAnimation.getValue().floatValue();
        } else
        if (trackingAnimation != null)
        {
            tracking += trackingAnimation.getValue().floatValue();
        }
        // Here spacing grows with text size. Example: tracking 5, dp scale 2 and size 40 give 5 ×
        // 2 × 40 / 100 = 4 px between runs.
        float charSpacing = tracking * ScaleUtils.dpScale() * textSize / 100F;
        List<String> lines = splitLines(text);
        int lineCount = lines.size();
        for (int i = 0; i < lineCount; i++) {
            String line = lines.get(i);
            // Adds one spacing for each gap between chars: a line of 10 chars adds 9 ×
            // charSpacing.
            float lineWidth = strokePaint.measureText(line) + (line.length() - 1) * charSpacing;
            canvas.save();
            applyJustification(documentData.justification, canvas, lineWidth);
            canvas.translate(0.0F, i * lineHeight - (lineCount - 1) * lineHeight / 2.0F);
            drawTextWithTracking(line, documentData, canvas, charSpacing);
            canvas.restore();
        }

    }

    /**
     * On first use, builds one GlyphContent per shape of the character, then returns the same list
     * on later calls. A character with no shapes caches an empty list.
     */
    public final List<GlyphContent> getGlyphPaths(FontCharacter fontCharacter) {
        if (glyphPathsCache.containsKey(fontCharacter)) {
            return glyphPathsCache.get(fontCharacter);
        }
        List<ShapeData> shapes = fontCharacter.getShapes();
        int size = shapes.size();
        List<GlyphContent> glyphContents = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            glyphContents.add(new GlyphContent(lottieDrawable, this, shapes.get(i)));
        }

        glyphPathsCache.put(fontCharacter, glyphContents);
        return glyphContents;
    }

    /**
     * Sums the advance widths of glyphs found in the composition and skips chars with no glyph,
     * the same way drawGlyphs moves the canvas, but without tracking.
     */
    public final float getTextWidth(String line, Font font, float fontScale, float parentScale) {
        float width = 0.0F;
        for (int i = 0; i < line.length(); i++) {
            int hash = FontCharacter.hashOf(line.charAt(i), font.getFamily(), font.getStyle());
            FontCharacter fontCharacter = (FontCharacter) composition.getCharacters().get(hash);
            if (fontCharacter == null) {
                continue;
            }
            width = (float) (width + fontCharacter.getWidth() * fontScale * ScaleUtils.dpScale() * parentScale);
        }

        return width;
    }

    /**
     * Changes \r\n and \n to \r, then splits. String.split drops trailing empty strings, so a
     * trailing newline adds no line, while blank lines in the middle stay: "a\n\nb" gives [a, "",
     * b]. An empty text gives one empty line. The returned list has a fixed size.
     */
    public final List<String> splitLines(String s) {
        return Arrays.asList(s.replaceAll("\r\n", "\r").replaceAll("\n", "\r").split("\r"));
    }

    /**
     * Types checked are FORMAT, MODIFIER_SYMBOL, NON_SPACING_MARK, OTHER_SYMBOL and SURROGATE.
     * Example: U+0301 is a NON_SPACING_MARK, so after "e" it joins the run with key 101 × 31 + 769
     * = 3900.
     */
    public final boolean isCombiningCodePoint(int codePoint) {
        if (Character.getType(codePoint) != 16 && Character.getType(codePoint) != 27 && Character.getType(codePoint) != 6 && Character.getType(codePoint) != 28) {
            return Character.getType(codePoint) == 19;
        } else {
            return true;
        }
    }

    // 重写了lottie库
    @Override
    public void getBounds(RectF rectF, Matrix parentMatrix, boolean flag)
    {
        super.getBounds(rectF, parentMatrix, flag);
        // Replaces what super computed with the full composition size at the origin, so the bounds
        // ignore parentMatrix and the real extent of the text.
        rectF.set(0.0F, 0.0F, composition.getBounds().width(), composition.getBounds().height());
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Saved here; both the missing-font exit and the normal end restore it.
        canvas.save();
        // In glyph mode each path is mapped through parentMatrix in drawGlyphPaths, so the canvas
        // is not concatenated there.
        if (!lottieDrawable.useTextGlyphs()) {
            canvas.concat(parentMatrix);
        }
        DocumentData documentData = textKeyframeAnimation.getValue();
        // A font name with no entry in the composition draws nothing for this frame.
        Font font = (Font) composition.getFonts().get(documentData.fontName);
        if (font == null) {
            canvas.restore();
            return;
        }
        // Fill color comes from the callback animation, then the keyframe animation, then the
        // document.
        if (colorCallbackAnimation != null)
        {
            fillPaint.setColor(colorCallbackAnimation.getValue().intValue());
        } else
        if (colorAnimation != null)
        {
            fillPaint.setColor(colorAnimation.getValue().intValue());
        } else
        {
            fillPaint.setColor(documentData.color);
        }
        if (strokeColorCallbackAnimation != null)
        {
            strokePaint.setColor(strokeColorCallbackAnimation.getValue().intValue());
        } else
        if (strokeColorAnimation != null)
        {
            strokePaint.setColor(strokeColorAnimation.getValue().intValue());
        } else
        {
            strokePaint.setColor(documentData.strokeColor);
        }
        int opacity;
        if (transform.getOpacity() == null) {
            opacity = 100;
        } else {
        opacity = ((Integer) transform.getOpacity().getValue()).intValue();
        }

        // Converts opacity percent to 0–255 with integer division: 100 gives 255 and 50 gives 127.
        int alpha = (opacity * 255) / 100;
        // setAlpha comes after setColor because setColor replaces alpha with the color's own;
        // swapping them would lose the layer opacity.
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
        if (strokeWidthCallbackAnimation != null)
        {
            strokePaint.setStrokeWidth(strokeWidthCallbackAnimation.getValue().floatValue());
        } else
        if (strokeWidthAnimation != null)
        {
            strokePaint.setStrokeWidth(strokeWidthAnimation.getValue().floatValue());
        } else
        {
            // Only the document width is scaled by dp and parent scale; animated widths above are
            // used as they are.
            strokePaint.setStrokeWidth(documentData.strokeWidth * ScaleUtils.dpScale() * ScaleUtils.getScale(parentMatrix));
        }
        // Same flag as the concat check above, so the drawing mode and the canvas transform always
        // agree.
        if (lottieDrawable.useTextGlyphs()) {
            drawTextLines(documentData, parentMatrix, font, canvas);
        } else {
        drawTextDirect(documentData, font, parentMatrix, canvas);
        }

        canvas.restore();
    }

    // 重写了lottie库
    @Override
    public <T> void addValueCallback(T t, @Nullable ValueHolder6<T> keyframeAnimation)
    {
        // The super call runs for every key; only the five keys below also set up a text-specific
        // callback.
        super.addValueCallback(t, keyframeAnimation);
        // Keys are matched by identity: INT_ONE is fill color, INT_TWO is stroke color, FLOAT_TWO
        // is stroke width, FLOAT_THREE is tracking and FLOAT_14 is text size.
        if (t == DrawingConstants.INT_ONE)
        {
            // The old animation is removed first, so at most one callback animation per property
            // stays registered.
            if (colorCallbackAnimation != null) {
                removeAnimation(colorCallbackAnimation);
            }
            // A null callback clears the field, so drawing falls back to the keyframe value or the
            // document value.
            if (keyframeAnimation == null) {
                colorCallbackAnimation = null;
            } else {
                colorCallbackAnimation = new ValueCallbackAnimation<Integer, Integer>((ValueHolder6<Integer>)keyframeAnimation);
                colorCallbackAnimation.addUpdateListener(this);
                addAnimation(colorCallbackAnimation);
            }
        } else
        if (t == DrawingConstants.INT_TWO)
        {
            if (strokeColorCallbackAnimation != null) {
                removeAnimation(strokeColorCallbackAnimation);
            }
            if (keyframeAnimation == null) {
                strokeColorCallbackAnimation = null;
            } else {
                strokeColorCallbackAnimation = new ValueCallbackAnimation<Integer, Integer>((ValueHolder6<Integer>)keyframeAnimation);
                strokeColorCallbackAnimation.addUpdateListener(this);
                addAnimation(strokeColorCallbackAnimation);
            }
        } else
        if (t == DrawingConstants.FLOAT_TWO)
        {
            if (strokeWidthCallbackAnimation != null) {
                removeAnimation(strokeWidthCallbackAnimation);
            }
            if (keyframeAnimation == null) {
                strokeWidthCallbackAnimation = null;
            } else {
                strokeWidthCallbackAnimation = new ValueCallbackAnimation<Float, Float>((ValueHolder6<Float>)keyframeAnimation);
                strokeWidthCallbackAnimation.addUpdateListener(this);
                addAnimation(strokeWidthCallbackAnimation);
            }
        } else
        if (t == DrawingConstants.FLOAT_THREE)
        {
            if (trackingCallbackAnimation != null) {
                removeAnimation(trackingCallbackAnimation);
            }
            if (keyframeAnimation == null) {
                trackingCallbackAnimation = null;
            } else {
                trackingCallbackAnimation = new ValueCallbackAnimation<Float, Float>((ValueHolder6<Float>)keyframeAnimation);
                trackingCallbackAnimation.addUpdateListener(this);
                addAnimation(trackingCallbackAnimation);
            }
        } else
        if (t == DrawingConstants.FLOAT_14)
        {
            if (textSizeCallbackAnimation != null) {
                removeAnimation(textSizeCallbackAnimation);
            }
            if (keyframeAnimation == null) {
                textSizeCallbackAnimation = null;
            } else {
                textSizeCallbackAnimation = new ValueCallbackAnimation<Float, Float>((ValueHolder6<Float>)keyframeAnimation);
                textSizeCallbackAnimation.addUpdateListener(this);
                addAnimation(textSizeCallbackAnimation);
            }
        }
    }
}
