/*
 * Drives the add-or-edit dish screen: it loads option data from the server, fills the form (and,
 * when editing, the existing dish), checks the input and sends everything as one multipart
 * request. The constructor starts toAddOrUpdate. Its response builds the supply, protocol and
 * internal price adapters and, when mode is 1, requests the dish detail, which setViewData writes
 * back into the views. Photos go from takePhoto or pickPhoto through startPhotoZoom and cropFinish
 * into items, which is shown, and files, which is uploaded; slot 0 of items holds the add tile.
 * republic checks the fields in a fixed order and then calls addGoodsHttp, which posts an EventBus
 * event and finishes the activity on HTTP 200.
 */
package com.hd.kzscanteen.module.goodmanage.viewModel;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hd.kzscanteen.BR;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.databinding.AddGoodActBinding;
import com.hd.kzscanteen.module.goodmanage.model.GoodsDetailMo;
import com.hd.kzscanteen.module.goodmanage.model.GoodsMo;
import com.hd.kzscanteen.module.goodmanage.model.GoodsParams;
import com.hd.kzscanteen.module.goodmanage.model.GoodsRequesParams;
import com.hd.kzscanteen.module.goodmanage.model.UriMo;
import com.hd.kzscanteen.module.goodmanage.view.AddGoodAct;
import com.hd.kzscanteen.module.goodmanage.viewevent.GoodManagePicListEvent;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.BitmapUtil;
import com.hd.kzscanteen.utils.DateUtils;
import com.hd.kzscanteen.utils.PermissionCheck;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.UriUtil;
import com.hd.kzscanteen.utils.arith.Arith;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.view.MyEditText;
import com.hd.kzscanteen.view.SpinnerPopup;
import com.hd.kzscanteen.view.UploadAvatarDialog;
import com.hd.kzscanteen.view.popupwindow.PopupFoodSelect;
import com.hd.kzscanteen.view.selecttitleview.HorizontalItemView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements GoodManagePicListEvent so a picture item can report a delete through deleteClick.
 * selectView also binds this object as BR.event on every picture item.
 */
public class AddGoodVM implements GoodManagePicListEvent {
    /**
     * Popup type codes used by showPopuwindows and by its item listener. Each code chooses the
     * list behind the spinner and which id field and text view the tapped row sets.
     */
    public static final int POPU_WINDOWS = 1;
    public static final int POPU_VARIETY = 2;
    public static final int POPU_CUISINE = 3;
    public static final int POPU_TASTE = 4;
    /**
     * Business days from the stored user profile. initDays seeds selectDays from them, and
     * setSupplyTimes restores only stored weekdays that are also in this list.
     */
    List<UserInfoMo.BusinessStatusBean> days;
    /**
     * Option data from the toAddOrUpdate response. It stays null until that request succeeds, so
     * the material picker and the text lookups check it first.
     */
    GoodsMo mGoodsMo;
    /**
     * Adapters are created only in initRecyclerviewAndAdapter, after the option response arrives.
     * Before that they are null, and the code that refreshes them checks for that where it can run
     * early.
     */
    SupplyCagegoryAdapter mSupplyCagegoryAdapter;
    ProtocolCompanyAdapter mProtocolCompanyAdapter;
    InternalCompanyAdapter mInternalCompanyAdapter;
    private AddGoodAct mActivity;
    private AddGoodActBinding mBinding;
    private Uri pickPhotoImageUri;
    private String imageFilePath;
    private File cropFile;
    /**
     * Reused buffer that getSupplyIds clears and refills on each submit.
     */
    private List<Integer> selectCategorys = new ArrayList<>();
    /**
     * Weekday codes 1 to 7, from tv_monday to tv_sunday as mapped in daysClick. Serialized as JSON
     * into the goodsInfoSupplyTime part.
     */
    private List<Integer> selectDays = new ArrayList<>();
    /**
     * Parallel to usedEdits and to the children of llMaterials: index i in each list belongs to
     * the same material row. The delete handler keeps them aligned by removing the same index from
     * all three.
     */
    private List<EditText> nameEdits = new ArrayList<>();
    private List<EditText> usedEdits = new ArrayList<>();
    /**
     * Rebuilt from the material rows by getMaterialsParams on every submit. Only rows with a name
     * and a non-zero amount go into it, and it is sent as the materialList JSON.
     */
    private List<GoodsRequesParams.GoodMaterialParam> mMaterialList = new ArrayList<>();
    /**
     * Tag given to the next material row's delete button. It goes up by one per added row and is
     * reset to the child count after a delete, so a new row's tag equals its index.
     */
    int currentMaterialPosition = 0;
    List<GoodsMo.XyBusinessInfoDTOsBean> mAllProtocolCompanys;
    List<GoodsMo.BusinessInfoDTOsBean> mAllinternalCompanys;
    List<GoodsMo.SupplyCagegoryListBean> mAllSupplyCagegorys;
    /**
     * Also chooses the callAction string, whether the dish detail is fetched, and whether restored
     * material amounts are filled in.
     */
    private int mode = -1;//0 add 1 update
    final List<String> supplyCagegorys = new ArrayList<>();
    /**
     * Lists behind the four spinner popups. They start empty and setPopuDatas replaces each one
     * only when the server returns a non-empty list.
     */
    List<GoodsMo.WindowListBean> windows = new ArrayList<>();
    List<GoodsMo.VarietiesCategoryListBean> varieties = new ArrayList<>();
    List<GoodsMo.CuisineCategoryListBean> cuisineCategorys = new ArrayList<>();
    List<GoodsMo.TasteCategoryListBean> tasteCategorys = new ArrayList<>();
    UploadAvatarDialog uploadAvatarDialog;
    /**
     * Compressed crop files waiting for upload, each sent as a fileImgs part. items shows the
     * thumbnails, but only this list is uploaded.
     */
    List<File> files = new ArrayList<>();
    /**
     * Also decides which validation branch republic runs and which fields addGoodsHttp adds.
     */
    int addType;//新增类别 0 预定 1 及时
    /**
     * Sent as the callAction part. The constructor sets it from mode.
     */
    private String mCallAction = "";
    /**
     * Values of mapParams, rebuilt after each internal price edit and serialized as
     * internalPriceList. mapParams is keyed by enterprise id, so a second edit for the same
     * enterprise replaces the first.
     */
    private List<GoodsRequesParams.GoodInternalPriceParam> priceParams = new ArrayList<>();
    private HashMap<Integer, GoodsRequesParams.GoodInternalPriceParam> mapParams = new HashMap<>();
    private List<LikeFoodMo.LikeFoodListMo> likeList = new ArrayList<>();
    /**
     * Set from the detail response when editing. addGoodsHttp reads its dish id, and setImgs and
     * the set* helpers read its fields.
     */
    GoodsDetailMo goodsDetailMo;
    /**
     * Server images that the dish keeps. deleteClick drops an entry when its showGoodImg equals
     * the removed item's goodImg, and what is left is sent as imgList on update.
     */
    List<GoodsDetailMo.GoodsInfoDTOBean.ImgListBean> imgLists;
    PopupFoodSelect pickerPopup;

    /**
     * Observable list of picture items. Position 0 holds the add tile (isFirst true) until
     * isShowAddView drops it to cap the strip at four entries.
     */
    public final ObservableList<UriMo> items = new ObservableArrayList<>();
    /**
     * Sends every position to selectView, which uses one layout for all items.
     */
    public final me.tatarka.bindingcollectionadapter.ItemViewSelector<UriMo> itemView = new
            ItemViewSelector<UriMo>() {

                @Override
                public void select(me.tatarka.bindingcollectionadapter.ItemView itemView, int position, UriMo item) {
                    selectView(itemView, position, item);
                }

                @Override
                public int viewTypeCount() {
                    return 0;
                }
            };

    /**
     * The order matters. toAddOrUpdate only enqueues a request, so its response arrives after the
     * rest of this constructor has added the add tile and the blank material row. initDays must
     * run before the mode 0 block reads selectDays.
     */
    public AddGoodVM(AddGoodAct activity, AddGoodActBinding binding, int mode, int goodsId, int addType) {
        this.mActivity = activity;
        this.mBinding = binding;
        this.mode = mode;
        this.mGoodsId = goodsId;
        this.addType = addType;
        // Stored in the field before the request starts, because getGoodsDetail, reached from the
        // toAddOrUpdate response, reads this field rather than loading the profile again.
        userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);

        toAddOrUpdate();

        initDays();
        // A new dish starts with one blank material row and the profile's business-day labels
        // selected.
        if (mode == 0) {
            // Sent as callAction. Mode 0 also gets one empty material row here, while edit mode
            // gets its rows later from setMaterial.
            mCallAction = "add";
            addMaterialsItem(null);
            //默认全选
            mBinding.tvMonday.setSelected(selectDays.contains(1));
            mBinding.tvTuseday.setSelected(selectDays.contains(2));
            mBinding.tvWednesday.setSelected(selectDays.contains(3));
            mBinding.tvThursday.setSelected(selectDays.contains(4));
            mBinding.tvFriday.setSelected(selectDays.contains(5));
            mBinding.tvSaturday.setSelected(selectDays.contains(6));
            mBinding.tvSunday.setSelected(selectDays.contains(7));
        } else {
            mCallAction = "update";
        }
        initRecycler();

        // The add tile: a resource uri for the default drawable, flagged first so the click
        // handler and isShowAddView can tell it from real photos.
        UriMo uriMo = new UriMo();
        uriMo.setUri(getDefaultUri());
        uriMo.setFirst(true);

        items.add(uriMo);
        // With only the tile in items, this hides the recycler and shows the flDefault placeholder
        // instead.
        showOrHidePicLayoutBySize(false);
        setInputStyle();
        // When MyEditText reports that composing has finished, a non-blank trimmed name starts a
        // query for similar material names. A blank name sends nothing.
        mBinding.edtGoodName.setOnFinishComposingListener(new MyEditText.OnFinishComposingListener() {
            @Override
            public void finishComposing() {
                String str_food = mBinding.edtGoodName.getText().toString().trim();
                if (!TextUtils.isEmpty(str_food)) {
                    http_getLikeFood(str_food);
                }
            }
        });
    }


    /**
     * 输入框样式
     */
    private void setInputStyle() {
        // Each of the four amount fields gets the same two-decimal rule. A leading dot is removed,
        // and a third digit after the dot is deleted. Example: for 12.345, posDot is 2 and three
        // digits follow it, so the character at index 5 is removed, leaving 12.34.
        mBinding.edtOutPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (temp.contains(".")) {
                    if (posDot == 0) {
                        // Deleting the leading dot changes the text and calls this listener again
                        // with the shorter text, so the return skips the rest of this pass.
                        mBinding.edtOutPrice.getEditableText().delete(0, 1);
                        return;
                    }
                    if (posDot > 0) {
                        // Only the one character at posDot + 3 is removed. The resulting text
                        // change runs the listener again, which trims any further extra digit.
                        if (temp.length() - posDot - 1 > 2) {
                            mBinding.edtOutPrice.getEditableText().delete(posDot + 3, posDot + 4);
                        }
                    }
                }
                // The outside price also updates each protocol company's discount price as price ×
                // discount × 0.1. For example, a price of 20 with a discount of 8 gives 20 × 0.8 =
                // 16. An empty field resets every discount price to 0.0.
                if (s.toString().length() > 0 && mAllProtocolCompanys != null && mAllProtocolCompanys.size() > 0) {
                    for (int i = 0; i < mAllProtocolCompanys.size(); i++) {
                        mAllProtocolCompanys.get(i).setDiscountPrice(Arith.mul(Double.parseDouble(s.toString()), Arith.mul(mAllProtocolCompanys.get(i).getDiscount(), 0.1)));
                    }
                } else if (mAllProtocolCompanys != null) {
                    for (int i = 0; i < mAllProtocolCompanys.size(); i++) {
                        mAllProtocolCompanys.get(i).setDiscountPrice(0.0);
                    }
                }
                // The adapter exists only after the option response. Typing before then changes
                // the beans but updates nothing on screen.
                if (mProtocolCompanyAdapter != null) {
                    mProtocolCompanyAdapter.notifyDataSetChanged();
                }
            }
        });
        // Same two-decimal rule for the reserve-mode weight, without the protocol price side
        // effect.
        mBinding.edtWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (temp.contains(".")) {
                    if (posDot == 0) {
                        mBinding.edtWeight.getEditableText().delete(0, 1);
                        return;
                    }

                    if (posDot > 0) {
                        if (temp.length() - posDot - 1 > 2) {
                            mBinding.edtWeight.getEditableText().delete(posDot + 3, posDot + 4);
                        }
                    }
                }
            }
        });

        // Same two-decimal rule for the now-cook price field.
        mBinding.etNowPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (temp.contains(".")) {
                    if (posDot == 0) {
                        mBinding.etNowPrice.getEditableText().delete(0, 1);
                        return;
                    }

                    if (posDot > 0) {
                        if (temp.length() - posDot - 1 > 2) {
                            mBinding.etNowPrice.getEditableText().delete(posDot + 3, posDot + 4);
                        }
                    }
                }
            }
        });

        // Same two-decimal rule for the now-cook weight field.
        mBinding.edtNowWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (temp.contains(".")) {
                    if (posDot == 0) {
                        mBinding.edtNowWeight.getEditableText().delete(0, 1);
                        return;
                    }

                    if (posDot > 0) {
                        if (temp.length() - posDot - 1 > 2) {
                            mBinding.edtNowWeight.getEditableText().delete(posDot + 3, posDot + 4);
                        }
                    }
                }
            }
        });

    }

    /**
     * 初始化上市时间的日期
     */
    private void initDays() {
        // Without a stored profile or business days, selectDays stays empty. A new reserve dish
        // then fails the supply-time check until days are tapped.
        if (userInfoMo != null) {
            days = userInfoMo.getBusinessStatus();
            if (days != null && days.size() > 0) {
                for (int i = 0; i < days.size(); i++) {
                    selectDays.add(days.get(i).getCode());
                }
            }
        }
    }

    /**
     * 初始化图片布局
     */
    private void initRecycler() {
        // Only the horizontal layout manager is set here. The items come from the items list and
        // the itemView selector.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        mBinding.goodPicRecycler.setLayoutManager(layoutManager);

    }

    private void selectView(me.tatarka.bindingcollectionadapter.ItemView itemView, int position, UriMo item) {
        // Every position uses item_good_pic_layout. The click listener only opens the picker
        // through the guard below, so taps on photos do nothing.
        itemView.set(BR.item, R.layout.item_good_pic_layout).setOnItemClickListener(new me.tatarka.bindingcollectionadapter.ItemView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The picker opens only from slot 0 and only while it holds the add tile, so it
                // never opens once the add tile has been dropped.
                if (i == 0 && items.size() < 4 && items.get(0).isFirst()) {
                    getPicDialog();
                }
            }
        });
        // Makes this object available to the item layout as event, which is how a delete on an
        // item reaches deleteClick.
        itemView.setVariable(BR.event, this);
    }

    /**
     * 隐藏或显示图片
     *
     * @param isDelete
     */
    private void showOrHidePicLayoutBySize(boolean isDelete) {
        // A size of 1 means only the add tile is present, so the placeholder frame takes the
        // recycler's place. isShowAddView then trims the tile or puts it back.
        if (items.size() == 1) {
            mBinding.goodPicRecycler.setVisibility(View.GONE);
            mBinding.flDefault.setVisibility(View.VISIBLE);
        } else {
            mBinding.goodPicRecycler.setVisibility(View.VISIBLE);
            mBinding.flDefault.setVisibility(View.GONE);

        }
        isShowAddView(isDelete);
    }


    /**
     * 展示上传照片的对话框
     *
     * @param view
     */
    public void addpic(View view) {
        // Called from the placeholder frame. Unlike the recycler tile, this path has no size
        // check.
        getPicDialog();
    }

    private void getPicDialog() {
        // The dialog is created once and reused. Its listener is attached again on each grant,
        // replacing the earlier one.
        if (uploadAvatarDialog == null) {
            uploadAvatarDialog = new UploadAvatarDialog(mActivity, mActivity);
        }
        // The dialog opens only after both camera and storage permissions are granted. The camera
        // choice leads to takePhoto and the gallery choice to pickPhoto.
        PermissionCheck.getInstance().askForPermissions(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                43690, new PermissionCheck.OnPermissionCheckListener() {
            @Override
            public void onPermissionGranted() {
                uploadAvatarDialog.show();
                uploadAvatarDialog.setListener(new UploadAvatarDialog.UploadAvatarListener() {
                    @Override
                    public void camera() {
                        takePhoto();
                    }

                    @Override
                    public void choose() {
                        pickPhoto();
                    }
                });
            }
        });
    }

    /**
     * 获取默认点的图片
     */
    public Uri getDefaultUri() {
        // Builds an android.resource uri (scheme, package, type and entry name) for the
        // add_pic_default drawable. The tile can then be shown through the same uri field that
        // photos use.
        Resources r = mActivity.getResources();
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + r.getResourcePackageName(R.drawable.add_pic_default)
                + "/" + r.getResourceTypeName(R.drawable.add_pic_default) + "/" + r.getResourceEntryName(R.drawable.add_pic_default));
        return uri;
    }

    @Override
    public void deleteClick(UriMo uriMo) {
        // Removes the tapped item, then drops the matching upload file by comparing uris and the
        // matching server image by comparing showGoodImg with goodImg. A server-image item has
        // only goodImg set (see setImgs), so it is matched only in the second loop.
        items.remove(uriMo);
        for (int i = 0; i < files.size(); i++) {
            //resUri不empty且files里的值跟删除的值相等
            if (uriMo.getUri() != null && UriUtil.file2Uri(mActivity, files.get(i)).toString().equals(uriMo.getUri().toString())) {
                files.remove(i);
            }
        }
        // Removing from imgLists changes what addGoodsHttp sends as imgList on update, so the
        // server learns which stored images to keep.
        if (imgLists != null && imgLists.size() > 0) {
            for (int i = 0; i < imgLists.size(); i++) {
                if (imgLists.get(i).getShowGoodImg().equals(uriMo.getGoodImg())) {
                    imgLists.remove(i);
                }
            }
        }
        // Passing true lets isShowAddView put the add tile back at position 0 if it had been
        // dropped.
        showOrHidePicLayoutBySize(true);
    }

    /**
     * 添加菜品界面是否显示添加图片布局
     */
    private void isShowAddView(boolean isDelete) {
        // Caps the strip at four entries by removing position 0. With the tile plus three photos,
        // this removes the tile, so three photos is the most a user can add. Example: tile + 3
        // photos = 4 entries, the tile goes, 3 remain.
        if (items.size() >= 4) {
            items.remove(0);
        }
        // On a delete, a missing tile is put back at the front. A full strip of three photos gets
        // its tile back once one photo is removed.
        if (isDelete) {
            if (!items.get(0).isFirst()) {
                UriMo uriMo = new UriMo();
                uriMo.setFirst(true);
                uriMo.setUri(getDefaultUri());
                items.add(0, uriMo);
            }
        }

    }

    /**
     * 添加或去掉设置的日期
     *
     * @param selectTv
     * @param id
     */
    private void setSelectDatas(List<Integer> datas, TextView selectTv, Integer id) {
        // Toggles id in datas and mirrors the result in the view's selected state. The parameter
        // must stay an Integer: datas.remove(id) then removes by value, whereas an int would
        // remove by index.
        if (datas.contains(id)) {
            datas.remove(id);
            selectTv.setSelected(false);
        } else {
            datas.add(id);
            selectTv.setSelected(true);
        }
    }

    /**
     * Maps each weekday view to codes 1 (tv_monday) to 7 (tv_sunday). Any other id changes
     * nothing.
     */
    public void daysClick(View v) {
        switch (v.getId()) {
            case R.id.tv_monday:
                setSelectDatas(selectDays, mBinding.tvMonday, 1);
                break;
            case R.id.tv_tuseday:
                setSelectDatas(selectDays, mBinding.tvTuseday, 2);
                break;
            case R.id.tv_wednesday:
                setSelectDatas(selectDays, mBinding.tvWednesday, 3);
                break;
            case R.id.tv_thursday:
                setSelectDatas(selectDays, mBinding.tvThursday, 4);
                break;
            case R.id.tv_friday:
                setSelectDatas(selectDays, mBinding.tvFriday, 5);
                break;
            case R.id.tv_saturday:
                setSelectDatas(selectDays, mBinding.tvSaturday, 6);
                break;
            case R.id.tv_sunday:
                setSelectDatas(selectDays, mBinding.tvSunday, 7);
                break;
        }
    }


    /**
     * 添加一行食材
     *
     * @param view
     */
    public void addMaterialsClick(View view) {

        // Adds an empty row. It stays empty even in edit mode because the bean is null.
        addMaterialsItem(null);
    }

    /**
     * 从下拉中选取数据
     *
     * @param view
     */
    public void addMaterialsOptionClick(View view) {
        // The picker shows the option response's category materials, so it cannot open before that
        // response or when the response has no such list.
        if (mGoodsMo == null || mGoodsMo.getCategoryMaterialList() == null) {
            Toast.showToast("食材信息查询失败");
            return;
        }

        // A new popup is created on every click. Each selected name is added as its own row;
        // existing rows are left as they are.
        pickerPopup = new PopupFoodSelect();
        pickerPopup.create(mActivity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                mGoodsMo.getCategoryMaterialList(), new PopupFoodSelect.onSelItemListener() {
                    @Override
                    public void onItemSelect(List<String> ar) {
                        for (int i = 0; i < ar.size(); i++) {
                            GoodsDetailMo.GoodsInfoDTOBean.GoodsMaterialDTOsBean bean = new GoodsDetailMo.GoodsInfoDTOBean.GoodsMaterialDTOsBean();
                            bean.setName(ar.get(i));
                            addMaterialsItem(bean);
                        }
                    }
                });
        pickerPopup.show(mBinding.parent);
    }

    /**
     * 添加一行食材
     */
    private void addMaterialsItem(GoodsDetailMo.GoodsInfoDTOBean.GoodsMaterialDTOsBean goodsMaterialDTOsBean) {
        // Inflates one row into llMaterials at a fixed y90 height and appends its two edit texts
        // to the parallel lists. It then fills the texts from the bean, tags the delete button
        // with the row's index and adds the two-decimal amount filter.
        View item = LayoutInflater.from(mActivity).inflate(R.layout.layout_food_material_item, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mActivity.getResources().getDimensionPixelOffset(R.dimen.y90));
        item.setLayoutParams(params);
        mBinding.llMaterials.addView(item);
        EditText edtName = item.findViewById(R.id.edt_name);
        EditText edtUsed = item.findViewById(R.id.et_name_reser);
        ImageView delete = item.findViewById(R.id.iv_delete_reser);
        LinearLayout ll_nowcook_add = item.findViewById(R.id.ll_nowcook_add);
        nameEdits.add(edtName);
        usedEdits.add(edtUsed);

        // The row's ll_nowcook_add part is always hidden here, whatever the mode.
        ll_nowcook_add.setVisibility(View.GONE);
        // When editing, a stored amount is restored as well. 0.0 is shown as an empty field, so a
        // stored 150.0 shows as 150.0 but 0.0 shows blank.
        if (mode == 1 && goodsMaterialDTOsBean != null) {
            edtName.setText(goodsMaterialDTOsBean.getName());
            edtUsed.setText(goodsMaterialDTOsBean.getAmount() == 0.0 ? "" : "" + goodsMaterialDTOsBean.getAmount());
        }
        // Name-only beans from the material picker or the similar-name list fill only the name, in
        // either mode.
        if (goodsMaterialDTOsBean != null && !TextUtils.isEmpty(goodsMaterialDTOsBean.getName())) {
            edtName.setText(goodsMaterialDTOsBean.getName());
        }
        // The tag equals this row's index in llMaterials and in both lists as long as
        // currentMaterialPosition matches the child count.
        delete.setTag(currentMaterialPosition);
        Log.e("setTag = ", currentMaterialPosition + "");
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("getTag = ", (int) v.getTag() + "");
                // Removes the row view and its two edit texts at the tagged index, then lowers the
                // tag of every later row by one so each tag again equals its child index. Example:
                // rows tagged 0, 1, 2; deleting 1 leaves two rows whose tags become 0 and 1.
                mBinding.llMaterials.removeView(mBinding.llMaterials.getChildAt((int) v.getTag()));
                // The int cast selects List.remove(int), so the entry is removed by index, not by
                // object.
                nameEdits.remove((int) v.getTag());
                usedEdits.remove((int) v.getTag());
                for (int i = (int) v.getTag(); i < mBinding.llMaterials.getChildCount(); i++) {

                    mBinding.llMaterials.getChildAt(i).findViewById(R.id.iv_delete_reser).setTag((int) mBinding.llMaterials.getChildAt(i).findViewById(R.id.iv_delete_reser).getTag() - 1);

                }
                // Resetting to the child count keeps the next new row's tag equal to the index it
                // will get.
                currentMaterialPosition = mBinding.llMaterials.getChildCount();
            }
        });

        //食材用量
        edtUsed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (temp.contains(".")) {
                    if (posDot == 0) {
                        edtUsed.getEditableText().delete(0, 1);
                        return;
                    }

                    if (posDot > 0) {
                        if (temp.length() - posDot - 1 > 2) {
                            edtUsed.getEditableText().delete(posDot + 3, posDot + 4);
                        }
                    }
                }
            }
        });

        // Incremented last so the tag set above is this row's index.
        currentMaterialPosition++;

    }

    /**
     * Returns true when any row is incomplete: an empty name, an empty amount, an amount with no
     * digit, or an amount that parses to 0. Valid rows are still collected, so callers must check
     * the flag before using the list. Example: rows (rice, 100) and (salt, 0) yield one entry and
     * true.
     */
    private boolean getMaterialsParams() {
        mMaterialList.clear();
        boolean isNeedToast = false;
        for (int i = 0; i < nameEdits.size(); i++) {
            // The getNumbers test rejects an amount that contains no digit at all, so parseDouble
            // below only sees text with at least one digit.
            if (TextUtils.isEmpty(nameEdits.get(i).getText().toString()) ||
                    TextUtils.isEmpty(usedEdits.get(i).getText().toString())||
                    TextUtils.isEmpty(getNumbers(usedEdits.get(i).getText().toString()))) {
                isNeedToast = true;
            } else {
                if(Double.parseDouble(usedEdits.get(i).getText().toString())!=0.0){
                    GoodsRequesParams.GoodMaterialParam param = new GoodsRequesParams.GoodMaterialParam();
                    param.setName(nameEdits.get(i).getText().toString());
                    param.setAmount(Double.parseDouble(usedEdits.get(i).getText().toString()));
                    mMaterialList.add(param);
                }else {
                    isNeedToast = true;
                }
            }

        }
        return isNeedToast;
    }

    /**
     * 提取字符串中的数字
     * @param content
     * @return
     */
    public String getNumbers(String content) {
        // Returns the first run of digits, or an empty string when there is none. For example,
        // "ab12.5" gives "12".
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. Only when every
     * check passes does addGoodsHttp send the form. Photos are checked first, then the name and
     * the three pickers, then the branch for addType.
     */
    public void republic(View view) {
        if (mode == 0) {
            if (files.size() == 0) {
                Toast.showToast("请至少上传一张菜品图片");
                return;
            }
        } else {
            // In edit mode, kept server images or new files satisfy the photo rule. When imgLists
            // is still null because no detail has loaded, this check passes.
            if (imgLists != null && imgLists.size() == 0 && files.size() == 0) {
                Toast.showToast("请至少上传一张菜品图片");
                return;
            }
        }
        if (TextUtils.isEmpty(mBinding.edtGoodName.getText().toString())) {
            Toast.showToast("请填写菜品名称");
            return;
        }
        // The pickers are judged by their displayed text, so an unchanged placeholder counts as
        // not chosen.
        if (TextUtils.isEmpty(mBinding.tvShowVariety.getText().toString()) || mBinding.tvShowVariety.getText().toString().equals("请选择")) {
            Toast.showToast("请选择菜品品种");
            return;
        }
        if (TextUtils.isEmpty(mBinding.tvShowCuisine.getText().toString()) || mBinding.tvShowCuisine.getText().toString().equals("请选择")) {
            Toast.showToast("请选择菜品菜系");
            return;
        }
        if (TextUtils.isEmpty(mBinding.tvShowTasty.getText().toString()) || mBinding.tvShowTasty.getText().toString().equals("请选择")) {
            Toast.showToast("请选择菜品口味");
            return;
        }

        // Reserve dishes (addType 0) need a window, a supply category, days, weight, materials,
        // the outside price and internal prices, plus the special price fields when that panel is
        // open.
        if (addType == 0) {
            if (TextUtils.isEmpty(mBinding.tvShowWindow.getText().toString()) || mBinding.tvShowWindow.getText().toString().equals("请选择")) {
                Toast.showToast("请选择配菜窗口");
                return;
            }

            if (mSupplyCagegoryAdapter.getSelectCategorys().size() == 0) {
                Toast.showToast("请选择供应类目");
                return;
            }
            if (selectDays.size() == 0) {
                Toast.showToast("请选择供应时间");
                return;
            }

            if (TextUtils.isEmpty(mBinding.edtWeight.getText().toString())) {
                Toast.showToast("请输入菜品份量");
                return;
            }

            // A true result means some row is bad. When there are no rows at all, the
            // missing-materials message is shown instead.
            if (getMaterialsParams()) {
                if (mMaterialList.size() == 0 && nameEdits.size() == 0) {
                    Toast.showToast("请至少填写一行食材");
                    return;
                }
                Toast.showToast("请正确填写食材名称及用量");
                return;
            }
            // Reached when no row was flagged but none was collected, which happens only when
            // there are no rows.
            if (mMaterialList.size() == 0) {
                Toast.showToast("请至少填写一行食材");
                return;
            }
            if(TextUtils.isEmpty(mBinding.edtOutPrice.getText().toString())){
                Toast.showToast("请输入外部价");
                return;
            }

            // Uses the count of per-enterprise entries built by the internal price listener, so
            // every internal company must have been edited at least once.
            if(!isInternalPriceInput()){
                Toast.showToast("请输入内部价");
                return;
            }
            // The special price fields are required only while the stretch panel is open.
            // addGoodsHttp uses the same open state to choose agreementSpecialPriceFlag.
            if (mBinding.specialSp.isStretchViewOpened()) {
                if (TextUtils.isEmpty(((EditText) mBinding.specialSp.getStretchView().findViewById(R.id.edt_special_price)).getText().toString())) {
                    Toast.showToast("请输入特价金额");
                    return;
                }
                if (TextUtils.isEmpty(((EditText) mBinding.specialSp.getStretchView().findViewById(R.id.edt_count)).getText().toString())) {
                    Toast.showToast("请输入特价份数");
                    return;
                }
                if (TextUtils.isEmpty(((TextView) mBinding.specialSp.getStretchView().findViewById(R.id.tv_end_time)).getText().toString())) {
                    Toast.showToast("请选择特价截至时间");
                    return;
                }

                String specialTime = ((TextView) mBinding.specialSp.getStretchView().findViewById(R.id.tv_end_time)).getText().toString();
                // Both times are produced with the DateStyleYMD pattern, and a selected end time
                // earlier than the current one stops the submit.
                long selTime = DateUtils.getLongDate(specialTime, DateUtils.DateStyleYMD);
                long nowTime = DateUtils.getNowTime(DateUtils.DateStyleYMD);

                if(selTime<nowTime){
                    Toast.showToast("特价截至时间不能大于当前时间");
                    return;
                }

            }

        } else {
            // The other addType needs only weight, materials and the now-cook price. Window, days,
            // categories and company prices are not checked.
            if (TextUtils.isEmpty(mBinding.edtNowWeight.getText().toString())) {
                Toast.showToast("请输入菜品份量");
                return;
            }

            if (getMaterialsParams()) {
                if (mMaterialList.size() == 0 && nameEdits.size() == 0) {
                    Toast.showToast("请至少填写一行食材");
                    return;
                }
                Toast.showToast("请正确填写食材名称及用量");
                return;
            }
            if (mMaterialList.size() == 0) {
                Toast.showToast("请至少填写一行食材");
                return;
            }
            if(TextUtils.isEmpty(mBinding.etNowPrice.getText().toString())){
                Toast.showToast("请输入现炒价格");
                return;
            }
        }

        addGoodsHttp();

    }

    /**
     * 判断内部价是否都已输入
     *
     * @return
     */
    private boolean isInternalPriceInput() {
        // Returns false when fewer internal prices were entered than there are internal companies.
        // priceParams holds at most one entry per enterprise, so the two counts can be compared.
        // With no internal companies it returns true.
        if (mAllinternalCompanys!=null&&mAllinternalCompanys.size()>0){
            if(priceParams.size()<mAllinternalCompanys.size()){
                return false;
            } else {
                for (int i=0;i<priceParams.size();i++){

                }
            }
        }
        return true;
    }

    /**
     * 查询类似菜品
     *
     * @param str_food
     */
    private void http_getLikeFood(String str_food) {
        // Queries material names similar to the given text (queryType 1). The loading dialog is
        // shown first and handed to the callback.
        mActivity.mLoadingDialog.show();

        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);

        if (userInfoMo != null) {

            FinderMateriaParams parmars = new FinderMateriaParams(userInfoMo);

            parmars.setQueryType(1);
            parmars.setQueryName(str_food);

            NetWork.getApi().getMaterialNameList(parmars).enqueue(new RequestCallBack<LikeFoodMo>(mActivity.mLoadingDialog,
                    new Gson().toJson(parmars), false) {
                @Override
                public void onSuccess(Call<LikeFoodMo> call, Response<LikeFoodMo> response) {

                    // A null body or list leaves the previous suggestions on screen.
                    if (response.body() != null && response.body().getList() != null) {
                        likeList.clear();
                        likeList.addAll(response.body().getList());

                        // The title and the suggestion row are shown only when results exist, but
                        // addLikeFood rebinds the list either way.
                        if (likeList.size() > 0) {
                            mBinding.tvLikesearchTitle.setVisibility(View.VISIBLE);
                            mBinding.horizonTitleView.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.tvLikesearchTitle.setVisibility(View.GONE);
                            mBinding.horizonTitleView.setVisibility(View.GONE);
                        }
                        addLikeFood();
                    }
                }

                @Override
                public boolean onFailOtherDo(Call<LikeFoodMo> call, Throwable t) {
                    return false;
                }
            });
        }
    }

    /**
     * Profile read in the constructor. initDays and getGoodsDetail use this field; the request
     * methods load their own local copy.
     */
    UserInfoMo userInfoMo;

    /**
     * 添加/编辑菜品
     */
    private void addGoodsHttp() {
        // Builds a map of multipart parts: one per upload file, the shared fields, then the fields
        // for addType. The callback finishes the activity only on HTTP 200, after posting a
        // GoodsRequesParams event on EventBus.
        mActivity.mLoadingDialog.show();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if (userInfoMo != null) {
            Map<String, RequestBody> map = new HashMap<>();

            for (File file : files) {
                if (file != null) {

                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The key adds a filename after the part name, so each file goes out as a
                    // fileImgs part with its own filename. Keys differ only by filename, so two
                    // files with the same name would end up as one map entry.
                    map.put("fileImgs\"; filename=\"" + file.getName(), requestBody);
                }
            }

            // Only updates carry the dish id and the kept server images. imgList is the JSON of
            // imgLists after any deletions.
            if(mode==1&&goodsDetailMo!=null&&goodsDetailMo.getGoodsInfoDTO()!=null){

                RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), goodsDetailMo.getGoodsInfoDTO().getId() + "");
                map.put("id", requestBody);

                if(imgLists!=null){
                    RequestBody requestBodyList = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(imgLists));
                    map.put("imgList", requestBodyList);
                }
            }

            RequestBody requestBodyId = RequestBody.create(MediaType.parse("text/plain"), userInfoMo.getCanteenId() + "");
            map.put("canteenId", requestBodyId);

            // Sent with every request, whatever the mode or addType.
            RequestBody requestAndroid = RequestBody.create(MediaType.parse("text/plain"), "1");
            map.put("android", requestAndroid);

            RequestBody callAction = RequestBody.create(MediaType.parse("text/plain"), mCallAction);
            map.put("callAction", callAction);

            RequestBody name = RequestBody.create(MediaType.parse("text/plain"), mBinding.edtGoodName.getText().toString());
            map.put("name", name);

            RequestBody details = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(mBinding.edtGoodDetail.getText().toString()));
            map.put("details", details);

            // The picker ids are 0 until a popup row is tapped or setViewData restores them, and
            // they are sent as plain numbers.
            RequestBody varietieId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(mVarietyId));
            map.put("varietieId", varietieId);

            RequestBody cuisineId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(mCuisineId));
            map.put("cuisineId", cuisineId);

            RequestBody tasteId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(mTasteId));
            map.put("tasteId", tasteId);

            RequestBody materialList = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(mMaterialList));
            map.put("materialList", materialList);

            if (addType == 0) {

                RequestBody totalWeight = RequestBody.create(MediaType.parse("text/plain"), mBinding.edtWeight.getText().toString());
                map.put("totalWeight", totalWeight);

                // JSON array of the selected category ids, rebuilt from the adapter by
                // getSupplyIds, for example [3,5].
                RequestBody supplyIds = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(getSupplyIds()));
                map.put("supplyIds", supplyIds);

                RequestBody windowId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(mWindindowId));
                map.put("windowId", windowId);

                // JSON of selectDays in the order the codes were added, for example [1,2,3,4,5]
                // for Monday to Friday.
                RequestBody goodsInfoSupplyTime = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(selectDays));
                map.put("goodsInfoSupplyTime", goodsInfoSupplyTime);

                RequestBody price = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(mBinding.edtOutPrice.getText().toString()));
                map.put("price", price);

                // JSON list of the per-enterprise internal prices collected by the listener in
                // initRecyclerviewAndAdapter.
                RequestBody internalPriceList = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(priceParams));
                map.put("internalPriceList", internalPriceList);

                // isPublish is "0" while the selector is selected and "1" otherwise. setViewData
                // selects it when the stored status is 1.
                RequestBody isPublish = RequestBody.create(MediaType.parse("text/plain"), mBinding.ivReservecookSel.isSelected() ? "0" : "1");
                map.put("isPublish", isPublish);
                // With the panel open, the flag is 1 and the three special fields are read from
                // the panel's views. With it closed, only the flag 0 is sent.
                if (mBinding.specialSp.isStretchViewOpened()) {
                    RequestBody agreementSpecialPriceFlag = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(1));
                    map.put("agreementSpecialPriceFlag", agreementSpecialPriceFlag);

                    RequestBody specialPrice = RequestBody.create(MediaType.parse("text/plain"), ((EditText) mBinding.specialSp.getStretchView().findViewById(R.id.edt_special_price)).getText().toString());
                    map.put("specialPrice", specialPrice);

                    RequestBody specialNums = RequestBody.create(MediaType.parse("text/plain"), ((EditText) mBinding.specialSp.getStretchView().findViewById(R.id.edt_count)).getText().toString());
                    map.put("specialNums", specialNums);

                    RequestBody specialTime = RequestBody.create(MediaType.parse("text/plain"), ((TextView) mBinding.specialSp.getStretchView().findViewById(R.id.tv_end_time)).getText().toString());
                    map.put("specialTime", specialTime);
                } else {
                    RequestBody agreementSpecialPriceFlag = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(0));
                    map.put("agreementSpecialPriceFlag", agreementSpecialPriceFlag);
                }

                // The reserve branch always sends supplyType 1 and the other branch sends 2.
                RequestBody supplyType = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(1));
                map.put("supplyType", supplyType);

            } else {

                // String.valueOf on the Editable gives its current text.
                RequestBody nowCookPrice = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(mBinding.etNowPrice.getText()));
                map.put("nowCookPrice", nowCookPrice);

                RequestBody totalWeightNowCook = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(mBinding.edtNowWeight.getText()));
                map.put("totalWeightNowCook", totalWeightNowCook);

                // Same inverted mapping as isPublish: the selected state sends "0".
                RequestBody isPublishNowCook = RequestBody.create(MediaType.parse("text/plain"), mBinding.ivNowcookSel.isSelected() ? "0" : "1");
                map.put("isPublishNowCook", isPublishNowCook);

                RequestBody supplyType = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(2));
                map.put("supplyType", supplyType);
            }
            NetWork.getApi().addGoods(map).enqueue(new RequestCallBack<GoodsRequesParams>(mActivity.mLoadingDialog, "", true) {
                @Override
                public void onSuccess(Call<GoodsRequesParams> call, Response<GoodsRequesParams> response) {
                    // Success is judged by the HTTP code only; the body is not read.
                    if (response.code() == 200) {
                        if (mode == 0) {
                            Toast.showToast("添加成功!");
                        } else {
                            Toast.showToast("编辑成功!");
                        }
                        EventBus.getDefault().post(new GoodsRequesParams(userInfoMo));
                        mActivity.finish();
                    }
                }

                @Override
                public boolean onFailOtherDo(Call<GoodsRequesParams> call, Throwable t) {
                    return false;
                }
            });
        }
    }


    /**
     * 选中的供应类目id
     */
    private List<Integer> getSupplyIds() {
        // Copies the ids of the adapter's current selection into the reused selectCategorys list
        // and returns that list. Its contents change on the next call.
        selectCategorys.clear();
        for (int i = 0; i < mSupplyCagegoryAdapter.getSelectCategorys().size(); i++) {
            selectCategorys.add(mSupplyCagegoryAdapter.getSelectCategorys().get(i).getId());
        }
        return selectCategorys;
    }

    /**
     * Dish id from the caller, used only for the detail request in edit mode.
     */
    int mGoodsId;

    /**
     * The four click handlers differ only in the popup type they pass.
     */
    public void windowsClick(View view) {
        showPopuwindows(POPU_WINDOWS);
    }

    public void varietyClick(View view) {
        showPopuwindows(POPU_VARIETY);
    }

    public void cuisineClick(View view) {
        showPopuwindows(POPU_CUISINE);
    }

    public void tastyClick(View view) {
        showPopuwindows(POPU_TASTE);
    }


    /**
     * 下拉框选中项的id
     */
    int mCuisineId,mTasteId,mVarietyId;
    /**
     * The popup ids are set by a tap in showPopuwindows or copied from the detail in setViewData.
     * addGoodsHttp sends whatever they hold at submit.
     */
    long mWindindowId;

    private void showPopuwindows(final int type) {

        // An unknown type leaves the adapter null. The type parameter is final so the item
        // listener can switch on it.
        SpinnerPopupAdapter spinnerPopupAdapter = null;
        switch (type) {
            case POPU_WINDOWS:
                spinnerPopupAdapter = new SpinnerPopupAdapter<GoodsMo.WindowListBean>(mActivity, POPU_WINDOWS, R.layout.item_spinner_popup, windows);
                break;
            case POPU_VARIETY:
                spinnerPopupAdapter = new SpinnerPopupAdapter<GoodsMo.VarietiesCategoryListBean>(mActivity, POPU_VARIETY, R.layout.item_spinner_popup, varieties);
                break;
            case POPU_CUISINE:
                spinnerPopupAdapter = new SpinnerPopupAdapter<GoodsMo.CuisineCategoryListBean>(mActivity, POPU_CUISINE, R.layout.item_spinner_popup, cuisineCategorys);
                break;
            case POPU_TASTE:
                spinnerPopupAdapter = new SpinnerPopupAdapter<GoodsMo.TasteCategoryListBean>(mActivity, POPU_TASTE, R.layout.item_spinner_popup, tasteCategorys);
                break;
        }
        SpinnerPopup spinnerPopup = new SpinnerPopup();
        // The popup is shown at the bottom of the parent view before its listener is attached. A
        // tap stores the id, shows the name and then dismisses the popup.
        spinnerPopup.create(mActivity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, spinnerPopupAdapter, 1, R.layout.popup_base);
        spinnerPopup.showAtLocation(mBinding.parent, Gravity.BOTTOM, 0, 0);
        spinnerPopup.setOnItemClickListener(new SpinnerPopup.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {

                switch (type) {
                    case POPU_WINDOWS:
                        // The adapter position indexes the same list that was handed to this
                        // popup's adapter.
                        mWindindowId = windows.get(holder.getAdapterPosition()).getId();
                        mBinding.tvShowWindow.setText(windows.get(holder.getAdapterPosition()).getWindowName());
                        break;
                    case POPU_VARIETY:
                        mVarietyId = varieties.get(holder.getAdapterPosition()).getId();
                        mBinding.tvShowVariety.setText(varieties.get(holder.getAdapterPosition()).getFoodName());
                        break;
                    case POPU_CUISINE:
                        mCuisineId = cuisineCategorys.get(holder.getAdapterPosition()).getId();
                        mBinding.tvShowCuisine.setText(cuisineCategorys.get(holder.getAdapterPosition()).getCuisineName());
                        break;
                    case POPU_TASTE:
                        mTasteId = tasteCategorys.get(holder.getAdapterPosition()).getId();
                        mBinding.tvShowTasty.setText(tasteCategorys.get(holder.getAdapterPosition()).getTasteName());
                        break;
                }

                spinnerPopup.dismiss();
            }
        });

    }

    /**
     * 调系统裁剪，设置输出的裁剪文件
     */
    public void startPhotoZoom(Intent data, boolean isPick) {
        // Starts the system crop on either a picked image or the photo that takePhoto wrote,
        // writing a 300×300 square JPEG to a new timestamped file. On API 23 and up, the source is
        // turned into a file path and exposed through file2Uri. Below that, the picked uri or a
        // plain file uri is used.
        if (isPick) {
            //android 6.0及以上将uri转化成绝对路径
            if (Build.VERSION.SDK_INT > 22) {
                // For a pick on API 23 and up, imageFilePath is overwritten with the picked
                // image's path. For a camera result it still holds the path set by takePhoto.
                imageFilePath = UriUtil.getPathByUri4kitkat(mActivity, data.getData());
            } else {
                pickPhotoImageUri = data.getData();
            }
        }
        // cropFinish reads this field, so it always refers to the most recent crop started.
        cropFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        if (!cropFile.getParentFile().exists()) {
            cropFile.getParentFile().mkdirs();
        }

        Uri outputUri, imageUri;
        if (Build.VERSION.SDK_INT > 22) {
            outputUri = UriUtil.file2Uri(mActivity, cropFile);
            imageUri = UriUtil.file2Uri(mActivity, new File(imageFilePath));
        } else {
            outputUri = Uri.fromFile(cropFile);
            if (isPick) {
                imageUri = pickPhotoImageUri;
            } else {
                imageUri = Uri.fromFile(new File(imageFilePath));
            }
        }

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);

        // Grants read and write access to outputUri to each activity that can handle the crop
        // intent, in addition to the flags on the intent.
        List<ResolveInfo> resInfoList = mActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            mActivity.grantUriPermission(packageName, outputUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        mActivity.startActivityForResult(intent, 10008);
    }

    /**
     * 裁剪完成
     */
    public void cropFinish() {

       // Shows the crop through its uri right away, then compresses it into a separate upload
       // file. Only a non-null result is queued, so a thumbnail can appear without a matching
       // upload file.
       Uri uri = UriUtil.file2Uri(mActivity, cropFile);
        UriMo uriMo = new UriMo();
        uriMo.setUri(uri);
        items.add(uriMo);

        // isDelete is false, so a fourth entry drops the add tile rather than putting it back.
        showOrHidePicLayoutBySize(false);
        Bitmap map = BitmapUtil.compressImage(cropFile.getPath());
        File uploadFile = BitmapUtil.saveBitmap(map, cropFile.getName());
        if (uploadFile != null) {
            files.add(uploadFile);
        }
    }


    /**
     * 照相
     */
    public void takePhoto() {
        // Does nothing unless external storage is mounted. The photo path is kept in imageFilePath
        // so startPhotoZoom with isPick false can crop it.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File imageFile = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
            if (!imageFile.getParentFile().exists()) {
                imageFile.getParentFile().mkdirs();
            }
            imageFilePath = imageFile.getPath();
            Uri imageUri;
            if (Build.VERSION.SDK_INT > 22) {
                imageUri = UriUtil.file2Uri(mActivity, imageFile);
            } else {
                imageUri = Uri.fromFile(imageFile);
            }
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setAction("android.media.action.IMAGE_CAPTURE");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            //给Uri进行权限设置
            List<ResolveInfo> resInfoList = mActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                mActivity.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            mActivity.startActivityForResult(intent, 10002);
        }
    }

    /***
     * 选择图片
     */
    public void pickPhoto() {
        // The picked image's uri comes back in the result intent's data, which startPhotoZoom with
        // isPick true reads.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mActivity.startActivityForResult(intent, 10003);
    }


    /**
     * 新增菜品所需要的数据
     */
    public void toAddOrUpdate() {
        // Fetches the option data. On a non-null body it builds the adapters, fills the popup
        // lists and, when editing, requests the detail. The detail is therefore fetched only after
        // the adapters and lists have been set from the same response.
        mActivity.mLoadingDialog.show();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if (userInfoMo != null) {
            BaseHttpParams params = new BaseHttpParams(userInfoMo);
            NetWork.getApi().toAddOrUpdate(params).enqueue(new RequestCallBack<GoodsMo>(mActivity.mLoadingDialog, new Gson().toJson(params), false) {
                @Override
                public void onSuccess(Call<GoodsMo> call, Response<GoodsMo> response) {
                    if (response.body() != null) {
                        mGoodsMo = response.body();

                        initRecyclerviewAndAdapter();
                        setPopuDatas(mGoodsMo);
                        if (mode == 1) {
                            getGoodsDetail();
                        }
                    }
                }

                @Override
                public boolean onFailOtherDo(Call<GoodsMo> call, Throwable t) {
                    return false;
                }
            });
        }
    }

    /**
     * 添加猜你想搜
     */
    private void addLikeFood() {

        // Each suggestion tap adds a material row with that name, then the same list is set on the
        // view again.
        mBinding.horizonTitleView.setStrList(likeList);
        mBinding.horizonTitleView.setItemClickListener(new HorizontalItemView.onItemClickListener() {
            @Override
            public void onClick(int position) {
                GoodsDetailMo.GoodsInfoDTOBean.GoodsMaterialDTOsBean bean = new GoodsDetailMo.GoodsInfoDTOBean.GoodsMaterialDTOsBean();
                bean.setName(likeList.get(position).getName());
                addMaterialsItem(bean);
                mBinding.horizonTitleView.setStrList(likeList);
            }
        });
    }

    /**
     * 赋值全局变量popudatas
     *
     * @param goodsMo
     */
    private void setPopuDatas(GoodsMo goodsMo) {
        // A missing or empty list keeps the previous one, which starts empty.
        if (goodsMo != null) {
            if (goodsMo.getWindowList() != null && goodsMo.getWindowList().size() > 0) {
                windows = goodsMo.getWindowList();
            }
            if (goodsMo.getVarietiesCategoryList() != null && goodsMo.getVarietiesCategoryList().size() > 0) {
                varieties = goodsMo.getVarietiesCategoryList();
            }
            if (goodsMo.getCuisineCategoryList() != null && goodsMo.getCuisineCategoryList().size() > 0) {
                cuisineCategorys = goodsMo.getCuisineCategoryList();
            }
            if (goodsMo.getTasteCategoryList() != null && goodsMo.getTasteCategoryList().size() > 0) {
                tasteCategorys = goodsMo.getTasteCategoryList();
            }
        }
    }

    /**
     * 供应类目，协议价格和商家内部价格的recyclerview
     */
    private void initRecyclerviewAndAdapter() {
        // Supply categories go in a four-column grid. The protocol and internal price sections are
        // hidden when their company lists are empty but still get an adapter.
        if (mGoodsMo != null) {
            if (mGoodsMo.getSupplyCagegoryList() != null) {
                mAllSupplyCagegorys = mGoodsMo.getSupplyCagegoryList();

                mSupplyCagegoryAdapter = new SupplyCagegoryAdapter(mActivity, R.layout.item_addgood_supply_layout, mAllSupplyCagegorys);

                GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
                mBinding.supplyCagegoryRecycler.setLayoutManager(gridLayoutManager);
                mBinding.supplyCagegoryRecycler.setAdapter(mSupplyCagegoryAdapter);

            }

            if (mGoodsMo.getXyBusinessInfoDTOs() != null) {
                mAllProtocolCompanys = mGoodsMo.getXyBusinessInfoDTOs();

                if (mAllProtocolCompanys.size() > 0) {
                    mBinding.llProtocolPrice.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llProtocolPrice.setVisibility(View.GONE);
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                mProtocolCompanyAdapter = new ProtocolCompanyAdapter(mActivity, R.layout.item_addgood_protocol_layout, mAllProtocolCompanys);
                mBinding.protocolRecycler.setLayoutManager(layoutManager);
                mBinding.protocolRecycler.setAdapter(mProtocolCompanyAdapter);

            }

            if (mGoodsMo.getBusinessInfoDTOs() != null) {
                mAllinternalCompanys = mGoodsMo.getBusinessInfoDTOs();
                if (mAllinternalCompanys.size() > 0) {
                    mBinding.llInternalPrice.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llInternalPrice.setVisibility(View.GONE);
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                mInternalCompanyAdapter = new InternalCompanyAdapter(mActivity, R.layout.item_addgood_internal_layout, mAllinternalCompanys);
                mBinding.internalRecycler.setLayoutManager(layoutManager);
                mBinding.internalRecycler.setAdapter(mInternalCompanyAdapter);


                // On each internal price edit, the enterprise's entry in mapParams is replaced and
                // priceParams is rebuilt from the map values. An empty string is stored as 0.0,
                // which still counts as entered in isInternalPriceInput. Example: editing company
                // A twice and then B leaves two entries.
                mInternalCompanyAdapter.setInternalPriceChangeListener(new InternalCompanyAdapter.InternalPriceChangeListener() {
                    @Override
                    public void change(GoodsMo.BusinessInfoDTOsBean bean, String str, int position) {
                        // The change is applied only when the reported bean's enterprise matches
                        // the company at that position.
                        if (bean.getEnterpriseId() == mAllinternalCompanys.get(position).getEnterpriseId()) {
                            mapParams.remove(bean.getEnterpriseId());
                            GoodsRequesParams.GoodInternalPriceParam goodInternalPriceParam = new GoodsRequesParams.GoodInternalPriceParam();
                            goodInternalPriceParam.setEnterPriseId(bean.getEnterpriseId());
                            if (!TextUtils.isEmpty(str)) {
                                goodInternalPriceParam.setInternalPrice(Double.valueOf(str));
                            } else {
                                goodInternalPriceParam.setInternalPrice(0.0);
                            }
                            // The record id copied here is the one setInternalPrice restores, so
                            // an edited price keeps the stored id when updating.
                            goodInternalPriceParam.setId(mAllinternalCompanys.get(position).getId());
                            mapParams.put(bean.getEnterpriseId(), goodInternalPriceParam);
                            priceParams.clear();
                            for (Integer key : mapParams.keySet()) {
                                priceParams.add(mapParams.get(key));
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 获取菜品详情数据
     */
    private void getGoodsDetail() {
        // Reads the userInfoMo field set in the constructor. It is reached only from the
        // toAddOrUpdate response when mode is 1.
        if (userInfoMo != null) {
            GoodsParams param = new GoodsParams(userInfoMo);
            param.setId(mGoodsId);
            NetWork.getApi().getGoodSDetail(param).enqueue(new RequestCallBack<GoodsDetailMo>() {
                @Override
                public void onSuccess(Call<GoodsDetailMo> call, Response<GoodsDetailMo> response) {
                    if (response != null && response.body() != null && response.body().getGoodsInfoDTO() != null) {
                        goodsDetailMo = response.body();
                        setViewData(goodsDetailMo.getGoodsInfoDTO());

                        // Also loads similar-name suggestions for the stored dish name.
                        if(!TextUtils.isEmpty(response.body().getGoodsInfoDTO().getName())){
                            http_getLikeFood(response.body().getGoodsInfoDTO().getName());
                        }

                    }
                }

                @Override
                public boolean onFailOtherDo(Call<GoodsDetailMo> call, Throwable t) {
                    return false;
                }
            });
        }
    }

    /**
     * Adds a display item for each server image, with only goodImg set and no uri, after the add
     * tile. isShowAddView then caps the strip.
     */
    private void setImgs() {
        if (goodsDetailMo != null) {
            imgLists = goodsDetailMo.getGoodsInfoDTO().getImgList();
          if(imgLists!=null&&imgLists.size()>0){
              for (GoodsDetailMo.GoodsInfoDTOBean.ImgListBean img : imgLists) {
                  UriMo uri = new UriMo();
                  uri.setGoodImg(img.getShowGoodImg());
                  items.add(uri);
              }
          }
            showOrHidePicLayoutBySize(false);
        }
    }


    /**
     * 数据回填
     *
     * @param goodsInfoDTO
     */
    private void setViewData(GoodsDetailMo.GoodsInfoDTOBean goodsInfoDTO) {
        // Fills the form from the detail: shared fields first, then the reserve or now-cook fields
        // for addType. The ids are copied so an untouched picker still sends the stored value.
        setImgs();
        if (goodsInfoDTO != null) {
            mBinding.edtGoodName.setText(goodsInfoDTO.getName());
            // Details are parsed with Html.fromHtml, and null or empty details become empty text.
            mBinding.edtGoodDetail.setText(Html.fromHtml(!TextUtils.isEmpty(goodsInfoDTO.getDetails()) ? goodsInfoDTO.getDetails() : ""));

            mWindindowId = goodsInfoDTO.getWindowId();
            mVarietyId = goodsInfoDTO.getVarietieId();
            mCuisineId = goodsInfoDTO.getCuisineId();
            mTasteId = goodsInfoDTO.getTasteId();

            setVarietyText();
            setCuisineText();
            setTasteText();
            setMaterial();
            if (addType == 0) {
                setWindowText();
                setSupplys();
                setSupplyTimes();
                setInternalPrice();
                setProtocolPrice();
                setSpecialData();
                mBinding.edtOutPrice.setText("" + goodsInfoDTO.getPrice());
                mBinding.edtWeight.setText("" + goodsInfoDTO.getTotalWeight());
                // A stored status of 1 selects the reserve publish selector, which addGoodsHttp
                // then sends as isPublish "0".
                mBinding.ivReservecookSel.setSelected(goodsInfoDTO.getStatus() == 1 ? true : false);
            } else {  //及时菜品
                mBinding.etNowPrice.setText("" + goodsInfoDTO.getPrice());
                mBinding.edtNowWeight.setText("" + goodsInfoDTO.getTotalWeight());
                mBinding.ivNowcookSel.setSelected(goodsInfoDTO.getStatus() == 1 ? true : false);
            }
        }
    }

    /**
     * 设置供应类目
     */
    private void setSupplys() {
        // Marks each category whose id appears among the dish's supply ids, then refreshes the
        // grid. Existing selections are not cleared.
        if (goodsDetailMo != null && goodsDetailMo.getGoodsInfoDTO() != null && mAllSupplyCagegorys != null && mAllSupplyCagegorys.size() > 0) {
            if (goodsDetailMo.getGoodsInfoDTO().getGoodsInfoSupplyIdsDTOs() != null
                    && goodsDetailMo.getGoodsInfoDTO().getGoodsInfoSupplyIdsDTOs().size() > 0) {
                List<GoodsDetailMo.GoodsInfoDTOBean.GoodsInfoSupplyIdsDTOsBean> goodsInfoBeans = goodsDetailMo.getGoodsInfoDTO().getGoodsInfoSupplyIdsDTOs();
                for (int i = 0; i < mAllSupplyCagegorys.size(); i++) {
                    for (int j = 0; j < goodsInfoBeans.size(); j++) {
                        if (mAllSupplyCagegorys.get(i).getId() == goodsInfoBeans.get(j).getSupplyId()) {
                            mAllSupplyCagegorys.get(i).setSelect(true);
                        }
                    }
                }
            }
            mSupplyCagegoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置配餐窗口文字描述
     */
    private void setWindowText() {
        // The first window whose id matches the dish's window id sets the text. When none matches,
        // the placeholder stays.
        if (goodsDetailMo != null && goodsDetailMo.getGoodsInfoDTO() != null && mGoodsMo != null && mGoodsMo.getWindowList() != null && mGoodsMo.getWindowList().size() > 0) {
            for (int i = 0; i < mGoodsMo.getWindowList().size(); i++) {
                if (mGoodsMo.getWindowList().get(i).getId() == goodsDetailMo.getGoodsInfoDTO().getWindowId()) {
                    mBinding.tvShowWindow.setText(mGoodsMo.getWindowList().get(i).getWindowName());
                    return;
                }
            }
        }
    }

    /**
     * 设置菜品品种文字描述
     */
    private void setVarietyText() {
        // The first matching variety sets the text. When none matches, the placeholder stays and
        // republic will ask for a choice.
        if (goodsDetailMo != null && goodsDetailMo.getGoodsInfoDTO() != null && mGoodsMo != null && mGoodsMo.getVarietiesCategoryList().size() > 0) {
            for (int i = 0; i < mGoodsMo.getVarietiesCategoryList().size(); i++) {
                if (mGoodsMo.getVarietiesCategoryList().get(i).getId() == goodsDetailMo.getGoodsInfoDTO().getVarietieId()) {
                    mBinding.tvShowVariety.setText(mGoodsMo.getVarietiesCategoryList().get(i).getFoodName());
                    return;
                }
            }
        }
    }

    /**
     * 设置菜品菜系文字描述
     */
    private void setCuisineText() {
        // Same first-match lookup for the cuisine.
        if (goodsDetailMo != null && goodsDetailMo.getGoodsInfoDTO() != null && mGoodsMo != null && mGoodsMo.getCuisineCategoryList().size() > 0) {
            for (int i = 0; i < mGoodsMo.getCuisineCategoryList().size(); i++) {
                if (mGoodsMo.getCuisineCategoryList().get(i).getId() == goodsDetailMo.getGoodsInfoDTO().getCuisineId()) {
                    mBinding.tvShowCuisine.setText(mGoodsMo.getCuisineCategoryList().get(i).getCuisineName());
                    return;
                }
            }
        }
    }

    /**
     * 设置菜品口味文字描述
     */
    private void setTasteText() {
        // Same first-match lookup for the taste.
        if (goodsDetailMo != null && goodsDetailMo.getGoodsInfoDTO() != null && mGoodsMo != null && mGoodsMo.getTasteCategoryList().size() > 0) {
            for (int i = 0; i < mGoodsMo.getTasteCategoryList().size(); i++) {
                if (mGoodsMo.getTasteCategoryList().get(i).getId() == goodsDetailMo.getGoodsInfoDTO().getTasteId()) {
                    mBinding.tvShowTasty.setText(mGoodsMo.getTasteCategoryList().get(i).getTasteName());
                    return;
                }
            }
        }
    }

    /**
     * 供应星期
     */
    private void setSupplyTimes() {
        // Rebuilds selectDays from the dish. With no stored supply times, every business day is
        // selected. Otherwise only business days that also appear as a stored week are added.
        // Example: business days 1 to 5 with stored weeks 1 and 3 give [1,3].
        if (goodsDetailMo != null && goodsDetailMo.getGoodsInfoDTO() != null && days != null && days.size() > 0) {
            selectDays.clear();
            if (goodsDetailMo.getGoodsInfoDTO().getGoodsInfoSupplyTimePO() == null) {
                for (int i = 0; i < days.size(); i++) {
                    selectDays.add(days.get(i).getCode());
                }
                mBinding.tvMonday.setSelected(true);
                mBinding.tvTuseday.setSelected(true);
                mBinding.tvWednesday.setSelected(true);
                mBinding.tvThursday.setSelected(true);
                mBinding.tvFriday.setSelected(true);
                mBinding.tvSaturday.setSelected(true);
                mBinding.tvSunday.setSelected(true);
            } else {
                for (int i = 0; i < days.size(); i++) {
                    for (int j = 0; j < goodsDetailMo.getGoodsInfoDTO().getGoodsInfoSupplyTimePO().size(); j++) {

                        if (days.get(i).getCode() == goodsDetailMo.getGoodsInfoDTO().getGoodsInfoSupplyTimePO().get(j).getWeek()) {
                            switch (days.get(i).getCode()) {
                                case 1:
                                    mBinding.tvMonday.setSelected(true);
                                    selectDays.add(days.get(i).getCode());
                                    break;
                                case 2:
                                    mBinding.tvTuseday.setSelected(true);
                                    selectDays.add(days.get(i).getCode());
                                    break;
                                case 3:
                                    mBinding.tvWednesday.setSelected(true);
                                    selectDays.add(days.get(i).getCode());
                                    break;
                                case 4:
                                    mBinding.tvThursday.setSelected(true);
                                    selectDays.add(days.get(i).getCode());
                                    break;
                                case 5:
                                    mBinding.tvFriday.setSelected(true);
                                    selectDays.add(days.get(i).getCode());
                                    break;
                                case 6:
                                    mBinding.tvSaturday.setSelected(true);
                                    selectDays.add(days.get(i).getCode());
                                    break;
                                case 7:
                                    mBinding.tvSunday.setSelected(true);
                                    selectDays.add(days.get(i).getCode());
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 食材信息填写
     */
    private void setMaterial() {
        // Adds one row per stored material after any rows already present. Amounts are filled
        // because mode is 1 here.
        if (goodsDetailMo != null && goodsDetailMo.getGoodsInfoDTO() != null && goodsDetailMo.getGoodsInfoDTO().getGoodsMaterialDTOs() != null) {
            for (int i = 0; i < goodsDetailMo.getGoodsInfoDTO().getGoodsMaterialDTOs().size(); i++) {
                addMaterialsItem(goodsDetailMo.getGoodsInfoDTO().getGoodsMaterialDTOs().get(i));
            }
        }
    }

    /**
     * 设置内部价
     */
    private void setInternalPrice() {
        // Copies the stored price and record id onto each internal company bean with a matching
        // enterprise id. It then calls setFirst(false) on the adapter before refreshing it.
        if (goodsDetailMo != null && goodsDetailMo.getGoodsInfoDTO() != null && goodsDetailMo.getGoodsInfoDTO().getGoodInternalPriceDTOs() != null) {

            for (int i = 0; i < goodsDetailMo.getGoodsInfoDTO().getGoodInternalPriceDTOs().size(); i++) {
                for (int j = 0; j < mAllinternalCompanys.size(); j++) {

                    if (goodsDetailMo.getGoodsInfoDTO().getGoodInternalPriceDTOs().get(i).getEnterpriseId() == mAllinternalCompanys.get(j).getEnterpriseId()) {
                        mAllinternalCompanys.get(j).setPrice(goodsDetailMo.getGoodsInfoDTO().getGoodInternalPriceDTOs().get(i).getInternalPrice());
                        mAllinternalCompanys.get(j).setId(goodsDetailMo.getGoodsInfoDTO().getGoodInternalPriceDTOs().get(i).getId());
                    }
                }
            }
            mInternalCompanyAdapter.setFirst(false);
            mInternalCompanyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置协议价
     */
    private void setProtocolPrice() {
        // Restores each protocol company's discount price by enterprise id, then refreshes the
        // list.
        if (goodsDetailMo != null && goodsDetailMo.getGoodsInfoDTO() != null && goodsDetailMo.getGoodsInfoDTO().getBusinessInfoDTOs() != null) {
            for (int i = 0; i < goodsDetailMo.getGoodsInfoDTO().getBusinessInfoDTOs().size(); i++) {
                for (int j = 0; j < mAllProtocolCompanys.size(); j++) {

                    if (goodsDetailMo.getGoodsInfoDTO().getBusinessInfoDTOs().get(i).getEnterpriseId() == mAllProtocolCompanys.get(j).getEnterpriseId()) {
                        mAllProtocolCompanys.get(j).setDiscountPrice(goodsDetailMo.getGoodsInfoDTO().getBusinessInfoDTOs().get(i).getDiscountPrice());
                    }
                }
            }
            mProtocolCompanyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设定特价
     */
    private void setSpecialData() {
        // With flag 1, opens the special price panel if needed and fills its three fields;
        // otherwise closes it. The switch icon's selected state follows the flag.
        if (goodsDetailMo != null && goodsDetailMo.getGoodsInfoDTO() != null) {
            if (goodsDetailMo.getGoodsInfoDTO().getAgreementSpecialPriceFlag() == 1) {

                if (!mBinding.specialSp.isStretchViewOpened()) {
                    mBinding.specialSp.openStretchView();
                }
                mBinding.specialSp.getContentView().findViewById(R.id.iv_special_switch).setSelected(true);
                ((EditText) mBinding.specialSp.getStretchView().findViewById(R.id.edt_special_price)).setText("" + goodsDetailMo.getGoodsInfoDTO().getSpecialPrice());
                ((EditText) mBinding.specialSp.getStretchView().findViewById(R.id.edt_count)).setText("" + goodsDetailMo.getGoodsInfoDTO().getSpecialNums());
                ((TextView) mBinding.specialSp.getStretchView().findViewById(R.id.tv_end_time)).setText(goodsDetailMo.getGoodsInfoDTO().getSpecialTime());

            } else {
                if (mBinding.specialSp.isStretchViewOpened()) {
                    mBinding.specialSp.closeStretchView();
                }
                mBinding.specialSp.getContentView().findViewById(R.id.iv_special_switch).setSelected(false);
            }

        }
    }

    /**
     * 设置日期
     *
     * @param time
     */
    public void setSpecialTime(String time) {
        ((TextView) mBinding.specialSp.getStretchView().findViewById(R.id.tv_end_time)).setText(time);
    }

    /**
     * 是否设置为预定
     *
     * @param view
     */
    public void reserveClick(View view) {
        // Toggles the reserve publish selector. Its state is read only when the form is sent.
        if (mBinding.ivReservecookSel.isSelected()) {
            mBinding.ivReservecookSel.setSelected(false);
        } else {
            mBinding.ivReservecookSel.setSelected(true);
        }
    }

    /**
     * 是否设置为及时
     *
     * @param view
     */
    public void nowcookClick(View view) {
        // Toggles the now-cook publish selector. The selected state is sent as isPublishNowCook
        // "0".
        if (mBinding.ivNowcookSel.isSelected()) {
            mBinding.ivNowcookSel.setSelected(false);
        } else {
            mBinding.ivNowcookSel.setSelected(true);
        }
    }

}
