/*
 * Deprecated mail-and-password login body; the two-argument constructor generates the uuid through
 * StringUtil, while the three-argument one takes it from the caller.
 */
package pl.valritix.fishapp.entity;

import pl.valritix.fishapp.util.StringUtil;

@Deprecated
public class NewLogin {
  private String uuid;

  private String mail;
  private String password;

  public NewLogin(String uuid, String mail, String password) {
    this.uuid = uuid;
    this.mail = mail;
    this.password = password;
  }

  public NewLogin(String mail, String password) {
    this.uuid = StringUtil.generateUuid();
    this.mail = mail;
    this.password = password;
  }
}
