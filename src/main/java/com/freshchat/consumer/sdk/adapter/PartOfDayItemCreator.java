/*
 * Serves as the Parcelable creator for PartOfDayItem. Each item is restored by its Parcel
 * constructor, and newArray makes an empty typed array of the requested size.
 */
package com.freshchat.consumer.sdk.adapter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a CalendarAdapter.PartOfDayItem back from a parcel (its CREATOR).
 */
class PartOfDayItemCreator implements Parcelable.Creator<CalendarAdapter.PartOfDayItem> {
    @Override
    public CalendarAdapter.PartOfDayItem createFromParcel(Parcel in) {
        return new CalendarAdapter.PartOfDayItem(in);
    }

    @Override
    public CalendarAdapter.PartOfDayItem[] newArray(int size) {
        return new CalendarAdapter.PartOfDayItem[size];
    }
}
