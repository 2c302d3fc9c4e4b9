/*
 * Shows a two-column grid of wallpapers listed from Amplify Storage, and sends each tap to a
 * subscription screen, WallpaperActivity or WallpaperApplyActivity. onCreate empties the local
 * list and AwsUtils.allWallpaper, then lists storage items. On an IO coroutine it passes each
 * thumbnail key to AwsUtils.saveWallpaperModel, whose callback appends the model on the UI thread
 * and refreshes the adapter. Screens opened through applyWallpaperResultLauncher report back a
 * position, which sets isSelected in both lists and triggers a redraw of that cell. The loading
 * and no-internet dialogs are kept in fields so later calls can close them.
 */
package com.example.ioscallscreenapplication.activities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageException
import com.amplifyframework.storage.result.StorageListResult
import com.bumptech.glide.Glide
import com.example.ioscallscreenapplication.Billings.BillingClientHelper
import com.example.ioscallscreenapplication.Billings.SubscriptionActivity
import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.aws.AwsUtils
import com.example.ioscallscreenapplication.aws.WallpaperAdapter
import com.example.ioscallscreenapplication.aws.WallpaperModel
import com.example.ioscallscreenapplication.databinding.ActivityWallpaperMainBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallpaperMainActivity : AppCompatActivity() {
    companion object {
    /**
     * Builds a plain intent for this screen with no extras.
     */
    fun getIntentForWallpaperMainActivity(context: Context): Intent{
        return Intent(context, WallpaperMainActivity::class.java)
    }
        private const val TAG = "MyAmplifyApp"
    }
    lateinit var binding : ActivityWallpaperMainBinding
    lateinit var wallpaperAdapter : WallpaperAdapter
    /**
     * The adapter is given this same list object, so entries added here appear after a notify
     * call. Its indices are the positions the adapter reports, sends to child screens and gets
     * back in results.
     */
    var allWallpapers : ArrayList<WallpaperModel> = arrayListOf<WallpaperModel>()
    private val url = "https://wallpapers.example/public/altai.jpg"

    // Marks a wallpaper as applied and refreshes its cell when it comes back downloaded
    var applyWallpaperResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // A missing intent or missing extra reads as false, so a result without "isDownload"
            // changes nothing.
            val isDownload = data?.extras?.getBoolean("isDownload", false) ?: false
            if (isDownload){
                // An absent position falls back to 0. For example, a result with position 3 and
                // isApplied true marks index 3 in both lists.
                val position = data?.extras?.getInt("position", 0) ?: 0
                val isApplied = data?.extras?.getBoolean("isApplied", false) ?: false
                if(isApplied){
                    // Both lists are indexed by the same position, so this relies on them holding
                    // the same entries in the same order.
                    AwsUtils.allWallpaper[position].isSelected = true
                    allWallpapers[position].isSelected = true
                    runOnUiThread {
                        wallpaperAdapter.notifyDataSetChanged()
                    }
                }
                // Runs whether or not the wallpaper was applied, so a download alone still redraws
                // its cell once the file exists.
                checkData(position)
            }
        }
    }
    private var internetDialog: Dialog? = null
    private var loadingDialog: Dialog? = null
    // Cancelled at destroy, so a listing still under way no longer holds this activity.
    private val listScope = CoroutineScope(Dispatchers.IO)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallpaperMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        binding.rvWallpaper.layoutManager = GridLayoutManager(applicationContext,2)
        val wallpaperClickInterface = object : WallpaperAdapter.WallpaperClickInterface {
            override fun onItemClick(position: Int) {
                // Whether this path exists on disk decides which screen opens below.
                val file = File(allWallpapers[position].path)
                val exists = file.exists()
                Log.e(TAG, "onItemClick file exists: $exists")
                // Premium entries need an active subscription. The subscription screen is started
                // without the result launcher, so it reports nothing back here.
                if(allWallpapers[position].isPremium && !BillingClientHelper.isSubscribed()){
                    Toast.makeText(applicationContext, "This wallpaper is premium, Please enable subscription", Toast.LENGTH_SHORT).show()
                    startActivity(
                        SubscriptionActivity.getIntentForSubscriptionActivity(
                            applicationContext,
                            fromActivityVal = "main"
                        )
                    )
                }else{
                    // A file not yet on disk goes to WallpaperActivity, and an existing one goes
                    // straight to WallpaperApplyActivity. Both receive only the position.
                    if(!exists){
                        applyWallpaperResultLauncher.launch(
                            WallpaperActivity.getWallpaperActivityIntent(
                                applicationContext,
                                position
                            )
                        )
                    }else{
                        applyWallpaperResultLauncher.launch(
                            WallpaperApplyActivity.getIntentForWallpaperApplyActivity(
                                applicationContext,
                                position
                            )
                        )
                    }
                }
            }
        }
        wallpaperAdapter = WallpaperAdapter(applicationContext, allWallpapers, wallpaperClickInterface)
        binding.rvWallpaper.adapter = wallpaperAdapter
        // Captured so the listeners and callbacks below can reach the activity rather than the
        // anonymous objects they sit in.
        val activity = this
        binding.backBtn.setOnClickListener {
            activity.onBackPressed()
        }
        Log.e(TAG, "onCreate: ")
        try {
            showLoadingDialog()
            // Both lists are emptied before the new listing starts, so entries from an earlier
            // listing are not kept alongside the new ones.
            allWallpapers.clear()
            AwsUtils.allWallpaper.clear()
            Amplify.Storage.list(
                "",
                { result: StorageListResult ->
                    listScope.launch {
                        Log.e(TAG, "onCreate: ${result.items.size}")
                        for (item in result.items) {
                            // Only named thumbnail entries become wallpapers
                            if(item.key.contains("thumbnails")
                                &&
                                AwsUtils.getNameFromKey(item.key) != ""){
                                Log.e(TAG, "Item: " + item)
                                AwsUtils.saveWallpaperModel(applicationContext,item.key, object : AwsUtils.SavedListener{
                                    override fun onSaved(wallpaperModel: WallpaperModel) {
                                        // The shared list is changed only on the UI thread, the
                                        // same thread on which the adapter reads it.
                                        activity.runOnUiThread {
                                            allWallpapers.add(wallpaperModel)
                                            activity.wallpaperAdapter.notifyDataSetChanged()
                                        }
                                    }

                                })
                            }
                        }
                        // The loading dialog is closed on the main thread after every matching key
                        // has been handed to saveWallpaperModel.
                        withContext(Dispatchers.Main){
                            dismissLoadingDialog()
                        }
                    }
                }
            ) { error ->
                Log.e(TAG, "onCreate: $error")
                // This error path goes through a helper that posts to the UI thread, so the
                // dialogs are touched on the UI thread whatever thread calls back.
                dismissLoadingDialogAndShowInternetDialog()
            }
        } catch (error: StorageException) {
            dismissLoadingDialogAndShowInternetDialog()
            Log.e(TAG, "List failure", error)
        }catch (ex : Exception){
            dismissLoadingDialogAndShowInternetDialog()
            Log.e(TAG, "onCreate: " )
        }
    }

    /**
     * The loading dialog is closed before the no-internet dialog opens, and both steps run in one
     * UI-thread block.
     */
    private fun dismissLoadingDialogAndShowInternetDialog() {
        val activity=this
        activity.runOnUiThread{
            activity.dismissLoadingDialog()
            activity.showInternetDialog()
        }

    }

    private fun showInternetDialog() {
        // Each call builds a new dialog and replaces the field, so dismissInternetDialog only
        // reaches the latest one.
        internetDialog = Dialog(this)
        internetDialog?.setCancelable(false)
        internetDialog?.setContentView(R.layout.dialog_internet)
        val imageView = internetDialog?.findViewById<ImageView>(R.id.ivAnim)!!
        // The animation is not loaded while the activity is finishing, but the dialog is still
        // shown.
        if(!isFinishing){
            Glide.with(this)
                .load(R.raw.anim_no_internet)
                .into(imageView)
        }
        internetDialog?.window!!.setBackgroundDrawableResource(R.drawable.dialog_back)
        internetDialog?.setCanceledOnTouchOutside(false)
        internetDialog?.setCancelable(true)
        internetDialog?.show()
    }
    private fun dismissInternetDialog() {
        internetDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }
    private fun showLoadingDialog(){
        // Any dialog already in the field is closed before the field is overwritten, so it is not
        // left on screen without a reference.
        dismissLoadingDialog()
        loadingDialog = Dialog(this)
        loadingDialog?.setCancelable(false)
        loadingDialog?.setContentView(R.layout.dialog_loading)
        val imageView = loadingDialog?.findViewById<ImageView>(R.id.ivAnim)!!
        if(!isFinishing){
            Glide.with(this)
                .load(R.raw.anim_download)
                .into(imageView)
        }
        loadingDialog?.window!!.setBackgroundDrawableResource(R.drawable.dialog_back)
        // The user can close the loading dialog by back press or an outside tap while items are
        // still being added.
        loadingDialog?.setCanceledOnTouchOutside(true)
        loadingDialog?.setCancelable(true)
        loadingDialog?.show()
    }
    fun dismissLoadingDialog() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        listScope.cancel()
        // A loading dialog that is still showing is closed here, so it does not outlive the
        // activity.
        dismissLoadingDialog()
    }
    /**
     * Redraws a single cell, and only if the wallpaper's file now exists. If the file is still
     * missing, the cell is left as it was.
     */
    private fun checkData(position: Int) {
        val file = File(allWallpapers[position].path)
        if (file.exists()) {
            wallpaperAdapter.notifyItemChanged(position)
        }
    }
}
