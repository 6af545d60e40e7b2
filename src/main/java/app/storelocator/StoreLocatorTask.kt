/*
 * Bundles three deferred computations behind one Function0, chosen by the cooldown field that the
 * secondary constructors set. The two-argument constructor always uses 0: it builds a camera
 * position state centred on the first store, falling back to the given LatLng. The three-argument
 * constructor passes index as the selector. Index 1 builds a simple type for a classifier
 * descriptor, and any other value substitutes each overridden member of a callable descriptor.
 */
package app.storelocator

import com.google.android.gms.maps.GoogleMap
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import app.reflect.descriptors.ScopeProvider
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.LazyScopeAdapter
import app.reflect.storage.StorageManagers
import app.reflect.types.TypeAttributeSet
import app.reflect.types.TypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.utils.SmartList
import app.ui.compose2.CameraPositionStates
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.util.Collections

/**
 * Because the primary constructor is private, callers choose a branch only through the secondary
 * constructors. store and slot are cast inside invoke according to cooldown.
 */
class StoreLocatorTask private constructor(
    val cooldown: Int,
    val store: Any?,
    val slot: Any?,
) : Function0<Any?> {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (this.cooldown) {
            0 -> {
                val cameraState = CameraPositionStates.create()
                // first() throws NoSuchElementException when stores is empty. A first store
                // without a location falls back to slot, which must then be a LatLng.
                val location = (store as StoreLocationSuccess).stores.first().location
                val target: LatLng = if (location != null) {
                    LatLng(
                        location.latitude,
                        location.longitude
                    )
                } else {
                    slot as LatLng
                }
                // Zoom is 14.0f, with tilt and bearing both 0.0f.
                val position = CameraPosition(
                    target,
                    14.0f,
                    0.0f,
                    0.0f
                )
                // Move the attached map directly, otherwise keep the position until a map is attached
                synchronized(cameraState.lock) {
                    // Holding the lock makes the null check and the write a single step for any
                    // other code that takes the same lock.
                    val map = cameraState.pendingUpdate.value as GoogleMap?
                    if (map == null) {
                        cameraState.cameraPosition.value = position
                    } else {
                        map.moveCamera(io.sentry.config.a_2.K(position))
                    }
                }
                cameraState
            }

            1 -> {
                val attributes = TypeAttributeSet.empty
                val typeConstructor = (slot as ClassifierDescriptor).typeConstructor()
                val emptyList = Collections.emptyList<Any?>()
                // The scope is wrapped in LazyScopeAdapter, so getScope, which holds this task, is
                // consulted only when the scope is first needed.
                val getScope = ScopeProvider(this, 0)
                val storageManager = StorageManagers.NO_LOCKS
                // The resulting type has the classifier's constructor, no type arguments and false
                // as its flag.
                TypeFactory.simpleType(
                    LazyScopeAdapter(
                        storageManager,
                        getScope
                    ),
                    attributes,
                    typeConstructor,
                    emptyList,
                    false
                )
            }

            else -> {
                val substituted = SmartList<Any?>()
                // Each overridden member is substituted with store as the TypeSubstitutor, in
                // iteration order. An empty collection yields an empty SmartList.
                for (overriddenMember in (slot as CallableDescriptor).overriddenDescriptors() as Collection<CallableMemberDescriptor>) {
                    substituted.add(
                        overriddenMember.substitute((store as TypeSubstitutor))
                    )
                }
                substituted
            }
        }
    }

    /**
     * This always selects branch 0. The success state becomes store and the fallback LatLng
     * becomes slot.
     */
    constructor(
        storeLocatorViewModel: StoreLocationSuccess,
        latLng: LatLng,
    ) : this(0, storeLocatorViewModel, latLng)

    /**
     * The arguments are reordered: index becomes the selector, value becomes store and descriptor
     * becomes slot. Index 1 expects a ClassifierDescriptor; other non-zero values expect a
     * CallableDescriptor with value as a TypeSubstitutor.
     */
    constructor(
        descriptor: DeclarationDescriptor,
        value: Any?,
        index: Int,
    ) : this(index, value, descriptor)
}
