/*
 * Provides join, which copies a list and inserts a fresh supplier value between neighbours, so [a,
 * b, c] becomes [a, x, b, y, c].
 */
@file:JvmName("UsFirstETFPresenterKt")

package com.alrivia.business.firstpage

import androidx.annotation.CheckResult
import java.util.function.Supplier

@CheckResult
internal fun <E> List<E>.join(supplier: Supplier<E>): List<E> =
    ArrayList<E>().also {
        forEachIndexed { index, e ->
            it.add(e)
            if (index != size - 1) {
                it.add(supplier.get())
            }
        }
    }
