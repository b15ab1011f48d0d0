/*
 * Assigns each bindable name a fixed int id, from _all at 0 up to weight at 132, with one id per
 * name, no gaps, and the names in alphabetical order. Binding code refers to properties and layout
 * variables by these ids instead of by strings, and DataBinderMapperImpl's InnerBrLookup turns id
 * 0 back into its name. Because static final int constants are inlined into every class that reads
 * them, changing a value here only reaches those classes once they are compiled again.
 */
package com.selvelix.common;

/**
 * This class is automatically generated and contains the fields that are used to
 * identify fields in generated DataBinding base classes.
 * You should not modify this class; it will be overridden whenever the data binding
 * code is run. It is only compiled to provide information about available fields.
 */
public class BR {
  /**
   * Id 0 stands for every property at once, so a change reported with it refreshes all bound
   * expressions rather than one. It is also the only id that
   * DataBinderMapperImpl.convertBrIdToString maps back to a name.
   */
  public static final int _all = 0;

  /**
   * Named ids start at 1, directly after _all, and rise by one per name in sorted order. Inserting
   * a new name shifts every later value; for example, a name between activityViewModel and
   * addAddressViewModel would move addAddressViewModel from 3 to 4.
   */
  public static final int activitySearchFormulaViewModel = 1;

  public static final int activityViewModel = 2;

  public static final int addAddressViewModel = 3;

  public static final int address = 4;

  /**
   * A plain name and its Dto form, such as address (4) and addressDto (5), are separate keys with
   * distinct ids, and a change reported under one does not refresh bindings on the other.
   */
  public static final int addressDto = 5;

  public static final int amount = 6;

  public static final int angle = 7;

  public static final int angle0 = 8;

  public static final int angleColorPanels = 9;

  public static final int area = 10;

  public static final int avatar = 11;

  public static final int baseRecyclerViewModel = 12;

  public static final int canableMeasure = 13;

  public static final int canablePalette = 14;

  public static final int carOrientationViewModel = 15;

  public static final int cartListViewModel = 16;

  public static final int cartViewModel = 17;

  public static final int cellphone = 18;

  public static final int changePasswordViewModel = 19;

  public static final int changed = 20;

  public static final int collectFormulaBaseViewModel = 21;

  public static final int collectViewModel = 22;

  public static final int colorCode = 23;

  public static final int colorOnBoardViewModel = 24;

  public static final int colorPanel = 25;

  public static final int colorPanelDto = 26;

  public static final int comment = 27;

  public static final int companyName = 28;

  public static final int completeViewModel = 29;

  public static final int condition = 30;

  public static final int confirmOrderBaseViewModel = 31;

  public static final int confirmViewModel = 32;

  public static final int contact = 33;

  public static final int createFormulaViewModel = 34;

  public static final int createOrUpdatePaintCustomerViewModel = 35;

  public static final int createOrUpdateViewModel = 36;

  public static final int deviceHomeViewModel = 37;

  public static final int direction = 38;

  public static final int discountRate = 39;

  public static final int enabled = 40;

  public static final int expand = 41;

  public static final int finished = 42;

  public static final int finishedText = 43;

  public static final int firstGroupHistoies = 44;

  public static final int formula = 45;

  public static final int formulaAdjustViewModel = 46;

  public static final int formulaDetailActivityViewModel = 47;

  public static final int formulaDetailViewModel = 48;

  /**
   * The ordering compares the whole name character by character, so formulaDetailViewModel (48)
   * comes before formulaDetailViewModelV2 (49), which comes before formulaDto (50).
   */
  public static final int formulaDetailViewModelV2 = 49;

  public static final int formulaDto = 50;

  public static final int formulaRecordViewModel = 51;

  public static final int foundationViewModel = 52;

  public static final int fromApplied = 53;

  public static final int guideBaseViewModel = 54;

  public static final int guideViewModel = 55;

  public static final int homeViewModel = 56;

  public static final int id = 57;

  public static final int imgType = 58;

  public static final int imgUrl = 59;

  /**
   * isExpand (60) and expand (41) are unrelated ids despite the shared stem, because each distinct
   * spelling gets its own slot in the sorted sequence.
   */
  public static final int isExpand = 60;

  public static final int isMeasuring = 61;

  public static final int isOnlyForShow = 62;

  public static final int isSelected = 63;

  public static final int job = 64;

  public static final int jobDetailViewModel = 65;

  public static final int jobDto = 66;

  public static final int jobHistory = 67;

  public static final int jobHistoryDetailViewModel = 68;

  public static final int jobViewModel = 69;

  public static final int loginViewModel = 70;

  public static final int mainViewModel = 71;

  public static final int mallDetailViewModel = 72;

  public static final int mallGoods = 73;

  public static final int mallHomeViewModel = 74;

  public static final int mallOrderBaseViewModel = 75;

  public static final int mallOrderDetailViewModel = 76;

  public static final int mallOrderDto = 77;

  public static final int mallOrderListViewModel = 78;

  public static final int matchFormulaBaseViewModel = 79;

  public static final int measuring = 80;

  public static final int member = 81;

  public static final int memberViewModel = 82;

  public static final int myAddressViewModel = 83;

  public static final int myHomeViewModel = 84;

  public static final int newFormulaViewModel = 85;

  public static final int paintCustomer = 86;

  public static final int paintCustomerViewModel = 87;

  public static final int paintJobFormulaViewModel = 88;

  public static final int paintMyHomeViewModel = 89;

  public static final int paintOrderDetailViewModel = 90;

  public static final int paintOrderListViewModel = 91;

  public static final int paintType = 92;

  public static final int paintViewModel = 93;

  public static final int paletteDetailViewModel = 94;

  public static final int paletteListViewModel = 95;

  public static final int payStatus = 96;

  public static final int payType = 97;

  public static final int pickupViewModel = 98;

  public static final int plateNo = 99;

  public static final int recordViewModel = 100;

  public static final int repairApplyBaseViewModel = 101;

  public static final int repairMyHomeViewModel = 102;

  public static final int repairVipViewModel = 103;

  public static final int result = 104;

  public static final int scanViewModel = 105;

  public static final int searchFormulaViewModel = 106;

  public static final int searchMallBaseViewModel = 107;

  public static final int searchMallViewModel = 108;

  public static final int searchPaintViewModel = 109;

  public static final int secondGroupHistories = 110;

  public static final int serviceListViewModel = 111;

  public static final int settingsViewModel = 112;

  public static final int settled = 113;

  public static final int showAddress = 114;

  public static final int spectroViewModel = 115;

  public static final int splashViewModel = 116;

  public static final int sprayViewModel = 117;

  public static final int status = 118;

  public static final int suggestionViewModel = 119;

  public static final int surfaces = 120;

  public static final int title = 121;

  public static final int type = 122;

  public static final int user = 123;

  public static final int userDto = 124;

  public static final int userInfoViewModel = 125;

  public static final int vehicleFormulaViewModel = 126;

  public static final int vehicleSpec = 127;

  public static final int vertifyViewModel = 128;

  /**
   * An id identifies a name, not an owner, so every layout variable or property called viewModel
   * shares 129 whatever its type.
   */
  public static final int viewModel = 129;

  public static final int vipViewModel = 130;

  public static final int webviewViewModel = 131;

  /**
   * The highest id, which makes 133 ids in total (0 through 132); a name sorting after weight
   * would take 133 without moving any earlier value.
   */
  public static final int weight = 132;
}
