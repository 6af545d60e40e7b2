package com.freshchat.consumer.sdk.adapter;

import android.view.View;

/**
 * The click on one category row: reports the row's view and the position it was bound at to the
 * adapter's listener.
 */
class CategoryClickListener implements View.OnClickListener {
    private final CategoryAdapter<?> adapter;
    private final int position;

    CategoryClickListener(CategoryAdapter<?> adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        CategoryAdapter.getListener(adapter).onCategoryClick(view, position);
    }
}
