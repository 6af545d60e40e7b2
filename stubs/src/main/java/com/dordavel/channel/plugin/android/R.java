// Stand-in for the Channel.io plugin's R (the plugin is served by no registry, so the build makes no R for its
// package): the search view's styleable, declared in the app's res/values/channel_search.xml.
package com.dordavel.channel.plugin.android;

public final class R {
    public static final class styleable {
        public static final int[] ChSearchView = com.dorravex.android.R.styleable.ChSearchView;
        public static final int ChSearchView_ch_search_hintKey = com.dorravex.android.R.styleable.ChSearchView_ch_search_hintKey;
        public static final int ChSearchView_ch_search_iconSize = com.dorravex.android.R.styleable.ChSearchView_ch_search_iconSize;
    }
}
