/*
 * run starts a coroutine that applies one IncrementContinuation to loader, with a completion that
 * rethrows any failure, so an exception inside the step fails the test.
 */
package app.counter

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test

// IncrementContinuation bumps, loads and posts when asked.
class IncrementContinuationTest {
    private val loaded = mutableListOf<Any?>()
    private val loader = object : Loader {
        override fun load(key: Any?) {
            loaded.add(key)
        }
    }

    private fun run(step: IncrementContinuation) =
        suspend { step(loader) }.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })

    @Test
    fun bumpsLoadsAndPostsWhenAsked() {
        val owner = CacheOwner()
        val events = mutableListOf<CacheEvent>()
        owner.events.listeners.add { events.add(it) }
        val counter = Ref.IntRef()

        run(IncrementContinuation(counter, owner, "k", false))
        run(IncrementContinuation(counter, owner, null, true))

        assertEquals(2, counter.element)
        assertEquals(listOf("k", null), loaded)
        // Both steps bump and load, but only the one built with true posts; its event carries key
        // null, hash 0 and count 2, the counter after both bumps.
        assertEquals(listOf(CacheEvent(null, 0, 2)), events)
    }
}
