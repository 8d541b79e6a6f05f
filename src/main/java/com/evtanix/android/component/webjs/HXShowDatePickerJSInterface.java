/*
 * Shows a native date or time picker for a web page and returns the chosen value through the
 * action callback. onEventAction hides the soft keyboard and hands the JSON message to
 * parseMessage. There, type selects showDatePicker or showTimePicker, and msg gives the starting
 * value. This object is the listener for both dialogs, so onDateSet and onTimeSet build the reply
 * string. JSON or initial values that fail to parse are only logged, and no picker or callback
 * follows.
 */
package com.evtanix.android.component.webjs;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

/**
 * 该类主要是实现显示时间选择和日期选择
 *
 */
@SuppressLint("SimpleDateFormat")
public class HXShowDatePickerJSInterface extends PrinterJavaScriptInterface implements DatePickerDialog.OnDateSetListener,TimePickerDialog.OnTimeSetListener{
	private static final String TAG = "HXShowDatePickerJSInterface";
	/**
	 * 消息类型
	 */
	private static final String TYPE = "type";
	/**
	 * msg内容
	 */
	private static final String MSG = "msg";
	/**
	 * 日期选择器
	 */
	private static final String DATE_PICKER = "datePicker";
	/**
	 * 时间选择器
	 */
	private static final String TIME_PICKER = "timePicker";
	
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// The reply is year-month-day with no zero padding. The picker's month is zero-based, so
		// year Y with monthOfYear 2 and dayOfMonth 5 is sent as "Y-3-5".
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer = stringBuffer.append(year).append("-").append((monthOfYear+1))
		.append("-").append(dayOfMonth);
		
		String str = stringBuffer.toString();
		
		this.onActionCallBack(str);
	}

	@Override
	public void onEventAction(WebView webview,String action, String message) {
		super.onEventAction(webview ,action,message);
		LogUtil2.info(TAG, "onEventAction");
		// A null, empty or whitespace-only message is ignored with no callback.
		if(webview!=null&&message!=null&&!"".equals(message.trim())){
			//隐藏软键盘
			InputMethodManager imm = (InputMethodManager) webview.getContext().getSystemService(
					  Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(webview.getWindowToken(), 0);
			
			parseMessage(message,webview.getContext());
		}
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		LogUtil2.info(TAG, "onTimeSet hourOfDay="+hourOfDay+",minute="+minute);
		// The reply is hour:minute on a 24-hour clock with no zero padding; for example, hour 9
		// and minute 5 give "9:5".
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer = stringBuffer.append(hourOfDay).append(":").append(minute);
		String str = stringBuffer.toString();
       
    	this.onActionCallBack(str);
	}
	
	/**
	 * 解析传递过来的消息，判断需要显示的是日期选择器还是时间选择器，
	 * 并作相应的处理将堆展示日期选择器或者时间选择器的结果回传给web页面
	 * @param message  从web页面传递过来的json消息
	 */
	public void parseMessage(String message,Context context) {
		if(message!=null){
		    try {
				JSONObject jsonObject = new JSONObject(message);
				//消息类型
				String type = jsonObject.getString(TYPE);
				//msg内容
				String msg = jsonObject.getString(MSG);
				// A type other than datePicker or timePicker does nothing, and a missing type or
				// msg key throws an exception that is only logged.
				if(DATE_PICKER.equals(type)){//展示日期选择器
					showDatePicker(msg,context);
				}else if(TIME_PICKER.equals(type)){//展示时间选择器
					showTimePicker(msg,context);
				}
				
			} catch (JSONException e) {
				LogUtil2.printStackTrace(e);
			}
		    
		}
	}
	/**
	 * 展示日期选择器，
	 * @param dateStr  展示日期选择器需要的期初显示的日期
	 */
    public void showDatePicker(String dateStr,Context context){
    	LogUtil2.info(TAG, "showDatePicker dateStr="+dateStr);
		// msg must begin with a yyyy-MM-dd date. Parsing is lenient, so an out-of-range field
		// rolls over, for example month 13 into the next year.
		DateFormat mySimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date date = mySimpleDateFormat.parse(dateStr);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			// Calendar.MONTH is zero-based like the dialog's month argument, so it passes through
			// unchanged.
			DatePickerDialog dialog = new DatePickerDialog(context,
					this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
			
			
			dialog.show();

			
			
		} catch (ParseException e) {
			LogUtil2.printStackTrace(e);
		}

    }
    
    /**
     * 展示时间选择器
     * @param timeStr  展示时间选择器需要的期初显示的时间
     */
    public void showTimePicker(String timeStr,Context context){
       LogUtil2.info(TAG, "showTimePicker timeStr="+timeStr);
       // Only hour and minute are read from the parsed value, and the dialog shows them on a
       // 24-hour clock.
       DateFormat mySimpleDateFormat = new SimpleDateFormat("HH:mm");
       try {
    	   Date date = mySimpleDateFormat.parse(timeStr);
    	   Calendar calendar = Calendar.getInstance();
    	   calendar.setTime(date);
    	   TimePickerDialog dialog = new TimePickerDialog(context, this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
    	   dialog.show();
       } catch (ParseException e) {
           LogUtil2.printStackTrace(e);
	   }

    }
	

	

}
