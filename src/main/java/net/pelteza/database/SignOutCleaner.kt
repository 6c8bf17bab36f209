/*
 * Empties every Room table on the IO dispatcher when the user signs out; preferences are left as
 * they are.
 */
package net.pelteza.database

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears the data kept on the device when the user signs out.
 */
class SignOutCleaner @Inject constructor(private val database: AppDatabase) {

    suspend fun clean() = withContext(Dispatchers.IO) {
        database.clearAllTables()
    }
}
