package com.freshchat.consumer.sdk.adapter;

import android.view.View;

import com.freshchat.consumer.sdk.beans.fragment.StaticTemplateFragment;

/**
 * The click on one FAQ row: reports the row's view and its FAQ, with the adapter's header title,
 * to the adapter's listener.
 */
class FaqClickListener implements View.OnClickListener {
    private final BotFaqAdapter adapter;
    private final StaticTemplateFragment faq;

    FaqClickListener(BotFaqAdapter adapter, StaticTemplateFragment faq) {
        this.adapter = adapter;
        this.faq = faq;
    }

    @Override
    public void onClick(View view) {
        BotFaqAdapter.getListener(adapter).onFaqClick(view, faq, BotFaqAdapter.getHeaderTitle(adapter));
    }
}
