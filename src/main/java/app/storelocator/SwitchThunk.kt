/*
 * Runs exactly one numbered branch per call to invoke: selectors 0 through 28 each pick their own
 * branch, and any other value falls to the splash branch at the end. Each branch casts target and
 * argument to the types it needs, so a wrong pairing fails with ClassCastException only when
 * invoke runs, not at construction. Some branches run a side effect and return Unit. Others return
 * a value: a view-model factory, a descriptor, a query result or a log message string. All three
 * fields are read-only, so invoking one instance again repeats the same work with the same inputs.
 */
package app.storelocator

import android.util.Base64
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import annotated.Annotated
import app.ui.fragments.BaseFragment
import app.ui.fragments.Router
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
import builtins.InterfaceClassFactory
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import androidx.compose.ui.focus.FocusManager
import com.google.android.gms.maps.model.LatLng
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.android.ui.SplashActivity
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.config.Store
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.booking.Choice
import androidx.work.impl.constraints.controllers.BaseConstraintController
import constraints.ConstraintListener
import database.DatabaseHelper
import descriptorimpl.AliasConstructor
import descriptorimpl.ConstructorDeclaration
import descriptorimpl.FunctionImpl
import descriptorimpl.SourcedDeclaration
import descriptorimpl.SyntheticClass
import descriptorimpl.TypeAliasImpl
import descriptors.ClassDeclaration
import descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import descriptors.Modality
import deserialized.DeserializedTypeAlias
import javacomponents.JavaClassDescriptor as ClassDescriptor
import javacomponents.JavaComponents
import javacomponents.TypeParameterResolver
import kotlin.jvm.internal.Lambda
import linkactions.LinkActions
import lookup.ClassLookup
import app.ui.compose2.CameraPositionState
import network.NetworkConstraints
import network.NetworkRequestConstraintController
import pages.PageFragment
import prefs.PreferenceState
import pricing.VennConfig
import properties.Properties
import resolvecache.JavaResolverCache
import resolvecontext.ResolverContext
import androidx.sqlite.db.SupportSQLiteQuery
import state.ChangeRecorder
import androidx.compose.runtime.MutableState as StateHolder
import stockmap.CoordinateCallback
import storage.StorageManager
import app.storelocator.StoreRowTap as BranchLambda
import support.MigrationHandler
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import types.Substitutor
import variations.VariationCallback
import androidx.work.Logger
import android.net.ConnectivityManager
import androidx.collection.ScatterSet

// Runs one of several small callbacks, chosen by [selector], on [target] and [argument].
class SwitchThunk(val selector: Int, val target: Any?, val argument: Any?) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The when below never falls through. Every branch returns, so the value of the chosen branch
     * is the whole result.
     */
    override fun invoke(): Any? {
        when(this.selector) {
            // Hands the argument, as a StoreLocationResponse, to the target callback and discards
            // whatever the callback returns.
            0 -> {
                    (((this.target as BranchLambda)).invoke((this.argument as StoreLocationResponse)))
                    return Unit
                }
            // Kinds 1 and 2 (the store locator's) are moved out to app/storelocator/StoreLocatorThunk.kt.
            1, 2 -> return StoreLocatorThunk(selector, target, argument).invoke()
            // Builds an abstract synthetic interface named InterfaceClassFactory.CLASS_NAME whose
            // only supertype is the module's Any type. Its containing declaration comes from
            // applying the factory's function to the factory's own module.
            3 -> {
                    val factory = (this.target as InterfaceClassFactory)
                    val computeContainingDeclaration = factory.computeContainingDeclaration
                    val module = factory.moduleDescriptor
                    val containingDeclaration = computeContainingDeclaration.invoke(module)
                    val storageManager = (this.argument as StorageManager)
                    val syntheticClass = SyntheticClass(containingDeclaration, InterfaceClassFactory.CLASS_NAME, Modality.ABSTRACT,
                            ClassKind.INTERFACE, listOf(module.builtIns.anyType()), storageManager)
                    // Initialization happens here, before the class is returned, so callers get a
                    // descriptor whose member scope is already a CloneableClassScope over the same
                    // storage manager.
                    syntheticClass.initialize(CloneableClassScope(storageManager, syntheticClass), emptySet(), null)
                    return syntheticClass
                }
            // Creates a customizer bound to the built-ins module. Its module provider is a
            // SelectorThunk built from the same JvmBuiltIns with selector 2.
            4 -> {
                    val builtIns = (this.target as JvmBuiltIns)
                    val module = builtIns.builtInsModule
                    val moduleProvider = SelectorThunk(builtIns, 2)
                    val storageManager = (this.argument as StorageManager)
                    return JvmBuiltInsCustomizer(module, storageManager, moduleProvider)
                }
            // Returns the default type of the class that ClassLookup yields for
            // InterfaceClassFactory.CLASS_ID in the settings' owner module. Each call builds a
            // fresh NotFoundClasses from the argument's storage manager and passes it in.
            5 -> {
                    val customizer = (this.target as JvmBuiltInsCustomizer)
                    val module = customizer.getSettings().ownerModule
                    val classId = InterfaceClassFactory.CLASS_ID
                    val ownerModule = customizer.getSettings().ownerModule
                    val storageManager = (this.argument as StorageManager)
                    return ClassLookup.findOrCreateClass(module, classId, NotFoundClasses(storageManager, ownerModule)).getDefaultType()
                }
            // Produces a new Java class descriptor for the same source class and containing
            // declaration, with the argument as its outer class and a child resolver context.
            6 -> {
                    // Passed on as the copy's resolver cache, so the copy starts with an empty cache.
                    val emptyCache = JavaResolverCache.EMPTY
                    val classDescriptor = (this.target as ClassDescriptor)
                    val context = classDescriptor.context
                    val components = (context.components as JavaComponents)
                    // Each component is passed through unchanged, so the copy shares every
                    // instance with the parent context. The resolver cache is the exception.
                    val copiedComponents = JavaComponents(components.storageManager, components.finder, components.classFinder,
                            components.descriptorResolver, emptyCache, components.reporter, components.secondaryCache,
                            components.evaluator, components.secondaryReporter, components.sourceFactory, components.moduleResolver,
                            components.partProvider, components.loopChecker, components.module, components.reflectionTypes,
                            components.qualifierResolver, components.enhancement, components.classesTracker, components.settings,
                            components.typeChecker, components.enhancementState, components.extraResolver)
                    // The child context reuses the parent's type-parameter resolver and its lazy
                    // default type qualifiers. Only the components differ from the parent.
                    val defaultTypeQualifiers = context.defaultTypeQualifiers
                    val typeParameterResolver = (context.typeParameterResolver as TypeParameterResolver)
                    // The Lazy<Nothing> cast is unchecked, so it does not look at the lazy's
                    // contents. The value is not forced here.
                    val childContext = ResolverContext(copiedComponents, typeParameterResolver, (defaultTypeQualifiers as Lazy<Nothing>))
                    val containingDeclaration = classDescriptor.containingDeclaration
                    val outerClass = (this.argument as ClassDeclaration)
                    val sourceClass = classDescriptor.sourceClass
                    return ClassDescriptor(childContext, containingDeclaration, sourceClass, outerClass)
                }
            // Reading value forces the lazy owner. The owner's default factory wins if the owner
            // implements HasDefaultViewModelProviderFactory and returns non-null. Otherwise the
            // target fragment's factory is used.
            7 -> {
                    val owner: ViewModelStoreOwner = (this.argument as Lazy<ViewModelStoreOwner>).value
                    val factoryOwner = (owner as? HasDefaultViewModelProviderFactory)
                    val factory: ViewModelProvider.Factory = (if ((factoryOwner != null)) {
                                (factoryOwner.defaultViewModelProviderFactory
                                        ?: (this.target as BaseFragment).defaultViewModelProviderFactory)
                            } else {
                                (this.target as BaseFragment).defaultViewModelProviderFactory
                            })
                    return factory
                }
            // Uses the same owner-first order as branch 7. It writes the fallback as one elvis
            // expression, so both a missing interface and a null factory land on the
            // BaseFragment's factory.
            8 -> {
                    val owner: ViewModelStoreOwner = (this.argument as Lazy<ViewModelStoreOwner>).value
                    val factoryOwner = (owner as? HasDefaultViewModelProviderFactory)
                    return ((if ((factoryOwner != null)) {
                                factoryOwner.defaultViewModelProviderFactory
                            } else {
                                null
                            })
                            ?: (this.target as BaseFragment).defaultViewModelProviderFactory)
                }
            // Null coordinates become empty strings, not "null". For example, latitude 51.5 with
            // no longitude calls the callback with "51.5" and "".
            9 -> {
                var location: StoreStockLocation = (this.argument as StoreStockLocation);
                var latitude: String = ((location.latitude)?.toString() ?: "");
                var longitude: String = ((location.longitude)?.toString() ?: "");
                (((this.target as CoordinateCallback)).invoke((latitude), (longitude)));
                return Unit
            }
            // Forwards the variation state to the target callback. Any return value is dropped.
            10 -> {
                ((this.target as VariationCallback).invoke((this.argument as ProductVariationState)))
                return Unit
            }
            // Runs the argument query on the target's a field and returns its result unchanged,
            // with no Unit wrapping.
            11 -> {
                return (this.target as io.sentry.android.sqlite.e_2).a.query((this.argument as SupportSQLiteQuery))
            }
            12 -> {
                val owner: ViewModelStoreOwner = (this.argument as Lazy<ViewModelStoreOwner>).value
                val factoryOwner = (owner as? HasDefaultViewModelProviderFactory)
                if (factoryOwner != null) {
                    val factory: ViewModelProvider.Factory? = factoryOwner.defaultViewModelProviderFactory
                    if (factory != null) {
                        return factory
                    }
                }
                return (this.target as PageFragment).defaultViewModelProviderFactory
            }
            // The loop does nothing when metadata has fewer than two words, because lastIndex is
            // then negative.
            13 -> {
                // Walks the set's metadata words and records the element of every occupied slot.
                val set = (this.target as ScatterSet<Any?>)
                val elements = set.b
                val metadata = set.a
                val lastIndex: Int = metadata.size - 2
                if (lastIndex >= 0) {
                    var index: Int = 0
                    while (true) {
                        // Each Long holds one metadata byte per slot, so the word at index covers
                        // elements index*8 through index*8+7.
                        var slots: Long = metadata[index]
                        // Words that fail this mask test are skipped without looking at any of
                        // their bytes. Even then, the end-of-array check below still runs.
                        if ((((slots.inv() shl 7) and slots) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Counts to 8 for every word before lastIndex. At lastIndex the
                            // difference is 0, its inverse is -1, and ushr 31 gives 1, so the
                            // count is 7. With lastIndex 2, index 0 gives -2, inverse 1, shift 0,
                            // count 8.
                            val count: Int = 8 - ((index - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // Only the low byte is tested: a value below 128 has its high bit
                                // clear, and that byte's slot is recorded.
                                if ((slots and 0xffL) < 128L) {
                                    // The slot maps to element (index shl 3) + slot. For example,
                                    // word 2, slot 3 is element 19.
                                    val element = elements[(index shl 3) + slot]
                                    (((this.argument as ChangeRecorder)).record((element)))
                                }
                                // Shifting right by 8 moves the next slot's byte into the low
                                // position for the next test.
                                slots = slots shr 8
                            }
                            // A count other than 8 only happens on the last word, so this ends the
                            // walk once that word is done.
                            if ((count != 8)) break
                        }
                        // This check also ends the walk when the last word was skipped by the mask
                        // test above.
                        if (index == lastIndex) break
                        index++
                    }
                }
                return Unit
            }
            // Builds an authorized URL from the link's payload and opens it through the target
            // fragment's router.
            14 -> {
                var router = (this.target as BaseFragment).router
                var link = (this.argument as LinkConfig)
                // A null payload is encoded as an empty byte array.
                var payloadBytes = link.payload?.toByteArray((kotlin.text.Charsets.UTF_8)) ?: ByteArray(0)
                // Base64.NO_WRAP uses the standard alphabet without line breaks. The encoded text
                // is URL-encoded before it is appended to the query.
                var url = "https://api.storefront.example/shopify/authorized-url?url=" +
                        java.net.URLEncoder.encode(Base64.encodeToString(payloadBytes, Base64.NO_WRAP), "UTF-8")
                (Navigator_.openUrl(router, url, "", false, true, false, null, false, 244))
                return Unit
            }
            // Wraps the argument constructor in a new AliasConstructor for the target's type
            // alias. It keeps the constructor's annotations and kind, and takes its source from
            // the alias.
            15 -> {
                val aliasConstructor = (this.target as AliasConstructor)
                val storageManager = aliasConstructor.storageManager
                val underlyingConstructor = (this.argument as ConstructorDeclaration)
                val annotations = (underlyingConstructor as Annotated).annotations
                val function = (underlyingConstructor as FunctionImpl)
                val kind = function.kind
                val typeAlias = aliasConstructor.typeAlias
                val source = (typeAlias as SourcedDeclaration).source
                val substituted: FunctionImpl = AliasConstructor(storageManager, aliasConstructor.typeAlias, underlyingConstructor,
                        aliasConstructor, annotations, kind, source)
                // This cast assumes the alias is deserialized. With no class descriptor there is
                // no substitutor, and the branch returns null instead of the new constructor.
                val deserializedAlias = (typeAlias as DeserializedTypeAlias)
                val substitutor = if (deserializedAlias.getClassDescriptor() == null) {
                    null
                } else {
                    Substitutor.create(deserializedAlias.getExpandedType())
                }
                if (substitutor != null) {
                    // A null dispatch receiver stays null. Each context receiver is substituted in
                    // order, so the list keeps its length and order.
                    val dispatchReceiver = function.dispatchReceiverParameter?.substitute(substitutor)
                    val contextReceivers = function.contextReceiverParameters.map { it.substitute(substitutor) }
                    val aliasImpl = (typeAlias as TypeAliasImpl)
                    // The target's return type must be non-null, or !! throws
                    // NullPointerException. The result is always FINAL and takes the alias's
                    // visibility.
                    substituted.initialize(null, dispatchReceiver, contextReceivers, aliasImpl.getDeclaredTypeParameters(),
                            aliasConstructor.typeParameters, aliasConstructor.returnType!!, Modality.FINAL, aliasImpl.visibility)
                    return substituted
                }
                return null
            }
            // Branches 16 through 20 only build and return a log message string. In 16 through 18
            // the target is cast and then discarded, so a wrong target type still throws.
            16 -> {
                (this.target as io.sentry.internal.debugmeta.c_2)
                return ("Core_EncryptionHandler onStorageEncryptionDisabled() : Storage Encryption is disabled, will clear the shared pref: " +
                        (this.argument as PreferenceState))
            }
            17 -> {
                (this.target as MigrationHandler)
                return ("Core_MigrationHandler getCurrentSharedPreference(): currentState = " +
                        (this.argument as PreferenceState))
            }
            18 -> {
                (this.target as Properties)
                return ("Core_Properties processObjectAttribute() : Passed datatype for " +
                        (this.argument as String) +
                        " isn't supported.")
            }
            // Prefixes the message with the helper's own tag, unlike branches 16 to 18, which use
            // fixed prefixes.
            19 -> {
                var databaseHelper = (this.target as DatabaseHelper)
                return (databaseHelper.tag + " copyUniqueIdToPreference() : " +
                        (this.argument as String))
            }
            // The argument's a field supplies the version appended after "upgrading to".
            20 -> {
                var databaseHelper = (this.target as DatabaseHelper)
                return (databaseHelper.tag + " onUpgrade() : upgrading to " +
                        (this.argument as kotlin.jvm.internal.G_2).a)
            }
            // Logs first, then unregisters the argument callback from the target controller's
            // connectivity manager.
            21 -> {
                Logger.get().debug(NetworkConstraints.TAG, "NetworkRequestConstraintController unregister callback");
                var controller = (this.target as NetworkRequestConstraintController);
                (controller.connectivityManager.unregisterNetworkCallback((this.argument as ConnectivityManager.NetworkCallback)));
                return Unit
            }
            // Detaches one listener from the controller's tracker, and stops tracking only when
            // that listener was the last one.
            22 -> {
                var tracker = (this.target as BaseConstraintController<Any?>).tracker;
                var listener = (this.argument as ConstraintListener);

                // Removal and the emptiness check run under the tracker's lock, so no other holder
                // of that lock can add a listener between them.
                synchronized(tracker.lock) {
                    // Because of the short-circuit, isEmpty is only checked after a successful
                    // removal. Removing an unknown listener never stops tracking, even if the list
                    // is already empty.
                    var removedLast = (tracker.listeners.remove(listener) && tracker.listeners.isEmpty());
                    if (removedLast) {
                        tracker.stopTracking();
                    }
                    Unit
                }

                return Unit
            }
            // Stores the target choice into the argument state holder.
            23 -> {
                var choiceState = (this.argument as StateHolder<Choice>);
                choiceState.value = (this.target as Choice);
                return Unit
            }
            // Writes the store's id into the state holder. A null id is stored as null.
            24 -> {
                var store = (this.target as Store);
                var storeId = (store.id)
                var storeIdState = (this.argument as StateHolder<String?>)
                storeIdState.value = storeId
                return Unit
            }
            // Passes the link to LinkActions together with the page fragment's button linker.
            25 -> {
                var fragment = (this.target as app.page.PageFragment);
                var buttonLinker = fragment.buttonLinker;
                (LinkActions.handle(buttonLinker, ((this.argument as LinkConfig))));
                return Unit
            }
            // Uses the same owner-first factory lookup as branch 7, with app.page.PageFragment as
            // the fallback instead of BaseFragment.
            26 -> {
                val owner: ViewModelStoreOwner = (this.argument as Lazy<ViewModelStoreOwner>).value
                val factoryOwner = (owner as? HasDefaultViewModelProviderFactory)
                val factory: ViewModelProvider.Factory = (if ((factoryOwner != null)) {
                                (factoryOwner.defaultViewModelProviderFactory
                                        ?: (this.target as app.page.PageFragment).defaultViewModelProviderFactory)
                            } else {
                                (this.target as app.page.PageFragment).defaultViewModelProviderFactory
                            })
                return factory
            }
            // Identical to branch 7: the owner's default factory, or else the BaseFragment's.
            27 -> {
                val owner: ViewModelStoreOwner = (this.argument as Lazy<ViewModelStoreOwner>).value
                val factoryOwner = (owner as? HasDefaultViewModelProviderFactory)
                val factory: ViewModelProvider.Factory = (if ((factoryOwner != null)) {
                                (factoryOwner.defaultViewModelProviderFactory
                                        ?: (this.target as BaseFragment).defaultViewModelProviderFactory)
                            } else {
                                (this.target as BaseFragment).defaultViewModelProviderFactory
                            })
                return factory
            }
            // Handles the link and then closes the router. If anything in the try throws an
            // Exception, the catch closes the router again, so the fragment's router is closed on
            // both paths.
            28 -> {
                var fragment: app.page.PageFragment = (this.target as app.page.PageFragment)
                try {
                    var buttonLinker = fragment.buttonLinker
                    (LinkActions.handle(buttonLinker, ((this.argument as LinkConfig))))
                    var router = fragment.router
                    (router.close());
                } catch (e: Exception) {
                    var router = fragment.router
                    router.close()
                }
                return Unit
            }
            else -> {
                // Reached by any selector outside 0 through 28, negative values included. It marks
                // the splash view model ready, then applies the system info from the argument's
                // config.
                var splashActivity = (this.target as SplashActivity);
                (splashActivity.viewModel.readyState.updateState(null, true));
                SplashActivity.applySystemInfo(splashActivity, (this.argument as VennConfig).getConfig().systemInfo)
                return Unit
            }
        }
    }
}
