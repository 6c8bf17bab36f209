// Stand-in for Firebase Database's @Exclude (not served here): marks a getter or field the object mapping leaves out.
package com.google.firebase.database

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Exclude
