// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library), not served here.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {
    @Nullable
    private final BD dataBinding;

    public BaseDataBindingHolder(@NonNull View view) {
        super(view);
        BD binding = DataBindingUtil.getBinding(view);
        // A view that isn't a binding layout gives null here; the library's bind call throws.
        if (binding == null && view.getTag() instanceof String) binding = DataBindingUtil.bind(view);
        dataBinding = binding;
    }

    @Nullable
    public BD getDataBinding() {
        return dataBinding;
    }
}
