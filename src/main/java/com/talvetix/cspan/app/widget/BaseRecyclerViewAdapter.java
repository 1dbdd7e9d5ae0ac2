package com.talvetix.cspan.app.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows are data bound layouts: the view type is the row's layout id, and each row
 * gets its item as the layout's "item" variable. Rows of clickable types report onItemClick.
 */
public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> implements BaseViewHolder.BaseItemClickListener
{
    protected abstract int getLayoutIdForPosition(int position);

    protected abstract Object getItemForPosition(int position);

    protected LifecycleOwner getLifecycleOwner()
    {
        return null;
    }

    protected boolean isViewTypeClickable(int position)
    {
        return false;
    }

    @Override
    public int getItemViewType(int position)
    {
        return getLayoutIdForPosition(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        // A row's first binding pass may set the row's own click (item_sleep_times does); it runs
        // here, so the holder's listener, set after it, is the one that reports onItemClick.
        binding.executePendingBindings();
        return new BaseViewHolder(binding, getLifecycleOwner(), position -> {
            if (position != RecyclerView.NO_POSITION && isViewTypeClickable(position))
                onItemClick(position);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position)
    {
        holder.bind(getItemForPosition(position));
    }

    @Override
    public void onItemClick(int position)
    {
    }
}
