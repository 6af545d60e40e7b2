/*
 * Adapts a StatusCategoryAdapter to BaseDelegateAdapter by reporting the raw category count, read
 * through getSuperItemCount so the status adapter's own getItemCount is bypassed.
 */
package com.freshchat.consumer.sdk.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.listener.StatusListener;

class CategoryDelegateAdapter extends BaseDelegateAdapter {
    final StatusCategoryAdapter adapter;

    public CategoryDelegateAdapter(StatusCategoryAdapter adapter, RecyclerView.Adapter recyclerViewAdapter, StatusListener statusSource) {
        super(recyclerViewAdapter, statusSource);
        this.adapter = adapter;
    }

    @Override
    public int getDataItemCount() {
        return adapter.getSuperItemCount();
    }
}
