/*
 * A growable array of objects with an explicit size, like java.util.ArrayList but lenient about
 * bounds: get, set, insert and removeAt return null or do nothing for out-of-range input instead
 * of throwing. clear and removeAt keep the slots from size to the array's end null. Capacity
 * starts at 3 or more and doubles whenever add or insert finds the array full.
 */
package unnamed;

public class ObjectList {
	/**
	 * Backing array; only indexes below size hold live elements.
	 */
	public Object[] elements;
	public int size;

	public ObjectList() {
		this(3);

	}

	public void add(Object obj) {
		int index = this.size;
		Object[] objArr = this.elements;
		// When full, capacity doubles before the store: with the default 3 slots, the fourth add
		// copies everything into a 6-slot array.
		if (index == objArr.length) {
			Object[] objArr2 = new Object[index * 2];
			System.arraycopy(objArr, 0, objArr2, 0, index);
			this.elements = objArr2;
		}
		this.elements[this.size] = obj;
		this.size++;
	}

	/**
	 * Nulls each used slot from the end down and then resets size, so dropped objects can be
	 * collected while the capacity is kept.
	 */
	public void clear() {
		int i = this.size;
		while (true) {
			i--;
			if (i < 0) {
				this.size = 0;
				return;
			}
			this.elements[i] = null;
		}
	}

	public Object get(int index) {
		if (index <= -1 || index >= this.size) {
			return null;
		}
		return this.elements[index];
	}

	/**
	 * Skips the size check: an index between size and capacity returns whatever that slot holds,
	 * and an index beyond capacity makes the array throw.
	 */
	public Object getUnchecked(int index) {
		return this.elements[index];
	}

	/**
	 * Widens Short and Byte to int; anything else, including the null that an out-of-range index
	 * yields, throws ClassCastException.
	 */
	public int getInt(int index) {
		Object obj;

		if (!((obj = get(index)) instanceof Integer)) {
			if (obj instanceof Short)
				return ((Short) obj).shortValue();
			if (obj instanceof Byte)
				return ((Byte) obj).byteValue();
			throw new ClassCastException("The index's value is not Int");
		}
		return ((Integer) obj).intValue();
	}

	public String getString(int index) {
		Object obj;

		if ((obj = get(index)) instanceof String)
			return (String) obj;
		return null;
	}

	public int indexOf(Object obj) {
		int i;

		if (obj != null) {
			for (i = 0; i < this.size; ++i) {
				if (obj.equals(this.elements[i]))
					return i;
			}
		} else {
			for (i = 0; i < this.size; ++i) {
				if (null == this.elements[i])
					return i;
			}
		}
		return -1;
	}

	/**
	 * Accepts positions 0 to size, where size means append, and silently ignores any other
	 * position. Example: with size 3 and capacity 3, inserting at 1 copies slot 0, puts obj at 1
	 * and moves old slots 1 and 2 to slots 2 and 3 of a new 6-slot array.
	 */
	public void insert(Object obj, int i) {
		Object[] objArr;

		if (i < 0) {
			return;
		}
		if (i > this.size) {
			return;
		}
		if (this.size == this.elements.length) {
			objArr = new Object[this.size * 2];
			System.arraycopy(this.elements, 0, objArr, 0, i);
			objArr[i] = obj;
			System.arraycopy(this.elements, i, objArr, i + 1, this.size - i);
			this.elements = objArr;
			++this.size;
		} else {
			System.arraycopy(this.elements, i, this.elements, i + 1, this.size - i);
			this.elements[i] = obj;
			++this.size;
		}
	}

	public boolean isEmpty() {
		return this.size == 0;
	}

	public void addAll(ObjectList objectList) {
		for (int i = 0; i < objectList.size; i++)
			add(objectList.getUnchecked(i));
	}

	/**
	 * Returns the previous slot content; unlike set, it checks the index against neither size nor
	 * zero.
	 */
	public Object replace(int index, Object obj) {
		Object retObj = this.elements[index];
		this.elements[index] = obj;
		return retObj;
	}

	public Object removeAt(int index) {
		if (index < 0) {
			return null;
		}
		if (index > this.size - 1) {
			return null;
		}
		Object deleted = this.elements[index];
		// Counts the elements after index; they move left by one to close the gap.
		int numMoved = this.size - index - 1;
		if (numMoved > 0) {
			System.arraycopy(this.elements, index + 1, this.elements, index, numMoved);
		}
		// The last slot now holds a duplicate, so it is nulled to keep it from holding the object
		// or reading as live.
		this.elements[--this.size] = null; // clear to let GC do its work
		return deleted;
	}

	public void set(int index, Object obj) {
		if (index > -1 && index < this.size) {
			this.elements[index] = obj;
		}
	}

	public int size() {
		return this.size;
	}

	@Override
	public String toString() {
		// Produces text such as {value i = "a", value i = 1}: every element gets the literal
		// prefix "value i = " and Strings are quoted.
		StringBuffer sb = new StringBuffer("{");

		for (int i = 0; i < this.size; i++) {

			if (i != 0)
				sb.append(", ");
			sb.append("value i = ");
			Object o = this.elements[i];
			if (o instanceof String) {
				sb.append('"').append((String) o).append('"');
			} else {
				sb.append(String.valueOf(o));
			}
		}

		return sb.append('}').toString();
	}

	public ObjectList(int size) {

		super();

		// A request below 3, including zero or a negative size, gets 3 slots, so the doubling in
		// add never starts from an empty array.
		this.elements = new Object[size < 3 ? 3 : size];
		this.size = 0;
	}

}
