/*
 * Image view whose only picture is a PieProgressDrawable, created in init with a white background
 * and black foreground; the pie setters forward to that drawable, and each public way to replace
 * the image throws.
 */
package com.talvetix.cspan.app.widget.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.talvetix.cspan.app.widget.PieProgressDrawable;

public class PieProgressImageView extends AppCompatImageView
{
    /**
     * Created once in init; the drawable invalidates itself only when a setter actually changes a
     * value.
     */
    private PieProgressDrawable pieProgressDrawable;

    public PieProgressImageView(Context context)
    {
        super(context);
        init(Color.WHITE,Color.BLACK);
    }
    public PieProgressImageView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        // Delegates with default style 0, so views inflated from layouts also go through init.
        this(context, attrs, 0);
    }

    public PieProgressImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(Color.WHITE,Color.BLACK);
    }

    @Override
    public void setImageResource(@DrawableRes int resId)
    {
        // Replacing the image would detach the pie drawable, so each image setter throws.
        throw new RuntimeException("Not allowed");
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable)
    {
        throw new RuntimeException("Not allowed");
    }

    @Override
    public void setImageBitmap(Bitmap bm)
    {
        throw new RuntimeException("Not allowed");
    }

    @Override
    public void setImageURI(@Nullable Uri uri)
    {
        throw new RuntimeException("Not allowed");
    }

    @Override
    public void setImageIcon(@Nullable Icon icon)
    {
        throw new RuntimeException("Not allowed");
    }

    public void setPieBorderWidth(float width)
    {
        // A change insets the pie by half the border, rounded to whole pixels: a width of 5 gives
        // 2.5 plus 0.5, so an inset of 3.
        pieProgressDrawable.setBorderWidth(width);
    }

    public void setPieBackgroundColor(int color)
    {
        pieProgressDrawable.setBackgroundColor(color);
    }

    public void setPieForegroundColor(int color)
    {
        pieProgressDrawable.setColor(color);
    }

    public void setPiePercent(float percent)
    {
        // Percent maps linearly to the sweep: 25 gives 90 degrees, drawn clockwise from twelve
        // o'clock.
        pieProgressDrawable.setPercent(percent);
    }

    private void init(int bkgdColor, int foregroundColor)
    {
        pieProgressDrawable = new PieProgressDrawable();
        pieProgressDrawable.setBackgroundColor(bkgdColor);
        pieProgressDrawable.setColor(foregroundColor);
        // Calls the superclass directly because this class's own setImageDrawable throws.
        super.setImageDrawable(pieProgressDrawable);
    }

}
