/*
 * Holds a page's title bar request as plain mutable state: visibility flags, three slot views and
 * a title text. Many setters are aliases that forward to one base setter, so setVisible,
 * setLeftVisible, setRightVisible, setLeftView, setMiddleView, setRightView and setMiddleText are
 * the only writers of their fields, and changing one of them changes every alias.
 */
package unnamed;

import android.view.View;

/**
 * What a page asks of the shared title bar: whether the bar and each of its slots shows, and the
 * views or text that fill the slots. Everything shows by default except the left-middle slot; a
 * slot without a view gets the bar's own default (back button, title text).
 */
public class TitleStruct {

    /**
     * One flag for the whole bar: setVisible, setTitleBarVisible, setTitleVisible, setShowTitleBar
     * and setShowTitle all write it, and isVisible and isShowTitle both read it.
     */
    private boolean visible = true;
    private boolean leftVisible = true;
    private boolean middleVisible = true;
    private boolean rightVisible = true;
    /**
     * Starts false, and no method here changes it, so isLeftMiddleVisible returns false for every
     * instance.
     */
    private boolean leftMiddleVisible = false;
    private boolean dividerHidden = false;
    private boolean closeable = false;
    private boolean immersiveStatusBar = false;

    /**
     * Null means the slot has no view of its own; each setter stores the passed reference as is,
     * so a later call replaces the earlier view.
     */
    private View leftView;
    private View middleView;
    private View rightView;
    /**
     * TitleBarFactory.create fills this from its argument; setTitle and setTitleText write the
     * same field, so the last call of the three wins.
     */
    private String middleText;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setTitleBarVisible(boolean visible) {
        setVisible(visible);
    }

    public void setTitleVisible(boolean visible) {
        setVisible(visible);
    }

    public void setShowTitleBar(boolean visible) {
        setVisible(visible);
    }

    public boolean isShowTitle() {
        return visible;
    }

    public void setShowTitle(boolean visible) {
        setVisible(visible);
    }

    public boolean isLeftVisible() {
        return leftVisible;
    }

    public void setLeftVisible(boolean leftVisible) {
        this.leftVisible = leftVisible;
    }

    /**
     * setShowBackButton, setShowBackArrow and setBackVisible all forward to setLeftVisible, so
     * they share the leftVisible flag with it.
     */
    public void setShowBackButton(boolean show) {
        setLeftVisible(show);
    }

    public void setShowBackArrow(boolean show) {
        setLeftVisible(show);
    }

    public void setBackVisible(boolean show) {
        setLeftVisible(show);
    }

    public boolean isMiddleVisible() {
        return middleVisible;
    }

    public void setMiddleVisible(boolean middleVisible) {
        this.middleVisible = middleVisible;
    }

    public boolean isRightVisible() {
        return rightVisible;
    }

    public void setRightVisible(boolean rightVisible) {
        this.rightVisible = rightVisible;
    }

    public void setShowRightView(boolean show) {
        setRightVisible(show);
    }

    public boolean isLeftMiddleVisible() {
        return leftMiddleVisible;
    }

    public void setDividerHidden(boolean dividerHidden) {
        this.dividerHidden = dividerHidden;
    }

    public void setCloseable(boolean closeable) {
        this.closeable = closeable;
    }

    public void setImmersiveStatusBar(boolean immersiveStatusBar) {
        this.immersiveStatusBar = immersiveStatusBar;
    }

    public View getLeftView() {
        return leftView;
    }

    public void setLeftView(View leftView) {
        this.leftView = leftView;
    }

    public void addLeftView(View leftView) {
        setLeftView(leftView);
    }

    public View getMiddleView() {
        return middleView;
    }

    public void setMiddleView(View middleView) {
        this.middleView = middleView;
    }

    /**
     * setTitleView and addCenterView replace rather than add: both overwrite the single middleView
     * reference.
     */
    public void setTitleView(View middleView) {
        setMiddleView(middleView);
    }

    public void addCenterView(View middleView) {
        setMiddleView(middleView);
    }

    public View getRightView() {
        return rightView;
    }

    public void setRightView(View rightView) {
        this.rightView = rightView;
    }

    /**
     * Keeps only one view despite the name: a second call drops the first.
     */
    public void addRightView(View rightView) {
        setRightView(rightView);
    }

    public String getMiddleText() {
        return middleText;
    }

    public void setMiddleText(String middleText) {
        this.middleText = middleText;
    }

    public void setTitle(String title) {
        setMiddleText(title);
    }

    public void setTitleText(String title) {
        setMiddleText(title);
    }
}
