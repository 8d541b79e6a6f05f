package com.alrivia.business.curve.data;

import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.TechLine;

import java.util.ArrayList;
import java.util.List;

import unnamed.LogUtil2;

/**
 * Holds one chart's line descriptions. The list is public and can be set to null, so every
 * accessor below handles null.
 */
public class CurveDataBaseModel
{

    /**
     * 设置曲线线条相关描述信息
     *
     * @param techLine
     */
    public void addLine(TechLine techLine)
    {
        if (lineDescList == null)
        {
            lineDescList = new ArrayList<TechLine>();
        }
        lineDescList.add(techLine);
    }

    /**
     * 清空
     */
    public void clearLine()
    {
        if (lineDescList!=null)
        {
            lineDescList.clear();
        }
    }


    /**
     * 获取曲线个数
     */
    public int getCurveCount()
    {
        return lineDescList != null ? lineDescList.size() : 0;
    }

    /**
     * 获取曲线线条相关描述信息
     *
     * @param index
     */
    public CurveLineParser.EQCurveLineDesc getLineDesc(int index)
    {
        CurveLineParser.EQCurveLineDesc desc = null;
        // A negative or out-of-range index returns null instead of throwing.
        if (lineDescList != null && lineDescList.size() > index && index >= 0)
        {
            if (index >= 0 && index < lineDescList.size())
            {
                desc = lineDescList.get(index).getLineDesc();
            }
        }
        return desc;
    }

    /**
     * Returns the live list, so changes made by callers alter this model.
     */
    public List<TechLine> getLineDescList()
    {
        return lineDescList;
    }



    public List<TechLine> lineDescList = new ArrayList<TechLine>();

    /**
     * A copy holding the same line descriptions in a new list; text models also copy their items.
     */
    public CurveDataBaseModel copy()
    {
        CurveDataBaseModel copy = new CurveDataBaseModel();
        copy.lineDescList = lineDescList != null ? new ArrayList<TechLine>(lineDescList) : null;
        return copy;
    }

    /**
     * Logs the name of each line description.
     */
    public void dump()
    {
        int count = getCurveCount();
        for (int i = 0; i < count; i++)
        {
            CurveLineParser.EQCurveLineDesc desc = getLineDesc(i);
            LogUtil2.debug("CurveDataBaseModel", "line " + i + ": " + (desc != null ? desc.getParamName() : null));
        }
    }

    /**
     * Text models fill their items from the curve object here; the base model holds no items.
     */
    public void setColorTextItems(int index, CurveObj obj)
    {
    }

}
