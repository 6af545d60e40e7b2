package modules

import holders.ValueHolder
import inject.Provider2

/** The app's module whose bindings the adapter's providers give. */
open class AppModule

/** Provides the module that its holder holds. */
class ModuleProvider(private val holder: ValueHolder, private val kind: Int) : Provider2 {
    override fun get(): Any = holder.first as AppModule
}
