package com.alrivia.business.quote.pto.repo.bean

/**
 * The sector condition of an opportunity request; the default one restricts no sector and is
 * sent as an empty object.
 */
class Sector
