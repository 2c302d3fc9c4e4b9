// Stand-in for the apachat SwipeRevealLayout: a small working swipe row. The first child is the
// layout revealed behind (e.g. a delete button), the last child the main row on top; dragging the
// main row sideways reveals the one behind, up to its width, and it snaps open or shut on release.
package com.apachat.swipereveallayout.core

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var startTranslation = 0f
    private var dragging = false

    private val mainView: View? get() = if (childCount > 1) getChildAt(childCount - 1) else null
    private val secondaryWidth: Float get() = if (childCount > 1) getChildAt(0).width.toFloat() else 0f

    private fun open(animation: Boolean) = moveTo(-secondaryWidth, animation)

    private fun close(animation: Boolean) = moveTo(0f, animation)

    private fun moveTo(x: Float, animation: Boolean) {
        val main = mainView ?: return
        if (animation) main.animate().translationX(x).setDuration(200).start() else main.translationX = x
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                startTranslation = mainView?.translationX ?: 0f
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (mainView != null && abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val main = mainView ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                main.translationX = (startTranslation + event.x - downX).coerceIn(-secondaryWidth, 0f)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                if (main.translationX < -secondaryWidth / 2) open(true) else close(true)
            }
        }
        return true
    }
}
