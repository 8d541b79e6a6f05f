/*
 * A MediatorLiveData whose getValue returns an initial value until the first setValue, and the
 * LiveData's own value after that.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;

/**
 * OneShotLiveData 持有初始值直到首次setValue的LiveData
 */
public final class OneShotLiveData<T> extends MediatorLiveData<T> {

    @Nullable
    public T cachedValue;

    public OneShotLiveData() {
        cachedValue = null;
    }

    public OneShotLiveData(@Nullable T value) {
        this.cachedValue = value;
    }

    @Nullable
    @Override
    public T getValue() {
        // A null initial value, or one already cleared, sends reads straight to the LiveData's
        // stored value.
        if (cachedValue != null) {
            return cachedValue;
        }

        return super.getValue();
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
        // The value is cleared only after super.setValue, so an observer that calls getValue while
        // being notified still sees the initial value.
        cachedValue = null;
    }
}
