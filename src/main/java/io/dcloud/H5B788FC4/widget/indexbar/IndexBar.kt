package io.dcloud.H5B788FC4.widget.indexbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import io.dcloud.H5B788FC4.R

/**
 * Side bar of index letters A-Z and #, indexBarTextSize big. While it is touched, its background
 * is indexBarPressBackground (its own background comes back after) and the letter under the finger
 * is drawn highlighted.
 */
class IndexBar : View {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pressBackground = Color.parseColor("#39000000")
    private var pressedIndex = -1
    // The layout's own background, put back when the finger leaves.
    private val normalBackground: Drawable? = background

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.IndexBar)
        pressBackground = array.getColor(R.styleable.IndexBar_indexBarPressBackground, pressBackground)
        paint.textSize = array.getDimension(
            R.styleable.IndexBar_indexBarTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        )
        array.recycle()
        paint.textAlign = Paint.Align.CENTER
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                setBackgroundColor(pressBackground)
                val rowHeight = (height - paddingTop - paddingBottom).toFloat() / INDEXES.size
                val index = ((event.y - paddingTop) / rowHeight).toInt().coerceIn(0, INDEXES.size - 1)
                if (index != pressedIndex) {
                    pressedIndex = index
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                background = normalBackground
                pressedIndex = -1
                invalidate()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rowHeight = (height - paddingTop - paddingBottom).toFloat() / INDEXES.size
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val metrics = paint.fontMetrics
        for (i in INDEXES.indices) {
            paint.color = if (i == pressedIndex) Color.parseColor("#00B356") else Color.parseColor("#666666")
            // Each letter is centred vertically in its row.
            val baseline = paddingTop + rowHeight * i + (rowHeight - metrics.ascent - metrics.descent) / 2f
            canvas.drawText(INDEXES[i], cx, baseline, paint)
        }
    }

    companion object {
        private val INDEXES = ('A'..'Z').map { it.toString() } + "#"
    }
}
