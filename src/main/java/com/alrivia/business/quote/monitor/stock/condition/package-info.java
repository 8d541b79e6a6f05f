/**
 * Limits this package's API to use inside the same library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
package com.alrivia.business.quote.monitor.stock.condition;

import androidx.annotation.RestrictTo;
