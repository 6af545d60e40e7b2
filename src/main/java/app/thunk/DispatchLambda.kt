/*
 * Packs a target object and an integer tag into one no-argument function. invoke() switches on the
 * tag, casts the target to the type that tag expects, and then either runs it for its side effect
 * and returns Unit, or returns a value taken from it. The tag and the target must agree, because a
 * mismatched pair fails with a ClassCastException at the cast. The secondary constructor binds tag
 * 8, so the saved environment ends up in a log message string.
 */
package app.thunk

import androidx.compose.ui.graphics.vector.VectorPainter
import app.callbacks.DensityLocals
import app.config.SavedEnvironment
import app.environment.EnvironmentHandler
import app.events.UnitEventHolder
import app.lockscreen.LockScreenFragment
import app.motion.MotionSpec
import app.occasions.ReadyState
import app.painter.PainterWrapper
import app.product.ProductHolder
import androidx.compose.runtime.State
import app.productlist.PagingSourceFactory
import app.logging.LogConfig
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import app.ui.screens2.ModifierUtils
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.ui.unit.Density
import com.google.accompanist.drawablepainter.DrawablePainter
import com.dorravex.android.feature.instagram.instagramFeed.InstagramFeedViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.ui.wishlist.WishlistViewModel
import home.HomepageActionHandler
import instagram.feed.FragmentArgumentSupplier
import login.LoginScreenAction
import loyalty.ui.FragmentArgumentsLambda
import loyalty.ui.LoyaltyArgumentsSupplier

/**
 * target is typed Any and is cast only inside invoke, so nothing checks at construction time that
 * it suits the tag.
 */
class DispatchLambda(val target: Any, val tag: Int) : () -> Any? {

    // Only the saved environment is captured; the handler is not used.
    constructor(environmentHandler: EnvironmentHandler, savedEnvironment: SavedEnvironment) : this(savedEnvironment, 8)

    override fun invoke(): Any? {
        // Tags 0 to 28 each have their own branch, and any other tag, negatives included, falls
        // through to the ReadyState branch.
        return when (tag) {
            0 -> {
                (target as UnitEventHolder).events.emit(Unit)
                // Side-effect branches return Unit explicitly, so every branch yields a value for
                // the Any? result.
                Unit
            }
            1 -> {
                (target as HomepageActionHandler).invoke()
                Unit
            }
            2 -> {
                (target as HomepageActionHandler).invoke()
                Unit
            }
            // Returns the cast target itself rather than calling it, and tag 14 does the same.
            3 -> target as PagingSourceFactory
            4 -> (target as TypeProjection).getType()
            5 -> {
                val local = DensityLocals.localDensity
                val state = target as CompositionLocalConsumerModifierNode
                val density = ModifierUtils.currentValueOf(state, local)
                // The density read from the node's composition locals feeds a spline decay spec,
                // which is then wrapped and stored on the node's motion settings, replacing
                // whatever spec was there.
                val animation = SplineBasedFloatDecayAnimationSpec(density)
                val spec = MotionSpec(animation)
                state.motionSettings.spec = spec
                Unit
            }
            6 -> { val composition = target as VectorPainter
                if (composition.k == composition.h.intValue) {
                    composition.h.intValue = composition.h.intValue + 1
                }
                Unit
            }
            // Tags 7, 8 and 18 only build log message strings, and 8 and 18 embed the target
            // through its string form.
            7 -> "Core_EnvironmentHandler clearCachedData() : "
            8 -> "Core_EnvironmentHandler setupEnvironment() : Saved Environment: ${target as SavedEnvironment}"
            9 -> (target as FragmentArgumentSupplier).invoke()
            10 -> (target as InstagramFeedViewModel).pagedDataSource
            11 -> (target as FragmentArgumentsLambda).invoke()
            12 -> (target as LoyaltyArgumentsSupplier).invoke()
            13 -> throw NullPointerException()
            14 -> target as LockScreenFragment
            // Delegates to another DispatchLambda and returns whatever that instance's own tag
            // produces.
            15 -> (target as DispatchLambda).invoke()
            16 -> {
                (target as HomepageActionHandler).invoke()
                Unit
            }
            17 -> PainterWrapper(target as DrawablePainter, 0)
            18 -> "Core__RemoteLogManager setupLogger() : ${target as LogConfig}"
            19 -> (target as LoginScreenAction).invoke()
            20 -> (target as WishlistViewModel).productLoader
            // Reads the State's value at call time, so each invoke sees the latest value.
            21 -> (target as State<*>).value
            22 -> (target as ProductHolder).currentValue()
            23 -> {
                (target as LoginScreenAction).invoke()
                Unit
            }
            24 -> {
                (target as LoginScreenAction).invoke()
                Unit
            }
            25 -> {
                (target as LoginScreenAction).invoke()
                Unit
            }
            26 -> {
                (target as LoginScreenAction).invoke()
                Unit
            }
            27 -> {
                (target as LoginScreenAction).invoke()
                Unit
            }
            // A missing product and missing images both count as zero: a null product gives 0, and
            // a product with three images gives 3.
            28 -> (target as ProductState).product?.images?.size ?: 0
            else -> (target as ReadyState).products.size
        }
    }
}
