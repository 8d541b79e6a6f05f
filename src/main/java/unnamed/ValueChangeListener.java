/*
 * Callback receiving an int count and two float values.
 */
package unnamed;

public interface ValueChangeListener {
	void onValuesChanged(int count, float red, float alpha);
}
