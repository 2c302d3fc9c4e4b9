// Stand-in for Firebase Analytics: only the type exists; there is no analytics server here and the
// app logs nothing.
package com.google.firebase.analytics

class FirebaseAnalytics private constructor()
