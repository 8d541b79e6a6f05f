/*
 * Tracks which pointer drives a touch gesture. It records that pointer's id on down, hands control
 * to another pointer when the active one lifts, and clears it on up or cancel. After every event
 * it turns the id into an index, which getTouchX and getTouchY use to read that pointer's
 * coordinates before the base view handles the event.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

/**
 * 2.X下，对于多指触点的处理
 */
@TargetApi(Build.VERSION_CODES.ECLAIR)
public class PointerTrackingView extends BaseTouchView{

    /**
     * INVALID_POINTER_ID means no gesture is in progress.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    /**
     * Recomputed on every event from activePointerId, because a pointer's index can change between
     * events.
     */
    public int activePointerIndex = 0;

    public PointerTrackingView(Context context) {
        super(context);
    }

    @Override
    public float getTouchX(MotionEvent event) {
        try{
            // findPointerIndex gives -1 for an id not in the event, and getX(-1) throws. The catch
            // then falls back to the first pointer.
            return event.getX(activePointerIndex);
        }catch (Exception e){

        }
        return event.getX();
    }

    @Override
    public float getTouchY(MotionEvent event) {
        try{
            return event.getY(activePointerIndex);
        }catch (Exception e){

        }
        return event.getY();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action){
            case MotionEvent.ACTION_DOWN:{
                activePointerId = event.getPointerId(0);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:{
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:{
                int pointerIndex = CompatViewUtils.getPointerIndex(event.getAction());
                int pointerId = event.getPointerId(pointerIndex);
                if(pointerId == activePointerId){
                    // With two pointers down, if the pointer at index 0 lifts, index 1 becomes
                    // active, and the reverse. The last touch position moves to the new pointer's
                    // coordinates.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastTouchX = event.getX(newPointerIndex);
                    lastTouchY = event.getY(newPointerIndex);
                }
                break;
            }
        }
        // With no active id this looks up pointer id 0, and on ACTION_POINTER_UP the lifted
        // pointer is still part of the event.
        activePointerIndex = event.findPointerIndex(activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);
        return super.onTouchEvent(event);
    }
}
