/*
 * Collects a canteen logo and short name for the registration flow, then forwards the shared
 * RegisterInfo to the next screen. To get a logo, it asks for camera and storage permission and
 * shows a choice dialog. It then launches the camera (request 102) or the gallery (request 103).
 * startPhotoZoom takes the image from either source and launches a square crop (request 108) into
 * cropFile. cropFinish compresses that file and stores it. imageFilePath, cropFile and uriNowStr
 * carry state between these steps, so startPhotoZoom must run before cropFinish, and next only
 * proceeds once cropFinish has set uriNowStr.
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
import com.hd.kzscanteen.databinding.ApplyenterBasicInfoActBinding;
import com.hd.kzscanteen.module.goodmanage.model.UriMo;
import com.hd.kzscanteen.module.introduce.model.RegisterInfo;
import com.hd.kzscanteen.module.introduce.view.ApplyBasicInfoAct;
import com.hd.kzscanteen.module.introduce.view.ApplyLinkInfoAct;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.BitmapUtil;
import com.hd.kzscanteen.utils.PermissionCheck;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.UriUtil;
import com.hd.kzscanteen.view.UploadAvatarDialog;

import java.io.File;
import java.util.List;

public class ApplyBasicInfoVM {

    ApplyBasicInfoAct mActivity;
    ApplyenterBasicInfoActBinding mBinding;
    UploadAvatarDialog uploadAvatarDialog;
    RegisterInfo rInfo;
    private String imageFilePath;// 图片路径
    private Uri pickPhotoImageUri;// 相册路径
    /**
     * Destination of the crop launched by startPhotoZoom and read back by cropFinish, so it stays
     * null until a crop has been started.
     */
    private File cropFile;
    /**
     * Path of the compressed logo; empty means no usable logo yet, which next treats as a blocking
     * error.
     */
    String uriNowStr = "";

    public ApplyBasicInfoVM(ApplyBasicInfoAct applyEnterAct, ApplyenterBasicInfoActBinding binding, RegisterInfo rInfo) {
        this.mActivity = applyEnterAct;
        this.mBinding = binding;
        this.rInfo = rInfo;
    }

    private void initData() {
        UriMo uriMo = new UriMo();
        uriMo.setUri(getDefaultUri());
        uriMo.setFirst(true);

        // Shows the bundled placeholder image as the logo, using the path of its resource URI.
        mActivity.setHead(getDefaultUri().getPath());
    }

    /**
     * Checks run in order and stop at the first failure: logo present, trimmed short name
     * non-empty, then at most 8 characters. The limit counts Java chars, so 8 Chinese or 8 Latin
     * characters pass and 9 of either fail. The business number is stored untrimmed and unchecked.
     */
    public void next(View view) {
        if (TextUtils.isEmpty(uriNowStr)){
            Toast.showToast("请上传食堂Logo");
        }else if (TextUtils.isEmpty(mBinding.edtVersionName.getText().toString().trim())){
            Toast.showToast("请输入食堂简称");
        }else if(mBinding.edtVersionName.getText().toString().trim().length()>8){
            Toast.showToast("食堂简称不能超过八个中文");
        }else {
            rInfo.setName(mBinding.edtVersionName.getText().toString().trim());
            rInfo.setBusinessNo(mBinding.edtFirmum.getText().toString());
            Intent intent = new Intent();
            Bundle mBundle = new Bundle();
            // RegisterInfo travels as a Serializable extra under the key rInfo, so the next screen
            // must read it with the same key.
            mBundle.putSerializable("rInfo", rInfo);
            intent.putExtras(mBundle);
            ActivityUtils.push(mActivity, ApplyLinkInfoAct.class, intent);
        }
    }

    public void addLogoClick(View view) {
        getPicDialog();
    }

    /**
     * kitkat true means data is a gallery result. Above API 22 it is turned into a file path and
     * later re-wrapped through UriUtil.file2Uri; on API 22 and below the returned Uri is used as
     * is. With kitkat false the source is the file path recorded by takePhoto.
     */
    public void startPhotoZoom(Intent data, boolean kitkat) {
        // 获取uri
        if (kitkat) {
            if (Build.VERSION.SDK_INT > 22) {
                imageFilePath = UriUtil.getPathByUri4kitkat(mActivity, data.getData());
            } else {
                pickPhotoImageUri = data.getData();
            }
        }
        //图片裁切之后保存的路径
        cropFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        if (!cropFile.getParentFile().exists()) {
            cropFile.getParentFile().mkdirs();
        }
        Uri outputUri;
        Uri imageUri;
        if (Build.VERSION.SDK_INT > 22) {
            outputUri = UriUtil.file2Uri(mActivity, cropFile);
            imageUri = UriUtil.file2Uri(mActivity, new File(imageFilePath));//图片路径
        } else {
            outputUri = Uri.fromFile(cropFile);
            if (kitkat) {
                imageUri = pickPhotoImageUri;
            } else {
                imageUri = Uri.fromFile(new File(imageFilePath));//图片路径
            }
        }

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");
        // Asks the crop activity for a 1:1 region scaled to 500 by 500 pixels.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 500);
        intent.putExtra("outputY", 500);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        //将剪切的图片保存到目标Uri中
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        // Every activity that can handle the crop intent is granted read and write on outputUri.
        // The flags on the intent alone may not reach the app that ends up writing the result.
        List<ResolveInfo> resInfoList = mActivity.getPackageManager()
                .queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            mActivity.grantUriPermission(packageName, outputUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // The crop result comes back through the activity's onActivityResult with request code
        // 108.
        mActivity.startActivityForResult(intent, 108);
    }

    /**
     * Compresses the cropped image and saves it through BitmapUtil. On success the saved file
     * becomes the logo in rInfo and in the preview. On failure uriNowStr is cleared, so next
     * refuses to continue even if an earlier logo had been set.
     */
    public void cropFinish() {
        Uri uri = UriUtil.file2Uri(mActivity, cropFile);
        UriMo uriMo = new UriMo();
        uriMo.setUri(uri);

        File uploadFile = BitmapUtil.saveBitmap(BitmapUtil.compressImage(cropFile.getPath()), cropFile.getName());
        if (uploadFile != null) {
            rInfo.setUserLogo(uploadFile);
            uriNowStr = uploadFile.getPath();
            mActivity.setHead(uploadFile.getPath());
        } else {
            uriNowStr = "";
        }
    }

    /**
     * The dialog is created once and reused. The permission request uses request code 0xAAAA, and
     * the choice listener is attached only after camera and storage permissions are granted.
     */
    private void getPicDialog() {
        if (uploadAvatarDialog == null)
            uploadAvatarDialog = new UploadAvatarDialog(mActivity, mActivity);
        PermissionCheck.getInstance()
                .askForPermissions(mActivity,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        0xAAAA, new PermissionCheck.OnPermissionCheckListener() {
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
     * Does nothing when external storage is not mounted. Otherwise the photo goes to a new
     * timestamp-named JPEG whose path is kept in imageFilePath, so a later startPhotoZoom call
     * with kitkat false crops this file. The camera app gets read and write grants on the target
     * URI, and its result returns with request code 102.
     */
    public void takePhoto() {
        if (Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED)) {
            //获取图片保存路径
            File imageFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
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
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            List<ResolveInfo> resInfoList = mActivity.getPackageManager()
                    .queryIntentActivities(intent,
                            PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                mActivity.grantUriPermission(packageName, imageUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            mActivity.startActivityForResult(intent, 102);
        }
    }

    /**
     * Opens the system image picker on external media. Its result returns with request code 103
     * and carries the chosen item's Uri in getData, the form startPhotoZoom reads when kitkat is
     * true.
     */
    public void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mActivity.startActivityForResult(intent, 103);
    }

    public Uri getDefaultUri() {
        Resources r = mActivity.getResources();
        Uri uri = Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                        + r.getResourcePackageName(R.drawable.add_pic_default) + '/'
                        + r.getResourceTypeName(R.drawable.add_pic_default) + '/'
                        + r.getResourceEntryName(R.drawable.add_pic_default));
        return uri;
    }
}
