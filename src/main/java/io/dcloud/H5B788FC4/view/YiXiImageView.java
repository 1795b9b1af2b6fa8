/*
 * An ImageView that draws its drawable itself, scaled to cover the whole view and clipped to a
 * rounded rectangle. After each layout, init turns the fractional radio attribute into a corner
 * radius in pixels, and onDraw then fills the view with a BitmapShader through that radius. Any
 * drawable that is not already a BitmapDrawable is first rendered into a new bitmap. The
 * PercentInterface helpers set padding and margins as fractions of a given length.
 */
package io.dcloud.H5B788FC4.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import io.dcloud.H5B788FC4.R;
import io.dcloud.H5B788FC4.interfaces.PercentInterface;

public class YiXiImageView extends AppCompatImageView implements PercentInterface {

    /**
     * This is the corner radius in pixels used by onDraw. It stays at 10 unless init replaces it,
     * which happens only when the attribute set was loaded and the radio value is not 0.
     */
    private int mBorderRadius = 10;

    // 自定义属性集
    private TypedArray typedArray;

    private final String TAG = getClass().getSimpleName().toString();

    public YiXiImageView(Context context) {
        super(context);
        mMatrix = new Matrix();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    /**
     * This is the only constructor that reads the YiXiLayout attributes. The one- and
     * three-argument constructors leave typedArray null, so their views keep the default radius of
     * 10.
     */
    public YiXiImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mMatrix = new Matrix();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        if (typedArray == null) {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.YiXiLayout);
        }
    }

    public YiXiImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMatrix = new Matrix();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    /**
     * init reads the measured size, so it has to run after super.onLayout.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        init(changed, left, top, right, bottom);
    }

    private Matrix mMatrix;
    private Paint mPaint;
    private BitmapShader mBitmapShader;

    /**
     * super.onDraw is never called, so this method alone decides what appears. Nothing is drawn
     * when there is no drawable or when either measured side is 0.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable()!=null && getMeasuredHeight() != 0 & getMeasuredWidth() != 0) { // 如果有图片
            Bitmap drawable = drawableToBitmap(getDrawable());
            // 设置一个BitmapShader 填充Bitmap
            mBitmapShader = new BitmapShader(drawable, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            float scale = 1.0f;
            // This picks the larger of the two ratios so that the image covers both sides. For
            // example, a 100x50 bitmap in a 200x200 view gets scale max(2, 4) = 4, which makes it
            // 400x200, and the part beyond the view's width is cut off.
            if (!(drawable.getWidth() == getWidth() && drawable.getHeight() == getHeight())) {
                scale = Math.max(getWidth() * 1.0f / drawable.getWidth(), getHeight() * 1.0f / drawable.getHeight());
            }
            // The matrix only scales and never translates, so the scaled image is anchored at the
            // top-left corner. The CLAMP tile mode repeats edge pixels wherever the image would
            // otherwise fall short.
            mMatrix.setScale(scale, scale);
            mBitmapShader.setLocalMatrix(mMatrix);
            mPaint.setShader(mBitmapShader);
            float width = getWidth();
            float height = getHeight();
            // The rectangle covers the full view size from 0,0, and both corner radii use
            // mBorderRadius.
            canvas.drawRoundRect(new RectF(0, 0, width, height), mBorderRadius, mBorderRadius, mPaint);
        }

    }

    // 将drawable元素 转换为 Bitmap
    private Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned directly. Any other drawable is drawn into a
        // freshly allocated ARGB_8888 bitmap, which happens on every onDraw call.
        if (drawable instanceof BitmapDrawable) { // 如果当前drawable是图片 将图片转换bitmap数据
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // 当前可能是 selector类
        int width = 0;
        int height = 0;
        // Drawables without an intrinsic size report 0 or less, and in that case the view's
        // current size is used instead. For example, a drawable reporting -1 in a 200x80 view is
        // rendered at 200x80.
        if (drawable.getIntrinsicWidth() <= 0) {
            width = getWidth();
        } else {
            width = drawable.getIntrinsicWidth();
        }
        if (drawable.getIntrinsicHeight() <= 0) {
            height = getHeight();
        } else {
            height = drawable.getIntrinsicHeight();
        }

        Bitmap bitmap = Bitmap.createBitmap(
                width, // 控件的宽度 / 被选中drawable的宽度
                height, // 控件的高度 / drawable的高度
                Bitmap.Config.ARGB_8888
        );
        // 创建画布 给bitmap画上颜色 bitmap画纸
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * onDraw builds and stores a new shader every time it runs, so a shader passed to the setter
     * is replaced on the next draw.
     */
    public BitmapShader getmBitmapShader() {
        return mBitmapShader;
    }

    public void setmBitmapShader(BitmapShader mBitmapShader) {
        this.mBitmapShader = mBitmapShader;
    }

    /**
     * The radio attribute defaults to 0.01 when absent. For example, a view whose shorter side is
     * 200 then gets a radius of (int)(200 * 0.01) = 2.
     */
    @Override
    public void init(boolean changed, int left, int top, int right, int bottom) {

        if (typedArray != null) {
            float borderRadius = typedArray.getFloat(R.styleable.YiXiLayout_radio, 0.01f);
            // From 0.5 upward the view becomes a circle. The radius is half the shorter side, and
            // the longer side's layout param is set to the shorter length: a 300x200 view gets
            // radius 100 and a width param of 200.
            if (borderRadius >= 0.5f) {
                // 圆角
                if (getMeasuredWidth() > getMeasuredHeight()) {
                    mBorderRadius = getMeasuredHeight() / 2;
                    getLayoutParams().width = getMeasuredHeight();
                } else {
                    mBorderRadius = getMeasuredWidth() / 2;
                    getLayoutParams().height = getMeasuredWidth();
                }

            } else if (borderRadius != 0) {

                // A fraction below 0.5 is scaled by the shorter side and truncated: a 300x200 view
                // with 0.15 gets a radius of 30. A value of exactly 0 skips both branches and
                // leaves the radius unchanged.
                if (getMeasuredWidth() > getMeasuredHeight()) {
                    mBorderRadius = (int) (getMeasuredHeight() * borderRadius);
                } else {
                    mBorderRadius = (int) (getMeasuredWidth() * borderRadius);
                }
            }
        }
    }

    /**
     * The padding helpers truncate length times percent and set one side or all four. The
     * single-side versions keep the other sides' current padding.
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
     * The margin helpers cast the view's layout params to MarginLayoutParams and edit them in
     * place. A null or non-margin params object makes them throw a RuntimeException that wraps the
     * cause.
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
