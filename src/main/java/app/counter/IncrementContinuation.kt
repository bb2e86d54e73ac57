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
        val count = owner.state().count.value.incrementAndGet()
        // Set before loading, so the caller's shared ref holds the new count even if load throws.
        counter.element = count
        loader.load(key)

        if (notify) {
            // A null key hashes to 0.
            owner.events.post(CacheEvent(key, key.hashCode(), counter.element))
        }
    }
}
