/*
 * Declares an empty abstract type with no members and no declared supertype.
 */
package pl.valritix.fishapp.view.fragment.user.login;

public abstract class ProfileEditAbstractFragment {
}
