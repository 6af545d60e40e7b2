// The transport runtime's client-metrics builder, with its four fields set as properties.
package common

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow

/**
 * The function of the same name below acts as the constructor, so call sites can write
 * MetricsBuilder() as for a class.
 */
typealias MetricsBuilder = ClientMetrics.Builder

fun MetricsBuilder(): ClientMetrics.Builder = ClientMetrics.newBuilder()

/**
 * Reads a private field of the builder by reflection; getDeclaredField throws NoSuchFieldException
 * when the name is absent, so each getter below relies on these exact field names.
 */
private fun ClientMetrics.Builder.read(name: String): Any? =
    ClientMetrics.Builder::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/**
 * Each property reads the builder's field but writes through its public setter.
 */
var ClientMetrics.Builder.window: TimeWindow?
    get() = read("window_") as TimeWindow?
    set(value) { setWindow(value) }

/**
 * The setter's cast is unchecked, so a list holding other element types reaches
 * setLogSourceMetricsList unchanged.
 */
@Suppress("UNCHECKED_CAST")
var ClientMetrics.Builder.metricsList: MutableList<Any?>?
    get() = read("log_source_metrics_") as MutableList<Any?>?
    set(value) { setLogSourceMetricsList(value as List<LogSourceMetrics>?) }

var ClientMetrics.Builder.globalMetrics: GlobalMetrics?
    get() = read("global_metrics_") as GlobalMetrics?
    set(value) { setGlobalMetrics(value) }

var ClientMetrics.Builder.namespace: String?
    get() = read("app_namespace_") as String?
    set(value) { setAppNamespace(value) }
