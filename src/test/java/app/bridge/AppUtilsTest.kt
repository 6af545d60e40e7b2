/*
 * Builds a LegacyTextFieldState by hand for "hello world", giving it a layout measured with
 * TextMeasurer and the coordinates of a full-size Box composed in an activity. It then asks
 * AppUtils.getRangeBetweenRects for the range between two screen rectangles. Those rectangles come
 * from glyph bounding boxes mapped to screen space with the same coordinates the state holds, so
 * the helper's mapping lines up with the layout. The file-level suppression lets the test reach
 * internal Compose text classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bridge

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.runtime.RecomposeScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Handwriting-gesture ranges of a laid-out text field. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppUtilsTest {
    @Test
    fun aGestureWhoseEndLiesBeforeItsStartCoversBothWords() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var coordinates: LayoutCoordinates? = null
        // The Box exists only to supply real LayoutCoordinates, which onGloballyPositioned stores
        // once layout has run.
        activity.setContent { Box(Modifier.fillMaxSize().onGloballyPositioned { coordinates = it }) }
        // Idling runs composition and layout, so coordinates is set before it is read below.
        shadowOf(Looper.getMainLooper()).idle()
        // The measured layout and the TextDelegate share this density and the font resolver below,
        // so both describe the same text metrics.
        val density = Density(1f)
        val resolver = createFontFamilyResolver(activity)
        val layout = TextMeasurer(resolver, density, LayoutDirection.Ltr).measure("hello world")
        // The RecomposeScope has an empty invalidate, as no recomposition is involved.
        val state = LegacyTextFieldState(TextDelegate(AnnotatedString("hello world"), TextStyle(), density = density, fontFamilyResolver = resolver),
            object : RecomposeScope { override fun invalidate() {} }, null)
        // The state is given the measured layout directly instead of one produced by composition.
        state.layoutResult = TextLayoutResultProxy(layout)
        state.layoutCoordinates = coordinates
        // A word's rectangle on the screen, from its first letter's top left to its last letter's bottom right.
        val word = { first: Int, last: Int -> Rect(coordinates!!.localToScreen(layout.getBoundingBox(first).topLeft), coordinates!!.localToScreen(layout.getBoundingBox(last).bottomRight)) }

        // From "world" back to "hello", by word: the range covers both.
        val range = AppUtils.getRangeBetweenRects(state, word(6, 10), word(0, 4), 1)

        // Offsets 0 to 4 span "hello" and 6 to 10 span "world"; the expected value covers 0 to 11,
        // the whole text, even though the start rectangle lies after the end rectangle.
        assertEquals(M5.m.h(0, 11), range)
    }
}
