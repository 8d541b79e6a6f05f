package com.evtanix.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.alrivia.business.curve.controller.CurveCtrlNew;
import com.evtanix.middleware.MiddlewareProxy;

import java.util.List;

import unnamed.CbasLogUtils;
import unnamed.TabUiManager;
import unnamed.LogUtil2;
import unnamed.LogFileManager;

/**
 * Root layout that sorts each gesture into touchState (tap, long press or swipe) before normal
 * dispatch, and first hands every event to the registered TouchListeners.
 */
public class HexinBaseLayout
  extends RelativeLayout
  implements View.OnClickListener
{
  public Button clickButton;
  public boolean clickHandled;
  public StringBuffer clickPath;
  public long downTime;
  public int downX;
  public int downY;
  public boolean enabled = false;
  public boolean longPressed;
  public boolean moved;
  public long pressTime;
  public LogFileManager statManager;
  public int touchState;
  public List<TouchListener> touchListeners;
  public int upX;
  public int upY;
  
  public HexinBaseLayout(Context paramContext)
  {
    super(paramContext);
  }
  
  public HexinBaseLayout(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
  }
  
  public HexinBaseLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);
  }
  
  /**
   * Runs only for ACTION_DOWN (action 0). It returns the deepest child under the point, or null if
   * the UI manager is not a TabUiManager. The event is moved into child coordinates for the
   * recursion and put back before every return, so the caller sees the original location.
   */
  public final Object findTouchTarget(View paramView, MotionEvent paramMotionEvent)
  {
    TabUiManager localTabUiManager = (MiddlewareProxy.getUiManager() instanceof TabUiManager) ? (TabUiManager)MiddlewareProxy.getUiManager() : null;
    if (localTabUiManager == null) {
      return null;
    }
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
        // Walks from the last child down because later children draw on top and should win the
        // hit.
        for (int k = -1 + j; k >= 0; k--) {
          View localView1 = localViewGroup.getChildAt(k);
          // A view with a running animation is tested even when not visible.
          if ((localView1.getVisibility() == View.VISIBLE) || (localView1.getAnimation() != null)) {
            localView1.getHitRect(localRect);
            if (localRect.contains((int)f3, (int)f4)) {
              paramMotionEvent.setLocation(f3 - localView1.getLeft(), f4 - localView1.getTop());
              Object localTarget = findTouchTarget(localView1, paramMotionEvent);
              if (localTarget != null) {
                paramMotionEvent.setLocation(f1, f2);
                return localTarget;
              }
              // The child was hit but nothing inside it was, so the child itself is the target.
              paramMotionEvent.setLocation(f1, f2);
              return localView1;
            }
          }
        }
      } else {
        // getHitRect is in the parent's coordinates, so the leaf's offset is added back before
        // testing.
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
  
  /**
   * Both times are in milliseconds. Only a gap strictly longer than the system long-press timeout
   * counts.
   */
  public final boolean isLongPress(long paramLong1, long paramLong2)
  {
    if (paramLong2 - paramLong1 > ViewConfiguration.getLongPressTimeout()) {
      return true;
    }
    return false;
  }
  
  public final void notifyTouchListeners(MotionEvent paramMotionEvent)
  {
    if (touchListeners == null) {
      return;
    }
    for (TouchListener localTouchListener : touchListeners) {
      if (localTouchListener != null) {
        localTouchListener.onTouch(paramMotionEvent);
      }
    }
  }
  
  /**
   * Returns -1 when the finger moved no more than 5 px; squared distances avoid a square root.
   * Example: (0,0) to (3,4) gives 25, not over 25, so -1. (0,0) to (6,2) gives 40, mostly
   * horizontal and rightward, so 9. Ties go vertical.
   */
  public final int getSwipeDirection(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
    int i = -1;
    int j = paramInt3 - paramInt1;
    int k = paramInt4 - paramInt2;
    int m = j * j + k * k;
    int n = 5;
    if (m > n * n) {
      if (Math.abs(j) > Math.abs(k)) {
        if (j > 0)
          i = 9;
        else
          i = 10;
      }
      else if (k > 0)
        i = 7;
      else {
        i = 8;
      }
    }
    return i;
  }
  

  /**
   * Ignored when no list exists or the listener is null.
   */
  public synchronized void deleteDispatchEvent(TouchListener paramTouchListener)
  {
    if ((touchListeners != null) && (paramTouchListener != null)) {
      touchListeners.remove(paramTouchListener);
    }
  }
  

  @Override
  public void dispatchDraw(Canvas paramCanvas)
  {
    try
    {
      // Drawing errors are logged and dropped so one failing child does not end the draw pass.
      super.dispatchDraw(paramCanvas);
    } catch (Exception localException) {
      LogUtil2.printStackTrace(localException);
    }
  }
  

  @Override
  public boolean dispatchTouchEvent(MotionEvent paramMotionEvent)
  {
    boolean bool = false;
    // Listeners see the event before any gesture bookkeeping.
    notifyTouchListeners(paramMotionEvent);
    int k;
    try
    {
      int i = paramMotionEvent.getAction();
      int j = (int)paramMotionEvent.getX();
      k = (int)paramMotionEvent.getY();
      switch (i)
      {
      case MotionEvent.ACTION_DOWN: 
        CurveCtrlNew.getInstance().setTouchAction(MotionEvent.ACTION_DOWN);
        LogUtil2.logSpeed(-1, -1, -1, 0, "ACTION_DOWN");
        // clickPath is only created in onFinishInflate, so this layout must come from XML before
        // touches arrive.
        clickPath.setLength(0);
        moved = false;
        longPressed = false;
        clickHandled = false;
        // downTime is in server seconds; the long-press test uses the local milliseconds in
        // pressTime.
        downTime = CbasLogUtils.getServerTimeSeconds();
        pressTime = System.currentTimeMillis();
        downX = j;
        downY = k;
        
        findTouchTarget(this, paramMotionEvent);
        break;
      
      case MotionEvent.ACTION_MOVE: 
        CurveCtrlNew.getInstance().setTouchAction(MotionEvent.ACTION_MOVE);
        
        break;
      
      case MotionEvent.ACTION_UP: 
        CurveCtrlNew.getInstance().setTouchAction(MotionEvent.ACTION_UP);
        
        LogUtil2.logSpeed(-1, -1, -1, 1, "ACTION_UP");
        upX = j;
        upY = k;
        int m = getSwipeDirection(downX, downY, j, k);
        boolean swiped = false;
        if (m != -1) {
          swiped = true;
        }
        boolean bool2 = isLongPress(pressTime, System.currentTimeMillis());
        pressTime = 0L;
        // 1 is a plain tap, 3 a long press without a swipe; a swipe's direction code (7 to 10)
        // overrides both.
        touchState = 1;
        if ((!swiped) && (bool2)) {
          touchState = 3;
        }
        if (swiped) {
          touchState = m;
        }
        break;
      }
      
      // Reached only if the bookkeeping did not throw; after a caught exception the event is not
      // dispatched and false is returned.
      bool = super.dispatchTouchEvent(paramMotionEvent);
    }
    catch (NullPointerException localNullPointerException)
    {
      LogUtil2.printStackTrace(localNullPointerException);
    }
    catch (IllegalStateException localIllegalStateException)
    {
      LogUtil2.printStackTrace(localIllegalStateException);
    }
    
    return bool;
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
  

  @Override
  public void onClick(View paramView)
  {
    // Only clickButton triggers the dump: the buffer is cleared, logcat is dumped once per tag,
    // then logcat is cleared.
    if (paramView == clickButton) {
      statManager.clearBuffer();
      statManager.dumpLogcat("");
      statManager.dumpLogcat("CommunicationManager");
      statManager.dumpLogcat("HttpConnPool");
      statManager.dumpLogcat("ServerManager");
      statManager.dumpLogcat("SimplePackageDeliverer");
      statManager.dumpLogcat("pack");
      statManager.clearLogcat();
    }
  }
  
  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    clickPath = new StringBuffer();
    setDefaultFocusHighlightEnabled(false);
  }
  
  public static abstract interface TouchListener
  {
    public abstract void onTouch(MotionEvent paramMotionEvent);
  }
}
