/*
 * Calls Material's Card and foundation's LazyColumn through Lowered handles for code that holds
 * their compiled arguments; each value, the composer and both masks pass through as given, and
 * GoogleMapForm adds h to this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y5

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import k0.Lowered

/** Material surfaces in compiled form; the lazy column. */
object a_2 {
    /**
     * Card's JVM name carries a hash suffix because its Dp and Color parameters are inline value
     * classes, which is also why elevation arrives as a Float and both colors as Longs.
     */
    private val card = Lowered("androidx.compose.material.CardKt", "Card-F-jzlyU", Modifier::class.java)
    /**
     * The listed types are LazyColumn's first eight parameters; java.lang.Boolean.TYPE is the
     * primitive boolean class.
     */
    private val lazyColumn = Lowered(
        "androidx.compose.foundation.lazy.LazyDslKt", "LazyColumn", Modifier::class.java,
        androidx.compose.foundation.lazy.LazyListState::class.java,
        androidx.compose.foundation.layout.PaddingValues::class.java, java.lang.Boolean.TYPE,
        androidx.compose.foundation.layout.Arrangement.Vertical::class.java,
        androidx.compose.ui.Alignment.Horizontal::class.java,
        androidx.compose.foundation.gestures.FlingBehavior::class.java, java.lang.Boolean.TYPE,
    )

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, content).
     */
    @JvmStatic
    fun j(
        modifier: Modifier?,
        state: androidx.compose.foundation.lazy.LazyListState?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
        horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
        userScrollEnabled: Boolean,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A set bit in defaults makes LazyColumn use its own default for that parameter, so a null
        // passed in that slot is ignored.
        lazyColumn(
            modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
            userScrollEnabled, content, composer, changed, defaults,
        )
    }

    /** Card(modifier, shape, backgroundColor, contentColor, border, elevation, content). */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        shape: Shape?,
        backgroundColor: Long,
        contentColor: Long,
        border: BorderStroke?,
        elevation: Float,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        card(modifier, shape, backgroundColor, contentColor, border, elevation, content, composer, changed, defaults)
    }
}
