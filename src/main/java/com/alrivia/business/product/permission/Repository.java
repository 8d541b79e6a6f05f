/*
 * Supplies a new PermissionsAccession for each request and keeps no state of its own.
 */
package com.alrivia.business.product.permission;

import androidx.annotation.NonNull;

final class Repository {
    public Repository() {
        super();
    }

    public @NonNull PermissionsAccession requestOfPermissionsAccession() {
        return PermissionsAccession.of();
    }

}
