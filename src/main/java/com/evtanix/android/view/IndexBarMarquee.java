/*
 * Flipper that shows each row of an IndexBarHandle.MarqueeModel as one centred line of coloured
 * HTML text and cycles through the rows. setModel stores the model and calls refreshViews, which
 * turns the values and the theme colours from mapColors into text views. The flip interval comes
 * from the model. Flipping runs only while the flipping flag is set and the lock is off, and
 * stockInfoChanged jumps to the row whose column-4 value matches a code.
 */
package com.evtanix.android.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alrivia.business.R;
import com.evtanix.android.component.IndexBarHandle;
import com.evtanix.android.theme.ThemeManager;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class IndexBarMarquee
  extends ViewFlipper
  implements IndexBarHandle.StockInfoListener
{
  public StringBuffer htmlBuffer;
  public IndexBarHandle.MarqueeModel model;
  public float textSize = 14.0F;
  /**
   * Both this and locked must allow it for flipping to run; see updateFlipping.
   */
  public boolean flipping = true;
  public boolean locked = false;
  /**
   * One view per rendered row, created lazily and reused while the row count stays the same.
   */
  public List<TextView> textViews;
  
  public IndexBarMarquee(Context context)
  {
    this(context, null);
  }

  public IndexBarMarquee(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initBuffer(context);
  }
  
  public final void updateFlipping() {
    if ((flipping) && (!locked)) {
      startFlipping();
    } else {
      stopFlipping();
    }
  }
  
  /**
   * Searches from the last row down, so with duplicate codes the highest row index wins; returns
   * -1 when the code is missing or there is no model.
   */
  public final int indexOfStock(String code) {
    if ((model != null) && (code != null)) {
      for (int i = model.getRowCount() - 1; i >= 0; i--) {
        if (code.equals(model.getValue(i, 4))) {
          return i;
        }
      }
    }
    return -1;
  }
  
  public final void initBuffer(Context context)
  {
    htmlBuffer = new StringBuffer();
  }
  
  /**
   * Maps the raw ARGB values white (-1), red (-65536) and green (-16711936) to theme colours; any
   * other value stays 0. Each input row needs at least columnCount entries. Returns null for empty
   * input or zero columns.
   */
  public final int[][] mapColors(int[][] rawColors, int columnCount)
  {
    if ((rawColors == null) || (rawColors.length == 0) || (columnCount == 0)) {
      return null;
    }
    int textColor = ThemeManager.getColor(getContext(), R.color.text_dark_color);
    int redColor = ThemeManager.getColor(getContext(), R.color.new_red);
    int greenColor = ThemeManager.getColor(getContext(), R.color.new_green);
    // Builds a zero-filled matrix of rows by columnCount, which is why unmapped colours stay 0.
    int[][] themedColors = (int[][])Array.newInstance(Integer.TYPE, new int[] { rawColors.length, columnCount });
    for (int m = 0; m < rawColors.length; m++)
      for (int n = 0; n < columnCount; n++) {
        int rawColor = rawColors[m][n];
        
        if (rawColor == -1) {
          themedColors[m][n] = textColor;
        } else if (rawColor == -65536) {
          themedColors[m][n] = redColor;
        } else if (rawColor == -16711936) {
          themedColors[m][n] = greenColor;
        }
      }
    return themedColors;
  }
  
  public final void refreshViews() {
    if (model == null) {
      return;
    }
    String[][] valueRows = model.getValues();
    int[][] rawColors = model.getColors();
    // The column count comes from the field ids, so every mapped colour row has one entry per
    // field id.
    int[][] colorRows = mapColors(rawColors, model.getFieldIds() == null ? 0 : model.getFieldIds().length);
    // Only rows with both values and colours are rendered; e.g. 5 value rows and 3 colour rows
    // render 3.
    int rowCount = Math.min(valueRows == null ? 0 : valueRows.length, colorRows == null ? 0 : colorRows.length);
    if (rowCount == 0)
      return;
    boolean rebuildViews = false;
    TextView textView;
    // Views are rebuilt when none exist or the row count changed; otherwise existing views are
    // updated in place by index.
    if (textViews == null) {
      rebuildViews = true;
      textViews = new ArrayList(rowCount);
    } else if (textViews.size() != rowCount) {
      rebuildViews = true;
      textViews.clear();
      removeAllViews();
    }

    int[] fieldIds = model.getFieldIds();

    for (int j = 0; j < rowCount; j++) {
      htmlBuffer.setLength(0);
      String[] values = valueRows[j];
      int[] colors = colorRows[j];
      

      // fieldCount never exceeds the colour row length, which equals the field id count, so
      // fieldIds[n] stays in range.
      int fieldCount = Math.min(values.length, colors.length);
      if (fieldCount != 0) {
        int lastIndex = fieldCount - 1;
        for (int n = 0; n < fieldCount; n++) {
          // The field with id 4 is the code column that indexOfStock matches; it is not shown.
          if ((fieldIds != null) && (fieldIds[n] == 4)) {
            continue;
          }
          htmlBuffer.append("<font color=\"");
          // The colour is written as a decimal int inside the font tag.
          htmlBuffer.append(colors[n]);
          htmlBuffer.append("\">");
          htmlBuffer.append(values[n]);
          htmlBuffer.append("</font>");
          if (n != lastIndex) {
            // Two non-breaking spaces separate fields; none follows the last index.
            htmlBuffer.append("&nbsp;").append("&nbsp;");
          }
        }
        String html = htmlBuffer.toString();
        if (rebuildViews) {
          textView = new TextView(getContext());
          textView.setGravity(Gravity.CENTER);
          textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
          FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
          addView(textView, layoutParams);
          textViews.add(textView);
        } else {
          textView = textViews.get(j);
        }
        textView.setText(Html.fromHtml(html));
        
        // The content description reuses the displayed text.
        textView.setContentDescription(Html.fromHtml(html));

      }
      
    }

  }
  
  public String getCurrentDisplayedStock()
  {
    // Reads column 4 of the model row at the displayed child's index, or returns null without a
    // model.
    int displayedIndex = getDisplayedChild();
    
    return model == null ? null : model.getValue(displayedIndex, 4);
  }
  
  public IndexBarHandle.MarqueeModel getEqModel() {
    return model;
  }
  
  public void setFlipping(boolean flipping) {
    this.flipping = flipping;
    updateFlipping();
  }
  
  public void setLock(boolean lock) {
    locked = lock;
    updateFlipping();
  }
  
  /**
   * A null model is ignored and the previous model stays in place.
   */
  public void setModel(IndexBarHandle.MarqueeModel model) {
    if (model == null) {
      return;
    }
    this.model = model;
    refreshViews();
    setMoveInterval(this.model.getRefreshInterval());
    if (flipping && !locked) {
      startFlipping();
    }
  }
  
  public void setMoveInterval(int interval)
  {
    setFlipInterval(interval);
  }
  
  public void setMoveType(int moveType)
  {
    // Type 0 pushes left, 2 pushes up, and 1 or any other value fades.
    int outAnimation = 0;
    int inAnimation = 0;
    switch (moveType)
    {
    case 0: 
      inAnimation = com.ellevik.stockscreener.R.anim.push_left_in;
      outAnimation = com.ellevik.stockscreener.R.anim.push_left_out;
      break;
    
    case 1: 
    default: 
      inAnimation = android.R.anim.fade_in;
      outAnimation = android.R.anim.fade_out;
      break;
    
    case 2: 
      inAnimation = com.ellevik.stockscreener.R.anim.push_up_in;
      outAnimation = com.ellevik.stockscreener.R.anim.push_up_out;
    }
    
    setInAnimation(AnimationUtils.loadAnimation(getContext(), inAnimation));
    setOutAnimation(AnimationUtils.loadAnimation(getContext(), outAnimation));
  }
  
  @Override
  public void stockInfoChanged(String code)
  {
    if (code == null) return;
    // An unknown code passes -1, which the flipper treats as its last child.
    setDisplayedChild(indexOfStock(code));
  }
}
