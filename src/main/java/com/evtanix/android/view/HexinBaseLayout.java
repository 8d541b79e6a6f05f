/*
 * Root layout that watches every touch gesture passing to its children and classifies it.
 * dispatchTouchEvent first hands each event to the registered TouchListener callbacks. On a down
 * press it records the time and position and walks the child tree through findTouchTarget. On
 * release it uses getSwipeDirection and isLongPress to set touchState before the event continues
 * through normal dispatch. Drawing and window-focus dispatch are wrapped so child exceptions are
 * logged instead of propagating, and clickPath is created in onFinishInflate, which therefore has
 * to run before the first touch.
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
import android.widget.Button;
import android.widget.RelativeLayout;

import com.alrivia.business.curve.controller.CurveCtrlNew;
import com.evtanix.middleware.MiddlewareProxy;

import java.util.List;

import unnamed.CbasLogUtils;
import unnamed.TabUiManager;
import unnamed.LogUtil2;
import unnamed.LogFileManager;

public class HexinBaseLayout
  extends RelativeLayout
  implements View.OnClickListener
{
  /**
   * Only a click on this exact button instance triggers the log dump in onClick.
   */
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
  /**
   * Result of the last release: 1 for a tap, 3 for a long press, or a getSwipeDirection code from
   * 7 to 10 for a swipe.
   */
  public int touchState;
  /**
   * notifyTouchListeners and deleteDispatchEvent both treat a null list as having no listeners.
   */
  public List<TouchListener> touchListeners;
  public int upX;
  public int upY;
  
  public HexinBaseLayout(Context context)
  {
    super(context);
  }
  
  public HexinBaseLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  public HexinBaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
  
  /**
   * Returns the deepest view under a down press, or null when the UI manager is not a
   * TabUiManager, the action is not ACTION_DOWN, or nothing is hit; the event location is restored
   * on every path that changed it.
   */
  public final Object findTouchTarget(View view, MotionEvent event)
  {
    TabUiManager tabUiManager = (MiddlewareProxy.getUiManager() instanceof TabUiManager) ? (TabUiManager)MiddlewareProxy.getUiManager() : null;
    if (tabUiManager == null) {
      return null;
    }
    int action = event.getAction();
    float x = event.getX();
    float y = event.getY();
    // Child hit rects are in this view's content coordinates, so the scroll offset is added to the
    // touch point before testing.
    float scrolledX = view.getScrollX() + x;
    float scrolledY = view.getScrollY() + y;
    View target = null;
    Rect hitRect = new Rect();
    if (action == MotionEvent.ACTION_DOWN) {
      if ((view instanceof ViewGroup)) {
        ViewGroup viewGroup = (ViewGroup)view;
        int childCount = viewGroup.getChildCount();
        if (childCount == 0) {
          return viewGroup;
        }
        // Children are scanned from last to first, so the one drawn on top wins when hit rects
        // overlap, and only the first hit child is followed.
        for (int k = -1 + childCount; k >= 0; k--) {
          View child = viewGroup.getChildAt(k);
          // A view with a running animation is tested even when not visible.
          if ((child.getVisibility() == View.VISIBLE) || (child.getAnimation() != null)) {
            child.getHitRect(hitRect);
            if (hitRect.contains((int)scrolledX, (int)scrolledY)) {
              // Translates the point into the child's coordinates for the recursive call; e.g. a
              // point at (120, 40) over a child at left 100, top 20 becomes (20, 20).
              event.setLocation(scrolledX - child.getLeft(), scrolledY - child.getTop());
              Object childTarget = findTouchTarget(child, event);
              if (childTarget != null) {
                event.setLocation(x, y);
                return childTarget;
              }
              event.setLocation(x, y);
              // A hit child with no deeper match is itself the target.
              return child;
            }
          }
        }
      } else {
        // For a leaf, the child-relative point is shifted back by the view's own left and top so
        // it can be compared with getHitRect, which is in parent coordinates.
        int hitX = (int)scrolledX + view.getLeft();
        int hitY = (int)scrolledY + view.getTop();
        view.getHitRect(hitRect);
        if (hitRect.contains(hitX, hitY)) {
          target = view;
        }
      }
    }
    event.setLocation(x, y);
    return target;
  }
  
  public final boolean isLongPress(long startTime, long endTime)
  {
    // The press must be strictly longer than the platform long-press timeout; a press of exactly
    // the timeout is not long.
    if (endTime - startTime > ViewConfiguration.getLongPressTimeout()) {
      return true;
    }
    return false;
  }
  
  public final void notifyTouchListeners(MotionEvent event)
  {
    if (touchListeners == null) {
      return;
    }
    for (TouchListener listener : touchListeners) {
      if (listener != null) {
        listener.onTouch(event);
      }
    }
  }
  
  /**
   * Returns -1 unless the finger moved more than 5 pixels (squared distance above 25), otherwise 9
   * right, 10 left, 7 down or 8 up, with equal |dx| and |dy| counted as vertical. E.g. a move of
   * (4, 3) gives 25 and -1, while (-8, 3) gives 73 and 10.
   */
  public final int getSwipeDirection(int startX, int startY, int endX, int endY) {
    int direction = -1;
    int dx = endX - startX;
    int dy = endY - startY;
    int distanceSquared = dx * dx + dy * dy;
    int minDistance = 5;
    if (distanceSquared > minDistance * minDistance) {
      if (Math.abs(dx) > Math.abs(dy)) {
        if (dx > 0)
          direction = 9;
        else
          direction = 10;
      }
      else if (dy > 0)
        direction = 7;
      else {
        direction = 8;
      }
    }
    return direction;
  }
  

  public synchronized void deleteDispatchEvent(TouchListener listener)
  {
    if ((touchListeners != null) && (listener != null)) {
      touchListeners.remove(listener);
    }
  }
  

  @Override
  public void dispatchDraw(Canvas canvas)
  {
    try
    {
      // Any exception from drawing children is logged and swallowed, so it does not propagate out
      // of this layout.
      super.dispatchDraw(canvas);
    } catch (Exception e) {
      LogUtil2.printStackTrace(e);
    }
  }
  

  @Override
  public boolean dispatchTouchEvent(MotionEvent event)
  {
    boolean handled = false;
    // Listeners see every event before any bookkeeping and outside the try block, so an exception
    // they throw is not caught here.
    notifyTouchListeners(event);
    int y;
    try
    {
      int action = event.getAction();
      int x = (int)event.getX();
      y = (int)event.getY();
      switch (action)
      {
      case MotionEvent.ACTION_DOWN: 
        CurveCtrlNew.getInstance().setTouchAction(MotionEvent.ACTION_DOWN);
        LogUtil2.logSpeed(-1, -1, -1, 0, "ACTION_DOWN");
        // A new gesture starts here: the click path and flags are cleared and two clocks are
        // sampled, server seconds for downTime and wall-clock milliseconds for the long-press
        // test.
        clickPath.setLength(0);
        moved = false;
        longPressed = false;
        clickHandled = false;
        downTime = CbasLogUtils.getServerTimeSeconds();
        pressTime = System.currentTimeMillis();
        downX = x;
        downY = y;
        
        // The return value is not used; the call only probes the child tree and leaves the event
        // location as it found it.
        findTouchTarget(this, event);
        break;
      
      case MotionEvent.ACTION_MOVE: 
        CurveCtrlNew.getInstance().setTouchAction(MotionEvent.ACTION_MOVE);
        
        break;
      
      case MotionEvent.ACTION_UP: 
        CurveCtrlNew.getInstance().setTouchAction(MotionEvent.ACTION_UP);
        
        LogUtil2.logSpeed(-1, -1, -1, 1, "ACTION_UP");
        upX = x;
        upY = y;
        int direction = getSwipeDirection(downX, downY, x, y);
        boolean swiped = false;
        if (direction != -1) {
          swiped = true;
        }
        boolean longPress = isLongPress(pressTime, System.currentTimeMillis());
        // Reset so that a later release cannot reuse a stale press time.
        pressTime = 0L;
        // A swipe takes precedence: a long hold that also moved more than 5 pixels is stored as
        // its direction, not 3.
        touchState = 1;
        if ((!swiped) && (longPress)) {
          touchState = 3;
        }
        if (swiped) {
          touchState = direction;
        }
        break;
      }
      
      // handled is true only when normal dispatch completes; after a caught null-pointer or
      // illegal-state exception the method returns false.
      handled = super.dispatchTouchEvent(event);
    }
    catch (NullPointerException e)
    {
      LogUtil2.printStackTrace(e);
    }
    catch (IllegalStateException e)
    {
      LogUtil2.printStackTrace(e);
    }
    
    return handled;
  }
  

  @Override
  public void dispatchWindowFocusChanged(boolean hasFocus)
  {
    try
    {
      super.dispatchWindowFocusChanged(hasFocus);
    } catch (Exception e) {
      LogUtil2.printStackTrace(e);
    }
  }
  

  @Override
  public void onClick(View view)
  {
    // Clears the manager's buffer, calls dumpLogcat for an empty tag and then for each named tag
    // in turn, and clears logcat last.
    if (view == clickButton) {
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
    // The buffer is created here rather than in the constructors, so it exists only once inflation
    // has finished.
    clickPath = new StringBuffer();
    setDefaultFocusHighlightEnabled(false);
  }
  
  /**
   * Callback that receives each raw MotionEvent this layout dispatches, before the layout's own
   * handling.
   */
  public static abstract interface TouchListener
  {
    public abstract void onTouch(MotionEvent event);
  }
}
