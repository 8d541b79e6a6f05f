/*
 * Holds the delta filter distance, which must be 1 to 256 and defaults to 1. From it the class
 * builds the matching config value source and the delta input and output stream wrappers. clone
 * makes a field-for-field copy through Object.clone.
 */
package unnamed;

import org.tukaani.xz.FinishableOutputStream;

import org.tukaani.xz.ArrayCache;

import java.io.InputStream;

import org.tukaani.xz.UnsupportedOptionsException;

public class DeltaOptions2 extends StreamCodec4 {
    public int distance;

    public DeltaOptions2() {
        this.distance = 1;
    }

    public DeltaOptions2(int distance) throws UnsupportedOptionsException {
        this.distance = 1;
        setDistance(distance);
    }

    public int getDistance() {
        return this.distance;
    }

    public void setDistance(int distance) throws UnsupportedOptionsException {
        // A value out of range throws and leaves the current distance as it was.
        if (distance < 1 || distance > 256) {
            throw new UnsupportedOptionsException("Delta distance must be in the range [1, 256]: " + distance);
        }
        this.distance = distance;
    }

    @Override
    public ValueSource getConfig() {
        return new DeltaValueSource(this);
    }

    @Override
    public InputStream wrapStreamWith(InputStream in, ArrayCache arrayCache) {
        // The input side gets only the distance value, while the output side gets this options
        // object itself.
        return new DeltaInputStream(in, this.distance);
    }

    @Override
    public FinishableOutputStream transformMessageWith(FinishableOutputStream in, ArrayCache arrayCache) {
        return new DeltaOutputStream(in, this);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException();
        }
    }
}
