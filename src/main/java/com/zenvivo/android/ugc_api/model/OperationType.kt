/*
 * Kinds of data operation: add, delete, modify, property modify, and two query variants.
 */
package com.zenvivo.android.ugc_api.model

enum class OperationType {
    ADD,
    DELETE,
    MODIFY,
    MODIFY_PROPERTY,
    QUERY,
    QUERY_LOCAL
}
