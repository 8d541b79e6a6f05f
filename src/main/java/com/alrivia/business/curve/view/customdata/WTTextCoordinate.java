/*
 * Mutable layout record for one order label: its rectangle, text position, folding state and the
 * lines shown when expanded. OrderMarkModel creates one per order, rewrites it on every layout
 * pass, and reads it again for drawing and tap handling.
 */
package com.alrivia.business.curve.view.customdata;

import java.util.ArrayList;
import java.util.List;

public class WTTextCoordinate {
    //矩形左上角的点坐标
    public float rectLeft;
    public float rectTop;
    //矩形右下角的点坐标
    public float rectRight;
    public float rectBottom;
    //原始的底部坐标，用于计算重叠
    public float oriBottom;
    //文字展示的起点
    public float textStartX;
    // textY
    public float textBaseLine;
    //是否可已绘制，避免重叠不展示，不需要参与后续运算
    public boolean isCanDrawRect = true;
    //只有计算后才可以进行点击命中计算
    public boolean isCalSuccess = false;
    //是否合并
    public boolean isFlod = false;
    //合并的数量
    public int foldCount = 1;
    //当前位置的价格
    public String price;
    //实际显示的内容
    public String showText;
    //当前展开状态
    public boolean isExpanded = false;
    //展开后的各个订单信息
    public List<String> expandedText = new ArrayList<>();
    //展开后的价格列表
    public List<String> prices = new ArrayList<>();
    //订单的索引
    public int orderIndex;
    //角的弧度
    public int roundPx = 10;

    /**
     * True only after this rect was placed successfully in the current pass and was not folded
     * into another rect.
     */
    public boolean canDraw() {
        return isCanDrawRect && isCalSuccess;
    }

    /**
     * foldCount starts at 1 for the rect's own order, so this is true only once at least one other
     * order has been folded in.
     */
    public boolean isFlodNotEmpty() {
        return isFlod && foldCount > 1;
    }

    @Override
    public String toString() {
        return "WTTextCoordinate{" +
                ", left=" + rectLeft +
                ", right=" + rectRight +
                "\r\n, rectTop=" + rectTop +
                ", rectBottom=" + rectBottom +
                "\r\nisShow=" + isCanDrawRect +
                ", price=" + price +
                ", showText='" + showText + '\'' +
                '}';
    }
}
