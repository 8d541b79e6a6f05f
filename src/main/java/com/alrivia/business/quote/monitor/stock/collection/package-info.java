/**
 * Limits this package's types to code within the same library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
package com.alrivia.business.quote.monitor.stock.collection;

import androidx.annotation.RestrictTo;
