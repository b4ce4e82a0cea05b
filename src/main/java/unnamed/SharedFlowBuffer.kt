package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/**
 * A marker object that prints as its name.
 */
class NamedSymbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}

/**
 * kotlinx's shared flow with replay values and room for bufferCapacity values in all.
 */
fun <T> SharedFlowBuffer(replay: Int, bufferCapacity: Int, onBufferOverflow: BufferOverflow): MutableSharedFlow<T> =
    MutableSharedFlow(replay, bufferCapacity - replay, onBufferOverflow)

/**
 * The flow run in context, collected through a buffer of bufferCapacity.
 */
fun <T> BufferedFlowOperator(flow: Flow<T>, context: CoroutineContext, bufferCapacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
    flow.buffer(bufferCapacity, onBufferOverflow).flowOn(context)
