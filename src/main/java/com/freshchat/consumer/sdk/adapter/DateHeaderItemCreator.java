/*
 * Android's Parcelable machinery uses this creator to rebuild DateHeaderItem values.
 * createFromParcel passes the parcel to the item's own Parcel constructor, and newArray sizes
 * arrays of items.
 */
package com.freshchat.consumer.sdk.adapter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a CalendarAdapter.DateHeaderItem back from a parcel (its CREATOR).
 */
class DateHeaderItemCreator implements Parcelable.Creator<CalendarAdapter.DateHeaderItem> {
    @Override
    public CalendarAdapter.DateHeaderItem createFromParcel(Parcel in) {
        return new CalendarAdapter.DateHeaderItem(in);
    }

    @Override
    public CalendarAdapter.DateHeaderItem[] newArray(int size) {
        return new CalendarAdapter.DateHeaderItem[size];
    }
}
