package T2

import androidx.media3.common.TrackSelectionParameters

/**
 * A builder of track selection parameters started from [initial], under the names the lowered files call:
 * [a] clears the overrides of a track type, [e] enables a track type, [p] the text selection flags to ignore.
 */
class h_2(initial: TrackSelectionParameters) : TrackSelectionParameters.Builder(initial) {
    fun a(trackType: Int) = clearOverridesOfType(trackType)

    fun e(trackType: Int) = setTrackTypeDisabled(trackType, false)

    var p: Int = initial.ignoredTextSelectionFlags
        set(value) {
            field = value
            setIgnoredTextSelectionFlags(value)
        }
}

/** The parameters [builder] holds. */
fun i_2(builder: h_2): TrackSelectionParameters = builder.build()
