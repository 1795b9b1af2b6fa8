/*
 * An AppCompatTextView that, after each layout, sets its text size in pixels by dividing the value
 * from ScreenUtilsMy.getScreenWidth() by an integer widthMaxText attribute. This happens only when
 * the YiXiLayout attributes were loaded. It also carries the PercentInterface helpers, which set a
 * view's padding through setPadding or its margins through its MarginLayoutParams, as a fraction
 * of a pixel length passed by the caller.
 */
package io.dcloud.H5B788FC4.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.interfaces.PercentInterface;
import io.dcloud.H5B788FC4.util.ScreenUtilsMy;

public class YiXiTextView extends AppCompatTextView implements PercentInterface {

    private int mBorderRadius = 0;

    // 自定义属性集
    private TypedArray typedArray;

    public YiXiTextView(Context context) {
        super(context);
    }

    /**
     * typedArray is filled only here, so a text view built with the one- or three-argument
     * constructor keeps whatever text size it was given.
     */
    public YiXiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (typedArray == null) {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.YiXiLayout);
        }
    }

    public YiXiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    /**
     * Because init runs after every layout pass, any text size set in code is overwritten again at
     * each layout.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        init(changed, left, top, right, bottom);
    }

    /**
     * Both divisions are integer divisions, so the size is truncated. With a value of 1080,
     * widthMaxText 20 gives 54 px. With the attribute absent, the default is 1080 / 30 = 36, which
     * gives 1080 / 36 = 30 px.
     */
    @Override
    public void init(boolean changed, int left, int top, int right, int bottom) {
        if (typedArray != null) {
            // A widthMaxText of 0 makes the integer division throw ArithmeticException during
            // layout. A negative value gives a negative size.
            setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ScreenUtilsMy.getScreenWidth() / typedArray.getInt(R.styleable.YiXiLayout_widthMaxText, ScreenUtilsMy.getScreenWidth() / 30)
            );
        }
    }

    /**
     * The value is truncated toward zero and applied to all four sides: a length of 90 and a
     * percent of 0.05 give 4.5, so 4 px. The single-side methods below keep the other three sides'
     * current padding.
     */
    @Override
    public void padding(View view, int widthOrHeight, float percent) {
        int padding = (int) (widthOrHeight * percent);
        view.setPadding(
                padding,
                padding,
                padding,
                padding
        );
    }

    @Override
    public void paddingLeft(View view, int widthOrHeight, float percent) {
        view.setPadding(
                (int) (widthOrHeight * percent),
                view.getPaddingTop(),
                view.getPaddingRight(),
                view.getPaddingBottom()
        );
    }

    @Override
    public void paddingTop(View view, int widthOrHeight, float percent) {
        view.setPadding(
                view.getPaddingLeft(),
                (int) (widthOrHeight * percent),
                view.getPaddingRight(),
                view.getPaddingBottom()
        );
    }

    @Override
    public void paddingRight(View view, int widthOrHeight, float percent) {
        view.setPadding(
                view.getPaddingLeft(),
                view.getPaddingTop(),
                (int) (widthOrHeight * percent),
                view.getPaddingBottom()
        );
    }

    @Override
    public void paddingBottom(View view, int widthOrHeight, float percent) {
        view.setPadding(
                view.getPaddingLeft(),
                view.getPaddingTop(),
                view.getPaddingRight(),
                (int) (widthOrHeight * percent)
        );
    }

    /**
     * The layout params must already be MarginLayoutParams. A null or other params type makes the
     * cast fail, and the failure is rethrown as a RuntimeException.
     */
    @Override
    public void margin(View view, int widthOrHeight, float percent) {
        try {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            int margin = (int) (widthOrHeight * percent);

            p.setMargins(
                    margin,
                    margin,
                    margin,
                    margin
            );
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the left margin changes; top, right and bottom are copied from the same params object.
     * The next three methods do the same for their own side.
     */
    @Override
    public void marginLeft(View view, int widthOrHeight, float percent) {
        try {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(
                    (int) (widthOrHeight * percent),
                    p.topMargin,
                    p.rightMargin,
                    p.bottomMargin
            );
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void marginTop(View view, int widthOrHeight, float percent) {
        try {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(
                    p.leftMargin,
                    (int) (widthOrHeight * percent),
                    p.rightMargin,
                    p.bottomMargin
            );
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void marginRight(View view, int widthOrHeight, float percent) {
        try {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(
                    p.leftMargin,
                    p.topMargin,
                    (int) (widthOrHeight * percent),
                    p.bottomMargin
            );
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void marginBottom(View view, int widthOrHeight, float percent) {
        try {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(
                    p.leftMargin,
                    p.topMargin,
                    p.rightMargin,
                    (int) (widthOrHeight * percent)
            );
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void openYiXiLayout(View view, boolean open) {

    }
}
