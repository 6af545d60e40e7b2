/*
 * Adapts an upstream Flow: collecting it wraps the downstream collector in a new
 * RestockNotificationCollector that carries the store ID, offer ID, enabled flag and repository,
 * so each upstream value passes through that collector first.
 */
package app.restock;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FilteredFlow implements Flow {
    public final Flow $this_filter;
    public final String storeId;
    public final String offerId;
    public final boolean enabled;
    public final RestockNotificationRepository repository;

    public FilteredFlow(Flow flowWrapper, String storeId, String offerId, boolean enabled, RestockNotificationRepository repository) {
        this.$this_filter = flowWrapper;
        this.storeId = storeId;
        this.offerId = offerId;
        this.enabled = enabled;
        this.repository = repository;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object emit = this.$this_filter.collect(new RestockNotificationCollector(collector, this.storeId, this.offerId, this.enabled, this.repository), continuation);
        // Passes COROUTINE_SUSPENDED through so the caller suspends; any other completion is
        // reported as Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
