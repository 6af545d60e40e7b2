package inject

import dagger.internal.Provider

/** A binding provider of the object graph: get() returns the bound object. */
fun interface Provider2 : Provider<Any>
