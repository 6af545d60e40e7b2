package ui

import kotlinx.coroutines.flow.MutableStateFlow

/** Written gap (in no file): a switch whose on/off state (a Boolean) is in [flow]. */
class Toggleable(val flow: MutableStateFlow<Any?>)
