package wiring

import inject.Provider2

/** A provider of what one earlier provider gives. */
class SingleFactory(private val source: Provider2, private val kind: Int) : Provider2 {
    override fun get(): Any = source.get()
}
