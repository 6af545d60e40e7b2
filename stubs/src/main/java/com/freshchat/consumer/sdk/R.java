// Stand-in for the Freshchat SDK (served by no registry): the resource ids that the SDK's adapters in
// com.freshchat.consumer.sdk.adapter read. The SDK's resources are not in this app, so no id names a
// resource here (0); nothing creates these adapters (MainActivityViewModel.initFreshChat is a no-op).
package com.freshchat.consumer.sdk;

public final class R {
    public static final class layout {
        public static final int freshchat_list_item_bot_faq = 0;
        public static final int freshchat_listitem_category = 0;
        public static final int freshchat_listitem_category_for_grid = 0;
        public static final int freshchat_calendar_day_header = 0;
        public static final int freshchat_calendar_part_of_day_item = 0;
    }

    public static final class id {
        public static final int freshchat_label_text = 0;
        public static final int freshchat_bot_list_view_divider = 0;
        public static final int freshchat_category_name = 0;
        public static final int freshchat_category_icon = 0;
        public static final int freshchat_category_icon_alt_text = 0;
        public static final int freshchat_calendar_part_of_day_header = 0;
        public static final int freshchat_calendar_timeslots_grid_view = 0;
    }

    public static final class dimen {
        public static final int freshchat_category_icon_size = 0;
    }
}
