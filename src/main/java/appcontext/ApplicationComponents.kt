package appcontext

import android.app.Application
import android.content.Context
import dagger.hilt.android.internal.Contexts

/** The application that holds the app's component. */
object ApplicationComponents {
    @JvmStatic
    fun fromContext(context: Context): Application = Contexts.getApplication(context)
}
