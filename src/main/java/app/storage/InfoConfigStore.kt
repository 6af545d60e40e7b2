/*
 * Keeps an Android context and uses it in two ways: to wire a RuntimeComponent graph of factories
 * and providers, and to read or write one JSON config file in the app's private storage.
 * buildComponent makes the context factory first and derives every other factory and provider from
 * it. It then passes the shared pieces to a scheduler, an upload task and an initializer, which
 * sit together behind one cached runtime provider. The file methods need the context to be set.
 */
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
import com.dorravex.model.shared.getDefaultJson
import kotlinx.serialization.json.JsonObject

/**
 * The no-argument constructor leaves context null, so buildComponent then throws
 * IllegalStateException and the file methods throw NullPointerException.
 */
class InfoConfigStore() {
    var context: Context? = null

    // Both variants keep the given context.
    constructor(context: Context?, variant: Int) : this() {
        this.context = context
    }

    private val fileName = "infoConfig.json"

    // Wires the component's providers; cached providers hand out a single instance.
    fun buildComponent(): RuntimeComponent {
        // The message names the class, reading "android.content.Context must be set".
        val ctx = context ?: throw IllegalStateException("${Context::class.java.canonicalName} must be set")
        val component = RuntimeComponent()
        component.defaultProvider = CachedProvider.of(DefaultModule.INSTANCE)
        val contextFactory = InstanceFactory(ctx, 3)
        component.contextFactory = contextFactory
        val derivedFactory = InstanceFactory(contextFactory, 0)
        val derivedProvider = CachedProvider.of(PairFactory(contextFactory, derivedFactory, 0))
        component.derivedProvider = derivedProvider
        val secondaryFactory = InstanceFactory(contextFactory, 2)
        component.secondaryFactory = secondaryFactory
        val helperProvider = CachedProvider.of(InstanceFactory(contextFactory, 1))
        // storeProvider is passed several times below, so the scheduler, the upload task and the
        // initializer all share one cached store within this component.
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
        // Every call builds a new graph, so cached instances are shared only within one returned
        // component.
        return component
    }

    fun readConfig(): String {
        // openFileInput throws FileNotFoundException if no config has been written yet, and use
        // closes the reader even if reading fails.
        val inputStream = context!!.openFileInput(fileName)
        return inputStream.bufferedReader().use {it.readText()}
    }

    fun writeConfig(json: JsonObject) {
        // MODE_PRIVATE replaces any earlier contents of the file instead of appending to them.
        val outputStream = context!!.openFileOutput(fileName, Context.MODE_PRIVATE)
        outputStream.use {
            val writeData = getDefaultJson().encodeToString(JsonObject.serializer(), json)
            // toByteArray encodes as UTF-8, the same default charset that readConfig decodes with.
            it.write(writeData.toByteArray())
        }
    }
}
