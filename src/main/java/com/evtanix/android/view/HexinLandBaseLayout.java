/*
 * Root layout that records which tagged views a press went through and reports the gesture. On a
 * down press, dispatchTouchEvent resets the path state, and findTouchTarget walks the hit children
 * and writes into pathBuffer: the current page path for views tagged "page", and a tag segment for
 * marked views. On release the gesture is classified as a tap, long press or swipe. When both
 * kinds of path were found, it is sent to PageStatHelper with the down time and position. Children
 * are drawn only while attached, and pathBuffer comes from onFinishInflate, which must precede
 * touch handling.
 */
package com.evtanix.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alrivia.business.R;
import com.evtanix.middleware.MiddlewareProxy;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import unnamed.LogUtil2;
import unnamed.PageStatHelper;
import unnamed.ThemeResourceManager;

public class HexinLandBaseLayout
  extends RelativeLayout
{
  /**
   * Set by the attach and detach callbacks; dispatchDraw draws children only while this is true.
   */
  public boolean attached;
  public boolean hasPagePath;
  public boolean hasTagPath;
  public StringBuffer pathBuffer;
  public int touchState;
  /**
   * Seconds since the reference instant used by getActimeTime, sampled at the down press.
   */
  public long actionTime;
  public int downX;
  public int downY;
  public int upX;
  public int upY;
  public long pressTime;
  
  public HexinLandBaseLayout(Context paramContext)
  {
    super(paramContext);
  }
  
  public HexinLandBaseLayout(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
  }
  
  public HexinLandBaseLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);
  }
  
  /**
   * Joins segments with dots; e.g. appending "quote" then "list" gives "quote.list".
   */
  public final void appendPath(String paramString) {
    if (pathBuffer.length() > 0) {
      pathBuffer.append(".");
    }
    pathBuffer.append(paramString);
  }
  
  /**
   * Finds the deepest view under a down press, returning null for other actions or no hit. As it
   * descends, each hit child's tag may add a segment before recursion, so segments appear
   * outermost first.
   */
  public final Object findTouchTarget(View paramView, MotionEvent paramMotionEvent)
  {
    int i = paramMotionEvent.getAction();
    float f1 = paramMotionEvent.getX();
    float f2 = paramMotionEvent.getY();
    float f3 = paramView.getScrollX() + f1;
    float f4 = paramView.getScrollY() + f2;
    View localView2 = null;
    Rect localRect = new Rect();
    if (i == MotionEvent.ACTION_DOWN) {
      if ((paramView instanceof ViewGroup)) {
        ViewGroup localViewGroup = (ViewGroup)paramView;
        int j = localViewGroup.getChildCount();
        if (j == 0) {
          return localViewGroup;
        }
        // Reverse order tests the topmost child first; only the first hit child is followed.
        for (int k = -1 + j; k >= 0; k--) {
          View localView1 = localViewGroup.getChildAt(k);
          if (((localView1 != null) && (localView1.getVisibility() == View.VISIBLE)) || (localView1.getAnimation() != null)) {
            localView1.getHitRect(localRect);
            if (localRect.contains((int)f3, (int)f4)) {
              Object localObject = localView1.getTag();
              if ((localObject instanceof String)) {
                String str = (String)localObject;
                if (str.equals("page"))
                {
                  // Only a non-blank page path counts; it also sets hasPagePath, which the release
                  // handler requires.
                  String pagePath = MiddlewareProxy.getUiManager().getCurrentPage().getPagePath();
                  if ((pagePath != null) && (pagePath.trim().length() > 0)) {
                    hasPagePath = true;
                    appendPath(pagePath);
                  }
                } else if (str.indexOf("hexintj_") != -1) {
                  // The piece after the first underscore is used; e.g. "hexintj_quote" splits into
                  // ["hexintj", "quote"] and contributes "quote", while any later pieces are
                  // dropped.
                  String[] arrayOfString = str.split("_");
                  if ((arrayOfString != null) && (arrayOfString.length > 1)) {
                    String tagPart = arrayOfString[1];
                    if ((tagPart != null) && (tagPart.trim().length() > 0)) {
                      hasTagPath = true;
                      appendPath(arrayOfString[1]);
                    }
                  }
                }
              }
              paramMotionEvent.setLocation(f3 - localView1.getLeft(), f4 - localView1.getTop());
              Object localTarget = findTouchTarget(localView1, paramMotionEvent);
              if (localTarget != null) {
                paramMotionEvent.setLocation(f1, f2);
                return localTarget;
              }
              paramMotionEvent.setLocation(f1, f2);
              return localView1;
            }
          }
        }
      } else {
        // Converts the child-relative point back to parent coordinates to match getHitRect.
        int n = (int)f3 + paramView.getLeft();
        int i1 = (int)f4 + paramView.getTop();
        paramView.getHitRect(localRect);
        if (localRect.contains(n, i1)) {
          localView2 = paramView;
        }
      }
    }
    paramMotionEvent.setLocation(f1, f2);
    return localView2;
  }
  
  public final boolean isLongPress(long paramLong1, long paramLong2) {
    if (paramLong2 - paramLong1 > ViewConfiguration.getLongPressTimeout()) {
      return true;
    }
    return false;
  }
  
  public final int getSwipeDirection(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
    int i = -1;
    int j = paramInt3 - paramInt1;
    int k = paramInt4 - paramInt2;
    int m = j * j + k * k;
    int n = 5;
    // More than 5 pixels of travel is a swipe: 9 right, 10 left, 7 down, 8 up, with equal |dx| and
    // |dy| treated as vertical.
    if (m > n * n) {
      if (Math.abs(j) > Math.abs(k)) {
        if (j > 0) {
          i = 9;
        } else {
          i = 10;
        }
      } else if (k > 0)
        i = 7;
      else {
        i = 8;
      }
    }
    return i;
  }
  

  @Override
  public void dispatchDraw(Canvas paramCanvas)
  {
    try
    {
      // Children are not drawn while detached from a window; exceptions from drawing are logged
      // and dropped.
      if (attached) {
        super.dispatchDraw(paramCanvas);
      }
    } catch (Exception localException) {
      LogUtil2.printStackTrace(localException);
    }
  }
  

  @Override
  public boolean dispatchTouchEvent(MotionEvent paramMotionEvent)
  {
    try {
      int i = paramMotionEvent.getAction();
      int j = (int)paramMotionEvent.getX();
      int k = (int)paramMotionEvent.getY();
      int m = 0;
      switch (i) {
        case MotionEvent.ACTION_DOWN: 
          // Each down press starts a fresh path, so the logged path describes only the views hit
          // by that press.
          hasTagPath = false;
          hasPagePath = false;
          pathBuffer.setLength(0);
          actionTime = getActimeTime();
          pressTime = System.currentTimeMillis();
          downX = j;
          downY = k;
          
          // Called for its side effect of filling pathBuffer and the two flags; the returned view
          // is ignored.
          findTouchTarget(this, paramMotionEvent);
          
          break;
        case MotionEvent.ACTION_UP: 
          upX = j;
          upY = k;
          int n = getSwipeDirection(downX, downY, j, k);
          if (n != -1) m = 1;
          boolean bool = isLongPress(pressTime, System.currentTimeMillis());
          // The press time is cleared after use; the stored state prefers a swipe direction over a
          // long press (3), and a long press over a tap (1).
          pressTime = 0L;
          touchState = 1;
          if ((m == 0) && (bool)) touchState = 3;
          if (m != 0) touchState = n;
          
          // Reports only when both a page segment and a marked tag were found and the joined path
          // is non-blank; otherwise the break skips logging but still dispatches.
          if ((!this.hasTagPath) || (!this.hasPagePath) || (pathBuffer.toString().trim().length() <= 0)) break;
          PageStatHelper.logBehaviorDuration(pathBuffer.toString(), this.touchState, this.actionTime, this.downX, downY);
      }
      
      // The result is ignored and true is returned in every case, even after an exception, so this
      // layout keeps receiving the rest of each gesture.
      super.dispatchTouchEvent(paramMotionEvent);
    } catch (Exception e) {
      LogUtil2.printStackTrace(e);
    }
    return true;
  }
  

  @Override
  public void dispatchWindowFocusChanged(boolean paramBoolean)
  {
    try
    {
      super.dispatchWindowFocusChanged(paramBoolean);
    } catch (Exception localException) {
      LogUtil2.printStackTrace(localException);
    }
  }

  public long getActimeTime()
  {
    // SimpleDateFormat parses in the default time zone, so the reference instant depends on the
    // device's zone.
    DateFormat localDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
    try {
      long l1 = localDateFormat.parse("01/01/2011 00:00:00").getTime();
      long l2 = System.currentTimeMillis();
      // Converts milliseconds to whole seconds by truncation; e.g. 90500 ms after the reference
      // gives 90. A parse failure returns 0.
      long l3 = (l2 - l1) / 1000L;
      return l3;
    }
    catch (Exception localException) {}
    return 0L;
  }
  

  @Override
  public void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    attached = true;
  }
  

  @Override
  public void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    attached = false;
  }
  

  @Override
  public void onFinishInflate()
  {
    super.onFinishInflate();
    pathBuffer = new StringBuffer();
    // The background takes the theme colour read once at inflation.
    setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_bg_white_new));
  }
}
