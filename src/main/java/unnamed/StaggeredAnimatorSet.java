/*
 * Provides three FadeAnimators and staggers any given animators by 200 per position, giving 200,
 * 400 and 600 for three.
 */
package unnamed;

public class StaggeredAnimatorSet extends AnimatorSet2 {
    @Override
    public void playStaggered(Animator2... animators) {
        for (int i = 0; i < animators.length; i++) {
            animators[i].setDelay((i + 1) * 200);
        }
    }

    @Override
    public Animator2[] createAnimators() {
        return new Animator2[]{new FadeAnimator(), new FadeAnimator(), new FadeAnimator()};
    }
}
