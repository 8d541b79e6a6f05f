/*
 * Builds the Animator instances to run on a given view.
 */
package unnamed

import android.animation.Animator
import android.view.View

public interface AnimatorProvider {
    fun createAnimators(view: View): Array<Animator>
}
