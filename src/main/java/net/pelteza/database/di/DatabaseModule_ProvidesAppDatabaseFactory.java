/*
 * Builds AppDatabase on demand by passing the Context from appContextProvider to
 * DatabaseModule.providesAppDatabase. The DAO factories below each take an AppDatabase provider to
 * build on.
 */
package net.pelteza.database.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelteza.database.AppDatabase;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation"
})
public final class DatabaseModule_ProvidesAppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> appContextProvider;

  public DatabaseModule_ProvidesAppDatabaseFactory(DatabaseModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  // Nothing is cached here: every call reads the Context provider again and runs the module method
  // again.
  @Override
  public AppDatabase get() {
    return providesAppDatabase(module, appContextProvider.get());
  }

  public static DatabaseModule_ProvidesAppDatabaseFactory create(DatabaseModule module,
      Provider<Context> appContextProvider) {
    return new DatabaseModule_ProvidesAppDatabaseFactory(module, appContextProvider);
  }

  // Static entry for callers that already hold a module and a Context; a null from the module
  // makes checkNotNullFromProvides throw rather than return it.
  public static AppDatabase providesAppDatabase(DatabaseModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppDatabase(appContext));
  }
}
