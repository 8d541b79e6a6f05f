/*
 * Exposes LottieView to Hummer under the name "Lottie". The first constructor argument is an
 * optional animation URL. invoke maps a method name to the matching call on the view.
 */
package unnamed;

import com.didi.hummer.component.animation.LottieView;

public class LottieComponent extends ComponentBase<LottieView> {

    @Override
    public String getName() {
        return "Lottie";
    }

    @Override
    public LottieView createInstance(HummerParams params, Object[] args) {
        String url = null;
        if (args.length > 0 && args[0] != null) {
            url = String.valueOf(args[0]);
        }
        return new LottieView(mHummerContext, params, url);
    }

    @Override
    public Object invoke(LottieView element, String method, Object[] args) {
        switch (method) {
            case "setAnimation":
                String url = null;
                if (args.length > 0 && args[0] != null) {
                    url = String.valueOf(args[0]);
                }
                element.setAnimation(url);
                break;
            case "play":
                element.play();
                break;
            case "getLoopAnimationCount":
                return element.getLoopAnimationCount();
            case "setLoopAnimationCount":
                int count = 0;
                if (args.length > 0 && args[0] != null) {
                    // The argument must be a Number and is truncated by intValue, so 2.7 gives 2;
                    // a missing or null argument gives 0.
                    count = ((Number) args[0]).intValue();
                }
                element.setLoopAnimationCount(count);
                break;
        }
        // Every case except getLoopAnimationCount returns null, and so does any unknown method.
        return null;
    }
}
