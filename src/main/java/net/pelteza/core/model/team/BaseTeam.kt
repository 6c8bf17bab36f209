/*
 * Team identity with a required number and an optional, overridable name.
 */
package net.pelteza.core.model.team

open class BaseTeam(
    open val number: Int,
    open val name: String? = null,
)
