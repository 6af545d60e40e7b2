package app.product.cell6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.c_2
import androidx.constraintlayout.compose.ConstrainScope
import app.feature.screens.ReferenceInvoker
import app.feature.screens.ViewModelCallbackAdapter
import app.lockscreen.StoreAccess
import app.lockscreen.ViewState
import app.prefs.ScreenOrigin
import app.ui.fragments.DimenUtils
import app.ui.fragments.Router
import app.ui.support.LabelText
import app.ui.utils.AppUtilsKt
import com.dorravex.android.R
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.theme.base.LabelTheme
import java.util.Collections
import java.util.WeakHashMap
import layout.SurfaceComposable
import runtime.ComposeUtils
import runtime.callComposable

/** The wishlist heart at the top end (wrapped), the quantity picker at the bottom end. */
object CellConstraints {
    @JvmField val WISHLIST: (ConstrainScope) -> Unit = ConstraintPresetBlock.wrapHorizontal

    @JvmField val QUANTITY_PICKER: (ConstrainScope) -> Unit = { scope ->
        y1.HorizontalLinks.r(scope.bottom, scope.parent.bottom, 0f, 6)
        y1.VerticalLinks.v(scope.end, scope.parent.end)
    }
}

/* The composer's calls as this package's lowered cells name them. */
fun Composer.isSkipping(): Boolean = skipping

fun Composer.startGroup(key: Int) = startReplaceGroup(key)

fun Composer.endGroup(isNode: Boolean) = end(isNode)

fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

private val restartBlocks = Collections.synchronizedMap(WeakHashMap<ScopeUpdateScope, (Composer, Int) -> Unit>())

/** The restart scope's block: set, it is the function the scope re-runs on recomposition. */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = restartBlocks.getValue(this)
    set(value) {
        restartBlocks[this] = value
        updateScope(value)
    }

val Modifier.Companion.INSTANCE: Modifier get() = this

/** SideEffect(effect), lowered. */
@Suppress("UnusedReceiverParameter")
fun ComposeUtils.sideEffect(effect: () -> Unit, composer: Composer) = k0.d_2.h(effect, composer)

/** The multi-measure layout (U0.Z_2.a) the inline constraint layout draws its content in. */
@Suppress("UnusedReceiverParameter")
fun SurfaceComposable.layout(
    modifier: Modifier, content: Function2<*, *, *>, measurePolicy: layout.MeasurePolicy, composer: Composer, changed: Int,
) = U0.Z_2.a(modifier, content, measurePolicy, composer, changed)

/** heightIn(min.dp, max.dp) with whole dp values. */
fun c_2.g(modifier: Modifier, min: Int, max: Int): Modifier = g(modifier, min.toFloat(), max.toFloat())

/** A theme dimension (whole dp) as the Float dp that the shadow takes. */
@Suppress("UnusedReceiverParameter")
fun DimenUtils.toDp(value: Int): Float = value.toFloat()

/** The lowered TextBlock with an optional text (none reads as empty). */
fun TextBlock(
    modifier: Modifier?, contentModifier: Modifier?, overflow: Int, maxLines: Int, text: String?, theme: LabelTheme?,
    trailingContent: Function2<Composer, Int, Unit>?, leadingContent: Function2<Composer, Int, Unit>?,
    onClick: Function0<*>?, onLinkClicked: Function1<*, *>?, softWrap: Boolean, letterSpacing: Int,
    textAlign: TextAlign?, isLoading: Boolean, onTextLayout: Function1<*, *>?,
    composer: Composer?, changed: Int, changed1: Int, defaults: Int,
) = app.ui.support.TextBlock(
    modifier, contentModifier, overflow, maxLines, text ?: "", theme, trailingContent, leadingContent, onClick,
    onLinkClicked, softWrap, letterSpacing, textAlign, isLoading, onTextLayout, composer, changed, changed1, defaults,
)

/**
 * The store password screen's password entry (lock type Password): its title, the password field and the call
 * to action, which hands the password to the view model's check ([checkPassword]) and opens the store through
 * [router] when it matches.
 */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
fun AppUtilsKt.PasswordActions(
    modifier: Modifier, theme: StorePasswordTheme, router: Router?, screenOrigin: ScreenOrigin?,
    checkPassword: ViewModelCallbackAdapter, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    var password by remember { mutableStateOf("") }
    Column(modifier) {
        LabelText(modifier = Modifier.fillMaxWidth(), text = theme.passwordTitle?.text ?: "", theme = theme.passwordTitle)
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(theme.passwordTextField?.text ?: "") },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        )
        LabelText(
            modifier = Modifier.fillMaxWidth(), text = theme.passwordCta?.text ?: "", theme = theme.passwordCta,
            onClick = { if (checkPassword(password) == true) router?.openDeepLink(null, null) },
        )
    }
}

/**
 * The store password screen's countdown (lock type Waiting): the remaining days, hours, minutes and seconds,
 * then the notify-me or enter button by the state's store access, which runs [onNotifyMe] or [onEnter].
 */
@Suppress("UnusedReceiverParameter")
fun AppUtilsKt.PasswordForm(
    modifier: Modifier, theme: StorePasswordTheme, state: ViewState, onNotifyMe: ReferenceInvoker,
    onEnter: ReferenceInvoker, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    Column(modifier) {
        val remaining = state.remainingTime
        Row(modifier = Modifier.fillMaxWidth()) {
            listOf(
                R.string.days to remaining / 86400L,
                R.string.hours to remaining % 86400L / 3600L,
                R.string.minutes to remaining % 3600L / 60L,
                R.string.seconds to remaining % 60L,
            ).forEach { (title, value) ->
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    LabelText(text = value.toString(), theme = theme.dateElement, textAlign = TextAlign.Center)
                    LabelText(text = stringResource(title), theme = theme.dateTitle, textAlign = TextAlign.Center)
                }
            }
        }
        val notify = state.storeAccess == StoreAccess.NotifyMe
        val buttonTheme = if (notify) theme.notifyMe else theme.enter
        LabelText(
            modifier = Modifier.fillMaxWidth(), text = buttonTheme?.text ?: "", theme = buttonTheme,
            onClick = { if (notify) onNotifyMe() else onEnter() },
        )
    }
}
