package helpers

import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

/** App-wide hooks: [errorConsumer] is RxJava's handler for errors no subscriber can take. */
object AppHelpers {
    var errorConsumer: Consumer<in Throwable>?
        get() = RxJavaPlugins.getErrorHandler()
        set(value) {
            RxJavaPlugins.setErrorHandler(value)
        }
}
