/*
 * An ImageFilterView that, after each layout, reads fractional padding and margin attributes from
 * the YiXiLayout set and turns them into pixels from its own measured size. A uniform value, when
 * non-zero, takes priority over the four per-side values and is scaled by the shorter measured
 * side. Per-side values are scaled by width for left and right and by height for top and bottom.
 * The PercentInterface helpers do the conversion, with padding going through setPadding and
 * margins through the existing MarginLayoutParams.
 */
package io.dcloud.H5B788FC4.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.interfaces.PercentInterface;

public class YiXiImageFilterView extends ImageFilterView implements PercentInterface {


    private int mBorderRadius = 0;

    // 自定义属性集
    private TypedArray typedArray;


    public YiXiImageFilterView(Context context) {
        super(context);
    }

    /**
     * Only this constructor fills typedArray. With the other two constructors it stays null, and
     * init then changes nothing.
     */
    public YiXiImageFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (typedArray == null) {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.YiXiLayout);
        }
    }

    public YiXiImageFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The parent layout runs first so that getMeasuredWidth and getMeasuredHeight hold this pass's
     * values. The attributes are then re-applied on every layout pass.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        init(changed, left, top, right, bottom);
    }

    /**
     * Each attribute is read as a float with a default of 0, so an absent attribute counts as 0.
     * Padding and margins are decided independently: a non-zero uniform padding can be combined
     * with per-side margins, and vice versa.
     */
    @Override
    public void init(boolean changed, int left, int top, int right, int bottom) {
        if (typedArray != null) {
            float padding = typedArray.getFloat(R.styleable.YiXiLayout_padding, 0);
            float paddingLeft = typedArray.getFloat(R.styleable.YiXiLayout_paddingLeft, 0);
            float paddingTop = typedArray.getFloat(R.styleable.YiXiLayout_paddingTop, 0);
            float paddingRight = typedArray.getFloat(R.styleable.YiXiLayout_paddingRight, 0);
            float paddingBottom = typedArray.getFloat(R.styleable.YiXiLayout_paddingBottom, 0);

            float margin = typedArray.getFloat(R.styleable.YiXiLayout_margin, 0);
            float marginLeft = typedArray.getFloat(R.styleable.YiXiLayout_marginLeft, 0);
            float marginTop = typedArray.getFloat(R.styleable.YiXiLayout_marginTop, 0);
            float marginRight = typedArray.getFloat(R.styleable.YiXiLayout_marginRight, 0);
            float marginBottom = typedArray.getFloat(R.styleable.YiXiLayout_marginBottom, 0);
            // Any non-zero value, negative included, takes this branch. The shorter measured side
            // is used: a 300x120 view with padding 0.1 gets 12 px on every side.
            if (padding != 0) {
                padding(
                        this,
                        getMeasuredWidth() > getMeasuredHeight() ? getMeasuredHeight() : getMeasuredWidth(),
                        padding
                );
            } else {
                // The four calls run in order, each keeping the sides set by the previous one. A
                // per-side attribute left at 0 resets that side to 0 px, so padding set elsewhere
                // does not survive this branch.
                paddingLeft(this, getMeasuredWidth(), paddingLeft);
                paddingTop(this, getMeasuredHeight(), paddingTop);
                paddingRight(this, getMeasuredWidth(), paddingRight);
                paddingBottom(this, getMeasuredHeight(), paddingBottom);
            }

            // This works like the padding choice, but it needs the view's layout params to be
            // MarginLayoutParams; otherwise the helper throws.
            if (margin != 0) {
                margin(
                        this,
                        getMeasuredWidth() > getMeasuredHeight() ? getMeasuredHeight() : getMeasuredWidth(),
                        margin
                );
            } else {
                // For a 300x120 view with marginLeft 0.1 and marginTop 0.25, the left margin
                // becomes 30 px and the top margin 30 px, while an unset right or bottom margin
                // becomes 0.
                marginLeft(this, getMeasuredWidth(), marginLeft);
                marginTop(this, getMeasuredHeight(), marginTop);
                marginRight(this, getMeasuredWidth(), marginRight);
                marginBottom(this, getMeasuredHeight(), marginBottom);
            }
        }
    }

    /**
     * This truncates length times percent toward zero and applies the result to all four sides.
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

    /**
     * This replaces only the left padding and reads the other three back from the view. The
     * sibling methods below do the same for their own side.
     */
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
     * The view's existing MarginLayoutParams object is edited in place. For example, a length of
     * 120 and a percent of 0.1 give 12 px on every side.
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
            // A null or non-margin layout params object ends up here, and the exception is
            // rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * This keeps the current top, right and bottom margins and replaces only the left one. The
     * following three methods mirror this for their own side.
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
