/*
 * Walks the user through becoming the default phone app and granting overlay, notification and
 * runtime contact and call-log permissions, then finishes with RESULT_OK. A tap on the set-default
 * button checks the requirements in a fixed order (default dialer, overlay, notification, runtime)
 * and opens the system screen for the first one that is missing. Results come back through
 * onActivityResult, which continues the chain from the next step. The cached TelecomManager and
 * the static isPermissionGiven flag link the click path and the result path, and each success path
 * sets the flag, sets RESULT_OK and finishes. A return from notification settings does not move
 * the chain forward, so the user has to tap again.
 */
package com.example.ioscallscreenapplication.activities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telecom.TelecomManager
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.databinding.ActivityPermissionBinding
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import java.util.ArrayList

class PermissionActivity : AppCompatActivity() {
    private val TAG = javaClass.simpleName
    lateinit var viewBinding: ActivityPermissionBinding
    /**
     * Set in onCreate and read by the click handler and onActivityResult to check whether this
     * package is already the default dialer. Because it is lateinit, nothing may read it before
     * onCreate has run.
     */
    lateinit var telecomManager: TelecomManager
    /**
     * Request code for the overlay settings screen. onActivityResult matches it to go on to the
     * notification step and the final checks.
     */
    val REQUEST_CODE_OVERLAY_PERMISSION = 1



    companion object{
        /**
         * Process-wide flag that every success path in this class sets to true just before
         * RESULT_OK. Nothing in this class sets it back to false.
         */
        var isPermissionGiven = false
    }






    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Glide is given the application context, so this background load is tied to the
        // application's lifecycle rather than this activity's.
        Glide.with(applicationContext).load(R.drawable.defaultdialerbackgroundimage)
            .into(viewBinding.imageView4);

        telecomManager = this.getSystemService(TELECOM_SERVICE) as TelecomManager

        viewBinding.setDefaultBtn.setOnClickListener {



            // Below P the runtime and settings permissions are checked first, and success needs the
            // dialer role too. There is no return, so the dialer chain below still runs on the same
            // tap.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                if (!appHavePermissions()) {
                    requestPermission()
                } else if (packageName == telecomManager.defaultDialerPackage) {
                    this.setResult(RESULT_OK)
                    finish()
                }
            }

            // From Q on, this chain launches the screen for the first missing requirement, in the
            // order default dialer, overlay, notification, runtime. Example on API 29 when the app
            // is not yet default: checkDefaultDialer asks RoleManager for the dialer role with
            // code 20, and the remaining steps wait for onActivityResult.
            if (packageName != telecomManager.defaultDialerPackage) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    checkDefaultDialer()
                } else {
                    defaultDialerRequest()
                }
            } else if (!isOverlayPermissionGranted()) {
                startActivityForResult(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName")
                    ),
                    REQUEST_CODE_OVERLAY_PERMISSION
                )
            } else if (!isNotificationPermissionGranted()) {
                requestNotificationPermission()
            } else if (!appHaveRuntimePermissions()) {
                requestPermission()
            }

            // Re-checks every requirement after the step above, so a tap on which nothing was
            // missing finishes at once. Example: on API 33 as default dialer with overlay granted
            // but notifications at IMPORTANCE_NONE, the chain opens notification settings, this
            // check fails, and the screen stays.
            if (
                packageName == telecomManager.defaultDialerPackage &&
                isOverlayPermissionGranted() &&
                isNotificationPermissionGranted() &&
                appHaveRuntimePermissions()
            ) {
                Log.e(TAG, "onCreate: permission ture")
                isPermissionGiven = true
                this.setResult(RESULT_OK)
                finish()
            }

        }




        }
            /**
             * Asks for READ_CALL_LOG, WRITE_CONTACTS and READ_CONTACTS through TedPermission. Once
             * all three are granted, the listener opens notification settings or the overlay
             * screen, whichever is missing first.
             */
            private fun requestPermission() {

        TedPermission.create()
            .setPermissionListener(object : PermissionListener {
                override fun onPermissionGranted() {



                    Log.e(
                        TAG,
                        "Notification permission : ${isNotificationPermissionGranted()}"
                    )
                    // Here notification settings come before overlay, while the click handler asks
                    // for overlay first. The overlay screen's result still lands in
                    // onActivityResult under REQUEST_CODE_OVERLAY_PERMISSION.
                    if (!isNotificationPermissionGranted()) {
                        requestNotificationPermission()
                    } else if (!isOverlayPermissionGranted()) {
                        startActivityForResult(
                            Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse(
                                    "package:$packageName"
                                )
                            ),
                            REQUEST_CODE_OVERLAY_PERMISSION
                        )
                    }else if (!isNotificationPermissionGranted()) {
                        requestNotificationPermission()
                    }

                }

                override fun onPermissionDenied(deniedPermissions: MutableList<String>) {

                }

            })
            .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
            .setPermissions(Manifest.permission.READ_CALL_LOG , Manifest.permission.WRITE_CONTACTS ,  Manifest.permission.READ_CONTACTS)
            .check()




    }




    /**
     * Returns false at the first entry of SplashAndPermission.permissions that is not granted and
     * true when all are, so an empty list counts as granted.
     */
    private fun appHaveRuntimePermissions(

        ): Boolean {
            for (permission in SplashAndPermission.permissions) {
                if (ActivityCompat.checkSelfPermission(applicationContext, permission) != PackageManager.PERMISSION_GRANTED) {
                    Log.e(TAG, "appHavePermissions: \$permission")
                    return false
                }
            }

            return true
        }



    /**
     * Like appHaveRuntimePermissions, but also requires notification and overlay access.
     */
    private fun appHavePermissions(
    ): Boolean {
        // Below P the click handler uses this combined check to decide whether to run
        // requestPermission. The first failing check returns false without evaluating the rest.
        for (permission in SplashAndPermission.permissions) {
            if (ActivityCompat.checkSelfPermission(applicationContext, permission) != PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG, "appHavePermissions: \$permission")
                return false
            }
        }

        if (!isNotificationPermissionGranted()) {
            return false
        }


        if (!isOverlayPermissionGranted()) {
            return false
        }

        return true
    }
    /**
     * Pre-Q route to becoming the default dialer: the system change-dialer screen, opened with
     * code 2223. Its result goes to checkSetDefaultDialerResult, the same as the role request.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun defaultDialerRequest() {
        val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
        intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, packageName)
        startActivityForResult(intent, 2223)
    }

    /**
     * Opens this app's notification settings with code 1212. onActivityResult takes no action for
     * that code, so the user must tap the button again to continue.
     */
    private fun requestNotificationPermission() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        startActivityForResult(intent, 1212)
    }


    /**
     * Below API 33 this always returns true. From API 33 on, only an app-wide notification
     * importance of IMPORTANCE_NONE counts as not granted.
     */
    private fun isNotificationPermissionGranted(): Boolean {
        var isNotificationGranted = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationManager: NotificationManager = getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            if (notificationManager.importance == NotificationManager.IMPORTANCE_NONE) isNotificationGranted =
                false
        }
        return isNotificationGranted
    }


    private fun isOverlayPermissionGranted(): Boolean {
        Log.e(TAG, "isOverlayPermissionGranted: overlay granted ")
        // Settings.canDrawOverlays reports whether this app may draw over other apps. The chains
        // open ACTION_MANAGE_OVERLAY_PERMISSION whenever this returns false.
        return Settings.canDrawOverlays(this)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only grantResults[0] decides the outcome. A grant finishes with RESULT_OK. A denial
        // shows an explanation dialog only when the system says a rationale for READ_CONTACTS
        // should be shown, and otherwise nothing happens.
        if (requestCode == 1111) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                Log.e(TAG, "onCreate: permission ture")
                isPermissionGiven = true
                this.setResult(RESULT_OK)
                finish()
            } else {
                // Permission denied
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.READ_CONTACTS
                    )
                ) {
                    // Explain to the user why the permission is needed
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle("Permission needed")
                        .setMessage("This permission is needed to access your contacts.")
                        .setPositiveButton("OK") { dialog, which ->
                            // Request permission again
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(Manifest.permission.READ_CONTACTS),
                                111
                            )
                        }
                        .setNegativeButton("Cancel") { dialog, which ->
                            // Dismiss the dialog
                            dialog.dismiss()
                        }
                        .create()
                        .show()
                }
            }
        }
    }

    /**
     * Same early-return check over a list the caller supplies. An empty list returns true.
     */
    private fun appHavePermissions(permissions: ArrayList<String>): Boolean {
        for (permission in permissions) {
            if (ActivityCompat.checkSelfPermission(
                    applicationContext,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.e(TAG, "appHavePermissions: \$permission")
                return false
            }
        }
        return true
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun checkDefaultDialer() {
        // Any exception is logged and swallowed, so a failed request leaves the screen unchanged.
        try {
            val telecomManager =
                getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            // Returns without launching anything if this package already holds the default dialer
            // role.
            if (packageName == telecomManager.defaultDialerPackage) {

                return
            }

            // set default dialer if android version is less than Q
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                intent.putExtra(
                    TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                    packageName
                )
                startActivity(intent)
            }

            // set default dialer if android version is Q or higher
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Requests ROLE_DIALER through RoleManager with code 20. onActivityResult sends
                // that result to checkSetDefaultDialerResult.
                val roleManager =
                    getSystemService(Context.ROLE_SERVICE) as RoleManager
                val intent =
                    roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
                startActivityForResult(intent, 20)
            }
        } catch (e: Exception) {
            Log.e("TAG", "checkDefaultDialer: Exception: $e")
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both dialer request codes, 20 and 2223, share the same follow-up. Code 1212 from
        // notification settings takes no action.
        if (requestCode == 20) {
            checkSetDefaultDialerResult(resultCode)
        } else if (requestCode == 1212) {
        } else if (requestCode == 2223) {
            checkSetDefaultDialerResult(resultCode)
        } else if (requestCode == REQUEST_CODE_OVERLAY_PERMISSION) {
            // Back from the overlay screen, notification access is requested next, before overlay
            // is checked again.
            if (!isNotificationPermissionGranted()) {
                requestNotificationPermission()
            } else if (isOverlayPermissionGranted()) {
                // A denied overlay keeps the screen. The caller gets RESULT_OK once every
                // requirement holds, else RESULT_CANCELED.
                if (packageName == telecomManager.defaultDialerPackage && appHaveRuntimePermissions()) {
                    isPermissionGiven = true
                    this.setResult(RESULT_OK)
                }
                finish()
            }
        }
    }


    @RequiresApi(Build.VERSION_CODES.M)
    private fun checkSetDefaultDialerResult(resultCode: Int) {
        // A cancelled or refused dialer request does nothing here, so the screen stays and the
        // user can tap again.
        if (resultCode == Activity.RESULT_OK) {
            // After the app becomes default dialer, overlay comes first, then notification.
            // Overlay's return continues in onActivityResult, but notification's does not.
            if (!isOverlayPermissionGranted()) {
                startActivityForResult(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName")
                    ),
                    REQUEST_CODE_OVERLAY_PERMISSION
                )
            } else if (!isNotificationPermissionGranted()) {
                requestNotificationPermission()
            } else {
                // All settings steps are satisfied here. The caller gets RESULT_OK once the
                // runtime permissions hold too, else RESULT_CANCELED.
                if (appHaveRuntimePermissions()) {
                    isPermissionGiven = true
                    this.setResult(RESULT_OK)
                }
                finish()
            }
        }
    }
}
