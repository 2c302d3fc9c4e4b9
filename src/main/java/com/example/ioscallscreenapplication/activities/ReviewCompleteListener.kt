/*
 * Handles completion of a Play in-app review request: if the request task succeeded, it launches
 * the review flow on MainActivity with the returned ReviewInfo, otherwise it shows a long toast.
 */
package com.example.ioscallscreenapplication.activities

import android.util.Log
import android.widget.Toast
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

class ReviewCompleteListener(
    private val task: Task<ReviewInfo?>,
    private val reviewManager: ReviewManager,
    private val activity: MainActivity
) : OnCompleteListener<ReviewInfo?> {
    override fun onComplete(task: Task<ReviewInfo?>) {
        // The check and result use the task given to the constructor, not the onComplete argument.
        if (this.task.isSuccessful()) {
            val reviewInfo: ReviewInfo? = this.task.getResult()
            // A null ReviewInfo throws NullPointerException at !!.
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo!!)
            Log.e("TAG", "onComplete: " + flow.isSuccessful())
            if (!flow.isSuccessful()) {
                flow.addOnSuccessListener { unused -> }
            }
        } else {
            Toast.makeText(activity, "Review Fialed to start", Toast.LENGTH_LONG).show()
        }
    }
}
