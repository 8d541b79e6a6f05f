package com.alrivia.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.core.util.Consumer;
import androidx.core.util.Supplier;

import java.util.Objects;

/**
 * Exactly two subclasses exist: Present holds a value, and Absent holds an optional cause.
 */
public abstract class Optional<T> implements Supplier<T> {
    /**
     * Returns an empty {@code Optional}
     */
    @NonNull
    public static <T> Optional<T> absent() {
        // One shared instance serves every T; the cast holds because Absent never stores a value.
        return (Optional<T>) Absent.ABSENT;
    }

    @NonNull
    public static <T> Optional<T> fromThrowable(@NonNull Throwable throwable) {
        Objects.requireNonNull(throwable);
        return new Absent<>(throwable);
    }

    /**
     * Try to get the value of the given supplier. If it is throws an exception, then return {@link #fromThrowable(Throwable)}
     *
     * @param supplier The supplier to invoke
     * @param <T>      The type of the value
     * @return An {@code Optional} containing the value or error
     */
    @NonNull
    public static <T> Optional<T> attempt(@NonNull Supplier<T> supplier) {
        // An Optional is itself a Supplier. It is returned as is, so an absent one keeps its cause
        // instead of get() throwing here.
        if (supplier instanceof Optional<?>) {
            return (Optional<T>) supplier;
        }

        T value;
        try {
            value = supplier.get();
            // A null result becomes an Absent whose cause is a NullPointerException, not the plain
            // absent().
            Objects.requireNonNull(value);
        } catch (RuntimeException e) {
            return fromThrowable(e);
        }

        return of(value);
    }

    /**
     * Returns an {@code Optional} with the specified present non-null value.
     *
     * @param value the non-null value to be present in the {@code Optional}
     * @param <T>   the class of the value
     * @return an {@code Optional} with the value present
     * @throws NullPointerException if value is null
     */
    @NonNull
    public static <T> Optional<T> of(@NonNull T value) {
        Objects.requireNonNull(value);
        return new Present<>(value);
    }

    /**
     * Returns an {@code Optional} describing the specified value, if
     * non-null, otherwise returns an empty {@code Optional}.
     *
     * @param value the optional value
     * @param <T>   the class of the value
     * @return an {@code Optional} with a present value if the specified value
     * is non-null, otherwise an empty {@code Optional}
     */
    @NonNull
    public static <T> Optional<T> ofNullable(@Nullable T value) {
        return value == null ? absent() : of(value);
    }

    /**
     * If a value is present, invoke the specified {@link Consumer} with the value,
     * otherwise do nothing
     */
    public void ifPresent(@NonNull Consumer<? super T> consumer) {
        if (isPresent())
            consumer.accept(get());
    }

    /**
     * If a value is present, returns {@code true}, otherwise {@code false}
     *
     * @return {@code true} if a value is present, otherwise {@code false}
     */
    public boolean isPresent() {
        return this instanceof Present<?>;
    }

    /**
     * If a value is present, apply the provided mapping function to it, and if the result is non-null,
     * return an {@code Optional} describing the result.
     * Otherwise return an empty {@code Optional}
     *
     * @param mapper A mapping function to apply to the value, if present
     * @param <U>    The type of the result of the mapping function
     * @return an {@code Optional} describing the result of applying a mapping function to the value
     * of this {@code Optional}, if a value is present, otherwise an empty {@code Optional}
     * @throws NullPointerException if the mapping function is null
     */
    @NonNull
    public <U> Optional<U> map(@NonNull Function<? super T, ? extends U> mapper) {
        Objects.requireNonNull(mapper);
        if (isPresent()) {
            try {
                // A null mapper result gives the cause-less absent(). A throwing mapper gives an
                // Absent carrying that exception.
                return ofNullable(mapper.apply(get()));
            } catch (RuntimeException e) {
                return fromThrowable(e);
            }
        } else {
            // An absent value holds no T, so it is reused under the new type and keeps its cause.
            return (Optional<U>) this;
        }
    }

    /**
     * Return the contained value, if present. Otherwise throw an exception to be created by the provided supplier
     *
     * @param <X>               Type of the throwable to be thrown
     * @param maker             The supplier which will return the exception to be thrown
     * @return The present value
     * @throws X if there is no value present
     * @throws NullPointerException if no value is present and the exception supplier is null
     */
    @NonNull
    public <X extends Throwable> T orElseThrow(@NonNull Supplier<? extends X> maker) throws X {
        if (isPresent()) {
            return get();
        } else {
            // If maker returns null, the throw statement raises a NullPointerException instead.
            X throwale = maker
                    .get();
            throw throwale;
        }
    }

    /**
     * Return the value if present, otherwise return {@code other}
     *
     * @param other The value to be returned if there is no value present, may be null
     * @return The present value, otherwise {@code other}
     */
    @NonNull
    public T orElse(@NonNull T other) {
        return isPresent() ? get() : other;
    }

    /**
     * Return the value if present, otherwise invoke {@code other} and return the result
     *
     * @param other a {@code Supplier} which will be invoked and the resulting value returned if no value is present
     * @return The present value, otherwise the result of {@code other.get()}
     * @throws NullPointerException if no value is present and {@code other} returns null
     */
    @NonNull
    public T orElseGet(@NonNull Supplier<? extends T> other) {
        if (isPresent()) {
            return get();
        }
        T value = other.get();
        // A null fallback is rejected here, so the result is never null.
        Objects.requireNonNull(value);
        return value;
    }

    /**
     * Return the contained value if present, otherwise return null
     *
     * @return The present value, otherwise null
     */
    @Nullable
    public T orNull() {
        return isPresent() ? get() : null;
    }

    /**
     * Get the exception associated with this {@code Optional}. In the case of a present value, an {@link IllegalStateException}
     * should be thrown
     *
     * @return The exception indicating why the value is absent
     */
    @NonNull
    public abstract Exception getException();

    /**
     * The private constructor keeps subclasses to the nested Present and Absent, which the
     * instanceof test in isPresent relies on.
     */
    private Optional() {
    }

    public static final class Present<T> extends Optional<T> {
        @NonNull
        public final T value;

        public Present(@NonNull T value) {
            this.value = value;
        }

        @Override
        @NonNull
        public T get() {
            return value;
        }

        @NonNull
        @Override
        public Exception getException() {
            // A present value has no cause, so this always throws.
            throw new IllegalStateException("Value is present.");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            //noinspection RedundantIfStatement
            if (o == null || Present.class != o.getClass()) {
                return false;
            }

            Present<?> present = (Present<?>) o;
            return this.value.equals(present.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(value);
        }

        @Override
        public String toString() {
            return String.format("Optional[%s]", value);
        }
    }

    /**
     * Absent is not final. Because equals compares exact classes, a subclass instance never equals
     * a plain Absent.
     */
    public static class Absent<T> extends Optional<T> {
        /**
         * Common instance for all absent {@code Optional}s that carry no cause.
         */
        @NonNull
        public static final Absent<?> ABSENT = new Absent<>();
        @Nullable
        public final Throwable throwable;

        public Absent(@NonNull Throwable throwable) {
            super();
            this.throwable = throwable;
        }

        public Absent() {
            super();
            this.throwable = null;
        }

        @Override
        @NonNull
        public T get() {
            // Anything other than an AbsentElementException is wrapped in one
            try {
                // getException never returns null. An AbsentElementException passes through
                // unchanged, and anything else is wrapped. For example, attempt() with a supplier
                // throwing IllegalArgumentException makes get() throw an AbsentElementException
                // caused by it.
                throw getException();
            } catch (AbsentElementException e) {
                throw e;
            } catch (Throwable e) {
                throw new AbsentElementException(e);
            }
        }

        @NonNull
        @Override
        public Exception getException() {
            if (throwable == null) {
                return new AbsentElementException("No value present");
            }

            // Any Exception, checked or unchecked, is returned as stored. Errors and other
            // Throwables are wrapped, because the return type is Exception.
            if (throwable instanceof Exception) {
                return (Exception) throwable;
            }

            return new AbsentElementException(throwable);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            //noinspection RedundantIfStatement
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Absent<?> absent = (Absent<?>) o;
            // Cause-less instances, including ABSENT, are all equal. Otherwise two instances are
            // equal only when their causes are equal.
            return Objects.equals(throwable, absent.throwable);
        }

        @Override
        public int hashCode() {
            return Objects.hash(throwable);
        }

        @Override
        @NonNull
        public String toString() {
            return throwable == null ? "Optional.absent" : String.format("Absent[%s]", throwable);
        }
    }
}
