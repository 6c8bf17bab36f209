/*
 * Registers TournamentViewModel with Hilt's view model lookup. BindsModule puts it into a
 * ViewModel map keyed by its class name, and KeyModule adds the same name to a key set, so both
 * strings must stay identical.
 */
package net.pelteza.tournament.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TournamentViewModel_HiltModules {
  private TournamentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding to the ViewModel supertype lets the map hold entries under one value type.
     */
    @Binds
    @IntoMap
    @StringKey("net.pelteza.tournament.viewmodel.TournamentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TournamentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "net.pelteza.tournament.viewmodel.TournamentViewModel";
    }
  }
}
