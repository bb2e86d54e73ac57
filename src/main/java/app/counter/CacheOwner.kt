/*
 * Keeps one private State, reached only through state(), whose AtomicInteger starts at zero, and
 * one Events whose post calls every listener in order on the caller's thread.
 */
package app.counter

import java.util.concurrent.atomic.AtomicInteger

// Holds the shared counter (state().count.value) and the events that CacheEvents are posted to.
class CacheOwner {
    class Count(val value: AtomicInteger = AtomicInteger())

    class State(val count: Count = Count())

    // Hands each posted event on to every listener.
    class Events(val listeners: MutableList<(CacheEvent) -> Unit> = mutableListOf()) {
        fun post(event: CacheEvent) = listeners.forEach { it(event) }
    }

    private val state = State()
    val events = Events()

    fun state() = state
}
