// Stand-in for the Channel.io plugin (served by no registry): hands a channel's next opening time (day, hour, minute) to its consumer.
package io.channel.plugin.android.selector

object ChannelOperationSelectorKt {
    @JvmStatic
    fun d(consumer: Function3<Any?, Any?, Any?, Unit>, time: Map<String, Integer>) {
        consumer.invoke(time["dayOfWeek"], time["hour"], time["minute"])
    }
}
