/*
 * Wraps a bottom sheet state as a suspend function over a CoroutineScope, so it can be passed to
 * launch; invoking it calls the state's d and ignores the scope.
 */
package app.booking

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.d
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class RefreshCoroutine(private val source: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      source.d()
   }
}
