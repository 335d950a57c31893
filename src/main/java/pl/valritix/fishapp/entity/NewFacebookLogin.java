/*
 * Facebook sign-in request body carrying a uuid, facebook id and token, plus country, language,
 * method id and agreement set afterwards through setters. The two-argument constructor generates a
 * fresh uuid through StringUtil, while the three-argument one takes the uuid from the caller.
 */
package pl.valritix.fishapp.entity;

import pl.valritix.fishapp.util.StringUtil;

public class NewFacebookLogin {
  private String uuid;

  /**
   * setFacebookId writes this snake_case field.
   */
  private String fb_id;
  private String token;

  private String country;
  private String language;
  /**
   * Primitive, so it is 0 unless setMethodId is called.
   */
  private int methodId;
  private Boolean agreement;

  public NewFacebookLogin(String uuid, String facebookId, String token) {
    setUuid(uuid);
    setFacebookId(facebookId);
    setToken(token);
  }

  public NewFacebookLogin(String facebookId, String token) {
    setUuid(StringUtil.generateUuid());
    setFacebookId(facebookId);
    setToken(token);
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public void setFacebookId(String facebookId) {
    this.fb_id = facebookId;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public void setMethodId(int methodId) {
    this.methodId = methodId;
  }

  public Boolean getAgreement() {
    return agreement;
  }

  public void setAgreement(Boolean agreement) {
    this.agreement = agreement;
  }
}
