package support

/** kotlin-reflect's classes for names that no module holds, as the store locator hub names them. */
typealias MissingClassFactory = kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
