// Stand-in for Firebase Database's GenericTypeIndicator (not served here): the type is read from the subclass's generic superclass.
package com.google.firebase.database

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class GenericTypeIndicator<T> {
    internal val type: Type
        get() = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)
            ?: throw DatabaseException("GenericTypeIndicator must be subclassed with a type argument")
}
