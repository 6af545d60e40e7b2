package app.injection

/** The file handler module installed last (SwitchingProvider slot 16 installs it on every build of its view model). */
var installedFileHandlerModule: Any? = null
    private set

/** Installs the file handler module: it is kept in [installedFileHandlerModule]. */
fun installFileHandler(module: Any) {
    installedFileHandlerModule = module
}
