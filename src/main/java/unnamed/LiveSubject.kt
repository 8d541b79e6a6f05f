package unnamed

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.util.Optional

/**
 * Holds the latest [Optional] given to it. [asLiveValue] emits only present values and
 * [liveError] only the exceptions of failed ones, so observers of the value never see a failure.
 */
class LiveSubject<T> private constructor() {

    private val liveOptional = MutableLiveData<Optional<T>>()

    val liveError: LiveData<Exception> = MediatorLiveData<Exception>().apply {
        addSource(liveOptional) { optional ->
            if (!optional.isPresent) {
                optional.exception?.let { value = it }
            }
        }
    }

    /**
     * Safe from any thread; the optional reaches observers on the main thread.
     */
    fun post(optional: Optional<T>) {
        liveOptional.postValue(optional)
    }

    @MainThread
    fun setValue(value: T & Any) {
        liveOptional.value = Optional.of(value)
    }

    /**
     * Each call returns a new view on the held value; an absent value emits nothing.
     */
    fun asLiveValue(): LiveData<T> = MediatorLiveData<T>().apply {
        addSource(liveOptional) { optional ->
            if (optional.isPresent) {
                value = optional.get()
            }
        }
    }

    companion object {
        fun <T> create(): LiveSubject<T> = LiveSubject()
    }
}
