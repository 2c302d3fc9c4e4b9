// Stand-in for Google Mobile Ads: the activity that would host a full-screen ad. The stand-in never
// starts it; the app only tests activities against this type.
package com.google.android.gms.ads

import android.app.Activity

class AdActivity : Activity()
