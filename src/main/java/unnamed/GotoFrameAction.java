/*
 * Carries one navigation request: the frame id to open, plus flags for tab choice, data reload,
 * replacement, direct stack insertion, single-page containers, forced page creation, threading and
 * transition. It is a plain mutable holder. The constructors set the target and optionally the
 * reload flag, public fields and setters adjust the rest, and getters expose them to whatever
 * consumes the action. Every instance reports the same action code, so the target frame lives only
 * in gotoFrameId. Fields left unset keep their declared defaults, for example tabIndex -1,
 * needRequest true and runningInUiThread true.
 */
package unnamed;

/**
 * 用于跳转Frame的Action，可以指定跳转到哪一个Frame。
 */
public class GotoFrameAction extends Action3 {
    
    /**
     * 跳转的FrameId。
     */
    public int gotoFrameId;
    
    /**
     * 对应的tabIndex
     */
    public int tabIndex = -1;
    
    /**
     * 是否需要重新请求数据。
     */
    public boolean needRequest = true;
    
    /**
     * 如果已经存在，是否进行替换。
     */
    public boolean replaceOld = false;
    
    /**
     * 是否直接将页面加入框架的堆栈，用于一些特殊情况的导航。
     **/
    public boolean addToStackDirect = false;
    
    /**
     * 已经用addToStackDirect方式加进去的页面, 如果再次加进去需要修改此标志位。
     * 
     **/
    public boolean reAddToStackDirect = false;

    /**
     * 是否是单独的页面，单独的页面需要放单独的容器中
     */
    public boolean singleNewPage = false;
    
    /**
     * 强制创建EQWindowsBase对象
     */
    public boolean forceCreateNewPage = false;

    /**
     * 是否运行在UI线程中。
     */
    public boolean runningInUiThread = true;

    /**
     * 当导航到一个先前已经打开过的tab时，是否直接跳转回该tab
     **/
    public boolean goback2LastTab = false;

    /**
     * 是否push当前页面。
     */
    public boolean pushNowPage = false;
    
    
    /**
     * 容器frame跳转到容器时对应的frame
     */
    public int pageNaviFrameId = 0;

    /**
     * How the page stack shows the page (the transition type that UiDisplayer.display receives);
     * -1 shows it without animation.
     */
    public int navigationIndex = -1;
    
    /**
     * 构造方法。
     * 
     * @param param
     *            参数。
     * @param gotoFrameId
     *            要跳转到的页面的Frame号。
     */
    public GotoFrameAction(int param, int gotoFrameId) {
        // The param value is handed to Action3 and read back as the inherited param field, for
        // example in toString.
        super(param);
        // needRequest stays at its default of true here; use the three-argument constructor to ask
        // for no reload.
        this.gotoFrameId = gotoFrameId;
    }
    
    /**
     * 构造方法。
     * 
     * @param param
     *            参数。
     * @param gotoFrameId
     *            要跳转到的页面的Frame号。
     * @param needRequest
     *            是否需要重新请求数据。 
     */
    public GotoFrameAction(int param, int gotoFrameId, boolean needRequest) {
        super(param);
        this.gotoFrameId = gotoFrameId;
        // Passing false overrides the declared default of true.
        this.needRequest = needRequest;
    }
    
    /**
     * 获得：要跳转的FrameId。
     * 
     * @return 要跳转到的页面的Frame号。
     */
    public int getGotoFrameId() {
        return gotoFrameId;
    }
    
    /**
     * 获得：对应的tabIndex。
     * 
     * @return int
     */
    public int getTabIndex() {
        // Returns -1 unless the public tabIndex field was assigned directly, since the class has
        // no setter for it.
        return tabIndex;
    }
    
    /**
     * 获取pageNaviFrameId
     * @return 容器frame跳转到 容器
     */
    public int getPageNaviFrameId()
    {
        // Stays 0 unless the public field was assigned directly; no setter exists for it.
        return pageNaviFrameId;
    } 

    public int getNavigationIndex() {
        // Defaults to -1 and, like tabIndex, changes only through the public field.
        return navigationIndex;
    }
    
    /**
     * 获得：已加入堆栈的页面是否需要再次直接加入。
     * 
     * @return 是否需要再次直接加入堆栈。
     */
    public boolean isReAddToStackDirect() {
        return reAddToStackDirect;
    }

    public boolean isSingleNewPage() {
        return singleNewPage;
    }

    /**
     * @return 是否直接将页面加入框架的堆栈，用于一些特殊情况的导航。
     */
    public boolean isAddToStackDirect() {
        return addToStackDirect;
    }

    /**
     * @return 当导航到一个先前已经打开过的tab时，是否直接跳转回该tab
     */
    public boolean isGoback2LastTab() {
        return goback2LastTab;
    }

    /**
     * 获得：是否需要重新请求数据。
     * 
     * @return 是否需要重新请求数据。
     */
    public boolean isNeedRequest() {
        return needRequest;
    }

    public boolean isPushNowPage() {
        return pushNowPage;
    }

    /**
     * 获得：如果已经存在，是否进行替换。
     * 
     * @return 如果已经存在，是否进行替换。
     */
    public boolean isReplaceOld() {
        return replaceOld;
    }

    @Override
    public int getActionCode() {
        // The same code, 7501, is returned for every instance, whatever its frame id or flags.
        return 7501;
    }
    
    /**
     * @return 是否运行在UI线程中。
     */
    public boolean isRunningInUiThread() {
        return runningInUiThread;
    }
    
    /**
     * @return 强制创建EQWindowsBase对象
     */
    public boolean isForceCreateNewPage() {
        return forceCreateNewPage;
    }
    
    /**
     * 设置是否直接将页面加入框架的堆栈，用于一些特殊情况的导航
     */
    public void setAddToStackDirect(boolean addToStackDirect) {
        this.addToStackDirect = addToStackDirect;
    }

    /**
     * 当导航到一个先前已经打开过的tab时，是否直接跳转回该tab
     * @param goback2LastTab 是否直接跳转回该tab
     * @param pushNowPage 是否push当前页面
     */
    public void setNavigationFlags(boolean goback2LastTab, boolean pushNowPage) {
        // Both flags are written in one call, so a caller wanting to change only one must pass the
        // current value of the other.
        this.goback2LastTab = goback2LastTab;
        this.pushNowPage = pushNowPage;
    }
    
    /**
     * 设置：要跳转到的页面的Frame号。
     */
    public void setGotoFrameId(int frameId) {
        // Only the target changes and all flags keep their current values, so a reused action
        // carries its earlier settings over to the new frame.
        this.gotoFrameId = frameId;
    }
    
    
    
    public void setReAddToStackDirect(boolean reAddToStackDirect) {
        this.reAddToStackDirect = reAddToStackDirect;
    }

    /**
     * @return 包含各字段值的字符串
     */
    public String toString() {
        // Builds a one-line dump. For example, param 3 and frame 2201 with defaults gives text
        // starting EQGotoFrameAction{mParam=3, mGotoFrameId=2201, mTabIndex=-1,
        // mIsNeedRequest=true and ending mPageNaviFrameId=0}.
        StringBuilder sb = new StringBuilder();
        sb.append("EQGotoFrameAction{");
        sb.append("mParam=" + param + ", ");
        sb.append("mGotoFrameId=" + gotoFrameId + ", ");
        sb.append("mTabIndex=" + tabIndex + ", ");
        sb.append("mIsNeedRequest=" + needRequest + ", ");
        sb.append("mIsReplaceOld=" + replaceOld + ", ");
        sb.append("isAddToStackDirect=" + addToStackDirect + ", ");
        sb.append("mReAddToStackDirect=" + reAddToStackDirect + ", ");
        sb.append("mSingleNewPage=" + singleNewPage + ", ");
        sb.append("mIsForceCreateNewPage=" + forceCreateNewPage + ", ");
        sb.append("mIsRuningInUIThread=" + runningInUiThread + ", ");
        sb.append("isGoback2LastTab=" + goback2LastTab + ", ");
        sb.append("isPushNowPage=" + pushNowPage + ", ");
        // The last entry closes the brace instead of adding a separator.
        sb.append("mPageNaviFrameId=" + pageNaviFrameId + "}");
        return sb.toString();
    }
    
    public void setReplaceOld(boolean replaceOld) {
        this.replaceOld = replaceOld;
    }
    
    public void setRunningInUiThread(boolean runningInUiThread) {
        this.runningInUiThread = runningInUiThread;
    }
    
    /**
     * 设置：是否是单独的页面
     */
    public void setSingleNewPage(boolean single)
    {
        this.singleNewPage = single;
    }
    
    /**
     * 强制创建EQWindowsBase对象
     */
    public void setForceCreateNewPage(boolean forceCreateNewPage)
    {
        this.forceCreateNewPage = forceCreateNewPage;
    }

}
