package xg

import dagger.hilt.internal.GeneratedComponentManager

/** Hilt's GeneratedComponentManager under its shrunk member name: d0 = generatedComponent. */
interface b_2 : GeneratedComponentManager<Any> {
    fun d0(): Any

    override fun generatedComponent(): Any = d0()
}
