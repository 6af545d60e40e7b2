package network

import java.io.File
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import stubs.backend.StoreBackend
import stubs.backend.StoreData

/**
 * Writes the store data file, starts the back-end stand-in on it and points the app's base URL
 * setting at it for the test.
 */
class StoreBackendRule(private val storeJson: String) : ExternalResource() {
    private val folder = TemporaryFolder()
    lateinit var backend: StoreBackend

    override fun before() {
        folder.create()
        val file = File(folder.root, "store.json").apply { writeText(storeJson) }
        backend = StoreBackend(StoreData.load(file))
        System.setProperty(RetrofitBuilder.BASE_URL_PROPERTY, backend.baseUrl)
    }

    override fun after() {
        System.clearProperty(RetrofitBuilder.BASE_URL_PROPERTY)
        backend.close()
        folder.delete()
    }
}
