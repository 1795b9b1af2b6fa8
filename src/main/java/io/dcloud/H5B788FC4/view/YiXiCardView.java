/*
 * A CardView whose PercentInterface helpers size a view's padding or margins as a fraction of a
 * pixel length the caller passes in. onLayout lets the parent place the children first and then
 * calls init, so measured sizes are ready by the time init runs. The padding helpers write through
 * View.setPadding, while the margin helpers edit the view's existing MarginLayoutParams in place.
 */
package io.dcloud.H5B788FC4.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.interfaces.PercentInterface;

public class YiXiCardView extends CardView implements PercentInterface {

    private int mBorderRadius = 0;

    // 自定义属性集
    private TypedArray typedArray;


    public YiXiCardView(Context context) {
        super(context);
    }

    /**
     * Only this constructor loads the YiXiLayout attribute set into typedArray. Views built with
     * the one- or three-argument constructors keep it null.
     */
    public YiXiCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (typedArray == null) {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.YiXiLayout);
        }
    }

    public YiXiCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * init runs after super.onLayout so that any size it reads reflects the finished pass. It is
     * called on every layout pass, not just the first.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        init(changed, left, top, right, bottom);
    }

    @Override
    public void init(boolean changed, int left, int top, int right, int bottom) {

    }

    /**
     * The same value goes on all four sides and is truncated toward zero: a length of 250 and a
     * percent of 0.05 give 12.5, so 12 px on each side. A negative percent gives negative padding.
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
     * Only the left side changes; the other three are read back from the view's current padding,
     * so several single-side calls can be chained without undoing each other.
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
     * The cast requires the view to already have MarginLayoutParams. If the params are null or of
     * another type, the resulting exception is rethrown wrapped in a RuntimeException. For
     * example, a length of 400 and a percent of 0.1 give a 40 px margin on every side.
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
     * The other three margins are taken from the same params object, so only the left margin
     * changes.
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

    /**
     * Only the top margin is replaced; left, right and bottom come from the current params.
     */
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

    /**
     * Only the right margin is replaced; the other sides are kept as they are.
     */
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

    /**
     * Only the bottom margin is replaced; the cast failure is handled the same way as in margin.
     */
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
