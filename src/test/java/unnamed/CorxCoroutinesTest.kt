/*
 * Tests the coroutine and flow pieces directly: flow operators, a first-match collector, awaiting
 * a flow's first value through a raw continuation, lazy sharing, cancelling a block runner, two
 * queues, building a coroutine context, a channel wrapper, a producer coroutine and a cancellation
 * handler. Where kotlinx has a matching operator, such as combine or first, its result is the
 * expected value; elsewhere the expected values are worked out by hand. A private adapter lets a
 * kotlinx Channel be passed wherever the code takes a MessageChannel.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The coroutine and flow pieces, each against kotlinx's own operators or worked-out values. */
class CorxCoroutinesTest {

    @Test
    fun flowOperatorsMatchKotlinx() = runBlocking {
        val values = flowOf(1, 2, 5, 1, 6)
        // Only the leading run below 3 is dropped, so the later 1 survives: 1 and 2 go, while 5, 1
        // and 6 stay.
        assertEquals(listOf(5, 1, 6), values.dropWhile { it < 3 }.toList())
        assertEquals(listOf(1, 3), FilterNotNullFlow(flowOf(1, null, 3, null)).toList())
        // FlattenConcatFlow wraps the outer collector, and each inner flow it is given must be
        // collected fully before the next, which gives 1, 2, 3.
        val concat = flow<Int> { FlattenConcatFlow(this).apply { emit(flowOf(1, 2)); emit(flowOf(3)) } }
        assertEquals(listOf(1, 2, 3), concat.toList())
        // CombineCollector gets four single-value flows and the joining lambda. Its output must
        // equal kotlinx combine's, here the single string 1234.
        val flows = arrayOf<Flow<Any?>>(flowOf(1), flowOf(2), flowOf(3), flowOf(4))
        val sum: suspend (Any?, Any?, Any?, Any?) -> Any? = { a, b, c, d -> "$a$b$c$d" }
        assertEquals(
            combine(flowOf(1), flowOf(2), flowOf(3), flowOf(4)) { a, b, c, d -> "$a$b$c$d" }.toList(),
            CombineCollector(flows, sum).toList()
        )
    }

    @Test
    fun firstOrNullCollectorStopsAtTheFirstMatch() = runBlocking {
        val result = Ref.ObjectRef<Any?>()
        var seen = 0
        val aborted = try {
            // A new FirstOrNullCollector is made for each item, but all of them share one result
            // holder. The first item over 2 is stored and collection is aborted with a
            // CancellationException, so the item 4 is never seen.
            flowOf(1, 2, 3, 4).collect { seen++; FirstOrNullCollector({ (it as Int) > 2 }, result).emit(it) }
            false
        } catch (e: CancellationException) {
            true
        }
        assertTrue(aborted)
        assertEquals(3, result.element)
        assertEquals(3, seen)
    }

    @Test
    fun awaitFirstGivesTheFirstValueAlsoAfterTheFlowSuspends() = runBlocking {
        val values = flowOf(5, 6)
        // flowOf hands over its first value without suspending. The late flow yields before
        // emitting, so 7 arrives only after a suspension. An empty flow must fail with
        // NoSuchElementException.
        assertEquals(values.first(), suspendCoroutineUninterceptedOrReturn<Any?> { FlowAwait.awaitFirst(values, it) })
        val late = flow { yield(); emit(7); emit(8) }
        assertEquals(7, suspendCoroutineUninterceptedOrReturn<Any?> { FlowAwait.awaitFirst(late, it) })
        val empty = runCatching { suspendCoroutineUninterceptedOrReturn<Any?> { FlowAwait.awaitFirst(emptyFlow(), it) } }
        assertTrue(empty.exceptionOrNull() is NoSuchElementException)
    }

    @Test
    fun lazilyStartsSharingWithTheFirstSubscriberOnly() = runBlocking {
        var started = 0
        val job = Job()
        val scope = CoroutineScope(coroutineContext + job)
        // With replay = 1, the second first() reads the cached "x", so the upstream body runs only
        // once.
        val shared = flow { started++; emit("x") }.shareIn(scope, LazilySharingStarted(), replay = 1)
        // yield gives the scope a chance to start the upstream early. started stays 0 because
        // nothing has subscribed yet.
        yield()
        assertEquals(0, started)
        assertEquals("x", shared.first())
        assertEquals("x", shared.first())
        assertEquals(1, started)
        job.cancelAndJoin()
    }

    @Test
    fun blockRunnerCancelStopsTheRunningBlockWhenNoObserverCameBack() = runBlocking {
        val running = Job()
        // Only runningJob is set by hand and no observer is attached, so cancelBlockRunner must
        // cancel that job.
        BlockRunner<Any>(MutableLiveData(), 0L).apply { runningJob = running }.cancelBlockRunner()
        assertTrue(running.isCancelled)
    }

    @Test
    fun lockFreeQueueKeepsOrderAcrossSegmentsAndRefusesAfterClose() {
        val queue = LockFreeQueue<Int>()
        // Twenty items come out in the order they were added, and the empty queue then returns
        // null rather than throwing.
        for (i in 1..20) assertTrue(queue.addLast(i))
        assertEquals((1..20).toList(), List(20) { queue.removeFirstOrNull() })
        assertNull(queue.removeFirstOrNull())
        queue.close()
        // After close, addLast refuses new items by returning false.
        assertFalse(queue.addLast(21))
    }

    @Test
    fun runnableQueueHoldsRunnablesWhileEnabledAndUnforced() {
        val ran = mutableListOf<Int>()
        val queue = RunnableQueue()
        // While the queue is enabled, enqueued runnables are held instead of run. After it is
        // disabled, drain runs them in enqueue order.
        queue.enqueue { ran += 1 }
        queue.enqueue { ran += 2 }
        assertEquals(emptyList<Int>(), ran)
        queue.enabled = false
        queue.drain()
        assertEquals(listOf(1, 2), ran)
    }

    @Test
    fun newCoroutineContextAddsTheDefaultDispatcherOnlyWhenNoneIsGiven() {
        val scope = CoroutineScopeHolder2(CoroutineName("a"))
        // With an empty extra context, the scope's name is kept and Dispatchers.Default is added
        // as the interceptor.
        val plain = newCoroutineContext(scope, EmptyCoroutineContext)
        assertSame(Dispatchers.Default, plain[kotlin.coroutines.ContinuationInterceptor])
        assertEquals("a", plain[CoroutineName]!!.name)
        // A dispatcher that is passed in replaces Default, and the name passed in overrides the
        // scope's name.
        val given = newCoroutineContext(scope, Dispatchers.Unconfined + CoroutineName("b"))
        assertSame(Dispatchers.Unconfined, given[kotlin.coroutines.ContinuationInterceptor])
        assertEquals("b", given[CoroutineName]!!.name)
    }

    @Test
    fun channelWrapperCancelsItsChannelAndItselfOnce() = runBlocking {
        val channel = Channel<Int>(1)
        // The underlying channel has a capacity of 1, so send(4) buffers at once and receive gets
        // 4 back.
        val wrapper = ChannelWrapper(Job(), KotlinxChannel(channel), true, true)
        wrapper.send(4)
        assertEquals(4, wrapper.receive())
        // The first cancel, with no cause, marks the wrapper cancelled and closes the channel for
        // sending.
        wrapper.cancel(null)
        assertTrue(wrapper.isCancelled)
        assertTrue(channel.isClosedForSend)
        // A second cancel with a new cause does not replace the first: the channel fails with a
        // cause whose message is not "again".
        wrapper.cancel(CancellationException("again"))
        val cause = runCatching { channel.receive() }.exceptionOrNull()
        assertTrue(cause is CancellationException && cause.message != "again")
    }

    @Test
    fun producerClosesItsChannelWhenDoneOrFailed() = runBlocking {
        val channel = Channel<Int>(4)
        val producer = ProducerCoroutine(Job(), KotlinxChannel(channel))
        // An UNDISPATCHED start runs the block at once on this thread. Both sends fit in the
        // buffer of 4, and finishing closes the channel, so toList ends.
        producer.start(CoroutineStart.UNDISPATCHED, producer) { send(1); send(2) }
        assertEquals(listOf(1, 2), channel.toList())
        val failing = Channel<Int>(4)
        val failed = ProducerCoroutine(Job(), KotlinxChannel(failing))
        // A block that throws closes the channel with its exception: the 1 sent before it is still
        // received, and receiveCatching then yields the "boom" failure.
        failed.start(CoroutineStart.UNDISPATCHED, failed) { send(1); throw IllegalStateException("boom") }
        assertEquals(1, failing.receive())
        assertEquals("boom", failing.receiveCatching().exceptionOrNull()?.message)
    }

    @Test
    fun cancelHandlerCancelsAFutureOnlyForACauseAndDisposesOrInvokesOtherwise() {
        val future = java.util.concurrent.CompletableFuture<Int>()
        // Kind 0 wraps a future: a null cause leaves the future alone, while a cancellation cause
        // cancels it.
        CancelHandler(future, 0).invoke(null)
        assertFalse(future.isCancelled)
        CancelHandler(future, 0).invoke(CancellationException())
        assertTrue(future.isCancelled)
        var disposed = false
        // Kind 1 disposes a DisposableHandle even for a null cause. Kind 2 passes the cause
        // unchanged to a lambda.
        CancelHandler(kotlinx.coroutines.DisposableHandle { disposed = true }, 1).invoke(null)
        assertTrue(disposed)
        var cause: Throwable? = null
        val error = IllegalStateException()
        CancelHandler({ t: Throwable? -> cause = t }, 2).invoke(error)
        assertSame(error, cause)
    }

    /** A kotlinx channel in MessageChannel's shape, for the test. */
    private class KotlinxChannel<E>(val channel: Channel<E>) : MessageChannel<E> {
        /**
         * Each member forwards to the kotlinx channel. offer maps to trySend, and offer and
         * tryReceive return kotlinx's ChannelResult typed as Any.
         */
        override val isClosedForSend get() = channel.isClosedForSend
        override suspend fun receive() = channel.receive()
        override fun tryReceive(): Any = channel.tryReceive()
        override fun iterator(): ChannelIterator<E> = channel.iterator()
        override fun offer(element: E): Any = channel.trySend(element)
        override suspend fun receiveOrClosed(): ChannelResult<E> = channel.receiveCatching()
        override suspend fun send(element: E) = channel.send(element)
        override fun cancel(cause: CancellationException?) = channel.cancel(cause)
        override fun close(cause: Throwable?) = channel.close(cause)
    }
}
