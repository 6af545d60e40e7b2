package weblogin

/** Where the web view screen's navigation goes; it starts on the screen of all modules. */
sealed class ComposeDestination {
    object AllModuleScreen : ComposeDestination()
}
