/*
 * Forces every line it covers to one fixed pixel height by rewriting the font metrics Android
 * passes to chooseHeight. It clips glyph space when the font is taller than that height and pads
 * it when the font is shorter.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public class FixedLineHeightSpan implements LineHeightSpan{

    public final int lineHeight;
    
    /**
     * 
     * @param pixels  fixed height
     */
    public FixedLineHeightSpan(float pixels) {
        // Rounded up, so 20.3 pixels becomes 21.
        lineHeight = (int) Math.ceil(pixels);
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        if(fm.descent>this.lineHeight){
            fm.bottom = fm.descent = Math.min(this.lineHeight, fm.descent);
            fm.top = fm.ascent = 0;
            return;
        }
        // Keeps the descent and moves the ascent: with height 20, ascent -18 and descent 5, the
        // ascent becomes -15.
        if((-fm.ascent)+fm.descent>this.lineHeight){
            fm.top = fm.ascent = -this.lineHeight+fm.descent;
            fm.bottom = fm.descent;
            return;
        }

        if((-fm.ascent)+fm.bottom>this.lineHeight){
            fm.top = fm.ascent;
            fm.bottom = fm.ascent+this.lineHeight;
            return ;
        }
                
        if((-fm.top)+fm.bottom>this.lineHeight){
            fm.top = fm.bottom-this.lineHeight;
            return ;
        }
               
        // Spare space is split with the odd pixel above the line: with height 25, top -16 and
        // bottom 4, additional is 2.5, so top becomes -19 and bottom becomes 6.
        float additional = ((this.lineHeight)-((-fm.top)+fm.bottom))/2.f;
        fm.top -= Math.ceil(additional);
        fm.bottom += Math.floor(additional);
        fm.ascent = fm.top;
        fm.descent = fm.bottom;
    }
    


}
