/*
 * Dagger module that pulls in TournamentModule's bindings by including it.
 */
package net.pelteza.tournament.di;

@dagger.Module(includes = TournamentModule.class)
public final class HiltWrapper_TournamentModule {
}
