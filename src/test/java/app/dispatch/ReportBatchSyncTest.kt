/*
 * Checks ReportsHandler.syncData under Robolectric. Each test stores analytics events through
 * EventHelper for its own SdkInstance, then runs one sync with the event-triggered flush trigger.
 * It then reads that instance's local repository to check the single batch written and that no
 * entries are left pending.
 */
package app.dispatch

import app.network.SyncOption
import datacenter.DataCenter
import helpers.EventHelper
import instances.SdkInstances
import model.AnalyticsEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remoteconfig.RemoteConfigProvider
import sdkcore.SdkConfig
import sdkinstance.SdkCredentials
import sdkinstance.SdkInstance

/** A report sync builds the tracked events into one numbered batch (ReportingHelper kind 1) and leaves none waiting. */
@RunWith(RobolectricTestRunner::class)
class ReportBatchSyncTest {
    @Test
    fun aSyncBatchesTheTrackedEvents() {
        val context = RuntimeEnvironment.getApplication()
        val instance = SdkInstance(SdkCredentials("batch_test", false), SdkConfig("batch_test", DataCenter.DATA_CENTER_1), RemoteConfigProvider(true))
        EventHelper.storeEvent(context, AnalyticsEvent("Viewed", "{\"e\":\"Viewed\"}"), instance)
        EventHelper.storeEvent(context, AnalyticsEvent("Added", "{\"e\":\"Added\"}"), instance)

        ReportsHandler(instance).syncData(TriggerPoint.EVENT_TRIGGERED_DATA_FLUSH, context, SyncOption.DEFAULT)

        val local = SdkInstances.repositoryFor(instance, context).local
        assertEquals(1, local.batches.size)
        val payload = local.batches[0].payload!!
        // viewsCount equals the two stored events, and viewsInfo keeps them in storage order, so
        // index 1 is the second one stored, "Added"; meta.b_num is 1 for this instance's first
        // batch.
        assertEquals(2, payload.getInt("viewsCount"))
        assertEquals("Added", payload.getJSONArray("viewsInfo").getJSONObject(1).getString("e"))
        assertEquals(1L, payload.getJSONObject("meta").getLong("b_num"))
        // Nothing pending means the sync took every stored event into the batch.
        assertEquals(0, local.pendingEntries().size)
    }

    @Test
    fun aDataPointAboveThePayloadLimitIsDroppedAndTheRestStillGoes() {
        val context = RuntimeEnvironment.getApplication()
        val instance = SdkInstance(SdkCredentials("batch_limit_test", false), SdkConfig("batch_limit_test", DataCenter.DATA_CENTER_1), RemoteConfigProvider(true))
        // This event's body is over 200,000 characters of "x". It is dropped, while "Small" still
        // goes out alone in one batch. Nothing is left pending afterwards, so the oversized point
        // is discarded rather than kept for another sync.
        EventHelper.storeEvent(context, AnalyticsEvent("Huge", "{\"e\":\"" + "x".repeat(200_000) + "\"}"), instance)
        EventHelper.storeEvent(context, AnalyticsEvent("Small", "{\"e\":\"Small\"}"), instance)

        ReportsHandler(instance).syncData(TriggerPoint.EVENT_TRIGGERED_DATA_FLUSH, context, SyncOption.DEFAULT)

        val local = SdkInstances.repositoryFor(instance, context).local
        assertEquals(1, local.batches.size)
        val views = local.batches[0].payload!!.getJSONArray("viewsInfo")
        assertEquals(1, views.length())
        assertEquals("Small", views.getJSONObject(0).getString("e"))
        assertEquals(0, local.pendingEntries().size)
    }
}
