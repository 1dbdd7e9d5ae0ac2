package com.talvetix.cspan.app.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe a row left or right to act on it (the subclass's onSwiped); rows can't be dragged.
 */
public abstract class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback
{
    public RecyclerItemTouchHelper(Context context)
    {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target)
    {
        return false;
    }
}
