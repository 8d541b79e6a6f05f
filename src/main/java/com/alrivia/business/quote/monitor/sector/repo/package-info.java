/**
 * Restricts this repository package's API to use within the same library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
package com.alrivia.business.quote.monitor.sector.repo;

import androidx.annotation.RestrictTo;
