/*
 * Runs a phone dial pad: each key press appends one character to a shared StringBuilder, copies
 * the result into the number string and shows it on screen. The cancel key deletes one character
 * on tap and clears everything on long press. Input is capped at 14 characters by a check that
 * also reveals the cancel and add-to-contacts controls. The call key sends a number that starts
 * with "*" and ends with "#" to the USSD helper, and any other non-empty number to the calling
 * activity. The add-number link opens the contacts app with the current number filled in.
 */
package com.example.ioscallscreenapplication.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.databinding.FragmentKeyPadBinding
import com.example.ioscallscreenapplication.utils.Utilities

class KeyPadFragment : Fragment() {
    /**
     * Taken from the inflated root view in onCreateView and passed to the USSD and call-launch
     * helpers.
     */
    lateinit var fragcontext: Context
    lateinit var binding: FragmentKeyPadBinding
    /**
     * Holds the characters typed so far. Each edit goes through it and then copies its text into
     * number, so the two stay equal.
     */
    lateinit var stringbuilder: StringBuilder
    /**
     * Text copy of stringbuilder, read by the call key's USSD test and by the add-number intent.
     */
    var number = ""
    /**
     * Grows by one full snapshot of the number on every accepted key press and is not trimmed in
     * this class. Only its newest entry reaches the screen.
     */
    var numberchar: ArrayList<String> = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        binding = FragmentKeyPadBinding.inflate(layoutInflater)
        fragcontext = binding.root.context
        // The listeners read stringbuilder, which is a lateinit created in inits. It must be set
        // before the first touch, or that access throws.
        inits()
        buttonFunctions()

        return binding.root
    }

    private fun inits() {
        stringbuilder = StringBuilder()
    }

    private fun buttonFunctions() {
        // Digit keys act on ACTION_DOWN, so a character is added as soon as the finger lands, not
        // on release. Every other action, including ACTION_UP, MOVE and CANCEL, puts the normal
        // background back.
        binding.b0.setOnTouchListener(View.OnTouchListener { v, event ->
            var tagObject = ""
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.background = resources.getDrawable(R.drawable.button_pressed)
                // Appends only while fewer than 14 characters are held. At the cap the key still
                // shows the pressed background but adds nothing.
                if (numberlengthcheck()) {

                    number = stringbuilder.append("0").toString()
                    tagObject = number
                    enterNums(tagObject)
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                v.background = resources.getDrawable(R.drawable.button_back)
            } else {
                v.background = resources.getDrawable(R.drawable.button_back)
            }

            // Unlike the other keys, returning false leaves the event to the view's own handling.
            // That is what lets the long-click listener below fire on this key.
            false
        }
        )
        // ACTION_DOWN has already appended "0", so this swaps that last character for "+". For
        // example, "12" becomes "120" on press and then "12+" when held.
        binding.b0.setOnLongClickListener(View.OnLongClickListener {


            // Do on LongClick
            if (numberlengthcheck()) {

                // The builder is not empty here because the ACTION_DOWN append came first, so
                // length - 1 is a valid index.
                number = stringbuilder.replace(stringbuilder.length - 1, stringbuilder.length, "+").toString()

                enterNums(number)
                return@OnLongClickListener true
            }
            true
        })
        binding.b1.setOnTouchListener(View.OnTouchListener { v, event ->
            var tagObject = ""
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.background = resources.getDrawable(R.drawable.button_pressed)
                if (numberlengthcheck()) {

                    number = stringbuilder.append("1").toString()
                    tagObject = number

                    enterNums(tagObject)
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                v.background = resources.getDrawable(R.drawable.button_back)
            } else {
                v.background = resources.getDrawable(R.drawable.button_back)
            }

            // Returning true consumes the touch, so the view's own click and long-click handling
            // does not run for this key, and likewise for the keys below.
            true
        }
        )
        binding.b2.setOnTouchListener(View.OnTouchListener { v, event ->
            var tagObject = ""
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.background = resources.getDrawable(R.drawable.button_pressed)
                if (numberlengthcheck()) {

                    number = stringbuilder.append("2").toString()
                    tagObject = number

                    enterNums(tagObject)
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                v.background = resources.getDrawable(R.drawable.button_back)
            } else {
                v.background = resources.getDrawable(R.drawable.button_back)
            }

            true
        }
        )
        binding.b3.setOnTouchListener(View.OnTouchListener { v, event ->
            var tagObject = ""
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.background = resources.getDrawable(R.drawable.button_pressed)
                if (numberlengthcheck()) {

                    number = stringbuilder.append("3").toString()
                    tagObject = number

                    enterNums(tagObject)
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                v.background = resources.getDrawable(R.drawable.button_back)
            } else {
                v.background = resources.getDrawable(R.drawable.button_back)
            }

            true
        }
        )
        binding.b4.setOnTouchListener(View.OnTouchListener { v, event ->
            var tagObject = ""
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.background = resources.getDrawable(R.drawable.button_pressed)
                if (numberlengthcheck()) {
                    number = stringbuilder.append("4").toString()
                    tagObject = number

                    enterNums(tagObject)
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                v.background = resources.getDrawable(R.drawable.button_back)
            } else {
                v.background = resources.getDrawable(R.drawable.button_back)
            }

            true
        }
        )
        binding.b5.setOnTouchListener(View.OnTouchListener { v, event ->
            var tagObject = ""
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.background = resources.getDrawable(R.drawable.button_pressed)
                if (numberlengthcheck()) {

                    number = stringbuilder.append("5").toString()
                    tagObject = number

                    enterNums(tagObject)
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                v.background = resources.getDrawable(R.drawable.button_back)
            } else {
                v.background = resources.getDrawable(R.drawable.button_back)
            }

            true
        }
        )
        binding.b6.setOnTouchListener(View.OnTouchListener { v, event ->
            var tagObject = ""
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.background = resources.getDrawable(R.drawable.button_pressed)
                if (numberlengthcheck()) {

                    number = stringbuilder.append("6").toString()
                    tagObject = number

                    enterNums(tagObject)
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                v.background = resources.getDrawable(R.drawable.button_back)
            } else {
                v.background = resources.getDrawable(R.drawable.button_back)
            }

            true
        }
        )
        binding.b7.setOnTouchListener(View.OnTouchListener { v, event ->
            var tagObject = ""
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.background = resources.getDrawable(R.drawable.button_pressed)
                if (numberlengthcheck()) {

                    number = stringbuilder.append("7").toString()
                    tagObject = number

                    enterNums(tagObject)
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                v.background = resources.getDrawable(R.drawable.button_back)
            } else {
                v.background = resources.getDrawable(R.drawable.button_back)
            }

            true
        }
        )
        binding.b8.setOnTouchListener(View.OnTouchListener { v, event ->
            var tagObject = ""
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.background = resources.getDrawable(R.drawable.button_pressed)
                if (numberlengthcheck()) {

                    number = stringbuilder.append("8").toString()
                    tagObject = number

                    enterNums(tagObject)
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                v.background = resources.getDrawable(R.drawable.button_back)
            } else {
                v.background = resources.getDrawable(R.drawable.button_back)
            }

            true
        }
        )
        binding.b9.setOnTouchListener(View.OnTouchListener { v, event ->
            var tagObject = ""
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.background = resources.getDrawable(R.drawable.button_pressed)
                if (numberlengthcheck()) {

                    number = stringbuilder.append("9").toString()
                    tagObject = number

                    enterNums(tagObject)
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                v.background = resources.getDrawable(R.drawable.button_back)
            } else {
                v.background = resources.getDrawable(R.drawable.button_back)
            }

            true
        }
        )
        // Star and hash take the same path as the digits. A number that opens with "*" and closes
        // with "#" is later sent as USSD by the call key.
        binding.bstar.setOnTouchListener(View.OnTouchListener { v, event ->
            var tagObject = ""
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.background = resources.getDrawable(R.drawable.button_pressed)
                if (numberlengthcheck()) {


                    number = stringbuilder.append("*").toString()
                    tagObject = number
                    enterNums(tagObject)
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                v.background = resources.getDrawable(R.drawable.button_back)
            } else {
                v.background = resources.getDrawable(R.drawable.button_back)
            }

            true
        }
        )
        binding.bhash.setOnTouchListener(View.OnTouchListener { v, event ->
            var tagObject = ""
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.background = resources.getDrawable(R.drawable.button_pressed)
                if (numberlengthcheck()) {

                    number = stringbuilder.append("#").toString()
                    tagObject = number

                    enterNums(tagObject)
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                v.background = resources.getDrawable(R.drawable.button_back)
            } else {
                v.background = resources.getDrawable(R.drawable.button_back)
            }

            true
        }
        )

        // A tap removes only the last character; the long press below clears the whole number.
        binding.cancelbtn.setOnClickListener { view ->
            remChars()

        }
        // Clears the builder, number and display together, and hides both controls with GONE,
        // which also frees their layout space. remChars uses INVISIBLE instead.
        binding.cancelbtn.setOnLongClickListener(View.OnLongClickListener {
            stringbuilder.replace(0,stringbuilder.length,"")
            number = ""

            binding.numberTextview.text = ""
            binding.addNumText.visibility = View.GONE
            binding.cancelbtn.visibility = View.INVISIBLE
            return@OnLongClickListener true
        })
        binding.callbtn.setOnClickListener { view ->
            if (stringbuilder.length > 0) {
                // "*#" alone passes this test. A lone "*" or "#" does not, and goes down the call
                // path instead.
                if (number.startsWith("*") && number.endsWith("#")) {
                    var ussdCheck = Utilities.UssdNumberExecution(fragcontext, number)
                    ussdCheck.callUssdNum()
                } else {
                    // Passes the builder text, which equals number. The meaning of the seven
                    // booleans is set by LaunchCallingActivity.
                    var launchCall = Utilities.LaunchCallingActivity(fragcontext, stringbuilder.toString())
                    launchCall.launchActivity(
                        true,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false
                    )
                }
            }
        }
        binding.addNumText.setOnClickListener{
            // SHOW_OR_CREATE_CONTACT with a tel: URI lets the contacts app show a matching contact
            // or offer to create one. The extra below fills in the company field with a fixed
            // string.
            val i = Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, ContactsContract.Contacts.CONTENT_URI)
            i.setData(Uri.parse("tel:"+number))
            //Optionals
            i.putExtra(ContactsContract.Intents.Insert.COMPANY, "Emergency USA")
            // startActivity throws ActivityNotFoundException when no installed app handles this
            // intent.
            startActivity(i)


        }

    }

    /**
     * Gate for every key press. Below 14 characters it makes cancel and add-number visible and
     * returns true. At 14 or more it returns false and leaves visibility unchanged.
     */
    private fun numberlengthcheck(): Boolean {
        if (stringbuilder.length < 14) {
            if (stringbuilder.length >= 0) {
                binding.cancelbtn.visibility = View.VISIBLE
                binding.addNumText.visibility = View.VISIBLE
            } else {
                binding.cancelbtn.visibility = View.INVISIBLE
                Log.d("chks", "numberlengthcheck: ")
                binding.addNumText.visibility = View.INVISIBLE
            }
            return true
        }
        return false
    }

    /**
     * Adds the new snapshot, then walks the whole list, setting the text each time. The loop ends
     * on the newest entry, so the full current number is shown: after pressing 1 and then 2, the
     * list is ["1","12"] and "12" is displayed.
     */
    private fun enterNums(tagObject: String) {
        numberchar.add(tagObject)
        for (number in numberchar) {
            binding.numberTextview.text = number
        }
    }

    /**
     * Deletes the last character and updates the display and number to match. On an empty builder
     * this step changes nothing.
     */
    private fun remChars() {
        if (stringbuilder.length > 0) {
            stringbuilder.deleteCharAt(stringbuilder.length - 1)
            binding.numberTextview.text = stringbuilder
            number = stringbuilder.toString()
        }

        // Once the builder is empty, both controls become INVISIBLE, which keeps their layout
        // space, unlike the GONE used by the long-press clear.
        val check = stringbuilder.toString()
        if (check.isEmpty()) {
            binding.cancelbtn.visibility = View.INVISIBLE
            binding.addNumText.visibility = View.INVISIBLE
        }


    }


}
