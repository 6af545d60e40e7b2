@file:Suppress("UNCHECKED_CAST")

package app.navigation3

import android.graphics.Typeface
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Constraints
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.facebook.GraphRequest
import s1.a as packedValue
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.core.view.ViewCompat
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.Logger
import androidx.work.WorkManager
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.DependencyDao
import androidx.work.impl.model.WorkSpecDao
import com.google.android.gms.common.internal.Preconditions
import com.google.android.material.shape.MaterialShapeDrawable
import io.sentry.ISpan
import io.sentry.SpanStatus
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized
import kotlin.reflect.jvm.internal.impl.name.FqName
import java.util.WeakHashMap

// Library members the merged hub NavigationUtils calls under R8 names: public API where the library has it, its
// private members by reflection (work-runtime 2.10.0, material 1.12.0).

// --- WorkManager's cancel ---

/** The work database. */
val WorkManager.d: WorkDatabase get() = (this as WorkManagerImpl).workDatabase

/** The schedulers. */
val WorkManager.f: List<Scheduler> get() = (this as WorkManagerImpl).schedulers

/** The processor. */
val WorkManager.g: Processor get() = (this as WorkManagerImpl).processor

/** The work spec DAO. */
fun WorkDatabase.g(): WorkSpecDao = workSpecDao()

/** The dependency DAO. */
fun WorkDatabase.b(): DependencyDao = dependencyDao()

/** A work spec's state. */
fun WorkSpecDao.g(id: String) = getState(id)

/** The ids of the work that depends on [id]. */
fun DependencyDao.h(id: String): List<String> = getDependentWorkIds(id)

private fun daoField(name: String) =
    Class.forName("androidx.work.impl.model.WorkSpecDao_Impl").getDeclaredField(name).apply { isAccessible = true }

private val daoDatabase = daoField("__db")
private val daoSetCancelled = daoField("__preparedStmtOfSetCancelledState")

/** The DAO's database. */
val WorkSpecDao.a: RoomDatabase get() = daoDatabase.get(this) as RoomDatabase

/** The DAO's prepared statement that marks a work spec cancelled. */
val WorkSpecDao.f: SharedSQLiteStatement get() = daoSetCancelled.get(this) as SharedSQLiteStatement

/** bindString(index, value). */
fun SupportSQLiteStatement.F(index: Int, value: String) = bindString(index, value)

/** executeUpdateDelete(). */
fun SupportSQLiteStatement.p(): Int = executeUpdateDelete()

private fun processorField(name: String) = Processor::class.java.getDeclaredField(name).apply { isAccessible = true }

private val processorLock = processorField("mLock")
private val processorCancelled = processorField("mCancelledIds")
private val processorCleanUp = Processor::class.java.getDeclaredMethod("cleanUpWorkerUnsafe", String::class.java)
    .apply { isAccessible = true }

/** The processor's lock. */
val Processor.k: Any get() = processorLock.get(this)!!

/** The ids the processor has cancelled. */
val Processor.i: MutableSet<String> get() = processorCancelled.get(this) as MutableSet<String>

/** Removes the worker of [id] from the processor's maps and returns it (call under the lock). */
fun Processor.b(id: String): Any? = processorCleanUp.invoke(this, id)

/** Logger.debug(tag, message). */
fun Logger.a(tag: String, message: String) = debug(tag, message)

/** Scheduler.cancel(id). */
fun Scheduler.c(id: String) = cancel(id)

/** ISpan.startChild(operation, description). */
fun ISpan.x(operation: String, description: String?): ISpan = startChild(operation, description)

/** ISpan.setStatus(status). */
fun ISpan.a(status: SpanStatus) = setStatus(status)

// --- material's shape drawable elevation ---

/** setElevation(elevation). */
fun MaterialShapeDrawable.l(elevation: Float) = setElevation(elevation)

/** The drawable's elevation state, as the hub reads it. */
class ShapeElevationState(private val drawable: MaterialShapeDrawable) {
    /** Whether the theme's elevation overlay is on. */
    class Overlay(@JvmField val a: Boolean)

    /** The elevation overlay, or null when the drawable has none. */
    val b: Overlay? get() = if (drawable.isElevationOverlayInitialized) Overlay(drawable.isElevationOverlayEnabled) else null

    /** The summed elevation of the parents. */
    var l: Float
        get() = drawable.parentAbsoluteElevation
        set(value) { drawable.parentAbsoluteElevation = value }
}

/** The drawable's elevation state. */
val MaterialShapeDrawable.a: ShapeElevationState get() = ShapeElevationState(this)

/** Redraws the drawable with its new elevation. */
fun MaterialShapeDrawable.r() = invalidateSelf()

private val viewPropertyAnimators = WeakHashMap<View, Any?>()

/** The views' property animators (none kept here). */
val ui.view.util.U_2.a: WeakHashMap<View, Any?> get() = viewPropertyAnimators

/** ViewCompat.getElevation(view). */
fun ui.view.util.K_2.e(view: View): Float = ViewCompat.getElevation(view)

// --- compose text: synthesized bold and italic ---

/** FontSynthesis equality by value. */
fun FontSynthesis.Companion.a(first: Int, second: Int): Boolean = first == second

/** FontStyle equality by value. */
fun FontStyle.Companion.a(first: Int, second: Int): Boolean = first == second

/** The font's weight. */
val Font.b: FontWeight get() = weight

/** The font's style value. */
val Font.c: Int get() = style.value

/** The weight's numeric value. */
val FontWeight.a: Int get() = weight

/** compareTo(other). */
fun FontWeight.a(other: FontWeight): Int = compareTo(other)

/** The bold weight that synthesis starts at (600). */
val FontWeight.Companion.d: FontWeight get() = W600

// --- play-services preconditions ---

/** Preconditions.checkNotNull(reference, message): a null reference throws NullPointerException(message). */
fun <T> com.google.android.gms.common.internal.K_2.k(reference: T, message: Any): T =
    java.util.Objects.requireNonNull(reference, message.toString())

/** Preconditions.checkNotEmpty(value, message). */
fun com.google.android.gms.common.internal.K_2.g(value: String?, message: Any): String =
    Preconditions.checkNotEmpty(value, message)

// --- kotlin-reflect's package fragments ---

/** isEmpty(fqName). */
fun PackageFragmentProviderOptimized.b(fqName: FqName): Boolean = isEmpty(fqName)

/** collectPackageFragments(fqName, into). */
fun PackageFragmentProviderOptimized.a(fqName: FqName, into: ArrayList<Any?>) =
    collectPackageFragments(fqName, into as MutableCollection<PackageFragmentDescriptor>)

/** getPackageFragments(fqName). */
fun PackageFragmentProvider.c(fqName: FqName): List<PackageFragmentDescriptor> = getPackageFragments(fqName)

// --- compose ---

/** provides(value) for a value that may be null (the caller guarantees it where the local needs one). */
fun <T> ProvidableCompositionLocal<T>.a(value: Any?): ProvidedValue<T> = provides(value as T)

/** materializeModifier(modifier or Modifier). */
fun x0.a_2.d(composer: Composer, modifier: Modifier?): Modifier = d(composer, modifier ?: Modifier)

private val saveableStateProvider = SaveableStateHolder::class.java.getMethod(
    "SaveableStateProvider", Any::class.java, Function2::class.java, Composer::class.java, Int::class.javaPrimitiveType,
)

/** SaveableStateProvider(key, content) in compiled form. */
fun SaveableStateHolder.e(key: Any, content: Any?, composer: Composer, changed: Int) {
    saveableStateProvider.invoke(this, key, content, composer, changed)
}

/** LocalViewModelStoreOwner, as the hub provides it. */
val x2.b_2.a: LocalViewModelStoreOwner get() = LocalViewModelStoreOwner

/** provides(owner). */
fun LocalViewModelStoreOwner.a(owner: Any?): ProvidedValue<ViewModelStoreOwner?> = provides(owner as ViewModelStoreOwner)

/** viewModel(modelClass, owner, key, factory, extras): the owner's view model of that class (made on first use). */
fun <T : ViewModel> O0.c_2.e0(
    modelClass: Class<T>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?,
    extras: CreationExtras, composer: Composer,
): T {
    val provider = ViewModelProvider.create(
        owner.viewModelStore,
        factory ?: (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory(),
        extras,
    )
    return if (key != null) provider[key, modelClass.kotlin] else provider[modelClass.kotlin]
}

/** animateFloatAsState(target, spec, label) in compiled form (spec and listener at their defaults here). */
fun H.h_2.b(target: Float, spec: Any?, label: String, composer: Composer, changed: Int, defaults: Int): State<Float> {
    val animate: @Composable () -> State<Float> = { animateFloatAsState(target, label = label) }
    return (animate as Function2<Composer, Int, State<Float>>).invoke(composer, 0)
}

/** ceil(value) as an Int (a density's width in whole pixels). */
fun W.X_2.p(value: Float): Int = kotlin.math.ceil(value).toInt()

/** build(). */
fun ImageVector.Builder.b(): ImageVector = build()

private val maxAllowedForSize = Class.forName("androidx.compose.ui.unit.ConstraintsKt")
    .getDeclaredMethod("access\$maxAllowedForSize", Int::class.javaPrimitiveType)

/** The largest other dimension Constraints can pack beside a dimension of [size]. */
fun io.sentry.config.a_2.o(size: Int): Int = maxAllowedForSize.invoke(null, size) as Int

/** Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight), packed. */
fun io.sentry.config.a_2.a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
    Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight).packedValue

/** FlowRow with the row limit first and an optional modifier, as the hub calls it. */
fun N.X_2.b(
    maxItemsInEachRow: Int, changed1: Int, changed: Int, defaults: Int, horizontalArrangement: Arrangement.Horizontal,
    verticalArrangement: Arrangement.Vertical, overflow: Any?, composer: Composer, modifier: Modifier?, content: Function3<*, *, *, *>,
) = b(0, changed1, changed, defaults, horizontalArrangement, verticalArrangement, maxItemsInEachRow, composer, modifier ?: Modifier, content)

/** The request's parameters. */
var GraphRequest.d: android.os.Bundle?
    get() = parameters
    set(value) { parameters = value ?: android.os.Bundle() }

/** setCallback(callback). */
fun GraphRequest.j(callback: GraphRequest.Callback?) { this.callback = callback }
