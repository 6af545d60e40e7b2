/*
 * Routes many one-argument Compose callbacks through one class. The kind picks a branch that casts
 * the argument and, in most branches, writes it or a value derived from it into the shared
 * MutableState. A few branches read the state instead: kinds 0 and 1 push a basket count onto a
 * BasketToolbarButtonView, kind 12 drives a VideoPlayerView, and kinds 7 and 16 call a function
 * held in the state. Kind 7 returns a Float; every other kind returns Unit, and any kind outside 0
 * to 28 stores the argument as a String.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.blog.ui

import android.content.res.Configuration
import android.media.MediaPlayer

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo
import com.dorravex.ui.views.BasketToolbarButtonView

import androidx.compose.runtime.MutableState

import brands.BrandsState
import app.story.VideoPlayerView
import C0.b
import U0.l
import Z.a
import Z.b
import Z.c
import f1.d
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

class StateUpdateLambda(val state: MutableState<Any?>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        val state = this.state
        when (kind) {
            0 -> {
                it as BasketToolbarButtonView
                it.basketCount = (state.value as BlogViewState).basketItemCount
            }

            1 -> {
                it as BasketToolbarButtonView
                it.basketCount = (state.value as BrandsState).basketItemCount
            }

            2 -> {
                state.value = it as Boolean
            }

            3 -> {
                state.value = it as HomepageThemeNavLogo?
            }

            4 -> {
                state.value = it as HomepageSwitcherTheme?
            }

            5 -> {
                state.value = it as Boolean
            }

            6 -> {
                state.value = it as IntSize
            }

            7 -> {
                // The state must hold a one-argument function; the number is converted to Float
                // before the call, and the result is cast to Float, so a non-Float result throws
                // ClassCastException.
                return (state.value as (Any?) -> Any?).invoke((it as Number).toFloat()) as Float
            }

            8 -> {
                state.value = it as String
            }

            9 -> {
                state.value = it as ProductState?
            }

            10 -> {
                state.value = it as String
            }

            11 -> {
                // The Int duration from MediaPlayer is widened to Long; kind 13 does the same.
                it as MediaPlayer
                state.value = it.duration.toLong()
            }

            12 -> {
                it as VideoPlayerView
                val isVideoPlaying = state.value as Boolean
                // Pauses when the state is true and the view can pause, starts when the state is
                // false, and does nothing when the state is true but canPause() is false.
                if (it.canPause() && isVideoPlaying) {
                    it.pause()
                } else if (!isVideoPlaying) {
                    it.start()
                }
            }

            13 -> {
                it as MediaPlayer
                state.value = it.duration.toLong()
            }

            14 -> {
                it as Z.f_2
                state.value = if (it.c) it.b else it.a
            }

            15 -> {
                state.value = it as List<*>?
            }

            // The stored function's result is dropped, so this kind still returns Unit.
            16 -> {
                (state.value as (Any?) -> Any?).invoke(it as Offset)
            }

            17 -> {
                it as Configuration
                // Stores a copy made with the Configuration copy constructor, so later changes to
                // the passed object do not reach the state.
                state.value = Configuration(it)
            }

            18 -> {
                it as String
                state.value = true to it
            }

            19 -> {
                state.value =
                    Size(w.d_2.S((it as LayoutCoordinates).l()))
            }

            20 -> {
                state.value = it as IntSize
            }

            21 -> {
                state.value = it as IntSize
            }

            22 -> {
                state.value =
                    Size(w.d_2.S((it as LayoutCoordinates).l()))
            }

            23 -> {
                state.value =
                    Size(w.d_2.S((it as LayoutCoordinates).l()))
            }

            24 -> {
                // On overflow, swaps in the label theme with a font size one smaller (14 when none is set)
                if ((it as TextLayoutResult).d()) {
                    // Example: a stored fontSize of 16 becomes 15 and a null fontSize becomes 14.
                    // If the stored theme or its textStyle is null, the chain yields null and the
                    // state is set to null. Each further overflow lowers the size by one again.
                    state.value = (state.value as LabelTheme?)?.let { label ->
                        label.textStyle?.copy(
                            fontSize = (state.value as LabelTheme?)?.textStyle?.fontSize?.minus(1) ?: 14
                        )
                    }?.let { style ->
                        (state.value as LabelTheme?)?.copy(
                            textStyle = style
                        )
                    }
                }
            }

            25 -> {
                // The state is only ever set to true here, never back to false.
                if ((it as FocusState).b()) {
                    state.value = true
                }
            }

            26 -> {
                state.value = it as Dp
            }

            27 -> {
                state.value = it as Boolean
            }

            28 -> {
                state.value = it as Boolean
            }

            else -> {
                // Reached for any kind not listed above, including negative values.
                state.value = it as String
            }
        }
        return Unit
    }
}
