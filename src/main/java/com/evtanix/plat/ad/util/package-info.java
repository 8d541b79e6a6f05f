/**
 * Limits use of every class in this package to the same library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
package com.evtanix.plat.ad.util;

import androidx.annotation.RestrictTo;
