// Stand-in for the apachat SwipeRevealLayout: ViewBinder keeps the open/closed state of swipe rows
// by id. The app binds no SwipeLayout to it, so it only records the state it is given.
package com.apachat.swipereveallayout.core

class ViewBinder {
    private val openStates = mutableMapOf<String, Boolean>()
    private var openOnlyOne = false

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

    fun closeLayout(id: String) {
        openStates[id] = false
    }
}
