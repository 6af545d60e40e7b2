/*
 * Lists bot FAQ entries in a RecyclerView, one row per StaticTemplateFragment, showing its label
 * and a divider under every row except the last. Each bind attaches a FaqClickListener built from
 * this adapter and that row's fragment. The listener and header title given at construction are
 * kept here and exposed through static accessors that take the adapter.
 */
package com.freshchat.consumer.sdk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.fragment.StaticTemplateFragment;
import com.freshchat.consumer.sdk.util.CollectionUtils;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class BotFaqAdapter extends RecyclerView.Adapter {
    private final OnFaqClickListener listener;
    private final List<StaticTemplateFragment> faqs;
    private final String headerTitle;

    public BotFaqAdapter(@NonNull List<StaticTemplateFragment> faqs, @NonNull OnFaqClickListener listener, String headerTitle) {
        this.faqs = faqs;
        this.listener = listener;
        this.headerTitle = headerTitle;
    }

    public static String getHeaderTitle(BotFaqAdapter adapter) {
        return adapter.headerTitle;
    }

    public static OnFaqClickListener getListener(BotFaqAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Returns null only when the list is empty; a position outside a non-empty list throws from
     * List.get.
     */
    @Nullable
    private StaticTemplateFragment getFaq(int position) {
        if (CollectionUtils.isNotEmpty(faqs)) {
            return faqs.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(faqs);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((FaqViewHolder) viewHolder, position);
    }

    public void bindItem(@NonNull FaqViewHolder holder, int position) {
        final StaticTemplateFragment faq = getFaq(position);
        holder.getLabelView().setText(faq.getLabel());
        // A new listener is built on every bind, so a recycled row always reports the fragment it
        // now shows.
        holder.itemView.setOnClickListener(new FaqClickListener(this, faq));
        // Both branches set visibility because holders are recycled, and a holder that last showed
        // the final row would otherwise keep GONE. With three FAQs, position 2 hides the divider
        // and positions 0 and 1 show it.
        if(position == faqs.size() - 1) { // Remove divider for last item
            holder.getDividerView().setVisibility(View.GONE);
        } else {
            holder.getDividerView().setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.freshchat_list_item_bot_faq, parent, false);
        return new FaqViewHolder(view);
    }

    /**
     * Receives the clicked row view, its fragment and the adapter's header title.
     */
    public interface OnFaqClickListener {
        void onFaqClick(@NonNull View view, @NonNull StaticTemplateFragment fragment, String headerTitle);
    }

    public static class FaqViewHolder extends RecyclerView.ViewHolder {
        private final TextView labelView;
        private final View dividerView;

        public FaqViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both views are looked up once per holder; the inflated layout must contain these
            // ids, or findViewById returns null and binds fail.
            labelView = itemView.findViewById(R.id.freshchat_label_text);
            dividerView = itemView.findViewById(R.id.freshchat_bot_list_view_divider);
        }

        public TextView getLabelView() {
            return labelView;
        }

        public View getDividerView() {
            return dividerView;
        }
    }
}
