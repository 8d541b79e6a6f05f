package com.zenvivo.android.b2c.util.function;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;

import java.util.Objects;

/**
 * <p> Description:
 * : 可组合的函数接口，这是一个{@link Function}，可以被{@link #andThen}和{@link #compose}操作。
 * 它允许任意的函数组合。
 * </p>
 *
 * @param <I> 输入参数类型
 * @param <O> 结果输出类型
 * @see Function
 */
@FunctionalInterface
public interface CompositeFunction<I, O> extends Function<I, O>
{
    /**
     * 封装一个函数为可组合的函数
     *
     * @param function 要封装的函数
     * @param <I>      输入参数类型
     * @param <O>      结果输出类型
     * @return 可组合的函数
     */
    @NonNull
    static <I, O> CompositeFunction<I, O> of(@NonNull Function<I, O> function)
    {
        return function instanceof CompositeFunction ? (CompositeFunction<I, O>) function : function::apply;
    }

    /**
     * 应用参数到这个函数。
     *
     * @param input 输入参数
     * @return 应用这个函数的结果
     */
    @Nullable
    @Override
    O apply(@Nullable I input);

    /**
     * -----------------------------------------------------------------------------<p>
     * <p>
     * 返回一个函数，其首先应用这个函数到给定的输入，然后应用给定的{@code after}函数。如果评价
     * 任一函数时抛出异常，则异常传递给返回函数的调用者。</p>
     *
     * @param after 请求返回函数的后续函数
     * @param <V>   应用到{@code after}函数结果的类型
     * @return 一个复合函数，在应用这个函数后再应用{@code after}函数
     * @throws NullPointerException 如果{@code after}函数为空
     */
    @NonNull
    default <V> Function<I, V> andThen(@NonNull Function<? super O, ? extends V> after)
    {
        Objects.requireNonNull(after);
        return (I t) -> after.apply(apply(t));
    }

    /**
     * -----------------------------------------------------------------------------<p>
     * <p>
     * 返回一个复合函数，其首先应用给定的{@code before}，然后应用这个函数。如果函数链的任一函数在求值时抛
     * 出异常，则异常传递给组合函数的调用者。</p>
     *
     * @param before 预优先应用的函数
     * @param <V>    应用到预优先应用函数的结果类型
     * @return 一个复合函数，其在应用指定函数前首先应用{@code before}函数
     * @throws NullPointerException 如果{@code before}函数为空
     */
    @NonNull
    default <V> Function<V, O> compose(@NonNull Function<? super V, ? extends I> before)
    {
        Objects.requireNonNull(before);
        return (V t) -> apply(before.apply(t));
    }

    @Override
    boolean equals(@Nullable Object obj);
}
