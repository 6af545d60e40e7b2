package Id

import androidx.compose.runtime.Composer
import app.support2.AppSupportUtils

/** Kind 4: re-runs AppSupportUtils.ConfirmationDialog with the arguments it was drawn with. */
@Suppress("UNUSED_PARAMETER")
fun f_2(show: Boolean, onDismiss: Function0<*>, onConfirm: Yd.i_2, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupportUtils.ConfirmationDialog(show, onDismiss, onConfirm, composer, k0.d_2.c0(changed or 1)) }
