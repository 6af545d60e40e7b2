/*
 * Produces either a log message string or the result of a small UI or metadata action when
 * invoked. Each constructor stores two untyped values, a flag and a kind code, and invoke() casts
 * the values to whatever its branch for that code needs. Kinds 0, 1, 6 and any code above 6 or
 * below 0 yield strings, kind 2 yields an annotation list, kind 3 yields true, and kinds 4 and 5
 * yield Unit. A caller must pair each kind with values of the matching types, since a mismatch
 * shows up only as a ClassCastException when invoked.
 */
package app.dispatch

import app.scope.CoroutineLauncher as CoroutineLaunch
import kotlinx.coroutines.CoroutineScope as UiScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import app.state.KeyedStateHolder
import app.storage.EncryptionVersion
import app.storage.StorageEncryptionState
import app.task.Job
import app.ui.TextFieldState
import app.ui.drawer.CloseDrawerTask
import app.ui.drawer.DrawerState
import app.ui.drawer.DrawerValue
import app.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Builds a log message or runs a small deferred action; [kind] selects which one.
 */
class LogMessageSupplier : () -> Any? {

    /**
     * Kind 2 setup: the deserializer goes into first and the property proto into second, and flag
     * chooses between flagged and plain annotations.
     */
    constructor(loader: MemberDeserializer, flag: Boolean, entry: ProtoBuf.Property) {
        this.first = loader
        this.second = entry
        this.flag = flag
        this.kind = 2
    }

    /**
     * Kind 6 setup: the saved encryption state and the encryption version fill first and second
     * for the storage message.
     */
    constructor(
        debugMeta: io.sentry.internal.debugmeta.c_2,
        encryptionState: StorageEncryptionState,
        encryptionVersion: EncryptionVersion,
        flag: Boolean,
    ) {
        this.first = encryptionState
        this.second = encryptionVersion
        this.flag = flag
        this.kind = 6
    }

    /**
     * Stores the same fields as the constructor below, with flag placed third; both leave kind to
     * the caller.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, kind: Int) {
        this.first = first
        this.second = second
        this.flag = flag
        this.kind = kind
    }

    constructor(flag: Boolean, first: Any?, second: Any?, kind: Int) {
        this.flag = flag
        this.first = first
        this.second = second
        this.kind = kind
    }

    override fun invoke(): Any? {
        val rv: Any?
        rv = when (kind) {
            0 -> { "Core_ReportsHandler syncData() : triggerPoint: $second, shouldAuthenticateRequest: $flag" }
            1 -> { "Core_TaskHandlerImpl canAddJobToQueue() : Job with tag ${(second as Job).tag} can be added to queue? $flag" }
            // Kind 2 returns the property's annotations from the container of the current
            // declaration, or an empty list when there is no container, so the result is never
            // null.
            2 -> {
                first as MemberDeserializer
                val container = first.containerOf(first.context.declaration)
                val each = if (container != null) {
                    val context = first.context
                    // flag selects loadFlaggedAnnotations over loadAnnotations, and either result
                    // is copied into a list.
                    if (flag) {
                        (context.components.annotationLoader
                            .loadFlaggedAnnotations(container, second as ProtoBuf.Property) as Iterable<*>).toList()
                    } else {
                        (context.components.annotationLoader
                            .loadAnnotations(container, second as ProtoBuf.Property) as Iterable<*>).toList()
                    }
                } else null
                each ?: emptyList<Any?>()
            }
            // Kind 3: an unfocused field only gets a focus request, and a field that already has
            // focus shows the keyboard unless flag is set. The result is true either way.
            3 -> {
                first as TextFieldState
                if (!first.hasFocus()) {
                    (second as FocusRequester).requestFocus()
                } else if (!flag) {
                    first.keyboardController?.show()
                }
                true
            }
            // Kind 4 removes the key held in second from the registry only when flag is set;
            // otherwise nothing changes.
            4 -> {
                if (flag) {
                    (first as KeyedStateHolder).registry.remove(second as String)
                }
                Unit
            }
            // Kind 5 acts only when flag is set and the swipe state's confirmStateChange accepts
            // Closed. The close then runs as a CloseDrawerTask launched in the scope passed as
            // second.
            5 -> {
                if (flag) {
                    first as DrawerState
                    val isClosed = first.swipeState.confirmStateChange.invoke(DrawerValue.Closed)
                    if (isClosed) {
                        CoroutineLaunch.launch(second as UiScope, null, null, CloseDrawerTask(first, null), 3)
                    }
                }
                Unit
            }
            6 -> { "Core_EncryptionHandler setUpStorage(): Storage encryption: saved storageEncryptionState : $first, sharedPrefEncryptionVersion = $second, shouldEncryptStorage: $flag" }
            else -> { "Core_DeviceAttributeHandler trackDeviceAttribute() : Attribute: $second, shouldIgnore cached value: $flag" }
        }
        return rv
    }

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val flag: Boolean

    @JvmField
    val kind: Int
}
