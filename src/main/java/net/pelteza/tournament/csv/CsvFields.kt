/*
 * Keeps the header lists for the three CSV kinds (teams, matches and the leaderboard) in one
 * object, so export and import agree on each column's name and position.
 */
package net.pelteza.tournament.csv

/**
 * Header rows of the CSV files: CsvExport writes them first and CsvImport finds the values by
 * these names, so the columns keep the order of CsvExport's rows.
 */
object CsvFields {

    val TEAM_COLUMNS = listOf(
        "Number",
        "Name",
        "Autonomous",
        "TeleOp",
        "Color Mark",
        "Start Zone",
        "Notes"
    )

    val MATCH_COLUMNS = listOf(
        "Match",
        "Red Team 1",
        "Red Team 2",
        "Red Score",
        "Blue Team 1",
        "Blue Team 2",
        "Blue Score"
    )

    val LEADERBOARD_COLUMNS = listOf(
        "Number",
        "Name",
        "OPR"
    )
}
