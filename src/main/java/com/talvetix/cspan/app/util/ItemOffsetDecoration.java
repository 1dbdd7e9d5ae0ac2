/*
 * Converts a dimension resource to whole pixels once, at construction, and returns that inset for
 * each item. Neighbouring items therefore sit twice the offset apart, while items at the grid's
 * edge are inset by the offset alone.
 */
package com.talvetix.cspan.app.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same spacing on every side of every item of a grid.
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration
{
    private final int itemOffset;

    public ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId)
    {
        // getDimensionPixelSize rounds to whole pixels; for example, 4dp at density 2.0 gives 8.
        itemOffset = context.getResources().getDimensionPixelSize(itemOffsetId);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
    {
        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset);
    }
}
