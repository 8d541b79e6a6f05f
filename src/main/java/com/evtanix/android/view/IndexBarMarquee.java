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

/**
 * Flipper showing one TextView per model row, each built as coloured HTML.
 */
public class IndexBarMarquee
  extends ViewFlipper
  implements IndexBarHandle.StockInfoListener
{
  public StringBuffer htmlBuffer;
  public IndexBarHandle.MarqueeModel model;
  public float textSize = 14.0F;
  public boolean flipping = true;
  public boolean locked = false;
  public List<TextView> textViews;
  
  public IndexBarMarquee(Context paramContext)
  {
    this(paramContext, null);
  }

  public IndexBarMarquee(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    initBuffer(paramContext);
  }
  
  /**
   * Flipping runs only when it is enabled and not locked.
   */
  public final void updateFlipping() {
    if ((flipping) && (!locked)) {
      startFlipping();
    } else {
      stopFlipping();
    }
  }
  
  /**
   * Finds the row whose column 4 equals the code, searching from the last row; -1 if none matches.
   */
  public final int indexOfStock(String paramString) {
    if ((model != null) && (paramString != null)) {
      for (int i = model.getRowCount() - 1; i >= 0; i--) {
        if (paramString.equals(model.getValue(i, 4))) {
          return i;
        }
      }
    }
    return -1;
  }
  
  public final void initBuffer(Context paramContext)
  {
    htmlBuffer = new StringBuffer();
  }
  
  /**
   * Maps the raw ARGB values white (-1), red (-65536) and green (-16711936) to theme colours; any
   * other value stays 0. Each input row needs at least paramInt entries. Returns null for empty
   * input or zero columns.
   */
  public final int[][] mapColors(int[][] paramArrayOfInt, int paramInt)
  {
    if ((paramArrayOfInt == null) || (paramArrayOfInt.length == 0) || (paramInt == 0)) {
      return null;
    }
    int i = ThemeManager.getColor(getContext(), R.color.text_dark_color);
    int j = ThemeManager.getColor(getContext(), R.color.new_red);
    int k = ThemeManager.getColor(getContext(), R.color.new_green);
    int[][] arrayOfInt = (int[][])Array.newInstance(Integer.TYPE, new int[] { paramArrayOfInt.length, paramInt });
    for (int m = 0; m < paramArrayOfInt.length; m++)
      for (int n = 0; n < paramInt; n++) {
        int i1 = paramArrayOfInt[m][n];
        
        if (i1 == -1) {
          arrayOfInt[m][n] = i;
        } else if (i1 == -65536) {
          arrayOfInt[m][n] = j;
        } else if (i1 == -16711936) {
          arrayOfInt[m][n] = k;
        }
      }
    return arrayOfInt;
  }
  
  public final void refreshViews() {
    if (model == null) {
      return;
    }
    String[][] arrayOfString = model.getValues();
    int[][] arrayOfInt1 = model.getColors();
    int[][] arrayOfInt2 = mapColors(arrayOfInt1, model.getFieldIds() == null ? 0 : model.getFieldIds().length);
    // Only rows that have both values and colours are shown.
    int i = Math.min(arrayOfString == null ? 0 : arrayOfString.length, arrayOfInt2 == null ? 0 : arrayOfInt2.length);
    if (i == 0)
      return;
    boolean bool = false;
    TextView localTextView;
    // TextViews are rebuilt only when the row count changes; otherwise they are reused by row
    // index.
    if (textViews == null) {
      bool = true;
      textViews = new ArrayList(i);
    } else if (textViews.size() != i) {
      bool = true;
      textViews.clear();
      removeAllViews();
    }

    int[] fieldIds = model.getFieldIds();

    for (int j = 0; j < i; j++) {
      htmlBuffer.setLength(0);
      String[] values = arrayOfString[j];
      int[] colors = arrayOfInt2[j];
      

      int k = Math.min(values.length, colors.length);
      if (k != 0) {
        int m = k - 1;
        for (int n = 0; n < k; n++) {
          // Field id 4 is the row key used by indexOfStock and is not displayed.
          if ((fieldIds != null) && (fieldIds[n] == 4)) {
            continue;
          }
          htmlBuffer.append("<font color=\"");
          htmlBuffer.append(colors[n]);
          htmlBuffer.append("\">");
          htmlBuffer.append(values[n]);
          htmlBuffer.append("</font>");
          // Two non-breaking spaces follow every field except the one at the last index.
          if (n != m) {
            htmlBuffer.append("&nbsp;").append("&nbsp;");
          }
        }
        String str1 = htmlBuffer.toString();
        if (bool) {
          localTextView = new TextView(getContext());
          localTextView.setGravity(Gravity.CENTER);
          localTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
          FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
          addView(localTextView, localLayoutParams);
          textViews.add(localTextView);
        } else {
          localTextView = (TextView)textViews.get(j);
        }
        localTextView.setText(Html.fromHtml(str1));
        
        localTextView.setContentDescription(Html.fromHtml(str1));

      }
      
    }

  }
  
  public String getCurrentDisplayedStock()
  {
    int i = getDisplayedChild();
    
    // The displayed child index is used directly as the model row index.
    return model == null ? null : model.getValue(i, 4);
  }
  
  public IndexBarHandle.MarqueeModel getEqModel() {
    return model;
  }
  
  public void setFlipping(boolean flipping) {
    this.flipping = flipping;
    updateFlipping();
  }
  
  public void setLock(boolean paramBoolean) {
    locked = paramBoolean;
    updateFlipping();
  }
  
  public void setModel(IndexBarHandle.MarqueeModel model) {
    if (model == null) {
      return;
    }
    this.model = model;
    refreshViews();
    setMoveInterval(this.model.getRefreshInterval());
    if (flipping) {
      startFlipping();
    }
  }
  
  public void setMoveInterval(int paramInt)
  {
    setFlipInterval(paramInt);
  }
  
  /**
   * 0 pushes left, 2 pushes up, and any other value fades.
   */
  public void setMoveType(int paramInt)
  {
    int i = 0;
    int j = 0;
    switch (paramInt)
    {
    case 0: 
      j = com.ellevik.stockscreener.R.anim.push_left_in;
      i = com.ellevik.stockscreener.R.anim.push_left_out;
      break;
    
    case 1: 
    default: 
      j = android.R.anim.fade_in;
      i = android.R.anim.fade_out;
      break;
    
    case 2: 
      j = com.ellevik.stockscreener.R.anim.push_up_in;
      i = com.ellevik.stockscreener.R.anim.push_up_out;
    }
    
    setInAnimation(AnimationUtils.loadAnimation(getContext(), j));
    setOutAnimation(AnimationUtils.loadAnimation(getContext(), i));
  }
  
  @Override
  public void stockInfoChanged(String paramString)
  {
    if (paramString == null) return;
    // An unknown code gives -1, which ViewAnimator treats as the last child.
    setDisplayedChild(indexOfStock(paramString));
  }
}
