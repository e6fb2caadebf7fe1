/*
 * Sends error reports to the server and dumps crash stack traces to text files. dumpThrowable
 * writes a trace to a timestamped file under the exception directory once storage permission is
 * granted and keeps that file in mFile. uploadInterfaceExcep fills a report with the saved user's
 * details, posts it, and deletes mFile whether the post succeeds or fails. Because mFile lives on
 * the instance, both calls must go through the one returned by newInstance().
 */
package com.hd.kzscanteen.utils;

import android.Manifest;
import android.util.Log;

import com.hd.kzscanteen.common.BaseParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.model.AddExcepInfoParams;
import com.hd.kzscanteen.utils.model.DateFormatter;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class ExcepUploadUtil {
    private static ExcepUploadUtil instans;

    public static ExcepUploadUtil newInstance() {
        if (instans == null) {
            instans = new ExcepUploadUtil();
        }
        return instans;
    }

    /**
     * Last crash file written by dumpThrowable; it is set only inside the permission callback and
     * read by the upload callbacks.
     */
    File mFile = null;

    /**
     * 上传接口异常错误信息
     */
    public void uploadInterfaceExcep(AddExcepInfoParams params) {
        if (params == null) {
            return;
        }
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        // Without saved user info nothing is sent and params is dropped.
        if (userInfoMo != null) {
            params.setAppVersion(TelephoneUtil.getVersionName());
            params.setMobilephone(userInfoMo.getMobilephone());
            params.setUserId((int) userInfoMo.getUserId());
            params.setUserToken(userInfoMo.getUserToken());
            params.setType(1);
            NetWork.getApi().addExcepInfo(params).enqueue(new RequestCallBack<AddExcepInfoParams>() {
                @Override
                public void onSuccess(Call<AddExcepInfoParams> call, Response<AddExcepInfoParams> response) {
                    Log.e("uploadInterfaceExcep", "uploadInterfaceExcep success");
                    // The file is deleted on success and on failure alike, so a dumped trace is
                    // removed once the next upload attempt finishes.
                    if (mFile != null) {
                        FileUtils.delete(mFile);
                    }
                }

                @Override
                public boolean onFailOtherDo(Call<AddExcepInfoParams> call, Throwable t) {
                    Log.e("uploadInterfaceExcep", "uploadInterfaceExcep error");
                    if (mFile != null) {
                        FileUtils.delete(mFile);
                    }
                    return false;
                }
            });
        }
    }

    private static final String FILE_NAME = "exception-";
    private static final String FILE_NAME_SUFFIX = ".txt";

    /**
     * 上传崩溃异常错误信息
     *
     * @param e
     * @return
     */
    public String dumpThrowable(final Throwable e) {
        final StringBuffer exception = new StringBuffer();
        // The returned text holds the trace only if onPermissionGranted runs before
        // askForPermissions returns; if the listener runs later, an empty string has already been
        // returned.
        PermissionCheck.getInstance().askForPermissions(ActivityUtils.peek(),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 43690, new PermissionCheck.OnPermissionCheckListener() {
                    @Override
                    public void onPermissionGranted() {
                        File dir = new File(BaseParams.EXCEPTION_PATH);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        long current = System.currentTimeMillis();
                        String time = new SimpleDateFormat(DateFormatter.DateFormatEnum.SS.getValue()).format(new Date(current));
                        // The name is FILE_NAME, the formatted current time and FILE_NAME_SUFFIX,
                        // so two dumps that format to the same time string overwrite one file.
                        mFile = new File(BaseParams.EXCEPTION_PATH + File.separator
                                + FILE_NAME + time
                                + FILE_NAME_SUFFIX);
                        try {
                            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(mFile)));
                            e.printStackTrace(pw);
                            // The writer must be closed before reading so the buffered trace
                            // reaches the file.
                            pw.close();
                            //读取本地文件信息
                            StringBuffer sb = new StringBuffer();
                            File readFile = new File(mFile.getPath());
                            BufferedReader br = new BufferedReader(new FileReader(readFile));
                            String line = null;
                            while ((line = br.readLine()) != null) {
                                // readLine strips line terminators, so the result is the trace
                                // lines joined with no separators.
                                sb.append(line);
                            }
                            br.close();
                            exception.append(sb.toString());
                        } catch (Exception e1) {
                            // Any I/O failure is only logged, and exception stays empty because
                            // the append comes last.
                            Log.e("dumpThrowable", "dump crash info failed");
                        }

                    }
                });
        return exception.toString();
    }
}
