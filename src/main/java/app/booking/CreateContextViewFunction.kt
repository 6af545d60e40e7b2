/*
 * Function object that builds a ContextBrowserLauncher from a Context it is given; INSTANCE is a
 * shared arity-1 instance that callers can reuse instead of allocating their own.
 */
package app.booking

import android.content.Context
import browser.ContextBrowserLauncher as BrowserLauncher
import kotlin.jvm.internal.Lambda

class CreateContextViewFunction(arity: Int) :
    Lambda<BrowserLauncher>(arity), (Context) -> BrowserLauncher {
    override fun invoke(context: Context): BrowserLauncher {
        return BrowserLauncher(context);
    }

    companion object {
        @JvmField
        val INSTANCE = CreateContextViewFunction(1)
    }
}
