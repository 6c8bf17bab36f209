/*
 * Supplies TournamentsDao by feeding the AppDatabase from databaseProvider into
 * DatabaseModule.providesTournamentsDao, in the same shape as the matches and teams factories.
 */
package net.pelteza.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelteza.database.AppDatabase;
import net.pelteza.database.dao.TournamentsDao;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation"
})
public final class DatabaseModule_ProvidesTournamentsDaoFactory implements Factory<TournamentsDao> {
  // Both fields are set once in the constructor: the module supplies the DAO and the provider
  // supplies a database on each request.
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidesTournamentsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // No caching: every call does a fresh provider lookup and a fresh module call.
  @Override
  public TournamentsDao get() {
    return providesTournamentsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesTournamentsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesTournamentsDaoFactory(module, databaseProvider);
  }

  // Wraps the module call so that a null DAO raises NullPointerException instead of reaching
  // callers.
  public static TournamentsDao providesTournamentsDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesTournamentsDao(database));
  }
}
