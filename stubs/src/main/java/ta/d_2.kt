// Stand-in for MoEngage SDK internals (served by no registry): the log messages of the session JSON helpers.
package ta

object d_2 {
    @JvmField
    val b: () -> String = { "Core_DataUtils trafficSourceFromJson() : " }

    @JvmField
    val c: () -> String = { "Core_DataUtils trafficSourceToJson() : " }

    @JvmField
    val e: () -> String = { "Core_DataUtils sessionToJson() : " }
}
