/*
 * Supplies the fixed question-and-answer entries for the two FAQ tabs. A single object keeps one
 * backing list per category. Each getter clears its list, refills it with literal entries and
 * returns that same list. The answers use "\n" for line breaks.
 */
package com.example.ioscallscreenapplication.features.frequent_questions.utils

import com.example.ioscallscreenapplication.features.frequent_questions.models.FrequentQuestionModel

object FrequentQuestionUtils {
    /**
     * Created once with the object and reused on every call, so every caller of
     * getPaymentQuestions shares this one instance.
     */
    private val allPaymentQuestions = arrayListOf<FrequentQuestionModel>()
    private val allOtherQuestions = arrayListOf<FrequentQuestionModel>()
    /**
     * Clearing first keeps repeated calls from piling up entries, so two calls in a row still
     * yield 4 items, not 8.
     */
    fun getPaymentQuestions(): ArrayList<FrequentQuestionModel> {
        allPaymentQuestions.clear()
        // Each entry is built from a question, an answer and a third argument that starts as
        // false.
        allPaymentQuestions.add(
            FrequentQuestionModel(
                "How to continue using the premium version on my new device?",
                "Make sure the app on your new device is downloaded from Google Play" +
                        "\nMake sure the account you are using on Google Play is same as the one you used to subscribe " +
                        "\nRestart the app, it will auto revert to your premium version.",
                false
            )
        )
        allPaymentQuestions.add(
            FrequentQuestionModel(
                "How to cancel the subscription?",
                "Go to Google Play > Subscription > Find idialer app > Cancel Subscription\n\n", false
            )
        )
        allPaymentQuestions.add(
            FrequentQuestionModel(
                "Can I get a refund?",
                "All payments made through Google Play are controlled and managed by Google." +
                        "\nIf you forget to cancel your subscription or subscribe by mistake, please contact Google Play for more information.",
                false
            )
        )
        allPaymentQuestions.add(
            FrequentQuestionModel(
                "Uninstalled app, but still be charged?",
                "If you uninstalled the app. But do not cancel the subscription, your account will still be charged by Google Play",
                false
            )
        )

        // Returns the internal list itself, so changes a caller makes to it last only until the
        // next call clears it.
        return allPaymentQuestions
    }


    /**
     * Follows the same clear-then-fill pattern on its own list and yields 3 entries per call.
     */
    fun getOtherQuestions(): ArrayList<FrequentQuestionModel> {
        allOtherQuestions.clear()
        allOtherQuestions.add(
            FrequentQuestionModel(
                "If the application stops working please do the following steps?",
                "Stop battery saver or whitelist application from battery saver list.\nAllow application for “Start in background” from app info or phone setting",
                false
            )
        )
        allOtherQuestions.add(
            FrequentQuestionModel(
                "If not playing ringtone for incoming calls?",
                "please go to setting >Notifications >App notification >select idialer app> Enable priority,Floating notification,Sound,Vibration\n",
                false
            )
        )
        allOtherQuestions.add(
            FrequentQuestionModel(
                "Why is the name or number not announced?",
                "Name announcing is playing on media volume,please check media volume is lower or off.\n" +
                        "Name announcing is work on Text to speech, in some cases languages of text to speech are not downloaded." +
                        " For downloading languages please go to system settings > languages and input > text to speech output > language " +
                        "> and download it.\n", false
            )
        )
        // Returns the same shared list instance on every call.
        return allOtherQuestions
    }
}
