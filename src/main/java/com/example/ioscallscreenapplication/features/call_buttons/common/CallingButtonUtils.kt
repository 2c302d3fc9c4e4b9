/*
 * Keeps a fixed in-memory catalog of call-button styles and remembers the chosen style's id in the
 * "iDialerApp" SharedPreferences. The first getAllCallButtonList call builds the catalog, and
 * later calls reuse it; every other method reads through that list. getCallingButton turns the
 * stored id back into a model and falls back to the first entry, while the free and premium lists
 * are new filtered copies split on isPremium.
 */
package com.example.ioscallscreenapplication.features.call_buttons.common

import android.content.Context
import android.content.SharedPreferences

import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.features.call_buttons.model.CallButtonModel

object CallingButtonUtils {
    /**
     * Opened on the first getSpf call with whichever Context arrives first; later Contexts are not
     * used to reopen it.
     */
    private lateinit var spf: SharedPreferences
    /**
     * The same mutable list is returned to every caller, so any caller that adds or removes
     * entries changes the catalog for all of them.
     */
    private val allCallingButtons by lazy {
        ArrayList<CallButtonModel>()
    }

    fun getSpf(context: Context): SharedPreferences {
        if (!::spf.isInitialized) {
            spf = context.getSharedPreferences("iDialerApp", Context.MODE_PRIVATE)
        }
        return spf
    }

    fun getCallingButton(context: Context): CallButtonModel {
        // -1 is both the "nothing saved" default and the Default entry's id, so a missing key
        // resolves to the Default entry.
        val id = getSpf(context).getInt("callingButtonsKey", -1)
        // This compares an id against the list size rather than against known ids: ids run from -1
        // to 7 and the size is 9. Any negative id returns index 0, which is the Default entry. An
        // id of 9 or more is rejected here, while 8 passes but matches nothing and reaches the
        // final fallback.
        if (id < 0 || id >= getAllCallButtonList().size) {
            return getAllCallButtonList()[0]
        }
        // The search goes by id rather than by index because ids sit one behind positions (id 0 is
        // at index 1).
        for (button in getAllCallButtonList()) {
            if (button.id == id) return button
        }
        return getAllCallButtonList()[0]
    }

    /**
     * The id is stored without any check that it exists; getCallingButton later maps unknown ids
     * to the first entry.
     */
    fun saveCallingButtonId(context: Context, buttonId: Int) {
        val edit: SharedPreferences.Editor = getSpf(context).edit()
        edit.putInt("callingButtonsKey", buttonId)
        edit.apply()
    }

    fun getAllCallButtonList(): ArrayList<CallButtonModel> {
        // The catalog is filled only while it is empty. Entries are appended in id order from -1
        // to 7, and index 0 must stay the Default entry because getCallingButton falls back to it.
        if (allCallingButtons.isEmpty()) {
            allCallingButtons.add(
                CallButtonModel(
                    -1,
                    "Default",
                    isSingleButton = true,
                    isPremium = false,
                    receiveButton = R.drawable.add_call_active,
                    endButton = R.drawable.end_call,
                    singleImage = R.drawable.ic_icon_preview_call_slide_toanser
                )
            )
            allCallingButtons.add(
                CallButtonModel(
                    0,
                    "Call Buttons 1",
                    isSingleButton = false,
                    isPremium = false,
                    receiveButton = R.drawable.btn_a_accept,
                    endButton = R.drawable.btn_a_reject,
                    singleImage = R.drawable.end_call
                )
            )
            allCallingButtons.add(
                CallButtonModel(
                    1,
                    "Call Buttons 2",
                    isSingleButton = false,
                    isPremium = false,
                    receiveButton = R.drawable.btn_b_accept,
                    endButton = R.drawable.btn_b_reject,
                    singleImage = R.drawable.end_call
                )
            )
            allCallingButtons.add(
                CallButtonModel(
                    2,
                    "Call Buttons 3",
                    isSingleButton = false,
                    isPremium = false,
                    receiveButton = R.drawable.btn_c_accept,
                    endButton = R.drawable.btn_c_reject,
                    singleImage = R.drawable.end_call
                )
            )
            // The premium flag is set per entry: ids 3, 5, 6 and 7 are premium, and the rest are
            // free.
            allCallingButtons.add(
                CallButtonModel(
                    3,
                    "Call Buttons 4",
                    isSingleButton = false,
                    isPremium = true,
                    receiveButton = R.drawable.btn_d_accept,
                    endButton = R.drawable.btn_d_reject,
                    singleImage = R.drawable.end_call
                )
            )
            allCallingButtons.add(
                CallButtonModel(
                    4,
                    "Call Buttons 5",
                    isSingleButton = false,
                    isPremium = false,
                    receiveButton = R.drawable.btn_e_accept,
                    endButton = R.drawable.btn_e_reject,
                    singleImage = R.drawable.end_call
                )
            )

            allCallingButtons.add(
                CallButtonModel(
                    5,
                    "Call Buttons 6",
                    isSingleButton = false,
                    isPremium = true,
                    receiveButton = R.drawable.btn_f_accept,
                    endButton = R.drawable.btn_f_reject,
                    singleImage = R.drawable.end_call
                )
            )
            allCallingButtons.add(
                CallButtonModel(
                    6,
                    "Call Buttons 7",
                    isSingleButton = false,
                    isPremium = true,
                    receiveButton = R.drawable.btn_g_accept,
                    endButton = R.drawable.btn_g_reject,
                    singleImage = R.drawable.end_call
                )
            )
            allCallingButtons.add(
                CallButtonModel(
                    7,
                    "Call Buttons 8",
                    isSingleButton = false,
                    isPremium = true,
                    receiveButton = R.drawable.btn_h_accept,
                    endButton = R.drawable.btn_h_reject,
                    singleImage = R.drawable.end_call
                )
            )
        }
        return allCallingButtons
    }

    /**
     * Builds a new list on each call and keeps catalog order, which with the current entries gives
     * Default and ids 0, 1, 2 and 4.
     */
    fun getFreeCallButtonList(): ArrayList<CallButtonModel> {
        val list = ArrayList<CallButtonModel>()
        for (item in getAllCallButtonList()) {
            if (!item.isPremium) list.add(item)
        }
        return list
    }

    /**
     * Returns the complement of the free list, ids 3, 5, 6 and 7. The models are the same objects
     * as in the catalog, so changing one changes it everywhere.
     */
    fun getPremiumCallButtonList(): ArrayList<CallButtonModel> {
        val list = ArrayList<CallButtonModel>()
        for (item in getAllCallButtonList()) {
            if (item.isPremium) list.add(item)
        }
        return list
    }
}
