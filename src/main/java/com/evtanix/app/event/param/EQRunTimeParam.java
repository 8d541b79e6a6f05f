/*
 * Runtime parameter that records which frame, page navigation, page queue, page and control it
 * applies to. The fields start at 0, and the constructor then replaces four of them with negative
 * wildcard codes, so a new instance targets all frames, pages, controls and page navigations.
 */
package com.evtanix.app.event.param;

public class EQRunTimeParam extends EQParam {

	private static final int INVALID_ID = 0;

	public int mUsedFrameQueueId = INVALID_ID;

	public int mUsedFrameId = INVALID_ID;

	public int mUsedPageNaviId = INVALID_ID;
	
	public int mUsedPageQueueId = INVALID_ID;
	
	public int mUsedPageId = INVALID_ID;
	
	public int mUsedCtrlId = INVALID_ID;

    public static int FOR_ALL_FRAME = -3;
    
    public static int FOR_ALL_PAGE = -1;
    
    public static int FOR_ALL_CTRL = -2;
    
    public static int FOR_ALL_PAGENAVI = -4;
    
    public static int FOR_ALL_PAGEQUEUE = -5;
	
	public EQRunTimeParam(int valueType, Object value) {
		super(valueType, value);
		setUsedForAll();
	}

    public void setUsedForAll() {
    	mUsedFrameId = FOR_ALL_FRAME;
    	mUsedPageId = FOR_ALL_PAGE; 
    	mUsedCtrlId = FOR_ALL_CTRL;
    	mUsedPageNaviId = FOR_ALL_PAGENAVI;
    	
    }
    /**
     * Reports the runtime code 18 rather than the base class code 0.
     */
    @Override
	public int getClassType() {
		return PARAM_TYPE_RUNTIME;
	}
}
