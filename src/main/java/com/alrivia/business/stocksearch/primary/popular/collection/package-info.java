/**
 * Limits this package's API to callers within the same library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
package com.alrivia.business.stocksearch.primary.popular.collection;

import androidx.annotation.RestrictTo;
