// Stand-in for Play services' Task (not served here): already complete when made; listeners are posted to the main looper.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

/**
 * A failed task's result throws a plain RuntimeException here, whereas Play services throws
 * RuntimeExecutionException.
 */
open class Task<T> internal constructor(private val value: T?, val exception: Exception?) {

    val isSuccessful: Boolean
        get() = exception == null

    /** The value of a successful task; throws (with the failure as cause) for a failed one. */
    @Suppress("UNCHECKED_CAST")
    val result: T
        get() = if (exception == null) value as T else throw RuntimeException("Task failed", exception)

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        postToMainThread { listener.onComplete(this) }
        return this
    }

    internal companion object {
        fun <T> success(value: T?): Task<T> = Task(value, null)
        fun <T> failure(exception: Exception): Task<T> = Task(null, exception)
    }
}

/** Runs [action] later on the main thread (the one place the stand-ins touch the Android looper). */
internal fun postToMainThread(action: Runnable) {
    Handler(Looper.getMainLooper()).post(action)
}
