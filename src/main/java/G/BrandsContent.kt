package G

import androidx.compose.runtime.MutableState
import app.auth.ComposeScreenLambda
import app.brands.BrandsController
import com.dorravex.model.theme.brands.BrandsTheme
import kotlinx.coroutines.CoroutineScope

/**
 * The brands screen's Scaffold body (ScreenLambda2 kind 4; the hub names it G.f_2, beside the markets picker of that
 * name): the first commit's ComposeScreenLambda of that kind (its kinds 1, 8 and 18 take the slots the G.f_2 calls
 * give: the brands tab, the profile header, the markets picker).
 */
fun f_2(controller: BrandsController, state: MutableState<Any?>, theme: BrandsTheme?, scope: CoroutineScope, kind: Int) =
    ComposeScreenLambda(controller, state, theme, scope, kind)
