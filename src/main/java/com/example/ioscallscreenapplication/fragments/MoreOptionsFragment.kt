/*
 * Shows a menu screen where each card's click opens another activity. The targets are call
 * buttons, wallpapers, quick messages, blocked numbers, flash on call, call announcer and
 * subscription. Three of them build their intents through the target's own helper, and the rest
 * use plain class intents. The only state kept is the view binding, which is set when the view is
 * created.
 */
package com.example.ioscallscreenapplication.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.ioscallscreenapplication.Billings.SubscriptionActivity
import com.example.ioscallscreenapplication.activities.BlockedNumbers
import com.example.ioscallscreenapplication.activities.CallAnouncer
import com.example.ioscallscreenapplication.activities.FlashCallActivity
import com.example.ioscallscreenapplication.activities.QuickMessagesActivity
import com.example.ioscallscreenapplication.activities.WallpaperMainActivity
import com.example.ioscallscreenapplication.databinding.FragmentMoreOptionsBinding
import com.example.ioscallscreenapplication.features.call_buttons.presentation.activities.CallButtonListActivity

class MoreOptionsFragment : Fragment() {
    lateinit var binding : FragmentMoreOptionsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMoreOptionsBinding.inflate(layoutInflater)
        binding.clCallButtons.setOnClickListener { view ->
            startActivity(Intent(requireContext(),CallButtonListActivity::class.java))
        }
        // requireContext throws IllegalStateException when the fragment is detached. The isAdded
        // check turns a late click here, and in the quick-messages handler, into a no-op.
        binding.clWallpapers.setOnClickListener { view ->
            if (isAdded) {
                val context = requireContext()
                val intent = WallpaperMainActivity.getIntentForWallpaperMainActivity(context)
                startActivity(intent)
            }
        }
        binding.quickMessages.setOnClickListener { view ->
            if (isAdded) {
                val context = requireContext()
                val intent = QuickMessagesActivity.getQuickMessageActivityIntent(context)
                startActivity(intent)
            }
        }
        binding.callBlocker.setOnClickListener { view ->
            startActivity(Intent(requireContext(),BlockedNumbers::class.java))
        }
        binding.flashOnCall.setOnClickListener { view ->
            startActivity(Intent(requireContext(),FlashCallActivity::class.java))
        }
        binding.callAnouncer.setOnClickListener { view ->
            startActivity(Intent(requireContext(),CallAnouncer::class.java))
        }
        binding.cardPremium.setOnClickListener { view ->
            val context = requireContext()
            // "main" is handed to the subscription screen's intent builder, and that screen
            // decides what it means.
            val intent = SubscriptionActivity.getIntentForSubscriptionActivity(context, "main")
            startActivity(intent)
        }
        return binding.root
    }


}
