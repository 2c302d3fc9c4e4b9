/*
 * Shows a subscription paywall backed by the billing client. On creation it starts an asynchronous
 * lookup of an existing subscription purchase token and fetches product details through
 * BillingClientHelper. When the details arrive, updateUI sorts the first product's offers into
 * one-, three- and twelve-month slots by base plan id, shows their prices and wires up card
 * selection. The subscribe button hands the selected offer and its index to proceedToPremium,
 * which picks an upgrade or a fresh purchase depending on whether a previous token was recorded.
 * Close, back and the ads option all leave the screen, opening MainActivity first when the caller
 * was not the main screen.
 */
package com.example.ioscallscreenapplication.Billings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams
import com.bumptech.glide.Glide
import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.activities.MainActivity
import com.example.ioscallscreenapplication.databinding.ActivitySubscriptionNewBinding

class SubscriptionActivity : AppCompatActivity() {
    /**
     * Filled by the product details callback and only element 0 is ever read; while it is empty,
     * proceedToPremium and updateUI do nothing.
     */
    private val arrayList = arrayListOf<ProductDetails>()
    /**
     * The three plan slots are assigned only inside updateUI's base plan matching, so each must be
     * matched there before its price or selection is read.
     */
    private lateinit var threeMonthPlan : ProductDetails.SubscriptionOfferDetails
    private lateinit var oneMonthPlan : ProductDetails.SubscriptionOfferDetails
    private lateinit var twelveMonthPlan : ProductDetails.SubscriptionOfferDetails
    /**
     * Stays null until updateUI sets the default, and the subscribe button refuses to proceed
     * while it is null.
     */
    private var planSelected : ProductDetails.SubscriptionOfferDetails? = null
    /**
     * Index passed with planSelected to the helper; 0, 1 and 2 follow the first, second and third
     * price cards, and updateUI resets it to 0 before any card can be tapped.
     */
    private var positionSelected =1
    private lateinit var binding: ActivitySubscriptionNewBinding
    /**
     * Caller tag from the launching intent; any value other than "main" makes every exit open
     * MainActivity before finishing.
     */
    private var fromactivity = "main"

    companion object{
        val TAG = "SubscriptionActivity"
        /**
         * Used as the intent extra key, not as a value; the builder writes and onCreate reads
         * under this same key, so both stay in step if it changes.
         */
        var fromActivity = "splash"
        /**
         * For example, passing "splash" makes the exits route to MainActivity, while "main" makes
         * them just finish.
         */
        fun getIntentForSubscriptionActivity(context: Context,fromActivityVal: String) : Intent{
            return Intent(context, SubscriptionActivity::class.java).putExtra(fromActivity,fromActivityVal)
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.black)

        // Hiding the action bar is best effort; any exception is swallowed so layout setup
        // continues.
        try {
            supportActionBar?.hide()
        }catch (e:Exception){}
         // Missing extras or a missing key both fall back to "main", so a bare launch closes
         // without opening MainActivity.
         fromactivity = intent.extras?.getString(fromActivity,"main") ?: "main"
        // The token lookup starts before the product query; both are asynchronous, so a subscribe
        // tap before the purchase reply arrives takes the fresh purchase path.
        getPreviousPurchaseToken()
        getProductDetailsList()
       // Opens the payments privacy notice in a browser; if no app handles ACTION_VIEW, a long
       // toast is shown instead.
       binding.tvPP2.setOnClickListener {
           try{
               startActivity(
                   Intent(
                       Intent.ACTION_VIEW,
                       Uri.parse("https://payments.google.com/payments/apis-secure/u/0/get_legal_document?ldo=0&ldt=privacynotice&ldl=en_GB")
                   )
               )
           }catch (e: ActivityNotFoundException){
               Toast.makeText(applicationContext, "No application can handle this request. Please install a webbrowser",  Toast.LENGTH_LONG).show()
           }
       }
        // Same browser pattern for the buyer terms of service.
        binding.tvPP4.setOnClickListener {
            try{
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://payments.google.com/payments/apis-secure/u/0/get_legal_document?ldl=en_GB&ldo=0&ldt=buyertos")
                    )
                )
            }catch (e: ActivityNotFoundException){
                Toast.makeText(applicationContext, "No application can handle this request. Please install a webbrowser",  Toast.LENGTH_LONG).show()
            }
        }

        // All three ticks start unchecked until updateUI marks the first plan.
        Glide.with(applicationContext).load(R.drawable.ic_icon_unchecked_white).into(binding.ivSelectedOne)
        Glide.with(applicationContext).load(R.drawable.ic_icon_unchecked_white).into(binding.ivSelectedTwo)
        Glide.with(applicationContext).load(R.drawable.ic_icon_unchecked_white).into(binding.ivSelectedThree)

        // Leaving without subscribing follows the same routing as the close icon and the back
        // press.
        binding.tvWithAds.setOnClickListener {
            if (fromactivity != "main"){
                startActivity(Intent(applicationContext,MainActivity::class.java))
            }
            finish()
        }

        binding.ivClose.setOnClickListener {
            if (fromactivity != "main"){
                startActivity(Intent(applicationContext,MainActivity::class.java))
            }
            finish()
        }

    }

    /**
     * Details arrive on a callback, so the list is appended there and updateUI is posted to the
     * main thread; on failure only a connectivity toast is shown and updateUI never runs.
     */
    private fun getProductDetailsList() {
        BillingClientHelper.getProductDetails(this,object : ProductDetailsListener{
            override fun onSuccess(mList: MutableList<ProductDetails>) {
                // addAll appends, so a repeated success keeps the earlier entries at the front and
                // index 0 unchanged.
                arrayList.addAll(mList)
                runOnUiThread {
                    updateUI()
                }
            }

            override fun onFailed(onError: String) {
                runOnUiThread {
                    Toast.makeText(
                        applicationContext,
                        "Please Check your internet connection and try again",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        })
    }

    /**
     * Works only on the first product, and an empty list makes the tap do nothing. With a recorded
     * previous token, the chosen offer token and the old purchase token go to the upgrade call;
     * otherwise the purchase flow gets just the product and position.
     */
    private fun proceedToPremium(position: Int,plan : ProductDetails.SubscriptionOfferDetails) {
        Log.e(TAG, "proceedToPremium: "+arrayList.size )
        if (arrayList.size > 0){
            if (BillingClientHelper.previousPurchaseToken != ""){
                BillingClientHelper.upgradeSubscriptionSelf(this,arrayList[0],position,plan.offerToken,BillingClientHelper.previousPurchaseToken)
            }else{
                BillingClientHelper.launchPurchaseFlow(this,arrayList[0],position)
            }
        }
    }

    /**
     * Expects the first product's offer list to hold at least three offers covering the monthly,
     * quarterly and yearly base plan ids, because all three slots are read for prices below.
     */
    private fun updateUI() {
        if (arrayList.size > 0) {




            binding.tvSubscribeNow.visibility = View.VISIBLE
            // planSelected is checked at tap time, so the tap sees whichever card was chosen last.
            binding.tvSubscribeNow.setOnClickListener {

                if (planSelected !=null) {
                    planSelected?.let { plan -> proceedToPremium(positionSelected, plan) }
                }else{
                    Toast.makeText(applicationContext, "Please select a plan ",Toast.LENGTH_SHORT).show()
                }

            }
            // Assign each of the first three offers to its plan slot by base plan id
            when(arrayList[0].subscriptionOfferDetails!![0].basePlanId){
                "idialer-monthly" ->{
                    oneMonthPlan = arrayList[0].subscriptionOfferDetails!![0]
                    Log.e(TAG, "Robin 0-0: "+oneMonthPlan.offerToken )
                }

                "idialer-quaterly" ->{
                    threeMonthPlan = arrayList[0].subscriptionOfferDetails!![0]
                    Log.e(TAG, "Robin 0-1: "+threeMonthPlan.offerToken )
                }

                "idialer-yearly" ->{
                    twelveMonthPlan = arrayList[0].subscriptionOfferDetails!![0]
                    Log.e(TAG, "Robin 0-2: "+twelveMonthPlan.offerToken )
                }

                else ->{
                    Log.e(TAG, "Robin 0-3: "+twelveMonthPlan.offerToken )
                }
            }
            // The second offer is matched the same way; each offer fills the slot its id names, so
            // list order does not matter, e.g. offers in yearly, monthly, quarterly order fill
            // slots three, one, two.
            when(arrayList[0].subscriptionOfferDetails!![1].basePlanId){
                "idialer-monthly" ->{
                    oneMonthPlan = arrayList[0].subscriptionOfferDetails!![1]
                    Log.e(TAG, "Robin 1-0: "+oneMonthPlan.offerToken )
                }

                "idialer-quaterly" ->{
                    threeMonthPlan = arrayList[0].subscriptionOfferDetails!![1]
                    Log.e(TAG, "Robin 1-1: "+threeMonthPlan.offerToken )
                }

                "idialer-yearly" ->{
                    twelveMonthPlan = arrayList[0].subscriptionOfferDetails!![1]
                    Log.e(TAG, "Robin 1-2: "+twelveMonthPlan.offerToken )
                }

                else ->{
                    Log.e(TAG, "Robin 1-3: "+twelveMonthPlan.offerToken )
                }
            }


            // Only offers 0 to 2 are examined, so any fourth offer is ignored.
            when(arrayList[0].subscriptionOfferDetails!![2].basePlanId){
                "idialer-monthly" ->{
                    oneMonthPlan = arrayList[0].subscriptionOfferDetails!![2]
                    Log.e(TAG, "Robin 2-0: "+oneMonthPlan.offerToken )
                }

                "idialer-quaterly" ->{
                    threeMonthPlan = arrayList[0].subscriptionOfferDetails!![2]
                    Log.e(TAG, "Robin 2-1: "+threeMonthPlan.offerToken )
                }

                "idialer-yearly" ->{
                    twelveMonthPlan = arrayList[0].subscriptionOfferDetails!![2]
                    Log.e(TAG, "Robin 2-2: "+twelveMonthPlan.offerToken )
                }

                else ->{
                    Log.e(TAG, "Robin 2-3: "+twelveMonthPlan.offerToken )
                }
            }



            // Each price shown is the formatted price of the first pricing phase in that offer's
            // list.
            val oneMonthPrice = oneMonthPlan.pricingPhases.pricingPhaseList[0].formattedPrice
            val threeMonthPrice = threeMonthPlan.pricingPhases.pricingPhaseList[0].formattedPrice
            val twelveMonthPrice = twelveMonthPlan.pricingPhases.pricingPhaseList[0].formattedPrice

            Log.e(TAG, "updateUI: "+arrayList[0].toString() )

            binding.tvPriceFirst.text = oneMonthPrice
            binding.tvPriceSecond.text = threeMonthPrice
            binding.tvPriceThird.text = twelveMonthPrice
            Log.e(TAG, "updateUI: " )

            // The default selection is the one-month card, matched by planSelected and
            // positionSelected below so the highlighted card and the purchased plan agree.
            Glide.with(applicationContext).load(R.drawable.ic_icon_checked_white).into(binding.ivSelectedOne)
            Glide.with(applicationContext).load(R.drawable.ic_icon_unchecked_white).into(binding.ivSelectedTwo)
            Glide.with(applicationContext).load(R.drawable.ic_icon_unchecked_white).into(binding.ivSelectedThree)
            binding.cardFirstPrice.setBackgroundResource(R.drawable.subs_slect)
            binding.cardSecondPrice.setBackgroundResource(R.drawable.subs_unslect)
            binding.cardThirdPrice.setBackgroundResource(R.drawable.subs_unslect)


            planSelected = oneMonthPlan
            positionSelected = 0



            // Each card listener sets one checked tick and one selected background, clears the
            // other two, then stores its slot's offer and index: first card one month at 0, second
            // three months at 1, third twelve months at 2.
            binding.cardFirstPrice.setOnClickListener {
                Glide.with(applicationContext).load(R.drawable.ic_icon_checked_white).into(binding.ivSelectedOne)
                Glide.with(applicationContext).load(R.drawable.ic_icon_unchecked_white).into(binding.ivSelectedTwo)
                Glide.with(applicationContext).load(R.drawable.ic_icon_unchecked_white).into(binding.ivSelectedThree)
                binding.cardFirstPrice.setBackgroundResource(R.drawable.subs_slect)
                binding.cardSecondPrice.setBackgroundResource(R.drawable.subs_unslect)
                binding.cardThirdPrice.setBackgroundResource(R.drawable.subs_unslect)


                planSelected = oneMonthPlan
                positionSelected = 0
            }

            binding.cardSecondPrice.setOnClickListener {
                Glide.with(applicationContext).load(R.drawable.ic_icon_checked_white).into(binding.ivSelectedTwo)
                Glide.with(applicationContext).load(R.drawable.ic_icon_unchecked_white).into(binding.ivSelectedOne)
                Glide.with(applicationContext).load(R.drawable.ic_icon_unchecked_white).into(binding.ivSelectedThree)
                binding.cardFirstPrice.setBackgroundResource(R.drawable.subs_unslect)
                binding.cardSecondPrice.setBackgroundResource(R.drawable.subs_slect)
                binding.cardThirdPrice.setBackgroundResource(R.drawable.subs_unslect)

                planSelected = threeMonthPlan
                positionSelected = 1
            }
            binding.cardThirdPrice.setOnClickListener {
                Glide.with(applicationContext).load(R.drawable.ic_icon_checked_white).into(binding.ivSelectedThree)
                Glide.with(applicationContext).load(R.drawable.ic_icon_unchecked_white).into(binding.ivSelectedTwo)
                Glide.with(applicationContext).load(R.drawable.ic_icon_unchecked_white).into(binding.ivSelectedOne)
                binding.cardFirstPrice.setBackgroundResource(R.drawable.subs_unslect)
                binding.cardSecondPrice.setBackgroundResource(R.drawable.subs_unslect)
                binding.cardThirdPrice.setBackgroundResource(R.drawable.subs_slect)

                planSelected = twelveMonthPlan
                positionSelected = 2
            }

        }
    }

    /**
     * Back follows the close icon's routing, so a caller other than main lands on MainActivity.
     */
    override fun onBackPressed() {
        if (fromactivity != "main"){
            startActivity(Intent(applicationContext,MainActivity::class.java))
        }
        finish()
    }

    /**
     * Queries owned subscriptions through the shared billing client and stores a token in
     * BillingClientHelper for proceedToPremium to read; with no purchases the stored token is left
     * as it was.
     */
    private fun getPreviousPurchaseToken(){
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
        queryPurchasesParams.setProductType(BillingClient.ProductType.SUBS)
        val params = queryPurchasesParams.build()
        BillingClientHelper.getBillingClient(applicationContext).queryPurchasesAsync(
            params,object : PurchasesResponseListener {
                override fun onQueryPurchasesResponse(p0: BillingResult, list: MutableList<Purchase>) {
                    if (list.size > 0) {
                        // Only the first purchase is used, so with several subscriptions the
                        // upgrade targets whichever one the billing client lists first.
                        BillingClientHelper.previousPurchaseToken = list[0].purchaseToken
                    }
                }
            }
        )
    }

}
