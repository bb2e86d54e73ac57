package app.counter

// A key, its hash and the counter value when it was loaded.
data class CacheEvent(val key: Any?, val hash: Int, val count: Int)
