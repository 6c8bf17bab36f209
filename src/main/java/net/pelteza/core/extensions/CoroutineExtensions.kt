/*
 * Collects a flow and checks for cancellation before handling each value.
 */
package net.pelteza.core.extensions

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow

internal suspend inline fun <T> Flow<T>.safeCollect(crossinline action: suspend (value: T) -> Unit) {
    collect { value ->
        currentCoroutineContext().ensureActive()
        // Runs only after ensureActive, which throws on a cancelled job.
        action(value)
    }
}
