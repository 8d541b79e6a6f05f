/*
 * Callback receiving a color as three floats named h, s and v.
 */
package unnamed;

public interface ColorChangeListener {
	void onColorChanged(float h, float s, float v);
}
