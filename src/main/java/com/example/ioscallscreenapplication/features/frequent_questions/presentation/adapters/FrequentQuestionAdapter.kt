/*
 * Shows a list of questions in which tapping a row expands or collapses its answer. The expanded
 * state is kept in each model's isVisible flag inside allQuestions, not in the views. The click
 * handler flips that flag, notifies FrequentQuestionInterface, and redraws, and onBindViewHolder
 * then reads the flag to show or hide tvAnswer. Because the adapter changes the model objects it
 * was given, the state lasts as long as those objects do.
 */
package com.example.ioscallscreenapplication.features.frequent_questions.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.features.frequent_questions.models.FrequentQuestionModel

class FrequentQuestionAdapter(
    val context: Context,
    private val allQuestions: ArrayList<FrequentQuestionModel>,
    var onFrequentQuestionInterface: FrequentQuestionInterface
) : RecyclerView.Adapter<FrequentQuestionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrequentQuestionAdapter.ViewHolder {
        //inflating the view to the custom adapter layout
        val view = LayoutInflater.from(context).inflate(R.layout.item_frequent_questions, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: FrequentQuestionAdapter.ViewHolder, position: Int) {
        // adding the data in the listing item layout
        if (position >= 0 && position < allQuestions.size) {
            holder.tvQuestion.text = allQuestions[position].question
            holder.tvAnswer.text = allQuestions[position].answer
            // Both branches set visibility so a recycled holder never keeps another row's expanded
            // state; GONE shrinks the row to the question alone.
            if (allQuestions[position].isVisible) {
                holder.tvAnswer.visibility = View.VISIBLE
            } else {
                holder.tvAnswer.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return allQuestions.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvQuestion: TextView = itemView.findViewById(R.id.tvQuestion)
        var tvAnswer: TextView = itemView.findViewById(R.id.tvAnswer)
        init {
            itemView.setOnClickListener{
                // Skips taps made while adapterPosition is -1, when the holder has no bound
                // position.
                if (adapterPosition >= 0 && adapterPosition < allQuestions.size) {
                    // change the visibility
                    allQuestions[adapterPosition].isVisible = !allQuestions[adapterPosition].isVisible
                    // The flag is already flipped here, so the receiver reads the new state at
                    // this position.
                    onFrequentQuestionInterface.onItemClick(adapterPosition)
                    // Rebinds every row so the toggled answer's visibility is applied.
                    notifyDataSetChanged()
                }
            }
        }
    }
    // On Item Click Interface
    interface FrequentQuestionInterface {
        fun onItemClick(position:Int)
    }
}
