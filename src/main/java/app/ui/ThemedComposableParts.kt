package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.account.AccountTheme
import components.ThemedText
import runtime.callComposable
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.internal.ComposableLambda

/** AnimatedVisibility(visible, modifier, enter, exit, label) with a lowered [content] that runs in its scope. */
fun androidx.compose.animation.a_2.c(
    visible: Boolean,
    modifier: Modifier,
    enter: EnterTransition,
    exit: ExitTransition,
    label: String,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    AnimatedVisibility(visible, modifier, enter, exit, label) { content.invoke(this, currentComposer, 0) }
}

/**
 * A clickable surface: [modifier] taking taps (reported to [source]) that run [onClick] while [enabled],
 * around the lowered [content]. [style] is the caller's link callback, which the surface hands nothing to.
 */
fun D7.a_2.d(
    source: MutableInteractionSource,
    onClick: Function0<Unit>,
    style: X0.S_2,
    modifier: Modifier,
    enabled: Boolean,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    Box(modifier.clickable(source, null, enabled) { onClick() }) { content.invoke(currentComposer, 0) }
}

/**
 * The account's info block: [title] in the theme's title style, then [name] and [email] in the account
 * info's styles unless the theme turns them off. While [clickable], a tap runs [onClick].
 */
fun n6.T_2.a(
    theme: AccountTheme,
    clickable: Boolean,
    title: String,
    name: String,
    email: String,
    onClick: Tc.a_2,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    Column(Modifier.clickable(clickable) { onClick() }) {
        ThemedText(Modifier, title, theme.title)
        if (theme.accountInfo?.isNameEnabled != false) ThemedText(Modifier, name, theme.accountInfo?.name)
        if (theme.accountInfo?.isEmailEnabled != false) ThemedText(Modifier, email, theme.accountInfo?.email)
    }
}
