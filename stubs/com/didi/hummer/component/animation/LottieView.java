// Stand-in for the Hummer SDK's LottieView (com.didi.hummer), written from the project's callers.
// There is no Hummer renderer here: it keeps the state that scripts set and draws nothing.
package com.didi.hummer.component.animation;

public class LottieView {
    private String url;
    private int loopCount;

    public LottieView(Object hummerContext, Object params, String url) {
        this.url = url;
    }

    public void setAnimation(String url) {
        this.url = url;
    }

    public void play() {
    }

    public int getLoopAnimationCount() {
        return loopCount;
    }

    public void setLoopAnimationCount(int count) {
        loopCount = count;
    }
}
