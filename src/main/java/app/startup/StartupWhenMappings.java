/*
 * Builds two static tables that translate enum values into small case numbers, one for
 * DestinationType and one for TabBarItemType. Both are filled once in the static initialiser. A
 * slot left unwritten stays 0, which matches no case number, since every written number is 1 or
 * greater. Each write sits in its own try block catching NoSuchFieldError, so one missing enum
 * field leaves only its slot at 0 and the rest are still filled.
 */
package app.startup;

import app.deeplink.DestinationType;
import com.dorravex.model.config.TabBarItemType;

// Ordinal lookup tables for switch statements over these enums.
public abstract class StartupWhenMappings {
    /**
     * Indexed by DestinationType position, holding case numbers 1 to 16.
     */
    public static final int[] $SwitchMap$app$navigation$DestinationType;
    /**
     * Indexed by TabBarItemType ordinal, holding case numbers 1 to 18.
     */
    public static final int[] $SwitchMap$com$dorravex$model$config$TabBarItemType;

    static {
        // Sized from the enum's value count. The writes below use fixed positions up to 15, so
        // DestinationType needs at least 16 values; otherwise an ArrayIndexOutOfBoundsException
        // escapes the NoSuchFieldError handlers and class initialisation fails.
        int[] destinationMapping = new int[DestinationType.values().length];
        try {
            io.sentry.hints.i_2 companion = DestinationType.Companion;
            // The Companion read is kept inside the try, so a missing field there also leaves only
            // this slot at 0.
            destinationMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            io.sentry.hints.i_2 companion = DestinationType.Companion;
            destinationMapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            io.sentry.hints.i_2 companion = DestinationType.Companion;
            destinationMapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            io.sentry.hints.i_2 companion = DestinationType.Companion;
            destinationMapping[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            io.sentry.hints.i_2 companion = DestinationType.Companion;
            destinationMapping[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            io.sentry.hints.i_2 companion = DestinationType.Companion;
            // Positions are not in case order: position 1 gets case 6, while positions 0 and 2 to
            // 5 get cases 1 to 5.
            destinationMapping[1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            io.sentry.hints.i_2 companion = DestinationType.Companion;
            // Example trace: a destination at position 10 is given case 7, and one at position 11
            // is given case 8.
            destinationMapping[10] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            io.sentry.hints.i_2 companion = DestinationType.Companion;
            destinationMapping[11] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            io.sentry.hints.i_2 companion = DestinationType.Companion;
            destinationMapping[6] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            io.sentry.hints.i_2 companion = DestinationType.Companion;
            destinationMapping[13] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            io.sentry.hints.i_2 companion = DestinationType.Companion;
            destinationMapping[14] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            io.sentry.hints.i_2 companion = DestinationType.Companion;
            destinationMapping[8] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            io.sentry.hints.i_2 companion = DestinationType.Companion;
            destinationMapping[9] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            io.sentry.hints.i_2 companion = DestinationType.Companion;
            destinationMapping[7] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            io.sentry.hints.i_2 companion = DestinationType.Companion;
            destinationMapping[12] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            io.sentry.hints.i_2 companion = DestinationType.Companion;
            destinationMapping[15] = 16;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only once the table is complete, and class initialisation finishes
        // before any other class can read it.
        $SwitchMap$app$navigation$DestinationType = destinationMapping;
        // Unlike the table above, these slots come from ordinal(), so they follow the enum's
        // actual order even if constants are reordered. Case numbers follow the listed order; for
        // example, Basket maps to 7 and Page to 18.
        int[] tabMapping = new int[TabBarItemType.values().length];
        try {
            tabMapping[TabBarItemType.Home.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[TabBarItemType.Subscriptions.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[TabBarItemType.Discover.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[TabBarItemType.Calendar.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[TabBarItemType.Blog.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[TabBarItemType.Brands.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[TabBarItemType.Basket.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[TabBarItemType.Bookmarks.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[TabBarItemType.Account.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[TabBarItemType.SecondaryHomepage.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[TabBarItemType.StoreKey.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[TabBarItemType.Concierge.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[TabBarItemType.Story.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[TabBarItemType.Podcast.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[TabBarItemType.Loyalty.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[TabBarItemType.WebView.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[TabBarItemType.SmartSearch.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[TabBarItemType.Page.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // With 18 cases written, any TabBarItemType constant not named above keeps 0.
        $SwitchMap$com$dorravex$model$config$TabBarItemType = tabMapping;
    }
}
