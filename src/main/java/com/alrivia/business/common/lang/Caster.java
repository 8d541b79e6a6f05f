/*
 * Declares a type test and a type cast, each taking the target class.
 */
package com.alrivia.business.common.lang;

import androidx.annotation.NonNull;

public interface Caster {
    <T> T as(@NonNull Class<? extends T> squareType);
    <T> Boolean is(@NonNull Class<? extends T > squareType);
}
