/*
 * Response body; a null sort_data is treated by the repository as an error.
 */
package com.alrivia.business.stocksearch.primary.popular.repo

data class PopularResponseBean(val sort_data: List<SortData>?)
