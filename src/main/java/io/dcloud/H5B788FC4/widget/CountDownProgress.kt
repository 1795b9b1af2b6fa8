/*
 * A circular countdown drawn over a ProgressBar. It paints a filled disc with a stroke ring, an
 * arc whose start and sweep come from DateUtil, and a small dot placed by the same elapsed angle.
 * Colors, widths and radii come from XML attributes and are built into four Paints during
 * construction. setCountdownTime sets the degrees per second and should come before
 * setCustomProgress. Each progress call recomputes the angles and invalidates the view so that
 * onDraw repaints.
 */
package io.dcloud.H5B788FC4.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar

import io.dcloud.H5B788FC4.R
import io.dcloud.H5B788FC4.util.DateUtil

import kotlin.math.sin

class CountDownProgress :ProgressBar{
    //默认圆的实心颜色
    private var defaultCircleSolideColor = Color.WHITE
    //默认圆的边框颜色
    private var defaultCircleStrokeColor = Color.WHITE
    //默认圆的边框宽度
    private var defaultCircleStrokeWidth = 1.0F
    //默认圆的半径
    private var defaultCircleRadius = 1.0F
    //进度条颜色
    private var progressColor = Color.WHITE
    //进度条宽度
    private var progressWidth = 1.0F
    //小圆心颜色
    private var smallCircleColor = Color.WHITE
    //小圆心半径
    private var smallCircleRadius = 1.0F
    //默认圆画笔
    private var defaultCirclePaint:Paint?=null
    //默认圆的边线画笔
    private var defaultProgressPaint:Paint?=null
    //进度条画笔
    private var progressPaint:Paint?=null
    //小圆心画笔
    private var smallCirclePaint:Paint?=null
    //弧长的角度均分
    private var averageDegrees = 0.833F
    //设递减从的角度值
    private var currentDegreeFlag = 0F
    //记录圆弧的开始度数
    private var startAngle = -90.0F
    //记录圆弧过渡的角度
    private var sweepAngle = 360.0F
    //倒计时总时间,默认五分钟
    private var allSecond = 300L

    constructor(context: Context):this(context,null)
    constructor(context: Context, attrs: AttributeSet?):this(context,attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initView(context,attrs)
    }
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context,attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val  array = context.obtainStyledAttributes(attrs, R.styleable.CountDownProgress)
        val indxeCount = array.indexCount
        // Looping over indexCount visits only the attributes actually present, so the rest keep
        // their field defaults.
        for (index in 0 until indxeCount){
            val attr = array.getIndex(index)
            when (attr) {
                R.styleable.CountDownProgress_default_circle_solide_color -> {
                    defaultCircleSolideColor = array.getColor(attr, defaultCircleSolideColor)
                }
                R.styleable.CountDownProgress_default_circle_stroke_color -> {
                    defaultCircleStrokeColor = array.getColor(attr, defaultCircleStrokeColor)
                }
                R.styleable.CountDownProgress_default_circle_stroke_width -> {
                    // getDimension converts dp or sp values to pixels as a float.
                    defaultCircleStrokeWidth = array.getDimension(attr, defaultCircleStrokeWidth)
                }
                R.styleable.CountDownProgress_default_circle_radius -> {
                    defaultCircleRadius = array.getDimension(attr, defaultCircleRadius)
                }
                R.styleable.CountDownProgress_progress_color -> {
                    progressColor = array.getColor(attr, progressColor)
                }
                R.styleable.CountDownProgress_progress_width -> {
                    progressWidth = array.getDimension(attr, progressWidth)
                }
                R.styleable.CountDownProgress_small_circle_color -> {
                    smallCircleColor = array.getColor(attr, smallCircleColor)
                }
                R.styleable.CountDownProgress_small_circle_radius -> {
                    smallCircleRadius = array.getDimension(attr, smallCircleRadius)
                }
            }
        }
        array.recycle()
        // The Paints are built after the attributes are read so they use the configured values.
        // Changing those fields later has no effect on the Paints.
        setPaint()
    }

    private fun setPaint() {
        defaultCirclePaint = Paint()
        defaultCirclePaint = Paint().apply { isAntiAlias = true }
        defaultCirclePaint?.let {
            it.isDither = true
            it.style = Paint.Style.FILL
            it.color = defaultCircleSolideColor
        }
        defaultProgressPaint = Paint().apply { isAntiAlias = true }
        defaultProgressPaint?.let {
            it.isDither = true
            it.style = Paint.Style.STROKE
            it.strokeWidth = defaultCircleStrokeWidth
            it.color = defaultCircleStrokeColor
        }
        progressPaint = Paint().apply { isAntiAlias = true }
        progressPaint?.let {
            it.isDither = true
            it.style = Paint.Style.STROKE
            it.strokeWidth = progressWidth
            it.color = progressColor
        }
        smallCirclePaint = Paint().apply { isAntiAlias = true }
        smallCirclePaint?.let {
            it.isDither = true
            it.style = Paint.Style.FILL
            it.color = smallCircleColor
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The center is measured inside the padded area, and the translate below moves the origin
        // by the padding. For example, width 200 with 10 px padding on each side gives center_x
        // 90, which draws at 100 on screen.
        val center_x = (width - paddingLeft - paddingRight) / 2.0F
        val center_y = (height - paddingTop - paddingBottom) / 2.0F
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        // A stroke is centered on its path, so adding half the stroke width puts the ring's inner
        // edge exactly at defaultCircleRadius. With radius 50 and width 4, the path is at 52 and
        // the stroke covers 50 to 54.
        canvas.drawCircle(center_x,center_y,defaultCircleRadius + defaultCircleStrokeWidth / 2,defaultProgressPaint!!)
        canvas.drawCircle(center_x,center_y,defaultCircleRadius,defaultCirclePaint!!)
        // These bounds describe a circle of radius defaultCircleRadius + progressWidth / 2, so the
        // arc's inner edge also lies at defaultCircleRadius. With radius 50 and width 6, left is
        // center_x - 53 and the box is 106 wide.
        var left = center_x -defaultCircleRadius - progressWidth / 2
        var top = center_y -defaultCircleRadius - progressWidth / 2
        var progressRect = RectF(left,top,left + defaultCircleRadius * 2 + progressWidth,top + defaultCircleRadius * 2 + progressWidth)
        // drawArc measures degrees clockwise from three o'clock, so a start of -90 is twelve
        // o'clock.
        canvas.drawArc(progressRect, startAngle,sweepAngle,false,progressPaint!!)
        // This local is the dot's orbit radius along the middle of the arc stroke and shadows the
        // field. The dot's own size comes from this.smallCircleRadius.
        var smallCircleRadius = defaultCircleRadius + progressWidth / 2
        var currentDegree = Math.abs(Math.toRadians(currentDegreeFlag.toDouble())
        )
        // Using x = cx + r·sin and y = cy − r·cos puts 0° at the top and turns clockwise, matching
        // the arc's -90 start. At 90° the dot sits at (cx + r, cy), on the right side.
        var smallCircleX = Math.abs(smallCircleRadius * sin(currentDegree) + center_x ).toFloat()
        var smallCircleY = Math.abs(center_y - smallCircleRadius * Math.cos(currentDegree)).toFloat()
        canvas.drawCircle(smallCircleX,smallCircleY,this.smallCircleRadius,smallCirclePaint!!)
        canvas.restore()

    }
    //传递倒计时总时间进来
    fun setCountdownTime(allSecond  : Long){
        this.allSecond = allSecond
        // With 60 seconds this gives 6 degrees per second. An allSecond of 0 does not throw here,
        // because Float division by zero gives Infinity.
        this.averageDegrees = 360.toFloat() / allSecond
    }

    fun setCustomProgress(currentSecond: Long) {
        // allSecond - currentSecond is the number of seconds passed when currentSecond is the time
        // left. With allSecond 60 and currentSecond 45, 15 seconds × 6 = 90°.
        this.startAngle = DateUtil.getStartAngle(averageDegrees, allSecond - currentSecond)
        this.sweepAngle = DateUtil.getSweepAngle(averageDegrees, allSecond - currentSecond)
        this.currentDegreeFlag = averageDegrees * (allSecond - currentSecond)
        // invalidate schedules onDraw to paint the arc and dot with the new angles.
        invalidate()
    }


}
