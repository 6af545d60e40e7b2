/*
 * A no-argument action that hands a URL to a callback when invoked. The two public constructors
 * differ only in argument order, and that order picks the mode: the raw string is passed, or a
 * LinkConfig built from it.
 */
package ui.modules

import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

class LinkClickAction private constructor(
    private val mode: Int,
    private val url: String,
    private val callback: Function1<Any, Unit>,
) : Function0<Unit> {

    constructor(url: String, callback: Function1<Any, Unit>) : this(1, url, callback)

    constructor(callback: Function1<Any, Unit>, url: String) : this(0, url, callback)

    override fun invoke() {
        when (mode) {
            0 -> callback.invoke(url)
            else -> {
                // Mode 1 wraps the URL as a Url-type LinkConfig whose window is "forceBrowser".
                val config = LinkConfig(type = LinkConfigType.Url, url = url, window = "forceBrowser")
                callback.invoke(config)
            }
        }
    }
}
