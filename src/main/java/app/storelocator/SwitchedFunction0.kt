/*
 * Runs one of many unrelated zero-argument bodies, chosen by tag, against payload, which each
 * branch casts to the type it needs. The primary constructor takes payload and tag directly, and
 * two secondary constructors fix the tag at 25 or 29. Branches cover store selection, Kotlin
 * reflection descriptors, Compose runtime bookkeeping, Sentry types, input methods and upload
 * sizing. Nothing is cached between calls unless a branch stores it on its payload, as tag 2 does.
 * A payload of the wrong type for its tag fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.storelocator

import android.media.MediaCodec
import android.media.MediaFormat
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.collection.MutableScatterMap
import annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import bytes.Buffer
import bytes.Sinks
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import compliance.ComplianceHelper
import composition.JoinedKey
import composition.KeyInfo
import composition.MultiValueMap
import composition.Pending
import composition.Recomposer
import constants.EnumValue
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import descriptorimpl.LazyMembersDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ReceiverParameterDescriptorImpl
import descriptorimpl.TypeAliasConstructor
import descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass
import drawing.SizeBoundValue
import failures.IteratorErrors
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import javaannotations.AnnotationArgumentNames
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaRetentionAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaTargetAnnotationDescriptor
import javaannotations.JavaTargetMapper
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaEnumValueAnnotationArgument
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import jvmbuiltins.JvmBuiltIns
import kotlin.jvm.internal.Lambda
import names.ClassId
import names.Name
import names.SpecialNames
import ownerfunctions.OwnerFunction
import ownerlambdas.OwnerLambda
import ownerproducers.OwnerProducer
import ownerproviders.OwnerProvider
import ownerproviders.OwnerSupplier
import receiverfactory.ReceiverParameters
import receivers.ContextClassReceiver
import refinement.DefaultTypeRefiner
import saveable.SaveableHolder
import sdk.SdkState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Job
import textinput.InputHost
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import types.TypeSubstitutor
import types.TypeUtils
import types.Variance
import uploads.CountingSink
import uploads.UploadsBody
import io.sentry.android.replay.video.SimpleVideoEncoder
import io.sentry.android.replay.video.MuxerConfig

// Several lambda bodies share this class; [tag] selects the one to run.
class SwitchedFunction0(val payload: Any?, val tag: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Only the state is kept, as payload, so invoke builds the tag 25 log message from it.
     */
    constructor(helper: ComplianceHelper, state: SdkState) : this(state, 25)

    /**
     * Tag 29 matches no explicit branch, so the wrapped function runs through the else branch and
     * its result is replaced by Unit.
     */
    constructor(function: Function0<*>) : this(function as kotlin.jvm.internal.o_2, 29)

    override fun invoke(): Any? {
        // Branches that run only for a side effect return Unit explicitly, so callers always get a
        // value of Any?, never a missing result.
        return when (tag) {
            0 -> (payload as FragmentOwnerLambda).invoke()
            // Passes null to selectStore on the view model and returns Unit.
            1 -> {
                (payload as StoreLocatorViewModel).selectStore(null); Unit
            }
            2 -> {
                val builtIns = payload as JvmBuiltIns
                // The computation is set on the payload beforehand. If it is absent, the builtins
                // were never set up, so an AssertionError is thrown.
                val computation = builtIns.settingsComputation
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val settings = computation.invoke()
                // The computation is cleared after one use, so it runs at most once. A second
                // invoke of this branch on the same payload throws the AssertionError above.
                builtIns.settingsComputation = null
                settings
            }
            3 -> (payload as OwnerLambda).invoke()
            // Builds the member scope by calling the holder's stored factory with the default type
            // refiner.
            4 -> ((payload as ScopesHolderForClass<*>).scopeFactory as Function1<Any?, Any?>).invoke(DefaultTypeRefiner)
            5 -> (payload as OwnerFunction).invoke()
            6 -> {
                val annotation = payload as BuiltInAnnotationDescriptor
                // Resolves the annotation's class by name against its builtins and returns that
                // class's default type.
                annotation.builtIns.resolveClass(annotation.annotationName).defaultType
            }
            7 -> (payload as io.sentry.android.replay.capture.d_2).h
            // Reuses the given executor when one is present, and otherwise creates a new
            // single-thread scheduled executor.
            8 -> (payload as ScheduledExecutorService?)
                ?: Executors.newSingleThreadScheduledExecutor(io.sentry.w_2(4))
            9 -> {
                val encoder = payload as SimpleVideoEncoder
                val bitRateConfig = encoder.config
                val options = encoder.options
                val config = encoder.config
                // Starts from the configured bitrate. For example, if the codec accepts a range of
                // 100..200 and 250 is configured, the value is clamped to 200.
                var bitRate = bitRateConfig.e
                try {
                    val videoCapabilities = encoder.codec.codecInfo
                        .getCapabilitiesForType(config.f).videoCapabilities
                    if (!videoCapabilities.bitrateRange.contains(bitRate)) {
                        options.logger.E(
                            SentryLevel.DEBUG,
                            "Encoder doesn't support the provided bitRate: $bitRate, the value will be clamped to the closest one"
                        )
                        bitRate = videoCapabilities.bitrateRange.clamp(bitRate)
                    }
                } catch (e: Throwable) {
                    options.logger.v(SentryLevel.DEBUG, "Could not retrieve MediaCodec info", e)
                }
                // The format is built only after the bitrate check, so the clamped value is the
                // one stored under the "bitrate" key.
                val format = MediaFormat.createVideoFormat(config.f, config.b, config.c)
                format.setInteger("color-format", 2130708361)
                format.setInteger("bitrate", bitRate)
                format.setFloat("frame-rate", config.d)
                format.setInteger("i-frame-interval", 6)
                format
            }
            10 -> (payload as io.sentry.android.sqlite.c_2).a.count
            11 -> (payload as OwnerProducer).invoke()
            12 -> {
                val pending = payload as Pending
                // Sized to the number of key infos, since at most one map entry is created per
                // entry.
                val map = MutableScatterMap<Any, Any>(pending.keyInfos.size)
                val keyInfos = pending.keyInfos
                for (index in 0 until keyInfos.size) {
                    val keyInfo = keyInfos[index]
                    // A key info with an object key is stored under a key that joins both values,
                    // so equal keys with different object keys stay separate.
                    val key: Any = if (keyInfo.objectKey != null) JoinedKey(keyInfo.key, keyInfo.objectKey) else keyInfo.key
                    // The first match stores the KeyInfo alone, the second replaces it with a
                    // two-element list, and later matches append. For keys A, B, A the map becomes
                    // A to [k1, k3] and B to k2.
                    map.compute(key) { _, previous ->
                        when (previous) {
                            null -> keyInfo
                            is MutableList<*> -> {
                                @Suppress("UNCHECKED_CAST")
                                (previous as MutableList<Any>).add(keyInfo)
                                previous
                            }
                            else -> mutableListOf(previous, keyInfo)
                        }
                    }
                }
                MultiValueMap(map)
            }
            13 -> {
                val recomposer = payload as Recomposer
                // The next awaiter is taken and the state is checked under one lock, so a shutdown
                // cannot slip in between the two.
                val awaiter = synchronized(recomposer.stateLock) {
                    val next = recomposer.nextFrameAwaiterLocked()
                    // In the ShuttingDown state or any earlier state, no frame will come. The
                    // CancellationException carries the recomposer's close cause so callers can
                    // see why it closed.
                    if (recomposer.stateFlow.value <= androidx.compose.runtime.Recomposer.State.ShuttingDown) {
                        val cause = recomposer.closeCause
                        val exception = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        exception.initCause(cause)
                        throw exception
                    }
                    next
                }
                // The awaiter is resumed after the lock is released, so its code does not run
                // while stateLock is held. A null awaiter means there is nothing to resume.
                awaiter?.resumeWith(Result.success(Unit))
                Unit
            }
            14 -> {
                val typeAlias = payload as AbstractTypeAliasDescriptor
                val aliasImpl = typeAlias as TypeAliasDescriptor
                val classDescriptor = aliasImpl.classDescriptor
                // An alias with no underlying class has no constructors to expose, so the result
                // is an empty list.
                if (classDescriptor == null) {
                    emptyList<Any?>()
                } else {
                    val result = ArrayList<TypeAliasConstructor>()
                    for (classConstructor in classDescriptor.constructors) {
                        val storageManager = typeAlias.storageManager
                        // One substitutor built from the expanded type maps each class
                        // constructor's types onto the alias's view of them.
                        val substitutor = if (aliasImpl.classDescriptor == null) null else TypeSubstitutor.create(aliasImpl.expandedType)
                        var aliasConstructor: TypeAliasConstructor? = null
                        if (substitutor != null) {
                            val substituted = classConstructor.substitute(substitutor)
                            // Constructors whose substitution fails, or whose value parameters
                            // cannot be substituted, leave aliasConstructor null and are dropped
                            // from the result.
                            if (substituted != null) {
                                val created = TypeAliasConstructor(
                                    storageManager,
                                    typeAlias,
                                    substituted,
                                    null,
                                    classConstructor.annotations,
                                    classConstructor.kind,
                                    typeAlias.source
                                )
                                val valueParameters = FunctionDescriptorImpl.getSubstitutedValueParameters(
                                    created, classConstructor.valueParameters, substitutor, false, false, null
                                )
                                if (valueParameters != null) {
                                    // The return type is reduced to its lower bound if it is
                                    // flexible, then tagged with the alias's default type as its
                                    // abbreviation.
                                    val returnType = TypeUtils.withAbbreviation(
                                        TypeUtils.lowerIfFlexible((substituted as FunctionDescriptorImpl).returnType.unwrap()),
                                        aliasImpl.defaultType
                                    )
                                    val dispatchReceiver = classConstructor.dispatchReceiverParameter
                                    val receiverParameter = if (dispatchReceiver != null) {
                                        ReceiverParameters.create(
                                            created,
                                            substitutor.safeSubstitute(dispatchReceiver.type, Variance.INVARIANT),
                                            Annotations.EMPTY
                                        )
                                    } else {
                                        null
                                    }
                                    val owner = aliasImpl.classDescriptor
                                    val contextReceivers = if (owner != null) {
                                        // Each context receiver is rebuilt against the owning
                                        // class with its substituted type and its original label.
                                        // Names come from its position, so the first receiver gets
                                        // index 0.
                                        classConstructor.contextReceiverParameters.mapIndexed { index, receiver ->
                                            val type = substitutor.safeSubstitute(receiver.type, Variance.INVARIANT)
                                            val label = (receiver.value as ContextClassReceiver).customLabelName
                                            ReceiverParameterDescriptorImpl(
                                                owner,
                                                ContextClassReceiver(owner, type, label),
                                                Annotations.EMPTY,
                                                SpecialNames.contextReceiverName(index)
                                            )
                                        }
                                    } else {
                                        emptyList()
                                    }
                                    // The alias constructor takes the alias's own type parameters
                                    // and visibility, and it is always final.
                                    created.initialize(
                                        receiverParameter,
                                        null,
                                        contextReceivers,
                                        typeAlias.declaredTypeParameters,
                                        valueParameters,
                                        returnType,
                                        Modality.FINAL,
                                        typeAlias.visibility
                                    )
                                    aliasConstructor = created
                                }
                            }
                        }
                        // Only constructors built successfully are added, so the list can be
                        // shorter than the class's constructor list.
                        if (aliasConstructor != null) {
                            result.add(aliasConstructor)
                        }
                    }
                    result
                }
            }
            // Reading value initializes the lazy member set on first access and returns the same
            // instance after that.
            15 -> (payload as LazyMembersDescriptor).lazyMembers.value
            16 -> ((payload as io.sentry.android.sqlite.a_2).a as View).context
                .getSystemService("input_method") as InputMethodManager
            // The second argument is false, so the connection is created without full editor
            // support.
            17 -> BaseInputConnection((payload as InputHost).view, false)
            18 -> {
                // The body is written into a throwaway buffer only to measure it. The counting
                // sink's byte total, read after the flush, is the returned length.
                val countingSink = CountingSink(Buffer())
                val bufferedSink = Sinks.buffer(countingSink)
                val body = payload as UploadsBody
                body.writeTo(bufferedSink)
                bufferedSink.flush()
                val length = countingSink.bytesWritten
                val iterator = body.uploads.values.iterator()
                if (iterator.hasNext()) {
                    throw IteratorErrors.unexpected(iterator)
                }
                length
            }
            // Returns an array of nulls with one slot per flow, all empty at first.
            19 -> arrayOfNulls<Any>((payload as Array<Flow<Any?>>).size)
            20 -> {
                val holder = payload as SizeBoundValue
                var result: Any? = null
                // If the size holds this packed value, or is empty, no value is created and null
                // is returned.
                if (holder.size.value.packedValue != 9205357640488583168L) {
                    val size = holder.size
                    if (!size.value.isEmpty()) {
                        result = holder.factory.create(size.value.packedValue)
                    }
                }
                result
            }
            21 -> (payload as OwnerProvider).invoke()
            22 -> (payload as OwnerSupplier).invoke()
            23 -> {
                (payload as Job).cancel(null); Unit
            }
            24 -> {
                val settings = payload as Jsr305Settings
                // For example, a global level "warn", a migration level "strict" and one override
                // foo at "ignore" give ["warn", "under-migration:strict", "@foo:ignore"].
                buildList {
                    add(settings.globalLevel.description)
                    val migrationLevel = settings.migrationLevel
                    if (migrationLevel != null) {
                        add("under-migration:" + migrationLevel.description)
                    }
                    for ((key, level) in settings.levelOverrides.entries) {
                        add("@" + key + ":" + level.description)
                    }
                }.toTypedArray()
            }
            // The message puts a fixed prefix before the state's string form.
            25 -> "Core_ComplianceHelper updateSdkState(): " + (payload as SdkState)
            26 -> {
                val argument = (payload as JavaRetentionAnnotationDescriptor).argument
                val enumArgument = argument as? JavaEnumValueAnnotationArgument
                // The enum entry name is mapped through the retention table. An argument that is
                // not an enum, or a name missing from the table, gives an empty map.
                val retention = if (enumArgument != null) {
                    JavaTargetMapper.retentionNameMapping[Name.identifier(enumArgument.entry.name).asString()]
                } else {
                    null
                }
                val value = if (enumArgument != null && retention != null) {
                    EnumValue(ClassId.topLevel(StandardNames.FqNames.annotationRetention), Name.identifier(retention.name))
                } else {
                    null
                }
                if (value != null) mapOf(AnnotationArgumentNames.retentionValue to value) else emptyMap()
            }
            27 -> {
                val argument = (payload as JavaTargetAnnotationDescriptor).argument
                // An array argument maps all of its elements, and a single enum argument is mapped
                // as a one-element list. Any other argument gives an empty map.
                val targets = when (argument) {
                    is JavaArrayAnnotationArgument -> JavaTargetMapper.mapTargets(argument.elements())
                    is JavaEnumValueAnnotationArgument -> JavaTargetMapper.mapTargets(listOf(argument))
                    else -> null
                }
                if (targets != null) mapOf(AnnotationArgumentNames.targetValue to targets) else emptyMap()
            }
            28 -> {
                val holder = payload as SaveableHolder
                val saver = holder.saver
                // A holder whose value is still null cannot be saved and throws. Otherwise the
                // saver's output is returned.
                val value = holder.value ?: throw IllegalArgumentException("Value should be initialized")
                saver.save(holder, value)
            }
            else -> {
                ((payload as kotlin.jvm.internal.o_2) as Function0<*>).invoke(); Unit
            }
        }
    }
}
