@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.util

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.ApproximationBounds
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.CapturedTypeApproximationKt

// The calls that the hub UiUtils makes under its shrunk names, on library types and on the shared objects
// of the packages it names: each does what the library's own member does.

/** KotlinBuiltIns.isBuiltIn. */
internal fun ei.h_2.y(descriptor: DeclarationDescriptor): Boolean = KotlinBuiltIns.isBuiltIn(descriptor)

/** The property of an accessor, else the member itself. */
internal fun Mi.e_2.k(descriptor: CallableMemberDescriptor): CallableMemberDescriptor = DescriptorUtilsKt.getPropertyIfAccessor(descriptor)

/** The first of the member and the members it overrides that passes [predicate]. */
internal fun Mi.e_2.b(descriptor: CallableMemberDescriptor, predicate: (CallableMemberDescriptor) -> Boolean): CallableMemberDescriptor? =
    DescriptorUtilsKt.firstOverridden(descriptor, false, predicate)

internal fun Mi.e_2.g(descriptor: DeclarationDescriptor): FqName = DescriptorUtilsKt.getFqNameSafe(descriptor)

/** A member's JVM signature, as the special signature maps key it. */
internal fun F7.h_2.A(descriptor: CallableDescriptor): String? = MethodSignatureMappingKt.computeJvmSignature(descriptor)

internal fun Ii.d_2.j(descriptor: ClassDescriptor): ClassDescriptor? = DescriptorUtils.getSuperClassDescriptor(descriptor)

internal fun DeclarationDescriptor.g_3(): DeclarationDescriptor? = containingDeclaration

internal fun KotlinType.s(): Boolean = isMarkedNullable

internal fun KotlinType.o(): List<TypeProjection> = arguments

internal fun TypeProjection.a(): Variance = projectionKind

internal fun Name.b(): String = asString()

internal fun TypeConstructorSubstitution.Companion.e(constructor: TypeConstructor, arguments: List<TypeProjection>): TypeSubstitution =
    create(constructor, arguments)

internal fun TypeSubstitution.c(): TypeSubstitutor = buildSubstitutor()

internal fun TypeSubstitutor.h(type: KotlinType, variance: Variance): KotlinType = safeSubstitute(type, variance)

/** A substitution that captures the projections it substitutes. */
internal fun P5.i_2.W(substitution: TypeSubstitution): TypeSubstitution =
    CapturedTypeConstructorKt.wrapWithCapturingSubstitution(substitution, true)

internal fun O5.c_2.s(type: KotlinType): ApproximationBounds<KotlinType> = CapturedTypeApproximationKt.approximateCapturedTypes(type)

/** The upper bound. */
internal val <T> ApproximationBounds<T>.b: T get() = upper

internal fun Wi.b0_2.h(type: KotlinType, nullable: Boolean): UnwrappedType = TypeUtils.makeNullableAsSpecified(type, nullable).unwrap()

/** A type constructor, its class and the declarations around it, for an error message. */
internal fun n6.T_2.u(constructor: TypeConstructor): String = buildString {
    append("type: ").append(constructor).append(" hashCode: ").append(constructor.hashCode())
    append(" javaClass: ").append(constructor.javaClass.canonicalName).append('\n')
    var declaration: DeclarationDescriptor? = constructor.declarationDescriptor
    while (declaration != null) {
        append("fqName: ").append(DescriptorRenderer.FQ_NAMES_IN_TYPES.render(declaration))
        append(" javaClass: ").append(declaration.javaClass.canonicalName).append('\n')
        declaration = declaration.containingDeclaration
    }
}

// Hilt's flag read, under the names the hub calls it by.

/** EntryPoints.get: the entry point [cls] of [component]. */
internal fun <T : Any> y5.a_2.B(cls: Class<T>, component: Any): T = dagger.hilt.EntryPoints.get(component, cls)

/** Contexts.getApplication. */
internal fun Z5.b_2.x(context: android.content.Context): android.app.Application =
    dagger.hilt.android.internal.Contexts.getApplication(context)

/** Preconditions.checkState with a message. */
internal fun O9.a_2.q(expression: Boolean, message: String) = dagger.hilt.internal.Preconditions.checkState(expression, message)

// Coil's image request builder, its private fields read and written by reflection (the hub sets them directly).

private fun coil.request.ImageRequest.Builder.field(name: String): java.lang.reflect.Field =
    coil.request.ImageRequest.Builder::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The request's data. */
internal var coil.request.ImageRequest.Builder.c: Any?
    get() = field("data").get(this)
    set(value) = field("data").set(this, value)

/** The placeholder's resource id. */
internal var coil.request.ImageRequest.Builder.s: Int?
    get() = field("placeholderResId").get(this) as Int?
    set(value) = field("placeholderResId").set(this, value)

/** The placeholder drawable. */
internal var coil.request.ImageRequest.Builder.t: android.graphics.drawable.Drawable?
    get() = field("placeholderDrawable").get(this) as android.graphics.drawable.Drawable?
    set(value) = field("placeholderDrawable").set(this, value)

/** The request's scale. */
internal var coil.request.ImageRequest.Builder.x: coil.size.Scale?
    get() = field("scale").get(this) as coil.size.Scale?
    set(value) = field("scale").set(this, value)

internal fun coil.request.ImageRequest.Builder.g(view: ImageView) = target(view)

internal fun coil.request.ImageRequest.Builder.a(): coil.request.ImageRequest = build()

/** Queues the request. */
internal fun coil.ImageLoader.b(request: coil.request.ImageRequest) = enqueue(request)

// Kotlin's reflection factory as the hub names it.

/** The class's simple name. */
internal fun kotlin.reflect.KClass<*>.f(): String? = simpleName


// The OTP view model's state under the names the lowered OTP screen reads.

/** The typed digits. */
internal val com.dorravex.android.feature.login.otp.OtpViewModel.g get() = codeDigits

/** The code check's state. */
internal val com.dorravex.android.feature.login.otp.OtpViewModel.i get() = verifyStateFlow

/** LazySaveableStateHolderProvider: the content handed a saveable state holder kept across its items. */
@Suppress("UNCHECKED_CAST")
internal fun O5.c_2.i(
    content: Any,
    composer: Composer,
    changed: Int,
) {
    val block = content as Function3<androidx.compose.runtime.saveable.SaveableStateHolder, Composer, Int, Unit>
    val body: @Composable () -> Unit = {
        block(androidx.compose.runtime.saveable.rememberSaveableStateHolder(), androidx.compose.runtime.currentComposer, 0)
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/**
 * LazyVerticalGrid, lowered: the parameters flagged in [defaults] (bit 2 the state, 3 the content padding, 4
 * reverse layout, 7 the fling behaviour, 8 user scrolling) keep their defaults.
 */
@Suppress("UNCHECKED_CAST")
internal fun M5.g_2.i(
    columns: androidx.compose.foundation.lazy.grid.GridCells,
    modifier: Modifier,
    state: androidx.compose.foundation.lazy.grid.LazyGridState?,
    contentPadding: androidx.compose.foundation.layout.PaddingValues?,
    reverseLayout: Boolean,
    verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
    horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
    flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
    userScrollEnabled: Boolean,
    content: Function1<androidx.compose.foundation.lazy.grid.LazyGridScope, Unit>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
            columns = columns,
            modifier = modifier,
            state = if (defaults and 4 != 0 || state == null) androidx.compose.foundation.lazy.grid.rememberLazyGridState() else state,
            contentPadding = if (defaults and 8 != 0 || contentPadding == null) androidx.compose.foundation.layout.PaddingValues() else contentPadding,
            reverseLayout = defaults and 16 == 0 && reverseLayout,
            verticalArrangement = verticalArrangement,
            horizontalArrangement = horizontalArrangement,
            flingBehavior = if (defaults and 128 != 0 || flingBehavior == null) androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior() else flingBehavior,
            userScrollEnabled = defaults and 256 != 0 || userScrollEnabled,
            content = content,
        )
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

// The built-ins loader's calls on kotlin-reflect's metadata and protobuf runtime.

/** The built-ins metadata version written at the head of [stream]. */
internal fun Z5.b_2.G(stream: java.io.InputStream): kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion =
    (kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion::class.java.getField("Companion").get(null)
        as kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion.Companion).readFrom(stream)

/** The major version. */
internal val kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion.b: Int get() = major

/** The minor version. */
internal val kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion.c: Int get() = minor

/** A message read from [input], not yet checked for its required fields. */
internal fun <T> kotlin.reflect.jvm.internal.impl.protobuf.Parser<T>.a(
    input: kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream,
    registry: kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite,
): T = parsePartialFrom(input, registry)

/** Fails unless the last tag read was [tag]. */
internal fun kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream.a(tag: Int) = checkLastTagWas(tag)

/** The message read so far when the read failed. */
internal var kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException.a: kotlin.reflect.jvm.internal.impl.protobuf.MessageLite?
    get() = unfinishedMessage
    set(value) {
        setUnfinishedMessage(value)
    }

/** Whether every required field is set. */
internal fun kotlin.reflect.jvm.internal.impl.protobuf.MessageLite.b(): Boolean =
    (this as kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder).isInitialized

// Sentry's hub, as the file stream helpers call it.

/** The hub's transaction. */
internal fun io.sentry.IHub.q(): io.sentry.ITransaction? = transaction

/** The hub's active span. */
internal fun io.sentry.IHub.a(): io.sentry.ISpan? = span

/** A child span of the given operation. */
internal fun io.sentry.ISpan.h(operation: String): io.sentry.ISpan = startChild(operation)

/** A warning in the log. */
internal fun s4.f_2.q0(tag: String, message: String, error: Throwable) {
    android.util.Log.w(tag, message, error)
}

/** The caller's parameter types. */
internal fun ci.g_2.b(): List<java.lang.reflect.Type> = a.parameterTypes

// The MoEngage SDK's instance, caches and device details (stubs/) under the names the hub's request builders use.

/** The instance's meta (its id in a). */
internal val sdkinstance.SdkInstance.a: sdkinstance.SdkInstance.InstanceMeta get() = instanceMeta

internal val sdkinstance.SdkInstance.InstanceMeta.a: String get() = instanceId

/** The instance's config. */
internal val sdkinstance.SdkInstance.b: sdkcore.SdkConfig get() = initConfig

/** The app id. */
internal val sdkcore.SdkConfig.a: String get() = appId

/** The data center. */
internal val sdkcore.SdkConfig.b: datacenter.DataCenter get() = dataCenter

/** The network request settings (the SDK's defaults). */
internal val sdkcore.SdkConfig.l: sdkcore.NetworkRequestConfig get() = sdkcore.NetworkRequestConfig()

/** The environment settings. */
internal val sdkcore.SdkConfig.n: sdkcore.SdkConfig.EnvironmentConfig get() = environmentConfig

internal val sdkcore.SdkConfig.EnvironmentConfig.a: app.config.SavedEnvironment get() = environment

/** The authority handlers, keyed by instance id. */
internal val ra.i_2.Companion.v: MutableMap<String, Any?> get() = ra.InstanceCaches.authorities

/** An instance's authorization handler. */
internal fun ra.i_2.Companion.b(sdkInstance: sdkinstance.SdkInstance, context: android.content.Context): ua.c_2 =
    ra.InstanceCaches.authorization(sdkInstance, context)

/** An instance's data access. */
internal fun ra.i_2.Companion.i(sdkInstance: sdkinstance.SdkInstance, context: android.content.Context): ra.Crud =
    ra.InstanceCaches.crud(sdkInstance, context)

/** Whether the environment is a test one ("test", or "default" in a debuggable build): the SDK logs it. */
internal fun F7.h_2.p0(environment: app.config.SavedEnvironment): Boolean = environment == app.config.SavedEnvironment.TEST

/** The device's details. */
internal fun F7.h_2.X(context: android.content.Context): Ga.DeviceInfo = Ga.a_2.device(context)

/** The SDK's version. */
internal fun F7.h_2.Z(): Int = Ga.a_2.SDK_VERSION

/** ListenableFuture.addListener. */
internal fun com.google.common.util.concurrent.ListenableFuture<*>.a(listener: Runnable, executor: java.util.concurrent.Executor) =
    addListener(listener, executor)
