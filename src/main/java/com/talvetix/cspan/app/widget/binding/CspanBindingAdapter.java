/*
 * Static data-binding adapters for three layout attributes: an image colour tint, a radio button
 * tint, and a playback time shown as text.
 */
package com.talvetix.cspan.app.widget.binding;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.databinding.BindingAdapter;

import com.talvetix.util.Formats;

public final class CspanBindingAdapter
{
    private CspanBindingAdapter()
    {
        // Throwing here also blocks reflective construction; the class holds only static adapters.
        throw new RuntimeException("no instances");
    }

    @BindingAdapter(value = {"colorFilter"}, requireAll = true)
    public static void setImageTint(ImageView imageView, int color)
    {
        // SRC_IN keeps the image's shape and replaces its colours with the given one.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @BindingAdapter(value = {"buttonTint"}, requireAll = true)
    public static void setButtonTint(RadioButton radioButton, int color)
    {
        CompoundButtonCompat.setButtonTintList(radioButton, ColorStateList.valueOf(color));
    }

    @BindingAdapter(value = {"playbackTime"}, requireAll = true)
    public static void setPlaybackTime(TextView tv, int milliseconds)
    {
        // The bound int is read as milliseconds and formatting is left to Formats.
        tv.setText(Formats.formatTime(milliseconds));
    }
}
