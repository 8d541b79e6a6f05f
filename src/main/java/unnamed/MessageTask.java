/*
 * Adds no behavior; its constructor passes code, owner, color and label to LabeledItem.
 */
package unnamed;

public class MessageTask extends LabeledItem {

	public MessageTask(String code, ParentContainer owner, int colorInt,
			String label) {
		super(code, owner, colorInt, label);
	}

}
