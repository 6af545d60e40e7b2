// Stand-in for the Freshchat SDK (served by no registry): the part of an adapter that adds status rows
// after its data rows. This stand-in adds none: the count is the data count and every row is a data row
// (type 0), so the owning adapter binds and creates all of them itself.
package com.freshchat.consumer.sdk.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.freshchat.consumer.sdk.listener.StatusListener
import com.freshchat.consumer.sdk.service.Status

abstract class BaseDelegateAdapter(
    private val adapter: RecyclerView.Adapter<*>,
    private val statusListener: StatusListener,
) {
    var status: Status? = null
        private set

    abstract fun getDataItemCount(): Int

    fun setStatus(status: Status) {
        this.status = status
        adapter.notifyDataSetChanged()
    }

    fun getItemCount(): Int = getDataItemCount()

    fun getItemViewType(position: Int): Int = 0

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}
}
