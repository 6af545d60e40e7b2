/*
 * Shows ICategory items as rows of a list or cells of a grid, chosen once by isGrid, which picks
 * the item layout. Each bind sets the title and adjusts text alignment when the layout is
 * right-to-left. It then shows either the icon, loaded through the shared image loader, or, when
 * there is no icon URL, the title's first letter in its place. Taps go to a CategoryClickListener
 * built with this adapter and the row position, and the click listener given here is exposed
 * through a static accessor.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.FreshchatImageLoader;
import com.freshchat.consumer.sdk.FreshchatImageLoaderRequest;
import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.ICategory;
import com.freshchat.consumer.sdk.util.ImageLoaderProvider;
import com.freshchat.consumer.sdk.util.LayoutDirectionUtils;
import com.freshchat.consumer.sdk.util.LocaleUtils;
import com.freshchat.consumer.sdk.util.StringUtils;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class CategoryAdapter<T extends ICategory> extends RecyclerView.Adapter {

    private final Context context;
    private final List<T> categories;
    private final boolean isGrid;
    private final OnCategoryClickListener listener;
    private final boolean inverseDirection;

    public CategoryAdapter(Context context, List<T> categories, boolean isGrid, OnCategoryClickListener listener) {
        this.listener = listener;
        this.context = context;
        this.categories = categories;
        this.isGrid = isGrid;
        this.inverseDirection = !isGrid;
    }

    public static OnCategoryClickListener getListener(CategoryAdapter<?> adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (categories != null) {
            return categories.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final ICategory category = categories.get(position);
        final CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        holder.getNameView().setText(category.getTitle());

        // Only right-to-left layouts change alignment and direction: grid titles are centered, and
        // list titles start from the view's start edge.
        if (LayoutDirectionUtils.isRtl()) {
            if (isGrid) {
                holder.getNameView().setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            } else {
                holder.getNameView().setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            }
            holder.getNameView().setTextDirection(LocaleUtils.getTextDirection());
        }

        // A missing icon URL together with a title shows the title's first letter in upper case
        // for the app locale, so a category titled "billing" shows B. In every other case,
        // including an empty title with no URL, the image view is shown and a load is requested.
        if (StringUtils.isEmpty(category.getIconUrl()) && StringUtils.isNotEmpty(category.getTitle())) {
            holder.getIconView().setVisibility(View.GONE);
            holder.getIconAltTextView().setVisibility(View.VISIBLE);
            holder
                    .getIconAltTextView()
                    .setText(category.getTitle().substring(0, 1).toUpperCase(LocaleUtils.getLocale(context)));
        } else {
            holder.getIconView().setVisibility(View.VISIBLE);
            holder.getIconAltTextView().setVisibility(View.GONE);
            // Width and height both use the icon dimension resource, in pixels.
            int size = context.getResources().getDimensionPixelSize(R.dimen.freshchat_category_icon_size);
            final FreshchatImageLoaderRequest request = new FreshchatImageLoaderRequest.Builder(category.getIconUrl())
                    .setSize(size, size)
                    .build();
            final FreshchatImageLoader loader = ImageLoaderProvider.getImageLoader();
            // With no loader configured, no load is started.
            if (loader != null) {
                loader.load(request, holder.getIconView());
            }
        }
        // The listener is rebuilt on each bind, so it carries the row's current position.
        holder.getRootView().setOnClickListener(new CategoryClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        int layoutId;
        if (isGrid) {
            layoutId = R.layout.freshchat_listitem_category_for_grid;
        } else {
            layoutId = R.layout.freshchat_listitem_category;
        }
        final View view =
                LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        return new CategoryViewHolder(view, inverseDirection);
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(View view, int position);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        private final View rootView;
        private final TextView nameView;
        private final ImageView iconView;
        private final TextView iconAltTextView;

        /**
         * Looks up the name, icon and fallback-letter views once, so binds do not search the view
         * tree again.
         */
        public CategoryViewHolder(View rootView, boolean isRightInverseAlignment) {
            super(rootView);
            this.rootView = rootView;
            nameView = rootView.findViewById(R.id.freshchat_category_name);
            iconView = rootView.findViewById(R.id.freshchat_category_icon);
            iconAltTextView = rootView.findViewById(R.id.freshchat_category_icon_alt_text);
        }

        public View getRootView() {
            return rootView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getIconAltTextView() {
            return iconAltTextView;
        }
    }
}
