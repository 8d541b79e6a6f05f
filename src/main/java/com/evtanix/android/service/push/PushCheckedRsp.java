/*
 * Keeps the IDs of checked pushes as strings in memory and mirrors them to the push file manager's
 * cache as one comma-joined string. saveCheckedPushId adds a new ID and rewrites the whole string,
 * clear empties both the list and the cache, and initFromLocal loads the cached string back into
 * the list.
 */
package com.evtanix.android.service.push;

import android.text.TextUtils;

import com.evtanix.plat.android.HexinApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

import unnamed.LogUtil2;

@SuppressWarnings("unused")
public class PushCheckedRsp {
	private List<String> mCheckedPushIdList = new ArrayList<String>();
	private static final String SEPARATOR = ",";
	
	public void saveCheckedPushId(long pushid){
		// IDs are compared as decimal strings, so a repeated ID is logged and is neither added nor
		// written.
		if(!mCheckedPushIdList.contains(""+pushid)){
			mCheckedPushIdList.add(""+pushid);
			String checkedpushids = createCheckedPushid();
			LogUtil2.info("AM_PUSH", "PushCheckedRsp_saveCheckedPushId():checkedpushids=" + checkedpushids);
			PushConnect.getInstance().getPushFileManager().writeCheckedPushIdsToCache(checkedpushids);
		}else{
			LogUtil2.error("AM_PUSH", "PushCheckedRsp_saveCheckedPushId():Duplicate pushid, pushid=" + pushid);
		}
	}
	
	private String createCheckedPushid(){
		int size = mCheckedPushIdList.size();
		StringBuilder sb = new StringBuilder();
		// Joins the IDs without a trailing separator, so [12, 34] gives "12,34".
		for(int i = 0; i < size; i++){
			sb.append(mCheckedPushIdList.get(i));
			if(i < size -1){
				sb.append(SEPARATOR);
			}
		}
		return sb.toString();
	}
	
	public void clear(){
		mCheckedPushIdList.clear();
		PushConnect.getInstance().getPushFileManager().writeCheckedPushIdsToCache("");
	}
	
	public void initFromLocal(){
		String checkedpushids = PushConnect.getInstance().getPushFileManager().readCheckedPushIdsFromCache(HexinApplication.getApp());
		LogUtil2.info("AM_PUSH", "PushCheckedRsp_initFromLocal():checkedpushids=" + checkedpushids);
		if(TextUtils.isEmpty(checkedpushids)){
			return;
		}
		// Appends without checking the list for existing entries, so a second call duplicates IDs;
		// a value of "," splits to an empty array and adds nothing.
		String[] pushids = checkedpushids.split(SEPARATOR);
		if(pushids.length > 0){
			Collections.addAll(mCheckedPushIdList, pushids);
		}
	}
	
	public JSONArray createCheckedPushIdJSONArray(){
		JSONArray checkedpushids = new JSONArray();
		int size = mCheckedPushIdList.size();
		for(int i = 0; i < size; i++){
			checkedpushids.put(mCheckedPushIdList.get(i));
		}
		return checkedpushids;
	}
	
	public boolean hasCheckedPush(){
		return mCheckedPushIdList.size() > 0;
	}
}
