/*
 * Growable object array. Items occupy slots 0 to count-1 of elements, and add, removeAt and clear
 * keep that layout by growing, shifting and nulling slots.
 */
package unnamed;

public class ObjectList2 {
	public Object[] elements;
	public int count = 0;
	public ObjectList2(){
		this(3);
	}
	public ObjectList2(int count) {
		// The parameter shadows the field. Capacity is at least 3, so new ObjectList2(0) still
		// allocates three slots.
		count = count < 3 ? 3 : count;
		elements = new Object[count];
		this.count = 0;
	}

	public void add(Object o) {
		if (count == elements.length) {
			Object[] src = elements;
			// Capacity doubles when full: 3, then 6, then 12.
			int newCapacity = count << 1;
			elements = new Object[newCapacity];
			System.arraycopy(src, 0, elements, 0, count);
		}
		elements[count] = o;
		count++;
	}

	public void clear(){
		// Only the used slots are nulled, so cleared objects can be collected, and the grown
		// capacity is kept.
		int len = count - 1;
		for( ;len >= 0; len-- ){
			elements[len] = null;
		}
		count = 0;
	}

	public Object getOrNull(int index){
		if(index > -1 && index < count) {
			return elements[index];
		} else{
			return null;
		}
	}

	/**
	 * Checks only the array bounds, not count. An index past count but inside capacity normally
	 * yields null, and one past capacity throws ArrayIndexOutOfBoundsException.
	 */
	public Object get(int index){
		return elements[index];
	}

	public boolean isEmpty() {
		return count == 0;
	}

	public void addAll(ObjectList2 list) {
		if(list == null || list.size() == 0){
			return;
		}
		for(int i = 0 ; i < list.count ; i++){
			add(list.get(i));
		}
	}

	public Object removeAt(int index){

		// An out-of-range index returns null, the same result as removing a stored null.
		if( (index < 0) || (index > (count - 1 ))){
			return null;
		}
		Object obj = elements[index];

		int length = count;
		// Example: with count 4 and index 1, numMoved is 2, elements 2 and 3 shift down to 1 and
		// 2, slot 3 is nulled and count becomes 3.
		int numMoved = length - index - 1;

		if (numMoved > 0) {
			System.arraycopy(elements, index + 1, elements, index, numMoved);
		}

		elements[--length] = null;

		count = length;

		return obj;
	}

	public int size(){
		return count;
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer("{");

		for ( int i = 0; i < count; i++ )
		{
			if ( i != 0 )
				buffer.append(", ");
			// Each element gets the literal prefix "value i = " rather than its index. Strings are
			// quoted, so "a" and 1 print as {value i = "a", value i = 1}.
			buffer.append("value i = ");
			Object tmpObj = elements[i];
			if (tmpObj instanceof String){
				buffer.append('"');
				buffer.append((String)tmpObj);
				buffer.append('"');
			}else {
				buffer.append(String.valueOf(tmpObj));
			}

		}
		buffer.append('}');

		return buffer.toString();
	}
}
