@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.util

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import org.jsoup.parser.CharacterReader

// Private members of library classes that the hub's helpers read, reached by reflection under the names the lowered
// code gives them.

private fun InternalFactoryFactory.declared(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The Hilt view model keys of the factory factory (its private keySet). */
@Suppress("UNCHECKED_CAST")
internal val InternalFactoryFactory.b: Map<Class<*>, Boolean> get() = declared("keySet") as Map<Class<*>, Boolean>

/** The view model component builder of the factory factory (its private viewModelComponentBuilder). */
internal val InternalFactoryFactory.c: ViewModelComponentBuilder get() = declared("viewModelComponentBuilder") as ViewModelComponentBuilder

/** Closes the reader of a parse. */
internal fun CharacterReader.d() = close()

/** kotlin-reflect's empty type attributes (TypeAttributes.Empty, a field it keeps private), through its companion's getter. */
internal val TypeAttributesEmpty: TypeAttributes = TypeAttributes::class.java.getField("Companion").get(null)
    .let { it.javaClass.getMethod("getEmpty").invoke(it) as TypeAttributes }

/** Whether two text ranges intersect (AnnotatedString's range check, internal to compose ui-text). */
internal fun f1.g_2.c(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
    androidx.compose.ui.text.intersect(lStart, lEnd, rStart, rEnd)
