/*
 * Gathers many unrelated deferred actions behind one no-argument function, where kind picks the
 * action and primary and secondary are untyped inputs that each case casts. Some cases perform a
 * side effect and return Unit, some return a log message string, some return a computed object,
 * and kind 10 returns null. Callers must pair each kind with matching argument types, because a
 * mismatch throws ClassCastException only when invoke runs. Any kind outside 0 to 13 falls into
 * the coroutine-launch branch at the end.
 */
package app.booking

import com.dorravex.android.ui.SplashActivity
import com.dorravex.model.config.SystemInfo
import io.sentry.P1_2
import java.util.UUID
import kotlin.jvm.internal.Lambda
import androidx.work.WorkManager
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

class DeferredAction(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Fixes kind to 9, storing the listener as primary and the state holder as secondary.
     */
    constructor(listener: (String) -> Unit, state: k0.X_2<*>) : this(9, listener, state)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = primary as SplashActivity
                val config = secondary as SystemInfo
                SplashActivity.handleLaunch(activity, config)
                return Unit
            }
            // Only secondary is used here; primary is ignored.
            1 -> {
                val feature = secondary
                return "Core_ComplianceHelper updateFeatureStatus(): $feature, false"
            }
            2 -> {
                val components = (primary as A3.i_2_).b
                return components.o.e.i((secondary as JavaAnnotationDescriptor).a).j()
            }
            // The transaction built from P1_2 with the UUID runs first, and k4.h_2.b is called
            // only after runInTransaction returns.
            3 -> {
                val workManager = primary as WorkManager
                val database = workManager.d
                database.runInTransaction(P1_2(16, workManager, secondary as UUID))
                k4.h_2.b(workManager.c, workManager.d, workManager.f)
                return Unit
            }
            // Same flow as kind 3, but the transaction work is j6.z_2, built from the database,
            // the name string and the WorkManager.
            4 -> {
                val name = primary as String
                val workManager = secondary as WorkManager
                val database = workManager.d
                database.runInTransaction(j6.z_2(database, name, workManager, 6))
                k4.h_2.b(workManager.c, workManager.d, workManager.f)
                return Unit
            }
            5 -> {
                val traffic = (secondary as s4.t_2).b as String
                return "Core_AnalyticsHandler onActivityStart() : Will try to process traffic information $traffic"
            }
            6 -> {
                val annotations = (secondary as ClassOrPackageFragmentDescriptor).annotations
                val context = primary as A3.i_2_
                val components = context.b
                // Kinds 6 and 7 differ only in where the annotations come from; both force the
                // lazy context.e, whose value must be a JavaTypeQualifiersByElementType or the
                // cast throws.
                val value = (context.e as Lazy<Any?>).value as JavaTypeQualifiersByElementType
                return components.q.b(value, annotations)
            }
            7 -> {
                val context = primary as A3.i_2_
                val annotations = secondary as Annotations
                val components = context.b
                val value = (context.e as Lazy<Any?>).value as JavaTypeQualifiersByElementType
                return components.q.b(value, annotations)
            }
            8 -> return LazyJavaPackageFragment((primary as LazyJavaPackageFragmentProvider).a, secondary as JavaPackage)
            9 -> {
                // The state's current value must be a String; a null or non-String value throws
                // before the listener is called.
                val current = (secondary as k0.X_2<Any?>).value as String
                (primary as (String) -> Unit).invoke(current)
                return Unit
            }
            10 -> {
                val finder = (primary as A3.i_2_).b.b
                val packageFqName = (secondary as LazyJavaPackageScope).o.f
                // The lookup never yields a result.
                return null
            }
            11 -> {
                // The index comes from the a field of secondary and is passed as the sole argument
                // to primary.
                val index = (secondary as vd.q_2).a
                (primary as rd.h_2).invoke(index)
                return Unit
            }
            12 -> {
                val serialKind = yj.c_2.f
                val typeParameters = emptyArray<SerialDescriptor>()
                // The builder wraps the serializer, and together with the empty type-parameter
                // array it is passed to M5.i_2.m under the name given as primary.
                val builder = wj.e_2(secondary as KSerializer<*>, 1)
                return M5.i_2.m(primary as String, serialKind, typeParameters, builder)
            }
            13 -> return "Core_DeviceAddHandler processPendingRequestIfRequired() : $secondary"
            else -> {
                // Reached for every unlisted kind, including negative ones, and always returns
                // Unit.
                kj.F_2.A(primary as CoroutineScope, null, null, zg.p_2(secondary as zg.c_2, null), 3)
                return Unit
            }
        }
    }
}
