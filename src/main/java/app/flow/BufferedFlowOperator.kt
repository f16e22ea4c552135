/*
 * Wraps an upstream flow as a channel-flow operator that changes no values; only the context,
 * capacity and overflow settings affect delivery.
 */
package app.flow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

internal class BufferedFlowOperator<T>(
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.OPTIONAL_CHANNEL,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowOperator<T, T>(flow, context, capacity, onBufferOverflow) {

    /**
     * Forwards upstream values unchanged; the base class runs this either directly or behind a
     * channel.
     */
    override suspend fun flowCollect(collector: FlowCollector<T>) {
        this.flow.collect(collector)
    }

    /**
     * Fusion builds a fresh instance around the original upstream instead of nesting wrappers.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = BufferedFlowOperator(this.flow, context, capacity, onBufferOverflow)
}
