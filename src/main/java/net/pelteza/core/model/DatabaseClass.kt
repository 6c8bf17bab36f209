/*
 * Contract for comparable records that can be copied under a new key.
 */
package net.pelteza.core.model

interface DatabaseClass<T> : Comparable<T> {
    val key: String
    fun copyWithKey(newKey: String): T
}
