// Stand-in for Play services' OnCompleteListener (not served here).
package com.google.android.gms.tasks

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
