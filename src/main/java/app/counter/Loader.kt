/*
 * One callback that takes a key, which may be null, and returns nothing.
 */
package app.counter

// Loads the entry of a key; the caller hands it in.
interface Loader {
    fun load(key: Any?)
}
