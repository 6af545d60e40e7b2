package extractors

import java.lang.reflect.Constructor

/** A container extractor's class (in its extension module). */
typealias ContainerExtractor = container.ContainerExtractor

/** Loads the constructor of an extractor that an optional extension module holds; throws ClassNotFoundException when it is missing. */
fun interface ExtensionConstructorLoader {
    fun loadConstructor(): Constructor<*>?
}
