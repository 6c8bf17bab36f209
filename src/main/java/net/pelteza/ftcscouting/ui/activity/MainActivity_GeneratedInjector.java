/*
 * Declares the Hilt hook that fills the injected fields of a MainActivity.
 */
package net.pelteza.ftcscouting.ui.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
