/*
 * Captures the arguments of one of seven composable calls and repeats that call each time it is
 * invoked with a Composer. Each constructor fixes the type code and spreads its arguments over
 * five untyped slots plus flag and changedFlags, often out of parameter order. invoke reads the
 * slots back with casts chosen by type, and in every branch the callee receives them in the order
 * of the matching constructor's parameters. A constructor and its branch must therefore agree on
 * which slot holds which argument, or the call breaks at run time. The changed argument to invoke
 * is never read; the flags handed on come from changedFlags alone.
 */
package app.ui

import X0.b

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.util2.ListCellWithIcon
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellIconTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import product.cell.ProductCell
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Restart lambda that calls one of several composables again with the arguments it captured;
 * [type] selects which one.
 */
class ThemedComposable : Function2<Composer, Int, Unit> {
    /**
     * Values 0 to 6 come from the seven constructors; invoke sends 6, and any value outside 0 to
     * 5, to ProductCell.
     */
    private val type: Int
    /**
     * The five slots are untyped and change meaning by type: first is a Modifier for types 0, 1,
     * 2, 3 and 6, but an Ne.u_2 for type 4 and an AccountTheme for type 5.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val fifth: Any?
    private val flag: Boolean
    /**
     * Kept exactly as captured; only the value built in invoke has bit 1 forced on.
     */
    private val changedFlags: Int

    /**
     * Type 2 keeps the modifier in first although it is the fourth parameter; invoke passes it
     * after the style, back in parameter order.
     */
    constructor(
        source: MutableInteractionSource,
        action: Function0<*>,
        style: X0.S_2,
        modifier: Modifier,
        flag: Boolean,
        content: ComposableLambda,
        changedFlags: Int
    ) {
        this.type = 2
        this.second = source
        this.third = action
        this.fourth = style
        this.first = modifier
        this.flag = flag
        this.fifth = content
        this.changedFlags = changedFlags
    }

    /**
     * Type 4 puts text in third and options in fourth, and invoke reads them back so the call
     * receives them in this parameter order.
     */
    constructor(
        model: Ne.u_2,
        size: TextFieldValue,
        options: KeyboardOptions,
        handler: Ad.a_2,
        text: String,
        flag: Boolean,
        changedFlags: Int
    ) {
        this.type = 4
        this.first = model
        this.second = size
        this.fourth = options
        this.fifth = handler
        this.third = text
        this.flag = flag
        this.changedFlags = changedFlags
    }

    /**
     * Type 6 fills the slots in parameter order, and the else branch of invoke reads them in that
     * same order.
     */
    constructor(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme,
        handler: Ge.b_2,
        flag: Boolean,
        changedFlags: Int
    ) {
        this.type = 6
        this.first = modifier
        this.second = state
        this.third = options
        this.fourth = theme
        this.fifth = handler
        this.flag = flag
        this.changedFlags = changedFlags
    }

    /**
     * Type 0 keeps enabled in flag; labelTheme, iconTheme and borderStyle may be null and are cast
     * back to nullable types, so null survives the replay.
     */
    constructor(
        modifier: Modifier,
        labelTheme: LabelTheme?,
        enabled: Boolean,
        title: String,
        iconTheme: ListCellIconTheme?,
        borderStyle: BorderStyle?,
        changedFlags: Int
    ) {
        this.type = 0
        this.first = modifier
        this.second = labelTheme
        this.flag = enabled
        this.third = title
        this.fourth = iconTheme
        this.fifth = borderStyle
        this.changedFlags = changedFlags
    }

    /**
     * Type 5 stores firstText in third and secondText in second; invoke passes third before
     * second, so the three texts keep their order.
     */
    constructor(
        theme: AccountTheme,
        flag: Boolean,
        firstText: String,
        secondText: String,
        thirdText: String,
        handler: Tc.a_2,
        changedFlags: Int
    ) {
        this.type = 5
        this.first = theme
        this.flag = flag
        this.third = firstText
        this.second = secondText
        this.fourth = thirdText
        this.fifth = handler
        this.changedFlags = changedFlags
    }

    /**
     * Type 3 stores the RowScope in second and the modifier in first, and both are passed after
     * text and flag.
     */
    constructor(
        text: String,
        flag: Boolean,
        itemState: RowScope,
        modifier: Modifier,
        content: Function3<*, *, *, *>,
        action: Function0<*>,
        changedFlags: Int
    ) {
        this.type = 3
        this.third = text
        this.flag = flag
        this.second = itemState
        this.first = modifier
        this.fourth = content
        this.fifth = action
        this.changedFlags = changedFlags
    }

    /**
     * Type 1 keeps visible in flag, and invoke passes it first.
     */
    constructor(
        visible: Boolean,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String,
        content: ComposableLambda,
        changedFlags: Int
    ) {
        this.type = 1
        this.flag = visible
        this.first = modifier
        this.second = enter
        this.fourth = exit
        this.third = label
        this.fifth = content
        this.changedFlags = changedFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 is forced on before the value goes to k0.d_2.c0, so a captured 6 becomes 7 while a
        // captured 7 stays 7.
        val flags = k0.d_2.c0(this.changedFlags or 1)
        // Each cast must match what the constructor with the same type stored; a mismatch throws
        // ClassCastException.
        when (this.type) {
            0 -> ListCellWithIcon(
                this.first as Modifier,
                this.second as LabelTheme?,
                this.flag,
                this.third as String,
                this.fourth as ListCellIconTheme?,
                this.fifth as BorderStyle?,
                composer,
                flags
            )
            1 -> androidx.compose.animation.a_2.c(
                this.flag,
                this.first as Modifier,
                this.second as EnterTransition,
                this.fourth as ExitTransition,
                this.third as String,
                this.fifth as ComposableLambda,
                composer,
                flags
            )
            2 -> D7.a_2.d(
                this.second as MutableInteractionSource,
                this.third as Function0<Unit>,
                this.fourth as X0.S_2,
                this.first as Modifier,
                this.flag,
                this.fifth as ComposableLambda,
                composer,
                flags
            )
            3 -> J.o_2.b(
                this.third as String,
                this.flag,
                this.second as RowScope,
                this.first as Modifier,
                this.fourth as Function3<Any?, Any?, Any?, Unit>,
                this.fifth as Function0<Unit>,
                composer,
                flags
            )
            4 -> Te.j_2.b(
                this.first as Ne.u_2,
                this.second as TextFieldValue,
                this.fourth as KeyboardOptions,
                this.fifth as Ad.a_2,
                this.third as String,
                this.flag,
                composer,
                flags
            )
            5 -> n6.T_2.a(
                this.first as AccountTheme,
                this.flag,
                this.third as String,
                this.second as String,
                this.fourth as String,
                this.fifth as Tc.a_2,
                composer,
                flags
            )
            else -> ProductCell(
                this.first as Modifier,
                this.second as ProductState,
                this.third as ProductCellOptions,
                this.fourth as ProductCellTheme,
                this.fifth as Ge.b_2,
                this.flag,
                composer,
                flags
            )
        }
    }
}
