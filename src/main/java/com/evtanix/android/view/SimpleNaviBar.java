/*
 * Hosts a navigation bar layout chosen by an XML attribute and updates its title text. initView
 * inflates that layout, sets an optional title from a string resource and adds the layout at full
 * size. setTitle then sends the new title as a message to NaviHandler, which writes it into the
 * view with id navi_title. The one-argument constructor skips initView, which leaves contentView
 * and handler null.
 */
package com.evtanix.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellevik.stockscreener.R;

import unnamed.StyleableAttrIds;
import unnamed.BundleUtils;

public class SimpleNaviBar extends LinearLayout {

    public int layoutResId=0;
    public View contentView=null;
    /**
     * Changed only by setTitle, not by the XML title, so duplicates are detected against the last
     * value passed in.
     */
    public String title="";
    public NaviHandler handler;
    
    public SimpleNaviBar(Context context) {
        super(context);
    }
    
    public SimpleNaviBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }
    
    private void initView(Context context,AttributeSet attrs){
        if(context!=null && attrs!=null){
            TypedArray typedArry=context.obtainStyledAttributes(attrs, StyleableAttrIds.SimpleNaviBar);
            layoutResId=typedArry.getResourceId(0, 0);
            int textResId=typedArry.getResourceId(1, 0);
            typedArry.recycle();
            // Inflation happens only for an Activity context; otherwise contentView stays null and
            // setTitle returns at once.
            if(context instanceof Activity){
                // Inflated without a parent, so the root's own layout params are dropped and the
                // MATCH_PARENT params below apply.
                contentView=((Activity)context).getLayoutInflater().inflate(layoutResId, null);
                if(contentView!=null){
                    if(textResId!=0){
                        TextView titleView=(TextView)contentView.findViewById(R.id.navi_title);
                        titleView.setText(textResId);
                    }
                    addView(contentView,  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT));
                }
            }
        }
        // A Handler built without a Looper binds to the Looper of the thread running initView, so
        // titles are set on that thread.
        handler=new NaviHandler();
    }
    
    public void setTitle(String strTitle){
    	if(contentView==null){
    		return;
    	}
    	// TextUtils.equals treats two nulls as equal, so repeating the same title sends nothing.
    	if(TextUtils.equals(title, strTitle)){
    		return;
    	}
    	title=strTitle;
    	Message msg=new Message();
		Bundle bd=new Bundle();
		bd.putString("title", title);
		msg.setData(bd);
		msg.what=1;
		handler.sendMessage(msg);
    }
    
    public class NaviHandler extends Handler{
    	@Override
    	public void handleMessage(Message msg) {
    		// Only messages with what 1, built by setTitle, are handled; they carry the title
    		// under the "title" key.
    		if(msg.what==1){
    			Bundle bd=msg.getData();
    			String title=BundleUtils.getString(bd,"title");
    			TextView titleView=(TextView)contentView.findViewById(R.id.navi_title);
    			titleView.setText(title);
    		}
    	}
    }
}
