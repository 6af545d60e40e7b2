package E9

import com.google.maps.android.compose.MapUiSettings

/** MapUiSettings from the lowered constructor call: each setting whose [mask] bit is set keeps its default, the others are off. */
fun a0_2(mask: Int): MapUiSettings =
    MapUiSettings::class.java.getConstructor(
        *Array(10) { java.lang.Boolean.TYPE }, Integer.TYPE, kotlin.jvm.internal.DefaultConstructorMarker::class.java,
    ).newInstance(*Array<Any?>(10) { false }, mask, null)
