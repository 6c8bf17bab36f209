/*
 * Declares the Hilt hook that fills the injected fields of an AboutActivity.
 */
package net.pelteza.ftcscouting.ui.activity;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
