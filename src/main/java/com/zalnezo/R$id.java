/*
 * Holds a set of named int values, one public static field per name, in a class that cannot be
 * instantiated or subclassed. Every value lies between 0x7f0a0000 and 0x7f0a0603, so all of them
 * share the upper sixteen bits 0x7f0a and differ only in the lower sixteen. Callers read a field
 * by its qualified name and pass or compare the int; nothing here computes, validates or changes
 * anything. Down the list, names rise in case-sensitive character order and values rise with them,
 * so no two fields hold the same number.
 */
package com.zalnezo;

/**
 * Being final blocks subclasses, and with the private constructor the only use left is static
 * access in the form R$id.workoutTitle. The dollar sign is a legal Java identifier character, so
 * the class name can be written directly in source. Because none of the fields is final, each read
 * compiles to a runtime load of the static field rather than a copied constant, and a field cannot
 * serve as a case label in a switch statement or as an annotation value, since both need constant
 * expressions. Code that branches on these values has to use if and else with ==.
 */
public final class R$id {
  /**
   * The empty private constructor replaces the default public one, so no other class can create an
   * instance. An instance would carry no state anyway, because every field is static.
   */
  private R$id() { }

  /**
   * This is the lowest value in the list, and its lower sixteen bits are zero. In decimal it is
   * 127 * 16777216 + 10 * 65536 = 2130706432 + 655360 = 2131361792. The top byte 0x7f is below
   * 0x80, so this value and every other one here is a positive int. They compare, sort and widen
   * to long without any sign surprises.
   */
  public static int ADD_MANUAL_RUN = 0x7f0a0000;

  /**
   * The value jumps from 0x7f0a0000 to 0x7f0a0002, skipping 0x7f0a0001. Neighbouring fields are
   * therefore not related by adding one. Code must read each field by name and never derive one
   * value from another by an offset.
   */
  public static int BACK = 0x7f0a0002;

  public static int BOTTOM = 0x7f0a0003;

  public static int CLOSE = 0x7f0a0006;

  /**
   * CURRENT_PASSWORD (0x7f0a0008) and PASSWORD (0x7f0a0019) share part of a name but are separate
   * values, 17 apart. A check against one never matches the other. The same holds for
   * PASSWORD_REPEAT at 0x7f0a001a.
   */
  public static int CURRENT_PASSWORD = 0x7f0a0008;

  public static int DARK = 0x7f0a0009;

  /**
   * The lower halves only increase down this upper-case block: 0x000a here, then 0x000b and 0x000c
   * for the next two fields. Any reordering of lines has to keep that rising order for the list to
   * stay sorted by value.
   */
  public static int DELETE_ACCOUNT_CONFIRMATION = 0x7f0a000a;

  public static int DONE = 0x7f0a000b;

  public static int EMAIL = 0x7f0a000c;

  public static int EMAIL_NOT_NULL = 0x7f0a000d;

  public static int END = 0x7f0a000e;

  public static int FAVOURED = 0x7f0a000f;

  public static int FAVOURITES = 0x7f0a0010;

  public static int FULL_NAME = 0x7f0a0011;

  public static int INVITE_FRIENDS = 0x7f0a0013;

  public static int INVITE_FRIENDS_SHARE = 0x7f0a0014;

  public static int LIGHT = 0x7f0a0015;

  public static int MUTE = 0x7f0a0017;

  public static int PASSWORD = 0x7f0a0019;

  public static int PASSWORD_REPEAT = 0x7f0a001a;

  public static int PAUSE = 0x7f0a001b;

  /**
   * PLAY (0x7f0a001c), actionPlay (0x7f0a0067), btPlay (0x7f0a00d2) and ivPlay (0x7f0a02ad) are
   * four distinct values despite their similar names. Comparing an incoming int against the wrong
   * one of them simply fails to match. Nothing here links the four.
   */
  public static int PLAY = 0x7f0a001c;

  public static int PROFILE_MORE = 0x7f0a001d;

  public static int QUICK_START = 0x7f0a001e;

  public static int RUN_MAP = 0x7f0a001f;

  public static int SEARCH = 0x7f0a0020;

  public static int SETTINGS = 0x7f0a0021;

  public static int SETTINGS_PROFILE = 0x7f0a0022;

  public static int SHARE = 0x7f0a0023;

  public static int SORT = 0x7f0a0028;

  public static int START = 0x7f0a0029;

  public static int TEXT_NOT_BLANK = 0x7f0a002b;

  public static int TOP = 0x7f0a002c;

  public static int TRANSPARENT = 0x7f0a002f;

  public static int TRANSPARENT_WHITE = 0x7f0a0030;

  public static int UNFAVOURED = 0x7f0a0031;

  public static int UNMUTE = 0x7f0a0032;

  /**
   * WHITE closes the block of upper-case names at 0x7f0a0033, and aboutWorkoutTitle follows at
   * 0x7f0a0034. Names are ordered by raw character code, and every upper-case letter (0x41 to
   * 0x5a) sorts before every lower-case one (0x61 to 0x7a). So all fully upper-case names come
   * first regardless of spelling.
   */
  public static int WHITE = 0x7f0a0033;

  /**
   * This is the first name in the mixed-case part of the list. From here to the end the same
   * character-code ordering continues, which is why names such as bConfirm and cFrame appear where
   * they do further down.
   */
  public static int aboutWorkoutTitle = 0x7f0a0034;

  /**
   * actionAddManualRun (0x7f0a0058) and ADD_MANUAL_RUN (0x7f0a0000) differ only in spelling style,
   * yet their values are 0x58 = 88 apart. Java identifiers are case-sensitive, so the compiler
   * treats the two as unrelated fields, and a typo between them still compiles while yielding a
   * different number.
   */
  public static int actionAddManualRun = 0x7f0a0058;

  public static int actionBack = 0x7f0a0059;

  public static int actionButton = 0x7f0a005a;

  public static int actionClose = 0x7f0a005b;

  public static int actionDone = 0x7f0a005c;

  public static int actionFavoured = 0x7f0a005f;

  public static int actionFavourites = 0x7f0a0060;

  public static int actionFeed = 0x7f0a0061;

  public static int actionInviteFriends = 0x7f0a0062;

  public static int actionMute = 0x7f0a0063;

  public static int actionOpportunities = 0x7f0a0064;

  public static int actionPause = 0x7f0a0065;

  public static int actionPlans = 0x7f0a0066;

  public static int actionPlay = 0x7f0a0067;

  public static int actionProfile = 0x7f0a0068;

  public static int actionProfileMore = 0x7f0a0069;

  public static int actionQuickStart = 0x7f0a006a;

  public static int actionRun = 0x7f0a006b;

  public static int actionRunMap = 0x7f0a006c;

  public static int actionSearch = 0x7f0a006d;

  public static int actionSeparator = 0x7f0a006e;

  public static int actionSettings = 0x7f0a006f;

  public static int actionShare = 0x7f0a0070;

  public static int actionSort = 0x7f0a0071;

  public static int actionText = 0x7f0a0072;

  public static int actionUnFavoured = 0x7f0a0073;

  public static int actionUnmute = 0x7f0a0074;

  public static int appBarLayout = 0x7f0a0095;

  public static int appCompatButton = 0x7f0a0096;

  public static int appCompatTextView = 0x7f0a0097;

  public static int averagePaceLabel = 0x7f0a00a0;

  public static int averagePaceSubLabel = 0x7f0a00a1;

  /**
   * bConfirm sorts before background because, after the shared letter b, the upper-case C (0x43)
   * is lower than the lower-case a (0x61). That places it at 0x7f0a00a2, directly after
   * averagePaceSubLabel at 0x7f0a00a1.
   */
  public static int bConfirm = 0x7f0a00a2;

  public static int background = 0x7f0a00a3;

  public static int backgroundText = 0x7f0a00a4;

  public static int backgroundView = 0x7f0a00a5;

  public static int bottomActionControl = 0x7f0a00ad;

  public static int bottomBackground = 0x7f0a00ae;

  public static int bottomBar = 0x7f0a00af;

  public static int bottomBarHolder = 0x7f0a00b0;

  public static int bottomCommentText = 0x7f0a00b1;

  public static int bottomCommentsIcon = 0x7f0a00b2;

  public static int bottomContainer = 0x7f0a00b3;

  public static int bottomControl = 0x7f0a00b4;

  public static int bottomGuide = 0x7f0a00b5;

  public static int bottomInfo = 0x7f0a00b6;

  public static int bottomLikeButton = 0x7f0a00b7;

  public static int bottomLikeContainer = 0x7f0a00b8;

  public static int bottomLikeText = 0x7f0a00b9;

  public static int bottomSeparator = 0x7f0a00ba;

  public static int bottomSheetHolder = 0x7f0a00bb;

  public static int btAction = 0x7f0a00c6;

  public static int btActionEnd = 0x7f0a00c7;

  public static int btActionStart = 0x7f0a00c8;

  public static int btConnect = 0x7f0a00c9;

  public static int btConsent = 0x7f0a00ca;

  public static int btDialog = 0x7f0a00cb;

  public static int btFollow = 0x7f0a00cc;

  public static int btFollowing = 0x7f0a00cd;

  public static int btGroupFeedPost = 0x7f0a00ce;

  public static int btOk = 0x7f0a00cf;

  public static int btOtherLogin = 0x7f0a00d0;

  public static int btPause = 0x7f0a00d1;

  public static int btPlay = 0x7f0a00d2;

  public static int btPlus = 0x7f0a00d3;

  public static int btReject = 0x7f0a00d4;

  public static int btRequestPassword = 0x7f0a00d5;

  public static int btSay = 0x7f0a00d6;

  public static int btSearch = 0x7f0a00d7;

  public static int btSignIn = 0x7f0a00d8;

  public static int btSignUp = 0x7f0a00d9;

  /**
   * btToolbar (0x7f0a00da) is immediately followed by btnAccept (0x7f0a00db). After the shared
   * prefix bt, the upper-case T (0x54) sorts before the lower-case n (0x6e). So every
   * bt-plus-capital name comes before every btn name.
   */
  public static int btToolbar = 0x7f0a00da;

  public static int btnAccept = 0x7f0a00db;

  public static int btnAction = 0x7f0a00dc;

  public static int btnBrowseWorkouts = 0x7f0a00dd;

  public static int btnCheck = 0x7f0a00de;

  public static int btnEditActivity = 0x7f0a00df;

  public static int btnFinish = 0x7f0a00e0;

  public static int btnPlayPause = 0x7f0a00e1;

  public static int btnReject = 0x7f0a00e2;

  public static int btnSave = 0x7f0a00e3;

  public static int btnSend = 0x7f0a00e4;

  public static int btnSettings = 0x7f0a00e5;

  public static int btnStart = 0x7f0a00e6;

  public static int btnStop = 0x7f0a00e7;

  public static int bubbleContainer = 0x7f0a00e8;

  public static int bubbleMultiLine = 0x7f0a00e9;

  public static int button = 0x7f0a00ea;

  public static int buttonContainer = 0x7f0a00eb;

  public static int buttonEndHolder = 0x7f0a00ec;

  public static int buttonHolder = 0x7f0a00ed;

  public static int buttonStartHolder = 0x7f0a00ef;

  /**
   * cFrame (0x7f0a00f0) precedes calorieText (0x7f0a00f3) for the same reason as bConfirm: the
   * upper-case F (0x46) is lower than a (0x61). The jump from 0x00f0 to 0x00f3 is another skipped
   * stretch of values.
   */
  public static int cFrame = 0x7f0a00f0;

  public static int calorieText = 0x7f0a00f3;

  public static int caloriesLabel = 0x7f0a00f4;

  public static int caloriesSubLabel = 0x7f0a00f5;

  public static int card = 0x7f0a00fa;

  public static int centerImage = 0x7f0a0100;

  public static int challengeProgress = 0x7f0a0109;

  public static int checkbox = 0x7f0a010a;

  public static int checkboxLabel = 0x7f0a010b;

  public static int checkboxLabelNewsletter = 0x7f0a010c;

  public static int checkboxLabelTerms = 0x7f0a010d;

  public static int checkboxNewsletter = 0x7f0a010e;

  public static int checkboxTerms = 0x7f0a010f;

  public static int checkboxText = 0x7f0a0110;

  public static int chipBackground = 0x7f0a0112;

  public static int circularButton = 0x7f0a0116;

  public static int circularProgress = 0x7f0a0117;

  public static int civAvatar = 0x7f0a0118;

  public static int civProfilePicture = 0x7f0a0119;

  public static int collapsibleToolbar = 0x7f0a0121;

  /**
   * collapsibleToolbar (0x7f0a0121) and collapsing_toolbar (0x7f0a0122) are adjacent and differ by
   * one. Their names match up to collaps, then i against i, then b against n, so the b spelling
   * comes first. They are separate fields, and mixing them compiles silently while producing the
   * other value.
   */
  public static int collapsing_toolbar = 0x7f0a0122;

  public static int commentButton = 0x7f0a0127;

  public static int commentEditText = 0x7f0a0128;

  public static int commentEditTextLayout = 0x7f0a0129;

  public static int commentText = 0x7f0a012a;

  public static int commentsButton = 0x7f0a012b;

  public static int constraintLayout = 0x7f0a012f;

  public static int constraintLayout2 = 0x7f0a0130;

  public static int container = 0x7f0a0131;

  public static int containsRunHolder = 0x7f0a0132;

  public static int contentContainer = 0x7f0a0134;

  public static int contentItem = 0x7f0a0135;

  public static int contentItemHolder = 0x7f0a0136;

  public static int coordinatorLayout = 0x7f0a013d;

  public static int coverText = 0x7f0a0141;

  public static int currentPaceLabel = 0x7f0a0143;

  public static int currentPaceSubLabel = 0x7f0a0144;

  public static int customToolbar = 0x7f0a0149;

  public static int dashBar = 0x7f0a014c;

  public static int dataContainer = 0x7f0a014d;

  public static int date = 0x7f0a014e;

  public static int dateAndName = 0x7f0a014f;

  public static int dateHolder = 0x7f0a0150;

  public static int detailHolder = 0x7f0a015d;

  public static int dialog = 0x7f0a015f;

  public static int dialogContainer = 0x7f0a0162;

  public static int dialogContent = 0x7f0a0163;

  public static int dimView = 0x7f0a0165;

  public static int dimViewGradient = 0x7f0a0166;

  public static int distanceLabel = 0x7f0a016e;

  public static int distanceSubLabel = 0x7f0a016f;

  public static int distanceText = 0x7f0a0170;

  public static int distanceUnit = 0x7f0a0171;

  public static int divider = 0x7f0a0172;

  public static int dividerBottom = 0x7f0a0173;

  public static int dividerTop = 0x7f0a0174;

  public static int downloadStartHolder = 0x7f0a0175;

  public static int downloader = 0x7f0a0176;

  public static int dsbAround = 0x7f0a0180;

  public static int dsbFor = 0x7f0a0181;

  public static int dsbTimesPerWeek = 0x7f0a0182;

  public static int durationLabel = 0x7f0a0183;

  public static int durationSubLabel = 0x7f0a0184;

  public static int durationText = 0x7f0a0185;

  public static int durationTitle = 0x7f0a0186;

  public static int elevationText = 0x7f0a018f;

  public static int elevationTitles = 0x7f0a0190;

  public static int emptyState = 0x7f0a0192;

  public static int end1Guide = 0x7f0a0194;

  public static int end2Guide = 0x7f0a0195;

  public static int endActionContainer = 0x7f0a0196;

  public static int endContainer = 0x7f0a0197;

  public static int endGuide = 0x7f0a0198;

  public static int endProgress = 0x7f0a019a;

  public static int etComment = 0x7f0a01a0;

  public static int etDistance = 0x7f0a01a1;

  public static int etNumber = 0x7f0a01a2;

  public static int etNumber2 = 0x7f0a01a3;

  public static int etNumberCurrent = 0x7f0a01a4;

  public static int etNumberInput = 0x7f0a01a5;

  public static int exerciseCalories = 0x7f0a01a6;

  public static int exerciseDuration = 0x7f0a01a7;

  public static int exerciseImage = 0x7f0a01a8;

  public static int exerciseNameUnit = 0x7f0a01a9;

  public static int exercisePauseImage = 0x7f0a01aa;

  public static int exerciseProgress = 0x7f0a01ab;

  public static int exerciseTitle = 0x7f0a01ac;

  public static int extraActionHolder = 0x7f0a01e3;

  public static int extraHolder = 0x7f0a01e4;

  public static int feedBackground = 0x7f0a01e6;

  public static int feedDetailList = 0x7f0a01e7;

  public static int feedImage = 0x7f0a01e8;

  public static int feedIntro = 0x7f0a01e9;

  public static int feedList = 0x7f0a01ea;

  public static int feedListContainer = 0x7f0a01eb;

  public static int feedLoadingProgress = 0x7f0a01ec;

  public static int feedSocialBottom = 0x7f0a01ed;

  public static int filterTabs = 0x7f0a01f2;

  public static int filterTagCloud = 0x7f0a01f3;

  public static int filterTagCloudHolder = 0x7f0a01f4;

  public static int finishButton = 0x7f0a01f5;

  public static int firstHolder = 0x7f0a01f6;

  public static int firstPicker = 0x7f0a01f7;

  public static int flagOrDeleteButton = 0x7f0a0201;

  public static int flexboxLayout = 0x7f0a0204;

  public static int focusThief = 0x7f0a0207;

  public static int foreground = 0x7f0a0209;

  public static int foregroundContainer = 0x7f0a020a;

  public static int foregroundSwipeLayout = 0x7f0a020b;

  public static int foregroundView = 0x7f0a020c;

  public static int forwardFirstArrow = 0x7f0a020e;

  public static int forwardSecondArrow = 0x7f0a020f;

  public static int forwardTimerText = 0x7f0a0210;

  public static int forwardVideoBackground = 0x7f0a0211;

  public static int forwardVideoClickView = 0x7f0a0212;

  public static int fragmentContainer = 0x7f0a0213;

  /**
   * fragmentContainer is 0x7f0a0213 and fragment_container is 0x7f0a0214. After the shared prefix
   * fragment, C (0x43) sorts before the underscore (0x5f). Choosing the wrong spelling still
   * compiles, but yields a number one higher or lower than intended.
   */
  public static int fragment_container = 0x7f0a0214;

  public static int frame = 0x7f0a0216;

  public static int fullscreenImage = 0x7f0a0218;

  public static int galleryList = 0x7f0a021a;

  public static int getReadyTitle = 0x7f0a021b;

  public static int glPaddingBottom = 0x7f0a021e;

  public static int glTopTrainer = 0x7f0a021f;

  public static int glTopWorkoutSubtitle = 0x7f0a0220;

  /**
   * glTopWorkoutSubtitle2 (0x7f0a0221) directly follows glTopWorkoutSubtitle (0x7f0a0220), because
   * a name that is a prefix of another sorts first. The same rule places guidePaddingBottom2 after
   * guidePaddingBottom and imageView2 after imageView.
   */
  public static int glTopWorkoutSubtitle2 = 0x7f0a0221;

  public static int glTopWorkoutTitle = 0x7f0a0222;

  public static int goButton = 0x7f0a0224;

  public static int goalSubtitle = 0x7f0a0225;

  public static int goalTitle = 0x7f0a0226;

  public static int gpsIndicator = 0x7f0a0228;

  public static int gpsIndicatorRun = 0x7f0a0229;

  public static int graphContainer = 0x7f0a022b;

  public static int graphView = 0x7f0a022c;

  public static int groupComment = 0x7f0a022e;

  public static int groupFilter = 0x7f0a022f;

  public static int groupListLoadingProgress = 0x7f0a0230;

  public static int groupTags = 0x7f0a0231;

  public static int guidePaddingBottom = 0x7f0a0235;

  public static int guidePaddingBottom2 = 0x7f0a0236;

  public static int guidePaddingEnd = 0x7f0a0237;

  public static int guidePaddingStart = 0x7f0a0238;

  public static int guidePaddingStart2 = 0x7f0a0239;

  public static int guidePaddingStart3 = 0x7f0a023a;

  public static int guidePaddingTop = 0x7f0a023b;

  public static int guidePaddingTop2 = 0x7f0a023c;

  public static int guidedRunsTitle = 0x7f0a023d;

  public static int guideline = 0x7f0a023e;

  public static int guideline2 = 0x7f0a023f;

  public static int guidelineCenter = 0x7f0a0240;

  public static int guidelineSplit = 0x7f0a0241;

  public static int headerGuide = 0x7f0a0242;

  public static int headerProgress = 0x7f0a0243;

  public static int highlightContainer = 0x7f0a0248;

  public static int highlightDivider = 0x7f0a0249;

  public static int holder = 0x7f0a024a;

  public static int holderFollowers = 0x7f0a024b;

  public static int holderFollowing = 0x7f0a024c;

  public static int holderInstagram = 0x7f0a024d;

  public static int holderInstagramHandle = 0x7f0a024e;

  public static int homeContainer = 0x7f0a0251;

  public static int homeToolbar = 0x7f0a0252;

  public static int ibClearIcon = 0x7f0a0256;

  public static int ibFilterIcon = 0x7f0a0257;

  public static int ibWorkoutStart = 0x7f0a0258;

  public static int icArrow = 0x7f0a0259;

  public static int image = 0x7f0a0260;

  public static int imageHolder = 0x7f0a0261;

  public static int imageView = 0x7f0a0262;

  public static int imageView2 = 0x7f0a0263;

  public static int indicator = 0x7f0a026e;

  public static int infoContainer = 0x7f0a0270;

  public static int infoText = 0x7f0a0271;

  public static int inputAge = 0x7f0a0272;

  public static int inputCountry = 0x7f0a0273;

  public static int inputGender = 0x7f0a0274;

  public static int inputHeight = 0x7f0a0275;

  public static int inputWeight = 0x7f0a0276;

  public static int interceptLinearLayout = 0x7f0a0277;

  public static int introContainer = 0x7f0a0278;

  public static int introSubTitle = 0x7f0a0279;

  public static int introTime = 0x7f0a027a;

  public static int introTitle = 0x7f0a027b;

  public static int inviteFriendsButton = 0x7f0a027d;

  public static int inviteFriendsLayout = 0x7f0a027e;

  public static int itemCard = 0x7f0a0282;

  public static int itemHeader = 0x7f0a0283;

  public static int itemTransition = 0x7f0a0284;

  public static int itemTransitionHolder = 0x7f0a0285;

  public static int itemsContainer = 0x7f0a0287;

  public static int ivAchievement = 0x7f0a0288;

  public static int ivAction = 0x7f0a0289;

  public static int ivActionDot = 0x7f0a028a;

  public static int ivActionExtra = 0x7f0a028b;

  public static int ivArrow = 0x7f0a028c;

  public static int ivBackground = 0x7f0a028d;

  public static int ivButton = 0x7f0a028e;

  public static int ivCheck = 0x7f0a028f;

  public static int ivCheckIcon = 0x7f0a0290;

  public static int ivClose = 0x7f0a0291;

  public static int ivConsent = 0x7f0a0292;

  public static int ivContentImage = 0x7f0a0293;

  public static int ivCover = 0x7f0a0294;

  /**
   * ivDay1 through ivDay7 hold the consecutive values 0x7f0a0295 to 0x7f0a029b, so ivDay1 + 6
   * equals ivDay7 for this list. tvDay1 through tvDay7 are likewise consecutive, at 0x7f0a0565 to
   * 0x7f0a056b. Any loop that relies on such an offset depends on those seven lines staying
   * contiguous. Elsewhere gaps occur, for example from 0x7f0a02bc to 0x7f0a02c0.
   */
  public static int ivDay1 = 0x7f0a0295;

  public static int ivDay2 = 0x7f0a0296;

  public static int ivDay3 = 0x7f0a0297;

  public static int ivDay4 = 0x7f0a0298;

  public static int ivDay5 = 0x7f0a0299;

  public static int ivDay6 = 0x7f0a029a;

  public static int ivDay7 = 0x7f0a029b;

  public static int ivDrill = 0x7f0a029c;

  public static int ivEndGuide = 0x7f0a029d;

  public static int ivForeverEndGuide = 0x7f0a029e;

  public static int ivForeverStartGuide = 0x7f0a029f;

  public static int ivFullscreen = 0x7f0a02a0;

  public static int ivGpsIndicator = 0x7f0a02a1;

  public static int ivHeaderImage = 0x7f0a02a2;

  public static int ivHeart = 0x7f0a02a3;

  public static int ivHorizontalStartGuide = 0x7f0a02a4;

  public static int ivIcon = 0x7f0a02a5;

  public static int ivImage = 0x7f0a02a6;

  public static int ivLogo = 0x7f0a02a7;

  public static int ivMusicControl = 0x7f0a02a8;

  public static int ivMusicImage = 0x7f0a02a9;

  public static int ivMusicSource = 0x7f0a02aa;

  public static int ivMuteBtn = 0x7f0a02ab;

  public static int ivOnlySeeGreat = 0x7f0a02ac;

  public static int ivPlay = 0x7f0a02ad;

  public static int ivPlayBtn = 0x7f0a02ae;

  public static int ivPuma = 0x7f0a02af;

  public static int ivPumaEndGuide = 0x7f0a02b0;

  public static int ivPumaStartGuide = 0x7f0a02b1;

  public static int ivRunType = 0x7f0a02b2;

  public static int ivScreen = 0x7f0a02b3;

  public static int ivSearchBack = 0x7f0a02b4;

  public static int ivSearchIcon = 0x7f0a02b5;

  public static int ivSearchSearch = 0x7f0a02b6;

  public static int ivStartGuide = 0x7f0a02b7;

  public static int ivTopGuide = 0x7f0a02b8;

  public static int ivTrainer = 0x7f0a02b9;

  public static int ivUser = 0x7f0a02ba;

  public static int ivWorkout = 0x7f0a02bb;

  public static int ivWorkoutStart = 0x7f0a02bc;

  public static int labelHolder = 0x7f0a02c0;

  public static int labelsHolder = 0x7f0a02c2;

  public static int layoutCalories = 0x7f0a02c4;

  public static int layoutDate = 0x7f0a02c5;

  public static int layoutDistance = 0x7f0a02c6;

  public static int layoutDuration = 0x7f0a02c7;

  public static int layoutEmpty = 0x7f0a02c8;

  public static int layoutHolder = 0x7f0a02c9;

  public static int layoutPlayMuteBtn = 0x7f0a02ca;

  public static int layoutRunType = 0x7f0a02cb;

  public static int layoutTempo = 0x7f0a02cc;

  public static int leaderboardHolder = 0x7f0a02d0;

  public static int leaderboardList = 0x7f0a02d1;

  public static int leftBottomText = 0x7f0a02d5;

  public static int licenseWebview = 0x7f0a02dc;

  public static int likeButton = 0x7f0a02de;

  public static int likeContainer = 0x7f0a02df;

  public static int likeImage = 0x7f0a02e0;

  public static int likeText = 0x7f0a02e1;

  public static int lineSeparator = 0x7f0a02e4;

  public static int lineToday = 0x7f0a02e5;

  public static int loadingCard = 0x7f0a02fd;

  public static int loadingProgress = 0x7f0a02fe;

  public static int location = 0x7f0a02ff;

  public static int logo = 0x7f0a0300;

  public static int logoHolder = 0x7f0a0301;

  public static int mainHolder = 0x7f0a0303;

  public static int mainLayout = 0x7f0a0304;

  public static int mapContainer = 0x7f0a0305;

  public static int mapInfoTitle = 0x7f0a0306;

  public static int mapNavigationContainer = 0x7f0a0307;

  public static int mapView = 0x7f0a0308;

  public static int mapViewContainer = 0x7f0a0309;

  public static int mapViewProgress = 0x7f0a030a;

  public static int mask = 0x7f0a030c;

  public static int maskSelected = 0x7f0a030d;

  public static int middleContainer = 0x7f0a0349;

  public static int musicBarControl = 0x7f0a036a;

  public static int musicBarInfo = 0x7f0a036b;

  public static int musicButton = 0x7f0a036c;

  public static int musicControl = 0x7f0a036d;

  public static int musicControlNext = 0x7f0a036e;

  public static int musicControlPause = 0x7f0a036f;

  public static int musicControlPrevious = 0x7f0a0370;

  public static int musicData = 0x7f0a0371;

  public static int musicIcon = 0x7f0a0372;

  public static int musicIndicator = 0x7f0a0373;

  public static int musicInfoContainer = 0x7f0a0374;

  public static int noData = 0x7f0a037f;

  public static int noItemsToDisplay = 0x7f0a0380;

  public static int opportunitiesContainer = 0x7f0a039c;

  public static int optionCancelWorkout = 0x7f0a039d;

  public static int optionChooseLibrary = 0x7f0a039e;

  public static int optionClose = 0x7f0a039f;

  public static int optionContinue = 0x7f0a03a0;

  public static int optionContinueLater = 0x7f0a03a1;

  public static int optionDone = 0x7f0a03a2;

  public static int optionFeedDelete = 0x7f0a03a3;

  public static int optionFeedReport = 0x7f0a03a4;

  public static int optionFollow = 0x7f0a03a5;

  public static int optionInstagram = 0x7f0a03a6;

  public static int optionNow = 0x7f0a03a7;

  public static int optionProgress = 0x7f0a03a8;

  public static int optionPumatrac = 0x7f0a03a9;

  public static int optionReschedule = 0x7f0a03aa;

  public static int optionRunTypeIndoor = 0x7f0a03ab;

  public static int optionRunTypeOutdoor = 0x7f0a03ac;

  public static int optionSave = 0x7f0a03ad;

  public static int optionSchedule = 0x7f0a03ae;

  public static int optionScheduleRemove = 0x7f0a03af;

  public static int optionSendToFriend = 0x7f0a03b0;

  public static int optionShareLater = 0x7f0a03b1;

  public static int optionTakePhoto = 0x7f0a03b2;

  public static int optionTitle = 0x7f0a03b3;

  public static int optionTomorrow = 0x7f0a03b4;

  public static int optionTwitter = 0x7f0a03b5;

  public static int optionUnfollow = 0x7f0a03b6;

  public static int optionVKontakte = 0x7f0a03b7;

  public static int optionWeibo = 0x7f0a03b8;

  public static int orderText = 0x7f0a03b9;

  public static int orderTitle = 0x7f0a03ba;

  public static int ourPickHeader = 0x7f0a03c0;

  public static int overview = 0x7f0a03c4;

  public static int paceProgress = 0x7f0a03c5;

  public static int paceText = 0x7f0a03c6;

  public static int paceTextContainer = 0x7f0a03c7;

  public static int paceTitle = 0x7f0a03c8;

  public static int paceUnit = 0x7f0a03c9;

  public static int pageSticker = 0x7f0a03cb;

  public static int pager = 0x7f0a03cc;

  public static int parentView = 0x7f0a03d1;

  public static int pauseButtonContainer = 0x7f0a03d7;

  public static int pauseOverviewList = 0x7f0a03d8;

  public static int pbActionEnd = 0x7f0a03d9;

  public static int pbActionStart = 0x7f0a03da;

  public static int pbVideo = 0x7f0a03db;

  public static int pickerHours = 0x7f0a03de;

  public static int pickerMinutes = 0x7f0a03df;

  public static int pickerSeconds = 0x7f0a03e0;

  public static int pickerValues = 0x7f0a03e1;

  public static int placeholder = 0x7f0a03eb;

  public static int planEmptyContainer = 0x7f0a03ec;

  public static int planItemContainer = 0x7f0a03ed;

  public static int playerControl = 0x7f0a03ee;

  public static int privateUserTitle = 0x7f0a03f6;

  public static int profileInfoMessage = 0x7f0a03f7;

  public static int progress = 0x7f0a03f8;

  public static int progressBar = 0x7f0a03f9;

  public static int progressBarCover = 0x7f0a03fa;

  public static int progressButtonContainer = 0x7f0a03fb;

  public static int progressContainer = 0x7f0a03fc;

  public static int progressHolder = 0x7f0a03fd;

  public static int progressImageMask = 0x7f0a03fe;

  public static int progressView = 0x7f0a03ff;

  public static int pullUpContainer = 0x7f0a0402;

  public static int pullUpText = 0x7f0a0403;

  public static int pullUpTextContainer = 0x7f0a0404;

  public static int pumaPickContainer = 0x7f0a0405;

  public static int radioGroup = 0x7f0a0407;

  public static int radioGroup3 = 0x7f0a0408;

  public static int radioGroup4 = 0x7f0a0409;

  public static int radioGroupHolder = 0x7f0a040a;

  public static int rangeBar = 0x7f0a040b;

  public static int rank = 0x7f0a040c;

  public static int ratingBar = 0x7f0a040d;

  /**
   * rbDistance, rbImperial, rbMetric, rbPace and rbTime run from 0x7f0a040f to 0x7f0a0413 in
   * alphabetical, not semantic, order. Code that treats them as a group should name each field
   * rather than assume any meaning from their numeric order.
   */
  public static int rbDistance = 0x7f0a040f;

  public static int rbImperial = 0x7f0a0410;

  public static int rbMetric = 0x7f0a0411;

  public static int rbPace = 0x7f0a0412;

  public static int rbTime = 0x7f0a0413;

  public static int recyclerView = 0x7f0a0415;

  public static int refreshLayout = 0x7f0a0416;

  public static int relativeLayout = 0x7f0a0417;

  public static int rewindFirstArrow = 0x7f0a041a;

  public static int rewindSecondArrow = 0x7f0a041b;

  public static int rewindTimerText = 0x7f0a041c;

  public static int rewindVideoBackground = 0x7f0a041d;

  public static int rewindVideoClickView = 0x7f0a041e;

  public static int rightControl = 0x7f0a0424;

  public static int root = 0x7f0a042a;

  public static int rootLayout = 0x7f0a042b;

  public static int runBottomContainer = 0x7f0a0432;

  public static int runCalories = 0x7f0a0433;

  public static int runCreateButtons = 0x7f0a0434;

  public static int runDistance = 0x7f0a0435;

  public static int runHolder = 0x7f0a0436;

  public static int runNameUnits = 0x7f0a0437;

  public static int runSettingsList = 0x7f0a0438;

  public static int runText = 0x7f0a0439;

  public static int rvBottomSheet = 0x7f0a043a;

  public static int rvGuidedRuns = 0x7f0a043b;

  public static int rvOverview = 0x7f0a043c;

  public static int rvParentLayout = 0x7f0a043d;

  public static int rvPlans = 0x7f0a043e;

  public static int scrollView = 0x7f0a0449;

  public static int searchBar = 0x7f0a044c;

  public static int searchBarHolder = 0x7f0a044d;

  public static int searchView = 0x7f0a044e;

  public static int secondHolder = 0x7f0a0459;

  public static int secondPicker = 0x7f0a045a;

  public static int sectionTitle = 0x7f0a045b;

  public static int seekbar = 0x7f0a045c;

  public static int seekbarContainer = 0x7f0a045d;

  public static int separator = 0x7f0a0464;

  public static int separatorVertical = 0x7f0a0465;

  public static int settingExtra = 0x7f0a0466;

  public static int settingSubTitle = 0x7f0a0467;

  public static int settingSwitch = 0x7f0a0468;

  public static int settingTitle = 0x7f0a0469;

  /**
   * The settings names from here run from 0x7f0a046a to 0x7f0a0496 with several skipped values,
   * for example 0x7f0a0477 between settingsDataPrivacy and settingsFAQ. Each name is used exactly
   * as spelled, and its value is only as stable as this line.
   */
  public static int settingsAboutPumatrac = 0x7f0a046a;

  public static int settingsAboutUser = 0x7f0a046b;

  public static int settingsAccountDelete = 0x7f0a046c;

  public static int settingsAnalyticsOptOut = 0x7f0a046d;

  public static int settingsAppTour = 0x7f0a046e;

  public static int settingsBox = 0x7f0a0470;

  public static int settingsChangePassword = 0x7f0a0471;

  public static int settingsChangeWorkoutPreferences = 0x7f0a0472;

  public static int settingsClearData = 0x7f0a0473;

  public static int settingsCoachingVoice = 0x7f0a0474;

  public static int settingsCountdownToEnd = 0x7f0a0475;

  public static int settingsDataPrivacy = 0x7f0a0476;

  public static int settingsFAQ = 0x7f0a0478;

  public static int settingsFavoriteActivities = 0x7f0a0479;

  public static int settingsFitnessGoal = 0x7f0a047a;

  public static int settingsGps = 0x7f0a047c;

  public static int settingsHalfwayMark = 0x7f0a047d;

  public static int settingsHelpSupport = 0x7f0a047e;

  public static int settingsHrm = 0x7f0a047f;

  public static int settingsIcon = 0x7f0a0480;

  public static int settingsLicenses = 0x7f0a0481;

  public static int settingsLinkFitnessServices = 0x7f0a0482;

  public static int settingsLinkMyMusic = 0x7f0a0483;

  public static int settingsLinkSocialServices = 0x7f0a0484;

  public static int settingsLogout = 0x7f0a0485;

  public static int settingsMeasurementSystem = 0x7f0a0486;

  public static int settingsNotifications = 0x7f0a0487;

  public static int settingsNotificationsRecap = 0x7f0a0488;

  public static int settingsNotificationsReminders = 0x7f0a0489;

  public static int settingsPrivacy = 0x7f0a048b;

  public static int settingsPrivacyPolicy = 0x7f0a048c;

  public static int settingsReportProblem = 0x7f0a048d;

  public static int settingsRetargetingEmail = 0x7f0a048e;

  public static int settingsRetargetingOffers = 0x7f0a048f;

  public static int settingsRunSummary = 0x7f0a0490;

  /**
   * The name is kept exactly as written. Any caller must match this spelling letter for letter,
   * since a differently spelled field would not compile.
   */
  public static int settingsTermsAncConditions = 0x7f0a0493;

  public static int settingsThirdPartyTracker = 0x7f0a0494;

  public static int settingsTitle = 0x7f0a0496;

  public static int shareImageHolder = 0x7f0a0498;

  public static int shareLayout = 0x7f0a0499;

  public static int shareRunCaption = 0x7f0a049a;

  public static int sideInfo = 0x7f0a04a2;

  public static int singleLine = 0x7f0a04a4;

  public static int singlePageHeadlineHolder = 0x7f0a04a5;

  public static int snackbarHolder = 0x7f0a04a9;

  public static int socialButtons = 0x7f0a04ae;

  public static int space = 0x7f0a04b0;

  public static int splitView = 0x7f0a04b8;

  public static int start1Guide = 0x7f0a04c3;

  public static int start2Guide = 0x7f0a04c4;

  public static int startActionContainer = 0x7f0a04c5;

  public static int startContainer = 0x7f0a04c6;

  public static int startDownloadButton = 0x7f0a04c7;

  public static int startGuide = 0x7f0a04c8;

  public static int statsBottomText = 0x7f0a04d2;

  public static int statsHolder = 0x7f0a04d3;

  public static int statsList = 0x7f0a04d4;

  public static int statsMiddleText = 0x7f0a04d5;

  public static int statsTopText = 0x7f0a04d6;

  public static int stepPager = 0x7f0a04d8;

  public static int stickerBigInfo = 0x7f0a04d9;

  public static int stickerBottomContainer = 0x7f0a04da;

  public static int stickerContainer = 0x7f0a04db;

  public static int stickerEndBottomInfo = 0x7f0a04dc;

  public static int stickerEndInfoBarrier = 0x7f0a04dd;

  public static int stickerEndTopInfo = 0x7f0a04de;

  public static int stickerImage = 0x7f0a04df;

  public static int stickerSideContainer = 0x7f0a04e0;

  public static int stickerSmallBottomInfo = 0x7f0a04e1;

  public static int stickerSmallTopInfo = 0x7f0a04e2;

  public static int subTitleDifficultyJoins = 0x7f0a04e5;

  public static int swipeBackground = 0x7f0a04ea;

  public static int swipeRefreshLayout = 0x7f0a04eb;

  public static int tabLayout = 0x7f0a04ec;

  public static int tagCloud = 0x7f0a04ee;

  public static int tagScrollView = 0x7f0a04ef;

  public static int tagsContainer = 0x7f0a04ff;

  public static int textFieldBoxEmail = 0x7f0a050d;

  public static int textFieldEmail = 0x7f0a050e;

  public static int textFieldFirstName = 0x7f0a050f;

  public static int textFieldLastName = 0x7f0a0510;

  public static int textFieldPassword = 0x7f0a0511;

  public static int textInformation = 0x7f0a0512;

  public static int textInput = 0x7f0a0513;

  public static int textInputLayout = 0x7f0a0514;

  public static int textItem = 0x7f0a0515;

  public static int textView = 0x7f0a051a;

  public static int thirdPicker = 0x7f0a052a;

  public static int time = 0x7f0a052b;

  public static int timeText = 0x7f0a052c;

  public static int timeUnit = 0x7f0a052d;

  public static int timerText = 0x7f0a052e;

  public static int titleHeadline = 0x7f0a0531;

  public static int titleHolder = 0x7f0a0532;

  public static int titleText = 0x7f0a0533;

  public static int toolbar = 0x7f0a0537;

  public static int toolbarContainer = 0x7f0a0538;

  public static int toolbarView = 0x7f0a0539;

  public static int topGuide = 0x7f0a053d;

  public static int topHand = 0x7f0a053e;

  public static int topSeparator = 0x7f0a0540;

  public static int totalCalories = 0x7f0a0541;

  public static int tracScore = 0x7f0a0543;

  public static int tracScoreHolder = 0x7f0a0544;

  public static int tracScoreHolder2 = 0x7f0a0545;

  public static int trainerLabel = 0x7f0a0546;

  public static int transitionViewBackground = 0x7f0a0549;

  public static int tryAgainButton = 0x7f0a0553;

  public static int tvAbout = 0x7f0a0554;

  public static int tvAchievement = 0x7f0a0555;

  public static int tvAction = 0x7f0a0556;

  public static int tvAddYourPhoto = 0x7f0a0557;

  public static int tvAdditional = 0x7f0a0558;

  public static int tvAdditionalBottom = 0x7f0a0559;

  public static int tvAdditionalTop = 0x7f0a055a;

  public static int tvBody = 0x7f0a055b;

  public static int tvBubbleMultiLinePrimary = 0x7f0a055c;

  public static int tvBubbleMultiLineSecondary = 0x7f0a055d;

  public static int tvCalories = 0x7f0a055e;

  public static int tvCaloriesTitle = 0x7f0a055f;

  public static int tvCommentHeader = 0x7f0a0560;

  public static int tvConfirmInfo = 0x7f0a0561;

  public static int tvConfirmTitle = 0x7f0a0562;

  public static int tvContent = 0x7f0a0563;

  public static int tvDate = 0x7f0a0564;

  /**
   * tvDay1 starts the second run of seven consecutive day values at 0x7f0a0565, 0x2d0 = 720 above
   * ivDay1 at 0x7f0a0295. No rule here ties the two runs together, so one cannot be computed from
   * the other.
   */
  public static int tvDay1 = 0x7f0a0565;

  public static int tvDay2 = 0x7f0a0566;

  public static int tvDay3 = 0x7f0a0567;

  public static int tvDay4 = 0x7f0a0568;

  public static int tvDay5 = 0x7f0a0569;

  public static int tvDay6 = 0x7f0a056a;

  public static int tvDay7 = 0x7f0a056b;

  public static int tvDayDate = 0x7f0a056c;

  public static int tvDayName = 0x7f0a056d;

  public static int tvDescription = 0x7f0a056e;

  public static int tvDistanceUnit = 0x7f0a056f;

  public static int tvDrillDesc = 0x7f0a0570;

  public static int tvDrillTitle = 0x7f0a0571;

  public static int tvDuration = 0x7f0a0572;

  public static int tvEmptyInfo = 0x7f0a0573;

  public static int tvEmptyTitle = 0x7f0a0574;

  public static int tvEstimated = 0x7f0a0575;

  public static int tvExtraText = 0x7f0a0576;

  public static int tvFavouritesEmpty = 0x7f0a0577;

  public static int tvFilterChip = 0x7f0a0578;

  public static int tvFilterTag = 0x7f0a0579;

  public static int tvFindMore = 0x7f0a057a;

  public static int tvForgotPassword = 0x7f0a057b;

  public static int tvGpsStatus = 0x7f0a057c;

  public static int tvGroupName = 0x7f0a057d;

  public static int tvHeader = 0x7f0a057e;

  public static int tvHeaderInfo = 0x7f0a057f;

  public static int tvHeaderLogin = 0x7f0a0580;

  public static int tvHeaderPersonal = 0x7f0a0581;

  public static int tvHeartRate = 0x7f0a0582;

  public static int tvHelpInfo = 0x7f0a0583;

  public static int tvIndoor = 0x7f0a0584;

  public static int tvInfo = 0x7f0a0585;

  public static int tvInfoDetails = 0x7f0a0586;

  public static int tvInfoText = 0x7f0a0587;

  public static int tvInfoTitle = 0x7f0a0588;

  public static int tvInformation = 0x7f0a0589;

  public static int tvInstagram = 0x7f0a058a;

  public static int tvLabelBottom = 0x7f0a058b;

  public static int tvLabelEnd = 0x7f0a058c;

  public static int tvLabelStart = 0x7f0a058d;

  public static int tvLocation = 0x7f0a058e;

  public static int tvLocationExtra = 0x7f0a058f;

  public static int tvMaxDuration = 0x7f0a0590;

  public static int tvMinDuration = 0x7f0a0591;

  public static int tvMusicDesc = 0x7f0a0592;

  public static int tvMusicProvider = 0x7f0a0593;

  public static int tvMusicTitle = 0x7f0a0594;

  public static int tvName = 0x7f0a0595;

  public static int tvNavigateDescription = 0x7f0a0596;

  public static int tvNavigateTitle = 0x7f0a0597;

  public static int tvOpportunities = 0x7f0a0598;

  public static int tvOpportunityDetails = 0x7f0a0599;

  public static int tvOpportunityExtra = 0x7f0a059a;

  public static int tvOpportunityHighlightBottom = 0x7f0a059b;

  public static int tvOpportunityHighlightTop = 0x7f0a059c;

  public static int tvOpportunitySubtitle = 0x7f0a059d;

  public static int tvOpportunityTitle = 0x7f0a059e;

  public static int tvOutdoor = 0x7f0a059f;

  public static int tvPasswordNew = 0x7f0a05a0;

  public static int tvPasswordNewConfirm = 0x7f0a05a1;

  public static int tvPasswordOld = 0x7f0a05a2;

  public static int tvPreview = 0x7f0a05a3;

  public static int tvProgressFinished = 0x7f0a05a4;

  public static int tvProgressState = 0x7f0a05a5;

  public static int tvProgressTime = 0x7f0a05a6;

  public static int tvPromptMessage = 0x7f0a05a7;

  public static int tvPromptTitle = 0x7f0a05a8;

  public static int tvRank = 0x7f0a05a9;

  public static int tvRatingHeader = 0x7f0a05aa;

  public static int tvResult = 0x7f0a05ab;

  public static int tvResults = 0x7f0a05ac;

  public static int tvRunInfo = 0x7f0a05ad;

  public static int tvRunTitle = 0x7f0a05ae;

  public static int tvRunType = 0x7f0a05af;

  public static int tvSignIn = 0x7f0a05b0;

  public static int tvSignUp = 0x7f0a05b1;

  public static int tvSinglePageHeadline = 0x7f0a05b2;

  public static int tvSkipInfo = 0x7f0a05b3;

  public static int tvSocialFollowers = 0x7f0a05b4;

  public static int tvSocialFollowing = 0x7f0a05b5;

  public static int tvSticker5InfoEnd = 0x7f0a05b6;

  public static int tvSticker5InfoStart = 0x7f0a05b7;

  /**
   * tvSubTitle (0x7f0a05b8) and tvSubtitle (0x7f0a05b9) differ only in the case of one letter.
   * Upper-case T (0x54) sorts before lower-case t (0x74), so this one comes first. They are two
   * fields with different values, and a lookup by name must respect the case exactly.
   */
  public static int tvSubTitle = 0x7f0a05b8;

  public static int tvSubtitle = 0x7f0a05b9;

  public static int tvTagChip = 0x7f0a05ba;

  public static int tvTags = 0x7f0a05bb;

  public static int tvTagsHeader = 0x7f0a05bc;

  public static int tvTempo = 0x7f0a05bd;

  public static int tvText = 0x7f0a05be;

  public static int tvTimeElapsed = 0x7f0a05bf;

  public static int tvTimeRemaining = 0x7f0a05c0;

  public static int tvTitle = 0x7f0a05c1;

  public static int tvTopLeft = 0x7f0a05c2;

  public static int tvTrac = 0x7f0a05c3;

  public static int tvTracScore = 0x7f0a05c4;

  public static int tvTracScoreLabel = 0x7f0a05c5;

  public static int tvTrainerDetailsBottom = 0x7f0a05c6;

  public static int tvTrainerDetailsTop = 0x7f0a05c7;

  public static int tvWorkoutDetail = 0x7f0a05c8;

  public static int tvWorkoutDetails = 0x7f0a05c9;

  public static int tvWorkoutTitle = 0x7f0a05ca;

  public static int twoLines = 0x7f0a05cb;

  public static int userImage = 0x7f0a05d4;

  public static int userImageHolder = 0x7f0a05d5;

  public static int userImageProgress = 0x7f0a05d6;

  public static int userName = 0x7f0a05d7;

  /**
   * vClickMask and vDarkOverlay sit before verticalBar because C (0x43) and D (0x44) are lower
   * than e (0x65). They take 0x7f0a05d8 and 0x7f0a05d9, directly after userName at 0x7f0a05d7.
   */
  public static int vClickMask = 0x7f0a05d8;

  public static int vDarkOverlay = 0x7f0a05d9;

  public static int verticalBar = 0x7f0a05db;

  public static int verticalBarHolder = 0x7f0a05dc;

  public static int verticalProgress = 0x7f0a05dd;

  public static int videoItem = 0x7f0a05df;

  public static int videoView = 0x7f0a05e0;

  public static int view = 0x7f0a05e2;

  public static int viewPager = 0x7f0a05e3;

  public static int viewPagerWhatIsNew = 0x7f0a05e4;

  public static int viewSeparator = 0x7f0a05e5;

  public static int viewVideoBackgroundBlack = 0x7f0a05e6;

  public static int vpOnboarding = 0x7f0a05f1;

  public static int webViewElement = 0x7f0a05f2;

  public static int withTrainer = 0x7f0a05f7;

  public static int workoutControl = 0x7f0a05fa;

  public static int workoutControlButtonsContainer = 0x7f0a05fb;

  public static int workoutDetail = 0x7f0a05fc;

  public static int workoutDetailMetric = 0x7f0a05fd;

  public static int workoutDuration = 0x7f0a05fe;

  public static int workoutImage = 0x7f0a05ff;

  public static int workoutProgress = 0x7f0a0600;

  public static int workoutProgressHolder = 0x7f0a0601;

  public static int workoutSubtitle = 0x7f0a0602;

  /**
   * This is the highest value, 0x7f0a0603, which is 2131363331 in decimal. Masking with & 0xFFFF
   * gives 0x0603 = 1539, and shifting with >>> 16 gives 0x7f0a = 32522, the upper half shared by
   * every field. Because all fields are public static, reflection such as
   * Class.getField("workoutTitle").getInt(null) also returns 2131363331. Because they are not
   * final, an assignment anywhere changes what every later read returns.
   */
  public static int workoutTitle = 0x7f0a0603;
}
