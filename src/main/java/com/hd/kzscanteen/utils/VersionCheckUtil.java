/*
 * Asks the server whether a newer app version exists and routes the answer. versionCheck reads the
 * installed version code and name and the stored user, then sends them in an asynchronous request.
 * On a response it sets DownloadUtil.HAS_NEW_VERSION and calls normalUpdate or forceUpdate on the
 * listener. When there is no update, it shows an up-to-date toast if asked to. One shared instance
 * comes from getInstance.
 */
package com.hd.kzscanteen.utils;

import android.content.Context;

import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.download.DownloadUtil;
import com.hd.kzscanteen.utils.model.VersionCheckParams;
import com.hd.kzscanteen.utils.model.VersionMo;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import retrofit2.Call;
import retrofit2.Response;

public class VersionCheckUtil {
    String versionName = "";
    int versionCode ;
    static VersionCheckUtil versionCheckUtil;
    /**
     * Creates the instance on the first call and returns that same instance afterwards. Every
     * check overwrites its version fields.
     */
    public static VersionCheckUtil getInstance(){
        if(versionCheckUtil==null){
            versionCheckUtil = new VersionCheckUtil();
        }
        return versionCheckUtil;
    }
    public void versionCheck(Context context,boolean isToast,UpdateTypeListener updateTypeListener){
        versionCode = TelephoneUtil.getVersionCode(context);
        versionName = TelephoneUtil.getVersionName();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        VersionCheckParams versionCheckParams = new VersionCheckParams();
        versionCheckParams.setId(versionCode);
        // The user id is cast to int before it is sent.
        versionCheckParams.setUserId((int) userInfoMo.getUserId());
        versionCheckParams.setUserToken(userInfoMo.getUserToken());
        versionCheckParams.setType(1);
        versionCheckParams.setVersion(versionName);
        versionCheckParams.setMobilephone(userInfoMo.getMobilephone());
        versionCheckParams.setAppType(2);
        Call<VersionMo> versionMoCall = NetWork.getApi().versionCheck(versionCheckParams);
        versionMoCall.enqueue(new RequestCallBack<VersionMo>() {
            @Override
            public boolean onFailOtherDo(Call<VersionMo> call, Throwable t) {
                return true;
            }

            @Override
            public void onSuccess(Call<VersionMo> call, Response<VersionMo> response) {
                // A null body leaves HAS_NEW_VERSION unchanged and calls nothing.
                VersionMo versionMo = response.body();
                if(versionMo!=null){
                    if(versionMo.getIsForceUpdate()==0){//普通升级
                        DownloadUtil.HAS_NEW_VERSION=true;
                        // With a null listener the flag is still set; only the callback is
                        // skipped.
                        if(updateTypeListener!=null)
                        updateTypeListener.normalUpdate(versionMo);
                    }else if(versionMo.getIsForceUpdate()==1) {//强制更新
                        DownloadUtil.HAS_NEW_VERSION=true;
                        if(updateTypeListener!=null)
                        updateTypeListener.forceUpdate(versionMo);
                    }else {//无更新
                        // Any isForceUpdate value other than 0 or 1 counts as no update. The toast
                        // appears only when isToast is true; otherwise nothing is shown.
                        DownloadUtil.HAS_NEW_VERSION=false;
                        if(isToast)
                        Toast.showToast("当前是最新版");
                    }
                }
            }
        });
    }
    public interface UpdateTypeListener{
        public void normalUpdate(VersionMo versionMo);
        public void forceUpdate(VersionMo versionMo);
    }
}
