/*
 * Holds the int ids that the data binding library uses to name bindable properties and layout
 * variables. A view model passes one of these ids to notifyPropertyChanged, and every binding that
 * reads that property re-evaluates its expressions. A binding's setVariable also takes one of
 * these ids to pick which layout variable to set. The ids are unique and run without gaps from 0
 * to 176, with 0 kept for the whole-object case. Changing a value here without the layouts and
 * models that read it would make notifications refresh the wrong field.
 */
package pl.valritix.fishapp;

public class BR {
  /**
   * Zero stands for every property at once: notifying with it, as notifyChange does, makes a
   * binding re-read all of its expressions instead of one field.
   */
  public static final int _all = 0;

  /**
   * Each remaining field is one property or variable name. The number only tells names apart and
   * carries no order or meaning, so 1 here is no more basic than 176.
   */
  public static final int showEmptyInfo = 1;

  public static final int teamName = 2;

  public static final int saveClickable = 3;

  public static final int showBaitSection = 4;

  public static final int endDate = 5;

  public static final int clubName = 6;

  public static final int headerModel = 7;

  public static final int showChangeCapitanButton = 8;

  public static final int likeCount = 9;

  public static final int tackleBoxViewModel = 10;

  public static final int catchPhotoUrl = 11;

  public static final int birthdayText = 12;

  public static final int goldBattles = 13;

  /**
   * seconds, minutes (110), hours (159) and days (82) are separate ids. A model that changes
   * several of them at once must notify each id, or _all, for every one to redraw.
   */
  public static final int seconds = 14;

  public static final int isCommented = 15;

  public static final int baitPhotoUrl = 16;

  public static final int selectedYear = 17;

  public static final int showDeleteButton = 18;

  public static final int showTabsNames = 19;

  public static final int silverBattles = 20;

  public static final int baitBrandName = 21;

  public static final int bronzeBattles = 22;

  public static final int noteViewModel = 23;

  public static final int catchCreationModel = 24;

  public static final int showInvitation = 25;

  public static final int showNotesButton = 26;

  public static final int flagResId = 27;

  public static final int showElement = 28;

  public static final int victoryBy = 29;

  public static final int followersCount = 30;

  public static final int showFollow = 31;

  public static final int battlePhotoUrl = 32;

  /**
   * isBkPicture, isBgPicture (35) and isBgPhoto (95) are three separate properties. A model
   * notifying one of them refreshes only the expressions that read that exact name.
   */
  public static final int isBkPicture = 33;

  public static final int timerText = 34;

  public static final int isBgPicture = 35;

  public static final int isRequestList = 36;

  public static final int startDate = 37;

  public static final int ongoingIcon = 38;

  public static final int fishName = 39;

  public static final int notePhotoUrl = 40;

  public static final int gender = 41;

  public static final int catchViewModelWeather = 42;

  public static final int fishingLineLink = 43;

  public static final int rewardVisible = 44;

  public static final int kitViewModel = 45;

  public static final int itemCatchModel = 46;

  public static final int yearChooserModel = 47;

  public static final int fishingLineTypeName = 48;

  public static final int showAddToFriend = 49;

  public static final int isPrivateOwner = 50;

  public static final int fishingRodModelName = 51;

  public static final int showAddButton = 52;

  public static final int showReelType = 53;

  public static final int isDescription = 54;

  public static final int showRodType = 55;

  public static final int showYoutubeSection = 56;

  public static final int showLine = 57;

  public static final int saveToTackleBox = 58;

  public static final int battleCreateMethodModelView = 59;

  public static final int isBaitPicture = 60;

  public static final int additionalButtonIcon = 61;

  public static final int fishingKitItemViewModel = 62;

  public static final int nameAndSizes = 63;

  public static final int reelModelName = 64;

  public static final int activityModel = 65;

  public static final int facebook = 66;

  public static final int returnButtonIcon = 67;

  public static final int isPhoto = 68;

  public static final int team = 69;

  public static final int battleInviteViewModel = 70;

  public static final int catchViewMenuModel = 71;

  public static final int showJoinButton = 72;

  public static final int globalRanking = 73;

  public static final int endHour = 74;

  public static final int fishingRodTypeName = 75;

  public static final int buyViewModel = 76;

  public static final int publishButtonAvailable = 77;

  public static final int isPicture = 78;

  public static final int friendTop4 = 79;

  public static final int startHour = 80;

  public static final int fishingLineBrandName = 81;

  public static final int days = 82;

  public static final int showReel = 83;

  public static final int battleType = 84;

  public static final int friendsMasterViewModel = 85;

  public static final int teamCreateViewModel = 86;

  public static final int showDetails = 87;

  public static final int countryRanking = 88;

  public static final int spotName = 89;

  public static final int userMainViewModel = 90;

  public static final int showBait = 91;

  public static final int commandCount = 92;

  public static final int isMember = 93;

  public static final int clubMembersViewModel = 94;

  public static final int isBgPhoto = 95;

  public static final int userPhotoUrl = 96;

  public static final int messageResId = 97;

  public static final int fishingLineModelName = 98;

  /**
   * The digit in a name is part of the name, not an index: additionalButtonIcon3 gets 99 and
   * additionalButtonIcon2 gets 100, so no arithmetic on these ids finds a sibling.
   */
  public static final int additionalButtonIcon3 = 99;

  public static final int additionalButtonIcon2 = 100;

  public static final int mapViewModel = 101;

  public static final int clubMainViewModel = 102;

  public static final int clubViewModel = 103;

  public static final int noteSummaryStepViewModel = 104;

  public static final int reelBrandName = 105;

  public static final int summaryPoints = 106;

  public static final int descriptionViewModel = 107;

  public static final int showFollowButton = 108;

  public static final int battleViewModel = 109;

  public static final int minutes = 110;

  public static final int isLiked = 111;

  public static final int reelTypeName = 112;

  public static final int creationDate = 113;

  public static final int battlesFragmentViewModel = 114;

  public static final int bellResId = 115;

  public static final int capitanPhotoUrl = 116;

  /**
   * friendTop4 (79) and friendTop40 to friendTop43 (117, 123, 122, 125) are five unrelated ids. A
   * loop over positions cannot build them from a base, so each needs its own constant.
   */
  public static final int friendTop40 = 117;

  public static final int showRod = 118;

  public static final int createAccountViewModel = 119;

  public static final int showAddToTackle = 120;

  public static final int userViewModel = 121;

  public static final int friendTop42 = 122;

  public static final int friendTop41 = 123;

  public static final int speciesStepViewModel = 124;

  public static final int friendTop43 = 125;

  public static final int fishingRodLink = 126;

  public static final int shortUserInfoViewModel = 127;

  /**
   * name, description (139) and owner (158) are generic names. Every model that declares a
   * bindable property with one of them shares this same id.
   */
  public static final int name = 128;

  public static final int countryName = 129;

  public static final int reelLink = 130;

  public static final int noteCreationFirstStepViewModel = 131;

  public static final int showTitles = 132;

  public static final int youtube = 133;

  public static final int leaderViewModel = 134;

  public static final int summaryStepViewModel = 135;

  public static final int isMyProfile = 136;

  public static final int tackleboxCount = 137;

  public static final int noteViewMenuModel = 138;

  public static final int description = 139;

  public static final int technique = 140;

  public static final int isOnline = 141;

  public static final int teamPhotoUrl = 142;

  public static final int bgPhotoUrl = 143;

  public static final int likeViewModel = 144;

  public static final int commentsViewModel = 145;

  public static final int catchCreateEquipmentViewModel = 146;

  public static final int photoUrl = 147;

  public static final int isCreateButtonAvailable = 148;

  public static final int heaviestFish = 149;

  public static final int teamBkPhotoUrl = 150;

  public static final int createKitViewModel = 151;

  public static final int userPhotoFileName = 152;

  public static final int noteDescriptionViewModel = 153;

  public static final int showImageLoadProgress = 154;

  public static final int futureIcon = 155;

  public static final int isFriend = 156;

  public static final int fishingRodBrandName = 157;

  public static final int owner = 158;

  public static final int hours = 159;

  public static final int fromMenu = 160;

  public static final int baitLink = 161;

  public static final int longestFish = 162;

  public static final int catchViewModel = 163;

  public static final int methodName = 164;

  public static final int simpleBarViewModel = 165;

  public static final int friendsCount = 166;

  public static final int followed = 167;

  public static final int baitModelName = 168;

  public static final int sizeStepModel = 169;

  public static final int battleCreateViewModel = 170;

  public static final int commentViewModel = 171;

  public static final int isEdit = 172;

  public static final int battlesCount = 173;

  public static final int baitTypeName = 174;

  public static final int endedIcon = 175;

  /**
   * Ids must stay unique, because two names with one number would make a notification for either
   * refresh both.
   */
  public static final int showEquipment = 176;
}
