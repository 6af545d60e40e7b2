package A3

/** kotlin-reflect's Java resolver context, which another build's hub (app.booking.DeferredAction) names `A3.i_2`. */
typealias i_2_ = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
