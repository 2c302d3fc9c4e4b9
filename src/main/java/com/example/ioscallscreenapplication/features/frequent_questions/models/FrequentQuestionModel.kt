/*
 * Holds one question and answer pair; isVisible is a mutable flag recording whether the answer is
 * expanded.
 */
package com.example.ioscallscreenapplication.features.frequent_questions.models

data class FrequentQuestionModel(
    var question: String,
    var answer: String,
    var isVisible: Boolean)
