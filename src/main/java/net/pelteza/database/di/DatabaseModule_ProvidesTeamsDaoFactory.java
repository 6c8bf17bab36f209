/*
 * Yields TeamsDao instances from an AppDatabase by wiring databaseProvider to
 * DatabaseModule.providesTeamsDao. The constructor and create build the same object.
 */
package net.pelteza.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelteza.database.AppDatabase;
import net.pelteza.database.dao.TeamsDao;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation"
})
public final class DatabaseModule_ProvidesTeamsDaoFactory implements Factory<TeamsDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidesTeamsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // Each call fetches a database first and then asks the module for a DAO; this class holds no
  // result between calls.
  @Override
  public TeamsDao get() {
    return providesTeamsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesTeamsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesTeamsDaoFactory(module, databaseProvider);
  }

  // Usable without a factory instance; a null DAO from the module ends in a NullPointerException
  // from checkNotNullFromProvides.
  public static TeamsDao providesTeamsDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesTeamsDao(database));
  }
}
