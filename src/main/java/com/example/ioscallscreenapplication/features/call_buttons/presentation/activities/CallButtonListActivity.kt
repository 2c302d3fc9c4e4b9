/*
 * Shows a list of call button styles, lets the user switch between free and premium sets, and
 * applies a chosen style through a confirmation dialog. The adapter is given the same list
 * instance held in allButtonsModel, so the tab buttons swap its contents in place and notify the
 * adapter rather than building a new adapter. A tapped item is checked against its premium flag
 * and BillingClientHelper.isSubscribed(): allowed items open the dialog, others open the
 * subscription screen. Confirming in the dialog saves the style's id through CallingButtonUtils
 * and moves the adapter's selection to that id.
 */
package com.example.ioscallscreenapplication.features.call_buttons.presentation.activities

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ioscallscreenapplication.Billings.BillingClientHelper
import com.example.ioscallscreenapplication.Billings.SubscriptionActivity
import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.databinding.ActivityCallButtonListBinding
import com.example.ioscallscreenapplication.databinding.DialogCustomCallButtonBinding
import com.example.ioscallscreenapplication.features.call_buttons.common.CallingButtonUtils
import com.example.ioscallscreenapplication.features.call_buttons.model.CallButtonModel
import com.example.ioscallscreenapplication.features.call_buttons.presentation.adapter.CallButtonsAdapter

class CallButtonListActivity : AppCompatActivity() {
    lateinit var binding: ActivityCallButtonListBinding

    /**
     * Starts with the free set because the free tab is the default view. This instance is shared
     * with the adapter, so it must be changed with clear and addAll, never reassigned, or the
     * adapter would keep showing the old list.
     */
    val allButtonsModel: ArrayList<CallButtonModel> = CallingButtonUtils.getFreeCallButtonList()

    lateinit var adapter: CallButtonsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallButtonListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The saved button's id lets the adapter mark the currently applied style when the screen
        // opens.
        val existingButton = CallingButtonUtils.getCallingButton(applicationContext)

        binding.ivBack.setOnClickListener {
            finish()
        }
        adapter = CallButtonsAdapter(
            applicationContext,
            existingButton.id,
            allButtonsModel,
            object : CallButtonsAdapter.CustomCallButtonInterface {
                override fun onItemClick(position: Int) {
                    // The bounds check drops positions that do not index the current list, such as
                    // -1 or a position left over from before a tab switch.
                    if (position >= 0 && position < allButtonsModel.size) {
                        // There are three outcomes: a premium item with a subscription opens the
                        // dialog, a free item always opens it, and a premium item without a
                        // subscription goes to the subscription screen.
                        if (allButtonsModel[position].isPremium && BillingClientHelper.isSubscribed()) {
                            showDialogToSetButton(position)
                        } else if (!allButtonsModel[position].isPremium) {
                            showDialogToSetButton(position)
                        } else {
                            startActivity(
                                SubscriptionActivity.getIntentForSubscriptionActivity(
                                    applicationContext,
                                    "main"
                                )
                            )
                        }
                    }
                }
            }
        )

        binding.btnPremium.setOnClickListener {
            binding.btnPremium.setBackgroundResource(R.drawable.shape_pressed_main_right_radius_16sdp)
            binding.btnFree.setBackgroundResource(R.drawable.shape_simple_main_left_radius_16sdp)
            binding.btnPremium.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.white
                )
            )
            binding.btnFree.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.black
                )
            )

            // The whole contents change, so the full data-set notification is used instead of a
            // per-item one.
            allButtonsModel.clear()
            allButtonsModel.addAll(CallingButtonUtils.getPremiumCallButtonList())
            adapter.notifyDataSetChanged()
        }

        binding.btnFree.setOnClickListener {
            binding.btnFree.setBackgroundResource(R.drawable.shape_pressed_main_left_radius_16sdp)
            binding.btnPremium.setBackgroundResource(R.drawable.shape_simple_main_right_radius_16sdp)
            binding.btnFree.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.white
                )
            )
            binding.btnPremium.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.black
                )
            )

            allButtonsModel.clear()
            allButtonsModel.addAll(CallingButtonUtils.getFreeCallButtonList())
            adapter.notifyDataSetChanged()
        }

        // The adapter is attached last, but the click handlers above only read it when they run,
        // so it is already initialized by then.
        binding.rvCallButtons.layoutManager = LinearLayoutManager(applicationContext)
        binding.rvCallButtons.adapter = adapter
    }

    /**
     * The position refers to whichever list, free or premium, is showing when the item is tapped.
     */
    private fun showDialogToSetButton(position: Int) {
        val existingButtonModel = allButtonsModel[position]
        val dialogBinding = DialogCustomCallButtonBinding.inflate(layoutInflater)

        val customDialog = Dialog(this).apply {
            setContentView(dialogBinding.root)
            // The dialog can't be cancelled by back or an outside tap, so it closes only through
            // its two buttons.
            setCancelable(false)
        }

        // A single-button style shows one image, and a two-button style shows separate accept and
        // reject images. INVISIBLE keeps the hidden view's layout space, so the dialog size stays
        // the same for both kinds.
        if (existingButtonModel.isSingleButton) {
            dialogBinding.clTwoButtons.visibility = View.INVISIBLE
            dialogBinding.ivSingleButton.visibility = View.VISIBLE
            dialogBinding.ivSingleButton.setImageResource(existingButtonModel.singleImage)
        } else {
            dialogBinding.clTwoButtons.visibility = View.VISIBLE
            dialogBinding.ivSingleButton.visibility = View.INVISIBLE

            dialogBinding.ivAccept.setImageResource(existingButtonModel.receiveButton)
            dialogBinding.ivReject.setImageResource(existingButtonModel.endButton)
        }

        if (existingButtonModel.isPremium) {
            dialogBinding.ivPremium.visibility = View.VISIBLE
        } else {
            dialogBinding.ivPremium.visibility = View.INVISIBLE
        }

        dialogBinding.proceedDialog.setOnClickListener {
            // Subscription is checked again at confirm time. A premium style is saved only if the
            // user is subscribed when they press proceed.
            if (existingButtonModel.isPremium && !BillingClientHelper.isSubscribed()) {
                Toast.makeText(
                    this@CallButtonListActivity,
                    "This set of buttons are premium please subscribe to get premium features",
                    Toast.LENGTH_SHORT
                ).show()
                startActivity(
                    SubscriptionActivity.getIntentForSubscriptionActivity(
                        applicationContext,
                        "main"
                    )
                )
            } else {
                CallingButtonUtils.saveCallingButtonId(
                    applicationContext,
                    existingButtonModel.id
                )
                Toast.makeText(
                    applicationContext,
                    "Your settings are applied",
                    Toast.LENGTH_SHORT
                ).show()
                // This updates the adapter's highlight to match the newly saved id, so the list
                // agrees with what was just stored.
                adapter.changeSelectButton(existingButtonModel.id)
            }
            // The dialog is dismissed in both branches, including after the subscription screen is
            // launched.
            customDialog.dismiss()
        }

        dialogBinding.cancelDialog.setOnClickListener {
            customDialog.cancel()
        }

        // A transparent window background lets the dialog layout's own shape show instead of the
        // default window frame.
        customDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        customDialog.show()
    }
}
