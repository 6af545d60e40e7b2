@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.storelocator

import android.media.MediaCodec
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.lifecycle.ViewModelStoreOwner
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.replay.video.MuxerConfig
import io.sentry.android.replay.video.SimpleVideoEncoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaEnumValueAnnotationArgument
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import java.util.concurrent.ScheduledExecutorService

// What SwitchedFunction0 reads of kotlin-reflect, the compose runtime, sentry and the app under the names it gives
// them; the libraries' private and module-internal members by reflection.

private fun Any.field(owner: Class<*>, name: String): Any? = owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

private fun Any.call(owner: Class<*>, name: String): Any? = owner.getDeclaredMethod(name).apply { isAccessible = true }.invoke(this)

/** Kind 0: what gives a fragment's view models their store owner. */
typealias FragmentOwnerLambda = () -> ViewModelStoreOwner

/** Kind 2: the JVM built-ins' postponed settings computation, dropped once it ran. */
@Suppress("UNCHECKED_CAST")
var JvmBuiltIns.settingsComputation: (() -> JvmBuiltIns.Settings)?
    get() = field(JvmBuiltIns::class.java, "settingsComputation") as (() -> JvmBuiltIns.Settings)?
    set(value) = JvmBuiltIns::class.java.getDeclaredField("settingsComputation").run { isAccessible = true; set(this@settingsComputation, value) }

/** Kind 4: what makes the holder's member scope for a type refiner. */
val ScopesHolderForClass<*>.scopeFactory: Function1<*, *> get() = field(ScopesHolderForClass::class.java, "scopeFactory") as Function1<*, *>

/** Kind 6: the built-ins an annotation of theirs belongs to, its name, and the class of that name. */
val BuiltInAnnotationDescriptor.builtIns: KotlinBuiltIns get() = field(BuiltInAnnotationDescriptor::class.java, "builtIns") as KotlinBuiltIns
val BuiltInAnnotationDescriptor.annotationName: FqName get() = fqName
fun KotlinBuiltIns.resolveClass(fqName: FqName): ClassDescriptor = getBuiltInClassByFqName(fqName)

/** Kind 7: a capture strategy's executor, which its background work runs on. */
val io.sentry.android.replay.capture.d_2.h: ScheduledExecutorService get() = l.c.i()

/** Kind 9: the encoder's muxer config and codec, and the config's size, frame rate, bit rate and mime type. */
val SimpleVideoEncoder.config: MuxerConfig get() = muxerConfig
val SimpleVideoEncoder.codec: MediaCodec get() = field(SimpleVideoEncoder::class.java, "mediaCodec") as MediaCodec
val MuxerConfig.b: Int get() = recordingWidth
val MuxerConfig.c: Int get() = recordingHeight
val MuxerConfig.d: Float get() = frameRate.toFloat()
val MuxerConfig.e: Int get() = bitRate
val MuxerConfig.f: String get() = mimeType

/** Kind 9: the logger's message and message-with-throwable forms. */
fun ILogger.E(level: SentryLevel, message: String) = log(level, message)
fun ILogger.v(level: SentryLevel, message: String, throwable: Throwable) = log(level, message, throwable)

/** Kind 13: the recomposer's lock, its state flow, the cause it closed with, and its frame awaiter (taken under the lock). */
val Recomposer.stateLock: Any get() = field(Recomposer::class.java, "stateLock")!!
@Suppress("UNCHECKED_CAST")
val Recomposer.stateFlow: MutableStateFlow<Recomposer.State> get() = field(Recomposer::class.java, "_state") as MutableStateFlow<Recomposer.State>
val Recomposer.closeCause: Throwable? get() = field(Recomposer::class.java, "closeCause") as Throwable?
@Suppress("UNCHECKED_CAST")
fun Recomposer.nextFrameAwaiterLocked(): kotlinx.coroutines.CancellableContinuation<Unit>? =
    call(Recomposer::class.java, "deriveStateLocked") as kotlinx.coroutines.CancellableContinuation<Unit>?

/** Kind 14: a substituted function's return type (kotlin-reflect marks it nullable; it is set once the function is). */
fun KotlinType?.unwrap(): UnwrappedType = this!!.unwrap()

/** Kind 14: the storage manager a type alias computes its constructors in. */
val AbstractTypeAliasDescriptor.storageManager: StorageManager get() = call(AbstractTypeAliasDescriptor::class.java, "getStorageManager") as StorageManager

/** Kind 24: the report levels set for single annotations. */
val Jsr305Settings.levelOverrides: Map<FqName, ReportLevel> get() = userDefinedLevelForSpecificAnnotation

/** Kinds 26 and 27: a Java annotation's first argument, an enum argument's entry and its text. */
val JavaAnnotationDescriptor.argument: JavaAnnotationArgument? get() = call(JavaAnnotationDescriptor::class.java, "getFirstArgument") as JavaAnnotationArgument?
val JavaEnumValueAnnotationArgument.entry: Name get() = entryName!!
val Name.name: String get() = asString()
fun JavaArrayAnnotationArgument.elements(): List<JavaAnnotationArgument> = elements

/** Kind 28: a saver's save, in the holder's scope. */
fun Saver<Any?, Any>.save(scope: SaverScope, value: Any?): Any? = with(this) { scope.save(value) }
