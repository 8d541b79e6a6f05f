package unnamed

import kotlin.BuilderInference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.d

/**
 * Creates a channel with the given buffer capacity and runs [block] on it in a new coroutine,
 * which is returned as the receiver.
 *
 * See [produceChannelWithOptions] for a version that gives more options.
 */
public fun <E> produceChannel(scope: CoroutineHolder, context: CoroutineContext = EmptyCoroutineContext, capacity: Int = 0,
                              @BuilderInference block:suspend ObservableCollection<E>.() -> Unit): ChannelReceiver<E>{
    // Same as produceChannelWithOptions with SUSPEND on overflow, default start and no completion
    // handler; capacity defaults to 0.
    return produceChannelWithOptions(scope=scope,context=context,capacity=capacity,onBufferOverflow=BufferOverflow.SUSPEND,onCompletion=null,start=CoroutineStart.DEFAULT,block=block)
}

/**
 * Creates a channel with the given buffer capacity and overflow action and runs [block] on it
 * in a new coroutine, which is returned as the receiver.
 *
 * @param context context combined with the context of [scope] for the coroutine.
 * @param start coroutine start option. The default value is [CoroutineStart.DEFAULT].
 * @param onBufferOverflow action on buffer overflow, defaults to [BufferOverflow.SUSPEND].
 * @param onCompletion see [ChannelCoroutine.invokeOnCompletion]
 * @param block the coroutine code.
 */
public fun <E> produceChannelWithOptions(scope:CoroutineHolder, context:CoroutineContext=EmptyCoroutineContext, capacity:Int=0, onBufferOverflow:BufferOverflow=BufferOverflow.SUSPEND,start:CoroutineStart=CoroutineStart.DEFAULT,
                                                 onCompletion: ((Throwable?) -> Unit)? = null, @BuilderInference block:suspend ObservableCollection<E>.() -> Unit): ChannelReceiver<E>{
    // The channel is created first so the coroutine is built around it and owns it.
    val channel=ChannelFactory.createChannel<E>(capacity,onBufferOverflow)
    val newContext=scope.d(context)
    val coroutine=ChannelCoroutine(newContext,channel)
    // Registered before start, so the handler is attached before block can run.
    onCompletion?.let{coroutine.invokeOnCompletion(it)}
    // The coroutine is the receiver of block and is also what the caller gets back as the
    // ChannelReceiver.
    coroutine.start(start,coroutine,block)
    return coroutine
}
