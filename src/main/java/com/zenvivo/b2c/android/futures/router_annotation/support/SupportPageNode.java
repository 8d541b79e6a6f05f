/*
 * Mutable holder for one routed page: frame id, stack level, Cbas id, and the Fragment's package
 * and simple class name as separate fields. Generated page classes fill it through the setters,
 * and SupportPageNodeRepository and SupportRouterUtils read it.
 */
package com.zenvivo.b2c.android.futures.router_annotation.support;

/**
 * 内部使用
 */
public class SupportPageNode {

    /**
     * 页面层级
     */
    private int stackLevel;

    /**
     * 目标标识
     */
    private int frameId;

    /**
     * Cbas id
     */
    private String cbasId;

    /**
     * Fragment 类名
     */
    private String fragmentClassName;

    /**
     * Fragment 包名
     */
    private String fragmentPackageName;


    public String getCbasId() {
        return cbasId;
    }


    /**
     * Simple name only, such as "TestFragment"; getFragmentPackageName supplies the rest of the
     * qualified name.
     */
    public String getFragmentClassName() {
        return fragmentClassName;
    }


    public String getFragmentPackageName() {
        return fragmentPackageName;
    }


    public int getFrameId() {
        return frameId;
    }


    public int getStackLevel() {
        return stackLevel;
    }


    public void setCbasId(String cbasId) {
        this.cbasId = cbasId;
    }


    public void setFragmentClassName(String fragmentClassName) {
        this.fragmentClassName = fragmentClassName;
    }


    /**
     * Joined as package + "." + class, for example "com.welvevik.train.TestFragment". A null
     * package makes the StringBuilder constructor throw NullPointerException.
     */
    public void setFragmentPackageName(String fragmentPackageName) {
        this.fragmentPackageName = fragmentPackageName;
    }


    public void setFrameId(int frameId) {
        this.frameId = frameId;
    }


    /**
     * If never set, the level stays 0, not RouterConstant.DEFAULT_STACK_LEVEL, which is -1.
     */
    public void setStackLevel(int stackLevel) {
        this.stackLevel = stackLevel;
    }
}
