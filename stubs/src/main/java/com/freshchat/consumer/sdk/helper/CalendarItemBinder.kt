// Stand-in for the Freshchat SDK (served by no registry): the texts and slots of one calendar row
// (a day header's label, a part of the day's name and its time slots).
package com.freshchat.consumer.sdk.helper

import android.content.Context
import com.freshchat.consumer.sdk.adapter.CalendarAdapter
import com.freshchat.consumer.sdk.beans.CalendarDay

class CalendarItemBinder(private val context: Context) {
    private var item: CalendarAdapter.CalendarItem? = null

    fun setItem(item: CalendarAdapter.CalendarItem) {
        this.item = item
    }

    fun getLabel(): String? = (item as? CalendarAdapter.DateHeaderItem)?.label

    fun getPartOfDayLabel(): String? = (item as? CalendarAdapter.PartOfDayItem)?.partOfDay?.name

    fun getTimeSlots(): List<CalendarDay.TimeSlot> = (item as? CalendarAdapter.PartOfDayItem)?.timeSlots ?: emptyList()
}
