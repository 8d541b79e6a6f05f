package com.alrivia.business.curve.data;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.view.CurveConfig;
import com.alrivia.business.curve.view.CurveUtil;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import java.util.ArrayList;
import java.util.HashMap;
import unnamed.StringUtils4;
import unnamed.MarketDateUtils;
import unnamed.RidUtils;
import unnamed.LogUtil2;
import unnamed.StockTypeUtil;
import unnamed.TimeUtil;
import unnamed.SharedPrefs;

/**
 * 数据对象
 */
public class CurveObj extends CurveDataBase {
	private String mMarketId;// 市场id
	private int mRid;
	
	/**
	 * 重新计算自定义指标定义、计算和显示
	 */
	private void calculateNewCustomGraph(CurveLineParser.EQCurveLineDesc lineDesc) {
		StuffCurveStruct struct = this.baseFile;
		if (struct == null) return;
		// 判断wa中得到的结构体数据长度是否正确
		int requiredLength = isFenshi ? 1 : 2;
		// 读取数据ID
		int[] dataIds = lineDesc.getDataIds();
		if (dataIds == null || dataIds.length < requiredLength) {
			LogUtil2.error("CurveObj", "dataIds is error when calculate CustomGraph");
			return;
		}	
		// 获取绘制数据ID
		int[] saveDataIds = lineDesc.getDrawDataIds();
		if(saveDataIds == null || saveDataIds.length < requiredLength){
			LogUtil2.error("CurveObj", "saveDataIds == null || saveDataIds.length <=1  when calculate CustomGraph");;
			return;
		}
		
		// 存数据数组，一个是时间，一个是数据值
		double[] time = struct.getDoubleData(dataIds[0]);
		double[] dataY = null;
		
		if(!isFenshi){
			dataY = struct.getDoubleData(dataIds[1]);
		}
		
		int firstIndex = struct.getFirstIndex();
		// 分析图需要两个数组，分时图只需要一个数组
		if (time == null || (!isFenshi && dataY == null)){
			return;
		}
		
		// 判断数组的长度是否正确
		int length = time.length;
		if(length == 0 || firstIndex >= length || (dataY != null && length != dataY.length)){
			LogUtil2.error("CurveObj", "length == 0 || length != time.length when calculate CustomGraph");
			return;
		}
		
		// 通过时间数组位置判断并赋值
		double[] saveDataTime = creatCurveItem(saveDataIds[0], length, 0, false).getData();
		calculateCustomGraphTime(time, saveDataTime, firstIndex);
		
		// 复制数据值
		if (isKline && dataY != null) {
			EQCurveItemData tempData = creatCurveItem(saveDataIds[1], length, 0, false);
			double[] saveDataValue = tempData.getData();
			System.arraycopy(dataY, 0, saveDataValue, 0, length);
		}
	}
	
	/**
	 * 虚拟量计算方法
	 */
	private void calculateVirtualVol(double[] time, CurveLineParser.EQCurveLineDesc lineDesc,
			double[] vol, int float_Time, int barType, String[] colors) {
		// The setting defaults to on when it has never been stored.
		if (!SharedPrefs.getBoolean("sp_name_virtual_vol", "sp_key_virtual_vol", true)) {
			return;
		}
		// 判断量的单位
		int pUnit = getVolUnit(baseFile);
		if (pUnit != barType) {
			return;
		}
		// 周期不符时不计算虚拟量
		if (float_Time != 5) {
			return;
		}
		
		// 如果服务器时间错误 那么不显示虚拟量
		if(!TimeUtil.getInstance().isServerTimeValid(true)){
			return;
		}
		
		// 特殊代码或非A股不显示虚拟量
		if (RidUtils.isSpecialRid(mRid) || !StockTypeUtil.isAShare(mMarketId)) {
			return;
		}
		
		// 判断是否为今天的数据
		if(null == time || time.length == 0){
			return;
		}
		String newTime = String.valueOf((long) (getNewFormatTime(time[time.length - 1])));
		if(!MarketDateUtils.isDateToday(newTime, true)){
			// 如果是历史的数据的话 不需要虚拟量
			return;
		}
		
		// 数据不足的话返回
		int dateLenth = vol.length - 1;
		if (dateLenth <= 1) {
			return;
		}
		
		// 读取数据ID
		int[] dataIds = lineDesc.getCalculateDataIds();
		if(dataIds == null || dataIds.length == 0){
			LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_vol");
			return;
		}else{
			// 量的数据读取
			if(dataIds[0] != 10102){
				return;
			}
		}
		
		if(colors == null || colors.length < 3){
			return;
		}
		
		// 已成交分钟数
		long dealMinutes = MarketDateUtils.tradingMinutesElapsed();
		// Outside 1 to 240 elapsed minutes no projection is made, and any earlier item 10102 is
		// removed so an old virtual bar is not left drawn.
		if(dealMinutes < 1 || dealMinutes > 240){
			removeDataByDataId(new int[]{10102});
			return;
		}

		// 按全天241分钟折算
		double value = 0;
		double lastVol = vol[dateLenth - 1];
		// The latest bar's volume is scaled up to a full 241-minute session. For example, 1200
		// traded after 60 minutes gives 1200 * 241 / 60 = 4820.
		value = lastVol * 241 / dealMinutes;
		
		// 上一根的量
		double tempSum = REF(vol, dateLenth - 1, 1);
		// A positive projection is kept if it is under 8 times the previous bar, or if the latest
		// bar already exceeds 5 times it. It is capped at 8 times when the projection is above
		// that and the latest bar is under 5 times. Otherwise it is dropped. With a previous bar
		// of 1000: 4820 is kept, while a projection of 36150 from a latest bar of 3000 is capped
		// at 8000.
		if ((value < tempSum * 8 || lastVol > tempSum * 5) && value > 0) {
			// 什么都不做
		} else if(value > tempSum * 8 && lastVol < tempSum * 5){
			value = tempSum * 8;
		}else {
			value = 0;
		}
		
		if(value > 0){
			// Only the last slot of the item gets the projected value and colors[2].
			EQCurveItemData dateItem = creatCurveItem(dataIds[0], dateLenth, 0, true);
			dateItem.getData()[dateLenth - 1] = value;
			dateItem.getColor()[dateLenth - 1] = colors[2];
			dateItem.needFormat = true;
		}
	}
	
	/**
	 * 异动提示的计算
	 */
	private void calculateYidongFlag(CurveLineParser.EQCurveLineDesc lineDesc) {
		StuffCurveStruct struct = this.baseFile;
		if (struct == null) return;
		CurveExtraHttpData extraHttpData = this.mCurveExtraHttpData;
		if(extraHttpData == null){
			LogUtil2.error("CurveObj", "CurveExtraHttpData is null when calculateYidongFlag");
			return;
		}
		// 读取数据
		int[] dataIds = lineDesc.getDataIds();
		if (dataIds == null || dataIds.length <= 1) {
			LogUtil2.error("CurveObj", "dataIds is error when calculateYidongFlag");
			return;
		}
		
		// 获取绘制数据ID
		int[] saveDataIds = lineDesc.getDrawDataIds();
		if(saveDataIds == null || saveDataIds.length <= 1){
			LogUtil2.error("CurveObj", "saveDataIds == null || saveDataIds.length <=1  when calculateYidongFlag");
			return;
		}
		
		// 存数据数组，一个是时间，一个是数据值
		double[] time = struct.getDoubleData(dataIds[0]);
		double[] dataY = struct.getDoubleData(dataIds[1]);;
		
		if (!(time instanceof double[]) || !(dataY instanceof double[])) {
			return;
		}
		// 判断数组的长度是否正确
		int length = time.length;
		if(length != dataY.length){
			LogUtil2.error("CurveObj", "calculateYidongFlag(): time length not equals price data length.....");
			return;
		}
		
		// 通过时间数组位置判断并赋值
		EQCurveItemData itemData = creatCurveItem(saveDataIds[0], length, 0, false);
		
		// 获取异动提示存放数据到数据中 
		Object pObject = extraHttpData.getItemData(techId, 37082);
		if(!(pObject instanceof HashMap[])){
			return;
		}
		HashMap[] pRightFlag = (HashMap[]) pObject;
		ArrayList tempArr = new ArrayList<>();
		
		if(pRightFlag != null){
			for(HashMap rightFlag : pRightFlag){
				if (null == rightFlag) {
					continue;
				}
				// 时间字段
				String timeStr = (String) rightFlag.get("time");
				if(!StringUtils4.isNumber(timeStr)){
					continue;
				}
				
				// The cast to long drops any fraction from the seconds before they are scaled to
				// milliseconds.
				double yiDongTime = CurveUtil.parseFormatStampTime2ZZDate((long) Double.parseDouble(timeStr) * 1000L);
				// 获取时间对应的点标记在什么位置
				for(int i = 0 ;i < length ; i++){
					// Only an exact match with a bar time places a flag, and only the first
					// matching bar is used. Flags with no matching bar are left out of extData.
					boolean business = Double.compare(time[i], yiDongTime) == 0;
					if(business){
						// 用于数据的汇总显示
						rightFlag.put(String.valueOf(37065), dataY[i]);
						tempArr.add(rightFlag);
						break;
					}
				}
			}
			itemData.extData = tempArr;
		}	
		// 时间数据
		EQCurveItemData dateItem = creatCurveItem(saveDataIds[1], length, 0, false);
		double[] dataValue = dateItem.getData();
		System.arraycopy(time, 0, dataValue, 0, length);
	}
	
	/**
	 * 竞价线的计算
	 */
	private void calculate_bid_line(CurveLineParser.EQCurveLineDesc lineDesc) {
		// 时间和数据
		StuffCurveStruct struct = this.baseFile;
		if(null == struct){
			LogUtil2.error("CurveObj", "CurveObj_calculate_bid_line:struct == null");
			return;
		}
		// 读取数据
		int[] dataIds = lineDesc.getDataIds();
		if (dataIds == null || dataIds.length < 0) {
			LogUtil2.error("CurveObj", "CurveObj_calculate_bid_line:(dataIds == null || dataIds.length < 0)");
			return;
		}
		// 获取绘制数据ID
		int[] saveDataIds = lineDesc.getDrawDataIds();
		if(saveDataIds == null || saveDataIds.length == 0){
			LogUtil2.error("CurveObj", "CurveObj_calculate_bid_line:(saveDataIds == null || saveDataIds.length == 0) ");
			return;
		}
		
		// 获取最开始的数据
		double prevClose = getCheckedPreClose();
		if(CurveUtilTool.isInvalidData(prevClose)){
			LogUtil2.error("CurveObj", "CurveObj_calculate_bid_line:CurveUtilTool.isNull(prevClose)");
			return;
		}
		
		// 获取时间数据长度
		double[] time = struct.getDoubleData(dataIds[0]);
		if(time == null || time.length == 0){
			LogUtil2.debug("CurveObj", "CurveObj_calculate_bid_line:(price == null || price.length == 0)");
			return;
		}
		// 最新价格
		double[] price = struct.getDoubleData(dataIds[1]);
		if(price == null || price.length == 0){
			LogUtil2.debug("CurveObj", "CurveObj_calculate_bid_line:(price == null || price.length == 0)");
			return;
		}
		
		if(time.length != price.length){
			LogUtil2.debug("CurveObj", "CurveObj_calculate_bid_line:(price == null || price.length == 0)");
			return;
		}
		
		int firstIndex = struct.getFirstIndex();
		if(firstIndex >= price.length){
			LogUtil2.debug("CurveObj", "CurveObj_calculate_bid_line:firstIndex is error when calculate_bid_line"
					+ " firstIndex=" + firstIndex + ", length=" + price.length);
			return;
		}
		int length = 600;
		EQCurveItemData creatItem = creatCurveItem(saveDataIds[0], length, 0, false);
		// The tag stays true only if no valid price is found. When firstIndex > 0 it starts from
		// the item's existing tag instead.
		boolean symmetrical = true;
		double bidValue = 0.0;
		int index = 0;
		double[] data = creatItem.getData();
		// Slots before firstIndex are filled with the previous close; otherwise only slot 0 is, so
		// the line always has a starting point.
		if (firstIndex > 0)
		{
			symmetrical = creatItem.isSymmetricalTag;
			for (int i = 0; i < firstIndex; i++)
			{
				data[i] = prevClose;
			}
			LogUtil2.info("CurveObj",
					"CurveObj_calculate_bid_line: the firstIndex of struct large than 0. firstindex = "
							+ firstIndex);
		}
		else
		{
			data[0] = prevClose;
		}

		// The line carries forward the last valid non-zero price, starting from the previous
		// close, so gaps and zero prices repeat the prior level.
		bidValue = prevClose;
		for (int ii = firstIndex; ii < price.length; ii++)
		{
			index = CurveUtil.findIndexForData(time[ii]);
			double close = price[ii];
			if (!CurveUtilTool.isInvalidData(close) && close != 0.0) {
				bidValue = close;
				symmetrical = false;
			}
			
        	// Times that map outside the 600 fixed slots are skipped, but a valid price there
        	// still updates bidValue for later slots.
        	if(index < 0 || index >= length){
				continue;
			}
			
			data[index] = bidValue;
		}
		creatItem.isSymmetricalTag = symmetrical;
	}

	private void calculate_bid_vol(CurveLineParser.EQCurveLineDesc lineDesc) {
		StuffCurveStruct struct = this.baseFile;
		if(null == struct){
			return;
		}
		// 读取数据
		int[] dataIds = lineDesc.getDataIds();
		if (dataIds == null || dataIds.length <= 0) {
			LogUtil2.debug("CurveObj","dataIds is null when calculate_bid_vol");
			return;
		}
		
		// 获取绘制数据ID
		int[] saveDataIds = lineDesc.getDrawDataIds();
		if(saveDataIds == null || saveDataIds.length <= 0){
			LogUtil2.debug("CurveObj","drawIds is null when calculate_bid_vol");
			return;
		}
		
		String[] colors = lineDesc.getColors();
		if(colors == null || colors.length < 3){
			LogUtil2.debug("CurveObj","colors is error when calculate_bid_vol");
			return;
		}
		
		// 获取时间数据
		double[]matchVolArr=struct.getDoubleData(1);
		if(matchVolArr == null){
			LogUtil2.debug("CurveObj","data is null when calculate_bid_vol");
			return;
		}
		// 获取买数量数据
		double[]buyData=struct.getDoubleData(27);
		if(buyData == null){
			LogUtil2.debug("CurveObj","buy data is null when calculate_bid_vol");
			return;
		}
		if(buyData.length != matchVolArr.length){
			LogUtil2.debug("CurveObj","buy data lenght not equel time lenght when calculate_bid_vol");
			return;
		}
		// 获取卖数量数据
		double[]sellData=struct.getDoubleData(33);
		if(sellData == null){
			LogUtil2.debug("CurveObj","sell data is null when calculate_bid_vol");
			return;
		}
		if(sellData.length != matchVolArr.length){
			LogUtil2.debug("CurveObj","sell data lenght not equel time lenght when calculate_bid_vol");
			return;
		}
		
		double[]liang=null;
		
		int length=matchVolArr.length;
		int index=0;
		double[] data=null;
		String[] curColor=null;
		
		// One draw id gives one coloured volume series from dataIds[0]. Two give separate buy and
		// sell series picked by id, and any other id gets an item with nothing filled in.
		if(saveDataIds.length==1){
			// 只有单色量才需要取量的值
			liang=struct.getDoubleData(dataIds[0]);
			if(liang == null){
				LogUtil2.debug("CurveObj","liang data is null when calculate_bid_vol");
				return;
			}
			
			if(liang.length != matchVolArr.length){
				LogUtil2.debug("CurveObj","liang data lenght not equel time lenght when calculate_bid_vol");
				return;
			}
			
			int creatLength=600;
			EQCurveItemData creatItem=creatCurveItem(saveDataIds[0], creatLength, 0, true);
			curColor=creatItem.getColor();
			data=creatItem.getData();
			for(int i=0;i<length;i++){
				index=CurveUtil.findIndexForData(matchVolArr[i]);
				double chi=buyData[i];
				double mai=sellData[i];
				String col=colors[2];

				// Buy only gives colors[0], sell only gives colors[1], and anything else gives
				// colors[2].
				if(chi>0&&mai==0){
					col=colors[0];
				}else if(mai>0&&chi==0){
					col=colors[1];
				}else{
					col=colors[2];
				}

				// In single-colour mode slot 0 and slots from 600 up are never written.
				if(index>0&& index<600&& index != -1){
					data[index]=liang[i];
					curColor[index]=col;
				}
			}
			
		}else if(saveDataIds.length==2){
			// 买卖量的竞价线数据
			int creatLength=600;
			for(int i=0;i<saveDataIds.length;i++){
				EQCurveItemData creatItem=creatCurveItem(saveDataIds[i], creatLength, 0, true);
				curColor=creatItem.getColor();
				data=creatItem.getData();
				if(saveDataIds[i] == 0x9051){
					// 买量
					for(int j=0;j<length;j++){
						index=CurveUtil.findIndexForData(matchVolArr[j]);
						if(index<600&& index != -1){
							data[index]=buyData[j];
							curColor[index]=colors[0];
						}
					}
				}else if(saveDataIds[i] == 0x9052){
					// 卖量
					for(int j=0;j<length;j++){
						index=CurveUtil.findIndexForData(matchVolArr[j]);
						if(index<600&& index != -1){
							data[index]=sellData[j];
							curColor[index]=colors[1];
						}
					}
				}
			}
		}
	}
	
	/**
	 * 静态直线计算
	 */
	private void calculate_fixed_line(CurveLineParser.EQCurveLineDesc lindesc) {
		int[] colDataIds=lindesc.getDrawDataIds();
		if(colDataIds == null || colDataIds.length == 0){
			LogUtil2.error("CurveObj", "Curvecalculate_fixed_line:saveDataIds == null || saveDataIds.length == 0");
			return;
		}
		
		// 创建数据项
		EQCurveItemData mCreatItem=creatCurveItem(colDataIds[0], 241, 0, false);
		// 获取技术参数
		int[]techParams=lindesc.getTechParam();
		if(techParams == null || techParams.length == 0){
			LogUtil2.error("CurveObj", "Curvecalculate_fixed_line:(techParams == null || techParams.length == 0)");
			return;
		}
		double dataValue=techParams[0];
		double[]data=mCreatItem.getData();
		// All 241 slots get the first tech parameter, giving a flat line.
		for(int i=0;i<241;i++){
			data[i]=dataValue;
		}
	}

	private void calculate_macd(CurveLineParser.EQCurveLineDesc lindesc) {
		StuffCurveStruct struct = this.baseFile;
		if(null == struct){
			return;
		}
		// 读取数据
		int[] dataIds = lindesc.getDataIds();
		if (dataIds == null || dataIds.length == 0) {
			LogUtil2.debug("CurveObj","dataIds is null when calculate_macd");
			return;
		}
		
		String[] colors=lindesc.getColors();
		if(colors == null || colors.length < 2){
			LogUtil2.debug("CurveObj","colors is error when calculate_macd");
			return;
		}
		
		int[]techParam=lindesc.getTechParam();
		if(techParam == null || techParam.length < 3){
			LogUtil2.debug("CurveObj","techParam is error when calculate_macd");
			return;
		}
		
		double[]value=struct.getDoubleData(dataIds[0]);
		Object prevClose=struct.getProperty(6);
		if (value instanceof double[]) {
			/* 获得技术数据的长度 */
			int len = value.length;
			/* 创建数据库保存的id号 */
			int[] macdIds = new int[] { 36881, 36882, 36883 };
			/* 创建数据存储存储的空间 */
			double[][] datas = new double[3][];
			/* 创建存数据的数组 */
			for (int ii = 0; ii < 3; ii++) {
				datas[ii] = creatItemData(macdIds[ii], len, 0);
			}
			
			String[]curColors=creatItemColor(36883, len);
			
			double sha=0.0;
			double diff=0.0;
			double dea=0.0;
			
			for(int i=0;i<len;i++){
				double close=value[i];
				// An invalid close is replaced by the previous close property for the first bar (0
				// if absent) and by the prior entry after that. The replacement is written back,
				// so a run of invalid entries all take the same fill.
				if (isInvalidData(close)) {// 检测收盘价
					if (i == 0) {
						if (prevClose instanceof Double) {
							close = (Double) prevClose;
						} else {
							// 如果是不存在分钟数据的话 我们给个0
							close = 0;
						}
					} else {
						// 用前一根数据填充
						close = value[i-1];
					}
					
					value[i] = close;
				}
				
				if(i>0){
					sha=CurveUtilTool.EMA(close,techParam[0],sha);
					dea=CurveUtilTool.EMA(close,techParam[1],dea);
					diff=sha-dea;
					datas[1][i]=CurveUtilTool.EMA(diff,techParam[2],datas[1][i-1]);
				}else{
					// On the first bar both averages are seeded with value[0] and the signal line
					// with diff itself.
					sha=CurveUtilTool.EMA(close,techParam[0],value[0]);
					dea=CurveUtilTool.EMA(close,techParam[1],value[0]);
					diff=sha-dea;
					datas[1][i]=CurveUtilTool.EMA(diff,techParam[2],diff);
				}
				// datas[0] holds the difference of the two averages, datas[1] its smoothed line,
				// and datas[2] twice their gap. Positive bars take colors[0], and zero or negative
				// bars take colors[1].
				datas[0][i]=diff;
				datas[2][i]=2*(diff-datas[1][i]);
				
				if(datas[2][i]>0){
					curColors[i]=colors[0];
				}else{
					curColors[i]=colors[1];
				}
			}
			// 用于数据显示
			filterTechData(techId, macdIds, stockPeriod); 
		}
		// The cloud calculation runs even when the close data is missing.
		calculateKline_Cloud(baseFile, 7136);
	}
	
	/**
	 * 时间价格叠加数据
	 * 
	 * @param isDrawPrice
	 *            为true时按分时填充时间，否则按K线填充
	 */
	private void calculate_time(CurveLineParser.EQCurveLineDesc lineDesc, int float_item, boolean isDrawPrice) {
		// float_item indexes MULTI_GROUP, so it must lie within that array.
		if (float_item < 0 || float_item >= CurveDataBase.MULTI_GROUP.length) {
			// 如果不在范围内的话 直接返回
			LogUtil2.debug("CurveObj", "level is error when calculate_time");
			return;
		}
		
		StuffCurveStruct struct = this.baseFile;
		if (null == struct) {
			return;
		}
		// 读取数据ID
		int[] dataIds = lineDesc.getDataIds();
		if (dataIds == null || dataIds.length == 0) {
			LogUtil2.debug("CurveObj", "dataIds is error when calculate_time");
			return;
		}
		
		// 获取绘制数据ID,只需要一条线的就行
		int[] saveDataIds = lineDesc.getDrawDataIds();
		if (saveDataIds == null || saveDataIds.length == 0) {
			LogUtil2.debug("CurveObj", "saveDataIds is null when calculate_time");
			return;
		}
		
		// 获取时间数据长度
		double[] time = null;
		time = struct.getDoubleData(dataIds[0]);
		if (time instanceof double[]) {
			int firstIndex = struct.getFirstIndex();
			int length = time.length;
			if(firstIndex >= length){
				LogUtil2.debug("CurveObj", "firstIndex is error when calculate_time");
				return;
			}
			
			double[] creatDatas = creatItemData(saveDataIds[0], length, 0);
			if (isDrawPrice) {
				stuffTimeArrayFenshi(time, creatDatas, float_item, firstIndex);
			} else {
				stuffTimeArrayKLine(time, creatDatas, float_item, firstIndex);
			}
		}
	}
	
	/**
	 * 计算分时量
	 * 
	 * @param isShowPriceVol
	 *            是否是显示异色的量
	 */
	private void calculatefenshi_histogram(CurveLineParser.EQCurveLineDesc lineDesc, boolean isShowPriceVol) {
		StuffCurveStruct struct = this.baseFile;
		if (null == struct) {
			return;
		}
		// 读取数据
		int[] dataIds = lineDesc.getDataIds();
		if (dataIds == null || dataIds.length == 0) {
			LogUtil2.debug("CurveObj", "dataIds is null when calculatefenshi_histogram");
			return;
		}
		
		// 获取绘制数据ID,只需要一条线的就行
		int[] saveDataIds = lineDesc.getDrawDataIds();
		if (saveDataIds == null || saveDataIds.length == 0) {
			LogUtil2.debug("CurveObj", "saveDataIds is null when calculatefenshi_histogram");
			return;
		}

		// 如果昨收为空的话 说明是错误的 
		boolean isPrevCloseException = CurveUtilTool.isNull(getCheckedPreClose());
		if (isPrevCloseException) {
			return;
		}
		
		String[] colors = null;
		double[] price = null;
		if (isShowPriceVol) {
			colors = lineDesc.getColors();
			if (colors == null || colors.length < 3) {
				LogUtil2.debug("CurveObj", "colors is error when calculatefenshi_histogram");
				return;
			}
			double[] prices = struct.getDoubleData(10);
			if (prices instanceof double[]) {
				price = (double[]) prices;
			}
			
			if (price == null) {
				LogUtil2.debug("CurveObj", "price is null when calculatefenshi_histogram");
				return;
			}
		}
		
		// 获取量单位
		int pUnit = getVolUnit(baseFile);
		// 获取第一个索引
		int firstIndex = struct.getFirstIndex();
		// 获取量的值
		double[] vol = struct.getDoubleData(dataIds[0]);
		if (!(vol instanceof double[])) {
			return;
		}
		
		int volLength = vol.length;
		if(firstIndex >= vol.length || volLength == 0){
			LogUtil2.debug("CurveObj", "firstIndex is error when calculatefenshi_histogram");
			return;
		}
		
		EQCurveItemData tempData = creatCurveItem(saveDataIds[0], volLength, 1, isShowPriceVol);
		double[] saveVol = tempData.getData();
		
		// 计算当前点的数据
		double lastVol = vol[firstIndex];
		// When the data starts at index 0, the first point is taken directly, in volume units, and
		// the loop starts at 1; otherwise the point before firstIndex is the baseline. This keeps
		// price[ii - 1] in range below.
		if (firstIndex == 0) {
			// 设置第一个量
			if (CurveUtilTool.isNull(vol[0])) {
				saveVol[0] = vol[0];
			} else {
				saveVol[0] = vol[0] / pUnit;
			}
			firstIndex = 1;
		} else if(firstIndex > 0){
			lastVol = vol[firstIndex - 1];
		}
		
		String[] saveColors = tempData.getColor();
		if(saveColors != null){
			saveColors[0] = colors[0];
		}
		
		for (int ii = firstIndex; ii < volLength; ii++) {
			double curVol = vol[ii];
			// A null current or previous volume is stored as the invalid marker (Integer.MAX_VALUE
			// as a double) with the neutral colour, and the baseline still moves on.
			if (CurveUtilTool.isNull(curVol) || CurveUtilTool.isNull(lastVol)) {
				saveVol[ii] = 2.147483647E09;
				if (saveColors != null && colors.length >= 2) {
					saveColors[ii] = colors[2];
				}
				lastVol = curVol;
				continue;
			}
			
			if (CurveConfig.isFiveDay(getRid()) && getBaseFile() != null) {
				int fiveDayOnePoint = CurveUtilTool.getFDFenshiOneDayPoint(getBaseFile());
				// In five-day mode the baseline is reset to 0 at every multiple of the points per
				// day, so each day's first point does not take the previous day's last point as
				// its baseline.
				if (fiveDayOnePoint != 0 && ii % fiveDayOnePoint == 0) {
					lastVol = 0;
				}
			}
			
			saveVol[ii] = (double) getCurrentPointVol(curVol, lastVol) / pUnit;
			lastVol = curVol;
			if (saveColors != null && colors.length >= 2) {
				if(CurveUtilTool.isNull(price[ii]) || CurveUtilTool.isNull(price[ii - 1])){
					saveColors[ii] = colors[2];
					continue;
				}
				
				double change = price[ii] - price[ii - 1];
				if (change > 0) {
					saveColors[ii] = colors[0];
				} else if(change < 0) {
					saveColors[ii] = colors[1];
				}else{
					saveColors[ii] = colors[2];
				}
			}
			
			// 计算结果为负数时置为无效值
			if (saveVol[ii] < 0) {
				saveVol[ii] = 2.147483647E09;
			}
		}
		// 需要读取分时周期的数据
		int length = getShowAmericanStockAxis(volLength);
		// This loop and the write below reach index volLength, so the item's array must hold at
		// least volLength + 1 entries.
		for (int ii = length; ii <= volLength; ii++){
			saveVol[ii] = 2.147483647E09;
		}
		saveVol[volLength] = 0;
	}

}
