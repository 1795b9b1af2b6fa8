/*
 * One looping 3-second animator moves phase from 0 to 1, and the three ripples are drawn from that
 * phase. updateAnimation is the single place that creates or tears down the animator. start, stop,
 * attach, detach and visibility changes all call it with whether the view can be seen, and it runs
 * only while started is also true. Tearing down resets phase and redraws, and onDraw paints
 * nothing while no animator exists.
 */
package io.dcloud.H5B788FC4.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Water ripple behind the work bench's listening button: three circles that grow from the centre
 * and fade out, one after another. It ripples while it is shown and started (the default);
 * stop() keeps it still until start() is called again.
 */
public class ShuiBoWen extends View {

    private static final int RIPPLES = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * True from construction, so the ripple starts on its own once the view is attached and shown.
     */
    private boolean started = true;
    private float phase = 0f;

    public ShuiBoWen(Context context) {
        this(context, null);
    }

    public ShuiBoWen(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShuiBoWen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#00B356"));
    }

    public void start() {
        started = true;
        // Starting while detached or hidden only sets the flag; the animation begins on a later
        // attach or visibility change.
        updateAnimation(isAttachedToWindow() && isShown());
    }

    public void stop() {
        started = false;
        updateAnimation(false);
    }

    public boolean isStarted() {
        return started;
    }

    private void updateAnimation(boolean shown) {
        if (started && shown) {
            // A running animator is kept, so repeated calls do not restart the ripple.
            if (animator == null) {
                animator = ValueAnimator.ofFloat(0f, 1f);
                animator.setDuration(3000);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(animation -> {
                    phase = (float) animation.getAnimatedValue();
                    invalidate();
                });
                animator.start();
            }
        } else if (animator != null) {
            animator.cancel();
            animator = null;
            // phase is reset so a later start begins from the centre.
            phase = 0f;
            invalidate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isShown also checks that every ancestor is visible.
        updateAnimation(isShown());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        updateAnimation(false);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Also called when an ancestor is shown or hidden.
        updateAnimation(isAttachedToWindow() && isShown());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The largest ripple touches the shorter side of the view.
        float maxRadius = Math.min(cx, cy);
        for (int i = 0; i < RIPPLES; i++) {
            // Each ripple is one third of a period behind the one before it.
            float fraction = (phase + (float) i / RIPPLES) % 1f;
            // Alpha falls as the ripple grows; at phase 0.5 the three ripples sit at fractions
            // 0.5, 0.83 and 0.17, and fraction 0.5 gives alpha 80 at half the largest radius.
            paint.setAlpha((int) (160 * (1f - fraction)));
            canvas.drawCircle(cx, cy, maxRadius * fraction, paint);
        }
    }
}
