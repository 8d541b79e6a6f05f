package unnamed;

import java.util.Map;

/**
 * Fluent builder: each setter stores its argument and returns this, and build() checks the
 * collected values only when it is called.
 */
public class StoreBuilder {
    public int[] bucket;
    public Map<String,String> attributes;
    public String name;

    /**
     * aggType 0 builds a SynchronizedCacheStore (the largest value); every other value falls back to
     * AggregationCounter. A null or empty bucket, or a null name, throws IllegalArgumentException.
     * attributes may stay null and is passed on as is.
     */
    public AggregationCounter build(int aggType){
        if (bucket == null || bucket.length ==0){
            throw new IllegalArgumentException("bucket == null || bucket.length == 0");
        }
        if (name == null){
            throw new IllegalArgumentException("name == null");
        }
        AggregationCounter aggregation;
        switch (aggType){
            case 0:
                aggregation = new SynchronizedCacheStore(name);
                // Both branches call setExtraInfo before init(bucket); keep that order when adding
                // a case.
                aggregation.setExtraInfo(attributes);
                aggregation.init(bucket);
                break;
            default:
                aggregation = new AggregationCounter(name);
                aggregation.setExtraInfo(attributes);
                aggregation.init(bucket);
                break;
        }
        return aggregation;
    }

    public StoreBuilder setBucket(int[] bucket) {
        this.bucket = bucket;
        return this;
    }

    public StoreBuilder setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
        return this;
    }

    public StoreBuilder setName(String name) {
        this.name = name;
        return this;
    }
}
