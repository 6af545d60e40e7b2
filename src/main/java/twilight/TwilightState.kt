package twilight

/** The last computed twilight: whether it is night, and when to compute it again. */
class TwilightState {
    @JvmField
    var isNight = false

    @JvmField
    var nextUpdate = 0L
}
