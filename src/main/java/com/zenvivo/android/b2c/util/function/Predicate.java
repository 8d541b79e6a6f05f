package com.zenvivo.android.b2c.util.function;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * <p> Description:
 * : 表示一个谓词（布尔值函数）的函数接口
 * </p>
 *
 * @see {@link java.util.function.Predicate}
 */
public interface Predicate<T>
{

    /**
     * 创建一个谓词，其对于相同参数（根据{@link Object#equals}）相同
     *
     * @param targetRef 判断对象
     * @param <T>       谓词所能接受的任何实例的类型
     * @return 根据{@link Object#equals}判断包含两个参数的谓词
     */
    @NonNull
    static <T> Predicate<T> isEqual(@Nullable Object targetRef)
    {
        return (null == targetRef) ? Objects::isNull : object -> targetRef.equals(object);
    }

    /**
     * -----------------------------------------------------------------------------<p>
     * <p>
     * 在评估这个谓词时，该方法评估这个谓词，也即{@code this AND other}，但是评估这个其他谓词仅当这个谓词
     * 评估值为{@code true}。不保证{@code other}被评估，如果需要保证可能对参数进行校验。</p>
     *
     * @param other 其他谓词
     * @return 一个组成的谓词，表示这个谓词和其他谓词的短路布尔{@code AND}
     * @throws NullPointerException 如果{@code other}空
     */
    @NonNull
    default Predicate<T> and(@NonNull Predicate<? super T> other)
    {
        Objects.requireNonNull(other);
        return (t) -> test(t) && other.test(t);
    }

    /**
     * -----------------------------------------------------------------------------<p>
     * <p>
     * 返回一个表示这个谓词逻辑{@code NOT}的谓词</p>
     *
     * @return 一个表示这个谓词逻辑{@code NOT}的谓词
     */
    @NonNull
    default Predicate<T> negate()
    {
        return (t) -> !test(t);
    }

    /**
     * -----------------------------------------------------------------------------<p>
     * <p>
     * 在评估这个谓词时，该方法评估这个谓词，也即{@code this OR other}，但是评估这个其他谓词仅当这个谓词
     * 评估值为{@code false}。不保证{@code other}被评估，如果需要保证可能对参数进行校验。</p>
     *
     * @param other 其他谓词
     * @return 一个组成的谓词，表示这个谓词和其他谓词的短路布尔{@code OR}
     * @throws NullPointerException 如果{@code other}空
     */
    @NonNull
    default Predicate<T> or(@NonNull Predicate<? super T> other)
    {
        Objects.requireNonNull(other);
        return (t) -> test(t) || other.test(t);
    }

    /**
     * 在这个输入参数上使用该谓词
     *
     * @param t 参数输入
     * @return 如果输入参数匹配谓词则为{@code true}，否则为{@code false}
     */
    boolean test(@Nullable T t);
}
