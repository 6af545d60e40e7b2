package app.reflect.scopes

/** kotlin-reflect's member scope built on first use. */
typealias LazyScope = kotlin.reflect.jvm.internal.impl.resolve.scopes.LazyScopeAdapter
