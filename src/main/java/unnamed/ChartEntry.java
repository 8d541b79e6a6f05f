package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Baseclass for all Entries that are added to the chart.
 *
 */
public abstract class ChartEntry {
	
	/** the actual y-value of the entry */
	private float yValue = 0f;
	
	/** optional spot for additional data this Entry represents */
	private Object data = null;
	
	/** optional icon for the entry */
	private Drawable icon = null;

	/**
	 * y defaults to 0, and data and icon default to null.
	 */
	public ChartEntry() {}

	/**
	 * constructor with a y-value
	 */
	public ChartEntry(float y) {
		this.yValue = y;
	}
	
	/**
	 * constructor with a y-value and a custom drawable to use as symbol for the
	 * data point.
	 * 
	 * @param icon the icon to display at the specified position in this entry.
	 */
	public ChartEntry(float y, Drawable icon) {
		this(y);
		this.icon = icon;
	}
	
	/**
	 * constructor with a y-value and some extra data
	 */
	public ChartEntry(float y, Object data) {
		// A literal null second argument resolves to the Drawable constructor, because it is the
		// more specific type; pass (Object) null to reach this one.
		this(y);
		this.data = data;
	}
	
	/**
	 * constructor with a y-value and a custom drawable to use as symbol for the
	 * data point.
	 * 
	 * @param icon the icon to display at the specified position in this entry.
	 */
	public ChartEntry(float y, Drawable icon, Object data) {
		// y is set first through this(y), then the icon and data; there is no check for null on
		// either.
		this(y);
		this.icon = icon;
		this.data = data;
	}

	/**
	 * Returns the y value of this Entry.
	 */
	public float getY() {
		return yValue;
	}
	
	/**
	 * returns an optionally assigned symbol for this Entry.
	 */
	public Drawable getIcon() {
		return icon;
	}

	/**
	 * returns the data of this Entry
	 */
	public Object getData() {
		return data;
	}

	/**
	 * Sets the value of the this Entry.
	 */
	public void setY(float y) {
		this.yValue = y;
	}

	/**
	 * Sets the symbol icon of the Entry.
	 */
	public void setIcon(Drawable icon) {
		this.icon = icon;
	}
	
	/**
	 * sets the data object of the Entry
	 */
	public void setData(Object data) {
		// Stores the reference as given; the object is not copied.
		this.data = data;
	}
}
