/*
 * Builds TeamsRepository instances from a TeamsDao and the tournament DatabaseReference. Two
 * providers are captured at construction. Each get pulls the DAO and then the reference, and
 * routes both through newInstance, the one call site of the repository constructor.
 */
package net.pelteza.tournament.repository;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelteza.database.dao.TeamsDao;

public final class TeamsRepository_Factory implements Factory<TeamsRepository> {
  private final Provider<TeamsDao> teamsDaoProvider;

  private final Provider<DatabaseReference> tournamentReferenceProvider;

  public TeamsRepository_Factory(Provider<TeamsDao> teamsDaoProvider,
      Provider<DatabaseReference> tournamentReferenceProvider) {
    this.teamsDaoProvider = teamsDaoProvider;
    this.tournamentReferenceProvider = tournamentReferenceProvider;
  }

  @Override
  public TeamsRepository get() {
    // A new TeamsRepository comes back on every call. Whether the DAO or reference is reused
    // across calls is up to the providers.
    return newInstance(teamsDaoProvider.get(), tournamentReferenceProvider.get());
  }

  public static TeamsRepository_Factory create(Provider<TeamsDao> teamsDaoProvider,
      Provider<DatabaseReference> tournamentReferenceProvider) {
    return new TeamsRepository_Factory(teamsDaoProvider, tournamentReferenceProvider);
  }

  /**
   * Argument order matches the TeamsRepository constructor: DAO first, reference second.
   */
  public static TeamsRepository newInstance(TeamsDao teamsDao, DatabaseReference tournamentReference) {
    return new TeamsRepository(teamsDao, tournamentReference);
  }
}
