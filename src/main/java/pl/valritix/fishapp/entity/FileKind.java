/*
 * Integer codes for kinds of file; the specific photo kinds use codes 10 to 14.
 */
package pl.valritix.fishapp.entity;

/**
 * Typy dostepnych plikow w FishApp.
 */
public interface FileKind 
{
	int PHOTO = 1;
	int SOUND = 20;
	int VIDEO = 30;
	int TEAM_PHOTO = 12;
	int USER_PHOTO = 11;
	int CATCH_PHOTO = 13;
	int BACKGROUND_PHOTO = 10;
	int BAIT_PHOTO = 14;
}
