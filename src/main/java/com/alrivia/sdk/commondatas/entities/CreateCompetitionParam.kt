/*
 * Wraps a CreateCompetitionDataParam under the single field req; @Keep keeps the class and its
 * names through shrinking.
 */
package com.alrivia.sdk.commondatas.entities

import androidx.annotation.Keep

@Keep
data class CreateCompetitionParam(val req: CreateCompetitionDataParam)
