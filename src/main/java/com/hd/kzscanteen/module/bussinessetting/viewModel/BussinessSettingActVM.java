/*
 * The view model behind the canteen business-settings screen: it loads the current settings, shows
 * them in a stretch panel, weekend toggles, rest-time fields, two supply-type icons and a
 * horizontal picture list, then posts the edited values back as a multipart map. The constructor
 * wires the views and seeds the list with an add-picture tile, then starts the init request. That
 * request's callback fills the screen through setViewData. New pictures come from the camera
 * (request 102) or the gallery (103) through startPhotoZoom into a crop (108), and cropFinish adds
 * each crop to both items and files. deleteClick keeps items, files and imgLists in step, and
 * sureClick reads all three when saving.
 */
package com.hd.kzscanteen.module.bussinessetting.viewModel;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hd.kzscanteen.BR;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.common.BaseRecyclerViewVM;
import com.hd.kzscanteen.databinding.BussinessSettingActBinding;
import com.hd.kzscanteen.module.businessopportunity.activity.BusinessOpportunityAct;
import com.hd.kzscanteen.module.bussinessetting.model.CanteenBusinessSettingMo;
import com.hd.kzscanteen.module.bussinessetting.view.BussinessSettingAct;
import com.hd.kzscanteen.module.bussinessetting.view.ReservationOrderAct;
import com.hd.kzscanteen.module.bussinessetting.view.StirFryMenuAct;
import com.hd.kzscanteen.module.bussinessetting.view.VarietyManageAct;
import com.hd.kzscanteen.module.goodmanage.model.UriMo;
import com.hd.kzscanteen.module.goodmanage.viewevent.GoodManagePicListEvent;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.BitmapUtil;
import com.hd.kzscanteen.utils.Display;
import com.hd.kzscanteen.utils.PermissionCheck;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.UriUtil;
import com.hd.kzscanteen.utils.customview.TimePickerPopup;
import com.hd.kzscanteen.utils.sputils.SPUtil;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.view.StretchPanel;
import com.hd.kzscanteen.view.UploadAvatarDialog;
import com.hd.kzscanteen.view.popupwindow.StartBusOpPopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter.ItemView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements GoodManagePicListEvent so that each list row, which gets this object as its event
 * variable in selectView, can call deleteClick.
 */
public class BussinessSettingActVM extends BaseRecyclerViewVM<UriMo> implements GoodManagePicListEvent {
    BussinessSettingAct mActivity;
    BussinessSettingActBinding binding;
    UserInfoMo userInfoMo;

    /**
     * Stays null until the init request succeeds; sureClick refuses to save while it is null, and
     * it is handed as is to StirFryMenuAct.
     */
    public CanteenBusinessSettingMo canteenBusinessSettingMo;

    ImageView ivBussinessSwich;
    TextView tvBussinessStartTime;
    TextView tvBussinessEndTime;
    TextView tvSaturday;
    TextView tvSunday;
    /**
     * Compressed copies of pictures cropped in this session; each is uploaded as its own fileImgs
     * part.
     */
    List<File> files =new ArrayList<>();
    /**
     * Pictures already stored on the server, taken from the init response; entries are removed by
     * deleteClick and the remainder is sent back as JSON in the imgList part.
     */
    List<CanteenBusinessSettingMo.ImgListBean> imgLists;
    UploadAvatarDialog uploadAvatarDialog;
    /**
     * Used only on API 22 and below, where a gallery pick is cropped straight from its content
     * Uri.
     */
    private Uri pickPhotoImageUri;
    /**
     * Source image path for the crop, set by takePhoto for the camera or by startPhotoZoom for a
     * gallery pick on newer APIs.
     */
    private String imageFilePath;
    /**
     * Crop destination written by the crop activity and read back by cropFinish.
     */
    private File cropFile;
    /**
     * Collects the supply categories from every successful init response; addAll appends, so a
     * second init would duplicate them.
     */
    private List<CanteenBusinessSettingMo.SupplyCategoryParamListBean> supplyCategoryParamList=new ArrayList<>();
    /**
     * initData must run before any server pictures arrive so that the add tile stays at position
     * 0, which selectView's click check depends on.
     */
    public BussinessSettingActVM(BussinessSettingAct bussinessSettingAct, BussinessSettingActBinding binding) {
        this.mActivity = bussinessSettingAct;
        this.binding = binding;
        this.type = 0;
        userInfoMo= SharedInfo.getInstance().getValue(UserInfoMo.class);
        initView();
        initData();
        initRecycler();
        businessSettingInit();
    }

    /**
     * Finds the rest-time controls inside the stretch panel and starts with the panel closed; an
     * open panel is what sureClick sends as status 1.
     */
    private void initView() {
        binding.bussinessSp.setHandleClikeEventOnThis(binding.bussinessSp.getContentView());
        ivBussinessSwich=binding.bussinessSp.getContentView().findViewById(R.id.iv_bussiness_switch);
        tvBussinessStartTime=binding.bussinessSp.getStretchView().findViewById(R.id.tv_start_time);
        tvBussinessEndTime=binding.bussinessSp.getStretchView().findViewById(R.id.tv_end_time);
        tvSaturday=binding.bussinessSp.getStretchView().findViewById(R.id.tv_saturday);
        tvSunday=binding.bussinessSp.getStretchView().findViewById(R.id.tv_sunday);
        if (binding.bussinessSp.isStretchViewOpened()) {
            binding.bussinessSp.closeStretchView();
        }
        // Keeps the switch icon's selected state equal to whether the panel ended open or closed.
        binding.bussinessSp.setOnStretchListener(new StretchPanel.OnStretchListener() {
            @Override
            public void onStretchFinished(boolean isOpened) {
                if (isOpened) {
                    ivBussinessSwich.setSelected(true);
                } else {
                    ivBussinessSwich.setSelected(false);
                }
            }
        });
        tvBussinessStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime(tvBussinessStartTime);
            }
        });
        tvBussinessEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime(tvBussinessEndTime);
            }
        });
        // Weekend labels are plain toggles; their selected state becomes saturdayStatus and
        // sundayStatus (1 or 0) in sureClick.
        tvSaturday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvSaturday.isSelected()) {
                    tvSaturday.setSelected(false);
                } else {
                    tvSaturday.setSelected(true);
                }
            }
        });
        tvSunday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tvSunday.isSelected()){
                    tvSunday.setSelected(false);
                }else {
                    tvSunday.setSelected(true);
                }
            }
        });
        // Tapping a selected icon clears it; tapping an unselected one opens the reservation
        // screen (request 300) without selecting it here. Selection is set only by setReserveState
        // or setViewData.
        binding.ivReservationOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.ivReservationOrder.isSelected()){
                    binding.ivReservationOrder.setSelected(false);
                }else {
                    Intent intent=new Intent(mActivity, ReservationOrderAct.class);
                    ActivityUtils.push(ReservationOrderAct.class,intent,300);
                }

            }
        });
        // Same pattern for stir-fry, opened with request 301; the loaded settings go along as
        // "intentBean" and are null if init has not returned yet.
        binding.ivStirFryMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.ivStirFryMenu.isSelected()){
                    binding.ivStirFryMenu.setSelected(false);
                }else {
                    Intent intent=new Intent(mActivity, StirFryMenuAct.class);
                    Bundle bd=new Bundle();
                    bd.putSerializable("intentBean",canteenBusinessSettingMo);
                    intent.putExtras(bd);
                    ActivityUtils.push(StirFryMenuAct.class,intent,301);
                }
            }
        });
    }

    /**  时间选择器
     * 启动时间和结束 时间
     * @param tvShowTime
     */
    private void selectTime(TextView tvShowTime) {
        // Popup height is half the screen; the chosen value is written into whichever field was
        // tapped.
        TimePickerPopup pickerPopup = new TimePickerPopup();
        pickerPopup.create(mActivity, -1, Display.getScreenHeight() / 2);
        pickerPopup.show(binding.parent, 2);
        pickerPopup.setConfirmListener(new TimePickerPopup.ConfirmListener() {
            @Override
            public void confirm(View view, String currentYear, String currentMonth, String currentDay, String currentHour, String currentMinute) {
                Log.e("选中的日期", currentYear + "-" + currentMonth + "-" + currentDay + "  " + currentHour + ":" + currentMinute);
                // The field gets the current calendar year plus the picked month and day as
                // year-month-day. The picked year, hour and minute are only logged.
                tvShowTime.setText(Calendar.getInstance().get(Calendar.YEAR) + "-" + currentMonth + "-" + currentDay);
            }
        });
    }

    @Override
    protected void selectView(ItemView itemView, int position, UriMo item) {
        // Position 0 is the add tile from initData. Tapping it opens the picker only while fewer
        // than 7 items exist, so the list holds the tile plus at most six pictures; with 6 items
        // one more can be added, with 7 the tap does nothing.
        itemView.set(BR.item, R.layout.item_good_pic_layout).setOnItemClickListener(new ItemView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                if (i == 0 && items.size() < 7) {
                    getPicDialog();
                }
            }
        });
        itemView.setVariable(BR.event, this);
    }

    /**
     * The add tile uses the drawable Uri from getDefaultUri and is flagged as first.
     */
    private void initData() {
        UriMo uriMo = new UriMo();
        uriMo.setUri(getDefaultUri());
        uriMo.setFirst(true);
        items.add(uriMo);
    }

    /**
     * 商品图片RecyclerView
     */
    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerview.setLayoutManager(layoutManager);
    }

    /**
     * 获取图片
     */
    private void getPicDialog() {
        // The dialog is created once and reused. Its listener is set again on every grant, sending
        // camera to takePhoto and choose to pickPhoto.
        if (uploadAvatarDialog == null) {
            uploadAvatarDialog = new UploadAvatarDialog(mActivity, mActivity);
        }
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
     * 裁剪图片
     *
     * @param data
     */
    public void startPhotoZoom(Intent data, boolean isPick) {
        // For a gallery pick on API above 22 the content Uri is turned into a file path and later
        // reopened through file2Uri; on API 22 and below the picked Uri is used directly. For the
        // camera, imageFilePath was already set by takePhoto.
        if (isPick) {
            if (Build.VERSION.SDK_INT > 22){
                imageFilePath = UriUtil.getPathByUri4kitkat(mActivity, data.getData());
            }else {
                pickPhotoImageUri = data.getData();
            }
        }
        // Each crop gets a new timestamp-named JPEG in the external storage root, so earlier crops
        // are not overwritten.
        cropFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        if (!cropFile.getParentFile().exists()) {
            cropFile.getParentFile().mkdirs();
        }
        Uri outputUri;
        Uri imageUri;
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
        // Asks for a 1:1 crop scaled to 300x300 and saved as JPEG into outputUri.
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
        // Every activity able to handle the crop intent is granted read and write access to
        // outputUri, since on newer APIs it comes from file2Uri rather than a plain file Uri.
        List<ResolveInfo> resInfoList = mActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            mActivity.grantUriPermission(packageName, outputUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        mActivity.startActivityForResult(intent, 108);
    }


    /**
     * 裁剪完成
     */
    public void cropFinish() {
        // The list shows the full crop through its Uri, while the upload uses a compressed copy
        // saved under the same file name. If saveBitmap returns null, the picture is shown but
        // never uploaded.
        Uri uri = UriUtil.file2Uri(mActivity, cropFile);
        UriMo uriMo=new UriMo();
        uriMo.setUri(uri);
        items.add(uriMo);
        File uploadFile= BitmapUtil.saveBitmap(BitmapUtil.compressImage(cropFile.getPath()), cropFile.getName());
        if(uploadFile!=null){
            files.add(uploadFile);
        }
    }

    /**
     * 拍照
     */
    public void takePhoto() {
        // Does nothing when external storage is not mounted. Otherwise the camera writes to a
        // timestamp-named file whose path is kept in imageFilePath for startPhotoZoom.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File imageFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
            if (!imageFile.getParentFile().exists()) {
                imageFile.getParentFile().mkdirs();
            }
            imageFilePath = imageFile.getPath();
            Uri imageUri;
            if (Build.VERSION.SDK_INT > 22){
                imageUri = UriUtil.file2Uri(mActivity, imageFile);
            }else {
                imageUri = Uri.fromFile(imageFile);
            }
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // Grants read and write on the output Uri to every activity that can take the picture,
            // as startPhotoZoom does for the crop.
            List<ResolveInfo> resInfoList = mActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                mActivity.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            mActivity.startActivityForResult(intent, 102);
        }
    }


    /**
     * 选取照片照片
     */
    public void pickPhoto() {
        // Opens the gallery with request 103; the chosen image's Uri comes back in the result
        // intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mActivity.startActivityForResult(intent, 103);
    }

    public Uri getDefaultUri() {
        Resources r = mActivity.getResources();
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(R.drawable.add_pic_default) + "/" + r.getResourceTypeName(R.drawable.add_pic_default) + "/" + r.getResourceEntryName(R.drawable.add_pic_default));
        return uri;
    }

    /**
     * 删除图片
     * @param uriMo
     */
    @Override
    public void deleteClick(UriMo uriMo) {
        // Removes the row first. A new crop is then matched against files by comparing its Uri
        // string with file2Uri of each file. A server picture, which has only goodImg set by
        // setImgs, is matched against imgLists by mealPictureShow, so the saved imgList no longer
        // contains it.
        items.remove(uriMo);
        for(int i=0;i<files.size();i++){
            if(uriMo.getUri()!=null&&(UriUtil.file2Uri(mActivity,files.get(i)).toString().equals(uriMo.getUri().toString()))){
               files.remove(i);
            }
        }
        if(imgLists!=null&&imgLists.size()>0){
            for (int i=0;i<imgLists.size();i++){
                if(imgLists.get(i).getMealPictureShow().equals(uriMo.getGoodImg())){
                    imgLists.remove(i);
                }
            }
        }
    }

    /**
     * 确定
     * @param view
     */
    public void sureClick(View view) {
        // Saving is refused until the init request has filled canteenBusinessSettingMo.
        if(canteenBusinessSettingMo==null){
            Toast.showToast("当前信息查询失败，请重新进入或检查网络连接");
        }else {
            // When the panel is open, the rest start and end times must be both filled or both
            // empty.
            if(binding.bussinessSp.isStretchViewOpened()){
                if(TextUtils.isEmpty(tvBussinessStartTime.getText().toString())&&!TextUtils.isEmpty(tvBussinessEndTime.getText().toString())){
                    Toast.showToast("请将休息时间填写完整");
                    return;
                }else if(!TextUtils.isEmpty(tvBussinessStartTime.getText().toString())&&TextUtils.isEmpty(tvBussinessEndTime.getText().toString())){
                    Toast.showToast("请将休息时间填写完整");
                    return;
                }
            }
            // Without a stored user nothing is sent and no message is shown.
            if( userInfoMo!=null){
                Map<String, RequestBody> map = new HashMap<>();
                for(File file:files){
                    if(file!=null){
                        RequestBody requestBody=RequestBody.create(MediaType.parse("multipart/form-data"),file);
                        // The key closes the part name with a quote and adds a filename clause, so
                        // each part header carries name fileImgs plus the file's own name, and
                        // files with different names do not overwrite each other in the map.
                        map.put("fileImgs\"; filename=\"" + file.getName(),requestBody);
                    }
                }
                // Omitted when the init response had no image list; otherwise the remaining server
                // pictures are sent back as JSON.
                if(imgLists!=null){
                    RequestBody imgList=RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(imgLists));
                    map.put("imgList",imgList);
                }
                RequestBody userId=RequestBody.create(MediaType.parse("text/plain"), userInfoMo.getUserId()+"");
                map.put("userId",userId);
                RequestBody canteenId=RequestBody.create(MediaType.parse("text/plain"), userInfoMo.getCanteenId()+"");
                map.put("canteenId",canteenId);
                RequestBody androidRequestBody=RequestBody.create(MediaType.parse("text/plain"), "1");
                map.put("android",androidRequestBody);
                // Maps the icons to a code: -1 when neither is selected, 1 for reservation only, 2
                // for stir-fry only, 3 for both. With both selected, the first check sets 1 and
                // the else-if then replaces it with 3.
                int supplyType=-1;
                if(binding.ivReservationOrder.isSelected()){
                    supplyType=1;
                }
                if(binding.ivStirFryMenu.isSelected()&&!binding.ivReservationOrder.isSelected()){
                    supplyType=2;
                }else if(binding.ivStirFryMenu.isSelected()&&binding.ivReservationOrder.isSelected()){
                    supplyType=3;
                }
                RequestBody supplyTypeState=RequestBody.create(MediaType.parse("text/plain"),String.valueOf(supplyType));
                map.put("supplyType",supplyTypeState);
                // An open panel sends status 1 with both weekend flags and the two time texts as
                // shown; a closed panel sends only status 0, without weekend or time fields.
                if(binding.bussinessSp.isStretchViewOpened()){
                    RequestBody status=RequestBody.create(MediaType.parse("text/plain"),String.valueOf(1));
                    map.put("status",status);
                    if(tvSaturday.isSelected()){
                        RequestBody saturdayStatus=RequestBody.create(MediaType.parse("text/plain"),String.valueOf(1));
                        map.put("saturdayStatus",saturdayStatus);
                    }else{
                        RequestBody saturdayStatus=RequestBody.create(MediaType.parse("text/plain"),String.valueOf(0));
                        map.put("saturdayStatus",saturdayStatus);
                    }
                    if(tvSunday.isSelected()){
                        RequestBody sundayStatus=RequestBody.create(MediaType.parse("text/plain"),String.valueOf(1));
                        map.put("sundayStatus",sundayStatus);
                    }else {
                        RequestBody sundayStatus=RequestBody.create(MediaType.parse("text/plain"),String.valueOf(0));
                        map.put("sundayStatus",sundayStatus);
                    }
                    RequestBody startClosingTime=RequestBody.create(MediaType.parse("text/plain"),tvBussinessStartTime.getText().toString());
                    map.put("startClosingTime",startClosingTime);
                    RequestBody endClosingTime=RequestBody.create(MediaType.parse("text/plain"),tvBussinessEndTime.getText().toString());
                    map.put("endClosingTime",endClosingTime);
                }else {
                    RequestBody status=RequestBody.create(MediaType.parse("text/plain"),String.valueOf(0));
                    map.put("status",status);
                }
                //保存
                NetWork.getApi().canteenBusinessSetSave(map).enqueue(new RequestCallBack<CanteenBusinessSettingMo>() {
                    @Override
                    public void onSuccess(Call<CanteenBusinessSettingMo> call, Response<CanteenBusinessSettingMo> response) {
                           // Disables the confirm button so the same settings cannot be submitted
                           // twice.
                           binding.tvSure.setEnabled(false);
                           Toast.showToast("设置成功");
                            //根据 isShowBusOp 决定直接关闭页面还是弹出经营机会窗口
                            if(SPUtil.getValue("isShowBusOp")!=null&&(boolean)SPUtil.getValue("isShowBusOp")){
                                mActivity.finish();
                            }else {
                                StartBusOpPopupWindow popupWindow=new StartBusOpPopupWindow();
                                popupWindow.showPop(mActivity, binding.parent, new StartBusOpPopupWindow.OnPopItemClick() {
                                    @Override
                                    public void onPopItemClick(int type) {
                                        if(type==1){
                                            ActivityUtils.push(mActivity, BusinessOpportunityAct.class);
                                        }
                                        mActivity.finish();
                                    }
                                });
                            }
                    }
                    @Override
                    public boolean onFailOtherDo(Call<CanteenBusinessSettingMo> call, Throwable t) {
                        return false;
                    }
                });
            }
        }

    }

    /**
     * 初始化调用
     */
    public void businessSettingInit() {
        if(userInfoMo!=null){
            // The loading dialog is shown here and passed to the callback together with the
            // request JSON.
            mActivity.mLoadingDialog.show();
            BaseHttpParams params = new BaseHttpParams(userInfoMo);
            NetWork.getApi().canteenBusinessSetInit(params).enqueue(new RequestCallBack<CanteenBusinessSettingMo>(mActivity.mLoadingDialog, new Gson().toJson(params), true) {
                @Override
                public void onSuccess(Call<CanteenBusinessSettingMo> call, Response<CanteenBusinessSettingMo> response) {
                    // A null response or body leaves the screen unchanged and
                    // canteenBusinessSettingMo null, which later blocks sureClick.
                    if(response!=null&&response.body()!=null){
                        canteenBusinessSettingMo=response.body();
                        supplyCategoryParamList.addAll(canteenBusinessSettingMo.getSupplyCategoryParamList());
                        setViewData();
                    }
                }
                @Override
                public boolean onFailOtherDo(Call<CanteenBusinessSettingMo> call, Throwable t) {
                    return false;
                }
            });
        }
    }

    /**
     * 给控件赋值
     */
    private void setViewData() {
        // Loads pictures first, then the supply icons. Supply types other than 1, 2 or 3 leave
        // both icons as they were.
        if(canteenBusinessSettingMo!=null){
            setImgs();
            if(canteenBusinessSettingMo.getSupplyType()==1){
                binding.ivReservationOrder.setSelected(true);
                binding.ivStirFryMenu.setSelected(false);
            }else if(canteenBusinessSettingMo.getSupplyType()==2){
                binding.ivReservationOrder.setSelected(false);
                binding.ivStirFryMenu.setSelected(true);
            }else if(canteenBusinessSettingMo.getSupplyType()==3){
                binding.ivReservationOrder.setSelected(true);
                binding.ivStirFryMenu.setSelected(true);
            }
            // Status 1 opens the panel and fills the weekend toggles and rest times; any other
            // status closes it and leaves those controls untouched.
            if(canteenBusinessSettingMo.getStatus()==1){
                if(!binding.bussinessSp.isStretchViewOpened()){
                    binding.bussinessSp.openStretchView();
                }
                if(canteenBusinessSettingMo.getSaturdayStatus()==1){
                    tvSaturday.setSelected(true);
                }else {
                    tvSaturday.setSelected(false);
                }
                if(canteenBusinessSettingMo.getSundayStatus()==1){
                    tvSunday.setSelected(true);
                }else {
                    tvSunday.setSelected(false);
                }
                tvBussinessStartTime.setText(canteenBusinessSettingMo.getStartClosingTime());
                tvBussinessEndTime.setText(canteenBusinessSettingMo.getEndClosingTime());
            }else {
                if(binding.bussinessSp.isStretchViewOpened()){
                    binding.bussinessSp.closeStretchView();
                }
            }
        }
    }
    /**
     * Server pictures are appended after the add tile with only goodImg set and no Uri, which
     * deleteClick uses to tell them apart from new crops.
     */
    private void setImgs() {
        if(canteenBusinessSettingMo!=null){
            imgLists=canteenBusinessSettingMo.getImgList();
            if(imgLists!=null&&imgLists.size()>0){
                for(CanteenBusinessSettingMo.ImgListBean img:imgLists){
                    UriMo uri=new UriMo();
                    uri.setGoodImg(img.getMealPictureShow());
                    items.add(uri);
                }
            }
        }
    }

    /**
     * 品种管理
     * @param view
     */
    public void varietyClick(View view) {
        // Opens the variety management screen without a request code.
        ActivityUtils.push(mActivity, VarietyManageAct.class);
    }

    /**
     * 炒菜处理
     */
    public void setNowCookState(){
        // Only ever selects the icon; clearing it happens by tapping it in initView.
        binding.ivStirFryMenu.setSelected(true);
    }
    /**
     * Selects the reservation icon, counting it as 1 or 3 in the supplyType sent by sureClick.
     */
    public void setReserveState(){
        binding.ivReservationOrder.setSelected(true);
    }
}
