/*
 * Holds one row's text with its top, bottom, left and right bounds and the TableColumn style used
 * for it.
 */
package unnamed;

public class RowInfo {
	/** 每行的文字  */
	public String text;
	public int top;
	public int bottom;
	public int left;
	public int right;
	public TableColumn style;
}
