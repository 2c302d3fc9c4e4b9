// Stand-in for Google Mobile Ads: an ad request that carries nothing; no ad is ever served for it.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
