/*
 * Supplies schedule rows to the RecyclerView. It keeps its own copy of the program list, binds
 * every row to the item_schedule layout, and hands each row binding the shared view model so row
 * actions reach it. BaseRecyclerViewAdapter drives creation and binding through the overridden
 * hooks.
 */
package com.talvetix.cspan.app.schedule.schedules;

import androidx.lifecycle.LifecycleOwner;

import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.databinding.ItemScheduleBinding;
import com.talvetix.cspan.app.model.Program;
import com.talvetix.cspan.app.widget.BaseRecyclerViewAdapter;
import com.talvetix.cspan.app.widget.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SingleScheduleRecyclerViewAdapter extends BaseRecyclerViewAdapter {
    private static final String TAG = SingleScheduleRecyclerViewAdapter.class.getSimpleName();

    private ItemScheduleBinding binding;

    /**
     * Owned list: setData refills it, and getItems exposes it directly.
     */
    private List<Program> mList = new ArrayList<>();

    private LifecycleOwner lifecycleOwner;

    @Inject
    SingleScheduleViewModel viewModel;

    SingleScheduleRecyclerViewAdapter(LifecycleOwner lifecycleOwner, SingleScheduleViewModel viewModel) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
    }

    /**
     * Clears, then copies, so later changes to the caller's list don't show here; null leaves the
     * list empty. notifyDataSetChanged redraws every row.
     */
    public void setData(List<Program> list) {
        this.mList.clear();
        if (list != null) {
            this.mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The view model is put on the row binding before super runs, so it is in place when the base
     * class binds the item.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((ItemScheduleBinding) holder.binding).setViewModel(viewModel);

        super.onBindViewHolder(holder, position);
    }

    @Override
    protected LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @Override
    protected int getLayoutIdForPosition(int position) {
        return R.layout.item_schedule;
    }

    @Override
    protected boolean isViewTypeClickable(int position) {
        return true;
    }

    @Override
    protected Object getItemForPosition(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the live internal list, not a copy; the fragment reads it to find the current
     * program.
     */
    List<Program> getItems() {
        return mList;
    }

}
