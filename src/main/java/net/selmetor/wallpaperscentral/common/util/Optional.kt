package net.selmetor.wallpaperscentral.common.util

/**
 * Holds either a non-null value (Some) or nothing (None).
 */
sealed class Optional<S : Any> {
    class Some<S : Any>(val value: S) : Optional<S>()
    class None<S : Any> : Optional<S>()

    /**
     * Computed once on first read; the subtype of an instance never changes.
     */
    val isEmpty: Boolean by lazy { this is None }
    val orNull get() = if (this is Some<S>) this.value else null

    /**
     * Maps the value of Some; None stays None, with only its type parameter changed.
     */
    fun <T : Any> transform(mapper: (S) -> T): Optional<T> {
        return when (this) {
            is Some<S> -> Some(mapper(value))
            is None<S> -> None()
        }
    }

    /**
     * Recursively unwraps nested optionals. A value that is not itself an Optional
     * is returned unchanged, cast to `Optional<T>`.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> flatten(): Optional<T> {
        // Unwraps any depth, e.g. Some(Some(Some(5))).flatten<Int>() gives Some(5); a None at any
        // level gives None.
        return when (this) {
            is Some<S> -> {
                when (value) {
                    is Optional<*> -> value.flatten<T>()
                    else -> this as Optional<T>
                }
            }
            is None<S> -> None()
        }
    }
}
