/*
 * Declares one void method that receives a TournamentActivity for member injection.
 */
package net.pelteza.tournament.ui.activity;

public interface TournamentActivity_GeneratedInjector {
  void injectTournamentActivity(TournamentActivity tournamentActivity);
}
