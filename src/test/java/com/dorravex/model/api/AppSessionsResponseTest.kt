/*
 * Decodes AppSessionsResponse JSON and checks lockStatus and the defaults for missing keys.
 */
package com.dorravex.model.api

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** The `/app/startSession` answer, decoded into the models the session fetch reads `lockStatus` from. */
class AppSessionsResponseTest {
    /**
     * ignoreUnknownKeys lets the extra "x" key in data pass instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun decodesLockStatusAndDefaultsMissingKeys() {
        val locked = json.decodeFromString(AppSessionsResponse.serializer(), """{"success":true,"data":{"lockStatus":"locked","x":1}}""")
        assertEquals(LockStatus.LOCKED, locked.data?.lockStatus)

        // An empty object decodes with success false and no data.
        val empty = json.decodeFromString(AppSessionsResponse.serializer(), "{}")
        assertFalse(empty.success)
        assertNull(empty.data)
    }
}
