package Yd

import androidx.compose.material.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A drawer's semantics dismiss action ([kind] 9): the drawer closes in [scope]; the action is always taken. */
class i_2B(@Suppress("unused") private val kind: Int, private val drawerState: DrawerState, private val scope: CoroutineScope) : () -> Boolean {
    override fun invoke(): Boolean {
        scope.launch { drawerState.close() }
        return true
    }
}
