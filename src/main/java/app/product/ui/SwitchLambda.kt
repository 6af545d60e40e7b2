/*
 * Packs many small one-argument functions into one class, picking the body by kind and using
 * argument as the fixed second input. Some kinds are predicates that compare argument with a
 * wishlist item, string or product. One kind builds a video player view, and the rest apply
 * argument to a semantics receiver or an xi.m value in fixed call sequences. The result is
 * whatever the chosen branch's last expression yields, so callers must know which kinds return a
 * Boolean.
 */
package app.product.ui

import android.content.Context
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.product.Product
import venn.ui.CachedVideoPlayerView
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

/**
 * Lambda function that represents a variant of a "when" block.
 */
class SwitchLambda(
  val argument: String,
  val kind: Int,
) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? = when (kind) {
    // This is an exact, case-sensitive match, unlike kinds 7, 8, 10 and 11: argument "ABC" fails
    // against productId "abc" here but matches id "abc" under kind 7.
    0 -> (p1 as WishlistItem).productId == argument

    1 -> argument == p1 as String

    // Kinds 2 and 3 run the same two calls.
    2 ->
        (p1 as SemanticsPropertyReceiver).let {
          d1.t_2.e(it, argument)
          d1.t_2.f(it, 5)
        }

    3 ->
        (p1 as SemanticsPropertyReceiver).let {
          d1.t_2.e(it, argument)
          d1.t_2.f(it, 5)
        }

    4 -> (p1 as SemanticsConfiguration).h(d1.r_2.D, argument)

    5 -> d1.t_2.e(p1 as SemanticsPropertyReceiver, argument)

    6 -> d1.r_2.d.a(p1 as SemanticsPropertyReceiver, argument)

    7 -> (p1 as Product).id.equals(argument, ignoreCase = true)

    8 -> (p1 as Product).handle.equals(argument, ignoreCase = true)

    9 ->
        CachedVideoPlayerView(p1 as Context).apply {
          play(argument, autoPlay = true)

          resizeMode = 4
        }

    10 -> (p1 as Product).id.equals(argument, ignoreCase = true)

    11 -> (p1 as Product).handle.equals(argument, ignoreCase = true)

    // From kind 12 on, branches differ only in which of a, b and c are called on xi.m, how often,
    // and with which xi.j_2 values; any kind below 0 or above 28 lands in the final branch.
    12 -> (p1 as xi.m).a(argument, xi.j_2.b, xi.j_2.b)

    13 -> (p1 as xi.m).a(argument, xi.j_2.b)

    14 ->
        (p1 as xi.m).run {
          a(argument, xi.j_2.b)
          a(argument, xi.j_2.b)
        }

    15 ->
        (p1 as xi.m).run {
          a(argument, xi.j_2.b)
          c(argument, xi.j_2.b)
        }

    16 ->
        (p1 as xi.m).run {
          a(argument, xi.j_2.b)
          a(argument, xi.j_2.b)
          c(argument, xi.j_2.b)
        }

    17 -> (p1 as xi.m).c(argument, xi.j_2.b)

    18 ->
        (p1 as xi.m).run {
          a(argument, xi.j_2.b, xi.j_2.b)
          b(JvmPrimitiveType.BOOLEAN)
        }

    19 -> (p1 as xi.m).c(argument, xi.j_2.b, xi.j_2.b)

    20 -> (p1 as xi.m).c(argument, xi.j_2.b, xi.j_2.b)

    21 -> (p1 as xi.m).a(argument, xi.j_2.b, xi.j_2.b)

    22 -> (p1 as xi.m).a(argument, xi.j_2.b, xi.j_2.b, xi.j_2.b)

    23 ->
        (p1 as xi.m).run {
          a(argument, xi.j_2.b)
          a(argument, xi.j_2.b)
          c(argument, xi.j_2.a)
        }

    24 ->
        (p1 as xi.m).run {
          a(argument, xi.j_2.b)
          a(argument, xi.j_2.b)
          c(argument, xi.j_2.a)
        }

    25 ->
        (p1 as xi.m).run {
          a(argument, xi.j_2.b)
          a(argument, xi.j_2.b)
          a(argument, xi.j_2.b)
          b(JvmPrimitiveType.BOOLEAN)
        }

    26 -> (p1 as xi.m).a(argument, xi.j_2.b, xi.j_2.b, xi.j_2.b, xi.j_2.b)

    27 -> (p1 as xi.m).c(argument, xi.j_2.b, xi.j_2.c)

    28 -> (p1 as xi.m).c(argument, xi.j_2.c)

    else -> (p1 as xi.m).a(argument, xi.j_2.b, xi.j_2.c)
  }
}
