package app.storage

import android.content.Context
import app.caching.CachedProvider
import app.factories.InstanceFactory
import app.factories.PairFactory
import app.scheduling.Scheduler
import app.scheduling.SchedulingConfig
import app.upload.UploadInitializer
import app.upload.UploadTask
import app.util3.CompositeFactory
import app.util3.DefaultModule
import app.util3.RuntimeComponent

// Moved out of InfoConfigStore.kt: this builder (event-upload runtime wiring, which nothing in the
// app calls) needs classes that are not in the tree, while the config cache is needed at start.

// Wires the component's providers; cached providers hand out a single instance.
fun InfoConfigStore.buildComponent(): RuntimeComponent {
    // Building without a context fails immediately with IllegalStateException instead of
    // failing later on a null.
    val ctx = context ?: throw IllegalStateException("${Context::class.java.canonicalName} must be set")
    val component = RuntimeComponent()
    component.defaultProvider = CachedProvider.of(DefaultModule.INSTANCE)
    val contextFactory = InstanceFactory(ctx, 3)
    component.contextFactory = contextFactory
    val derivedFactory = InstanceFactory(contextFactory, 0)
    // The derived and store providers are cached, so the scheduler, upload task and
    // initializer share one instance of each.
    val derivedProvider = CachedProvider.of(PairFactory(contextFactory, derivedFactory, 0))
    component.derivedProvider = derivedProvider
    val secondaryFactory = InstanceFactory(contextFactory, 2)
    component.secondaryFactory = secondaryFactory
    val helperProvider = CachedProvider.of(InstanceFactory(contextFactory, 1))
    val storeProvider = CachedProvider.of(PairFactory(secondaryFactory, helperProvider, 1))
    component.storeProvider = storeProvider
    val config = SchedulingConfig()
    val compositeFactory = CompositeFactory(contextFactory, storeProvider, config, 1)
    val defaultProvider = component.defaultProvider
    val scheduler = Scheduler(defaultProvider, derivedProvider, compositeFactory, storeProvider, storeProvider)
    val uploadTask = UploadTask(
        contextFactory,
        derivedProvider,
        storeProvider,
        compositeFactory,
        defaultProvider,
        storeProvider,
        storeProvider)
    val initializer = UploadInitializer(defaultProvider, storeProvider, compositeFactory, storeProvider)
    component.runtimeProvider = CachedProvider.of(CompositeFactory(scheduler, uploadTask, initializer, 0))
    return component
}
