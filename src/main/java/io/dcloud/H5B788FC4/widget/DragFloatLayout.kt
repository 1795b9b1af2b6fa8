package io.dcloud.H5B788FC4.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.RelativeLayout

import kotlin.math.abs

/**
 * Floating container that follows the finger inside its parent and, when let go, slides to the
 * nearer side edge. A touch that does not move past the touch slop is a click.
 */
class DragFloatLayout : RelativeLayout {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var dragging = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startTouch(ev)
            MotionEvent.ACTION_MOVE -> if (pastSlop(ev)) {
                dragging = true
                lastX = ev.rawX
                lastY = ev.rawY
            }
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startTouch(ev)
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && pastSlop(ev)) dragging = true
                if (dragging) {
                    moveBy(ev.rawX - lastX, ev.rawY - lastY)
                    lastX = ev.rawX
                    lastY = ev.rawY
                }
            }
            MotionEvent.ACTION_UP -> if (dragging) {
                dragging = false
                snapToEdge()
            } else {
                performClick()
            }
            MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                snapToEdge()
            }
        }
        return true
    }

    private fun startTouch(ev: MotionEvent) {
        animate().cancel()
        downX = ev.rawX
        downY = ev.rawY
        lastX = downX
        lastY = downY
        dragging = false
    }

    private fun pastSlop(ev: MotionEvent) =
        abs(ev.rawX - downX) > touchSlop || abs(ev.rawY - downY) > touchSlop

    /** Moves by (dx, dy), kept inside the parent. */
    private fun moveBy(dx: Float, dy: Float) {
        val parentView = parent as? View ?: return
        translationX = (translationX + dx).coerceIn(-left.toFloat(), (parentView.width - right).toFloat())
        translationY = (translationY + dy).coerceIn(-top.toFloat(), (parentView.height - bottom).toFloat())
    }

    private fun snapToEdge() {
        val parentView = parent as? View ?: return
        val centerX = left + translationX + width / 2f
        val target = if (centerX < parentView.width / 2f) -left.toFloat() else (parentView.width - right).toFloat()
        animate().translationX(target).setDuration(200).start()
    }
}
