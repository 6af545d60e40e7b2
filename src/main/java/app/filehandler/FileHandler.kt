package app.filehandler

/**
 * The file handler the graph builds beside FileHandlerViewModel (SwitchingProvider slot 16). Nothing
 * in the app calls into it, so it carries no members.
 */
class FileHandler

/** The file handler's module, which slot 16 installs through app.injection.installFileHandler. */
object FileHandlerModule {
    val module: FileHandlerModule
        get() = this
}
