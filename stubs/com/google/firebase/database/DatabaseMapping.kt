// Stand-in for Firebase Database's object mapping and key order (not served here): Jackson turns objects into the plain tree and back.
package com.google.firebase.database

import com.fasterxml.jackson.databind.BeanDescription
import com.fasterxml.jackson.databind.DeserializationConfig
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.deser.SettableBeanProperty
import com.fasterxml.jackson.databind.deser.ValueInstantiator
import com.fasterxml.jackson.databind.deser.ValueInstantiators
import com.fasterxml.jackson.databind.deser.impl.PropertyValueBuffer
import com.fasterxml.jackson.databind.introspect.AnnotatedMember
import com.fasterxml.jackson.databind.introspect.AnnotatedParameter
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.module.kotlin.KotlinModule
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.util.TreeMap
import kotlin.reflect.jvm.kotlinFunction

/**
 * The tree holds null, String, Long, Double, Boolean and TreeMap<String, Any?> nodes (never empty,
 * sorted by [keyOrder]). Nodes are never changed once built, so snapshots can share them.
 */
internal object DatabaseMapping {

    /** Integer keys (no sign, no leading zero) first in numeric order, then the rest as strings. */
    val keyOrder: Comparator<String> = Comparator { a, b ->
        val ia = intKey(a)
        val ib = intKey(b)
        when {
            ia != null && ib != null -> ia.compareTo(ib)
            ia != null -> -1
            ib != null -> 1
            else -> a.compareTo(b)
        }
    }

    private fun intKey(key: String): Int? = key.toIntOrNull()?.takeIf { it >= 0 && it.toString() == key }

    /** @Exclude'd getters and fields are ignored both ways; FAIL_ON_UNKNOWN_PROPERTIES is off. */
    val mapper: ObjectMapper = ObjectMapper()
        .setAnnotationIntrospector(object : JacksonAnnotationIntrospector() {
            override fun hasIgnoreMarker(m: AnnotatedMember): Boolean =
                m.hasAnnotation(Exclude::class.java) || super.hasIgnoreMarker(m)
        })
        // Registered before KotlinModule so that it wraps Kotlin's own value instantiator.
        .registerModule(object : SimpleModule() {
            override fun setupModule(context: SetupContext) = context.addValueInstantiators(MissingStringsAsEmpty())
        })
        .registerModule(KotlinModule.Builder().build())
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    /** Turns a value given to setValue into a tree node (null for nothing). */
    fun toNode(value: Any?): Any? = when (value) {
        // Firebase rejects two kinds of input with a DatabaseException: numbers other than
        // Integer, Long, Float and Double, and maps whose keys are not Strings. Here a BigDecimal
        // becomes a Double, any other Number is cut to a Long, and every map key is turned into a
        // string.
        null, is String, is Boolean, is Long, is Double -> value
        is Float, is BigDecimal -> (value as Number).toDouble()
        is Number -> value.toLong()
        is Map<*, *> -> mapNode(value.entries.map { (k, v) -> k.toString() to v })
        is Iterable<*> -> mapNode(value.mapIndexed { i, v -> i.toString() to v })
        else -> {
            val plain = try {
                mapper.convertValue(value, Any::class.java)
            } catch (e: IllegalArgumentException) {
                throw DatabaseException("Cannot store a ${value.javaClass.name}", e)
            }
            if (plain === value) throw DatabaseException("Cannot store a ${value.javaClass.name}")
            toNode(plain)
        }
    }

    private fun mapNode(entries: List<Pair<String, Any?>>): Any? {
        val map = TreeMap<String, Any?>(keyOrder)
        for ((key, child) in entries) toNode(child)?.let { map[key] = it }
        return map.ifEmpty { null }
    }

    /** The node at [path] below [node], or null. */
    fun nodeAt(node: Any?, path: List<String>): Any? = path.fold(node) { n, key -> (n as? Map<*, *>)?.get(key) }

    /** A copy of [node] with [value] at [path]: parents are made as needed, emptied ones dropped. */
    fun put(node: Any?, path: List<String>, value: Any?): Any? {
        if (path.isEmpty()) return value
        val map = TreeMap<String, Any?>(keyOrder)
        (node as? Map<*, *>)?.forEach { (k, v) -> map[k as String] = v }
        val child = put(map[path[0]], path.subList(1, path.size), value)
        if (child == null) map.remove(path[0]) else map[path[0]] = child
        return map.ifEmpty { null }
    }

    /** A fresh plain copy of [node]: maps whose keys are array indexes (max < 2 * count) become lists. */
    fun toPlain(node: Any?): Any? {
        if (node !is Map<*, *>) return node
        val indexes = node.keys.map { intKey(it as String) }
        if (indexes.all { it != null } && indexes.maxOf { it!! } < 2 * node.size) {
            val list = MutableList<Any?>(indexes.maxOf { it!! } + 1) { null }
            node.forEach { (k, v) -> list[intKey(k as String)!!] = toPlain(v) }
            return list
        }
        val map = LinkedHashMap<String, Any?>()
        node.forEach { (k, v) -> map[k as String] = toPlain(v) }
        return map
    }

    fun <T> fromPlain(plain: Any?, type: JavaType): T? {
        if (plain == null) return null
        return try {
            mapper.convertValue(plain, type)
        } catch (e: IllegalArgumentException) {
            throw DatabaseException("Cannot read the value as $type", e)
        }
    }

    /**
     * Lets a missing non-null String constructor parameter without a default (an @Exclude'd key)
     * come in as "" instead of failing.
     */
    private class MissingStringsAsEmpty : ValueInstantiators.Base() {
        /**
         * Firebase's own mapper needs a no-argument constructor and rejects a class without one.
         * Here Jackson's KotlinModule fills constructor parameters instead, and this instantiator
         * supplies "" for a missing required String.
         */
        override fun findValueInstantiator(
            config: DeserializationConfig,
            beanDesc: BeanDescription,
            defaultInstantiator: ValueInstantiator
        ): ValueInstantiator {
            if (!beanDesc.beanClass.isAnnotationPresent(Metadata::class.java)) return defaultInstantiator
            return object : ValueInstantiator.Delegating(defaultInstantiator) {
                override fun createFromObjectWith(
                    ctxt: DeserializationContext,
                    props: Array<SettableBeanProperty?>,
                    buffer: PropertyValueBuffer
                ): Any? {
                    for (prop in props) {
                        if (prop != null && !buffer.hasParameter(prop) && isRequiredString(prop)) {
                            buffer.assignParameter(prop, "")
                        }
                    }
                    return delegate().createFromObjectWith(ctxt, props, buffer)
                }
            }
        }

        private fun isRequiredString(prop: SettableBeanProperty): Boolean {
            if (prop.type.rawClass != String::class.java) return false
            val param = prop.member as? AnnotatedParameter ?: return false
            val constructor = param.owner.member as? Constructor<*> ?: return false
            val kParam = constructor.kotlinFunction?.parameters?.getOrNull(param.index) ?: return false
            return !kParam.isOptional && !kParam.type.isMarkedNullable
        }
    }
}
