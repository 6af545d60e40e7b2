/*
 * Sends values from many different flows to their destinations, using a case number fixed at
 * construction. Each case casts target to the type that case expects, so a mismatched target and
 * caseIndex fails with a ClassCastException on the first emission. Most cases write the value into
 * a view model's mutable UI state. Others forward it to a channel, a paging producer scope or a
 * reactive subscriber. The secondary constructor selects case 5, plain channel forwarding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.blog.ui

import A3.IndexedForwarder as i_2
import Cj.IndexedObserver as p_2
import K3.AnyPagingItems as c_2
import X0.y0_2
import Y.h_2
import Y.TextInputImm as t_2
import android.os.Build
import android.view.View
import com.dorravex.android.feature.blogs.blogList.BlogListViewModel
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.model.api.LockStatus
import com.dorravex.model.api.lock.LockHeaderStatus
import com.dorravex.orders.OrdersViewModel
import com.dorravex.presentation.plp.ProductsListViewModel
import kotlin.collections.IndexedValue
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import rj.d_2_
import androidx.paging.CombinedLoadStates
import androidx.paging.PageEvent
import androidx.paging.PagingData
import androidx.paging.SimpleProducerScopeImpl
import kotlinx.coroutines.reactive.FlowSubscription

class ViewModelStateCollector(
    val target: Any?,
    val caseIndex: Int
) : FlowCollector<Any?> {

    constructor(channel: SendChannel<Any?>) : this(channel, 5)

    /**
     * A ClosedSendChannelException is swallowed, so a page event that arrives after the receiver
     * has closed is dropped and does not fail the collector.
     */
    suspend fun collectItems(y: PageEvent<*>) {
        try {
            val config = (target as SimpleProducerScopeImpl<Any?>).a
            config.send(y)
        } catch (x: ClosedSendChannelException) {
            // the receiving side is already closed
        }
    }

    /**
     * Publishes the paging data first, then resets the state's first copy parameter to null after
     * a 500 ms pause. The delay is cancellable, so a cancelled collector skips the reset.
     */
    suspend fun refreshProducts(it: PagingData<*>) {
        val vm = target as ProductsListViewModel
        vm.pagingData.value = it
        delay(500L)
        vm.mutableUiState.update { old ->
            old.copy(null)
        }
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Any Number is narrowed with toInt, so 2.9 becomes page 2.
                val page = (value as Number).toInt()
                val vm = target as BlogListViewModel
                vm.mutableUiState.update { old ->
                    old.copy(currentPage = page)
                }
            }
            1 -> {
                val command = value as PagingData<*>
                val vm = target as OrdersViewModel
                // The paging data is rewrapped in a one-item flow, so the state holds a cold flow
                // that emits this same value each time it is collected. Loading is cleared at the
                // same time.
                vm.mutableUiState.update { old ->
                    old.copy(
                        flow { emit(command) },
                        null,
                        isLoading = false
                    )
                }
            }
            2 -> {
                val items = value as List<*>
                val vm = target as FilterViewModel
                vm.state.update { old ->
                    old.copy(items, null)
                }
            }
            3 -> {
                val tab = (value as Number).toInt()
                val vm = target as BrandsViewModel
                vm.mutableUiState.update { old ->
                    old.copy(currentTab = tab)
                }
            }
            4 -> {
                val indexed = value as IndexedValue<*>
                // The value is emitted downstream first, so the call on the second member runs
                // only after that emit returns.
                val channel = (target as i_2).c as FlowCollector<Any?>
                channel.emit(indexed)
                val job = target.b as p_2
                job.v(indexed)
            }
            5 -> {
                val event = value
                @Suppress("UNCHECKED_CAST")
                (target as SendChannel<Any?>).send(event)
            }
            6 -> {
                collectItems(value as PageEvent<*>)
            }
            7 -> {
                val message = value as Unit
                (target as SendChannel<Unit>).e(message)
            }
            8 -> {
                refreshProducts(value as PagingData<*>)
            }
            9 -> {
                val backEvent = value as CombinedLoadStates
                (target as c_2).e.value = backEvent
            }
            10 -> {
                val ls = value as LockHeaderStatus
                val vm = target as LockScreenViewModel
                // Only a real change is written. An unlocked header while the screen is locked
                // unlocks it, and a locked header while it is unlocked locks it. Any other pair,
                // such as locked while already locked, leaves the state alone.
                if (ls == LockHeaderStatus.unlocked && vm.uiState.value.lockStatus == LockStatus.LOCKED) {
                    vm.mutableUiState.update { old -> old.copy(lockStatus = LockStatus.UNLOCKED) }
                } else if (ls == LockHeaderStatus.locked && vm.uiState.value.lockStatus == LockStatus.UNLOCKED) {
                    vm.mutableUiState.update { old -> old.copy(lockStatus = LockStatus.LOCKED) }
                }
            }
            11 -> {
                // Converting to Float lets Int and Double heights both pass.
                val height = (value as Number).toFloat()
                val wic = target as y0_2
                wic.a.g(height)
            }
            12 -> {
                val message = value as Unit
                val vm = target as t_2
                // Below API level 34 this case does nothing with the emission.
                if (Build.VERSION.SDK_INT >= 34) {
                    h_2.a.a(vm.A(), vm.b)
                }
            }
            else -> {
                // Reached for any caseIndex outside 0 to 12, including negative values.
                val sink = target as FlowSubscription<Any?>
                sink.e.onNext(value)
                // Each delivered item uses up one unit of demand. With a request of 1, the count
                // falls to 0 after the first item, so the collector stores its continuation and
                // suspends before taking the next value.
                if (d_2_.f.decrementAndGet(sink) <= 0L) {
                    // no outstanding demand: wait until the continuation is resumed
                    suspendCancellableCoroutine<Unit> { cont ->
                        d_2_.g.set(sink, cont)
                    }
                } else {
                    // While demand remains, the only check is cancellation: this throws if c is no
                    // longer active.
                    sink.c.ensureActive()
                }
            }
        }
    }
}
