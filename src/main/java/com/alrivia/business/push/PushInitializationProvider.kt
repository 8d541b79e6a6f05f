/*
 * A subclass of the AndroidX Startup initialization provider that adds no behavior of its own.
 */
package com.alrivia.business.push

import androidx.startup.InitializationProvider

class PushInitializationProvider : InitializationProvider()
