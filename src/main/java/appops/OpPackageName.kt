package appops

import android.content.Context

/** The package name that app ops are noted under for [context] (its op package name). */
fun opPackageName(context: Context): String = context.opPackageName
