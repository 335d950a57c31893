/*
 * Pairs a login mail with a password, both fixed once by the constructor.
 */
package pl.valritix.fishapp.entity;

public class NewLoginV3
{
    private String mail;
    private String password;

    public NewLoginV3(String mail, String password)
    {
        this.mail = mail;
        this.password = password;
    }
}
