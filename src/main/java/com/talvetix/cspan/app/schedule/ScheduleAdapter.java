/*
 * Answers BaseRecyclerViewAdapter's per-position questions for a schedule list. Every position
 * gets the item_schedule layout, the item comes from this adapter's own list, and the lifecycle
 * owner passed in at construction is handed back for binding. The row count is the list's size, so
 * valid positions run from 0 to size minus one.
 */
package com.talvetix.cspan.app.schedule;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.model.BaseItem;
import com.talvetix.cspan.app.widget.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists schedule items as schedule rows, bound while the owner's lifecycle allows.
 */
public class ScheduleAdapter<V extends BaseItem> extends BaseRecyclerViewAdapter {
    /**
     * Items keep their element type V, a BaseItem subtype, though the base adapter receives them
     * only as Object.
     */
    private final List<V> items = new ArrayList<>();
    private final LifecycleOwner lifecycleOwner;

    @Inject
    public ScheduleAdapter(Context context, LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    protected int getLayoutIdForPosition(int position) {
        return R.layout.item_schedule;
    }

    @Override
    protected Object getItemForPosition(int position) {
        return items.get(position);
    }

    @Override
    protected LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
