/*
 * Singleton object whose body declares no members.
 */
package com.alrivia.business.quote.monitor.sector.chart

object SectorConstants
