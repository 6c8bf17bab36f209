/*
 * Declares the Hilt hook that fills the injected fields of an IntroActivity.
 */
package net.pelteza.login.ui.activity;

public interface IntroActivity_GeneratedInjector {
  void injectIntroActivity(IntroActivity introActivity);
}
