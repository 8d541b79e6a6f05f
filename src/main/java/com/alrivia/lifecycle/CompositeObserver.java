package com.alrivia.lifecycle;

import androidx.lifecycle.Observer;

/**
 * Observer in observer
 */
@Deprecated
public interface CompositeObserver<T> extends Observer<T> {


}
