package com.alrivia.business.aime.repo

import com.google.gson.Gson

/**
 * Holds one Gson instance for the whole package.
 */
internal object Repositories {

    internal val GSON = Gson()
}
