/*
 * A 2-second ValueAnimator drives degrees through whole turns and invalidates on every frame.
 * onDraw rotates the sweep gradient's matrix by that angle, then paints the fixed rings and cross
 * on top. The gradient is built in onSizeChanged because its centre depends on the view size.
 * stopRotation runs on detach, so the animator stops redrawing a view that has left the window.
 */
package io.dcloud.H5B788FC4.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Radar of the floating "listening" bubble: two rings and a cross, and a sweep that turns between
 * startRotation() and stopRotation(). While stopped the sweep stays where it was.
 */
public class RadarView extends View {

    private static final int COLOR = Color.parseColor("#00B356");

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix sweepMatrix = new Matrix();
    private ValueAnimator rotation;
    /**
     * The current sweep angle, kept within 0 to 360 and left unchanged by stopRotation.
     */
    private float degrees = 0f;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2f);
        ringPaint.setColor(COLOR);
        ringPaint.setAlpha(120);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Alpha rises from transparent through the stops at 0.75 and 1, so the bright edge leads
        // and the tail fades behind it as the sweep turns clockwise.
        sweepPaint.setShader(new SweepGradient(w / 2f, h / 2f,
                new int[]{Color.TRANSPARENT, Color.argb(40, 0, 179, 86), Color.argb(160, 0, 179, 86)},
                new float[]{0f, 0.75f, 1f}));
    }

    /** Starts the sweep; a running sweep goes on as it is. */
    public void startRotation() {
        if (rotation != null && rotation.isRunning()) {
            return;
        }
        // Animating from the current angle makes a restart continue where the sweep stopped, e.g.
        // 90 to 450, which % 360 maps back into 90..359 and then 0..89.
        rotation = ValueAnimator.ofFloat(degrees, degrees + 360f);
        rotation.setDuration(2000);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.addUpdateListener(animation -> {
            degrees = ((float) animation.getAnimatedValue()) % 360f;
            invalidate();
        });
        rotation.start();
    }

    public void stopRotation() {
        if (rotation != null) {
            // cancel stops further updates, so degrees keeps its last value.
            rotation.cancel();
            rotation = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRotation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke width is subtracted so the outer ring is not clipped, e.g. a 100px square
        // gives radius 48.
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        // A zero-sized view gives a negative radius and draws nothing.
        if (radius <= 0) {
            return;
        }
        sweepMatrix.setRotate(degrees, cx, cy);
        // The rotation goes through the shader's matrix, so only the gradient turns while the
        // rings and cross stay fixed.
        sweepPaint.getShader().setLocalMatrix(sweepMatrix);
        canvas.drawCircle(cx, cy, radius, sweepPaint);
        canvas.drawCircle(cx, cy, radius, ringPaint);
        canvas.drawCircle(cx, cy, radius / 2f, ringPaint);
        canvas.drawLine(cx - radius, cy, cx + radius, cy, ringPaint);
        canvas.drawLine(cx, cy - radius, cx, cy + radius, ringPaint);
    }
}
