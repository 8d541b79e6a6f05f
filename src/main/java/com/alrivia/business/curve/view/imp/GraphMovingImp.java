/*
 * Turns a cursor position into per-bar chart state for K-line units. setCFQState matches CQStruct
 * event dates against the bar under the cursor and copies their descriptions into mCFQinfo.
 * setChinextRegisterState flags the bar whose date equals the revolution date, but only for period
 * 5 and supported stocks. setPriceFloterDriection switches the price floater between types 2 and 0
 * around the first third of the drawn bars. The two state methods map the position to a data index
 * as start + position, capped at end - 1.
 */
package com.alrivia.business.curve.view.imp;

import com.alrivia.business.curve.data.CurveDataBase;
import com.alrivia.business.curve.data.CurveDataGraphModel;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.view.CurveFloater;
import com.alrivia.business.curve.view.CurveGraph;
import com.alrivia.business.curve.view.CurveUtil;
import com.alrivia.business.curve.view.KlineUnit;
import com.evtanix.android.group.ChinextRevolutionGroupHandler;

import java.util.ArrayList;
import java.util.List;

import unnamed.LogUtil2;
import unnamed.StockTypeUtil;

public class GraphMovingImp extends BaseGraphMovingProcess {

    private static final String TAG = "GraphMovingImp";
    private static final String STUFFIX = "$";

    /**
     * A graph is required up front because every hook dereferences it without re-checking.
     */
    public GraphMovingImp(CurveGraph graph) {
        if (graph == null) {
            throw new NullPointerException("curveGraph can not be null!");
        }
        mCurveGraph = graph;
    }

    @Override
    public void setCFQState(int position) {
        // Cleared first, so every early return hides the marker; old description entries stay in
        // the list until it is refilled, but isShowCFQPXXX ignores them while the flag is false.
        mCFQinfo.isCFQOK = false;
        // The null check short-circuits before getCurveUnit, which would otherwise throw.
        if (mCurveGraph == null || !(getCurveUnit() instanceof KlineUnit)) {
            return;
        }
        if (position == -1) // 当移动坐标不合法时返回
        {
            return;
        }
        CurveDataBase dataBase = mCurveGraph.getCurveObj();
        CurveDataGraphModel dataGraphModel = mCurveGraph.getGraphModel();
        if (dataBase == null || dataGraphModel == null) {
            return;
        }

        double[] dateArray = null;
        // Item 1 supplies the per-bar values used as dates.
        CurveObj.EQCurveItemData dateItem = dataBase.getItem(1);
        if (dateItem != null) {
            dateArray = dateItem.getData();
        }
        if (dateArray == null || dateArray.length == 0) {
            LogUtil2.error(TAG, "setCFQState():dateArray is null");
            return;
        }

        int startPos = dataGraphModel.getStart();
        int endPos = dataGraphModel.getEnd();
        // An end of 0 means nothing is visible, and the array must cover both the start index and
        // end - 1 before either is read.
        if (endPos == 0 || dateArray.length <= startPos || dateArray.length < endPos) {
            return;
        }
        CurveObj.EQCurveItemData pxx = dataBase.getItem(36865);
        // Without this item there are no events to describe.
        if (null == pxx) {
            return;
        }

        List<Integer> cyflag = new ArrayList<>(); // 说明时间索引

        double startDate = dateArray[startPos];
        double endDate = dateArray[endPos - 1];
        // Example: start 100, end 160, position 70 gives min(170, 159) = 159, which pins the
        // cursor to the last visible bar.
        int currntPos = Math.min(position + startPos, endPos - 1);
        double currntDate = dateArray[currntPos];

        int peroid = getCurveUnit().getCurrentPeriod();
        CurveObj.CQStruct cqStruct = null;
        // 求解cyflag
        if (pxx.getExtData() instanceof CurveObj.CQStruct) {
            cqStruct = (CurveObj.CQStruct) pxx.getExtData();
            int[] cyDate = cqStruct.getTime();
            if (cyDate != null && cyDate.length > 0) {
                if (!CurveUtil.isLargePeroid(peroid)) {
                    // 求出当前整除万的日期
                    int currntDayDate = (int) (currntDate / 10000.0);
                    for (int i = 0; i < cyDate.length; i++) {
                        if (cyDate[i] == currntDayDate) {
                            cyflag.add(i);
                            break;
                        }
                    }
                } else {
                    // For large periods an event date rarely equals a bar date, so each event
                    // inside the visible range is mapped to a bar with findDataPos, and every
                    // event landing on the cursor bar is collected.
                    for (int i = 0; i < cyDate.length; i++) {
                        int tempCyDate = cyDate[i];
                        if (tempCyDate >= startDate && tempCyDate <= endDate) {
                            int tempPos = CurveUtil.findDataPos(startPos, endPos - 1,
                                    dateArray, tempCyDate);
                            if (tempPos == currntPos) {
                                cyflag.add(i);
                            }
                        }
                    }
                }
            }
        }

        if (mCFQinfo != null && cqStruct != null) {
            String[] pxxStruct = cqStruct.getPxxcontent();
            if (pxxStruct != null && pxxStruct.length > 0) {
                // Cleared only when a content array exists; otherwise the previous entries remain.
                mCFQinfo.description.clear();
                for (int i = 0; i < cyflag.size(); i++) {
                    int cyPos = cyflag.get(i);
                    // Event indexes beyond the content array are skipped, so isCFQOK becomes true
                    // only if at least one description is added.
                    if (pxxStruct.length > cyPos) {
                        mCFQinfo.isCFQOK = true;
                        String content = pxxStruct[cyPos];
                        // Strips one trailing "$" marker before the text is stored.
                        if (content != null && content.endsWith(STUFFIX)) {
                            content = content.substring(0, content.length() - 1);
                        }
                        mCFQinfo.description.add(content);
                    }
                }
            }
        }
    }

    @Override
    public void setChinextRegisterState(int position) {
        // Reset first, so any early return leaves the flag false.
        isChinextRegisterDay = false;
        if (mCurveGraph == null || !(getCurveUnit() instanceof KlineUnit)) {
            return;
        }
        if (position == -1) // 当移动坐标不合法时返回
        {
            return;
        }
        // Only period value 5 is checked; any other period keeps the flag false.
        if (getCurveUnit().getCurrentPeriod() != 5) {
            return;
        }
        CurveObj curveOg = mCurveGraph.getCurveObj();
        CurveDataGraphModel dataGraphModel = mCurveGraph.getGraphModel();
        if (curveOg == null || dataGraphModel == null) {
            return;
        } else if (!StockTypeUtil.isSupportedStock(curveOg.getStockCode(), curveOg.getMarketId())) {
            return;
        }
        int startPos = dataGraphModel.getStart();
        int endPos = dataGraphModel.getEnd();

        double[] dateArray = null;
        CurveObj.EQCurveItemData dateItem = curveOg.getItem(1);
        if (dateItem != null) {
            dateArray = dateItem.getData();
        }
        if (dateArray == null || dateArray.length == 0) {
            LogUtil2.error(TAG, "setChinextRegisterState(): dateArray is null");
            return;
        }

        // 寻找当前坐标所在的 日期
        int currntPos = Math.min(position + startPos, endPos - 1);
        // With an end of 0 the index becomes -1, and it can also exceed the array length, so both
        // bounds are checked here.
        if (currntPos < 0 || currntPos >= dateArray.length) {
            return;
        }

        // 判断当前日期是否是注册制日
        if ((int) dateArray[currntPos]
                == ChinextRevolutionGroupHandler.Companion.getInstance().getRevolutionDate()) {
            isChinextRegisterDay = true;
        }
    }

    /**
     * 根据触摸点(position)的位置判断实时价格浮动框的方向
     *
     * @param position Grid横坐标
     */
    @Override
    public void setPriceFloterDriection(int position) {
        if (mCurveGraph != null) {
            CurveFloater floater = mCurveGraph.getPriceFloater();
            // 是否为动态浮动框
            if (floater == null || !floater.isDynamicDirection()) {
                return;
            }
            // 实际K线条数
            int zoomIndex = getCurveUnit().getPageZoomIndex();
            int drawings = getCurveUnit().getDrawCount(zoomIndex);
            // A count of -1 means the number of drawn bars is unknown, and positions outside the
            // drawn range leave the floater unchanged.
            if (drawings == -1 || position < 0 || position >= drawings) {
                return;
            }
            // This acts as a switch with two states. Example: with 60 drawn bars the threshold is
            // 20, so a type-2 floater at position 25 becomes type 0, and a type-0 floater at
            // position 10 becomes type 2. Any other type is left untouched.
            if (floater.getType() == 2) {
                if (position >= drawings / (float) 3) {
                    floater.setType(0);
                }
            } else if (floater.getType() == 0) {
                if (position < drawings / (float) 3) {
                    floater.setType(2);
                }
            }
        }
    }
}
