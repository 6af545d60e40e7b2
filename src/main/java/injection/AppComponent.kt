package injection

/** The app's dependency graph (app.core2.AppComponent) under the name the bookmark row resolves it by. */
typealias AppComponent = app.core2.AppComponent
