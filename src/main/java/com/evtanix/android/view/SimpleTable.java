/*
 * Extends a list view with a stock-oriented context menu and gesture bookkeeping. Menu ids and
 * titles come from XML arrays in initAttributes. onCreateContextMenu adds them, and
 * filterContextMenu drops items per stock through the getStock lookups that subclasses override.
 * Clicks flow through menuItemClickListener to handleMenuItem, which dispatches by id and logs the
 * id. init(), run from onFinishInflate, registers the view as its own scroll listener and, when
 * fast scroll is enabled, swaps the fast-scroll thumb drawable by reflection. Touch and scroll
 * callbacks keep mBusy, moveDirection and scrollDirection current, and the first visible position
 * is saved on detach and restored on attach.
 */
package com.evtanix.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.struct.EQTechStockInfo;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.uicomponents.HexinAbsListView;
import com.ellevik.stockscreener.R;

import java.lang.reflect.Field;

import unnamed.LogUtil2;
import unnamed.StyleableAttrIds;
import unnamed.StockPageState;
import unnamed.ActivityUtils;
import unnamed.GotoFrameAction;
import unnamed.DualActionRequest;
import unnamed.UserBehaviorAnalysis2;

public class SimpleTable extends HexinAbsListView implements AbsListView.OnScrollListener{


    /**
     * True while the list is touch-scrolling or flinging; false once it is idle.
     */
    public boolean mBusy;
    /** 上下文菜单对应的列表项位置 */
    public int menuPosition;
    /**
     * Read in initAttributes and applied in init().
     */
    public boolean fastScrollEnabled;
    /** 菜单的标题名称，和ID一一对应  */
    public String[] menuItemTitles ;
    /** 菜单项的标识，和标题一一对应  */
    public int[] menuItemIds ;
    
    /** 当前滚动状态 */
    public int scrollState = OnScrollListener.SCROLL_STATE_IDLE;
    /** 当前滚动方向 */
    public int scrollDirection;
    /** 上次记录的手指触点值 */
    public float lastTouchY;
    /** 当前手指移动方向 */
    public int moveDirection;
    /** 手指按下Touch事件发生时，列表第一个可见项的position值 */
    public int touchStartPosition;
    /** 手指按下Touch事件发生时，按下位置的y坐标  */
    public float touchStartY;
    /** 从窗口移除时保存的第一个可见项位置 */
    public int savedFirstPosition = -1;

    public SimpleTable(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    public SimpleTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Without an AttributeSet, initAttributes reads nothing and both menu arrays stay null, so no
     * context menu items are added.
     */
    public SimpleTable(Context context) {
        super(context);
        initAttributes(context, null);
    }

    /**
     * Hook for menu id 6000 from handleMenuItem; it does nothing here.
     */
    public void onStockSelected(String stockCode, String stockName) {
    }
    
    /**
     * Hook for menu id 6019 from handleMenuItem; it does nothing here.
     */
    public void onSelfStockToggled(String stockCode){
    	
    }

    /**
     * 让子类Override，过滤掉不需要显示的菜单项
     * @param menu
     * @return 如果函数内部对menu进行了标题的设定，请return true，底层将会首先判断是true才把menu显示出来
     */
    public boolean filterContextMenu(ContextMenu menu) {
        
        // The stock lookups return null in this class, so it returns false and the menu is not
        // shown unless a subclass overrides them.
        int position = menuPosition;
        String code = getStockCode(position);
        String name = getStockName(position);
        String marketId = getStockMarket(position);
        
        if(code == null || marketId ==null){
            return false;
        }
        
        menu.setHeaderTitle(name);
        
        boolean isSelfStock = MiddlewareProxy.isSelfStock(code, marketId);
        // Walks backwards so that removing an item does not shift the indices still to visit. 6000
        // stays only when isSelfStock is false, 6019 only when it is true, and 6029 and 6030 are
        // always removed.
        for(int j = menu.size() - 1; j >= 0; j--) {
            int itemId = menu.getItem(j).getItemId();
            switch (itemId) {
            case 6000:
                if(isSelfStock)
                    menu.removeItem(menu.getItem(j).getItemId());
                break;
            case 6019:
                if(!isSelfStock)
                    menu.removeItem(menu.getItem(j).getItemId());
                break;
            case 6029:
                menu.removeItem(menu.getItem(j).getItemId());
                break;
            case 6030:
                menu.removeItem(menu.getItem(j).getItemId());
                break;
            }
        }
        
        return true;
    }

    public void initAttributes(Context context, AttributeSet attrs) {
        if(context!=null && attrs!=null){
            TypedArray arr = context.obtainStyledAttributes(attrs, StyleableAttrIds.SimpleTable);
            // Array resource ids default to -1, so a missing attribute leaves the matching array
            // null and onCreateContextMenu adds nothing.
            fastScrollEnabled = arr.getBoolean(2, false);
            int menuItemTitlesId = arr.getResourceId(1, -1);
            if (menuItemTitlesId != -1) {
                menuItemTitles = getResources().getStringArray(
                    menuItemTitlesId);
            }
            int menuItemIDsId = arr.getResourceId(0, -1);
            if (menuItemIDsId != -1) {
                menuItemIds = getResources().getIntArray(menuItemIDsId);
            }
            arr.recycle();
        }
    }

    /**
     * 在listView的上下文菜单的点击事件处理函数中调用这个方法。
     * 若子类复写了这个函数，应该调用父类的同名方法，以使用户行为统计能够正确进行。
     * @param item 已经被点击了的menu item的引用。
     */
    public void handleMenuItem(MenuItem item) {
        String stockCode = null;
        String marketId = null;
        int index = -1;
        // Only an AdapterContextMenuInfo yields a row; any other info leaves stockCode null and
        // the method returns before dispatching or logging.
        ContextMenu.ContextMenuInfo contextMenuInfo = item.getMenuInfo();
        
        if(contextMenuInfo instanceof AdapterView.AdapterContextMenuInfo){
            AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) contextMenuInfo;
            index = menuInfo.position;
            stockCode = getStockCode(index);
            marketId=getStockMarket(index);
        }
        if(stockCode==null){
        	return;
        }
        String name = getStockName(index);

        switch (item.getItemId()) {
        case 6000:
            onStockSelected(stockCode, name);
            break;
        case 6019:
            onSelfStockToggled(stockCode);
            break;
        case 6030:
            // 6030 acts only when a runtime data manager and a current account exist; otherwise
            // only the log call below runs.
            StockPageState runtimeDataManager = MiddlewareProxy.getmRuntimeDataManager();
            String userName=MiddlewareProxy.getCurrentAccount();
            if(runtimeDataManager != null&&userName!=null){
				if (ActivityUtils.isFullScreen()) {
					DualActionRequest action = new DualActionRequest(1, 2607, 2604);
					EQTechStockInfo stockInfo=new EQTechStockInfo(name, stockCode, marketId);
					action.setGotoParam(new EQGotoParam(21, stockInfo));
					MiddlewareProxy.executorAction(action);
				} else {
					DualActionRequest action = new DualActionRequest(1, 2607, 2604);
					EQTechStockInfo stockInfo=new EQTechStockInfo(name, stockCode, marketId);
					action.setGotoParam(new EQGotoParam(21, stockInfo));
					MiddlewareProxy.executorAction(action);
				}
			}
            break;
        case 6029:
            runtimeDataManager = MiddlewareProxy.getmRuntimeDataManager();
            userName=MiddlewareProxy.getCurrentAccount();
            if(runtimeDataManager != null&&userName!=null){
				if (ActivityUtils.isFullScreen()) {
					DualActionRequest action = new DualActionRequest(1, 2607, 2682);
					EQTechStockInfo stockInfo=new EQTechStockInfo(name, stockCode, marketId);
					action.setGotoParam(new EQGotoParam(21, stockInfo));
					MiddlewareProxy.executorAction(action);
				} else {
					DualActionRequest action = new DualActionRequest(1, 2607, 2682);
					EQTechStockInfo stockInfo=new EQTechStockInfo(name, stockCode, marketId);
					action.setGotoParam(new EQGotoParam(21, stockInfo));
					MiddlewareProxy.executorAction(action);
				}
			}else{
				// Unlike 6030, 6029 falls back to GotoFrameAction(1, 2602) when the manager or the
				// account is missing.
				GotoFrameAction action=new GotoFrameAction(1, 2602);
				MiddlewareProxy.executorAction(action);
			}
            break;
        }
        
        // Logs every item id that got past the stock-code check, including ids the switch does not
        // handle.
        UserBehaviorAnalysis2 userBehaviorInstance = MiddlewareProxy.getUserBehaviorInstance();
        if (userBehaviorInstance != null) {
            userBehaviorInstance.logCode(item.getItemId());

        }
    }

    /**
     * Return null
     * @param index
     * @return
     */
    public String getStockCode(int index) {
        return null;
    }
    
    public String getStockName(int index){
        return null;
    }
    
    public String getStockMarket(int index) {
        return null;
    }

    public final void init() {
        
        // The list listens to its own scroll state to keep mBusy and scrollState current.
        setOnScrollListener(this);
        
        setFastScrollEnabled(fastScrollEnabled);
        
        // Private framework fields are read by name; when a field is missing or inaccessible, the
        // exception is logged and the default thumb stays.
        if (fastScrollEnabled) {
        	//反射修改系统滚动条Drawable
    		try {
    			//1、反射获取系统FastScroller对象
    			Field field = AbsListView.class.getDeclaredField("mFastScroller");
    			field.setAccessible(true);
    			Object mFastScroller = field.get(this);

    			//2、反射修改FastScroller对象的mThumbDrawable对象
    			field = field.getType().getDeclaredField("mThumbDrawable");
    			field.setAccessible(true);

    			Drawable thumbDrawable = (Drawable)field.get(mFastScroller);
    			field.set(mFastScroller,  this.getContext().getResources()
                        .getDrawable(R.drawable.scrollbar_handle_accelerated_anim2));


    		} catch (NoSuchFieldException e) {
    		    LogUtil2.printStackTrace(e);
    		    
    		} catch (IllegalArgumentException e) {
    		    LogUtil2.printStackTrace(e);
    		} catch (IllegalAccessException e) {
    		    LogUtil2.printStackTrace(e);
    		}
        }
        
        // -1 marks that no touch is in progress, matching the reset on ACTION_UP.
        touchStartPosition = -1;
        touchStartY = -1;
    }

    /**
     * Empty hook, called when scrolling goes idle, after an ACTION_UP or ACTION_CANCEL with
     * scrollDirection 1, and on vertical trackball movement.
     */
    public void hideFastScrollPreview() {
    }

    @Override
    public void onAttachedToWindow(){
        super.onAttachedToWindow();
        
        // Restores the first visible row saved in onDetachedFromWindow, and only when an adapter
        // is set.
        requestFocus();
        if(savedFirstPosition != -1 && getAdapter() != null) {
            setSelection(savedFirstPosition);
        }
    }

    /**
     * 如果你复写了这个方法，请在前面调用本方法的super.onCreateContextMenu(menu)
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu) {
        // Both arrays must exist and have equal length; pairs are matched by index, e.g.
        // menuItemIds[2] with menuItemTitles[2].
        if(menuItemIds == null|| menuItemTitles==null){
            return;
        }
        if(menuItemIds.length!=menuItemTitles.length){
            return;
        }
        // Every item shares menuItemClickListener, so each click reaches handleMenuItem.
        for(int i = 0; i < menuItemTitles.length; i++)
            menu.add(0, menuItemIds[i], 0, menuItemTitles[i]).setOnMenuItemClickListener(menuItemClickListener);
        
        //如果有过滤就显示菜单，否则不显示
        if(filterContextMenu(menu))
            super.onCreateContextMenu(menu);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        
        // Saved for onAttachedToWindow to restore.
        savedFirstPosition = getFirstVisiblePosition();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // init() runs after inflation, by which time the constructor's initAttributes has set
        // fastScrollEnabled.
        init();
    }
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {


        // Touch-scroll and fling both count as busy; only idle clears mBusy and calls the
        // hideFastScrollPreview hook.
        if(scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
            mBusy = false;
            hideFastScrollPreview();

        }
        else if(scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            mBusy = true;
        }
        else if(scrollState == OnScrollListener.SCROLL_STATE_FLING) {
            mBusy = true;
        }
        this.scrollState = scrollState;
    }

    /**
     * Returning true marks the click as handled.
     */
    public final MenuItem.OnMenuItemClickListener menuItemClickListener = new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // 在这个地方处理点击事件
            handleMenuItem(item);
            return true;
        }
    };
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // Start point for deciding scrollDirection in ACTION_MOVE.
            touchStartPosition = getFirstVisiblePosition();
            touchStartY = event.getY();
            break;
        case MotionEvent.ACTION_MOVE:
            int fp = getFirstVisiblePosition();
            float ytouch = event.getY();
            // Example: a previous move at Y 300 and this one at 320 gives moveDirection 2; an
            // equal or smaller Y gives 1.
            float disy = event.getY();

            //通过比较手指Move的两点值，判断上下移动方向值。
            if (disy - lastTouchY > 0)
                moveDirection = 2;
            else
                moveDirection = 1;

            lastTouchY = disy;

            // scrollDirection is set at most once per gesture. While the first visible position is
            // unchanged, touchStartY follows the finger; once it changes, the sign of
            // (touchStartPosition - fp) * (touchStartY - y) decides. Start at row 10 and Y 500:
            // row 12 at Y 300 gives -2 * 200 = -400, so 2; row 12 at Y 700 gives -2 * -200 = 400,
            // so 1.
            if (scrollDirection == 0) {
                if (touchStartPosition != fp) {
                    //单指拖动判断逻辑。
                    double tempDirection = (touchStartPosition - fp) * (touchStartY - ytouch);
                    if (tempDirection > 0) {
                        scrollDirection = 1;
                    } else if (tempDirection < 0) {
                        scrollDirection = 2;
                    }
                } else if (touchStartPosition == fp) {
                    touchStartY = ytouch;
                }
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            // Clears the gesture so the next ACTION_DOWN starts fresh.
            touchStartPosition = -1;
            touchStartY = -1;
            if (scrollDirection == 1) {
                hideFastScrollPreview();
            }
            scrollDirection = 0;
            break;
        default:
            break;
        }
        // Every event still reaches the superclass, so this bookkeeping never consumes a touch by
        // itself.
        return super.onTouchEvent(event);
    }
    
    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        // Any vertical trackball movement calls the hideFastScrollPreview hook.
        if(event.getY() != 0) {
            hideFastScrollPreview();
        } 
        return super.onTrackballEvent(event);
    }
}
