/*
 * Function with nullable input and output that adds forward composition, and of adapts a plain
 * Function to it.
 */
package com.alrivia.util.function;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;

import java.util.Objects;

@FunctionalInterface
public interface CompositeFunction<I, O> extends Function<I, O> {

    @Nullable
    @Override
    O apply(@Nullable I input);

    @NonNull
    static <I, O> CompositeFunction<I, O> of(@NonNull Function<I, O> function) {
        // An existing CompositeFunction is returned as is, not wrapped again.
        if (function instanceof CompositeFunction<?, ?>) {
            return (CompositeFunction<I, O>) function;
        }
        return function::apply;
    }

    @NonNull
    default <V> Function<I, V> andThen(@NonNull Function<? super O, ? extends V> after) {
        Objects.requireNonNull(after);
        // This function runs first, e.g. x+1 then y*2 turns 3 into 8.
        return (I t) -> after.apply(this.apply(t));
    }
}
