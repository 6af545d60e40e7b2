package app.navigation.compose

import androidx.compose.runtime.MutableState
import androidx.navigation.compose.ComposeNavigator

/** Whether the navigator is popping (ComposeNavigator's internal `isPop`, reached by reflection). */
@Suppress("UNCHECKED_CAST")
val ComposeNavigator.isPop: MutableState<Boolean>
    get() = ComposeNavigator::class.java.getDeclaredField("isPop").apply { isAccessible = true }.get(this) as MutableState<Boolean>
