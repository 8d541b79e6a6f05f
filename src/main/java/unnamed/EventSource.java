package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alrivia.util.Optional;

/**
 * A source of events that observers follow as LiveData: a posted value that is present is
 * handed to them on the main thread; an absent one posts nothing.
 */
public final class EventSource<T> {

    private final MutableLiveData<T> liveData = new MutableLiveData<>();

    private EventSource() {
    }

    @NonNull
    public static <T> EventSource<T> newInstance() {
        return new EventSource<>();
    }

    public void post(@NonNull Optional<T> value) {
        if (!value.isPresent()) {
            return;
        }
        T event = value.get();
        if (LiveDataUtils.isMainThread()) {
            liveData.setValue(event);
        } else {
            liveData.postValue(event);
        }
    }

    @NonNull
    public LiveData<T> asLiveData() {
        return liveData;
    }
}
