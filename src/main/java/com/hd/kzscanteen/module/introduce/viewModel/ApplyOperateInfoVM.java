/*
 * Collects three certificate photos (business licence, health permit, food permit) for a canteen
 * registration and submits them with the registrant's details. Each photo slot's click handler
 * records which slot is active and opens a permission-gated picker dialog. The chosen camera or
 * gallery image then goes through the system crop activity and is compressed. cropFinish stores
 * the result both in the shared RegisterInfo and in a path string that comitsq checks. Calls must
 * run in order: takePhoto or pickPhoto, then startPhotoZoom, then cropFinish, because each step
 * reads files or fields the previous one set.
 */
package com.hd.kzscanteen.module.introduce.viewModel;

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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.databinding.ApplyenterOperateInfoActBinding;
import com.hd.kzscanteen.module.introduce.model.ApplyOperateParams;
import com.hd.kzscanteen.module.introduce.model.RegisterInfo;
import com.hd.kzscanteen.module.introduce.view.ApplyOperateInfoAct;
import com.hd.kzscanteen.module.introduce.view.ApplyRegisterSuccessAct;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.BitmapUtil;
import com.hd.kzscanteen.utils.PermissionCheck;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.UriUtil;
import com.hd.kzscanteen.view.UploadAvatarDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description: viewModel层
 */
public class ApplyOperateInfoVM {
    /**
     * Which certificate slot the next cropped image belongs to: 0 until a slot is tapped, then 201
     * (licence), 202 (health) or 203 (food).
     */
    private int typeIdentity = 0;
    /**
     * Gallery URI kept only on API 22 and below, where the picked URI is handed straight to the
     * crop intent.
     */
    private Uri pickPhotoImageUri;
    RegisterInfo rInfo;
    ApplyenterOperateInfoActBinding mBinding;
    /**
     * Source image path: set by takePhoto for camera shots, or resolved from the gallery URI on
     * newer APIs, and read by startPhotoZoom.
     */
    private String imageFilePath;
    /**
     * Destination of the crop output; cropFinish reads it back, so startPhotoZoom must have run
     * first.
     */
    private File cropFile;

    /**
     * Path of the uploaded image for each slot, empty until a crop succeeds; comitsq requires the
     * licence and health ones to be non-empty.
     */
    String engage_licenseStr = "";
    String engagehealthStr = "";
    String engagefoodStr = "";

    UploadAvatarDialog uploadAvatarDialog;
    ApplyOperateInfoAct mActivity;

    public ApplyOperateInfoVM(ApplyOperateInfoAct applyEnterAct, ApplyenterOperateInfoActBinding applyenterActBinding, RegisterInfo rInfo) {
        mActivity = applyEnterAct;
        mBinding = applyenterActBinding;
        this.rInfo = rInfo;
    }


    /**
     * Tags the licence slot (201) before opening the picker, so the later cropFinish routes the
     * image there.
     */
    public void engagelicense(View view) {
        typeIdentity = 201;
        getPicDialog();

    }

    public void engagehealth(View view) {
        typeIdentity = 202;
        getPicDialog();

    }

    public void engagefood(View view) {
        typeIdentity = 203;
        getPicDialog();

    }

    /**
     * isPick is true for a gallery result and false for a camera result, whose path takePhoto
     * already stored in imageFilePath.
     */
    public void startPhotoZoom(Intent data, boolean isPick) {
        if (isPick) {
            if (Build.VERSION.SDK_INT > 22) {
                imageFilePath = UriUtil.getPathByUri4kitkat(mActivity, data.getData());
            } else {
                pickPhotoImageUri = data.getData();
            }
        }
        // Each crop writes to a new file named by the millisecond timestamp, so earlier crops are
        // not overwritten.
        cropFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        if (!cropFile.getParentFile().exists()) {
            cropFile.getParentFile().mkdirs();
        }
        Uri outputUri;
        Uri imageUri;
        // Newer APIs get content URIs from UriUtil.file2Uri, since plain file URIs cannot be
        // handed to another app there.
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

        // Asks for a 3:2 crop scaled to 1800×1200 (1800/1200 = 3/2), written as JPEG to outputUri.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 3);
        intent.putExtra("aspectY", 2);
        intent.putExtra("outputX", 1800);
        intent.putExtra("outputY", 1200);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("output", outputUri);
        intent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // The intent flags only cover the data URI, so write access to the output URI is granted
        // explicitly to every app that can handle the crop.
        List<ResolveInfo> resInfoList = mActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            mActivity.grantUriPermission(packageName, outputUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The crop result comes back to the activity under request code 108.
        mActivity.startActivityForResult(intent, 108);
    }

    public void cropFinish() {
        // Compresses the cropped file and saves it as a new file under the same name; a null
        // result falls to the else branch.
        Bitmap bitmap = BitmapUtil.compressImage(cropFile.getPath());
        File uploadFile = BitmapUtil.saveBitmap(bitmap, cropFile.getName());
        if (uploadFile != null) {
            // Only 201, 202 and 203 fill a slot. Each stores the file for upload, records its path
            // for validation, shows the preview and delete button, and disables the container so
            // it cannot be tapped again until deleted.
            if (typeIdentity == 201) {
                rInfo.setEngagelicenseStr(uploadFile);
                engage_licenseStr = uploadFile.getPath();
                mActivity.setIniteEngage(uploadFile, mBinding.imgEngagelicense);
                mBinding.imgEngagelicenseDelete.setVisibility(View.VISIBLE);
                mBinding.linEngageLicense.setEnabled(false);
            } else if (typeIdentity == 202) {
                rInfo.setEngagehealthStr(uploadFile);
                engagehealthStr = uploadFile.getPath();
                mActivity.setIniteEngage(uploadFile, mBinding.imgEngagehealth);
                mBinding.imgEngagehealthDelete.setVisibility(View.VISIBLE);
                mBinding.linEngageHealth.setEnabled(false);
            } else if (typeIdentity == 203) {
                rInfo.setEngagefoodStr(uploadFile);
                engagefoodStr = uploadFile.getPath();
                mActivity.setIniteEngage(uploadFile, mBinding.imgEngagefood);
                mBinding.imgEngagefoodDelete.setVisibility(View.VISIBLE);
                mBinding.linEngageFood.setEnabled(false);
            }
        } else {
            if (typeIdentity == 0) {
                engage_licenseStr = "";
            } else if (typeIdentity == 1) {
                engagehealthStr = "";
            } else if (typeIdentity == 2) {
                engagehealthStr = uploadFile.getPath();
            }
        }
    }

    //营业执照
    public void engagelicensedelete(View view) {
        // Hides the delete button, resets the preview and re-enables the container so a new
        // licence photo can be picked.
        mBinding.imgEngagelicenseDelete.setVisibility(View.GONE);
        mActivity.setIniteEngage(null, mBinding.imgEngagelicense);
        mBinding.linEngageLicense.setEnabled(true);
    }

    //卫生许可证件
    public void engagehealthdelete(View view) {
        mBinding.imgEngagehealthDelete.setVisibility(View.GONE);
        mActivity.setIniteEngage(null, mBinding.imgEngagehealth);
        mBinding.linEngageHealth.setEnabled(true);
    }

    //食品许可证件
    public void engagefooddelete(View view) {
        mBinding.imgEngagefoodDelete.setVisibility(View.GONE);
        mActivity.setIniteEngage(null, mBinding.imgEngagefood);
        mBinding.linEngageFood.setEnabled(true);
    }

    private void getPicDialog() {
        // The dialog is created once and reused on later taps.
        if (uploadAvatarDialog == null) {
            uploadAvatarDialog = new UploadAvatarDialog(mActivity, mActivity);
        }
        // Asks for camera and storage permission under request code 0xaaaa; the dialog is shown
        // only from the grant callback.
        PermissionCheck.getInstance().askForPermissions(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0xaaaa, new PermissionCheck.OnPermissionCheckListener() {
            @Override
            public void onPermissionGranted() {
                uploadAvatarDialog.show();
                // The listener is set again on each show, replacing the previous one; both choices
                // lead into the same crop flow.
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
     * 拍照
     */
    public void takePhoto() {
        //执行拍照前，应该先判断SD卡是否存在
        String SDState = Environment.getExternalStorageState();
        // Nothing happens if external storage is not mounted, so no camera intent is started.
        if (SDState.equals(Environment.MEDIA_MOUNTED)) {
            File imageFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
            if (!imageFile.getParentFile().exists()) {
                imageFile.getParentFile().mkdirs();
            }
            // Remembered so startPhotoZoom(…, false) can find the captured image.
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

            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);//将拍取的照片保存到指定URI

            // Write permission on the output URI is granted to each camera app that resolves the
            // intent, so it can save the photo there.
            List<ResolveInfo> resInfoList = mActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                mActivity.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // Camera results return under request code 102.
            mActivity.startActivityForResult(intent, 102);
        }
    }

    /**
     * 从相册选择
     */
    public void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Gallery results return under request code 103; the chosen URI arrives in the result
        // intent's data.
        mActivity.startActivityForResult(intent, 103);
    }

    //获取默认图片
    public Uri getDefaultUri() {
        Resources r = mActivity.getResources();
        Uri uri = Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE
                        + "://"
                        + r.getResourcePackageName(R.drawable.add_pic_default)
                        + "/"
                        + r.getResourceTypeName(R.drawable.add_pic_default)
                        + "/"
                        + r.getResourceEntryName(R.drawable.add_pic_default));

        return uri;
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks; returns null if the file is missing or
     * a read fails.
     */
    public byte[] File2byte(String filePath) {
        byte[] buffer = null;
        try {
            File file = new File(filePath);
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            buffer = bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return buffer;
    }


    //完成
    public void comitsq(View view) {

        // The licence and health photos are required and checked in that order, so only the first
        // missing one is reported; the food photo is not required.
        if (TextUtils.isEmpty(engage_licenseStr)) {
            Toast.showToast("请上传经营执照");
            return;
        } else if (TextUtils.isEmpty(engagehealthStr)) {
            Toast.showToast("请上传卫生许可证件");
            return;
        }
        // The loading dialog is shown only after validation passes and is handed to the request
        // callback below.
        mActivity.mLoadingDialog.show();
        /**
         * map 方式
         * 支持
         *  1.多图片 file
         *  2.多参数 RequestBody
         */
        List<File> mLists = new LinkedList<>();

        if (mLists.size() > 0) {
            mLists.clear();
        }

        // Up to five optional files are collected in a fixed order: logo, ID front, ID back,
        // licence, health permit; null ones are skipped.
        if (null != rInfo.getUserLogo()) {
            mLists.add(rInfo.getUserLogo());
        }

        if (null != rInfo.getFrotIdentity()) {
            mLists.add(rInfo.getFrotIdentity());
        }

        if (null != rInfo.getVersoIdentity()) {
            mLists.add(rInfo.getVersoIdentity());
        }

        if (null != rInfo.getEngagelicenseStr()) {
            mLists.add(rInfo.getEngagelicenseStr());
        }

        if (null != rInfo.getEngagehealthStr()) {
            mLists.add(rInfo.getEngagehealthStr());
        }

        Log.e("devuser:", "食堂简称:" + rInfo.getName() + "企业注册号:" + rInfo.getBusinessNo() + "食堂logo:" + rInfo.getUserLogo() + "负责人:" + rInfo.getHeadRealname() + "身份证号码:" + rInfo.getHeadIdcard() + "联系人:" + rInfo.getContactRealname() + "联系电话:" + rInfo.getContactPhone() + "微信:" + rInfo.getWeixin() + "身份证正面:" + rInfo.getFrotIdentity() + "身份证反面:" + rInfo.getVersoIdentity() + "经营照:" + rInfo.getEngagelicenseStr() + "卫生照:" + rInfo.getEngagehealthStr() + "userId:" + rInfo.getUserId() + "商家基础ID" + rInfo.getCanteenBaseInfoId() + "商家扩展表id" + rInfo.getCanteenExtInfoId());

        // A LinkedHashMap keeps insertion order, so the file parts go out first, followed by the
        // text fields in the order they are put.
        Map<String, RequestBody> map = new LinkedHashMap<>();
        for (File file : mLists) {
            if (null != file) {
                // Each file becomes a part keyed so that the part header carries a filename,
                // sending every file under the field fileImgs; two files with the same name would
                // share one key, and the later one replaces the earlier.
                RequestBody requestBody =
                        RequestBody.create(MediaType.parse("multipart/form-data"), file);
                /**
                 * map的集合key：
                 * 后台需要的fileImgs “ ”内容"fileImgs\"; filename=\"" + file.getName()
                 * 其中 fileImgs就是后台需要的参数
                 */
                map.put("fileImgs\"; filename=\"" + file.getName(), requestBody);
                Log.e("devuser:", file.getName());
            }
        }

        // Each value is turned into text by appending an empty string, so a null from a
        // reference-typed getter is sent as the text "null".
        RequestBody mCanteenBaseInfoId = RequestBody.create(MediaType.parse("text/plain"), rInfo.getCanteenBaseInfoId() + "");
        map.put("canteenBaseInfoId", mCanteenBaseInfoId);
        RequestBody mCanteenExtInfoId = RequestBody.create(MediaType.parse("text/plain"), rInfo.getCanteenExtInfoId() + "");
        map.put("canteenExtInfoId", mCanteenExtInfoId);
        RequestBody mUserId = RequestBody.create(MediaType.parse("text/plain"), rInfo.getUserId() + "");
        map.put("userId", mUserId);
        RequestBody mBasicName = RequestBody.create(MediaType.parse("text/plain"), rInfo.getName() + "");
        map.put("name", mBasicName);
        RequestBody mBusinessNo = RequestBody.create(MediaType.parse("text/plain"), rInfo.getBusinessNo() + "");
        map.put("businessNo", mBusinessNo);
        RequestBody mPrincipalName = RequestBody.create(MediaType.parse("text/plain"), rInfo.getHeadRealname() + "");
        map.put("headRealname", mPrincipalName);
        RequestBody mLinkIdentityNum = RequestBody.create(MediaType.parse("text/plain"), rInfo.getHeadIdcard() + "");
        map.put("headIdcard", mLinkIdentityNum);
        RequestBody mLinkLinkerName = RequestBody.create(MediaType.parse("text/plain"), rInfo.getContactRealname() + "");
        map.put("contactRealname", mLinkLinkerName);
        RequestBody mLinkLinkerPhone = RequestBody.create(MediaType.parse("text/plain"), rInfo.getContactPhone() + "");
        map.put("contactPhone", mLinkLinkerPhone);
        RequestBody mLinkLinkerWx = RequestBody.create(MediaType.parse("text/plain"), rInfo.getWeixin() + "");
        map.put("weixin", mLinkLinkerWx);

        NetWork.getApi().applyEnterAllCanteen(map).enqueue(new RequestCallBack<ApplyOperateParams>(mActivity.mLoadingDialog, "", true) {

            @Override
            public void onSuccess(Call<ApplyOperateParams> call, Response<ApplyOperateParams> response) {
                // A missing response or body ends the callback silently, without the success
                // message or navigation.
                if (null == response || null == response.body()) {
                    return;
                }
                Toast.showToast("完善信息成功!");
                // The RegisterInfo is passed to the success screen as a Serializable extra, and
                // this activity is finished so going back does not return to the form.
                Intent intent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("rInfo", rInfo);
                intent.putExtras(mBundle);
                ActivityUtils.push(mActivity, ApplyRegisterSuccessAct.class, intent);
                mActivity.finish();
            }

            @Override
            public boolean onFailOtherDo(Call<ApplyOperateParams> call, Throwable t) {
                return false;
            }
        });

    }

}
