package com.alrivia.business.curve.view;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import com.alrivia.business.R;
import com.alrivia.business.curve.BSPointUtils;
import com.alrivia.business.curve.CurveLineParser.EQCurveLineDesc;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.data.CurveObj.EQCurveItemData;
import com.alrivia.business.curve.data.CurveObj.TagMaxMin;
import com.alrivia.business.curve.view.CurveGraph.KBSPointDataModel;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import java.util.List;
import unnamed.AppContext;
import unnamed.BsPointSummary;
import unnamed.DisplayScale;
import unnamed.LogUtil2;
import unnamed.StockColorHelper;
import unnamed.ThemeResourceManager;
import unnamed.TradeUtils2;

public final class CurveGraphLine {

  /**
   * Portrait histogram stroke width is the column spacing divided by this ratio: 10 px spacing
   * gives about 5.9 px, leaving a gap between bars.
   */
  private static float ZOOM_RATIO = 1.7f;

  public static void drawHistogram(Canvas canvas, Paint paint, EQCurveLineDesc desc,
                                   CurveObj curveObj, float[] axisPosArr,
                                   int startCalIndex, int endCalIndex,
                                   int calHeight) {
    if (axisPosArr == null || axisPosArr.length <= 0) {
      LogUtil2.error("CurveGraphLine", "drawHistogram axisPos == null || axisPos.length <= 0");
      return;
    }
    int[] dataIds = desc.getDrawDataIds();
    if (dataIds == null || dataIds.length == 0) {
      LogUtil2.error("CurveGraphLine", "drawHistogram dataIds == null || dataIds.length <= 0");
      return;
    }
    TagMaxMin tagMaxMin = curveObj.getMaxMin(desc.getClassId());
    if (tagMaxMin == null) {
      return;
    }

    double max = tagMaxMin.getMaxValue();
    double min = tagMaxMin.getMinValue();
    double maxMinInterval = max - min;
    // A zero range would divide by zero in the height formula below, so nothing is drawn.
    if (maxMinInterval == 0 || isInvalidData(max) || isInvalidData(min)) {
      return;
    }

    double[] indiceValues = null;
    String[] colors = null;

    EQCurveItemData indiceData = curveObj.getItem(dataIds[0]);
    if (indiceData != null) {
      indiceValues = indiceData.getData();
      colors = indiceData.getColor();
    }

    if (indiceValues == null || colors == null) {
      return;
    }

    if (startCalIndex >= indiceValues.length || endCalIndex > indiceValues.length) {
      return;
    }

    int sy = 0;
    int ey = sy + calHeight;

    if (CurveConfig.isBid(curveObj.getRid())) {
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(0.8f * DisplayScale.density);
    } else {
      //竖屏
      if (!HexinUtils.isLandscape() && axisPosArr.length > 1) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((axisPosArr[1] - axisPosArr[0]) / ZOOM_RATIO);
      }
    }

    // i indexes the data arrays and j the screen columns, so j always equals i - startCalIndex;
    // axisPosArr[0] is the column of startCalIndex.
    for (int i = startCalIndex, j = 0; i < endCalIndex; i++, j++) {
      double data = indiceValues[i];
      // Values equal to min have zero height, and zero values are treated as empty, so neither
      // gets a bar.
      if (data == min || data == 0) {
        continue;
      }
      if (axisPosArr.length <= j || colors.length <= i) {
        continue;
      }
      float axisX = axisPosArr[j] + 0.5f;
      // Bar height scales the distance from min over the max-min range: calHeight 100, min 0, max
      // 200, data 50 gives 25 px, so the bar runs from y 75 down to 100.
      float curCandleHeight = (float)(calHeight * Math.abs(data - min) / maxMinInterval);
      // Bars under one pixel are raised to 1.5 px so small nonzero values stay visible.
      if (curCandleHeight < 1) {
        curCandleHeight = 1.5f;
      }

      float dataY = ey - curCandleHeight;
      // A value above max yields a height over calHeight and a negative top, so that bar is
      // skipped instead of drawn past the area.
      if (dataY < 0) {
        continue;
      }

      String color = colors[i];
      // With a null color the paint keeps whatever color the previous bar or the caller left on
      // it.
      if (color != null) {
        paint.setColor(ThemeManager.getCurveColor(color));
      }

      canvas.drawLine(axisX, dataY, axisX, ey, paint);
    }
    // When every value is zero, a half-height line is drawn instead of bars, except on bid and
    // five-day curves.
    if (!CurveConfig.isBid(curveObj.getRid()) && curveObj.isAllContentZero() && !CurveConfig.isFiveDay(curveObj.getRid())) {
      paint.setColor(ThemeManager.getCurveColor("white"));
      int y = calHeight / 2;
      canvas.drawLine(0, y, axisPosArr[endCalIndex -1] + 0.5f, y, paint);
    }
  }

  /**
   * Fills one area: from the bottom-left corner up to the first top, across each bar top, down to
   * the bottom under the last drawn column, then closed back to the start.
   */
  public static void drawHistogramPath(Canvas canvas, Paint paint, EQCurveLineDesc desc,
                                       CurveObj curveObj, float[] axisPosArr,
                                       int startCalIndex, int endCalIndex,
                                       int calHeight) {
    if (axisPosArr == null || axisPosArr.length <= 0) {
      LogUtil2.error("CurveGraphLine", "drawHistogramPath axisPos == null || axisPos.length <= 0");
      return;
    }
    String color = desc.getColor(0);
    if (color == null) {
      return;
    }

    int histogramColor = ThemeManager.getCurveColor(color);
    // Integer.MIN_VALUE from the color lookup is taken as no usable color, and nothing is drawn.
    if (histogramColor == Integer.MIN_VALUE) {
      return;
    }

    int[] dataIds = desc.getDrawDataIds();
    if (dataIds == null || dataIds.length == 0) {
      LogUtil2.error("CurveGraphLine", "drawHistogramPath dataIds == null || dataIds.length == 0");
      return;
    }
    TagMaxMin tagMaxMin = curveObj.getMaxMin(desc.getClassId());
    if (tagMaxMin == null) {
      return;
    }
    double max = tagMaxMin.getMaxValue();
    double min = tagMaxMin.getMinValue();
    double maxMinInterval = max - min;
    if (maxMinInterval == 0 || isInvalidData(max) || isInvalidData(min)) {
      return;
    }

    EQCurveItemData indiceData = curveObj.getItem(dataIds[0]);
    double[] indiceValues = null;
    if (indiceData != null) {
      indiceValues = indiceData.getData();
    }

    if (indiceValues == null || indiceValues.length == 0) {
      return;
    }

    if (startCalIndex >= indiceValues.length || endCalIndex > indiceValues.length) {
      return;
    }

    paint.setColor(histogramColor);
    paint.setStyle(Paint.Style.FILL);

    Path path = new Path();
    path.reset();
    int sy = 0;
    int ey = sy + calHeight;
    boolean startPath = false;
    int countIndex = 0;
    for (int i = startCalIndex, j = 0; i < endCalIndex; i++, j++) {
      double data = indiceValues[i];
      if (data == min) {
        continue;
      }
      if (data == 0) {
        continue;
      }
      if (axisPosArr.length <= j) {
        continue;
      }
      float axisX = axisPosArr[j] + 0.5f;
      countIndex = j;
      float curCandleHeight = (float)(calHeight * Math.abs(data - min) / maxMinInterval);
      if (curCandleHeight < 1) {
        curCandleHeight = 1.5f;
      }
      float dataY = ey - curCandleHeight;
      if(startPath){
        path.lineTo(axisX, dataY);
      }else{
        path.moveTo(sy, ey);
        path.lineTo(sy, dataY);
        path.lineTo(axisX, dataY);
        startPath = true;
      }
    }
    // If no column past the first was drawn, there is no drop to the bottom and close() joins the
    // last point straight back to the start.
    if(countIndex > 0){
      path.lineTo(axisPosArr[countIndex] + 0.5f, ey);
    }
    path.close();
    canvas.drawPath(path, paint);
  }

  /**
   * dataIds[0] holds the up/down position, dataIds[1] the icon resource id and dataIds[2] the
   * value the icon is pinned to, unless the description relays to the zero axis.
   */
  public static void drawIcon(Canvas canvas, Paint paint, EQCurveLineDesc desc,
                              CurveObj curveObj, float[] axisPosArr,
                              int startCalIndex, int endCalIndex,
                              int sy, int ey) {

    if (desc == null || curveObj == null) {
      return;
    }

    if (axisPosArr == null || axisPosArr.length <= 0) {
      LogUtil2.error("CurveGraphLine", "drawIcon axisPos == null || axisPos.length <= 0");
      return;
    }

    int[] dataIds = desc.getDrawDataIds();
    if (dataIds == null || dataIds.length < 2) {
      LogUtil2.error("CurveGraphLine", "drawIcon dataIds is null");
      return;
    }

    TagMaxMin tagMaxMin = curveObj.getMaxMin(desc.getClassId());
    if (tagMaxMin == null) {
      return;
    }
    double max = tagMaxMin.getMaxValue();
    double min = tagMaxMin.getMinValue();

    if (isInvalidData(max) || isInvalidData(min)) {
      return;
    }

    //max和min相等时，仅在isMaxMinEqu为true时继续绘制
    if (!desc.isMaxMinEqu() && (max == min)) {
      return;
    }

    EQCurveItemData iconIdData = curveObj.getItem(dataIds[1]);
    EQCurveItemData iconPositionData = curveObj.getItem(dataIds[0]);

    double[] iconIds = null;
    if (iconIdData != null) {
      iconIds = iconIdData.getData();
    }

    double[] iconPositions = null;
    if (iconPositionData != null) {
      iconPositions = iconPositionData.getData();
    }

    if (iconIds == null || iconPositions == null) {
      return;
    }

    double[] iconDatas = null;

    if (desc.isRelayZeroAxis()) {
      // Java zero-fills new arrays, so every icon is pinned at value 0.
      iconDatas = new double[iconIds.length];
    }
    else {
      boolean halt = false;
      if (dataIds.length >= 3) {
        EQCurveItemData iconData = curveObj.getItem(dataIds[2]);
        if (iconData != null) {
          iconDatas = iconData.getData();
        }
      }
      else {
        halt = true;
      }
      if (halt == true || iconDatas == null) {
        return;
      }
    }

    int length = iconIds.length;
    if (iconPositions.length != length ||
        iconDatas.length != length) {
      return;
    }
    if (startCalIndex >= length || endCalIndex > length) {
      return;
    }

    // The drawn range needs one column per index: start 10 and end 20 need at least 10 positions.
    if (endCalIndex - startCalIndex - 1 >= axisPosArr.length) {
      LogUtil2.error("CurveGraphLine", "drawIcon last index >= axisPos.length: " + "end=" + endCalIndex
              + ", start=" + startCalIndex + ", axisPOs.length=" + axisPosArr.length);
      return;
    }

    int minY = sy;
    float maxY = ey;
    float axisX = 0;
    float dataY = 0;
    float leftX = 0;
    for (int i = startCalIndex, j = 0; i < endCalIndex && axisPosArr.length > j; i++, j++) {
      axisX = axisPosArr[j];
      double data = iconDatas[i];
      double bitmapId = iconIds[i];
      double upDownPosition = iconPositions[i];

      if (bitmapId <= 0) {
        continue;
      }
      if (isInvalidData(data)) {
        continue;
      }
      if (upDownPosition == 0) {
        continue;
      }
      // Ids above Integer.MAX_VALUE would not survive the int cast below.
      if (bitmapId > Integer.MAX_VALUE) {
        continue;
      }

      dataY = getAxisXInScreen(data, max, min, sy, ey);
      if (!isPositionAvailable(dataY)) {
        continue;
      }

      Bitmap bmp = getIconByResId((int)bitmapId);

      if (bmp == null || bmp.isRecycled()) {
        continue;
      }

      int h = bmp.getHeight();
      int w = bmp.getWidth();
      if (h <= 0 || w <= 0) {
        continue;
      }

      //减去图片宽度的一半，使图标水平居中
      leftX = axisX - (w / 2);
      // Position 1 puts the icon above the point, with its bottom edge at dataY; any other nonzero
      // value puts its top edge there.
      dataY = 1 == upDownPosition ? dataY - h : dataY;

      //图标左边界不小于0
      float drawX = axisPosArr[j];
      if (!(leftX > drawX)) {
        if (leftX < 0) {
          drawX = 0;
        }
        else {
          drawX = leftX;
        }
      }

      // Only the icon's top edge is clamped into [sy, ey].
      if (dataY <= minY) {
        dataY = minY;
      }
      else if (dataY >= maxY) {
        dataY = (int)maxY;
      }
      canvas.drawBitmap(bmp, drawX, dataY, paint);
    }
  }

  /**
   * dataIds[0] holds the times searched for each point, then [1] open, [2] B value, [3] S value
   * and [4] close, all of equal length.
   */
  public static void drawKBSPoint(Canvas canvas, Paint paint, EQCurveLineDesc desc,
                           CurveObj curveObj, KBSPointDataModel pointDataModel, float[] axisPosArr,
                           int startCalIndex, int endCalIndex,
                           int sy, int ey) {
    //二时K-B/S点只显示日线和60分钟的
    if (curveObj == null || (curveObj.getStockPeriod() != 5 &&
            curveObj.getStockPeriod() != 4)) {
      LogUtil2.info("CurveGraphLine", "drawKBSPoint: kbsPoint is only drawn in day period or 60 min period");
      return;
    }

    if (pointDataModel == null || TradeUtils2.sizeOf(pointDataModel.mKbsPointModelList) <= 0) {
      LogUtil2.info("KLineBSPoint ", "drawKBSPoint: kbsPointModelList is null");
      return;
    }

    if (axisPosArr == null || axisPosArr.length <= 0) {
      LogUtil2.info("KLineBSPoint ", "drawKBSPoint axisPos == null || axisPos.length <= 0");
      return;
    }
    int[] dataIds = desc.getDrawDataIds();
    if (dataIds == null || dataIds.length <= 0) {
      LogUtil2.info("KLineBSPoint ", "drawKBSPoint dataIds == null || dataIds.length <= 0");
      return;
    }
    double[] dataArr = null;
    EQCurveItemData dataItem = curveObj.getItem(dataIds[0]);
    if (dataItem == null) {
      return;
    }
    dataArr = dataItem.getData();
    if (dataArr == null) {
      return;
    }

    if (startCalIndex >= dataArr.length || endCalIndex > dataArr.length || startCalIndex < 0 || endCalIndex <= 0) {
      return;
    }

    String[] colors = desc.getColors();
    // At least four colors are required, and colors[2] supplies the color for the generic B_ and
    // S_ styles.
    if (TradeUtils2.lengthOf(colors) < 4 || !TradeUtils2.isAllValid(colors)) {
      return;
    }
    // Despite its name this holds a color, used for the B_ and S_ cases.
    int bitmapId = ThemeManager.getCurveColor(colors[2]);
    int riseColor = StockColorHelper.getRiseColor();
    int fallColor = StockColorHelper.getFallColor();
    int attentionColor = ThemeResourceManager.getColor(AppContext.getContext(), R.color.lh_orange);

    TagMaxMin tagMaxMin = curveObj.getMaxMin(desc.getClassId());
    if (tagMaxMin == null) {
      return;
    }
    double max = tagMaxMin.getMaxValue();
    double min = tagMaxMin.getMinValue();
    double[] openData = null;
    double[] pointBData = null;
    double[] pointSData = null;
    double[] closeData = null;
    EQCurveItemData openDataItem = curveObj.getItem(dataIds[1]);
    EQCurveItemData itemB = curveObj.getItem(dataIds[2]);
    EQCurveItemData itemS = curveObj.getItem(dataIds[3]);
    EQCurveItemData closeDataItem = curveObj.getItem(dataIds[4]);
    if (openDataItem != null) {
      openData = openDataItem.getData();
    }
    if (itemB != null) {
      pointBData = itemB.getData();
    }
    if (itemS != null) {
      pointSData = itemS.getData();
    }
    if (closeDataItem != null) {
      closeData = closeDataItem.getData();
    }
    if (openData == null || pointBData == null || pointSData == null || closeData == null
            || openData.length != pointBData.length || pointBData.length != pointSData.length
            || pointSData.length != closeData.length) {
      return;
    }

    if (startCalIndex >= openData.length || endCalIndex > openData.length) {
      return;
    }

    // Points are placed one pixel inside the top and bottom of the area.
    int drawSy = sy + 1;
    int drawEy = ey - 1;
    float axisX;
    float axisBY;
    float axisSY;
    double closePrice;
    double openPrice;
    float priceB;
    float priceS;
    String pointType;
    int color = 0;
    // If any adapted dimension is invalid, no point is drawn at all.
    if (!BSPointUtils.isAllDimenValid(BSPointUtils.getAdaptedDimen(6.0f),
            BSPointUtils.getAdaptedDimen(4.0f), BSPointUtils.getAdaptedDimen(6.0f),
            BSPointUtils.getAdaptedDimen(32.0f), BSPointUtils.getAdaptedDimen(26.0f),
            BSPointUtils.getAdaptedDimen(31.0f))) {
      return;
    }
    double curPointDate = 0;

    List<BsPointSummary> kbsPointModelList = pointDataModel.mKbsPointModelList;
    LogUtil2.info("KLineBSPoint ", "drawKBSPoint: kbsPointModelList size is " + kbsPointModelList.size());
    Context context = HexinApplication.getApp().getApplicationContext();
    Resources resources = context.getResources();
    float bitmapHeight = resources.getDimensionPixelOffset(R.dimen.dp_14);
    float bitmapSpacing = resources.getDimensionPixelOffset(R.dimen.dp_2);
    for (int i = 0; i < kbsPointModelList.size(); i++) {
      if (kbsPointModelList.get(i) == null) {
        continue;
      }
      String kbsTime = kbsPointModelList.get(i).getTime();
      if (TextUtils.isEmpty(kbsTime)) {
        LogUtil2.error("CurveGraphLine", "kbs time is null");
        continue;
      }
      try {
        // Times are parsed as numbers so they can be matched against the values in dataArr.
        curPointDate = Double.parseDouble(kbsTime);
      } catch (NumberFormatException e) {
        continue;
      }

      // The search covers only the visible range, start to end - 1 inclusive, and a negative
      // result means the time is not on screen.
      int curCalIndex = CurveUtil.findDataPos(startCalIndex, endCalIndex - 1, dataArr, curPointDate, true);
      if (curCalIndex < 0) {
        continue;
      }

      int calIndex = curCalIndex - startCalIndex;
      // This returns rather than skips, so every later point in the list is dropped as well.
      if (calIndex >= axisPosArr.length) {
        return;
      }
      axisX = axisPosArr[calIndex];
      axisBY = getAxisXInScreen(pointBData[curCalIndex], max, min, drawSy, drawEy);
      axisSY = getAxisXInScreen(pointSData[curCalIndex], max, min, drawSy, drawEy);
      pointType = kbsPointModelList.get(i).getType();
      //要显示的箭头类型
      switch (pointType) {
        case "B":
          color = riseColor;
          break;
        case "S":
          color = fallColor;
          break;
        case "T":
          color = attentionColor;
          break;
        //通用样式 B还是S
        case "B_":
          // Generic styles draw as plain B or S, using the configured color instead of the rise or
          // fall color.
          pointType = "B";
          color = bitmapId;
          break;
        case "S_":
          pointType = "S";
          color = bitmapId;
          break;
        default:
          color = -1;
          break;
      }
      // An unknown point type stops drawing the rest of the list.
      if (color == -1) {
        return;
      }

      boolean hookDown = false;
      //最后一根K线
      if (curCalIndex == endCalIndex - 1) {
        hookDown = true;
      } else {
        try {
          priceB = Float.parseFloat(kbsPointModelList.get(i).getBsPrice());
          priceS = Float.parseFloat(kbsPointModelList.get(i).getRefPrice());
          // With no reference price, the B/S price is compared with the candle's close and open.
          if (priceS == 0) {
            closePrice = closeData[curCalIndex];
            openPrice = openData[curCalIndex];
            if (priceB > closePrice) {
              hookDown = true;
            } else if (priceB >= closePrice && openPrice < closePrice) {
              hookDown = true;
            } else {
              hookDown = false;
            }
          } else if (priceB == 0) {
            closePrice = closeData[curCalIndex];
            openPrice = openData[curCalIndex];
            if (priceS > closePrice) {
              hookDown = true;
            } else if (priceB >= closePrice && openPrice < closePrice) {
              hookDown = true;
            } else {
              hookDown = false;
            }
          } else {
            // With both prices set, the hook points down when the B/S price is at or above the
            // reference price.
            if (priceB >= priceS) {
              hookDown = true;
            } else {
              hookDown = false;
            }
          }
        } catch (NumberFormatException e) {
          return;
        }
      }
      drawBsBitmap(canvas, paint, drawSy, drawEy, context, resources, bitmapHeight, bitmapSpacing, axisX, axisBY, axisSY, color, pointType, hookDown);
    }
  }
}
