/*
 * Adapts a composable content lambda to a two-argument composable call, with kind choosing how
 * content is reached: directly, with a shared box, flow-row or row scope, with an adjusted content
 * alpha, with a plain Modifier, or inside a column or row layout node emitted here. Every branch
 * first checks the changed flags against a mask, and when they match and the composer allows
 * skipping, it skips the whole group so content is not re-run. Any kind outside 0 to 8 falls to
 * the else branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package ui.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.FlowRowScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material.LocalColors
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

// Runs a composable content lambda with the given composer, either directly,
// inside a layout scope, or inside a column or row layout, depending on kind.
class ContentSlotLambda(
    val content: ComposableLambda,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Kinds 0 and 3 use the wider 0xb mask and pass content only the composer, with 6
                // as its flags.
                if (changed and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(composer, 6)
                }
            }
            1 -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 1 and 2 hand content a single shared scope object as its receiver
                    // argument.
                    val scope = BoxScopeInstance
                    content.invoke(scope, composer, 6)
                }
            }
            2 -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val scope = FlowRowScopeInstance
                    content.invoke(scope, composer, 6)
                }
            }
            3 -> {
                if (changed and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(composer, 6)
                }
            }
            4 -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val contentAlpha = LocalContentAlpha
                    val contentColor = LocalContentColor
                    val color = composer.consume(contentColor)
                    // Full alpha for light content on a light theme or dark content on a dark theme
                    val highAlpha = if (composer.consume(LocalColors).isLight) {
                        color.luminance() > 0.5
                    } else {
                        color.luminance() < 0.5
                    }
                    // The provided alpha is 1.0 when highAlpha holds and 0.87 otherwise; for
                    // example, a color of luminance 0.8 on a light theme gives 1.0, and luminance
                    // 0.2 on the same theme gives 0.87.
                    k0.d_2.b(arrayOf(
                        contentAlpha.provides(if (highAlpha) 1.0f else 0.87f)),
                        content,
                        composer,
                        8,
                    )
                }
            }
            5 -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike the other scoped kinds, this one passes content 0 rather than 6 as
                    // its flags.
                    content.invoke(RowScopeInstance, composer, 0)
                }
            }
            6 -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val columnModifier = Modifier
                    val measurePolicy = N.z_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    // Kind 6 emits a layout node itself rather than calling a layout composable,
                    // and it reads the key hash, the composition locals and the materialized
                    // modifier before the node is started.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(columnModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // A new node is created only while inserting, and recomposition reuses the
                    // existing one, so the setters below must run on both paths.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is applied to the node only on insert or when it differs from
                    // the value remembered in this slot, so recompositions do not reapply an
                    // unchanged hash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                    val scope = ColumnScopeInstance
                    content.invoke(scope, composer, 6)
                    // endNode pairs with startReusableNode after content has emitted its children,
                    // and without it the composer's node nesting would be left open.
                    composer.endNode()
                }
            }
            7 -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // Kind 7 passes the bare Modifier companion as content's first argument, with
                    // 54 as flags.
                    content.invoke(modifier, composer, 54)
                }
            }
            8 -> {
                if (changed and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 8 repeats the kind 6 node steps for a row that fills the available
                    // size, with Arrangement.Center and vertical centering passed in to build the
                    // measure policy.
                    val rowModifier = Modifier.fillMaxSize()
                    val verticalAlignment = Alignment.CenterVertically
                    val measurePolicy = N.u0_2.b(Arrangement.Center, verticalAlignment, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                    val scope = RowScopeInstance
                    content.invoke(scope, composer, 6)
                    composer.endNode()
                }
            }
            else -> {
                if (changed and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The fallback matches kinds 0 and 3 except that content receives 0 as its
                    // flags.
                    content.invoke(composer, 0)
                }
            }
        }
    }
}
