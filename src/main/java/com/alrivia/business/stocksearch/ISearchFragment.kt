/*
 * Declares ISearchFragment, an empty interface with no members.
 */
package com.alrivia.business.stocksearch

interface ISearchFragment
