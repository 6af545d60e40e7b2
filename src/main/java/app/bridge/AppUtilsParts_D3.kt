package app.bridge

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.support2.h as joined
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.Padding
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

// AppUtils' product, quantity and notifications composables: the calls they make in compiled form, and the
// metadata flags its type-table lookups read.

/** Two strings joined by [separator] (the selling plan's "from" label and its price). */
internal fun l1.p_2.h(first: String?, separator: String, second: String?): String = joined(first, separator, second)

/** clickable(onClick); with no callback the modifier stays as it is. */
internal fun io.sentry.config.a_2.M(modifier: Modifier, onClick: Function0<*>?): Modifier =
    if (onClick == null) modifier else M(modifier, onClick)

/** fillMaxWidth(fraction) on the given modifier, the empty one when none is given. */
internal fun androidx.compose.foundation.layout.c_2.d(modifier: Modifier?, fraction: Float): Modifier =
    d(modifier ?: Modifier, fraction)

/** BorderStyle's constructor with defaults: each bit of [mask] set takes that parameter's default. */
@Suppress("UNUSED_PARAMETER")
internal fun BorderStyle(
    top: BorderStyle?, bottom: BorderStyle?, start: BorderStyle?, end: BorderStyle?, cornerRadius: Int, color: String,
    width: Int, multiplier: Float, borderInset: Int, mask: Int, marker: DefaultConstructorMarker?,
): BorderStyle {
    val d = BorderStyle.empty
    fun set(bit: Int) = (mask and (1 shl bit)) == 0
    return BorderStyle(
        if (set(0)) top else d.top, if (set(1)) bottom else d.bottom, if (set(2)) start else d.start,
        if (set(3)) end else d.end, if (set(4)) cornerRadius else d.cornerRadius, if (set(5)) color else d.color,
        if (set(6)) width else d.width, if (set(7)) multiplier else d.multiplier, if (set(8)) borderInset else d.borderInset,
    )
}

/** Padding's constructor with defaults: each bit of [mask] set takes that side's default, 0. */
@Suppress("UNUSED_PARAMETER")
internal fun Padding(left: Int, top: Int, right: Int, bottom: Int, mask: Int, marker: DefaultConstructorMarker?): Padding =
    Padding(
        if ((mask and 1) == 0) left else 0, if ((mask and 2) == 0) top else 0,
        if ((mask and 4) == 0) right else 0, if ((mask and 8) == 0) bottom else 0,
    )

/** A string resource read inside its own replace group ([key]); [nested] the composer it is read with. */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
internal fun J1.c_2.n(composer: Composer, key: Int, id: Int, nested: Composer, flag: Boolean): String {
    composer.startReplaceGroup(key)
    val text = D7.a_2.g0(nested, id)
    composer.endReplaceGroup()
    return text
}

/** The store config. */
internal fun pricing.VennConfig.b(): InfoConfig = infoConfig

/** Which fields Kotlin metadata's type, function, property and value parameter messages hold (their private presence bits). */
private fun presentBits(message: Any): Int =
    message.javaClass.getDeclaredField("bitField0_").apply { isAccessible = true }.getInt(message)
internal val ProtoBuf.Type.c: Int get() = presentBits(this)
internal val ProtoBuf.Function.c: Int get() = presentBits(this)
internal val ProtoBuf.Property.c: Int get() = presentBits(this)
internal val ProtoBuf.ValueParameter.c: Int get() = presentBits(this)
