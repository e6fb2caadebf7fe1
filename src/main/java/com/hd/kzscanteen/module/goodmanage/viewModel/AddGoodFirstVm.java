/*
 * Drives the first step of adding a dish. It fetches variety, cuisine and taste category lists,
 * lets the user pick one of each from a bottom popup and toggle two supply options, and collects
 * photos taken by camera or picked from the gallery, each cropped to a square and compressed. A
 * photo goes from takePhoto or pickPhoto to startPhotoZoom, then to cropFinish. That order
 * matters: startPhotoZoom reads imageFilePath or the picked Uri set earlier, and cropFinish reads
 * the cropFile that startPhotoZoom creates. sureClick validates the form, and addMap hands the
 * file paths, the chosen ids and a supply state to AddGoodTwoAct.
 */
package com.hd.kzscanteen.module.goodmanage.viewModel;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.hd.kzscanteen.BR;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.databinding.AddGoodFirstActBinding;
import com.hd.kzscanteen.module.goodmanage.model.GoodsDetailMo;
import com.hd.kzscanteen.module.goodmanage.model.GoodsIntentMo;
import com.hd.kzscanteen.module.goodmanage.model.GoodsMo;
import com.hd.kzscanteen.module.goodmanage.model.UriMo;
import com.hd.kzscanteen.module.goodmanage.view.AddGoodFirstAct;
import com.hd.kzscanteen.module.goodmanage.view.AddGoodTwoAct;
import com.hd.kzscanteen.module.goodmanage.viewevent.GoodManagePicListEvent;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.BitmapUtil;
import com.hd.kzscanteen.utils.PermissionCheck;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.UriUtil;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.view.SpinnerPopup;
import com.hd.kzscanteen.view.UploadAvatarDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

import retrofit2.Call;
import retrofit2.Response;

public class AddGoodFirstVm implements GoodManagePicListEvent {
    /**
     * Popup type codes used by showPopuwindows and its item listener; the same numbers are also
     * passed as literals to SpinnerPopupAdapter.
     */
    public static final int POPU_VARIETY = 2;
    public static final int POPU_CUISINE = 3;
    public static final int POPU_TASTE = 4;
    AddGoodFirstActBinding mBinding;
    AddGoodFirstAct mActivity;
    /**
     * 品种list
     */
    List<GoodsMo.VarietiesCategoryListBean> varieties = new ArrayList<>();
    /**
     * 菜系list
     */
    List<GoodsMo.CuisineCategoryListBean> cuisineCategorys = new ArrayList<>();
    /**
     * 口味list
     */
    List<GoodsMo.TasteCategoryListBean> tasteCategorys = new ArrayList<>();
    /**
     * Ids of the chosen categories; they stay 0 until a popup item is picked. sureClick checks the
     * shown labels, not these ids.
     */
    int mVarietyId;
    int mCuisineId;
    int mTasteId;
    /**
     * Last category response body; setPopuDatas copies its non-empty lists into the three lists
     * above.
     */
    GoodsMo mGoodsMo;
    UploadAvatarDialog uploadAvatarDialog;

    /**
     * Photo list shown by the recycler; when index 0 has isFirst set it is the plus-sign
     * placeholder rather than a photo.
     */
    public final ObservableList<UriMo> items = new ObservableArrayList<>();
    /**
     * Every position is routed to selectView, so all entries, placeholder included, use one
     * layout.
     */
    public final ItemViewSelector<UriMo> itemView = new ItemViewSelector<UriMo>() {
        @Override
        public void select(ItemView itemView, int position, UriMo item) {
            selectView(itemView, position, item);
        }

        @Override
        public int viewTypeCount() {
            return 0;
        }
    };
    /**
     * 照片路径
     */

    private String imageFilePath;
    /**
     * 选取的照片Uri
     */
    private Uri pickPhotoImageUri;
    /**
     * 裁剪后的文件
     */
    private File cropFile;
    /**
     * 已有的图片列表
     */
    List<GoodsDetailMo.GoodsInfoDTOBean.ImgListBean> imgLists;


    /**
     * The layout manager is set before any item is added, and the category request runs
     * asynchronously. Both supply options start selected, and the list is seeded with the
     * placeholder alone, so showOrHidePicLayoutBySize shows the default add layout.
     */
    public AddGoodFirstVm(AddGoodFirstAct activity, AddGoodFirstActBinding binding) {
        this.mBinding = binding;
        this.mActivity = activity;
        initRecycler();
        toAddOrUpdate();
        binding.ivNowcook.setSelected(true);//默认选中
        binding.ivPrepoint.setSelected(true);
        UriMo uriMo = new UriMo();
        uriMo.setUri(getDefaultUri());
        uriMo.setFirst(true);
        items.add(uriMo);
        showOrHidePicLayoutBySize(false);
    }

    //进入添加菜品页面时请求分类数据
    public void toAddOrUpdate() {
        // The loading dialog is handed to RequestCallBack along with the params serialized to
        // JSON; no request is sent when no UserInfoMo is stored.
        mActivity.mLoadingDialog.show();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if (userInfoMo != null) {
            BaseHttpParams params = new BaseHttpParams(userInfoMo);
            NetWork.getApi().toAddOrUpdate(params).enqueue(new RequestCallBack<GoodsMo>(mActivity.mLoadingDialog, new Gson().toJson(params), false) {
                @Override
                public void onSuccess(Call<GoodsMo> call, Response<GoodsMo> response) {
                    // A null body leaves mGoodsMo and the popup lists unchanged.
                    if (response.body() != null) {
                        mGoodsMo = response.body();
                        setPopuDatas(mGoodsMo);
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
     * Replaces a list only when the response holds a non-empty one, so a missing or empty list
     * keeps the current list, which starts empty.
     */
    private void setPopuDatas(GoodsMo mGoodsMo) {
        if (mGoodsMo != null) {
            if (mGoodsMo.getVarietiesCategoryList() != null && mGoodsMo.getVarietiesCategoryList().size() > 0) {
                varieties = mGoodsMo.getVarietiesCategoryList();
            }
            if (mGoodsMo.getCuisineCategoryList() != null && mGoodsMo.getCuisineCategoryList().size() > 0) {
                cuisineCategorys = mGoodsMo.getCuisineCategoryList();
            }
            if (mGoodsMo.getTasteCategoryList() != null && mGoodsMo.getTasteCategoryList().size() > 0) {
                tasteCategorys = mGoodsMo.getTasteCategoryList();
            }
        }
    }

    //校验输入，通过后进入下一步
    public void sureClick(View v) {
        // Checks run in this order and only the first failure is toasted. A label still reading
        // "请选择" counts as not chosen, and the photo count comes from files, not from items.
        if (files.size() == 0) {
            Toast.showToast("请至少上传一张菜品图片");
        } else if (TextUtils.isEmpty(mBinding.edtGoodName.getText().toString())) {
            Toast.showToast("请填写菜品名称");
        } else if (TextUtils.isEmpty(mBinding.tvShowCuisine.getText().toString()) || mBinding.tvShowCuisine.getText().toString().equals("请选择")) {
            Toast.showToast("请选择菜品菜系");
        } else if (TextUtils.isEmpty(mBinding.tvShowTasty.getText().toString()) || mBinding.tvShowTasty.getText().toString().equals("请选择")) {
            Toast.showToast("请选择菜品口味");
        } else if (TextUtils.isEmpty(mBinding.tvShowVariety.getText().toString()) || mBinding.tvShowVariety.getText().toString().equals("请选择")) {
            Toast.showToast("请选择菜品品种");
        } else if (!mBinding.ivPrepoint.isSelected() && !mBinding.ivNowcook.isSelected()) {
            Toast.showToast("至少选择一种供应方式");
        } else {
            addMap();
        }
    }


    private void addMap() {
        HashMap<String, String> maps = new HashMap<>();

        // Collects absolute paths of the compressed upload files together with the name, detail
        // text and the three category ids into a serializable bean for the next screen.
        GoodsIntentMo intentMo = new GoodsIntentMo();
        {
            List<String> ar = new ArrayList<>();
            for (File file : files) {
                ar.add(file.getAbsolutePath());
            }
            intentMo.setFilesName(ar);
            intentMo.setName(mBinding.edtGoodName.getText().toString());
            intentMo.setDetails(String.valueOf(mBinding.edtGoodDetail.getText().toString()));
            intentMo.setCuisineId(mCuisineId);
            intentMo.setVarietieId(mVarietyId);
            intentMo.setTasteId(mTasteId);
        }

        // Supply state: prepoint alone gives 0, nowcook alone gives 1, and both give 2. With both
        // selected the value goes 0, then 1, then 2. sureClick ensures at least one is selected
        // before this runs.
        int showState = 0;
        if (mBinding.ivPrepoint.isSelected()) {
            showState = 0;
        }
        if (mBinding.ivNowcook.isSelected()) {
            showState = 1;
        }
        if (mBinding.ivPrepoint.isSelected() && mBinding.ivNowcook.isSelected()) {
            showState = 2;
        }


        Intent intent = new Intent(mActivity, AddGoodTwoAct.class);
        Bundle bd = new Bundle();
        bd.putInt("intentState", showState);
        bd.putSerializable("intentBean", intentMo);
        intent.putExtras(bd);
        // Opens the second step with request code 348 and the bundle carrying intentState and
        // intentBean.
        ActivityUtils.push(mActivity, AddGoodTwoAct.class, intent, 348);
    }

    /**
     * Flips the selected state that sureClick and addMap read.
     */
    public void nowcookClick(View v) {
        if (mBinding.ivNowcook.isSelected()) {
            mBinding.ivNowcook.setSelected(false);
        } else {
            mBinding.ivNowcook.setSelected(true);
        }
    }

    /**
     * Flips the selected state that sureClick and addMap read.
     */
    public void prepointClick(View v) {
        if (mBinding.ivPrepoint.isSelected()) {
            mBinding.ivPrepoint.setSelected(false);
        } else {
            mBinding.ivPrepoint.setSelected(true);
        }
    }

    public void varietyClick(View v) {
        showPopuwindows(POPU_VARIETY);
    }

    public void cuisineClick(View v) {
        showPopuwindows(POPU_CUISINE);
    }

    public void tastyClick(View v) {
        showPopuwindows(POPU_TASTE);
    }

    /**
     * The adapter and the click listener both pick their list by the same type, so the clicked
     * adapter position indexes the list the popup is showing.
     */
    private void showPopuwindows(final int type) {
        SpinnerPopupAdapter adapter = null;
        switch (type) {
            case POPU_VARIETY:
                adapter = new SpinnerPopupAdapter(mActivity, 2, R.layout.item_spinner_popup, varieties);
                break;
            case POPU_CUISINE:
                adapter = new SpinnerPopupAdapter(mActivity, 3, R.layout.item_spinner_popup, cuisineCategorys);
                break;
            case POPU_TASTE:
                adapter = new SpinnerPopupAdapter(mActivity, 4, R.layout.item_spinner_popup, tasteCategorys);
                break;
        }
        // The popup is rebuilt on every click and anchored to the bottom of the parent view.
        final SpinnerPopup spinnerPopup = new SpinnerPopup();
        spinnerPopup.create(mActivity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, adapter, 1, R.layout.popup_base);
        spinnerPopup.showAtLocation(mBinding.parent, Gravity.BOTTOM, 0, 0);
        spinnerPopup.setOnItemClickListener(new SpinnerPopup.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                switch (type) {
                    case POPU_VARIETY:
                        // The id and the label come from the same entry, so the stored id always
                        // matches the text that sureClick checks.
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
                // The popup closes after any item is picked.
                spinnerPopup.dismiss();
            }
        });
    }

    private void initRecycler() {
        // Horizontal strip of photo thumbnails.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        mBinding.goodPicRecycler.setLayoutManager(layoutManager);
    }

    public void addpic(View v) {
        getPicDialog();
    }

    /**
     * The dialog is created once and reused. It appears only after camera and storage permissions
     * are granted under request code 43690, and its listener is set again on each show.
     */
    private void getPicDialog() {
        if (uploadAvatarDialog == null)
            uploadAvatarDialog = new UploadAvatarDialog(mActivity, mActivity);
        PermissionCheck.getInstance().askForPermissions(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 43690, new PermissionCheck.OnPermissionCheckListener() {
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
     * isPick is true for a gallery result. Above API 22 a picked Uri is turned into a file path
     * and wrapped again with file2Uri; on 22 and below the picked Uri is used directly. For a
     * camera shot, imageFilePath from takePhoto is used on both branches.
     */
    public void startPhotoZoom(Intent data, boolean isPick) {
        Uri inputUri = null, outputUri = null;
        if (isPick) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                imageFilePath = UriUtil.getPathByUri4kitkat(mActivity, data.getData());
            } else {
                pickPhotoImageUri = data.getData();
            }
        }

        // The crop output goes to a new timestamp-named JPEG in the external storage root;
        // cropFinish later reads this file.
        cropFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        if (!cropFile.getParentFile().exists()) {
            cropFile.getParentFile().mkdirs();
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            outputUri = UriUtil.file2Uri(mActivity, cropFile);
            inputUri = UriUtil.file2Uri(mActivity, new File(imageFilePath));
        } else {
            outputUri = Uri.fromFile(cropFile);
            if (isPick) {
                inputUri = pickPhotoImageUri;
            } else {
                inputUri = Uri.fromFile(new File(imageFilePath));
            }
        }

        // Asks the system cropper for a 1:1 crop scaled to 300 by 300 pixels, written as JPEG to
        // outputUri with face detection turned off.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(inputUri, "image/*");
        intent.putExtra("crop", "true");
        // 裁剪框比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 裁剪后输出图片的尺寸大小
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);//保存到裁剪文件
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // Grants read and write on the output Uri to each activity that can handle the crop
        // intent, so the cropper can write to the file.
        List<ResolveInfo> resInfoList = mActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            mActivity.grantUriPermission(packageName, outputUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        }
        // Request code 10008 marks the crop result.
        mActivity.startActivityForResult(intent, 10008);
    }

    /**
     * 裁剪完成后回调
     */
    public void cropFinish() {
        // The list shows the uncompressed crop file, while files receives a compressed copy saved
        // under the same file name.
        Uri uri = UriUtil.file2Uri(mActivity, cropFile);
        UriMo uriMo = new UriMo();
        uriMo.setUri(uri);
        items.add(uriMo);
        showOrHidePicLayoutBySize(false);

        // When saveBitmap returns null the photo is still shown but is not uploaded, and it does
        // not count toward sureClick's check.
        File newFile = BitmapUtil.saveBitmap(BitmapUtil.compressImage(cropFile.getPath()), cropFile.getName());
        if (newFile != null) {
            files.add(newFile);
        }
    }

    /**
     * 从手机选择照片
     */
    public void pickPhoto() {
        // Request code 10003 marks a gallery pick; its result carries the Uri that startPhotoZoom
        // reads from data.getData().
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mActivity.startActivityForResult(intent, 10003);
    }

    /**
     * 拍照前的准备
     */
    public void takePhoto() {
        // Does nothing when external storage is not mounted, so imageFilePath keeps its previous
        // value.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // The shot goes to a timestamp-named file in a temp folder, and its path is stored for
            // startPhotoZoom.
            File imageFile = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
            if (!imageFile.getParentFile().exists())
                imageFile.getParentFile().mkdirs();
            imageFilePath = imageFile.getPath();
            Uri inputUri;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                inputUri = UriUtil.file2Uri(mActivity, imageFile);
            } else {
                inputUri = Uri.fromFile(imageFile);//传递路径
            }
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, inputUri);
            // Grants each camera app read and write on the target Uri so it can save the photo
            // there.
            List<ResolveInfo> resInfoList = mActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                mActivity.grantUriPermission(packageName, inputUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            // Request code 10002 marks a camera result.
            mActivity.startActivityForResult(intent, 10002);
        }
    }

    /**
     * 选择view的界面
     */
    private void selectView(ItemView itemView, int position, UriMo item) {
        // Items bind to BR.item in one layout. A click opens the picker only at position 0, only
        // while that entry is the placeholder and fewer than four entries exist.
        itemView.set(BR.item, R.layout.item_good_pic_layout).setOnItemClickListener(new ItemView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                //点击第一张（加号图）且图片未满时弹出选择框
                if (adapterPosition == 0 && items.size() < 4 && items.get(0).isFirst()) {
                    getPicDialog();
                }
            }
        });
        // Binding this object as the event lets the item layout call deleteClick.
        itemView.setVariable(BR.event, this);

    }

    /**
     * 没有图片时显示带加号的布局，否则显示recyclerview
     */
    private void showOrHidePicLayoutBySize(boolean isDelete) {
        // A size of 1 after a change means only the placeholder is left, so the default add layout
        // replaces the recycler. isShowAddView then adjusts the placeholder.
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
     * 获取默认图片（+号图）的uri
     */
    public Uri getDefaultUri() {
        // Builds an android.resource Uri of the form package/type/entry for the placeholder
        // drawable, so it can sit in items like a photo Uri.
        Resources r = mActivity.getResources();
        Uri uri = Uri.parse(
                "android.resource://"
                        + r.getResourcePackageName(R.drawable.add_pic_default)
                        + "/"
                        + r.getResourceTypeName(R.drawable.add_pic_default)
                        + "/"
                        + r.getResourceEntryName(R.drawable.add_pic_default));
        return uri;
    }

    /**
     * 存放需要上传的File
     */
    List<File> files = new ArrayList<>();

    /**
     * Removes the item, drops each upload file whose file2Uri string equals the item's Uri, and
     * removes any imgLists entry whose showGoodImg equals the item's goodImg. The imgLists step is
     * skipped when that list is null or empty. The layout is then refreshed in delete mode so the
     * placeholder can return.
     */
    @Override
    public void deleteClick(UriMo uriMo) {
        items.remove(uriMo);
        for (int i = 0; i < files.size(); i++) {
            if (uriMo.getUri() != null && UriUtil.file2Uri(mActivity, files.get(i)).toString().equals(uriMo.getUri().toString())) {
                files.remove(i);
            }
        }
        if (imgLists != null && imgLists.size() > 0) {
            for (int i = 0; i < imgLists.size(); i++) {
                if (imgLists.get(i).getShowGoodImg().equals(uriMo.getGoodImg())) {
                    imgLists.remove(i);
                }
            }
        }
        showOrHidePicLayoutBySize(true);
    }

    /**
     * 列表项达到4个时移除首位的加号项；删除图片后若首位不是加号项则补回
     */
    private void isShowAddView(boolean isDelete) {
        // Placeholder plus three photos makes 4 entries; removing index 0 leaves three photos and
        // no add entry.
        if (items.size() >= 4) {
            items.remove(0);
        }
        // After a delete, for example three photos down to two, index 0 is a photo, so a
        // placeholder is put back at the front, giving three entries.
        if (isDelete && !items.get(0).isFirst()) {
            UriMo uriMo = new UriMo();
            uriMo.setFirst(true);
            uriMo.setUri(getDefaultUri());
            items.add(0, uriMo);
        }
    }
}
