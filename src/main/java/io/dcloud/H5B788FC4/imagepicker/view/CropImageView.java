package io.dcloud.H5B788FC4.imagepicker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import io.dcloud.H5B788FC4.R;

/**
 * Image of the crop screen with the crop frame drawn over it: a focus area of cropFocusWidth by
 * cropFocusHeight in the centre, a rectangle or a circle (cropStyle), its outside dimmed with
 * cropMaskColor and its edge drawn in cropBorderColor, cropBorderWidth wide.
 */
public class CropImageView extends AppCompatImageView {

    /** cropStyle values. */
    public static final int STYLE_RECTANGLE = 0;
    public static final int STYLE_CIRCLE = 1;

    private int maskColor = 0xAF000000;
    private int borderColor = 0xAA808080;
    private float borderWidth;
    private float focusWidth;
    private float focusHeight;
    private int style = STYLE_RECTANGLE;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final RectF focusRect = new RectF();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderWidth = dp(1);
        focusWidth = dp(250);
        focusHeight = dp(250);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CropImageView);
        maskColor = a.getColor(R.styleable.CropImageView_cropMaskColor, maskColor);
        borderColor = a.getColor(R.styleable.CropImageView_cropBorderColor, borderColor);
        borderWidth = a.getDimension(R.styleable.CropImageView_cropBorderWidth, borderWidth);
        focusWidth = a.getDimension(R.styleable.CropImageView_cropFocusWidth, focusWidth);
        focusHeight = a.getDimension(R.styleable.CropImageView_cropFocusHeight, focusHeight);
        style = a.getInt(R.styleable.CropImageView_cropStyle, style);
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        setScaleType(ScaleType.CENTER_CROP);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = Math.min(focusWidth, getWidth());
        float h = Math.min(focusHeight, getHeight());
        float left = (getWidth() - w) / 2f;
        float top = (getHeight() - h) / 2f;
        focusRect.set(left, top, left + w, top + h);

        maskPath.reset();
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (style == STYLE_CIRCLE) {
            maskPath.addCircle(focusRect.centerX(), focusRect.centerY(), Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            maskPath.addRect(focusRect, Path.Direction.CW);
        }
        maskPaint.setColor(maskColor);
        canvas.drawPath(maskPath, maskPaint);

        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        if (style == STYLE_CIRCLE) {
            canvas.drawCircle(focusRect.centerX(), focusRect.centerY(), Math.min(w, h) / 2f, borderPaint);
        } else {
            canvas.drawRect(focusRect, borderPaint);
        }
    }
}
