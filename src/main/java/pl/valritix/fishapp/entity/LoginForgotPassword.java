/*
 * Carries one mail address, set once by the constructor, with no accessors.
 */
package pl.valritix.fishapp.entity;

public class LoginForgotPassword {
  String mail;

  public LoginForgotPassword(String mail) {
    this.mail = mail;
  }
}
