package app.contexts

import android.app.Application
import android.content.Context
import dagger.hilt.android.internal.Contexts

/** The application a context belongs to (the graph's Application binding). */
fun Context.asApplication(): Application = Contexts.getApplication(this)
