/*
 * Google sign-in request body with uuid, mail and token, followed by country, language, method id
 * and agreement set through setters. Omitting the uuid makes the constructor generate one through
 * StringUtil.
 */
package pl.valritix.fishapp.entity;

import pl.valritix.fishapp.util.StringUtil;

public class NewGoogleLogin {
  private String uuid;

  private String mail;
  private String token;

  private String country;
  private String language;
  private int methodId;
  /**
   * Boxed, so it stays null until setAgreement runs, unlike methodId, which defaults to 0.
   */
  private Boolean agreement;

  public NewGoogleLogin(String uuid, String mail, String token) {
    this.uuid = uuid;
    this.mail = mail;
    this.token = token;
  }

  public NewGoogleLogin(String mail, String token) {
    this.uuid = StringUtil.generateUuid();
    this.mail = mail;
    this.token = token;
  }

  public void setMethodId(int methodId) {
    this.methodId = methodId;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public Boolean getAgreement() {
    return agreement;
  }

  public void setAgreement(Boolean agreement) {
    this.agreement = agreement;
  }
}
