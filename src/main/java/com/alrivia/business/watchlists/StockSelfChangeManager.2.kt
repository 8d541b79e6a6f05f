package com.alrivia.business.watchlists

import unnamed.Logger18

/**
 * Single logger shared by this file, created once rather than per call.
 */
private val logger: Logger18 = Logger18.ofDefault()
