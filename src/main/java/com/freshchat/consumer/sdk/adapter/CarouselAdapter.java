/*
 * Shows carousel cards in a RecyclerView, one CarouselCardView per message fragment, and every
 * fragment must be a CarouselCardDefaultFragment. Before each bind, the fragment's read-only and
 * multi-select flags are set from the adapter's mode, and then the card view is bound with the
 * whole list and its position. New data goes through updateFragments, which diffs the old list
 * against the new one and dispatches only the changes. Because the diff returns a payload for
 * every changed item, selection changes take the payload bind path instead of a full rebind.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.beans.fragment.CarouselCardDefaultFragment;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.ui.CarouselCardView;
import com.freshchat.consumer.sdk.ui.CarouselCardView.CarouselCardViewListener;
import com.freshchat.consumer.sdk.ui.CarouselCardView.MultiSelectCarouselCardListener;
import com.freshchat.consumer.sdk.util.CarouselModes;
import com.freshchat.consumer.sdk.util.CollectionUtils;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class CarouselAdapter extends RecyclerView.Adapter {

    private final CarouselCardViewListener listener;
    private final MultiSelectCarouselCardListener multiSelectListener;
    private final Context context;
    private final CarouselModes.CarouselMode mode;
    /**
     * Passed to the card only on a full bind; the payload path uses the card's bind overload
     * without it.
     */
    private boolean multiSelect;

    /**
     * Held by reference and changed in place by updateFragments, so the list the caller passed in
     * changes too.
     */
    @NonNull
    private List<MessageFragment> fragments;

    public class CarouselViewHolder extends RecyclerView.ViewHolder {
        private final CarouselCardView carouselView;

        public CarouselViewHolder(@NonNull CarouselCardView carouselView) {
            super(carouselView);
            this.carouselView = carouselView;
        }
    }

    /**
     * Counts two cards as the same item when equals holds, and compares their contents by the
     * selection flag alone.
     */
    public static class CarouselDiffCallback extends DiffUtil.Callback {

        @NonNull
        private final List<MessageFragment> oldList;
        @NonNull
        private final List<MessageFragment> newList;

        public CarouselDiffCallback(@NonNull List<MessageFragment> oldList, @NonNull List<MessageFragment> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return CollectionUtils.size(oldList);
        }

        @Override
        public int getNewListSize() {
            return CollectionUtils.size(newList);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            final CarouselCardDefaultFragment oldFragment = (CarouselCardDefaultFragment) oldList.get(oldItemPosition);
            final CarouselCardDefaultFragment newFragment = (CarouselCardDefaultFragment) newList.get(newItemPosition);
            return oldFragment.equals(newFragment);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            final CarouselCardDefaultFragment oldFragment = (CarouselCardDefaultFragment) oldList.get(oldItemPosition);
            final CarouselCardDefaultFragment newFragment = (CarouselCardDefaultFragment) newList.get(newItemPosition);
            return Boolean.valueOf(oldFragment.isSelected()).equals(newFragment.isSelected());
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // Any non-null payload makes RecyclerView call the three-argument onBindViewHolder
            // with a non-empty list, so changed cards are rebound in place.
            return true;
        }
    }

    public CarouselAdapter(@NonNull Context context,
                           @NonNull List<MessageFragment> fragments,
                           CarouselCardViewListener carouselCardViewListener,
                           MultiSelectCarouselCardListener multiSelectListener,
                           @NonNull CarouselModes.CarouselMode carouselMode,
                           boolean multiSelect) {
        this.context = context;
        this.fragments = fragments;
        this.listener = carouselCardViewListener;
        this.multiSelectListener = multiSelectListener;
        this.mode = carouselMode;
        this.multiSelect = multiSelect ;
    }

    @NonNull
    @Override
    public CarouselViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Cards are built in code rather than inflated; both listeners are attached once per
        // holder and stay with it across recycling.
        CarouselCardView carouselView = new CarouselCardView(context);
        CarouselViewHolder holder = new CarouselViewHolder(carouselView);
        holder.carouselView.setListener(listener);
        ((CarouselViewHolder) holder).carouselView.setMultiSelectCarouselCardListener(multiSelectListener);
        return holder;
    }

    public void bindCarouselCard(@NonNull CarouselViewHolder holder, int position) {
        // The cast throws ClassCastException for any other fragment type.
        CarouselCardDefaultFragment fragment = (CarouselCardDefaultFragment) fragments.get(position);
        fragment.setReadOnly(mode == CarouselModes.CarouselMode.CAROUSEL_READ_ONLY);
        fragment.setMultiSelect(mode == CarouselModes.CarouselMode.CAROUSEL_MULTI_SELECT);
        ((CarouselViewHolder) holder).carouselView.bind(fragment, fragments , position, multiSelect);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCarouselCard((CarouselViewHolder) holder, position);
    }

    /**
     * An empty payload list means a full bind: the base implementation forwards to the
     * two-argument onBindViewHolder, which reaches bindCarouselCard.
     */
    public void bindCarouselCardWithPayloads(@NonNull CarouselViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (!payloads.isEmpty()) {
            CarouselCardDefaultFragment fragment = (CarouselCardDefaultFragment) fragments.get(position);
            fragment.setReadOnly(mode == CarouselModes.CarouselMode.CAROUSEL_READ_ONLY);
            fragment.setMultiSelect(mode == CarouselModes.CarouselMode.CAROUSEL_MULTI_SELECT);
            ((CarouselViewHolder) holder).carouselView.bind(fragment, fragments , position);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        bindCarouselCardWithPayloads((CarouselViewHolder) holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(fragments);
    }

    public void updateFragments(@NonNull List<MessageFragment> fragments) {
        // The diff must run before this.fragments is cleared, because the old list is this same
        // object; clearing first would compare an empty list against the new one.
        final DiffUtil.DiffResult carouselResult = calculateDiff(this.fragments, fragments);
        this.fragments.clear();
        this.fragments.addAll(fragments);
        // AdapterListUpdateCallback turns the diff into notifyItem calls on this adapter, after
        // the list already holds the new data.
        carouselResult.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }

    public DiffUtil.DiffResult calculateDiff(@NonNull List<MessageFragment> oldList, @NonNull List<MessageFragment> newList) {
        // Passing true also makes the diff detect moved items.
        return DiffUtil.calculateDiff(new CarouselDiffCallback(oldList, newList), true);
    }
}
