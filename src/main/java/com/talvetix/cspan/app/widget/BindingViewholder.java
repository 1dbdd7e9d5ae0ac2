package com.talvetix.cspan.app.widget;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holding its binding; the adapters cast it to the row's binding type.
 */
public class BindingViewholder extends RecyclerView.ViewHolder
{
    private final ViewDataBinding binding;

    public BindingViewholder(@NonNull ViewDataBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding()
    {
        return binding;
    }
}
