/*
 * Builds a settings screen whose rows open help, subscription, rating, privacy and about screens,
 * plus an exit confirmation. onCreateView inflates the binding, stores its root context in
 * fragcontext, resolves a ripple background in inits and then wires every click listener in
 * initUI. The handlers read binding, fragcontext and backgroundResource through !!, so that order
 * must hold before any tap. The privacy and about dialogs can't be cancelled by back or outside
 * taps and close only through their OK button, while confirming exit ends the whole task.
 */
package com.example.ioscallscreenapplication.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment

import com.airbnb.lottie.R
import com.example.ioscallscreenapplication.Billings.SubscriptionActivity
import com.example.ioscallscreenapplication.databinding.FragmentSettingsBinding
import com.example.ioscallscreenapplication.features.frequent_questions.presentation.ui.activities.FrequentQuestionsActivity
import com.google.android.material.appbar.AppBarLayout

class SettingsFragment : Fragment() {
    /**
     * Taken from the inflated root in onCreateView; click handlers use it to start activities and
     * build dialogs.
     */
    private var fragcontext: Context? = null
    private var binding: FragmentSettingsBinding? = null
    /**
     * Resource id of the theme's selectableItemBackground, or null when the fragment has no
     * activity; it is applied to tapped rows so they show the ripple.
     */
    var backgroundResource: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no parent, so the container argument
        // goes unused.
        binding = FragmentSettingsBinding.inflate(layoutInflater)
        fragcontext = binding!!.root.context

        // inits must run before initUI, because the row handlers dereference backgroundResource
        // with !!.
        inits()
        initUI()


        return binding!!.root
    }

    private fun inits() {

        val attrs = intArrayOf(R.attr.selectableItemBackground)
        // typedArray is null if there is no activity; getResourceId returns the fallback 0 when
        // the attribute does not resolve.
        val typedArray =activity?.obtainStyledAttributes(attrs)
        backgroundResource = typedArray?.getResourceId(0, 0)
        // Recycled right after the single read so the array is released.
        typedArray?.recycle()

    }

    /**
     * Back presses and outside taps don't close this dialog; only its two buttons do.
     */
    private fun exitDialog() {
        // Create a new dialog
        val dialog = Dialog(requireActivity())

        dialog.setContentView(com.example.ioscallscreenapplication.R.layout.exit_dialog)
        dialog.setCancelable(false)
        val positiveButton = dialog.findViewById<Button>(com.example.ioscallscreenapplication.R.id.proceed_dialog)
        positiveButton.setOnClickListener {
            dialog.dismiss()
            // Finishes the host activity and removes its task from recents, not just this
            // fragment.
            requireActivity().finishAndRemoveTask()

        }
        val negativeButton = dialog.findViewById<Button>(com.example.ioscallscreenapplication.R.id.cancel_dialog)
        negativeButton.setOnClickListener {
            dialog.cancel()
        }
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun initUI() {
        toolbarlay()

        binding!!.clHelp.setOnClickListener {
            startActivity(Intent(fragcontext!!, FrequentQuestionsActivity::class.java))
        }

        binding!!.clExit.setOnClickListener {
            exitDialog()
        }

        binding!!.rateOngoogleplay.setOnClickListener {
            // The ripple background is set at tap time, just before the action starts.
            binding!!.rateOngoogleplay.setBackgroundResource(backgroundResource!!)
            rateOnPlayStore()
        }
        binding!!.privacyPolicy.setOnClickListener {
            binding!!.privacyPolicy.setBackgroundResource(backgroundResource!!)
            privacyPolicy(fragcontext!!)
        }
        binding!!.about.setOnClickListener {
            binding!!.about.setBackgroundResource(backgroundResource!!)
            aboutUsDialog(this.fragcontext!!)
        }

        binding!!.cardPremium.setOnClickListener {
            // Passes the string "main" with the context to the factory that builds the
            // subscription intent.
            startActivity(
                SubscriptionActivity.getIntentForSubscriptionActivity(
                    requireContext(),
                    "main"
                )
            )
        }


    }


    private fun toolbarlay() {
        // Shows the collapsed toolbar only while the app bar is fully collapsed
        binding!!.appBarLayout.addOnOffsetChangedListener(object: AppBarLayout.OnOffsetChangedListener{
            // The anonymous listener keeps this state across callbacks; -1 marks scrollRange as
            // not yet read, so it is fetched once, on the first callback.
            var isShow = true;
            var scrollRange = -1;

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                     scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when fully expanded down to minus the scroll range
                // when collapsed. With a range of 300, an offset of -300 sums to 0 and shows the
                // collapsed bar, while -120 sums to 180 and hides it.
                if (scrollRange + verticalOffset == 0) {
                    binding!!.toolbarcollapselay.setVisibility(View.VISIBLE)

                } else if (isShow) {
                    binding!!.toolbarcollapselay.setVisibility(View.GONE)
                }
            }
        })
    }
    private fun aboutUsDialog(context: Context){
        val popupDialogAboutUs= Dialog(context)
        // Back presses and outside taps don't close it; only the OK button does.
        popupDialogAboutUs.setCancelable(false)
        popupDialogAboutUs.setContentView(com.example.ioscallscreenapplication.R.layout.about_layout)
        popupDialogAboutUs.window!!.setBackgroundDrawableResource(com.example.ioscallscreenapplication.R.drawable.dialog_back)
        val btnOkAboutUs =
            popupDialogAboutUs.findViewById<AppCompatButton>(com.example.ioscallscreenapplication.R.id.okprivacy_btn)
        val appname = popupDialogAboutUs.findViewById<TextView>(com.example.ioscallscreenapplication.R.id.app_name)
        val versionCodetxt =
            popupDialogAboutUs.findViewById<TextView>(com.example.ioscallscreenapplication.R.id.version_code)

        // Fixed name and version strings are written into the layout rather than read from package
        // info.
        appname.setText("iDialer")
        versionCodetxt.setText("1.36")
        btnOkAboutUs.setOnClickListener { popupDialogAboutUs.cancel() }

        popupDialogAboutUs.show()
    }
    private fun privacyPolicy(context: Context){
        val policyDialog= Dialog(context)
        policyDialog.setCancelable(false)
        policyDialog.setContentView(com.example.ioscallscreenapplication.R.layout.privacy_policy_layout)
        policyDialog.window!!.setBackgroundDrawableResource(com.example.ioscallscreenapplication.R.drawable.dialog_back)
        val btnOkAboutUs =
            policyDialog.findViewById<AppCompatButton>(com.example.ioscallscreenapplication.R.id.okprivacy_btn)

        val policytxt =
            policyDialog.findViewById<TextView>(com.example.ioscallscreenapplication.R.id.policy_text)

       // getText keeps any styling spans that the string resource carries.
       policytxt.setText(resources.getText(com.example.ioscallscreenapplication.R.string.privacy_policy))
        policytxt.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)

        btnOkAboutUs.setOnClickListener { policyDialog.cancel() }

        policyDialog.show()
    }

    private fun rateOnPlayStore() {
        val uri =
            Uri.parse("https://play.google.com/store/apps/details?id=com.example.dialerapp")
        val intent=Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the opened page off the back stack, and NEW_DOCUMENT with MULTIPLE_TASK
        // opens it in a separate task each time.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        // If the flagged launch throws, such as when no activity can handle it, the same link is
        // tried again without flags.
        try {
            requireActivity().startActivity(intent)
        } catch (e: java.lang.Exception) {
            // With no app for the link either, nothing opens.
            try {
                requireActivity().startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.dialerapp")
                    )
                )
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * Set in onAttach to the host context; nothing in this class reads it.
     */
    lateinit var activityContext: Context
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityContext = context
    }

}
