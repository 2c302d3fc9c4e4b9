/*
 * Shows a screen of frequently asked questions with two tabs, one for general questions and one
 * for payment questions, listed in a RecyclerView. onCreate inflates the view binding, loads the
 * general list from FrequentQuestionUtils and attaches a FrequentQuestionAdapter. Each tab click
 * restyles both tab labels, fetches that tab's list and attaches a new adapter built on it. The
 * back button finishes the activity.
 */
package com.example.ioscallscreenapplication.features.frequent_questions.presentation.ui.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.databinding.ActivityFrequentQuestionsBinding
import com.example.ioscallscreenapplication.features.frequent_questions.models.FrequentQuestionModel
import com.example.ioscallscreenapplication.features.frequent_questions.presentation.adapters.FrequentQuestionAdapter
import com.example.ioscallscreenapplication.features.frequent_questions.utils.FrequentQuestionUtils

class FrequentQuestionsActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any listener can run; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var binding: ActivityFrequentQuestionsBinding
    /**
     * Replaced with a new instance on every tab click, so it always refers to the adapter
     * currently attached to the list.
     */
    lateinit var adapter: FrequentQuestionAdapter
    /**
     * Points to the ArrayList that FrequentQuestionUtils returns, not a copy, so a later call to
     * the same getter refills this list in place.
     */
    private var allQuestion: ArrayList<FrequentQuestionModel> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFrequentQuestionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The general questions are what the screen shows first.
        allQuestion = FrequentQuestionUtils.getOtherQuestions()
        // The click callback has an empty body, so this screen does nothing of its own when a row
        // is tapped.
        adapter = FrequentQuestionAdapter(
            applicationContext,
            allQuestion,
            object : FrequentQuestionAdapter.FrequentQuestionInterface{
                override fun onItemClick(position: Int) {
                }

            })
        binding.ivBack.setOnClickListener { finish() }
        // LinearLayoutManager defaults to a vertical layout, giving one question per row.
        binding.rvFrequentQuestions.layoutManager = LinearLayoutManager(applicationContext)
        binding.rvFrequentQuestions.adapter = adapter
        // Tab state is shown only through styling: the selected tab gets the pressed shape and
        // white text, and the other gets the plain shape and black text.
        binding.tvGenericQuestions.setOnClickListener {
            binding.tvGenericQuestions.setBackgroundResource(R.drawable.shape_pressed_main_left_radius_16sdp)
            binding.tvPaymentQuestion.setBackgroundResource(R.drawable.shape_simple_main_right_radius_16sdp)
            binding.tvGenericQuestions.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
            binding.tvPaymentQuestion.setTextColor(ContextCompat.getColor(applicationContext, R.color.black))
            // The general list is cleared and refilled in the same object, so the adapter being
            // replaced also sees the new contents.
            allQuestion = FrequentQuestionUtils.getOtherQuestions()
            adapter = FrequentQuestionAdapter(
                applicationContext,
                allQuestion,
                object : FrequentQuestionAdapter.FrequentQuestionInterface{
                    override fun onItemClick(position: Int) {
                    }

                })
            // Setting a new adapter makes the RecyclerView rebind all rows from it.
            binding.rvFrequentQuestions.adapter = adapter
            adapter.notifyDataSetChanged()
        }
        // Mirrors the general tab with the sides swapped, pressed right shape here and plain left
        // shape on the other label.
        binding.tvPaymentQuestion.setOnClickListener {
            binding.tvPaymentQuestion.setBackgroundResource(R.drawable.shape_pressed_main_right_radius_16sdp)
            binding.tvGenericQuestions.setBackgroundResource(R.drawable.shape_simple_main_left_radius_16sdp)
            binding.tvPaymentQuestion.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
            binding.tvGenericQuestions.setTextColor(ContextCompat.getColor(applicationContext, R.color.black))
            // This is a separate backing list from the general one, so switching tabs does not
            // overwrite the list the other tab uses.
            allQuestion = FrequentQuestionUtils.getPaymentQuestions()
            adapter = FrequentQuestionAdapter(
                applicationContext,
                allQuestion,
                object : FrequentQuestionAdapter.FrequentQuestionInterface{
                    override fun onItemClick(position: Int) {
                    }

                })
            binding.rvFrequentQuestions.adapter = adapter
            adapter.notifyDataSetChanged()
        }

    }
}
