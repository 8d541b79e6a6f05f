/*
 * Holds the subscription category list, which starts empty until filled.
 */
package com.alrivia.business.subscription.repo

import com.alrivia.business.subscription.model.SubscriptionCategory

class SubscriptionCategoryResponse {
    var categoryList: List<SubscriptionCategory> = arrayListOf()
}
