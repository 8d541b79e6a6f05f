package com.welvevik.train.im.fragment

/**
 * In milliseconds: 5 * 60 * 1000 = 300,000, which is five minutes.
 */
private const val COMBINE_MSG_GAP = 5L * 60 * 1000

/**
 * Delay in milliseconds, which is half a second.
 */
private const val TIME_FINISH_DELAY = 500L
