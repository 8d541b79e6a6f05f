/*
 * Creates three ColorPulseAnimator children and gives them animation delays of 200, 400 and 600 in
 * order, so they start one after another.
 */
package unnamed;

public class StaggeredAnimatorSet2 extends AnimatorSet2 {

    @Override
    public DotDrawable[] createChildren() {
        return new DotDrawable[]{
                new ColorPulseAnimator(),
                new ColorPulseAnimator(),
                new ColorPulseAnimator()
        };
    }

    @Override
    public void onChildrenCreated(DotDrawable... drawables) {
        for (int i = 0; i < drawables.length; i++) {
            drawables[i].setAnimationDelay((i + 1) * 200);
        }
    }
}
