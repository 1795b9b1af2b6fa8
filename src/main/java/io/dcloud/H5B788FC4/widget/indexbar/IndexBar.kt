package io.dcloud.H5B788FC4.widget.indexbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import io.dcloud.H5B788FC4.R

/**
 * Side bar of index letters A-Z and #, indexBarTextSize big.
 */
class IndexBar : View {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.IndexBar)
        paint.textSize = array.getDimension(
            R.styleable.IndexBar_indexBarTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        )
        array.recycle()
        paint.textAlign = Paint.Align.CENTER
        paint.color = Color.parseColor("#666666")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rowHeight = (height - paddingTop - paddingBottom).toFloat() / INDEXES.size
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val metrics = paint.fontMetrics
        for (i in INDEXES.indices) {
            // Each letter is centred vertically in its row.
            val baseline = paddingTop + rowHeight * i + (rowHeight - metrics.ascent - metrics.descent) / 2f
            canvas.drawText(INDEXES[i], cx, baseline, paint)
        }
    }

    companion object {
        private val INDEXES = ('A'..'Z').map { it.toString() } + "#"
    }
}
