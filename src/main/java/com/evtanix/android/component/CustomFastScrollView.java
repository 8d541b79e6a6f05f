/*
 * Draws its own draggable scroll thumb along the right edge for a ListView handed in through
 * setListViewListener. doFastScrollBarStatus turns the list's native scrollbar off for empty lists
 * or lists of 40 or more rows, and that off state is what activates the custom thumb. Scroll
 * callbacks passed to onScroll place the thumb, and touches near it start a drag that moves the
 * list. A message on the main-thread handler fades the thumb 3 seconds after scrolling or dragging
 * stops.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.alrivia.business.R;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.middleware.MiddlewareProxy;

import unnamed.StyleableAttrIds;

/** 为 ListView 绘制可拖动的快速滚动条 **/
public class CustomFastScrollView extends FrameLayout {

	public ListView listView;

	public RectF thumbRect;
	public Paint paint;
	public int fastScrollBarWidth;
	public int fastScrollBarHeight;
	public int fastScrollColor;
	public float thumbTop;
	public boolean dragging;
	/**
	 * 1为显示状态，2为隐藏状态，-1为其他状态
	 */
	public int scrollBarState = -1;
	/**
	 * 1 while a finger is down or moving, 2 after a drag ends, -1 once reset by idle scrolling or
	 * going to the background; onScroll shows the thumb only when it is not -1.
	 */
	public int touchState = -1;
	public int lastFirstVisibleItem;
	public int scrollBarColor;
	public int lastTheme = -1;
	/**
	 * Last row sent to setSelection during a drag, or -1 when no drag has moved the list.
	 */
	public int selectedPosition = -1;
	public int rightOffset = 0;
	public int visibleItemCount = 0;
	public static final int FLAG_TOUCH_SCREEN = 1;
	public static final int FLAG_TOUCH_UP = 2;

	/**
	 * Styleable index 0 gives the drag color, 5 the thumb width and 1 the thumb height, each
	 * falling back to the resource default when absent or when no attributes are passed.
	 */
	public final void initAttributes(Context context, AttributeSet attrs) {
		this.paint = new Paint();
		this.thumbRect = new RectF();

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs,
					StyleableAttrIds.CustomFastScrollView);
			this.fastScrollColor = a.getColor(0, getResources().getColor(R.color.zx_listview_fastScroll_color));
			this.fastScrollBarWidth = a.getDimensionPixelSize(5, getResources()
					.getDimensionPixelSize(R.dimen.listview_fastscrollbar_width));
			this.fastScrollBarHeight = a.getDimensionPixelSize(1, getResources()
					.getDimensionPixelSize(R.dimen.listview_fastscrollbar_height));
			a.recycle();
		} else {
			this.fastScrollColor = getResources().getColor(R.color.zx_listview_fastScroll_color);
			this.fastScrollBarWidth = getResources()
					.getDimensionPixelSize(
							R.dimen.listview_fastscrollbar_width);
			this.fastScrollBarHeight = getResources().getDimensionPixelSize(
					R.dimen.listview_fastscrollbar_height);
		}
	}

	public CustomFastScrollView(Context context) {
		super(context);
		initAttributes(context, null);
	}

	public CustomFastScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public CustomFastScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs);
	}

	@Override
	public void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (this.scrollBarState == 1) {
			if (isFastScrollActive()) {
				if (this.dragging) {
					paint.setColor(this.fastScrollColor);
				} else {
					// The non-drag color is re-read only when the theme number changes: theme 0
					// takes the day color, any other the night color.
					if (lastTheme != ThemeManager.getCurrentTheme()) {
						lastTheme = ThemeManager.getCurrentTheme();
						scrollBarColor = (ThemeManager.getCurrentTheme() == 0) ? getResources()
								.getColor(R.color.zx_listview_scrollbar_style) : getResources()
								.getColor(R.color.zx_listview_scrollbar_style_night);
					}
					paint.setColor(scrollBarColor);
				}
				// The thumb sits flush with the right edge less rightOffset, spanning
				// fastScrollBarHeight down from thumbTop.
				this.thumbRect.set(getWidth() - fastScrollBarWidth - rightOffset,
						this.thumbTop, getWidth() - rightOffset,
						this.thumbTop + fastScrollBarHeight);
				canvas.drawRect(thumbRect, paint);
			}
		}
	}

	public void doFastScrollBarStatus() {
		if (listView == null) {
			return;
		}
		// Counts from 1 to 39 keep the native scrollbar and disable the custom thumb; 0 or 40 and
		// above disable the native one, which isFastScrollActive reads as active.
		if (listView.getCount() < 40 && listView.getCount() != 0) {
			listView.setVerticalScrollBarEnabled(true);
		} else {
			listView.setVerticalScrollBarEnabled(false);
		}
	}

	public final boolean isFastScrollActive() {
		return listView != null && !listView.isVerticalScrollBarEnabled();

	}

	public final void seekToRatio(float ratio) {
		if (listView != null) {
			// Positions run from 0 at ratio 0 to count - visible + 1 at ratio 1; e.g. ratio 0.5
			// with 100 rows and 10 visible gives (int)(0.5 * 91) = 45.
			int position = (int) (ratio * (listView.getCount() - visibleItemCount + 1));

			if (this.selectedPosition != position) {
				this.selectedPosition = position;
				listView.setSelection(position);
			}
		}
	}

	public int getTouchStatus() {
		return touchState;
	}

	public boolean isDragging() {
		return dragging;
	}

	public void onBackground() {
		cancelFadeTimer();
		this.touchState = -1;
		this.scrollBarState = -1;
	}

	public void onForeground() {
		doFastScrollBarStatus();
		MiddlewareProxy.getUiManager();
		rightOffset = 0;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		float x = ev.getX();
		float y = ev.getY();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			doFastScrollBarStatus();
			touchState = 1;
			if (isFastScrollActive()) {
				// The hit zone is three thumb widths wide at the right edge with 10 px of slack
				// above and below the thumb; returning true claims the gesture for onTouchEvent.
				if (x >= getWidth() - rightOffset - fastScrollBarWidth * 3
						&& x <= getWidth() - rightOffset
						&& y >= this.thumbTop - 10.0F
						&& y <= this.thumbTop + fastScrollBarHeight + 10.0F) {
					this.dragging = true;
					invalidate();
					return true;
				}
				this.dragging = false;
			}
			break;
		default:
		}
		return false;
	}

	public void onRemove() {
		listView = null;
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Repositions only for lists of 40 or more rows and only when the first visible row
		// changes.
		if (listView != null && totalItemCount >= 40
				&& firstVisibleItem != this.lastFirstVisibleItem) {
			this.lastFirstVisibleItem = firstVisibleItem;
			int itemCount = totalItemCount - visibleItemCount;
			if (itemCount > 0 && !this.dragging) {
				int height = getHeight() - fastScrollBarHeight;
				// Integer math before the float store: view height 1000 and thumb 100 give 900,
				// and row 45 of 90 scrollable rows puts the top at 900 * 45 / 90 = 450.
				this.thumbTop = (height * firstVisibleItem / itemCount);
			}
			if (touchState != -1) {
				showScrollBar();
			}
		}
		this.visibleItemCount = visibleItemCount;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (!isFastScrollActive()) {
			return;
		}
		cancelFadeTimer();
		// When idle, unless the thumb is being dragged, a fade is scheduled for 3 seconds
		// later.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			if (this.listView.getFirstVisiblePosition() == 0) {
				invalidate();
			}
			if (!this.dragging) {
				// Resetting to -1 stops further onScroll calls from reshowing the thumb until a
				// new touch.
				touchState = -1;
				Message message = handler.obtainMessage();
				message.what = 2;
				handler.sendMessageDelayed(message, 3000L);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchState = 1;
			float x = (int) event.getX();
			float y = (int) event.getY();
			if (x >= getWidth() - rightOffset - fastScrollBarWidth * 3
					&& x <= getWidth() - rightOffset) {
				if (y >= this.thumbTop - 10.0F
						&& y <= this.thumbTop + fastScrollBarHeight + 10.0F)
					this.dragging = true;
			}

			break;
		case MotionEvent.ACTION_MOVE:
			touchState = 1;
			if (this.dragging) {
				int height = getHeight();
				// The thumb is centred on the finger and clamped to 0 through height minus thumb
				// height; e.g. height 1000, thumb 100, finger at 500 gives top 450 and ratio 450 /
				// 900 = 0.5.
				this.thumbTop = (event.getY() - fastScrollBarHeight / 2.0F);

				if (this.thumbTop < 0.0F)
					this.thumbTop = 0.0F;
				else if (this.thumbTop + this.fastScrollBarHeight > height) {
					this.thumbTop = (height - this.fastScrollBarHeight);
				}

				seekToRatio(this.thumbTop
						/ (height - this.fastScrollBarHeight));
			}

			break;
		case MotionEvent.ACTION_UP:
			if (this.dragging) {
				this.dragging = false;
				touchState = 2;
				if (listView != null && this.selectedPosition != -1) {
					// A negative row from seekToRatio is raised to 0 before the final
					// setSelection.
					this.selectedPosition = ((this.selectedPosition > 0) ? this.selectedPosition
							: 0);
					listView.setSelection(this.selectedPosition);
				}
				this.selectedPosition = -1;
				invalidate();
				cancelFadeTimer();
				Message message = handler.obtainMessage();
				message.what = 2;
				handler.sendMessageDelayed(message, 3000L);
			}
		}
		return true;
	}

	public final void showScrollBar() {
		scrollBarState = 1;
		invalidate();
	}

	public final void fadeScrollBar() {
		if (!dragging) {
			scrollBarState = 2;
			invalidate();
		}
	}

	public void setListViewListener(ListView listView) {
		this.listView = listView;
	}


	public Handler handler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				break;
			case 2:
				fadeScrollBar();
				break;
			default:
			}
		}
	};

	public final void cancelFadeTimer() {
		handler.removeCallbacksAndMessages(null);
	}
}
