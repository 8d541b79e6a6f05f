/*
 * Pairs a message, handed to StringValue2's constructor, with a ParentContainer result that
 * callers read back through getResult.
 */
package unnamed;

public class ResultException extends StringValue2 {
	public ParentContainer result;

	public ResultException(String message, ParentContainer result) {
		super(message);
		this.result = result;
	}

	public ParentContainer getResult() {
		return result;
	}
}
