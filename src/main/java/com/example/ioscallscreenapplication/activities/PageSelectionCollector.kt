/*
 * Restores the main screen's page from stored preferences. Each Preferences value passed to emit
 * is handled on the main thread, where the "pageSelected" string chooses a ViewPager2 page and the
 * matching MainActivity bottomNav item, or opens SettingsActivity for "settings".
 */
package com.example.ioscallscreenapplication.activities

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.viewpager2.widget.ViewPager2
import com.example.ioscallscreenapplication.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PageSelectionCollector(
    private val activity: com.example.ioscallscreenapplication.activities.MainActivity,
    private val pager: ViewPager2
) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        // Views may only be changed on the main thread, whatever dispatcher the flow emits on.
        withContext(Dispatchers.Main) {
            activity.isFirstTime = true
            val page = preferences[stringPreferencesKey("pageSelected")]
            // With no stored value, the contacts page (index 2) is the default.
            if (page == null) {
                // false jumps straight to the page without a smooth scroll.
                pager.setCurrentItem(2, false)
                activity.binding.bottomNav.selectedItemId = R.id.contacts_item
            } else {
                // Indices: favourite 0, recents 1, contacts 2, keypad 3; e.g. "keypad" selects
                // keypad_item and page 3. Unknown strings change nothing.
                when (preferences[stringPreferencesKey("pageSelected")].toString()) {
                    "contacts" -> {
                        activity.binding.bottomNav.selectedItemId = R.id.contacts_item
                        pager.setCurrentItem(2, false)
                    }

                    "recents" -> {
                        activity.binding.bottomNav.selectedItemId = R.id.recents_item
                        pager.setCurrentItem(1, false)
                    }

                    "keypad" -> {
                        activity.binding.bottomNav.selectedItemId = R.id.keypad_item
                        pager.setCurrentItem(3, false)
                    }

                    "favourite" -> {
                        pager.setCurrentItem(0, false)
                        activity.binding.bottomNav.selectedItemId = R.id.favourites_item
                    }

                    "settings" -> {
                        // Only this case leaves the pager and nav unchanged.
                        activity.startActivity(
                            SettingsActivity.getIntentForSettingsActivity(activity.applicationContext)
                        )
                    }
                }
            }
        }
    }
}
