/*
 * Produces MatchesDao by taking an AppDatabase from databaseProvider and passing it to
 * DatabaseModule.providesMatchesDao. The module instance is fixed at construction and reused for
 * every call.
 */
package net.pelteza.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelteza.database.AppDatabase;
import net.pelteza.database.dao.MatchesDao;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation"
})
public final class DatabaseModule_ProvidesMatchesDaoFactory implements Factory<MatchesDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidesMatchesDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // The database provider is queried before the module method runs, once per get(), and no DAO is
  // kept between calls.
  @Override
  public MatchesDao get() {
    return providesMatchesDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesMatchesDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesMatchesDaoFactory(module, databaseProvider);
  }

  // A null from the module is never passed on: checkNotNullFromProvides throws
  // NullPointerException instead.
  public static MatchesDao providesMatchesDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesMatchesDao(database));
  }
}
