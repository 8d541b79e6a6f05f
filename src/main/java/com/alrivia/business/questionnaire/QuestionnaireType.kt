/*
 * Names the two questionnaire kinds; the route module opens Option.
 */
package com.alrivia.business.questionnaire

enum class QuestionnaireType {
    Option,Stock
}
