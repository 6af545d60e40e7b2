/*
 * Builds a FrameLayout of pulsing markers over an Instagram post, one per link, sized from the
 * MutableState<IntSize> it is given. Each marker is a PulseLayout holding an inflated layout whose
 * two image children must both be found. It gets a PulseBinding and starts its X and Y scale
 * animations. It is placed by margins from the link's coordinates, and a click goes to the product
 * or handle callback. Each call builds a new root, and the argument is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.LayoutDirection
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import androidx.viewbinding.ViewBindings
import app.network.serial.ShoppableInstagramPost
import app.network.serial.ShoppableInstagramPostLink
import app.pulse.ProductClickListener
import app.pulse.PulseLayout
import app.pulse.databinding.PulseBinding
import app.ui.fragments.DimenUtils
import java.util.Locale

/**
 * The view factory of an Instagram post's product markers (moved out of MultiLambda, where it was
 * kind 2): one pulsing marker per link, placed over the post at the link's coordinates.
 */
class InstagramMarkersFactory(
    val context: Context,
    val post: ShoppableInstagramPost?,
    val onProductClick: Function1<String, Unit>,
    val onHandleClick: Function1<String, Unit>,
    val size: MutableState<*>,
) : Function1<Any?, Any?> {

    /**
     * The size is read when the factory runs, so the markers are placed for whatever size the
     * state holds at that moment.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        val packedValue = size as MutableState<IntSize>
        // IntSize packs the width in the upper 32 bits and the height in the lower 32. For a size
        // of 1080×1350, the low mask gives 1350 and the shift gives 1080.
        val height = (packedValue.value.packedValue and 0xFFFFFFFFL).toInt()
        val width = (packedValue.value.packedValue shr 32).toInt()
        val ctx = context
        val root: ViewGroup = FrameLayout(ctx)
        // A null post, or one with no links, gives an empty FrameLayout.
        val links = post?.links ?: emptyList<ShoppableInstagramPostLink>()

        for (link in links) {
            val pulse = PulseLayout(ctx, null, 0, 0)
            val view = LayoutInflater.from(pulse.getContext()).inflate(2131558906, pulse, false)
            pulse.addView(view)
            // Holds the id to name in the exception. It is the first id if that view is missing,
            // and becomes the second id once the first is found.
            var missingId = 2131362894
            if ((ViewBindings.findChildViewById<ImageView>(view, 2131362894)) != null) {
                missingId = 2131362895
                val image = ViewBindings.findChildViewById<ImageView>(view, 2131362895)
                if (image != null) {
                    val binding = PulseBinding(view as FrameLayout, image, 1)
                    pulse.binding = binding
                    val scaleX: ObjectAnimator = pulse.animatePulse(View.SCALE_X)
                    val scaleY: ObjectAnimator = pulse.animatePulse(View.SCALE_Y)
                    scaleX.start()
                    scaleY.start()

                    val imageWidth: Double
                    val imageHeight: Double

                    // Percentage coordinates scale to the size: an x of 25 on a width of 1080
                    // gives 270 px.
                    if (link.preCalculatedPercentage) {
                        imageWidth = link.x / 100.0 * width
                        imageHeight = link.y / 100.0 * height
                    } else {
                        // Otherwise the coordinate is used as pixels. Dividing by the size and
                        // multiplying by it again gives the value back, so an x of 120 stays 120.
                        imageWidth = link.x / width.toDouble() * width
                        imageHeight = link.y / height.toDouble() * height
                    }

                    // -2 is WRAP_CONTENT for both width and height.
                    val params = FrameLayout.LayoutParams(-2, -2)
                    // Each margin subtracts 14 dp, so the marker is offset up and back from the
                    // link's point.
                    params.topMargin = imageHeight.toInt() - DimenUtils.dpToPx(14)
                    if (
                        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                        LayoutDirection.RTL
                    ) {
                        // In right-to-left locales the margin counts from the right edge. With a
                        // width of 1080 and an x of 270, it is 810 minus 14 dp.
                        params.rightMargin = width - imageWidth.toInt() - DimenUtils.dpToPx(14)
                    } else {
                        params.setMarginStart(imageWidth.toInt() - DimenUtils.dpToPx(14))
                    }

                    pulse.isClickable = true
                    link.productId?.let {
                        pulse.setOnClickListener(
                            ProductClickListener(
                                0,
                                it,
                                onProductClick,
                            ),
                        )
                    }
                    // This listener is set after the product listener and replaces it, so a link
                    // with both an id and a handle goes to the handle callback.
                    link.productHandle?.let {
                        pulse.setOnClickListener(
                            ProductClickListener(
                                1,
                                it,
                                onHandleClick,
                            ),
                        )
                    }
                    root.addView(pulse, params)
                    // Skips the throw below, which only a marker missing one of its image views
                    // reaches.
                    continue
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId),
            )
        }

        return root
    }
}
