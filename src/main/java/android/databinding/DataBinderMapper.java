/*
 * Maps Android layout resources to their generated data-binding classes and maps binding property
 * ids to their names. A caller gets a binding by passing an inflated root view and its layout id
 * to getDataBinder, which picks the matching generated class and calls its static bind. When only
 * the root view's tag is known, getLayoutId turns that tag into the layout id first, so the two
 * methods are normally used in sequence. convertBrIdToString reads a fixed name table held in a
 * nested class. None of the methods keeps per-call state, so repeated or concurrent calls give the
 * same answer for the same input.
 */
package android.databinding;

import com.hd.kzscanteen.databinding.ActOrderDetailBinding;
import com.hd.kzscanteen.databinding.IntroduceCanteeActBinding;
import com.hd.kzscanteen.databinding.IntroduceSuccessActBinding;
import com.hd.kzscanteen.databinding.ItemSearchMealGoodLayoutBinding;
import com.hd.kzscanteen.databinding.ActivityLoginBinding;
import com.hd.kzscanteen.databinding.ActivitySplashBinding;
import com.hd.kzscanteen.databinding.ActivityUserBinding;
import com.hd.kzscanteen.databinding.ActivityWebViewBinding;
import com.hd.kzscanteen.databinding.AddGoodActBinding;
import com.hd.kzscanteen.databinding.AddGoodFirstActBinding;
import com.hd.kzscanteen.databinding.AddGoodTwoActBinding;
import com.hd.kzscanteen.databinding.AppbarBinding;
import com.hd.kzscanteen.databinding.AppbarLayoutBinding;
import com.hd.kzscanteen.databinding.ApplyenterActBinding;
import com.hd.kzscanteen.databinding.ApplyenterBasicInfoActBinding;
import com.hd.kzscanteen.databinding.ApplyenterLinkInfoActBinding;
import com.hd.kzscanteen.databinding.ApplyenterOperateInfoActBinding;
import com.hd.kzscanteen.databinding.ApplyenterSuccessActBinding;
import com.hd.kzscanteen.databinding.ApplyregisterSuccessActBinding;
import com.hd.kzscanteen.databinding.BusinessOpportunityActBinding;
import com.hd.kzscanteen.databinding.BussinessSettingActBinding;
import com.hd.kzscanteen.databinding.CaptureActBinding;
import com.hd.kzscanteen.databinding.ChangePasswordActBinding;
import com.hd.kzscanteen.databinding.CommonRecyclerViewBinding;
import com.hd.kzscanteen.databinding.CompanyInfoActBinding;
import com.hd.kzscanteen.databinding.CrashActBinding;
import com.hd.kzscanteen.databinding.DishesWindowBinding;
import com.hd.kzscanteen.databinding.ExternalSupplyActBinding;
import com.hd.kzscanteen.databinding.FoodPurchaseActBinding;
import com.hd.kzscanteen.databinding.GoodListActBinding;
import com.hd.kzscanteen.databinding.GoodsListItemLayoutBinding;
import com.hd.kzscanteen.databinding.InternalSupplyActBinding;
import com.hd.kzscanteen.databinding.ItemCooperationApplicationsLayoutBinding;
import com.hd.kzscanteen.databinding.ItemCooperationOpportunityLayoutBinding;
import com.hd.kzscanteen.databinding.ItemCooperationUnitsLayoutBinding;
import com.hd.kzscanteen.databinding.ItemFoodpurchaseLayoutBinding;
import com.hd.kzscanteen.databinding.ItemGoodPicLayoutBinding;
import com.hd.kzscanteen.databinding.ItemMainTagBinding;
import com.hd.kzscanteen.databinding.ItemMessageBinding;
import com.hd.kzscanteen.databinding.ItemOrderDetailFooterLayoutBinding;
import com.hd.kzscanteen.databinding.ItemOrderDetailGoodLayoutBinding;
import com.hd.kzscanteen.databinding.ItemOrderDetailHeadLayoutBinding;
import com.hd.kzscanteen.databinding.ItemOrderListGoodsItemLayoutBinding;
import com.hd.kzscanteen.databinding.ItemOrdersRecyclerBinding;
import com.hd.kzscanteen.databinding.ItemSearchMealDetailHeadBinding;
import com.hd.kzscanteen.databinding.ItemSearchMealLayoutBinding;
import com.hd.kzscanteen.databinding.MessageDetailActBinding;
import com.hd.kzscanteen.databinding.NowCookFragmentBinding;
import com.hd.kzscanteen.databinding.NowCookGoodListActBinding;
import com.hd.kzscanteen.databinding.NowCookListItemLayoutBinding;
import com.hd.kzscanteen.databinding.NowCookMessageActBinding;
import com.hd.kzscanteen.databinding.NowCookOrderActBinding;
import com.hd.kzscanteen.databinding.OrderActBinding;
import com.hd.kzscanteen.databinding.OrderGoodsListItemLayoutBinding;
import com.hd.kzscanteen.databinding.PageLoadingLayoutBinding;
import com.hd.kzscanteen.databinding.ReservationOrderActBinding;
import com.hd.kzscanteen.databinding.SearchMealDetailActBinding;
import com.hd.kzscanteen.databinding.SetGoodsInternalPriceActBinding;
import com.hd.kzscanteen.databinding.SetGoodsInternalPriceItemLayoutBinding;
import com.hd.kzscanteen.databinding.SettingSupplyActBinding;
import com.hd.kzscanteen.databinding.StirfryMenuActBinding;
import com.hd.kzscanteen.databinding.SystemActBinding;
import com.hd.kzscanteen.databinding.UserSquareItemLayoutBinding;
import com.hd.kzscanteen.databinding.VarietyManageActBinding;
import com.hd.kzscanteen.databinding.WebLoginActBinding;

/**
 * Holds no instance fields, so one instance can serve every lookup. Adding a layout means adding
 * an import, a case in getDataBinder and a tag check in getLayoutId; if any one of these is left
 * out, that layout cannot be bound.
 */
class DataBinderMapper {
  /**
   * Compile-time constant holding the API level 14; nothing in this class reads it.
   */
  final static int TARGET_MIN_SDK = 14;

  public DataBinderMapper() {
  }

  /**
   * Returns a binding for a single root view, or null when the layout id is not one listed here.
   * The bindingComponent is passed through unchanged to the generated bind method, so any binding
   * adapters it supplies reach that layout's binding. The view must be the root inflated from the
   * layout named by layoutId. Pairing a view with the wrong id hands it to a bind method that
   * expects a different view tree.
   */
  public ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, android.view.View view,
      int layoutId) {
    // Java case labels must be constant expressions, so this switch compiles only while the
    // R.layout fields are static final ints. Each id can appear in only one case, and a duplicate
    // label is a compile error. For that reason the order of the cases does not affect which
    // binding is chosen.
    switch(layoutId) {
        // Each branch returns at once, so no case falls through to the next. For example, an id
        // equal to R.layout.act_order_detail yields ActOrderDetailBinding.bind(view,
        // bindingComponent) and no other branch runs.
        case com.hd.kzscanteen.R.layout.act_order_detail:
          return ActOrderDetailBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.activity_login:
          return ActivityLoginBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.activity_splash:
          return ActivitySplashBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.activity_user:
          return ActivityUserBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.activity_web_view:
          return ActivityWebViewBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.add_good_act:
          return AddGoodActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.add_good_first_act:
          return AddGoodFirstActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.add_good_two_act:
          return AddGoodTwoActBinding.bind(view, bindingComponent);
        // appbar and appbar_layout are separate resources with separate ids, so each has its own
        // case and its own binding class, and neither id reaches the other's branch.
        case com.hd.kzscanteen.R.layout.appbar:
          return AppbarBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.appbar_layout:
          return AppbarLayoutBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.applyenter_act:
          return ApplyenterActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.applyenter_basic_info_act:
          return ApplyenterBasicInfoActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.applyenter_link_info_act:
          return ApplyenterLinkInfoActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.applyenter_operate_info_act:
          return ApplyenterOperateInfoActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.applyenter_success_act:
          return ApplyenterSuccessActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.applyregister_success_act:
          return ApplyregisterSuccessActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.business_opportunity_act:
          return BusinessOpportunityActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.bussiness_setting_act:
          return BussinessSettingActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.capture_act:
          return CaptureActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.change_password_act:
          return ChangePasswordActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.common_recycler_view:
          return CommonRecyclerViewBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.company_info_act:
          return CompanyInfoActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.crash_act:
          return CrashActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.dishes_window:
          return DishesWindowBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.external_supply_act:
          return ExternalSupplyActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.food_purchase_act:
          return FoodPurchaseActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.good_list_act:
          return GoodListActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.goods_list_item_layout:
          return GoodsListItemLayoutBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.internal_supply_act:
          return InternalSupplyActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.item_cooperation_applications_layout:
          return ItemCooperationApplicationsLayoutBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.item_cooperation_opportunity_layout:
          return ItemCooperationOpportunityLayoutBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.item_cooperation_units_layout:
          return ItemCooperationUnitsLayoutBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.item_foodpurchase_layout:
          return ItemFoodpurchaseLayoutBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.item_good_pic_layout:
          return ItemGoodPicLayoutBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.item_main_tag:
          return ItemMainTagBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.item_message:
          return ItemMessageBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.item_order_detail_footer_layout:
          return ItemOrderDetailFooterLayoutBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.item_order_detail_good_layout:
          return ItemOrderDetailGoodLayoutBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.item_order_detail_head_layout:
          return ItemOrderDetailHeadLayoutBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.item_order_list_goods_item_layout:
          return ItemOrderListGoodsItemLayoutBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.item_orders_recycler:
          return ItemOrdersRecyclerBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.item_search_meal_detail_head:
          return ItemSearchMealDetailHeadBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.item_search_meal_layout:
          return ItemSearchMealLayoutBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.message_detail_act:
          return MessageDetailActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.now_cook_fragment:
          return NowCookFragmentBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.now_cook_good_list_act:
          return NowCookGoodListActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.now_cook_list_item_layout:
          return NowCookListItemLayoutBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.now_cook_message_act:
          return NowCookMessageActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.now_cook_order_act:
          return NowCookOrderActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.order_act:
          return OrderActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.order_goods_list_item_layout:
          return OrderGoodsListItemLayoutBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.page_loading_layout:
          return PageLoadingLayoutBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.reservation_order_act:
          return ReservationOrderActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.search_meal_detail_act:
          return SearchMealDetailActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.set_goods_internal_price_act:
          return SetGoodsInternalPriceActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.set_goods_internal_price_item_layout:
          return SetGoodsInternalPriceItemLayoutBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.setting_supply_act:
          return SettingSupplyActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.stirfry_menu_act:
          return StirfryMenuActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.system_act:
          return SystemActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.user_square_item_layout:
          return UserSquareItemLayoutBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.variety_manage_act:
          return VarietyManageActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.web_login_act:
          return WebLoginActBinding.bind(view, bindingComponent);
        // These three cases come after the alphabetical run, but because matching is by constant
        // value their position changes nothing. The same three layouts are also the ones
        // getLayoutId checks with plain equals before it hashes the tag.
        case com.hd.kzscanteen.R.layout.introduce_cantee_act:
          return IntroduceCanteeActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.introduce_success_act:
          return IntroduceSuccessActBinding.bind(view, bindingComponent);
        case com.hd.kzscanteen.R.layout.item_search_meal_good_layout:
          return ItemSearchMealGoodLayoutBinding.bind(view, bindingComponent);
    }
    // Reached for any id with no case, including 0, the value getLayoutId returns for an unknown
    // or null tag. A caller that chains the two methods therefore gets null for an unrecognised
    // tag and must check for it before using the binding.
    return null;
  }

  /**
   * Overload for a layout whose content is given as several root views. It returns null for every
   * input without reading its arguments, so no layout here can be bound from an array of views.
   */
  ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, android.view.View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Turns a root view tag such as "layout/order_act_0" into the matching R.layout id. The tag must
   * be exactly "layout/", then the layout name, then "_0". Any other spelling, casing or suffix
   * makes the method return 0.
   */
  int getLayoutId(String tag) {
    // A view with no tag yields 0 here. Returning early also keeps the tag.equals and tag.hashCode
    // calls below from running on null.
    if (tag == null) {
      return 0;
    }
    // These three tags are matched by direct comparison before any hashing, and the hash switch
    // below has no cases for them. If one of them is removed here, its tag falls through to the
    // switch, finds no case and returns 0.
    if (tag.equals("layout/introduce_cantee_act_0")) {
      return com.hd.kzscanteen.R.layout.introduce_cantee_act;
    }
    if (tag.equals("layout/introduce_success_act_0")) {
      return com.hd.kzscanteen.R.layout.introduce_success_act;
    }
    if (tag.equals("layout/item_search_meal_good_layout_0")) {
      return com.hd.kzscanteen.R.layout.item_search_meal_good_layout;
    }
    // String.hashCode is fixed by the Java specification, so a hash taken now equals the constant
    // written in a case label when the tag text is the same. The switch narrows the search to at
    // most one candidate, and the equals inside that case then confirms the match.
    final int code = tag.hashCode();
    switch(code) {
      // Each case label is the hash of the single tag string its body compares against. Changing
      // the layout name in the string without changing the label, or the reverse, makes that tag
      // unreachable and it returns 0.
      case -2052027767: {
        // Two different strings can share a hash code. The equals check stops an unrelated tag
        // that happens to produce this hash from being taken for page_loading_layout.
        if(tag.equals("layout/page_loading_layout_0")) {
          return com.hd.kzscanteen.R.layout.page_loading_layout;
        }
        // A hash match whose text differs leaves the switch here rather than trying other cases.
        // It then ends at the final return of 0.
        break;
      }
      case -1939450361: {
        if(tag.equals("layout/item_search_meal_layout_0")) {
          return com.hd.kzscanteen.R.layout.item_search_meal_layout;
        }
        break;
      }
      case -1912773294: {
        if(tag.equals("layout/message_detail_act_0")) {
          return com.hd.kzscanteen.R.layout.message_detail_act;
        }
        break;
      }
      case -1881166511: {
        if(tag.equals("layout/item_message_0")) {
          return com.hd.kzscanteen.R.layout.item_message;
        }
        break;
      }
      case -1788684284: {
        if(tag.equals("layout/stirfry_menu_act_0")) {
          return com.hd.kzscanteen.R.layout.stirfry_menu_act;
        }
        break;
      }
      case -1637683963: {
        if(tag.equals("layout/order_goods_list_item_layout_0")) {
          return com.hd.kzscanteen.R.layout.order_goods_list_item_layout;
        }
        break;
      }
      case -1454263533: {
        if(tag.equals("layout/item_search_meal_detail_head_0")) {
          return com.hd.kzscanteen.R.layout.item_search_meal_detail_head;
        }
        break;
      }
      case -1356762094: {
        if(tag.equals("layout/item_cooperation_opportunity_layout_0")) {
          return com.hd.kzscanteen.R.layout.item_cooperation_opportunity_layout;
        }
        break;
      }
      case -1262293182: {
        if(tag.equals("layout/external_supply_act_0")) {
          return com.hd.kzscanteen.R.layout.external_supply_act;
        }
        break;
      }
      case -1218856803: {
        if(tag.equals("layout/applyenter_operate_info_act_0")) {
          return com.hd.kzscanteen.R.layout.applyenter_operate_info_act;
        }
        break;
      }
      case -1089420365: {
        if(tag.equals("layout/applyenter_basic_info_act_0")) {
          return com.hd.kzscanteen.R.layout.applyenter_basic_info_act;
        }
        break;
      }
      case -1075635818: {
        if(tag.equals("layout/set_goods_internal_price_act_0")) {
          return com.hd.kzscanteen.R.layout.set_goods_internal_price_act;
        }
        break;
      }
      // The equals needs the whole tag, so "layout/appbar_0" never matches appbar_layout, and
      // "layout/appbar_layout_0" is only found under its own hash case further down.
      case -878061880: {
        if(tag.equals("layout/appbar_0")) {
          return com.hd.kzscanteen.R.layout.appbar;
        }
        break;
      }
      case -834614615: {
        if(tag.equals("layout/item_order_detail_footer_layout_0")) {
          return com.hd.kzscanteen.R.layout.item_order_detail_footer_layout;
        }
        break;
      }
      case -747218769: {
        if(tag.equals("layout/now_cook_list_item_layout_0")) {
          return com.hd.kzscanteen.R.layout.now_cook_list_item_layout;
        }
        break;
      }
      case -695202369: {
        if(tag.equals("layout/search_meal_detail_act_0")) {
          return com.hd.kzscanteen.R.layout.search_meal_detail_act;
        }
        break;
      }
      case -623614576: {
        if(tag.equals("layout/internal_supply_act_0")) {
          return com.hd.kzscanteen.R.layout.internal_supply_act;
        }
        break;
      }
      case -567035961: {
        if(tag.equals("layout/setting_supply_act_0")) {
          return com.hd.kzscanteen.R.layout.setting_supply_act;
        }
        break;
      }
      case -563742763: {
        if(tag.equals("layout/item_order_list_goods_item_layout_0")) {
          return com.hd.kzscanteen.R.layout.item_order_list_goods_item_layout;
        }
        break;
      }
      case -410854585: {
        if(tag.equals("layout/common_recycler_view_0")) {
          return com.hd.kzscanteen.R.layout.common_recycler_view;
        }
        break;
      }
      case -388408129: {
        if(tag.equals("layout/good_list_act_0")) {
          return com.hd.kzscanteen.R.layout.good_list_act;
        }
        break;
      }
      case -362151263: {
        if(tag.equals("layout/food_purchase_act_0")) {
          return com.hd.kzscanteen.R.layout.food_purchase_act;
        }
        break;
      }
      case -271718636: {
        if(tag.equals("layout/item_foodpurchase_layout_0")) {
          return com.hd.kzscanteen.R.layout.item_foodpurchase_layout;
        }
        break;
      }
      case -259943070: {
        if(tag.equals("layout/now_cook_message_act_0")) {
          return com.hd.kzscanteen.R.layout.now_cook_message_act;
        }
        break;
      }
      case -240242044: {
        if(tag.equals("layout/item_order_detail_head_layout_0")) {
          return com.hd.kzscanteen.R.layout.item_order_detail_head_layout;
        }
        break;
      }
      // The labels run in ascending numeric order, from negative hashes through positive ones. The
      // order is only for reading, because a switch on int matches by value wherever the case
      // appears.
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.hd.kzscanteen.R.layout.activity_login;
        }
        break;
      }
      case -223849175: {
        if(tag.equals("layout/now_cook_order_act_0")) {
          return com.hd.kzscanteen.R.layout.now_cook_order_act;
        }
        break;
      }
      case -28109430: {
        if(tag.equals("layout/now_cook_fragment_0")) {
          return com.hd.kzscanteen.R.layout.now_cook_fragment;
        }
        break;
      }
      // Positive hash values begin here. A case label holds the raw int that String.hashCode
      // returns, with no masking or reduction applied.
      case 17115788: {
        if(tag.equals("layout/item_main_tag_0")) {
          return com.hd.kzscanteen.R.layout.item_main_tag;
        }
        break;
      }
      case 177059236: {
        if(tag.equals("layout/add_good_act_0")) {
          return com.hd.kzscanteen.R.layout.add_good_act;
        }
        break;
      }
      case 246376246: {
        if(tag.equals("layout/item_cooperation_units_layout_0")) {
          return com.hd.kzscanteen.R.layout.item_cooperation_units_layout;
        }
        break;
      }
      case 276099779: {
        if(tag.equals("layout/appbar_layout_0")) {
          return com.hd.kzscanteen.R.layout.appbar_layout;
        }
        break;
      }
      case 348133745: {
        if(tag.equals("layout/add_good_two_act_0")) {
          return com.hd.kzscanteen.R.layout.add_good_two_act;
        }
        break;
      }
      case 436244637: {
        if(tag.equals("layout/bussiness_setting_act_0")) {
          return com.hd.kzscanteen.R.layout.bussiness_setting_act;
        }
        break;
      }
      case 446745705: {
        if(tag.equals("layout/change_password_act_0")) {
          return com.hd.kzscanteen.R.layout.change_password_act;
        }
        break;
      }
      case 599506374: {
        if(tag.equals("layout/crash_act_0")) {
          return com.hd.kzscanteen.R.layout.crash_act;
        }
        break;
      }
      case 607681173: {
        if(tag.equals("layout/add_good_first_act_0")) {
          return com.hd.kzscanteen.R.layout.add_good_first_act;
        }
        break;
      }
      case 669294343: {
        if(tag.equals("layout/activity_user_0")) {
          return com.hd.kzscanteen.R.layout.activity_user;
        }
        break;
      }
      case 697109804: {
        if(tag.equals("layout/activity_web_view_0")) {
          return com.hd.kzscanteen.R.layout.activity_web_view;
        }
        break;
      }
      case 710894091: {
        if(tag.equals("layout/item_good_pic_layout_0")) {
          return com.hd.kzscanteen.R.layout.item_good_pic_layout;
        }
        break;
      }
      case 752415988: {
        if(tag.equals("layout/goods_list_item_layout_0")) {
          return com.hd.kzscanteen.R.layout.goods_list_item_layout;
        }
        break;
      }
      case 818339959: {
        if(tag.equals("layout/applyenter_success_act_0")) {
          return com.hd.kzscanteen.R.layout.applyenter_success_act;
        }
        break;
      }
      case 848436660: {
        if(tag.equals("layout/user_square_item_layout_0")) {
          return com.hd.kzscanteen.R.layout.user_square_item_layout;
        }
        break;
      }
      case 1023518035: {
        if(tag.equals("layout/dishes_window_0")) {
          return com.hd.kzscanteen.R.layout.dishes_window;
        }
        break;
      }
      case 1039091757: {
        if(tag.equals("layout/order_act_0")) {
          return com.hd.kzscanteen.R.layout.order_act;
        }
        break;
      }
      case 1076574604: {
        if(tag.equals("layout/item_cooperation_applications_layout_0")) {
          return com.hd.kzscanteen.R.layout.item_cooperation_applications_layout;
        }
        break;
      }
      case 1089359578: {
        if(tag.equals("layout/set_goods_internal_price_item_layout_0")) {
          return com.hd.kzscanteen.R.layout.set_goods_internal_price_item_layout;
        }
        break;
      }
      case 1114954949: {
        if(tag.equals("layout/variety_manage_act_0")) {
          return com.hd.kzscanteen.R.layout.variety_manage_act;
        }
        break;
      }
      case 1183488035: {
        if(tag.equals("layout/item_orders_recycler_0")) {
          return com.hd.kzscanteen.R.layout.item_orders_recycler;
        }
        break;
      }
      case 1215796084: {
        if(tag.equals("layout/applyregister_success_act_0")) {
          return com.hd.kzscanteen.R.layout.applyregister_success_act;
        }
        break;
      }
      case 1273759864: {
        if(tag.equals("layout/system_act_0")) {
          return com.hd.kzscanteen.R.layout.system_act;
        }
        break;
      }
      // Under act_order_detail, "layout/act_order_detail_0" maps to R.layout.act_order_detail, the
      // same id getDataBinder sends to ActOrderDetailBinding. This pairing is what lets the result
      // of this method be passed straight to getDataBinder.
      case 1290278885: {
        if(tag.equals("layout/act_order_detail_0")) {
          return com.hd.kzscanteen.R.layout.act_order_detail;
        }
        break;
      }
      case 1342933947: {
        if(tag.equals("layout/now_cook_good_list_act_0")) {
          return com.hd.kzscanteen.R.layout.now_cook_good_list_act;
        }
        break;
      }
      case 1358319865: {
        if(tag.equals("layout/company_info_act_0")) {
          return com.hd.kzscanteen.R.layout.company_info_act;
        }
        break;
      }
      case 1387012679: {
        if(tag.equals("layout/applyenter_link_info_act_0")) {
          return com.hd.kzscanteen.R.layout.applyenter_link_info_act;
        }
        break;
      }
      case 1434879930: {
        if(tag.equals("layout/reservation_order_act_0")) {
          return com.hd.kzscanteen.R.layout.reservation_order_act;
        }
        break;
      }
      case 1469313893: {
        if(tag.equals("layout/capture_act_0")) {
          return com.hd.kzscanteen.R.layout.capture_act;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return com.hd.kzscanteen.R.layout.activity_splash;
        }
        break;
      }
      case 1753609757: {
        if(tag.equals("layout/web_login_act_0")) {
          return com.hd.kzscanteen.R.layout.web_login_act;
        }
        break;
      }
      case 1956472903: {
        if(tag.equals("layout/item_order_detail_good_layout_0")) {
          return com.hd.kzscanteen.R.layout.item_order_detail_good_layout;
        }
        break;
      }
      case 2045243037: {
        if(tag.equals("layout/business_opportunity_act_0")) {
          return com.hd.kzscanteen.R.layout.business_opportunity_act;
        }
        break;
      }
      // Last case. A tag whose hash is not among the labels skips every case and goes straight to
      // the return below.
      case 2072869811: {
        if(tag.equals("layout/applyenter_act_0")) {
          return com.hd.kzscanteen.R.layout.applyenter_act;
        }
        break;
      }
    }
    // 0 is not a valid Android resource id, so callers can treat it as "no layout found". It is
    // the result for a null tag, an unknown layout name, a wrong suffix, or a hash match whose
    // text differs.
    return 0;
  }

  /**
   * Returns the property name stored at position localId in the table, or null when there is none.
   * For example, 0 gives "_all", 12 gives "item" and 33 gives "yesterdayOrdersBean". Since the
   * table holds 34 names, 34 or more, and any negative id, returns null.
   */
  String convertBrIdToString(int localId) {
    // The bounds test comes before the array read, so an out-of-range id returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if (localId < 0 || localId >= InnerBrLookup.sKeys.length) {
      return null;
    }
    String tmpVal = InnerBrLookup.sKeys[localId];
    // A slot holding null gives null, and any other slot gives its stored name as it is.
    return (tmpVal==null)?null:tmpVal;
  }

  /**
   * Java initialises a static nested class on its first active use. The name array is therefore
   * built the first time convertBrIdToString reads it, not when DataBinderMapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The array position is the id, so index 0 is "_all" and the other names follow in
     * alphabetical order. Inserting, removing or reordering a name shifts every later index. That
     * changes which name convertBrIdToString returns for an id, unless the id numbering is changed
     * to match.
     */
    static String[] sKeys = new String[]{
      "_all",
      "balance",
      "canteenId",
      "code",
      "complaintRate",
      "error",
      "event",
      "hidden",
      "image",
      "isMain",
      "isMessage",
      "isSupply",
      "item",
      "loading",
      "logo",
      "manager",
      "mobilephone",
      "name",
      "num",
      "prompt",
      "readStatus",
      "serviceStar",
      "state",
      "status",
      "supplyTime",
      "todayPersonBean",
      "todaySaleBean",
      "updateStatus",
      "updateStatusOther",
      "userId",
      "userToken",
      "viewModel",
      "week",
      "yesterdayOrdersBean"};
  }
}
