/*
 * Mutable holder for a header string, a list of content lines and three separate boolean flags
 * (real, base and history full update), all public and also reachable through plain getters and
 * setters. toString renders the header and then each content line, cut to at most 100 characters.
 */
package com.ellevik.stockscreener.entity;

import java.util.List;

public class StockNameData
{
	public String headData;
	public List<String> contentList;
	// 全量更新开关
	public boolean realFullUpdate;
	public boolean baseFullUpdate;
	public boolean historyFullUpdate;

	public List<String> getContentList()
	{
		return contentList;
	}

	public String getHeadData()
	{
		return headData;
	}

	public boolean isBaseFullUpdate()
	{
		return baseFullUpdate;
	}

	public boolean isHistoryFullUpdate()
	{
		return historyFullUpdate;
	}

	public boolean isRealFullUpdate()
	{
		return realFullUpdate;
	}

	public void setBaseFullUpdate(boolean baseFullUpdate)
	{
		this.baseFullUpdate = baseFullUpdate;
	}

	public void setContentList(List<String> contentList)
	{
		this.contentList = contentList;
	}

	public void setHeadData(String headData)
	{
		this.headData = headData;
	}

	public void setHistoryFullUpdate(boolean historyFullUpdate)
	{
		this.historyFullUpdate = historyFullUpdate;
	}

	public void setRealFullUpdate(boolean realFullUpdate)
	{
		this.realFullUpdate = realFullUpdate;
	}

	@Override
	public String toString()
	{
		StringBuilder stringBuilder = new StringBuilder();
		for(String content : contentList)
		{
			//超过100位时只保留前100位
			if(content.length() > 100)
			{
				// substring(0, 100) keeps the head, so a 150-char line prints only its first 100 chars.
				stringBuilder.append(content.substring(0, 100));
			}else
			{
				stringBuilder.append(content);
			}
			// Every entry, long or short, is followed by a blank line, so the entries "a" and "b"
			// give "a\n\nb\n\n".
			stringBuilder.append("\n\n");
		}
		// The three update flags are left out of this text; only the header and the joined content
		// lines appear.
		return "StockNameData{" +
				"headData='" + headData + '\'' +
				", contentList=" + stringBuilder.toString() +
				'}';
	}
}
