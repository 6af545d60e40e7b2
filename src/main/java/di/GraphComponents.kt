package di

/** The app's object graph (app.core2.AppComponent) under the name the injectors of this package's callers use. */
typealias SingletonComponentImpl = app.core2.AppComponent

/** An activity's component (app.core2.ViewModelComponent) under the injectors' name. */
typealias ActivityComponentImpl = app.core2.ViewModelComponent

/** A fragment's component (app.core2.ApplicationComponentImpl) under the injectors' name. */
typealias FragmentComponentImpl = app.core2.ApplicationComponentImpl

/** A view's component (app.core2.ComponentWrapper) under the injectors' name. */
typealias ViewComponentImpl = app.core2.ComponentWrapper
