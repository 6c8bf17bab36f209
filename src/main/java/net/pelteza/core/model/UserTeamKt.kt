@file:JvmName("UserTeamKt")

package net.pelteza.core.model

/**
 * Empty means both defaults: an id of -1 and a blank teamName.
 */
fun UserTeam.isEmpty(): Boolean = this.id == -1 && this.teamName.isEmpty()

fun UserTeam?.isNullOrEmpty(): Boolean = this == null || this.isEmpty()
