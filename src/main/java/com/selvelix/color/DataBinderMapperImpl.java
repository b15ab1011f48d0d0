/*
 * Maps this module's layout resource ids and layout tag strings to binding classes, and maps
 * binding-variable ids to their names. A layout id first passes through INTERNAL_LAYOUT_ID_LOOKUP,
 * which turns it into a dense internal id from 1 to 90. getDataBinder then reads the root view's
 * tag and picks one of two switch methods by the block of 50 the internal id falls in. That method
 * checks the tag string before constructing the matching BindingImpl. getLayoutId goes the other
 * way, from tag string to layout resource id, through InnerLayoutIdLookup, while
 * convertBrIdToString reads InnerBrLookup and collectDependencies supplies two further mappers.
 */
package com.selvelix.color;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelix.color.databinding.ActivityAddAddressBindingImpl;
import com.selvelix.color.databinding.ActivityCartBindingImpl;
import com.selvelix.color.databinding.ActivityChangePasswordBindingImpl;
import com.selvelix.color.databinding.ActivityCollectFormulaBindingImpl;
import com.selvelix.color.databinding.ActivityCommonDialogBindingImpl;
import com.selvelix.color.databinding.ActivityCompleteInformationBindingImpl;
import com.selvelix.color.databinding.ActivityConfirmOrderBindingImpl;
import com.selvelix.color.databinding.ActivityCreateOrUpdatePaintOrderBindingImpl;
import com.selvelix.color.databinding.ActivityFormulaAdjustmentBindingImpl;
import com.selvelix.color.databinding.ActivityFormulaCreateRecordBindingImpl;
import com.selvelix.color.databinding.ActivityFormulaDetailBindingImpl;
import com.selvelix.color.databinding.ActivityFormulaDetailV2BindingImpl;
import com.selvelix.color.databinding.ActivityGetVertifyCodeBindingImpl;
import com.selvelix.color.databinding.ActivityGuideBindingImpl;
import com.selvelix.color.databinding.ActivityJobDetailBindingImpl;
import com.selvelix.color.databinding.ActivityJobHistoryBindingImpl;
import com.selvelix.color.databinding.ActivityLoginBindingImpl;
import com.selvelix.color.databinding.ActivityMainBindingImpl;
import com.selvelix.color.databinding.ActivityMallDetailBindingImpl;
import com.selvelix.color.databinding.ActivityMallOrderDetailBindingImpl;
import com.selvelix.color.databinding.ActivityMallOrderListBindingImpl;
import com.selvelix.color.databinding.ActivityMemberBindingImpl;
import com.selvelix.color.databinding.ActivityMyAddressBindingImpl;
import com.selvelix.color.databinding.ActivityPaintCustomerListBindingImpl;
import com.selvelix.color.databinding.ActivityPaintOrderDetailBindingImpl;
import com.selvelix.color.databinding.ActivityPaintOrderListBindingImpl;
import com.selvelix.color.databinding.ActivityPaletteDetailListBindingImpl;
import com.selvelix.color.databinding.ActivityPickupInfomationBindingImpl;
import com.selvelix.color.databinding.ActivityRepairApplyListBindingImpl;
import com.selvelix.color.databinding.ActivityScanBindingImpl;
import com.selvelix.color.databinding.ActivitySearchFormulaBindingImpl;
import com.selvelix.color.databinding.ActivitySearchMallGoodsListBindingImpl;
import com.selvelix.color.databinding.ActivitySettingsBindingImpl;
import com.selvelix.color.databinding.ActivitySpectroDetailBindingImpl;
import com.selvelix.color.databinding.ActivitySplashBindingImpl;
import com.selvelix.color.databinding.ActivitySprayBindingImpl;
import com.selvelix.color.databinding.ActivitySuggestionBindingImpl;
import com.selvelix.color.databinding.ActivityUserInformationBindingImpl;
import com.selvelix.color.databinding.ActivityVehicleFormulaBindingImpl;
import com.selvelix.color.databinding.ActivityVipBindingImpl;
import com.selvelix.color.databinding.ActivityWebViewBindingImpl;
import com.selvelix.color.databinding.FooterFormulaDetailLayoutBindingImpl;
import com.selvelix.color.databinding.FooterJobHistoryDetailLayoutBindingImpl;
import com.selvelix.color.databinding.FragmentBaseRecyclerviewBindingImpl;
import com.selvelix.color.databinding.FragmentBluetoothColorPanelListBottomSheetBindingImpl;
import com.selvelix.color.databinding.FragmentCarOrientationBindingImpl;
import com.selvelix.color.databinding.FragmentCartListBindingImpl;
import com.selvelix.color.databinding.FragmentCollectBindingImpl;
import com.selvelix.color.databinding.FragmentColorOnBoardBindingImpl;
import com.selvelix.color.databinding.FragmentConditionalScreeningFormulaLayoutBindingImpl;
import com.selvelix.color.databinding.FragmentConfirmOrderBindingImpl;
import com.selvelix.color.databinding.FragmentCreateFormulaBindingImpl;
import com.selvelix.color.databinding.FragmentCreateOrUpdatePaintCustomerBindingImpl;
import com.selvelix.color.databinding.FragmentDeviceHomeBindingImpl;
import com.selvelix.color.databinding.FragmentFormulaDetailBindingImpl;
import com.selvelix.color.databinding.FragmentFormulaTypeBottomSheetBindingImpl;
import com.selvelix.color.databinding.FragmentFoundationBindingImpl;
import com.selvelix.color.databinding.FragmentGuideBindingImpl;
import com.selvelix.color.databinding.FragmentHomeBindingImpl;
import com.selvelix.color.databinding.FragmentJobBindingImpl;
import com.selvelix.color.databinding.FragmentMallBindingImpl;
import com.selvelix.color.databinding.FragmentMallOrderDetailBindingImpl;
import com.selvelix.color.databinding.FragmentMatchFormulaBindingImpl;
import com.selvelix.color.databinding.FragmentMyHomeBindingImpl;
import com.selvelix.color.databinding.FragmentNewFormulaBindingImpl;
import com.selvelix.color.databinding.FragmentPaintJobFormulaBindingImpl;
import com.selvelix.color.databinding.FragmentPaintMyHomeBindingImpl;
import com.selvelix.color.databinding.FragmentPaintVipBindingImpl;
import com.selvelix.color.databinding.FragmentPaletteDetailBindingImpl;
import com.selvelix.color.databinding.FragmentRecordBindingImpl;
import com.selvelix.color.databinding.FragmentRepairMyHomeBindingImpl;
import com.selvelix.color.databinding.FragmentRepairVipBindingImpl;
import com.selvelix.color.databinding.FragmentSearchFormulaBindingImpl;
import com.selvelix.color.databinding.FragmentSearchMallGoodsListBindingImpl;
import com.selvelix.color.databinding.FragmentSearchPaintListBindingImpl;
import com.selvelix.color.databinding.FragmentServiceListBindingImpl;
import com.selvelix.color.databinding.FragmentSpectroDetectBottomSheetBindingImpl;
import com.selvelix.color.databinding.HeaderFormulaDetailLayoutBindingImpl;
import com.selvelix.color.databinding.HeaderFormulaDetailV2LayoutBindingImpl;
import com.selvelix.color.databinding.HeaderJobHistoryDetailLayoutBindingImpl;
import com.selvelix.color.databinding.HeaderMallGoodsDetailLayoutBindingImpl;
import com.selvelix.color.databinding.HeaderPaletteDetailLayoutBindingImpl;
import com.selvelix.color.databinding.ItemFormulaGoodsLayoutBindingImpl;
import com.selvelix.color.databinding.ItemMemberLayoutBindingImpl;
import com.selvelix.color.databinding.ItemMyHeaderAvaterLayoutBindingImpl;
import com.selvelix.color.databinding.ItemMyVipLayoutBindingImpl;
import com.selvelix.color.databinding.LayoutAddressBarViewBindingImpl;
import com.selvelix.color.databinding.LayoutFourAngleColorPanelViewBindingImpl;
import com.selvelix.color.databinding.LayoutMallOrderDetailHeaderBindingImpl;
import com.selvelix.color.databinding.LayoutSpectralAngleMeasureViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields; every table is static and filled in a static initialiser. Any
 * number of instances therefore give the same answers, and the instances share the lookup tables
 * rather than owning them. The internal ids, the two switches, the resource-id lookup and the tag
 * lookup must all stay in step. A layout present in only some of them can be found by tag but not
 * bound, or bound only after a lookup that cannot reach it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder reads that 0 as "not one of these layouts" through its > 0 test, so an
   * internal id of 0 could never be told apart from a miss. The ids run consecutively, one per
   * layout, in the same order as the imports and the static block.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYCART = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYCOLLECTFORMULA = 4;

  private static final int LAYOUT_ACTIVITYCOMMONDIALOG = 5;

  private static final int LAYOUT_ACTIVITYCOMPLETEINFORMATION = 6;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 7;

  private static final int LAYOUT_ACTIVITYCREATEORUPDATEPAINTORDER = 8;

  private static final int LAYOUT_ACTIVITYFORMULAADJUSTMENT = 9;

  private static final int LAYOUT_ACTIVITYFORMULACREATERECORD = 10;

  private static final int LAYOUT_ACTIVITYFORMULADETAIL = 11;

  private static final int LAYOUT_ACTIVITYFORMULADETAILV2 = 12;

  private static final int LAYOUT_ACTIVITYGETVERTIFYCODE = 13;

  private static final int LAYOUT_ACTIVITYGUIDE = 14;

  private static final int LAYOUT_ACTIVITYJOBDETAIL = 15;

  private static final int LAYOUT_ACTIVITYJOBHISTORY = 16;

  /**
   * Each constant is only an index for the switches, not a resource id. Renumbering one means
   * changing its put below and moving its case into whichever switch (id - 1) / 50 selects for the
   * new number.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMALLDETAIL = 19;

  private static final int LAYOUT_ACTIVITYMALLORDERDETAIL = 20;

  private static final int LAYOUT_ACTIVITYMALLORDERLIST = 21;

  private static final int LAYOUT_ACTIVITYMEMBER = 22;

  private static final int LAYOUT_ACTIVITYMYADDRESS = 23;

  private static final int LAYOUT_ACTIVITYPAINTCUSTOMERLIST = 24;

  private static final int LAYOUT_ACTIVITYPAINTORDERDETAIL = 25;

  private static final int LAYOUT_ACTIVITYPAINTORDERLIST = 26;

  private static final int LAYOUT_ACTIVITYPALETTEDETAILLIST = 27;

  private static final int LAYOUT_ACTIVITYPICKUPINFOMATION = 28;

  private static final int LAYOUT_ACTIVITYREPAIRAPPLYLIST = 29;

  private static final int LAYOUT_ACTIVITYSCAN = 30;

  private static final int LAYOUT_ACTIVITYSEARCHFORMULA = 31;

  private static final int LAYOUT_ACTIVITYSEARCHMALLGOODSLIST = 32;

  private static final int LAYOUT_ACTIVITYSETTINGS = 33;

  private static final int LAYOUT_ACTIVITYSPECTRODETAIL = 34;

  private static final int LAYOUT_ACTIVITYSPLASH = 35;

  private static final int LAYOUT_ACTIVITYSPRAY = 36;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 37;

  private static final int LAYOUT_ACTIVITYUSERINFORMATION = 38;

  private static final int LAYOUT_ACTIVITYVEHICLEFORMULA = 39;

  private static final int LAYOUT_ACTIVITYVIP = 40;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 41;

  private static final int LAYOUT_FOOTERFORMULADETAILLAYOUT = 42;

  private static final int LAYOUT_FOOTERJOBHISTORYDETAILLAYOUT = 43;

  private static final int LAYOUT_FRAGMENTBASERECYCLERVIEW = 44;

  private static final int LAYOUT_FRAGMENTBLUETOOTHCOLORPANELLISTBOTTOMSHEET = 45;

  private static final int LAYOUT_FRAGMENTCARORIENTATION = 46;

  private static final int LAYOUT_FRAGMENTCARTLIST = 47;

  private static final int LAYOUT_FRAGMENTCOLLECT = 48;

  private static final int LAYOUT_FRAGMENTCOLORONBOARD = 49;

  /**
   * 50 is the last id served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. If this or
   * any earlier layout were given a number above 50 without moving its case, getDataBinder would
   * send it to the second switch. That switch has no case for it, so getDataBinder would return
   * null for that layout.
   */
  private static final int LAYOUT_FRAGMENTCONDITIONALSCREENINGFORMULALAYOUT = 50;

  /**
   * 51 is the first id routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1. Its case
   * must therefore live in the second switch, not the first.
   */
  private static final int LAYOUT_FRAGMENTCONFIRMORDER = 51;

  private static final int LAYOUT_FRAGMENTCREATEFORMULA = 52;

  private static final int LAYOUT_FRAGMENTCREATEORUPDATEPAINTCUSTOMER = 53;

  private static final int LAYOUT_FRAGMENTDEVICEHOME = 54;

  private static final int LAYOUT_FRAGMENTFORMULADETAIL = 55;

  private static final int LAYOUT_FRAGMENTFORMULATYPEBOTTOMSHEET = 56;

  private static final int LAYOUT_FRAGMENTFOUNDATION = 57;

  private static final int LAYOUT_FRAGMENTGUIDE = 58;

  private static final int LAYOUT_FRAGMENTHOME = 59;

  private static final int LAYOUT_FRAGMENTJOB = 60;

  private static final int LAYOUT_FRAGMENTMALL = 61;

  private static final int LAYOUT_FRAGMENTMALLORDERDETAIL = 62;

  private static final int LAYOUT_FRAGMENTMATCHFORMULA = 63;

  private static final int LAYOUT_FRAGMENTMYHOME = 64;

  private static final int LAYOUT_FRAGMENTNEWFORMULA = 65;

  private static final int LAYOUT_FRAGMENTPAINTJOBFORMULA = 66;

  private static final int LAYOUT_FRAGMENTPAINTMYHOME = 67;

  private static final int LAYOUT_FRAGMENTPAINTVIP = 68;

  private static final int LAYOUT_FRAGMENTPALETTEDETAIL = 69;

  private static final int LAYOUT_FRAGMENTRECORD = 70;

  private static final int LAYOUT_FRAGMENTREPAIRMYHOME = 71;

  /**
   * The *_vip and *_my_home layouts for paint and repair each have their own constant. The tag and
   * binding class of each are kept separate all the way through.
   */
  private static final int LAYOUT_FRAGMENTREPAIRVIP = 72;

  private static final int LAYOUT_FRAGMENTSEARCHFORMULA = 73;

  private static final int LAYOUT_FRAGMENTSEARCHMALLGOODSLIST = 74;

  private static final int LAYOUT_FRAGMENTSEARCHPAINTLIST = 75;

  private static final int LAYOUT_FRAGMENTSERVICELIST = 76;

  private static final int LAYOUT_FRAGMENTSPECTRODETECTBOTTOMSHEET = 77;

  private static final int LAYOUT_HEADERFORMULADETAILLAYOUT = 78;

  private static final int LAYOUT_HEADERFORMULADETAILV2LAYOUT = 79;

  private static final int LAYOUT_HEADERJOBHISTORYDETAILLAYOUT = 80;

  private static final int LAYOUT_HEADERMALLGOODSDETAILLAYOUT = 81;

  private static final int LAYOUT_HEADERPALETTEDETAILLAYOUT = 82;

  private static final int LAYOUT_ITEMFORMULAGOODSLAYOUT = 83;

  private static final int LAYOUT_ITEMMEMBERLAYOUT = 84;

  private static final int LAYOUT_ITEMMYHEADERAVATERLAYOUT = 85;

  private static final int LAYOUT_ITEMMYVIPLAYOUT = 86;

  private static final int LAYOUT_LAYOUTADDRESSBARVIEW = 87;

  private static final int LAYOUT_LAYOUTFOURANGLECOLORPANELVIEW = 88;

  private static final int LAYOUT_LAYOUTMALLORDERDETAILHEADER = 89;

  /**
   * 90 is the highest id and equals the number of layouts, the figure behind the capacities of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. (90 - 1) / 50 = 1, so ids up to 100 would
   * still reach the second switch. An id of 101 or more gives block 2, for which getDataBinder has
   * no case, so it would return null.
   */
  private static final int LAYOUT_LAYOUTSPECTRALANGLEMEASUREVIEW = 90;

  /**
   * Keys are R.layout resource ids and values are the internal constants above. The capacity of 90
   * matches the 90 puts in the static block, so the array is sized for every entry from the start.
   * The table is filled once, when the class is initialised, and only read afterwards, by both
   * getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // Each put pairs one layout resource with its internal constant. A layout left out here is
    // never bound by getDataBinder, even if a switch has a case for it, because the lookup returns
    // 0 and the method returns null before reading the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_formula, LAYOUT_ACTIVITYCOLLECTFORMULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_dialog, LAYOUT_ACTIVITYCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_information, LAYOUT_ACTIVITYCOMPLETEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_or_update_paint_order, LAYOUT_ACTIVITYCREATEORUPDATEPAINTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_formula_adjustment, LAYOUT_ACTIVITYFORMULAADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_formula_create_record, LAYOUT_ACTIVITYFORMULACREATERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_formula_detail, LAYOUT_ACTIVITYFORMULADETAIL);
    // activity_formula_detail and activity_formula_detail_v2 are two separate resources with
    // separate internal ids, 11 and 12. Binding one never produces the other's class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_formula_detail_v2, LAYOUT_ACTIVITYFORMULADETAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_vertify_code, LAYOUT_ACTIVITYGETVERTIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_detail, LAYOUT_ACTIVITYJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_history, LAYOUT_ACTIVITYJOBHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_detail, LAYOUT_ACTIVITYMALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_order_detail, LAYOUT_ACTIVITYMALLORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_order_list, LAYOUT_ACTIVITYMALLORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_address, LAYOUT_ACTIVITYMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_customer_list, LAYOUT_ACTIVITYPAINTCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_order_detail, LAYOUT_ACTIVITYPAINTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_order_list, LAYOUT_ACTIVITYPAINTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_palette_detail_list, LAYOUT_ACTIVITYPALETTEDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup_infomation, LAYOUT_ACTIVITYPICKUPINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_apply_list, LAYOUT_ACTIVITYREPAIRAPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_formula, LAYOUT_ACTIVITYSEARCHFORMULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_mall_goods_list, LAYOUT_ACTIVITYSEARCHMALLGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spectro_detail, LAYOUT_ACTIVITYSPECTRODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spray, LAYOUT_ACTIVITYSPRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_information, LAYOUT_ACTIVITYUSERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_formula, LAYOUT_ACTIVITYVEHICLEFORMULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // The footer, header, item and layout_* entries come after the activity and fragment ones but
    // follow the same scheme. Each put names a different layout, so each resource id gets exactly
    // one internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_formula_detail_layout, LAYOUT_FOOTERFORMULADETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_job_history_detail_layout, LAYOUT_FOOTERJOBHISTORYDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_recyclerview, LAYOUT_FRAGMENTBASERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bluetooth_color_panel_list_bottom_sheet, LAYOUT_FRAGMENTBLUETOOTHCOLORPANELLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_orientation, LAYOUT_FRAGMENTCARORIENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_list, LAYOUT_FRAGMENTCARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_on_board, LAYOUT_FRAGMENTCOLORONBOARD);
    // Entry for internal id 50, the last one that getDataBinder hands to
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conditional_screening_formula_layout, LAYOUT_FRAGMENTCONDITIONALSCREENINGFORMULALAYOUT);
    // From this entry on, starting with fragment_confirm_order at id 51, getDataBinder hands the
    // internal ids to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_order, LAYOUT_FRAGMENTCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_formula, LAYOUT_FRAGMENTCREATEFORMULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_or_update_paint_customer, LAYOUT_FRAGMENTCREATEORUPDATEPAINTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_home, LAYOUT_FRAGMENTDEVICEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_formula_detail, LAYOUT_FRAGMENTFORMULADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_formula_type_bottom_sheet, LAYOUT_FRAGMENTFORMULATYPEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_foundation, LAYOUT_FRAGMENTFOUNDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job, LAYOUT_FRAGMENTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_order_detail, LAYOUT_FRAGMENTMALLORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_formula, LAYOUT_FRAGMENTMATCHFORMULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_home, LAYOUT_FRAGMENTMYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_formula, LAYOUT_FRAGMENTNEWFORMULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_job_formula, LAYOUT_FRAGMENTPAINTJOBFORMULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_my_home, LAYOUT_FRAGMENTPAINTMYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_vip, LAYOUT_FRAGMENTPAINTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_palette_detail, LAYOUT_FRAGMENTPALETTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repair_my_home, LAYOUT_FRAGMENTREPAIRMYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repair_vip, LAYOUT_FRAGMENTREPAIRVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_formula, LAYOUT_FRAGMENTSEARCHFORMULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_mall_goods_list, LAYOUT_FRAGMENTSEARCHMALLGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_paint_list, LAYOUT_FRAGMENTSEARCHPAINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_list, LAYOUT_FRAGMENTSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spectro_detect_bottom_sheet, LAYOUT_FRAGMENTSPECTRODETECTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_formula_detail_layout, LAYOUT_HEADERFORMULADETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_formula_detail_v2_layout, LAYOUT_HEADERFORMULADETAILV2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_job_history_detail_layout, LAYOUT_HEADERJOBHISTORYDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_mall_goods_detail_layout, LAYOUT_HEADERMALLGOODSDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_palette_detail_layout, LAYOUT_HEADERPALETTEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_formula_goods_layout, LAYOUT_ITEMFORMULAGOODSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_layout, LAYOUT_ITEMMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_header_avater_layout, LAYOUT_ITEMMYHEADERAVATERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_vip_layout, LAYOUT_ITEMMYVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_bar_view, LAYOUT_LAYOUTADDRESSBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_four_angle_color_panel_view, LAYOUT_LAYOUTFOURANGLECOLORPANELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mall_order_detail_header, LAYOUT_LAYOUTMALLORDERDETAILHEADER);
    // Last entry, internal id 90. A layout added after it would take id 91 and still route to the
    // second switch, provided its case is added there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spectral_angle_measure_view, LAYOUT_LAYOUTSPECTRALANGLEMEASUREVIEW);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag string
   * "layout/<name>_0" of its layout. The string literal is the receiver of equals, so a tag of
   * another type, or a string with a different name or suffix, fails the test. A mismatch throws
   * IllegalArgumentException naming the layout and echoing the tag received. Only getDataBinder
   * calls this method, and it has already thrown on a null tag and chosen this switch by block
   * number.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the dense id taken from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout value.
    // Passing a resource id here would not select the intended case, and an id with no case falls
    // through to the null return.
    switch(internalId) {
      // Worked example: for R.layout.activity_add_address the lookup gives 1, and (1 - 1) / 50 = 0
      // routes the call here. A root tag of "layout/activity_add_address_0" then yields an
      // ActivityAddAddressBindingImpl built over that view with the given component.
      case  LAYOUT_ACTIVITYADDADDRESS: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        // Throwing instead of returning null separates two cases. Here the layout id is known but
        // the view's tag names something else, for example a tag "layout/activity_cart_0" arriving
        // with activity_add_address's resource id. A null return means the layout id itself was
        // not recognised.
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCART: {
        if ("layout/activity_cart_0".equals(tag)) {
          return new ActivityCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTFORMULA: {
        if ("layout/activity_collect_formula_0".equals(tag)) {
          return new ActivityCollectFormulaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect_formula is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONDIALOG: {
        if ("layout/activity_common_dialog_0".equals(tag)) {
          return new ActivityCommonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEINFORMATION: {
        if ("layout/activity_complete_information_0".equals(tag)) {
          return new ActivityCompleteInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMORDER: {
        if ("layout/activity_confirm_order_0".equals(tag)) {
          return new ActivityConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEORUPDATEPAINTORDER: {
        if ("layout/activity_create_or_update_paint_order_0".equals(tag)) {
          return new ActivityCreateOrUpdatePaintOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_or_update_paint_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORMULAADJUSTMENT: {
        if ("layout/activity_formula_adjustment_0".equals(tag)) {
          return new ActivityFormulaAdjustmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_formula_adjustment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORMULACREATERECORD: {
        if ("layout/activity_formula_create_record_0".equals(tag)) {
          return new ActivityFormulaCreateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_formula_create_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORMULADETAIL: {
        if ("layout/activity_formula_detail_0".equals(tag)) {
          return new ActivityFormulaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_formula_detail is invalid. Received: " + tag);
      }
      // The "_v2" is part of the tag. A view tagged "layout/activity_formula_detail_0" fails this
      // case even though only the suffix of the layout name differs, and it throws rather than
      // falling back to the non-v2 binding.
      case  LAYOUT_ACTIVITYFORMULADETAILV2: {
        if ("layout/activity_formula_detail_v2_0".equals(tag)) {
          return new ActivityFormulaDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_formula_detail_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETVERTIFYCODE: {
        if ("layout/activity_get_vertify_code_0".equals(tag)) {
          return new ActivityGetVertifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_vertify_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBDETAIL: {
        if ("layout/activity_job_detail_0".equals(tag)) {
          return new ActivityJobDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBHISTORY: {
        if ("layout/activity_job_history_0".equals(tag)) {
          return new ActivityJobHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Every case follows the same three steps: match the id, compare the tag, then construct or
      // throw. Adding a layout means copying this shape with its own tag string and binding class.
      // No other logic differs between cases.
      case  LAYOUT_ACTIVITYMALLDETAIL: {
        if ("layout/activity_mall_detail_0".equals(tag)) {
          return new ActivityMallDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALLORDERDETAIL: {
        if ("layout/activity_mall_order_detail_0".equals(tag)) {
          return new ActivityMallOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALLORDERLIST: {
        if ("layout/activity_mall_order_list_0".equals(tag)) {
          return new ActivityMallOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBER: {
        if ("layout/activity_member_0".equals(tag)) {
          return new ActivityMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYADDRESS: {
        if ("layout/activity_my_address_0".equals(tag)) {
          return new ActivityMyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTCUSTOMERLIST: {
        if ("layout/activity_paint_customer_list_0".equals(tag)) {
          return new ActivityPaintCustomerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_customer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTORDERDETAIL: {
        if ("layout/activity_paint_order_detail_0".equals(tag)) {
          return new ActivityPaintOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTORDERLIST: {
        if ("layout/activity_paint_order_list_0".equals(tag)) {
          return new ActivityPaintOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPALETTEDETAILLIST: {
        if ("layout/activity_palette_detail_list_0".equals(tag)) {
          return new ActivityPaletteDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_palette_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKUPINFOMATION: {
        if ("layout/activity_pickup_infomation_0".equals(tag)) {
          return new ActivityPickupInfomationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pickup_infomation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAIRAPPLYLIST: {
        if ("layout/activity_repair_apply_list_0".equals(tag)) {
          return new ActivityRepairApplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_apply_list is invalid. Received: " + tag);
      }
      // The constructor receives the view and the component exactly as getDataBinder passed them.
      // This method does not check whether the view's class or children fit the layout; it relies
      // on the tag alone.
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHFORMULA: {
        if ("layout/activity_search_formula_0".equals(tag)) {
          return new ActivitySearchFormulaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_formula is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHMALLGOODSLIST: {
        if ("layout/activity_search_mall_goods_list_0".equals(tag)) {
          return new ActivitySearchMallGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_mall_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECTRODETAIL: {
        if ("layout/activity_spectro_detail_0".equals(tag)) {
          return new ActivitySpectroDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spectro_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPRAY: {
        if ("layout/activity_spray_0".equals(tag)) {
          return new ActivitySprayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spray is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTION: {
        if ("layout/activity_suggestion_0".equals(tag)) {
          return new ActivitySuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFORMATION: {
        if ("layout/activity_user_information_0".equals(tag)) {
          return new ActivityUserInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEFORMULA: {
        if ("layout/activity_vehicle_formula_0".equals(tag)) {
          return new ActivityVehicleFormulaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_formula is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Footer layouts are handled like activity layouts. Only the tag string and the binding
      // class depend on the layout; nothing here depends on where the view is placed on screen.
      case  LAYOUT_FOOTERFORMULADETAILLAYOUT: {
        if ("layout/footer_formula_detail_layout_0".equals(tag)) {
          return new FooterFormulaDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_formula_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERJOBHISTORYDETAILLAYOUT: {
        if ("layout/footer_job_history_detail_layout_0".equals(tag)) {
          return new FooterJobHistoryDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_job_history_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASERECYCLERVIEW: {
        if ("layout/fragment_base_recyclerview_0".equals(tag)) {
          return new FragmentBaseRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_recyclerview is invalid. Received: " + tag);
      }
      // The tag compared here is the full, long layout name with "_0" appended. The comparison is
      // exact and case-sensitive, as String.equals is.
      case  LAYOUT_FRAGMENTBLUETOOTHCOLORPANELLISTBOTTOMSHEET: {
        if ("layout/fragment_bluetooth_color_panel_list_bottom_sheet_0".equals(tag)) {
          return new FragmentBluetoothColorPanelListBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bluetooth_color_panel_list_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARORIENTATION: {
        if ("layout/fragment_car_orientation_0".equals(tag)) {
          return new FragmentCarOrientationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_orientation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARTLIST: {
        if ("layout/fragment_cart_list_0".equals(tag)) {
          return new FragmentCartListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECT: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new FragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLORONBOARD: {
        if ("layout/fragment_color_on_board_0".equals(tag)) {
          return new FragmentColorOnBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_color_on_board is invalid. Received: " + tag);
      }
      // Last case of this switch, id 50. A case for an id of 51 or more placed in this switch
      // would never be reached, because getDataBinder sends those ids to
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTCONDITIONALSCREENINGFORMULALAYOUT: {
        if ("layout/fragment_conditional_screening_formula_layout_0".equals(tag)) {
          return new FragmentConditionalScreeningFormulaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conditional_screening_formula_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch, such as an id from 51 to 90 passed
    // here directly. getDataBinder does not do that, since it routes by (id - 1) / 50.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 90, in the same way as internalGetViewDataBinding0.
   * An exact tag match constructs the BindingImpl, a mismatch throws IllegalArgumentException, and
   * an id without a case returns null. Splitting the cases across two methods keeps each switch to
   * at most 50 cases. The split is tied to the (id - 1) / 50 arithmetic in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked example: fragment_confirm_order has id 51, and (51 - 1) / 50 = 1. getDataBinder
      // therefore reaches this case, not the first switch, and a tag of
      // "layout/fragment_confirm_order_0" builds a FragmentConfirmOrderBindingImpl.
      case  LAYOUT_FRAGMENTCONFIRMORDER: {
        if ("layout/fragment_confirm_order_0".equals(tag)) {
          return new FragmentConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEFORMULA: {
        if ("layout/fragment_create_formula_0".equals(tag)) {
          return new FragmentCreateFormulaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_formula is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEORUPDATEPAINTCUSTOMER: {
        if ("layout/fragment_create_or_update_paint_customer_0".equals(tag)) {
          return new FragmentCreateOrUpdatePaintCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_or_update_paint_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEHOME: {
        if ("layout/fragment_device_home_0".equals(tag)) {
          return new FragmentDeviceHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORMULADETAIL: {
        if ("layout/fragment_formula_detail_0".equals(tag)) {
          return new FragmentFormulaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_formula_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORMULATYPEBOTTOMSHEET: {
        if ("layout/fragment_formula_type_bottom_sheet_0".equals(tag)) {
          return new FragmentFormulaTypeBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_formula_type_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOUNDATION: {
        if ("layout/fragment_foundation_0".equals(tag)) {
          return new FragmentFoundationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_foundation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDE: {
        if ("layout/fragment_guide_0".equals(tag)) {
          return new FragmentGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      }
      // fragment_home, fragment_my_home, fragment_paint_my_home and fragment_repair_my_home are
      // four different tags. A view tagged for one of them throws if it is passed with another
      // one's layout id.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOB: {
        if ("layout/fragment_job_0".equals(tag)) {
          return new FragmentJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMALL: {
        if ("layout/fragment_mall_0".equals(tag)) {
          return new FragmentMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMALLORDERDETAIL: {
        if ("layout/fragment_mall_order_detail_0".equals(tag)) {
          return new FragmentMallOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHFORMULA: {
        if ("layout/fragment_match_formula_0".equals(tag)) {
          return new FragmentMatchFormulaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_formula is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYHOME: {
        if ("layout/fragment_my_home_0".equals(tag)) {
          return new FragmentMyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWFORMULA: {
        if ("layout/fragment_new_formula_0".equals(tag)) {
          return new FragmentNewFormulaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_formula is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAINTJOBFORMULA: {
        if ("layout/fragment_paint_job_formula_0".equals(tag)) {
          return new FragmentPaintJobFormulaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paint_job_formula is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAINTMYHOME: {
        if ("layout/fragment_paint_my_home_0".equals(tag)) {
          return new FragmentPaintMyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paint_my_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAINTVIP: {
        if ("layout/fragment_paint_vip_0".equals(tag)) {
          return new FragmentPaintVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paint_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPALETTEDETAIL: {
        if ("layout/fragment_palette_detail_0".equals(tag)) {
          return new FragmentPaletteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_palette_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORD: {
        if ("layout/fragment_record_0".equals(tag)) {
          return new FragmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPAIRMYHOME: {
        if ("layout/fragment_repair_my_home_0".equals(tag)) {
          return new FragmentRepairMyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repair_my_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPAIRVIP: {
        if ("layout/fragment_repair_vip_0".equals(tag)) {
          return new FragmentRepairVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repair_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHFORMULA: {
        if ("layout/fragment_search_formula_0".equals(tag)) {
          return new FragmentSearchFormulaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_formula is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHMALLGOODSLIST: {
        if ("layout/fragment_search_mall_goods_list_0".equals(tag)) {
          return new FragmentSearchMallGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_mall_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHPAINTLIST: {
        if ("layout/fragment_search_paint_list_0".equals(tag)) {
          return new FragmentSearchPaintListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_paint_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICELIST: {
        if ("layout/fragment_service_list_0".equals(tag)) {
          return new FragmentServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECTRODETECTBOTTOMSHEET: {
        if ("layout/fragment_spectro_detect_bottom_sheet_0".equals(tag)) {
          return new FragmentSpectroDetectBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spectro_detect_bottom_sheet is invalid. Received: " + tag);
      }
      // Header layouts come after all fragments in the numbering. They still belong to this second
      // block because their ids, 78 to 82, give (id - 1) / 50 = 1.
      case  LAYOUT_HEADERFORMULADETAILLAYOUT: {
        if ("layout/header_formula_detail_layout_0".equals(tag)) {
          return new HeaderFormulaDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_formula_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERFORMULADETAILV2LAYOUT: {
        if ("layout/header_formula_detail_v2_layout_0".equals(tag)) {
          return new HeaderFormulaDetailV2LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_formula_detail_v2_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERJOBHISTORYDETAILLAYOUT: {
        if ("layout/header_job_history_detail_layout_0".equals(tag)) {
          return new HeaderJobHistoryDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_job_history_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERMALLGOODSDETAILLAYOUT: {
        if ("layout/header_mall_goods_detail_layout_0".equals(tag)) {
          return new HeaderMallGoodsDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_mall_goods_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERPALETTEDETAILLAYOUT: {
        if ("layout/header_palette_detail_layout_0".equals(tag)) {
          return new HeaderPaletteDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_palette_detail_layout is invalid. Received: " + tag);
      }
      // Item layouts use the same check. The tag is compared with the one literal for its layout,
      // so each item view is bound with the tag its layout gives it.
      case  LAYOUT_ITEMFORMULAGOODSLAYOUT: {
        if ("layout/item_formula_goods_layout_0".equals(tag)) {
          return new ItemFormulaGoodsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_formula_goods_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERLAYOUT: {
        if ("layout/item_member_layout_0".equals(tag)) {
          return new ItemMemberLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYHEADERAVATERLAYOUT: {
        if ("layout/item_my_header_avater_layout_0".equals(tag)) {
          return new ItemMyHeaderAvaterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_header_avater_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYVIPLAYOUT: {
        if ("layout/item_my_vip_layout_0".equals(tag)) {
          return new ItemMyVipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_vip_layout is invalid. Received: " + tag);
      }
      // The layout_* resources are ids 87 to 90, the end of the numbering. Each has its own tag
      // literal and binding class like every other entry.
      case  LAYOUT_LAYOUTADDRESSBARVIEW: {
        if ("layout/layout_address_bar_view_0".equals(tag)) {
          return new LayoutAddressBarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_bar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFOURANGLECOLORPANELVIEW: {
        if ("layout/layout_four_angle_color_panel_view_0".equals(tag)) {
          return new LayoutFourAngleColorPanelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_four_angle_color_panel_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMALLORDERDETAILHEADER: {
        if ("layout/layout_mall_order_detail_header_0".equals(tag)) {
          return new LayoutMallOrderDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mall_order_detail_header is invalid. Received: " + tag);
      }
      // Last case, id 90, the highest internal id. Worked example: (90 - 1) / 50 = 89 / 50 = 1
      // with integer division, which sends it to this switch.
      case  LAYOUT_LAYOUTSPECTRALANGLEMEASUREVIEW: {
        if ("layout/layout_spectral_angle_measure_view_0".equals(tag)) {
          return new LayoutSpectralAngleMeasureViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_spectral_angle_measure_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id this switch has no case for, such as one from 1 to 50 passed here
    // directly. The caller then receives null rather than an exception.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. The resource id is turned into an internal
   * id first. If that gives 0, the layout is not one of these and the method returns null without
   * touching the view. For a known layout the root's tag must be non-null, otherwise a
   * RuntimeException is thrown. The internal id then selects a switch method by block of 50, and
   * that method compares the tag and constructs the binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId was never put, which is why no internal id is 0.
    // For example, a layout from another module returns 0 here and the method ends with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only inside this branch. A view without a tag fails only when its layout is
    // one of the 90 listed. For unknown layouts the view is never inspected.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check happens here, once, before routing. Neither switch method has to guard
      // against a null tag, and each compares through a literal's equals.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups ids into blocks of 50: ids 1–50 give 0 and ids 51–90 give 1. For
      // example, id 50 gives 49 / 50 = 0 and id 51 gives 50 / 50 = 1. Any other block number
      // matches no case, and the method drops through to return null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null covers both layout ids missing from the lookup and block numbers with no case. In both
    // cases no exception is raised, unlike a wrong tag, which throws inside a switch method.
    return null;
  }

  /**
   * Handles a binding request given an array of root views. A null or empty array returns null
   * before any lookup. For a known layout, a null tag on views[0] throws the same RuntimeException
   * as the single-view form. After that check every path returns null, because no switch method is
   * called from here, so none of the 90 layouts yields a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is within bounds. A null array and a zero-length array
    // both end here with null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal lookup as the single-view form. A result of 0 again means an
    // unknown layout, and the tag is not read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whenever the tag check passes or the layout is unknown, so callers of this overload
    // always receive null unless an exception is thrown.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id, for example "layout/fragment_home_0"
   * to R.layout.fragment_home. It returns 0 for a null tag and for any string that is not one of
   * the 90 keys. That includes a tag naming a listed layout but ending in a suffix other than
   * "_0". The result is the same resource id that INTERNAL_LAYOUT_ID_LOOKUP accepts as a key, so
   * it can be passed back to getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return means a null tag never triggers initialisation of InnerLayoutIdLookup, and
    // the 0 result matches what a missed lookup gives below.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the map is filled on the
    // first non-null call rather than when this class loads. Afterwards it is only read.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is done only after the null test. Unboxing a missing value directly would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name stored under localId. For example, 129 gives "viewModel", 0
   * gives "_all" and 132 gives "weight". Ids outside 0 to 132, negative ones included, return
   * null, as SparseArray.get does for keys it does not hold. The method passes that null straight
   * through without a default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use initialises InnerBrLookup and fills all 133 entries. Later calls are plain
    // SparseArray binary-search reads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two other mappers this one depends on: the androidx base adapters mapper and the
   * com.selvelix.common mapper. Every call builds a new list with new mapper instances. The initial
   * capacity of 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selvelix.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The id-to-name table for binding variables sits in a nested class. Its static block therefore
   * runs only when convertBrIdToString first touches it, by the Java rule that a class is
   * initialised on first active use. Keys are dense from 0 to 132 and are put in ascending order,
   * so each put lands after every existing key.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 133 equals the number of puts, keys 0 through 132, so the array is sized for every
     * entry from the start.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(133);

    static {
      // Key 0 maps to "_all", which convertBrIdToString(0) returns like any other name. The
      // remaining names follow from key 1 upward.
      sKeys.put(0, "_all");
      sKeys.put(1, "activitySearchFormulaViewModel");
      sKeys.put(2, "activityViewModel");
      sKeys.put(3, "addAddressViewModel");
      // "address" (4) and "addressDto" (5) are separate entries. A lookup matches the exact
      // integer, so neither id returns the other's name.
      sKeys.put(4, "address");
      sKeys.put(5, "addressDto");
      sKeys.put(6, "amount");
      sKeys.put(7, "angle");
      sKeys.put(8, "angle0");
      sKeys.put(9, "angleColorPanels");
      sKeys.put(10, "area");
      sKeys.put(11, "avatar");
      sKeys.put(12, "baseRecyclerViewModel");
      sKeys.put(13, "canableMeasure");
      sKeys.put(14, "canablePalette");
      sKeys.put(15, "carOrientationViewModel");
      sKeys.put(16, "cartListViewModel");
      sKeys.put(17, "cartViewModel");
      sKeys.put(18, "cellphone");
      sKeys.put(19, "changePasswordViewModel");
      sKeys.put(20, "changed");
      sKeys.put(21, "collectFormulaBaseViewModel");
      sKeys.put(22, "collectViewModel");
      sKeys.put(23, "colorCode");
      sKeys.put(24, "colorOnBoardViewModel");
      sKeys.put(25, "colorPanel");
      sKeys.put(26, "colorPanelDto");
      sKeys.put(27, "comment");
      sKeys.put(28, "companyName");
      sKeys.put(29, "completeViewModel");
      sKeys.put(30, "condition");
      sKeys.put(31, "confirmOrderBaseViewModel");
      sKeys.put(32, "confirmViewModel");
      sKeys.put(33, "contact");
      sKeys.put(34, "createFormulaViewModel");
      sKeys.put(35, "createOrUpdatePaintCustomerViewModel");
      sKeys.put(36, "createOrUpdateViewModel");
      sKeys.put(37, "deviceHomeViewModel");
      sKeys.put(38, "direction");
      sKeys.put(39, "discountRate");
      sKeys.put(40, "enabled");
      sKeys.put(41, "expand");
      sKeys.put(42, "finished");
      sKeys.put(43, "finishedText");
      sKeys.put(44, "firstGroupHistoies");
      sKeys.put(45, "formula");
      sKeys.put(46, "formulaAdjustViewModel");
      sKeys.put(47, "formulaDetailActivityViewModel");
      sKeys.put(48, "formulaDetailViewModel");
      // "formulaDetailViewModel" (48) and "formulaDetailViewModelV2" (49) are distinct names with
      // distinct ids. Each id returns only its own exact string.
      sKeys.put(49, "formulaDetailViewModelV2");
      sKeys.put(50, "formulaDto");
      sKeys.put(51, "formulaRecordViewModel");
      sKeys.put(52, "foundationViewModel");
      sKeys.put(53, "fromApplied");
      sKeys.put(54, "guideBaseViewModel");
      sKeys.put(55, "guideViewModel");
      sKeys.put(56, "homeViewModel");
      sKeys.put(57, "id");
      sKeys.put(58, "imgType");
      sKeys.put(59, "imgUrl");
      sKeys.put(60, "isExpand");
      sKeys.put(61, "isMeasuring");
      sKeys.put(62, "isOnlyForShow");
      sKeys.put(63, "isSelected");
      sKeys.put(64, "job");
      sKeys.put(65, "jobDetailViewModel");
      // View-model names and plain property names share this single table. The integer key alone
      // selects the string, whatever kind of variable it names.
      sKeys.put(66, "jobDto");
      sKeys.put(67, "jobHistory");
      sKeys.put(68, "jobHistoryDetailViewModel");
      sKeys.put(69, "jobViewModel");
      sKeys.put(70, "loginViewModel");
      sKeys.put(71, "mainViewModel");
      sKeys.put(72, "mallDetailViewModel");
      sKeys.put(73, "mallGoods");
      sKeys.put(74, "mallHomeViewModel");
      sKeys.put(75, "mallOrderBaseViewModel");
      sKeys.put(76, "mallOrderDetailViewModel");
      sKeys.put(77, "mallOrderDto");
      sKeys.put(78, "mallOrderListViewModel");
      sKeys.put(79, "matchFormulaBaseViewModel");
      sKeys.put(80, "measuring");
      sKeys.put(81, "member");
      sKeys.put(82, "memberViewModel");
      sKeys.put(83, "myAddressViewModel");
      sKeys.put(84, "myHomeViewModel");
      sKeys.put(85, "newFormulaViewModel");
      sKeys.put(86, "paintCustomer");
      sKeys.put(87, "paintCustomerViewModel");
      sKeys.put(88, "paintJobFormulaViewModel");
      sKeys.put(89, "paintMyHomeViewModel");
      sKeys.put(90, "paintOrderDetailViewModel");
      sKeys.put(91, "paintOrderListViewModel");
      sKeys.put(92, "paintType");
      sKeys.put(93, "paintViewModel");
      sKeys.put(94, "paletteDetailViewModel");
      sKeys.put(95, "paletteListViewModel");
      sKeys.put(96, "payStatus");
      sKeys.put(97, "payType");
      sKeys.put(98, "pickupViewModel");
      sKeys.put(99, "plateNo");
      sKeys.put(100, "recordViewModel");
      sKeys.put(101, "repairApplyBaseViewModel");
      sKeys.put(102, "repairMyHomeViewModel");
      sKeys.put(103, "repairVipViewModel");
      sKeys.put(104, "result");
      sKeys.put(105, "scanViewModel");
      sKeys.put(106, "searchFormulaViewModel");
      sKeys.put(107, "searchMallBaseViewModel");
      sKeys.put(108, "searchMallViewModel");
      // Each name appears once, so every id from 0 to 132 returns a different string. Two ids
      // never share a name.
      sKeys.put(109, "searchPaintViewModel");
      sKeys.put(110, "secondGroupHistories");
      sKeys.put(111, "serviceListViewModel");
      sKeys.put(112, "settingsViewModel");
      sKeys.put(113, "settled");
      sKeys.put(114, "showAddress");
      sKeys.put(115, "spectroViewModel");
      sKeys.put(116, "splashViewModel");
      sKeys.put(117, "sprayViewModel");
      sKeys.put(118, "status");
      sKeys.put(119, "suggestionViewModel");
      sKeys.put(120, "surfaces");
      sKeys.put(121, "title");
      sKeys.put(122, "type");
      sKeys.put(123, "user");
      sKeys.put(124, "userDto");
      sKeys.put(125, "userInfoViewModel");
      sKeys.put(126, "vehicleFormulaViewModel");
      sKeys.put(127, "vehicleSpec");
      sKeys.put(128, "vertifyViewModel");
      sKeys.put(129, "viewModel");
      sKeys.put(130, "vipViewModel");
      sKeys.put(131, "webviewViewModel");
      // Last entry, id 132; any larger id makes convertBrIdToString return null.
      sKeys.put(132, "weight");
    }
  }

  /**
   * Inverse of the tag checks in the switch methods. Each key is exactly the string a case
   * compares against, and each value is the layout resource id that INTERNAL_LAYOUT_ID_LOOKUP maps
   * to the matching internal id. A layout added to the switches needs an entry here too, or
   * getLayoutId returns 0 for its tag. The table is built lazily, on the first getLayoutId call
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 90 for 90 entries. HashMap rounds this to a table of 128, and with the
     * default load factor of 0.75 the resize threshold is 96, so inserting all 90 keys causes no
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // Every key ends in "_0", the same suffix the switch cases require. A tag with any other
      // suffix is not a key, and getLayoutId returns 0 for it.
      sKeys.put("layout/activity_add_address_0", com.selvelix.color.R.layout.activity_add_address);
      sKeys.put("layout/activity_cart_0", com.selvelix.color.R.layout.activity_cart);
      sKeys.put("layout/activity_change_password_0", com.selvelix.color.R.layout.activity_change_password);
      sKeys.put("layout/activity_collect_formula_0", com.selvelix.color.R.layout.activity_collect_formula);
      sKeys.put("layout/activity_common_dialog_0", com.selvelix.color.R.layout.activity_common_dialog);
      sKeys.put("layout/activity_complete_information_0", com.selvelix.color.R.layout.activity_complete_information);
      sKeys.put("layout/activity_confirm_order_0", com.selvelix.color.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_create_or_update_paint_order_0", com.selvelix.color.R.layout.activity_create_or_update_paint_order);
      sKeys.put("layout/activity_formula_adjustment_0", com.selvelix.color.R.layout.activity_formula_adjustment);
      sKeys.put("layout/activity_formula_create_record_0", com.selvelix.color.R.layout.activity_formula_create_record);
      sKeys.put("layout/activity_formula_detail_0", com.selvelix.color.R.layout.activity_formula_detail);
      // Values use the fully qualified com.selvelix.color.R, while INTERNAL_LAYOUT_ID_LOOKUP uses
      // the bare R. Both resolve to the same class because this code is in package
      // com.selvelix.color and imports no other R.
      sKeys.put("layout/activity_formula_detail_v2_0", com.selvelix.color.R.layout.activity_formula_detail_v2);
      sKeys.put("layout/activity_get_vertify_code_0", com.selvelix.color.R.layout.activity_get_vertify_code);
      sKeys.put("layout/activity_guide_0", com.selvelix.color.R.layout.activity_guide);
      sKeys.put("layout/activity_job_detail_0", com.selvelix.color.R.layout.activity_job_detail);
      sKeys.put("layout/activity_job_history_0", com.selvelix.color.R.layout.activity_job_history);
      sKeys.put("layout/activity_login_0", com.selvelix.color.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.selvelix.color.R.layout.activity_main);
      sKeys.put("layout/activity_mall_detail_0", com.selvelix.color.R.layout.activity_mall_detail);
      sKeys.put("layout/activity_mall_order_detail_0", com.selvelix.color.R.layout.activity_mall_order_detail);
      sKeys.put("layout/activity_mall_order_list_0", com.selvelix.color.R.layout.activity_mall_order_list);
      sKeys.put("layout/activity_member_0", com.selvelix.color.R.layout.activity_member);
      sKeys.put("layout/activity_my_address_0", com.selvelix.color.R.layout.activity_my_address);
      sKeys.put("layout/activity_paint_customer_list_0", com.selvelix.color.R.layout.activity_paint_customer_list);
      sKeys.put("layout/activity_paint_order_detail_0", com.selvelix.color.R.layout.activity_paint_order_detail);
      sKeys.put("layout/activity_paint_order_list_0", com.selvelix.color.R.layout.activity_paint_order_list);
      sKeys.put("layout/activity_palette_detail_list_0", com.selvelix.color.R.layout.activity_palette_detail_list);
      sKeys.put("layout/activity_pickup_infomation_0", com.selvelix.color.R.layout.activity_pickup_infomation);
      sKeys.put("layout/activity_repair_apply_list_0", com.selvelix.color.R.layout.activity_repair_apply_list);
      sKeys.put("layout/activity_scan_0", com.selvelix.color.R.layout.activity_scan);
      sKeys.put("layout/activity_search_formula_0", com.selvelix.color.R.layout.activity_search_formula);
      sKeys.put("layout/activity_search_mall_goods_list_0", com.selvelix.color.R.layout.activity_search_mall_goods_list);
      sKeys.put("layout/activity_settings_0", com.selvelix.color.R.layout.activity_settings);
      sKeys.put("layout/activity_spectro_detail_0", com.selvelix.color.R.layout.activity_spectro_detail);
      sKeys.put("layout/activity_splash_0", com.selvelix.color.R.layout.activity_splash);
      sKeys.put("layout/activity_spray_0", com.selvelix.color.R.layout.activity_spray);
      sKeys.put("layout/activity_suggestion_0", com.selvelix.color.R.layout.activity_suggestion);
      sKeys.put("layout/activity_user_information_0", com.selvelix.color.R.layout.activity_user_information);
      sKeys.put("layout/activity_vehicle_formula_0", com.selvelix.color.R.layout.activity_vehicle_formula);
      sKeys.put("layout/activity_vip_0", com.selvelix.color.R.layout.activity_vip);
      sKeys.put("layout/activity_web_view_0", com.selvelix.color.R.layout.activity_web_view);
      sKeys.put("layout/footer_formula_detail_layout_0", com.selvelix.color.R.layout.footer_formula_detail_layout);
      sKeys.put("layout/footer_job_history_detail_layout_0", com.selvelix.color.R.layout.footer_job_history_detail_layout);
      sKeys.put("layout/fragment_base_recyclerview_0", com.selvelix.color.R.layout.fragment_base_recyclerview);
      sKeys.put("layout/fragment_bluetooth_color_panel_list_bottom_sheet_0", com.selvelix.color.R.layout.fragment_bluetooth_color_panel_list_bottom_sheet);
      sKeys.put("layout/fragment_car_orientation_0", com.selvelix.color.R.layout.fragment_car_orientation);
      sKeys.put("layout/fragment_cart_list_0", com.selvelix.color.R.layout.fragment_cart_list);
      sKeys.put("layout/fragment_collect_0", com.selvelix.color.R.layout.fragment_collect);
      sKeys.put("layout/fragment_color_on_board_0", com.selvelix.color.R.layout.fragment_color_on_board);
      // Last tag whose layout has an internal id in the first block (50). The order of puts here
      // does not affect lookups; HashMap ignores insertion order.
      sKeys.put("layout/fragment_conditional_screening_formula_layout_0", com.selvelix.color.R.layout.fragment_conditional_screening_formula_layout);
      // Tags from here on belong to layouts with internal ids 51 to 90, but this map itself has no
      // blocks. Any key resolves in one get.
      sKeys.put("layout/fragment_confirm_order_0", com.selvelix.color.R.layout.fragment_confirm_order);
      sKeys.put("layout/fragment_create_formula_0", com.selvelix.color.R.layout.fragment_create_formula);
      sKeys.put("layout/fragment_create_or_update_paint_customer_0", com.selvelix.color.R.layout.fragment_create_or_update_paint_customer);
      sKeys.put("layout/fragment_device_home_0", com.selvelix.color.R.layout.fragment_device_home);
      sKeys.put("layout/fragment_formula_detail_0", com.selvelix.color.R.layout.fragment_formula_detail);
      sKeys.put("layout/fragment_formula_type_bottom_sheet_0", com.selvelix.color.R.layout.fragment_formula_type_bottom_sheet);
      sKeys.put("layout/fragment_foundation_0", com.selvelix.color.R.layout.fragment_foundation);
      sKeys.put("layout/fragment_guide_0", com.selvelix.color.R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", com.selvelix.color.R.layout.fragment_home);
      sKeys.put("layout/fragment_job_0", com.selvelix.color.R.layout.fragment_job);
      sKeys.put("layout/fragment_mall_0", com.selvelix.color.R.layout.fragment_mall);
      sKeys.put("layout/fragment_mall_order_detail_0", com.selvelix.color.R.layout.fragment_mall_order_detail);
      sKeys.put("layout/fragment_match_formula_0", com.selvelix.color.R.layout.fragment_match_formula);
      sKeys.put("layout/fragment_my_home_0", com.selvelix.color.R.layout.fragment_my_home);
      sKeys.put("layout/fragment_new_formula_0", com.selvelix.color.R.layout.fragment_new_formula);
      sKeys.put("layout/fragment_paint_job_formula_0", com.selvelix.color.R.layout.fragment_paint_job_formula);
      sKeys.put("layout/fragment_paint_my_home_0", com.selvelix.color.R.layout.fragment_paint_my_home);
      sKeys.put("layout/fragment_paint_vip_0", com.selvelix.color.R.layout.fragment_paint_vip);
      sKeys.put("layout/fragment_palette_detail_0", com.selvelix.color.R.layout.fragment_palette_detail);
      sKeys.put("layout/fragment_record_0", com.selvelix.color.R.layout.fragment_record);
      sKeys.put("layout/fragment_repair_my_home_0", com.selvelix.color.R.layout.fragment_repair_my_home);
      sKeys.put("layout/fragment_repair_vip_0", com.selvelix.color.R.layout.fragment_repair_vip);
      sKeys.put("layout/fragment_search_formula_0", com.selvelix.color.R.layout.fragment_search_formula);
      sKeys.put("layout/fragment_search_mall_goods_list_0", com.selvelix.color.R.layout.fragment_search_mall_goods_list);
      sKeys.put("layout/fragment_search_paint_list_0", com.selvelix.color.R.layout.fragment_search_paint_list);
      sKeys.put("layout/fragment_service_list_0", com.selvelix.color.R.layout.fragment_service_list);
      sKeys.put("layout/fragment_spectro_detect_bottom_sheet_0", com.selvelix.color.R.layout.fragment_spectro_detect_bottom_sheet);
      sKeys.put("layout/header_formula_detail_layout_0", com.selvelix.color.R.layout.header_formula_detail_layout);
      sKeys.put("layout/header_formula_detail_v2_layout_0", com.selvelix.color.R.layout.header_formula_detail_v2_layout);
      sKeys.put("layout/header_job_history_detail_layout_0", com.selvelix.color.R.layout.header_job_history_detail_layout);
      sKeys.put("layout/header_mall_goods_detail_layout_0", com.selvelix.color.R.layout.header_mall_goods_detail_layout);
      sKeys.put("layout/header_palette_detail_layout_0", com.selvelix.color.R.layout.header_palette_detail_layout);
      sKeys.put("layout/item_formula_goods_layout_0", com.selvelix.color.R.layout.item_formula_goods_layout);
      sKeys.put("layout/item_member_layout_0", com.selvelix.color.R.layout.item_member_layout);
      sKeys.put("layout/item_my_header_avater_layout_0", com.selvelix.color.R.layout.item_my_header_avater_layout);
      sKeys.put("layout/item_my_vip_layout_0", com.selvelix.color.R.layout.item_my_vip_layout);
      sKeys.put("layout/layout_address_bar_view_0", com.selvelix.color.R.layout.layout_address_bar_view);
      sKeys.put("layout/layout_four_angle_color_panel_view_0", com.selvelix.color.R.layout.layout_four_angle_color_panel_view);
      sKeys.put("layout/layout_mall_order_detail_header_0", com.selvelix.color.R.layout.layout_mall_order_detail_header);
      // Last entry. With it the map holds 90 keys, one per layout and one per switch case, and
      // matches the 90 puts in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_spectral_angle_measure_view_0", com.selvelix.color.R.layout.layout_spectral_angle_measure_view);
    }
  }
}
