// Stand-in for the Freshchat SDK (served by no registry): a day of a calendar message, split into parts
// of the day, each with its bookable time slots.
package com.freshchat.consumer.sdk.beans

import android.os.Parcel
import android.os.Parcelable

class CalendarDay {
    enum class PartOfDay { MORNING, AFTERNOON, EVENING, NIGHT }

    class TimeSlot(val label: String?) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(label)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TimeSlot> =
                object : Parcelable.Creator<TimeSlot> {
                    override fun createFromParcel(source: Parcel): TimeSlot = TimeSlot(source.readString())

                    override fun newArray(size: Int): Array<TimeSlot?> = arrayOfNulls(size)
                }
        }
    }
}
