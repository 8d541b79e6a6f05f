/**
 * Marks this package's API as restricted to its own library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
package com.alrivia.business.stocksearch.primary.popular;

import androidx.annotation.RestrictTo;
