// Stand-in for Firebase Database's DataSnapshot (not served here): an immutable view of one node of the in-memory tree.
package com.google.firebase.database

class DataSnapshot internal constructor(val key: String?, private val node: Any?) {

    /** Child snapshots in key order (integer keys first, numerically; then the rest as strings). */
    val children: Iterable<DataSnapshot>
        get() = (node as? Map<*, *>)?.map { (k, v) -> DataSnapshot(k as String, v) } ?: emptyList()

    fun exists(): Boolean = node != null

    /** Map<String, Any?> (a List when the keys look like array indexes), String, Long, Double, Boolean or null. */
    val value: Any?
        get() = DatabaseMapping.toPlain(node)

    fun <T> getValue(valueType: Class<T>): T? =
        DatabaseMapping.fromPlain(value, DatabaseMapping.mapper.typeFactory.constructType(valueType))

    fun <T> getValue(typeIndicator: GenericTypeIndicator<T>): T? =
        DatabaseMapping.fromPlain(value, DatabaseMapping.mapper.typeFactory.constructType(typeIndicator.type))
}
