/*
 * Draws a row of password boxes and keeps the typed digits in a buffer. The digits come from a
 * PwdInputMethodView through the receiver that setInputMethodView installs, and each change
 * redraws the dots. When the buffer reaches count digits the callback fires once, and further
 * digits are ignored until one is deleted.
 */
package io.dcloud.H5B788FC4.user.payui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import io.dcloud.H5B788FC4.R

/**
 * Password field of the pay dialog: count boxes (6 unless the count attribute says otherwise)
 * with a dot for each digit typed on the PwdInputMethodView. When the last box is filled the
 * InputCallBack gets the password. Tapping the field shows the keypad again.
 */
class PayPwdView : View {

    interface InputCallBack {
        fun onInputFinish(password: String)
    }

    /**
     * At least 1 once the attributes are read, so the divisions by count in onMeasure and onDraw
     * never divide by zero.
     */
    private var count = 6
    private var borderColor = Color.parseColor("#CCCCCC")
    private var dotColor = Color.BLACK
    /**
     * Digits are kept as characters, so a password such as 012345 keeps its leading zero.
     */
    private val password = StringBuilder()
    private var inputCallBack: InputCallBack? = null
    private var inputMethodView: PwdInputMethodView? = null

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PayPwdView)
        // A count of 0 or less from the layout becomes 1.
        count = array.getInt(R.styleable.PayPwdView_count, count).coerceAtLeast(1)
        borderColor = array.getColor(R.styleable.PayPwdView_border_color, borderColor)
        dotColor = array.getColor(R.styleable.PayPwdView_dot_color, dotColor)
        array.recycle()
        borderPaint.style = Paint.Style.STROKE
        // One density-independent pixel; for example, 3 px on a screen with density 3.0.
        borderPaint.strokeWidth = resources.displayMetrics.density
        borderPaint.color = borderColor
        dotPaint.style = Paint.Style.FILL
        dotPaint.color = dotColor
        // Shows the keypad again after its hide bar has folded it away.
        setOnClickListener { inputMethodView?.visibility = VISIBLE }
    }

    fun setInputCallBack(callBack: InputCallBack?) {
        inputCallBack = callBack
    }

    /** Takes its digits from the given keypad. */
    fun setInputMethodView(view: PwdInputMethodView) {
        inputMethodView = view
        view.setInputReceiver(object : PwdInputMethodView.InputReceiver {
            override fun receive(digit: Int) {
                // When the boxes are full, further keys do nothing until a digit is deleted.
                if (password.length >= count) return
                password.append(digit)
                invalidate()
                // Fires only on the digit that fills the last box. Deleting a digit and typing
                // again fires it once more with the new password.
                if (password.length == count) inputCallBack?.onInputFinish(password.toString())
            }

            override fun delete() {
                if (password.isEmpty()) return
                password.deleteCharAt(password.length - 1)
                invalidate()
            }
        })
    }

    /** Square boxes: the height follows the width. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Asks for a height of width / count, then lets the parent's spec limit it. For example,
        // 600 px wide with 6 boxes asks for 100 px.
        setMeasuredDimension(width, resolveSize(width / count, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insets the frame by half the stroke, so the outer border is drawn fully inside the view.
        val half = borderPaint.strokeWidth / 2f
        rect.set(half, half, width - half, height - half)
        canvas.drawRect(rect, borderPaint)
        val box = rect.width() / count
        for (i in 1 until count) {
            val x = rect.left + box * i
            canvas.drawLine(x, rect.top, x, rect.bottom, borderPaint)
        }
        // The dot radius is one eighth of the smaller box side, so 100 px boxes give 12.5 px dots,
        // centred in each filled box.
        val radius = minOf(box, rect.height()) / 8f
        for (i in password.indices) {
            canvas.drawCircle(rect.left + box * (i + 0.5f), rect.centerY(), radius, dotPaint)
        }
    }
}
