/*
 * Renders the blog post carousel module. blogPostCarousel obtains a VBlogPostCarousel for the
 * module through J1.c_2.c and looks in the map for the entry keyed by the module's uuid. When that
 * entry holds posts, it emits one row of blogPostCard calls, one per post in list order.
 * blogPostCard passes the width into its modifier chain and gives Ld.j_2 the height, post and both
 * label themes for the card's content. Each function ends by assigning an object built from its
 * own arguments to the d field of composerImpl.t()'s result, when that result is non-null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.util

import N.u0_2
import X0.AndroidCompositionLocals_androidKt
import android.content.res.Configuration
import androidx.compose.runtime.Composer
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.vlayout.VBlogPostCarousel
import k0.*
import x0.*
import androidx.compose.ui.Modifier

/*
 * The blog post carousel module and its cards (moved out of app.ui4.ComposeHelpers).
 */

fun blogPostCard(
    blogPost: BlogPost,
    width: Float,
    height: Float,
    titleTheme: LabelTheme,
    descriptionTheme: LabelTheme,
    onOpenBlogPost: Function1<BlogPost, Unit>,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.X(398102693)
    // Ib.a_2 bundles the post and onOpenBlogPost and hands them to io.sentry.config.a_2.M, the
    // same call ButtonModule and DiscoverMenuItemCell give their click lambdas.
    y5.a_2.a(
        androidx.compose.foundation.layout.c_2.t(
            androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.layout.c_2.r(
                    io.sentry.config.a_2.M(Modifier.a, Ib.a_2(onOpenBlogPost, blogPost)),
                    width,
                ),
                4f,
            ),
        ),
        V.i_2.b(8f), 0L, 0L, null, 0.0f,
        s0.b_2.c(858548130, Ld.j_2(height, blogPost, titleTheme, descriptionTheme), composerImpl),
        composerImpl, 1572864, 60,
    )
    val scope = composerImpl.t()
    if (scope != null) {
        // Ld.k_2 receives every parameter of this function, so whatever later uses d sees the same
        // post, sizes, themes, callback and changed value.
        scope.d = Ld.k_2(blogPost, width, height, titleTheme, descriptionTheme, onOpenBlogPost, changed)
    }
}

fun blogPostCarousel(
    moduleConfig: ModuleConfig,
    map: Map<String, List<BlogPost>>?,
    onOpenBlogPost: Function1<BlogPost, Unit>,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    // The module must be a VBlogPostCarousel; any other module type fails the cast.
    val carousel = J1.c_2.c(
        composerImpl, 733538022, moduleConfig,
        "null cannot be cast to non-null type com.dorravex.model.vlayout.VBlogPostCarousel",
    ) as VBlogPostCarousel
    if (map != null) {
        // Map keys are unique, so at most one entry can match the uuid and at most one row is
        // drawn per call.
        for (entry in map.entries) {
            composerImpl.V(379158510)
            // Only the entry keyed by this module's uuid, and only with at least one post,
            // renders a row. Every other entry renders nothing.
            if (entry.key == moduleConfig.uuid && !entry.value.isEmpty()) {
                val centerVertically = x0.b_2.k
                val rowModifierBase = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.d(
                        M5.m.G(Modifier.a, M5.m.K(0, composerImpl, 0, 1)),
                        1.0f,
                    ),
                    0.0f, 4f, 1,
                )
                val rowPolicy = u0_2.b(N.m.a, centerVertically, composerImpl, 48)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = x0.a_2.d(composerImpl, rowModifierBase)
                val nodeFactory = W0.j_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                k0.d_2.X(composerImpl, rowPolicy, W0.j_2.f)
                k0.d_2.X(composerImpl, rowLocals, W0.j_2.e)
                val setCompositeKeyHash = W0.j_2.g
                if (composerImpl.O || composerImpl.L() != rowHash) {
                    J1.c_2.s(rowHash, composerImpl, rowHash, setCompositeKeyHash)
                }
                k0.d_2.X(composerImpl, rowModifier, W0.j_2.d)
                composerImpl.V(-375269594)
                // Posts are drawn in list order, one card each, and duplicates are drawn twice.
                for (post in entry.value) {
                    // Each card's changed value keeps only bits 7 to 9 of changed, shifted up by 9
                    // into the 0x70000 mask, then ORs in 0x9008; for changed = 0x180 that gives
                    // 0x30000 | 0x9008 = 0x39008.
                    val localConfiguration = AndroidCompositionLocals_androidKt.a
                    // The width comes from screenWidthDp, and the height from
                    // screenWidthDp and blogHeightMultiplier. Both are recomputed per post
                    // from the same inputs, so every card in the row has the same size.
                    blogPostCard(
                        post,
                        carousel.measureWidth(composerImpl.k(localConfiguration).screenWidthDp),
                        carousel.measureHeight(
                            composerImpl.k(localConfiguration).screenWidthDp,
                            composerImpl.k(ge.c_2.a).blogHeightMultiplier,
                        ),
                        carousel.generateTitleLabelTheme(), carousel.generateDescriptionLabelTheme(),
                        onOpenBlogPost, composerImpl, ((changed shl 9) and 0x70000) or 0x9008,
                    )
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
            // Runs for every entry, matched or not, after the V call that opens the loop body.
            composerImpl.p(false)
        }
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // map.orEmpty() turns a null map into an empty one, which draws nothing just as null does;
        // the unchecked cast changes only the static type, and the callback still expects a
        // BlogPost.
        scope.d = ui.modules.ConfiguredContentLambda(moduleConfig, map.orEmpty(), onOpenBlogPost as Function1<Any?, Unit>, changed, 0)
    }
}
