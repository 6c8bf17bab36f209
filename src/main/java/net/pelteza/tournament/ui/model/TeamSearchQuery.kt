package net.pelteza.tournament.ui.model

/**
 * The teams tab's search: a name or number, and which colour marks are shown (all by default).
 */
data class TeamSearchQuery(
    val name: String = "",
    val defaultMarker: Boolean = true,
    val redMarker: Boolean = true,
    val blueMarker: Boolean = true,
    val greenMarker: Boolean = true,
    val yellowMarker: Boolean = true,
)
