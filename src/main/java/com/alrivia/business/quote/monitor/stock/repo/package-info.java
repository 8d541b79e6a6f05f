/**
 * Restricts this package to use only within its own library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
package com.alrivia.business.quote.monitor.stock.repo;

import androidx.annotation.RestrictTo;
