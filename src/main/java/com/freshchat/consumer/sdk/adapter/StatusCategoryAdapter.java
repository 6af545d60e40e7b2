/*
 * Extends the category adapter with rows driven by a Status. Item count, view types and
 * non-category rows are handed to a delegate, while category rows still use the parent's binding.
 * The delegate reads the plain category count through getSuperItemCount, and setStatus passes new
 * status values on to it.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.beans.ICategory;
import com.freshchat.consumer.sdk.listener.StatusListener;
import com.freshchat.consumer.sdk.service.Status;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class StatusCategoryAdapter<T extends ICategory> extends CategoryAdapter<T> {
    private final BaseDelegateAdapter delegate;

    public StatusCategoryAdapter(@NonNull Context context,
                                 @NonNull List<T> categories,
                                 boolean isGrid,
                                 @NonNull OnCategoryClickListener listener,
                                 @NonNull StatusListener statusSource) {
        super(context, categories, isGrid, listener);
        this.delegate = new CategoryDelegateAdapter(this, this, statusSource);
    }

    /**
     * Calls the parent's count directly, not the override below that asks the delegate.
     */
    public int getSuperItemCount() {
        return super.getItemCount();
    }

    public void setStatus(@NonNull Status status) {
        delegate.setStatus(status);
    }

    @Override
    public int getItemCount() {
        return delegate.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return delegate.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Holders that the parent created are bound by the parent; any other holder came from the
        // delegate.
        if (viewHolder instanceof CategoryViewHolder) {
            super.onBindViewHolder(viewHolder, position);
        } else {
            delegate.onBindViewHolder(viewHolder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // View type 0 is taken to be a category row; every other type is built by the delegate.
        if (viewType == 0) {
            return super.onCreateViewHolder(viewGroup, viewType);
        }
        return delegate.onCreateViewHolder(viewGroup, viewType);
    }
}
