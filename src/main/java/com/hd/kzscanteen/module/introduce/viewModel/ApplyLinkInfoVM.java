/*
 * Collects the contact step of a registration form: the responsible person's name and ID number,
 * photos of both sides of an ID card, and the contact person's name, phone and an optional extra
 * field. Tapping a card side sets the flag isFrot, asks for camera and storage permission, and
 * then opens a dialog that starts either the camera or the gallery. The activity's result handling
 * must then call startPhotoZoom, and later cropFinish, which routes the cropped file to the side
 * that isFrot names. next() checks every field in a fixed order and passes the filled RegisterInfo
 * on to ApplyOperateInfoAct.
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
import android.view.View;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.databinding.ApplyenterLinkInfoActBinding;
import com.hd.kzscanteen.module.introduce.model.RegisterInfo;
import com.hd.kzscanteen.module.introduce.view.ApplyLinkInfoAct;
import com.hd.kzscanteen.module.introduce.view.ApplyOperateInfoAct;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.BitmapUtil;
import com.hd.kzscanteen.utils.CheckUtils;
import com.hd.kzscanteen.utils.PermissionCheck;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.UriUtil;
import com.hd.kzscanteen.view.UploadAvatarDialog;

import java.io.File;
import java.util.List;

public class ApplyLinkInfoVM {

    ApplyLinkInfoAct mActivity;
    ApplyenterLinkInfoActBinding mBinding;
    RegisterInfo rInfo;

    public ApplyLinkInfoVM(ApplyLinkInfoAct applyEnterAct, ApplyenterLinkInfoActBinding applyenterActBinding, RegisterInfo rInfo) {
        this.mActivity = applyEnterAct;
        this.mBinding = applyenterActBinding;
        this.rInfo=rInfo;
    }

    /**
     * An empty string means that side has no uploaded image, and next() blocks on it. isFrot stays
     * set from the last tap until the crop result comes back.
     */
    String frotIdentityStr="",versoIdentityStr="";
    boolean isFrot=false;

    /**
     * Both entry points only choose the side and share one picker flow, so one pending pick at a
     * time is assumed.
     */
    public void frotIdentity(View view){
        isFrot=true;
        getPicDialog();
    }

    public void versoIdentity(View view){
        isFrot=false;
        getPicDialog();
    }

    /**
     * On API 23 and above, a gallery pick is turned into a file path so it can be wrapped again
     * through UriUtil.file2Uri. Below that, the picked URI is kept as it is. On the camera path,
     * imageFilePath was already set by takePhoto.
     */
    public void startPhotoZoom(Intent data, boolean isPick) {
        if (isPick) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                imageFilePath = UriUtil.getPathByUri4kitkat(mActivity, data.getData());
            } else {
                pickPhotoImageUri = data.getData();
            }
        }

        // Each crop gets a new timestamp-named file. cropFinish reads this field, so it must run
        // only after this method.
        cropFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        if (!cropFile.getParentFile().exists()) {
            cropFile.getParentFile().mkdirs();
        }
        Uri outputUri;
        Uri imageUri;
        // API 23 and above share files through UriUtil.file2Uri, while older versions use plain
        // file URIs. For a pick on API 23 and above, imageFilePath comes from the resolved gallery
        // path.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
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
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 3);
        // 3:2 matches the 1800×1200 output below, since 1800/1200 = 1.5, so scaling does not
        // distort the image.
        intent.putExtra("aspectY", 2);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 1800);
        intent.putExtra("outputY", 1200);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("output", outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);// no face detection
        // Every activity that can handle the crop intent gets read and write access to the output
        // URI, because the crop app writes its result there.
        List<ResolveInfo> resInfoList = mActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            mActivity.grantUriPermission(packageName, outputUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        mActivity.startActivityForResult(intent, 108);
    }

    /**
     * Compresses the cropped image and saves it under the crop file's name. On success the file
     * goes to the matching RegisterInfo setter, the path is recorded, a preview is shown and the
     * delete button appears. The side's container is disabled until deleted, so it cannot be
     * picked again. A null save clears only the chosen side's path.
     */
    public void cropFinish() {
        File uploadFile = BitmapUtil.saveBitmap(BitmapUtil.compressImage(cropFile.getPath()), cropFile.getName());

        if(uploadFile != null){
            if(isFrot) {
                rInfo.setFrotIdentity(uploadFile);
                frotIdentityStr=uploadFile.getPath();
                mActivity.setIniteIdentity(uploadFile,mBinding.imgFrotIdentity);
                mBinding.imgFrotIdentityDelete.setVisibility(View.VISIBLE);
                mBinding.linFrotIdentity.setEnabled(false);
            }else{
                rInfo.setVersoIdentity(uploadFile);
                versoIdentityStr=uploadFile.getPath();
                mActivity.setIniteIdentity(uploadFile,mBinding.imgVersoIdentity);
                mBinding.imgVersoIdentityDelete.setVisibility(View.VISIBLE);
                mBinding.linVersoIdentity.setEnabled(false);
            }
        }else{
            if(isFrot) {
                frotIdentityStr="";
            }else{
                versoIdentityStr="";
            }
        }
    }

    /**
     * Undoes a front upload for next(): it clears the path, resets the preview with null and
     * enables picking again. deleteverso does the same for the back.
     */
    public void deletefrot(View view){
        frotIdentityStr="";
        mBinding.imgFrotIdentityDelete.setVisibility(View.GONE);
        mActivity.setIniteIdentity(null,mBinding.imgFrotIdentity);
        mBinding.linFrotIdentity.setEnabled(true);
    }

    public void deleteverso(View view){
        versoIdentityStr="";
        mBinding.imgVersoIdentityDelete.setVisibility(View.GONE);
        mActivity.setIniteIdentity(null,mBinding.imgVersoIdentity);
        mBinding.linVersoIdentity.setEnabled(true);
    }

    UploadAvatarDialog uploadAvatarDialog;
    private File cropFile;

    //显示选取照片方式对话框
    private void getPicDialog() {
        // The dialog is created once and reused on later taps.
        if (uploadAvatarDialog == null)
            uploadAvatarDialog = new UploadAvatarDialog(mActivity, mActivity);


        // The dialog is shown only after both permissions are granted. The listener is set again
        // on each grant, so its callbacks always lead to takePhoto or pickPhoto.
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

    private String imageFilePath;

    public void takePhoto() {
        // If external storage is not mounted, nothing is started and no feedback is given.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File imageFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
            if (!imageFile.getParentFile().exists()) {
                imageFile.getParentFile().mkdirs();
            }
            // Kept so that startPhotoZoom(data, false) can find the captured photo after the
            // camera returns.
            imageFilePath = imageFile.getPath();
            Uri imageUri;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                imageUri = UriUtil.file2Uri(mActivity, imageFile);
            } else {
                imageUri = Uri.fromFile(imageFile);
            }
            // 启动相机程序
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // The camera app writes into imageUri, so each matching handler is given access to it
            // before launch.
            List<ResolveInfo> resInfoList = mActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                mActivity.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            mActivity.startActivityForResult(intent, 102);

        }
    }

    /**
     * Opens the gallery. The chosen image's URI returns in the result data and must be passed to
     * startPhotoZoom with isPick true.
     */
    public void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mActivity.startActivityForResult(intent, 103);
    }

    private Uri pickPhotoImageUri;

    public Uri getDefaultUri() {
        Resources r = mActivity.getResources();
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + r.getResourcePackageName(R.drawable.add_pic_default)
                + '/' + r.getResourceTypeName(R.drawable.add_pic_default)
                + '/' + r.getResourceEntryName(R.drawable.add_pic_default));

        return uri;
    }

    /**
     * Checks run in order and stop at the first failure, which shows its toast: principal name, ID
     * number, ID validator message, front image, back image, contact name, phone empty, and phone
     * with Chinese characters. The last text field is never checked.
     */
    public void next(View view){
        if (TextUtils.isEmpty(mBinding.edtLinkPrincipalName.getText().toString())) {
            Toast.showToast("请输入负责人姓名");
        } else if (TextUtils.isEmpty(mBinding.edtLinkIdentityNum.getText().toString())) {
            Toast.showToast("请输入身份证号码");
        } else {
            String st = "";
            try {
                st = CheckUtils.IDCardValidate(mBinding.edtLinkIdentityNum.getText().toString());
            } catch (Exception e) {
                // a failed validation leaves st empty
            }
            // A non-empty result from IDCardValidate is shown as the error message, and an empty
            // one counts as passing.
            if (!TextUtils.isEmpty(st)) {
                Toast.showToast(st);
            } else if (TextUtils.isEmpty(frotIdentityStr)) {
                Toast.showToast("请上传身份证正面图片");
            } else if (TextUtils.isEmpty(versoIdentityStr)) {
                Toast.showToast("请上传身份证反面图片");
            } else if (TextUtils.isEmpty(mBinding.edtLinkLinkerName.getText().toString())) {
                Toast.showToast("请输入联系人姓名");
            } else if (TextUtils.isEmpty(mBinding.edtLinkLinkerPhone.getText().toString())) {
                Toast.showToast("请输入正确的联系人电话");
            } else if(CheckUtils.isChineseChar(mBinding.edtLinkLinkerPhone.getText().toString())){
                Toast.showToast("联系电话不能为中文");
            }  else {

                // Values are read again from the fields at this point, so only text that passed
                // the checks above is copied into rInfo.
                rInfo.setHeadRealname(mBinding.edtLinkPrincipalName.getText().toString());
                rInfo.setHeadIdcard(mBinding.edtLinkIdentityNum.getText().toString());
                rInfo.setContactRealname(mBinding.edtLinkLinkerName.getText().toString());
                rInfo.setContactPhone(mBinding.edtLinkLinkerPhone.getText().toString());
                rInfo.setWeixin(mBinding.edtLinkLinkerWx.getText().toString());

                Intent intent = new Intent();
                Bundle mBundle=new Bundle();
                // The whole RegisterInfo is sent as a Serializable under the key "rInfo" so the
                // next step can go on filling it.
                mBundle.putSerializable("rInfo", rInfo);
                intent.putExtras(mBundle);
                ActivityUtils.push(mActivity, ApplyOperateInfoAct.class,intent);
            }
        }
    }
}
