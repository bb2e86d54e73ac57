package app.counter

import kotlin.jvm.internal.Ref

// Bumps the shared counter, hands the key to the loader and, if asked, posts a CacheEvent
// carrying the key, its hash and the counter value.
class IncrementContinuation(
    val counter: Ref.IntRef,
    val owner: CacheOwner,
    val key: Any?,
    val notify: Boolean
) : suspend (Loader) -> Unit {

    override suspend fun invoke(loader: Loader) {
        val maps = owner
        val key2 = key
        val req = counter

        val states = maps.state()
        val count = states.count.value.incrementAndGet()
        // Set before loading, so the caller's shared ref holds the new count even if load throws.
        req.element = count
        loader.load(key2, )

        if (notify) {
            // A null key hashes to 0.
            maps.events.post(CacheEvent(key2, key2.hashCode(), req.element))
        }
    }
}
