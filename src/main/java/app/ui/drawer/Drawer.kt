/*
 * Gives Material's drawer state and value types local names, and packages closing a drawer as a
 * two-argument function object that a coroutine launch can run.
 */
package app.ui.drawer

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

typealias DrawerState = androidx.compose.material.DrawerState

typealias DrawerValue = androidx.compose.material.DrawerValue

/** The launched block that closes [drawerState] (as a suspend lambda class). */
class CloseDrawerTask(private val drawerState: DrawerState, private val completion: Continuation<Unit>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Runs close() on the caller's continuation. It returns COROUTINE_SUSPENDED while the close
     * suspends, otherwise its result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { drawerState.close() }.startCoroutineUninterceptedOrReturn(continuation)
}
