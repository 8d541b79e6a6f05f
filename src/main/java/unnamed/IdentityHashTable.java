/*
 * Hash map keyed by reference identity: System.identityHashCode, masked, picks a bucket that holds
 * a chain of Entry2 nodes. put and get compare keys with ==, so equal but distinct objects are
 * separate keys.
 */
package unnamed;

public class IdentityHashTable<K,V> {

	
	
	public final Entry2<K,V>[] table;
	public IdentityHashTable(){
		this(8192);
	}

	public IdentityHashTable(int size){
		// size should be a power of two so that mask has all its low bits set; 8192 gives 8191,
		// which maps hashes onto buckets 0..8191.
		mask=size-1;
		table=new Entry2[size];
	}

	/**
	 * Scans every bucket and chain for a Class key with that name, costing time in proportion to
	 * table size plus entries.
	 */
	public Class findClassByName(String name){

		for(int i=0;i<table.length;i++) {
			Entry2<K,V> entry2 = table[i];
			if (entry2 != null) {
				Entry2<K,V> current = entry2;
				while (current != null) {
					if(current.key instanceof Class) {
						Class clz = (Class) current.key;
						if (clz.getName().equals(name)) {
							return clz;
						}
					}
					current = current.next;
				}

			}
		}
		return null;
	}
	
	public final V get(K obj){
		int hash=System.identityHashCode(obj);
		int id=hash&mask;
		
		Entry2<K, V> entry=table[id];
		while(entry!=null){
			if(obj==entry.key){
				return entry.value;
			}
			entry=entry.next;
		}
		return null;
	}
	
	public final int mask;
	
	
	
	/**
	 * Returns true when the value of an existing key was replaced, and false when a new entry was
	 * prepended to its bucket.
	 */
	public boolean put(K key,V value){
		int hash = System.identityHashCode(key);
		int id = hash & mask;
		
		Entry2<K,V> entry=table[id];
		
		while(entry!=null){
			if( key==entry.key ){
				entry.value=value;
				return true;
			}
			entry=entry.next;
		}
		table[id]=new Entry2(key, value, hash, table[id]);
		return false;
	}
	
	
	
	
	public static final class Entry2<K,V>  {
		public final int hash;
		public final K key;
		public V value;
		
		public final Entry2<K,V> next;
		
		
		public Entry2(K key,V value,int hash,Entry2<K,V> next){
			this.key=key;
			this.value=value;
			this.next=next;
			this.hash=hash;
			
		}
	}
	
}
