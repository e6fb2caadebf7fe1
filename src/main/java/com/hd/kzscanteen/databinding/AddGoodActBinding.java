/*
 * Binds the add_good_act layout to an AddGoodVM. It looks up sixty view slots once and exposes
 * most of them as fields. On each rebind it wires eleven click handlers to view-model methods and
 * feeds the model's observable picture list into a RecyclerView adapter. Setting the view model,
 * or a change in that list, sets bits in a shared dirty mask; executeBindings reads and clears the
 * mask under the object lock and redoes only the parts the set bits select. The included title-bar
 * binding is invalidated, queried and executed alongside this one, and instances come from the
 * static inflate and bind factories, which only accept a root tagged for this layout.
 */
package com.hd.kzscanteen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.goodmanage.model.UriMo;
import com.hd.kzscanteen.module.goodmanage.viewModel.AddGoodVM;
import com.hd.kzscanteen.view.MyEditText;
import com.hd.kzscanteen.view.StretchPanel;
import com.hd.kzscanteen.view.selecttitleview.HorizontalItemView;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

/**
 * Every public final view field is filled exactly once in the constructor from the array that
 * mapBindings returns, so the fields are usable as soon as the object exists and never change
 * afterwards.
 */
public class AddGoodActBinding extends ViewDataBinding {
	/**
	 * Describes the single include: the view at index 0 hosts the appbar_layout, whose binding
	 * object lands at index 19 of the bindings array.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps view ids to their indices in the 60-entry bindings array. Every entry here is at index
	 * 20 or above; the views at indices 0 to 18 carry binding tags instead, and the constructor
	 * clears those tags after lookup.
	 */
	private static final SparseIntArray sViewsWithIds;
	public final ScrollView addGoodAct;
	public final EditText edtGoodDetail;
	public final MyEditText edtGoodName;
	public final EditText edtNowWeight;
	public final EditText edtOutPrice;
	public final EditText edtWeight;
	public final EditText etNowPrice;
	public final FrameLayout flDefault;
	public final RecyclerView goodPicRecycler;
	public final HorizontalItemView horizonTitleView;
	public final RecyclerView internalRecycler;
	public final ImageView ivArrowCuisine;
	public final ImageView ivArrowTasty;
	public final ImageView ivArrowVariety;
	public final ImageView ivArrowWindow;
	public final ImageView ivGoodDefault;
	public final ImageView ivNowcookSel;
	public final ImageView ivReservecookSel;
	public final LinearLayout llBookShelves;
	public final LinearLayout llInternalPrice;
	public final LinearLayout llMaterials;
	public final LinearLayout llNoecookPrice;
	public final LinearLayout llPriceReserve;
	public final LinearLayout llProtocolPrice;
	public final LinearLayout llStirFryShelvesNow;
	public final LinearLayout llStypeReserve;
	public final LinearLayout llWindowReserve;
	// Bits: 1 = items, 2 = titleBar, 4 = viewModel, 8 = invalidate all
	private long mDirtyFlags;
	/**
	 * Listener instances are created lazily in executeBindings and kept across rebinds; each later
	 * rebind points the same instance at the current view model instead of allocating a new one.
	 */
	private OnClickListenerImpl mAndroidViewViewOnCl;
	private OnClickListenerImpl1 mAndroidViewViewOnCl1;
	private OnClickListenerImpl2 mAndroidViewViewOnCl2;
	private OnClickListenerImpl3 mAndroidViewViewOnCl3;
	private OnClickListenerImpl4 mAndroidViewViewOnCl4;
	private OnClickListenerImpl5 mAndroidViewViewOnCl5;
	private OnClickListenerImpl6 mAndroidViewViewOnCl6;
	private OnClickListenerImpl7 mAndroidViewViewOnCl7;
	private OnClickListenerImpl8 mAndroidViewViewOnCl8;
	private OnClickListenerImpl9 mAndroidViewViewOnCl9;
	private OnClickListenerImpl10 mAndroidViewViewOnCl10;
	private AddGoodVM mViewModel;
	/**
	 * Two unnamed TextViews, at indices 15 and 18, whose only binding is a click listener (the
	 * add-materials handler and the republic handler).
	 */
	private final TextView mboundView15;
	private final TextView mboundView18;
	public final LinearLayout parent;
	public final RecyclerView protocolRecycler;
	public final RelativeLayout rlCuisines;
	public final RelativeLayout rlTasty;
	public final RelativeLayout rlVarietys;
	public final RelativeLayout rlWindows;
	public final StretchPanel specialSp;
	public final RecyclerView supplyCagegoryRecycler;
	public final TextView textView;
	public final TextView textView3;
	/**
	 * Binding of the included title bar. It is observable local field 1, so its changes arrive
	 * through onFieldChange and set bit 2.
	 */
	public final AppbarLayoutBinding titleBar;
	public final TextView tvFriday;
	public final TextView tvGoodCuisine;
	public final TextView tvGoodName;
	public final TextView tvGoodTasty;
	public final TextView tvGoodVariety;
	public final TextView tvGoodWindows;
	public final TextView tvLikesearchTitle;
	public final TextView tvMonday;
	public final TextView tvNowcookprice;
	public final TextView tvOutprice;
	public final TextView tvSaturday;
	public final TextView tvShowCuisine;
	public final TextView tvShowTasty;
	public final TextView tvShowVariety;
	public final TextView tvShowWindow;
	public final TextView tvSunday;
	public final TextView tvThursday;
	public final TextView tvTuseday;
	public final TextView tvWednesday;
	public final TextView tvWeight;

	static {
		// 60 is the total number of tracked view slots; it must match the count passed to
		// mapBindings in the constructor, or the indices below would not line up.
		sIncludes = new ViewDataBinding.IncludedLayouts(60);
		// The first argument is the index of the view holding the include; 19 is the slot in the
		// bindings array that receives the included binding.
		sIncludes.setIncludes(0, new String[] { "appbar_layout" },
				new int[] { 19 },
				new int[] { R.layout.appbar_layout });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.add_good_act, 20);
		sViewsWithIds.put(R.id.iv_good_default, 21);
		sViewsWithIds.put(R.id.tv_good_name, 22);
		sViewsWithIds.put(R.id.edt_good_name, 23);
		sViewsWithIds.put(R.id.edt_good_detail, 24);
		sViewsWithIds.put(R.id.ll_window_reserve, 25);
		sViewsWithIds.put(R.id.tv_good_windows, 26);
		sViewsWithIds.put(R.id.tv_showWindow, 27);
		sViewsWithIds.put(R.id.iv_arrow_window, 28);
		sViewsWithIds.put(R.id.tv_good_cuisine, 29);
		sViewsWithIds.put(R.id.tv_showCuisine, 30);
		sViewsWithIds.put(R.id.iv_arrow_cuisine, 31);
		sViewsWithIds.put(R.id.tv_good_tasty, 32);
		sViewsWithIds.put(R.id.tv_showTasty, 33);
		sViewsWithIds.put(R.id.iv_arrow_tasty, 34);
		sViewsWithIds.put(R.id.tv_good_variety, 35);
		sViewsWithIds.put(R.id.tv_showVariety, 36);
		sViewsWithIds.put(R.id.iv_arrow_variety, 37);
		sViewsWithIds.put(R.id.ll_stype_reserve, 38);
		sViewsWithIds.put(R.id.textView3, 39);
		sViewsWithIds.put(R.id.supplyCagegoryRecycler, 40);
		sViewsWithIds.put(R.id.tv_weight, 41);
		sViewsWithIds.put(R.id.edt_weight, 42);
		sViewsWithIds.put(R.id.edt_now_weight, 43);
		sViewsWithIds.put(R.id.tv_likesearch_title, 44);
		sViewsWithIds.put(R.id.horizon_title_view, 45);
		sViewsWithIds.put(R.id.ll_materials, 46);
		sViewsWithIds.put(R.id.ll_price_reserve, 47);
		sViewsWithIds.put(R.id.tv_outprice, 48);
		sViewsWithIds.put(R.id.edt_out_price, 49);
		sViewsWithIds.put(R.id.ll_internal_price, 50);
		sViewsWithIds.put(R.id.internalRecycler, 51);
		sViewsWithIds.put(R.id.ll_protocol_price, 52);
		sViewsWithIds.put(R.id.protocolRecycler, 53);
		sViewsWithIds.put(R.id.special_sp, 54);
		sViewsWithIds.put(R.id.ll_noecook_price, 55);
		sViewsWithIds.put(R.id.tv_nowcookprice, 56);
		sViewsWithIds.put(R.id.et_now_price, 57);
		sViewsWithIds.put(R.id.iv_reservecook_sel, 58);
		sViewsWithIds.put(R.id.iv_nowcook_sel, 59);
	}

	public AddGoodActBinding(DataBindingComponent bindingComponent, View root) {
		// The 2 is the number of observable local fields: slot 0 for the view model's items list
		// and slot 1 for the title bar, matching the two cases in onFieldChange.
		super(bindingComponent, root, 2);
		// Starts with every bit set so the object counts as dirty from the start; invalidateAll at
		// the end of the constructor narrows the mask to bit 8.
		this.mDirtyFlags = -1L;
		// mapBindings walks the inflated tree once and returns 60 entries indexed by the numbers
		// used in sIncludes and sViewsWithIds. Each cast below relies on its index holding the
		// matching view type.
		Object[] bindings = mapBindings(bindingComponent, root, 60,
				sIncludes, sViewsWithIds);
		this.addGoodAct = ((ScrollView) bindings[20]);
		this.edtGoodDetail = ((EditText) bindings[24]);
		this.edtGoodName = ((MyEditText) bindings[23]);
		this.edtNowWeight = ((EditText) bindings[43]);
		this.edtOutPrice = ((EditText) bindings[49]);
		this.edtWeight = ((EditText) bindings[42]);
		this.etNowPrice = ((EditText) bindings[57]);
		this.flDefault = ((FrameLayout) bindings[2]);
		// Clearing the tag after lookup is repeated for each view at indices 0 to 18 that receives
		// a binding, because those views were found through their binding tags.
		this.flDefault.setTag(null);
		this.goodPicRecycler = ((RecyclerView) bindings[1]);
		this.goodPicRecycler.setTag(null);
		this.horizonTitleView = ((HorizontalItemView) bindings[45]);
		this.internalRecycler = ((RecyclerView) bindings[51]);
		this.ivArrowCuisine = ((ImageView) bindings[31]);
		this.ivArrowTasty = ((ImageView) bindings[34]);
		this.ivArrowVariety = ((ImageView) bindings[37]);
		this.ivArrowWindow = ((ImageView) bindings[28]);
		this.ivGoodDefault = ((ImageView) bindings[21]);
		this.ivNowcookSel = ((ImageView) bindings[59]);
		this.ivReservecookSel = ((ImageView) bindings[58]);
		this.llBookShelves = ((LinearLayout) bindings[16]);
		this.llBookShelves.setTag(null);
		this.llInternalPrice = ((LinearLayout) bindings[50]);
		this.llMaterials = ((LinearLayout) bindings[46]);
		this.llNoecookPrice = ((LinearLayout) bindings[55]);
		this.llPriceReserve = ((LinearLayout) bindings[47]);
		this.llProtocolPrice = ((LinearLayout) bindings[52]);
		this.llStirFryShelvesNow = ((LinearLayout) bindings[17]);
		this.llStirFryShelvesNow.setTag(null);
		this.llStypeReserve = ((LinearLayout) bindings[38]);
		this.llWindowReserve = ((LinearLayout) bindings[25]);
		this.mboundView15 = ((TextView) bindings[15]);
		this.mboundView15.setTag(null);
		this.mboundView18 = ((TextView) bindings[18]);
		this.mboundView18.setTag(null);
		this.parent = ((LinearLayout) bindings[0]);
		this.parent.setTag(null);
		this.protocolRecycler = ((RecyclerView) bindings[53]);
		this.rlCuisines = ((RelativeLayout) bindings[4]);
		this.rlCuisines.setTag(null);
		this.rlTasty = ((RelativeLayout) bindings[5]);
		this.rlTasty.setTag(null);
		this.rlVarietys = ((RelativeLayout) bindings[6]);
		this.rlVarietys.setTag(null);
		this.rlWindows = ((RelativeLayout) bindings[3]);
		this.rlWindows.setTag(null);
		this.specialSp = ((StretchPanel) bindings[54]);
		this.supplyCagegoryRecycler = ((RecyclerView) bindings[40]);
		this.textView = ((TextView) bindings[14]);
		this.textView.setTag(null);
		this.textView3 = ((TextView) bindings[39]);
		// Index 19 holds the included layout's binding object rather than a plain view, as
		// declared in sIncludes.
		this.titleBar = ((AppbarLayoutBinding) bindings[19]);
		this.tvFriday = ((TextView) bindings[11]);
		this.tvFriday.setTag(null);
		this.tvGoodCuisine = ((TextView) bindings[29]);
		this.tvGoodName = ((TextView) bindings[22]);
		this.tvGoodTasty = ((TextView) bindings[32]);
		this.tvGoodVariety = ((TextView) bindings[35]);
		this.tvGoodWindows = ((TextView) bindings[26]);
		this.tvLikesearchTitle = ((TextView) bindings[44]);
		this.tvMonday = ((TextView) bindings[7]);
		this.tvMonday.setTag(null);
		this.tvNowcookprice = ((TextView) bindings[56]);
		this.tvOutprice = ((TextView) bindings[48]);
		this.tvSaturday = ((TextView) bindings[12]);
		this.tvSaturday.setTag(null);
		this.tvShowCuisine = ((TextView) bindings[30]);
		this.tvShowTasty = ((TextView) bindings[33]);
		this.tvShowVariety = ((TextView) bindings[36]);
		this.tvShowWindow = ((TextView) bindings[27]);
		this.tvSunday = ((TextView) bindings[13]);
		this.tvSunday.setTag(null);
		this.tvThursday = ((TextView) bindings[10]);
		this.tvThursday.setTag(null);
		this.tvTuseday = ((TextView) bindings[8]);
		this.tvTuseday.setTag(null);
		this.tvWednesday = ((TextView) bindings[9]);
		this.tvWednesday.setTag(null);
		this.tvWeight = ((TextView) bindings[41]);
		// setRootTag links the root view back to this binding. invalidateAll then schedules the
		// first full pass.
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Replaces the whole mask with bit 8, which both 0xC and 0xD contain, so the next
	 * executeBindings rebinds the listeners and the adapter. The title bar is invalidated too, so
	 * both bindings refresh together.
	 */
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 8L;
		}
		this.titleBar.invalidateAll();
		requestRebind();
	}

	/**
	 * Returns true when any dirty bit is set here or the included title bar has pending work; the
	 * child is checked outside the lock.
	 */
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		if (this.titleBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Only variable id 31 is recognised, and it routes to setViewModel. Any other id leaves all
	 * state untouched and returns false, so a caller can tell the variable was not applied. A
	 * non-AddGoodVM value for id 31 fails the cast.
	 */
	public boolean setVariable(int variableId, Object variable) {
		boolean handled = true;
		switch (variableId) {
		default:
			handled = false;
			break;
		case 31:
			setViewModel((AddGoodVM) variable);
		}
		return handled;
	}

	/**
	 * Stores the model, sets bit 4, notifies observers of property 31 and requests a rebind.
	 * Passing null is accepted: the next pass then clears every click listener and binds the
	 * adapter with a null list.
	 */
	public void setViewModel(AddGoodVM viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 4L;
		}
		notifyPropertyChanged(31);
		super.requestRebind();
	}

	public AddGoodVM getViewModel() {
		return this.mViewModel;
	}

	/**
	 * localFieldId picks which observable changed: 0 is the items list registered in
	 * executeBindings and 1 is the title bar binding. Any other id returns false, meaning nothing
	 * here became dirty. The unchecked cast in case 0 relies on slot 0 only ever holding an
	 * ObservableList of UriMo.
	 */
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		switch (localFieldId) {
		default:
			return false;
		case 0:
			return onChangeItemsViewMod(
					(ObservableList<UriMo>) object, fieldId);
		case 1:
			return onChangeTitleBar((AppbarLayoutBinding) object, fieldId);
		}
	}

	/**
	 * Only fieldId 0 reaches the empty case and falls through to set bit 1; every other fieldId
	 * returns false and leaves the mask unchanged.
	 */
	private boolean onChangeItemsViewMod(ObservableList<UriMo> itemsViewModel,
			int fieldId) {
		switch (fieldId) {
		default:
			return false;
		case 0:
		}
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		return true;
	}

	/**
	 * Follows the same rule as the items handler, except that fieldId 0 sets bit 2.
	 * executeBindings acts on that bit only through the title bar's own executePendingBindings
	 * call.
	 */
	private boolean onChangeTitleBar(AppbarLayoutBinding titleBar, int fieldId) {
		switch (fieldId) {
		default:
			return false;
		case 0:
		}
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}
		return true;
	}

	protected void executeBindings() {

		long flag;
		// Copying and zeroing the mask under the lock means a change that arrives while the views
		// are being updated sets a fresh bit and leads to another pass, instead of being wiped by
		// this one.
		synchronized (this) {
			flag = this.mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// The model is read once, so the whole pass works against a single model even if
		// setViewModel runs meanwhile.
		AddGoodVM viewModel = mViewModel;
		OnClickListenerImpl viewModelAddpicAndroidViewViewOnClickListenerImpl = null;
		OnClickListenerImpl1 viewModelCuisineClickAndroidViewViewOnClickListenerImpl1 = null;
		OnClickListenerImpl2 viewModelDaysClickAndroidViewViewOnClickListenerImpl2 = null;
		OnClickListenerImpl3 viewModelAddMaterialsOptionClickAndroidViewViewOnClickListenerImpl3 = null;
		OnClickListenerImpl4 viewModelTastyClickAndroidViewViewOnClickListenerImpl4 = null;
		OnClickListenerImpl5 viewModelAddMaterialsClickAndroidViewViewOnClickListenerImpl5 = null;
		OnClickListenerImpl6 viewModelRepublicAndroidViewViewOnClickListenerImpl6 = null;
		OnClickListenerImpl7 viewModelWindowsClickAndroidViewViewOnClickListenerImpl7 = null;
		OnClickListenerImpl8 viewModelVarietyClickAndroidViewViewOnClickListenerImpl8 = null;
		ObservableList<UriMo> viewModelItems = null;
		ItemViewSelector<UriMo> viewModelItemView = null;
		OnClickListenerImpl9 viewModelReserveClickAndroidViewViewOnClickListenerImpl9 = null;
		OnClickListenerImpl10 viewModelNowcookClickAndroidViewViewOnClickListenerImpl10 = null;
		// 0xD is bits 1, 4 and 8. For example, an items change gives flag 1: 1 & 0xD is 1, so the
		// list is re-read, but 1 & 0xC is 0, so the listeners are left alone. A new view model
		// gives flag 4, which passes both tests. A title-bar change alone gives flag 2 and skips
		// both blocks.
		if ((flag & 0xD) != 0L) {
			// Listeners depend only on the view model, so only bits 4 and 8 rebuild them.
			if ((flag & 0xC) != 0L) {
				// With no model every listener local stays null, so the listener block further
				// down removes all click handlers.
				if (viewModel != null) {
					if (this.mAndroidViewViewOnCl == null) {
						viewModelAddpicAndroidViewViewOnClickListenerImpl = new OnClickListenerImpl();
						this.mAndroidViewViewOnCl = viewModelAddpicAndroidViewViewOnClickListenerImpl;
					} else {
						viewModelAddpicAndroidViewViewOnClickListenerImpl = this.mAndroidViewViewOnCl;
					}
					// setValue returns the same instance when given a model; the reassignment
					// keeps the local equal to that result.
					viewModelAddpicAndroidViewViewOnClickListenerImpl = viewModelAddpicAndroidViewViewOnClickListenerImpl
							.setValue(viewModel);

					if (this.mAndroidViewViewOnCl1 == null) {
						viewModelCuisineClickAndroidViewViewOnClickListenerImpl1 = new OnClickListenerImpl1();
						this.mAndroidViewViewOnCl1 = viewModelCuisineClickAndroidViewViewOnClickListenerImpl1;
					} else {
						viewModelCuisineClickAndroidViewViewOnClickListenerImpl1 = this.mAndroidViewViewOnCl1;
					}
					viewModelCuisineClickAndroidViewViewOnClickListenerImpl1 = viewModelCuisineClickAndroidViewViewOnClickListenerImpl1
							.setValue(viewModel);

					// One instance serves all seven weekday views, so daysClick can tell which day
					// was tapped only from the View it receives.
					if (this.mAndroidViewViewOnCl2 == null) {
						viewModelDaysClickAndroidViewViewOnClickListenerImpl2 = new OnClickListenerImpl2();
						this.mAndroidViewViewOnCl2 = viewModelDaysClickAndroidViewViewOnClickListenerImpl2;
					} else {
						viewModelDaysClickAndroidViewViewOnClickListenerImpl2 = this.mAndroidViewViewOnCl2;
					}
					viewModelDaysClickAndroidViewViewOnClickListenerImpl2 = viewModelDaysClickAndroidViewViewOnClickListenerImpl2
							.setValue(viewModel);

					if (this.mAndroidViewViewOnCl3 == null) {
						viewModelAddMaterialsOptionClickAndroidViewViewOnClickListenerImpl3 = new OnClickListenerImpl3();
						this.mAndroidViewViewOnCl3 = viewModelAddMaterialsOptionClickAndroidViewViewOnClickListenerImpl3;
					} else {
						viewModelAddMaterialsOptionClickAndroidViewViewOnClickListenerImpl3 = this.mAndroidViewViewOnCl3;
					}
					viewModelAddMaterialsOptionClickAndroidViewViewOnClickListenerImpl3 = viewModelAddMaterialsOptionClickAndroidViewViewOnClickListenerImpl3
							.setValue(viewModel);

					if (this.mAndroidViewViewOnCl4 == null) {
						viewModelTastyClickAndroidViewViewOnClickListenerImpl4 = new OnClickListenerImpl4();
						this.mAndroidViewViewOnCl4 = viewModelTastyClickAndroidViewViewOnClickListenerImpl4;
					} else {
						viewModelTastyClickAndroidViewViewOnClickListenerImpl4 = this.mAndroidViewViewOnCl4;
					}
					viewModelTastyClickAndroidViewViewOnClickListenerImpl4 = viewModelTastyClickAndroidViewViewOnClickListenerImpl4
							.setValue(viewModel);

					if (this.mAndroidViewViewOnCl5 == null) {
						viewModelAddMaterialsClickAndroidViewViewOnClickListenerImpl5 = new OnClickListenerImpl5();
						this.mAndroidViewViewOnCl5 = viewModelAddMaterialsClickAndroidViewViewOnClickListenerImpl5;
					} else {
						viewModelAddMaterialsClickAndroidViewViewOnClickListenerImpl5 = this.mAndroidViewViewOnCl5;
					}
					viewModelAddMaterialsClickAndroidViewViewOnClickListenerImpl5 = viewModelAddMaterialsClickAndroidViewViewOnClickListenerImpl5
							.setValue(viewModel);

					if (this.mAndroidViewViewOnCl6 == null) {
						viewModelRepublicAndroidViewViewOnClickListenerImpl6 = new OnClickListenerImpl6();
						this.mAndroidViewViewOnCl6 = viewModelRepublicAndroidViewViewOnClickListenerImpl6;
					} else {
						viewModelRepublicAndroidViewViewOnClickListenerImpl6 = this.mAndroidViewViewOnCl6;
					}
					viewModelRepublicAndroidViewViewOnClickListenerImpl6 = viewModelRepublicAndroidViewViewOnClickListenerImpl6
							.setValue(viewModel);

					if (this.mAndroidViewViewOnCl7 == null) {
						viewModelWindowsClickAndroidViewViewOnClickListenerImpl7 = new OnClickListenerImpl7();
						this.mAndroidViewViewOnCl7 = viewModelWindowsClickAndroidViewViewOnClickListenerImpl7;
					} else {
						viewModelWindowsClickAndroidViewViewOnClickListenerImpl7 = this.mAndroidViewViewOnCl7;
					}
					viewModelWindowsClickAndroidViewViewOnClickListenerImpl7 = viewModelWindowsClickAndroidViewViewOnClickListenerImpl7
							.setValue(viewModel);

					if (this.mAndroidViewViewOnCl8 == null) {
						viewModelVarietyClickAndroidViewViewOnClickListenerImpl8 = new OnClickListenerImpl8();
						this.mAndroidViewViewOnCl8 = viewModelVarietyClickAndroidViewViewOnClickListenerImpl8;
					} else {
						viewModelVarietyClickAndroidViewViewOnClickListenerImpl8 = this.mAndroidViewViewOnCl8;
					}
					viewModelVarietyClickAndroidViewViewOnClickListenerImpl8 = viewModelVarietyClickAndroidViewViewOnClickListenerImpl8
							.setValue(viewModel);

					if (this.mAndroidViewViewOnCl9 == null) {
						viewModelReserveClickAndroidViewViewOnClickListenerImpl9 = new OnClickListenerImpl9();
						this.mAndroidViewViewOnCl9 = viewModelReserveClickAndroidViewViewOnClickListenerImpl9;
					} else {
						viewModelReserveClickAndroidViewViewOnClickListenerImpl9 = this.mAndroidViewViewOnCl9;
					}
					viewModelReserveClickAndroidViewViewOnClickListenerImpl9 = viewModelReserveClickAndroidViewViewOnClickListenerImpl9
							.setValue(viewModel);

					if (this.mAndroidViewViewOnCl10 == null) {
						viewModelNowcookClickAndroidViewViewOnClickListenerImpl10 = new OnClickListenerImpl10();
						this.mAndroidViewViewOnCl10 = viewModelNowcookClickAndroidViewViewOnClickListenerImpl10;
					} else {
						viewModelNowcookClickAndroidViewViewOnClickListenerImpl10 = this.mAndroidViewViewOnCl10;
					}
					viewModelNowcookClickAndroidViewViewOnClickListenerImpl10 = viewModelNowcookClickAndroidViewViewOnClickListenerImpl10
							.setValue(viewModel);
				}
			}
			// Items and item view are read from the model's fields at pass time; with no model
			// both stay null.
			if (viewModel != null) {
				viewModelItems = viewModel.items;
				viewModelItemView = viewModel.itemView;
			}
			// Registers the list read in this pass as observable slot 0, so later changes to it
			// come back through onFieldChange with localFieldId 0 and set bit 1.
			updateRegistration(0, viewModelItems);
		}

		// Uses the same mask as the creation block, so views get new listeners only on passes that
		// also rebuilt them.
		if ((flag & 0xC) != 0L) {
			// Each view gets the handler named for it; the mapping from view to handler is fixed
			// here, not in the model.
			this.flDefault.setOnClickListener(viewModelAddpicAndroidViewViewOnClickListenerImpl);
			this.llBookShelves.setOnClickListener(viewModelReserveClickAndroidViewViewOnClickListenerImpl9);
			this.llStirFryShelvesNow.setOnClickListener(viewModelNowcookClickAndroidViewViewOnClickListenerImpl10);
			this.mboundView15.setOnClickListener(viewModelAddMaterialsClickAndroidViewViewOnClickListenerImpl5);
			this.mboundView18.setOnClickListener(viewModelRepublicAndroidViewViewOnClickListenerImpl6);
			this.rlCuisines.setOnClickListener(viewModelCuisineClickAndroidViewViewOnClickListenerImpl1);
			this.rlTasty.setOnClickListener(viewModelTastyClickAndroidViewViewOnClickListenerImpl4);
			this.rlVarietys.setOnClickListener(viewModelVarietyClickAndroidViewViewOnClickListenerImpl8);
			this.rlWindows.setOnClickListener(viewModelWindowsClickAndroidViewViewOnClickListenerImpl7);
			this.textView.setOnClickListener(viewModelAddMaterialsOptionClickAndroidViewViewOnClickListenerImpl3);
			this.tvFriday.setOnClickListener(viewModelDaysClickAndroidViewViewOnClickListenerImpl2);
			this.tvMonday.setOnClickListener(viewModelDaysClickAndroidViewViewOnClickListenerImpl2);
			this.tvSaturday.setOnClickListener(viewModelDaysClickAndroidViewViewOnClickListenerImpl2);
			this.tvSunday.setOnClickListener(viewModelDaysClickAndroidViewViewOnClickListenerImpl2);
			this.tvThursday.setOnClickListener(viewModelDaysClickAndroidViewViewOnClickListenerImpl2);
			this.tvTuseday.setOnClickListener(viewModelDaysClickAndroidViewViewOnClickListenerImpl2);
			this.tvWednesday.setOnClickListener(viewModelDaysClickAndroidViewViewOnClickListenerImpl2);
		}

		// Rebinds the adapter with the current item view selector and list, and with no custom
		// factory or item ids. This runs for items, view-model and full invalidations alike.
		if ((flag & 0xD) != 0L) {
			BindingCollectionAdapters.setAdapter(this.goodPicRecycler,
					BindingCollectionAdapters
							.toItemViewArg(viewModelItemView), viewModelItems,
					(BindingRecyclerViewAdapterFactory) null,
					(BindingRecyclerViewAdapter.ItemIds) null);
		}
		// Runs last so the included title bar flushes its own pending changes in the same pass as
		// this binding.
		this.titleBar.executePendingBindings();
	}

	/**
	 * Inflates under the given parent using the default binding component.
	 */
	public static AddGoodActBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	/**
	 * DataBindingUtil inflates the layout and creates the binding; the cast assumes this layout
	 * maps to this class.
	 */
	public static AddGoodActBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return (AddGoodActBinding) DataBindingUtil.inflate(inflater,
				R.layout.add_good_act, root, attachToRoot, bindingComponent);
	}

	/**
	 * Inflates with no parent using the default binding component.
	 */
	public static AddGoodActBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates detached from any parent, so no parent layout params are applied, then validates
	 * and binds the result through bind.
	 */
	public static AddGoodActBinding inflate(LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.add_good_act, null, false),
				bindingComponent);
	}

	/**
	 * Uses the default binding component.
	 */
	public static AddGoodActBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Accepts only a root whose tag equals "layout/add_good_act_0". Any other tag, including null,
	 * throws a RuntimeException that quotes the tag it found.
	 */
	public static AddGoodActBinding bind(View view,
			DataBindingComponent bindingComponent) {
		if (!("layout/add_good_act_0".equals(view.getTag()))) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new AddGoodActBinding(bindingComponent, view);
	}

	/**
	 * Each listener class holds one AddGoodVM and forwards a click, with the clicked View, to one
	 * model method. This one calls addpic and is set on flDefault.
	 */
	public static class OnClickListenerImpl implements View.OnClickListener {
		private AddGoodVM value;

		/**
		 * Returns null for a null model so the caller can pass the result straight to
		 * setOnClickListener and clear the handler; the field is overwritten in both cases.
		 */
		public OnClickListenerImpl setValue(AddGoodVM value) {
			this.value = value;
			return value == null ? null : this;
		}

		public void onClick(View arg0) {
			this.value.addpic(arg0);
		}
	}

	/**
	 * Forwards to cuisineClick; it is set on rlCuisines.
	 */
	public static class OnClickListenerImpl1 implements View.OnClickListener {
		private AddGoodVM value;

		public OnClickListenerImpl1 setValue(AddGoodVM value) {
			this.value = value;
			return value == null ? null : this;
		}

		public void onClick(View arg0) {
			this.value.cuisineClick(arg0);
		}
	}

	/**
	 * Forwards to nowcookClick; it is set on llStirFryShelvesNow.
	 */
	public static class OnClickListenerImpl10 implements View.OnClickListener {
		private AddGoodVM value;

		public OnClickListenerImpl10 setValue(AddGoodVM value) {
			this.value = value;
			return value == null ? null : this;
		}

		public void onClick(View arg0) {
			this.value.nowcookClick(arg0);
		}
	}

	/**
	 * Forwards to daysClick; it is shared by all seven weekday TextViews.
	 */
	public static class OnClickListenerImpl2 implements View.OnClickListener {
		private AddGoodVM value;

		public OnClickListenerImpl2 setValue(AddGoodVM value) {
			this.value = value;
			return value == null ? null : this;
		}

		public void onClick(View arg0) {
			this.value.daysClick(arg0);
		}
	}

	/**
	 * Forwards to addMaterialsOptionClick; it is set on textView.
	 */
	public static class OnClickListenerImpl3 implements View.OnClickListener {
		private AddGoodVM value;

		public OnClickListenerImpl3 setValue(AddGoodVM value) {
			this.value = value;
			return value == null ? null : this;
		}

		public void onClick(View arg0) {
			this.value.addMaterialsOptionClick(arg0);
		}
	}

	/**
	 * Forwards to tastyClick; it is set on rlTasty.
	 */
	public static class OnClickListenerImpl4 implements View.OnClickListener {
		private AddGoodVM value;

		public OnClickListenerImpl4 setValue(AddGoodVM value) {
			this.value = value;
			return value == null ? null : this;
		}

		public void onClick(View arg0) {
			this.value.tastyClick(arg0);
		}
	}

	/**
	 * Forwards to addMaterialsClick; it is set on the unnamed TextView at index 15.
	 */
	public static class OnClickListenerImpl5 implements View.OnClickListener {
		private AddGoodVM value;

		public OnClickListenerImpl5 setValue(AddGoodVM value) {
			this.value = value;
			return value == null ? null : this;
		}

		public void onClick(View arg0) {
			this.value.addMaterialsClick(arg0);
		}
	}

	/**
	 * Forwards to republic; it is set on the unnamed TextView at index 18.
	 */
	public static class OnClickListenerImpl6 implements View.OnClickListener {
		private AddGoodVM value;

		public OnClickListenerImpl6 setValue(AddGoodVM value) {
			this.value = value;
			return value == null ? null : this;
		}

		public void onClick(View arg0) {
			this.value.republic(arg0);
		}
	}

	/**
	 * Forwards to windowsClick; it is set on rlWindows.
	 */
	public static class OnClickListenerImpl7 implements View.OnClickListener {
		private AddGoodVM value;

		public OnClickListenerImpl7 setValue(AddGoodVM value) {
			this.value = value;
			return value == null ? null : this;
		}

		public void onClick(View arg0) {
			this.value.windowsClick(arg0);
		}
	}

	/**
	 * Forwards to varietyClick; it is set on rlVarietys.
	 */
	public static class OnClickListenerImpl8 implements View.OnClickListener {
		private AddGoodVM value;

		public OnClickListenerImpl8 setValue(AddGoodVM value) {
			this.value = value;
			return value == null ? null : this;
		}

		public void onClick(View arg0) {
			this.value.varietyClick(arg0);
		}
	}

	/**
	 * Forwards to reserveClick; it is set on llBookShelves.
	 */
	public static class OnClickListenerImpl9 implements View.OnClickListener {
		private AddGoodVM value;

		public OnClickListenerImpl9 setValue(AddGoodVM value) {
			this.value = value;
			return value == null ? null : this;
		}

		public void onClick(View arg0) {
			this.value.reserveClick(arg0);
		}
	}
}
