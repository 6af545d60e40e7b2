/*
 * Checks that InfoConfigStore writes the config JSON to the app's private file infoConfig.json and
 * that a new instance reads the same text back. Reading before any write throws
 * FileNotFoundException rather than returning empty content.
 */
package app.storage

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The cached store config that the splash start path reads back before asking the back end. */
@RunWith(RobolectricTestRunner::class)
class InfoConfigStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun writtenConfigIsTheFileTheStartPathLooksFor() {
        val json = buildJsonObject { put("storeKey", "demo"); put("priceDecimalPlaces", 2) }
        // One instance writes and a second one reads, so the content comes from the file and not
        // from the object.
        InfoConfigStore(context, 2).writeConfig(json)

        // fileList lists the app's private files, where the file must sit under exactly this name.
        assertTrue(context.fileList().contains("infoConfig.json"))
        val read = kotlinx.serialization.json.Json.parseToJsonElement(InfoConfigStore(context, 2).readConfig())
        assertEquals(JsonPrimitive("demo"), (read as kotlinx.serialization.json.JsonObject)["storeKey"])
    }

    @Test(expected = java.io.FileNotFoundException::class)
    fun readingBeforeAnyWriteFails() {
        InfoConfigStore(context, 2).readConfig()
    }
}
