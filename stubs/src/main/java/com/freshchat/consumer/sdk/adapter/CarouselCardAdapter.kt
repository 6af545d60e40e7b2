// Stand-in for the Freshchat SDK (served by no registry): the grid adapter of a part of the day's time
// slots; each slot shows its label.
package com.freshchat.consumer.sdk.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.freshchat.consumer.sdk.beans.CalendarDay

class CarouselCardAdapter(
    private val timeSlots: List<CalendarDay.TimeSlot>,
    private val listener: CarouselCardAdapterListener,
) : BaseAdapter() {
    interface CarouselCardAdapterListener

    override fun getCount(): Int = timeSlots.size

    override fun getItem(position: Int): Any = timeSlots[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        ((convertView as? TextView) ?: TextView(parent.context)).apply { text = timeSlots[position].label }
}
