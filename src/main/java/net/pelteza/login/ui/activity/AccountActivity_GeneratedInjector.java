/*
 * Declares the Hilt hook that fills the injected fields of an AccountActivity.
 */
package net.pelteza.login.ui.activity;

public interface AccountActivity_GeneratedInjector {
  void injectAccountActivity(AccountActivity accountActivity);
}
