/*
 * Declares IResultFragment, an empty interface with no members.
 */
package com.alrivia.business.stocksearch

interface IResultFragment
