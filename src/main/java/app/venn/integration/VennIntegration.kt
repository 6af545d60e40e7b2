package app.venn.integration

/**
 * A module of the app's object graph that holds no state: the application hands a new one to
 * AppComponent with the other module instances.
 */
class VennIntegration
