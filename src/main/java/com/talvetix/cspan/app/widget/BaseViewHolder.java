/*
 * Recycler view holder that wraps a data binding, binds each row's object to the layout's item
 * variable, and reports taps by layout position to an optional listener.
 */
package com.talvetix.cspan.app.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetix.cspan.app.BR;

public class BaseViewHolder extends RecyclerView.ViewHolder
{
    public final ViewDataBinding binding;

    public BaseViewHolder(@NonNull ViewDataBinding viewBinding, @Nullable LifecycleOwner lifecycleOwner, @Nullable BaseItemClickListener baseItemClickListener)
    {
        super(viewBinding.getRoot());
        binding = viewBinding;
        // With an owner set, LiveData used in the layout keeps updating the row.
        if (lifecycleOwner != null)
            binding.setLifecycleOwner(lifecycleOwner);
        if (baseItemClickListener != null)
            binding.getRoot().setOnClickListener(view -> baseItemClickListener.onItemClick(getLayoutPosition()));
    }

    public void bind(Object item)
    {
        this.binding.setVariable(BR.item, item);
        // Applies the binding immediately, so a recycled row doesn't show the old item's data for
        // a frame.
        this.binding.executePendingBindings();
    }

    public interface BaseItemClickListener
    {
        void onItemClick(int position);
    }
}
