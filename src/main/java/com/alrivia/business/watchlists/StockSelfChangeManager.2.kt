package com.alrivia.business.watchlists

import unnamed.Logger

/**
 * Single logger shared by this file, created once rather than per call.
 */
private val logger: Logger = Logger.ofDefault()
