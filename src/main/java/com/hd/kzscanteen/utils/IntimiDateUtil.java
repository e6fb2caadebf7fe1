/*
 * Prints canteen order receipts on a paired Bluetooth printer through the shared
 * MyApplication.ZQ_prn handle. Each print entry first makes sure Bluetooth is on; if it was off,
 * the entry either switches it on and returns, or just returns. It then walks the paired port
 * list, connecting only when the printer does not already report status 0. It builds one receipt
 * string in a fixed section order and sends it with Prn_PrintEscText. OrderMo list beans are
 * handled by the first setTitle, while OrderDetailMo beans go through initWrite, which setTitle
 * calls with toasts and setJpTitle calls silently; the matching setMenu overload appends the dish
 * lines.
 */
package com.hd.kzscanteen.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.hd.kzscanteen.MyApplication;
import com.hd.kzscanteen.module.order.model.OrderDetailMo;
import com.hd.kzscanteen.module.order.model.OrderMo;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import java.io.UnsupportedEncodingException;

public class IntimiDateUtil {

    //检查蓝牙是否开启
    public static  boolean isBluetoothEnable(){
        // Returns false when the device has no Bluetooth adapter, since getDefaultAdapter then
        // yields null.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if(adapter != null){
            return adapter.isEnabled();
        }
        return false;
    }

    /**
     * 直接开启蓝牙，不弹框
     */
    public static   boolean turnOnBluetooth(){
        // enable() switches the radio on without asking the user; a true result only means
        // switching on has begun, so callers stop there and ask the user to print again.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            return adapter.enable();
        }
        return false;
    }

    /**
     * Prints a receipt for an order list item with toasts always shown; it opens the settings
     * screen without FLAG_ACTIVITY_NEW_TASK, so mActivity has to be an Activity context.
     */
    public static void setTitle(Context mActivity, OrderMo.ListBean listBean) {
        // 判断蓝牙是否开启
        if (!IntimiDateUtil.isBluetoothEnable()){
            // When Bluetooth was off, nothing is printed in this call even if switching on
            // succeeds, because the adapter is not ready yet.
            if(IntimiDateUtil.turnOnBluetooth()){
                Toast.showToast("蓝牙开启成功，请配对打印机后再次打单");
                return;
            }else {
                Toast.showToast("蓝牙开启失败");
                return;
            }
        }

        // status is read once before the loop: 0 means the printer is already connected, so the
        // loop skips Prn_Connect and ret stays 0; any other value makes each port try a connect.
        int status;
        int ret;
        // 判断蓝牙是否已连接
        status = MyApplication.ZQ_prn.Prn_Status();
        // 获取已配对打印机 BlueTooth paired list
        String str_port[] = MyApplication.ZQ_prn.Prn_GetPortList(1,null);
        // With no paired printers the user is sent to the system Bluetooth settings to pair one.
        if(str_port==null || str_port.length<=0){
            Toast.showToast("未找到配对打印机，请到蓝牙列表进行配对");
            //直接进入蓝牙配对界面
            mActivity.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
            return;
        }
        // Ports are tried in turn only while Prn_Connect returns non-zero; the first result of 0
        // ends the loop by printing or by reporting a bad status. Example: ports A and B, A
        // returns -1, B returns 0, so B is used.
        for(int i=0;i<str_port.length;i++)
        {
            String pn = str_port[i];
            ret = 0;
            if(status!=0) {
                MyApplication.ZQ_prn.EnableBLE(false);
                ret = MyApplication.ZQ_prn.Prn_Connect(pn,mActivity);
            }
            if(ret==0) {//连接打印机成功
                // Status is read again after connecting; only 0 leads to printing, any other value
                // falls through to the error message and a disconnect.
                if (MyApplication.ZQ_prn.Prn_Status() == 0) {
                    UserInfoMo UserInfo = (UserInfoMo) SharedInfo.getInstance().getValue(UserInfoMo.class);
                    // The character set, font style and line spacing are set again before every
                    // receipt, so earlier printer settings do not carry over.
                    MyApplication.ZQ_prn.SetCharacterSet("gb2312");
                    MyApplication.ZQ_prn.Prn_SetFontStyle(0);
                    MyApplication.ZQ_prn.Prn_SetLineSpacing(60);

                    // 订餐信息

                    StringBuffer sb = new StringBuffer();
                    // Sections follow in a fixed order: eating time, sort number, order number
                    // tail, customer block, remark, dish list, amount paid and canteen block, each
                    // line ending in a newline.
                    sb.append("ESC|lA" + "ESC|3C" + "用餐时间  " + DateUtils.upDateState(listBean.getEatTime(),DateUtils.DateStyleYMD_HMS,DateUtils.DateStyleMDHM) + "\n");
                    sb.append("ESC|lA" + "ESC|1C" + "--------------------------------" + "\n");
                    sb.append("ESC|lA" + "ESC|1C" + "序号" + "\n" + "\n");
                    sb.append("ESC|cA" + "ESC|4C" + listBean.getOrderSortVal() + "\n" + "\n");
                    // Keeps the last four characters of the order number, e.g. A10057 gives 0057;
                    // the number must be non-null and at least four characters long, or substring
                    // throws.
                    sb.append("ESC|lA" + "ESC|1C" + "订单号后四位     " + listBean.getOrderNo().substring(listBean.getOrderNo().length()-4,listBean.getOrderNo().length()) + "\n");
                    sb.append("ESC|lA" + "ESC|1C" + "--------------------------------" + "\n");
                    // Empty or null optional fields print a placeholder (无, or 其他 for the unit
                    // name); phone, diner count and total are concatenated as they are, so a null
                    // prints as the text null.
                    String userName = "无";
                    if(!TextUtils.isEmpty(listBean.getUserName())){
                        userName = listBean.getUserName();
                    }
                    sb.append("下单人      " + userName + "\n" + "\n");
                    sb.append("电话        " + listBean.getMobilephone() + "\n" + "\n");
                    String EnterpriseName = "其他";
                    if(!TextUtils.isEmpty(listBean.getEnterpriseName())){
                        EnterpriseName = listBean.getEnterpriseName();
                    }
                    sb.append("单位        " + EnterpriseName + "\n" + "\n");
                    String EnterpriseAddress = "无";
                    if(!TextUtils.isEmpty(listBean.getEnterpriseAddress())){
                        EnterpriseAddress = listBean.getEnterpriseAddress();
                    }
                    sb.append("单位地址    " + EnterpriseAddress + " " + "\n" + "\n");
                    sb.append("用餐人数    " + listBean.getTablewareNum() + " "+ "\n" + "\n");
                    sb.append("ESC|lA" + "ESC|4C" + "备注" + "\n");
                    if(TextUtils.isEmpty(listBean.getRemark())){
                        sb.append("ESC|lA" + "ESC|4C" + "无" + "\n");
                    }else {
                        sb.append("ESC|lA" + "ESC|4C" + listBean.getRemark() + "\n");
                    }
                    sb.append("ESC|lA" + "ESC|1C" + "--------------------------------" + "\n");
                    sb.append("ESC|lA" + "ESC|1C" + "菜单" + " " + "\n" + "\n");

                    // 菜单
                    setMenu(sb,listBean);

                    // 实付
                    sb.append("ESC|rA" + "ESC|4C" + "实付:" + listBean.getTotalMoney() + "元" + " " + "\n" + "\n");

                    sb.append("ESC|lA" + "ESC|1C" + "--------------------------------" + "\n");
                    String canteenName = "无";
                    if(!TextUtils.isEmpty(listBean.getCanteenName())){
                        canteenName = listBean.getCanteenName();
                    }
                    sb.append("食堂        " + canteenName + " " + "\n" + "\n");
                    sb.append("联系电话    " + listBean.getCanteenContactPhone() + " "+ "\n" + "\n");
                    String canteenAddress = "无";
                    if(!TextUtils.isEmpty(listBean.getCanteenAddress())){
                        canteenAddress = listBean.getCanteenAddress();
                    }
                    sb.append("地址        " + canteenAddress + "\n" + "\n" + "\n" + "\n");
                    sb.append("   \n" + "\n");

                    // The whole receipt goes out in one call, and the connection stays open
                    // afterwards, so the next print sees status 0 and skips Prn_Connect.
                    MyApplication.ZQ_prn.Prn_PrintEscText(sb.toString());
                    return;
                }
                // Only the four negative codes get a message; any other non-zero status leaves the
                // message empty.
                String status_str="";
                switch(MyApplication.ZQ_prn.Prn_Status())
                {
                    case -4:status_str = "连接打印机失败";break;//连接打印机失败
                    case -3:status_str = "当前掉线，请重新连接";break;//当前掉线，请重新连接
                    case -2:status_str = "缺少纸张";break;//缺少纸张
                    case -1:status_str = "请关闭打印盖";break;//请关闭打印盖
                }
                Toast.showToast(status_str);
                // The connection is dropped and no further ports are tried after a bad status.
                MyApplication.ZQ_prn.Prn_Disconnect();
                return;
            }
        }
        // Reached only when every paired port's Prn_Connect returned non-zero.
        Toast.showToast("连接打印机失败");
    }

    /**
     * Detail-bean variant: does the same Bluetooth check as the list version, then runs initWrite
     * with toasts on.
     */
    public static void setTitle(Context mActivity, OrderDetailMo.OrderADTOBean listBean) {
        // 判断蓝牙是否开启
        if (!IntimiDateUtil.isBluetoothEnable()){
            if(IntimiDateUtil.turnOnBluetooth()){
                Toast.showToast("蓝牙开启成功，请配对打印机后再次打单");
                return;
            }else {
                Toast.showToast("蓝牙开启失败");
                return;
            }
        }
        initWrite(mActivity,listBean,true);
    }

    /**
     * Silent variant: returns without trying to switch Bluetooth on, and initWrite shows no
     * toasts, although the settings screen still opens when nothing is paired.
     */
    public static void setJpTitle(Context mActivity, OrderDetailMo.OrderADTOBean listBean) {
        // 判断蓝牙是否开启
        if (!IntimiDateUtil.isBluetoothEnable()){
            return;
        }
        initWrite(mActivity,listBean,false);
    }

    /**
     * Runs the same connect-and-print sequence and receipt layout as the list setTitle, but for
     * OrderDetailMo beans; isToast gates every toast.
     */
    private static void initWrite(Context mActivity, OrderDetailMo.OrderADTOBean listBean,boolean isToast) {
        int status;
        int ret;
        // 判断蓝牙是否已连接
        status = MyApplication.ZQ_prn.Prn_Status();
        // 获取已配对打印机 BlueTooth paired list
        String str_port[] = MyApplication.ZQ_prn.Prn_GetPortList(1,null);
        // FLAG_ACTIVITY_NEW_TASK lets the settings screen start from a non-Activity context, which
        // Android otherwise rejects.
        if(str_port==null || str_port.length<=0){
            if(isToast){
                Toast.showToast("未找到配对打印机，请到蓝牙列表进行配对");
            }
            //直接进入蓝牙配对界面
            mActivity.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        for(int i=0;i<str_port.length;i++)
        {
            String pn = str_port[i];
            ret = 0;
            if(status!=0) {
                MyApplication.ZQ_prn.EnableBLE(false);
                ret = MyApplication.ZQ_prn.Prn_Connect(pn,mActivity);
            }
            if(ret==0) {//连接打印机成功
                if (MyApplication.ZQ_prn.Prn_Status() == 0) {
                    MyApplication.ZQ_prn.SetCharacterSet("gb2312");
                    MyApplication.ZQ_prn.Prn_SetFontStyle(0);
                    MyApplication.ZQ_prn.Prn_SetLineSpacing(60);

                    // 订餐信息

                    StringBuffer sb = new StringBuffer();
                    sb.append("ESC|lA" + "ESC|3C" + "用餐时间  " + DateUtils.upDateState(listBean.getEatTime(),DateUtils.DateStyleYMD_HMS,DateUtils.DateStyleMDHM) + "\n");
                    sb.append("ESC|lA" + "ESC|1C" + "--------------------------------" + "\n");
                    sb.append("ESC|lA" + "ESC|1C" + "序号" + "\n" + "\n");
                    sb.append("ESC|cA" + "ESC|4C" + listBean.getOrderSortVal() + "\n" + "\n");
                    sb.append("ESC|lA" + "ESC|1C" + "订单号后四位     " + listBean.getOrderNo().substring(listBean.getOrderNo().length()-4,listBean.getOrderNo().length()) + "\n");
                    sb.append("ESC|lA" + "ESC|1C" + "--------------------------------" + "\n");
                    String userName = "无";
                    if(!TextUtils.isEmpty(listBean.getUserName())){
                        userName = listBean.getUserName();
                    }
                    sb.append("下单人      " + userName + "\n" + "\n");
                    sb.append("电话        " + listBean.getMobilephone() + "\n" + "\n");
                    String EnterpriseName = "其他";
                    if(!TextUtils.isEmpty(listBean.getEnterpriseName())){
                        EnterpriseName = listBean.getEnterpriseName();
                    }
                    sb.append("单位        " + EnterpriseName + "\n" + "\n");
                    String EnterpriseAddress = "无";
                    if(!TextUtils.isEmpty(listBean.getEnterpriseAddress())){
                        EnterpriseAddress = listBean.getEnterpriseAddress();
                    }
                    sb.append("单位地址    " + EnterpriseAddress + " " + "\n" + "\n");
                    sb.append("用餐人数    " + listBean.getTablewareNum() + " "+ "\n" + "\n");
                    sb.append("ESC|lA" + "ESC|4C" + "备注" + "\n");
                    if(TextUtils.isEmpty(listBean.getRemark())){
                        sb.append("ESC|lA" + "ESC|4C" + "无" + "\n");
                    }else {
                        sb.append("ESC|lA" + "ESC|4C" + listBean.getRemark() + "\n");
                    }
                    sb.append("ESC|lA" + "ESC|1C" + "--------------------------------" + "\n");
                    sb.append("ESC|lA" + "ESC|1C" + "菜单" + " " + "\n" + "\n");

                    // 菜单
                    setMenu(sb,listBean);

                    // 实付
                    sb.append("ESC|rA" + "ESC|4C" + "实付:" + listBean.getTotalMoney() + "元" + " " + "\n" + "\n");

                    sb.append("ESC|lA" + "ESC|1C" + "--------------------------------" + "\n");
                    String canteenName = "无";
                    if(!TextUtils.isEmpty(listBean.getCanteenName())){
                        canteenName = listBean.getCanteenName();
                    }
                    sb.append("食堂        " + canteenName + " " + "\n" + "\n");
                    sb.append("联系电话    " + listBean.getCanteenContactPhone() + " "+ "\n" + "\n");
                    String canteenAddress = "无";
                    if(!TextUtils.isEmpty(listBean.getCanteenAddress())){
                        canteenAddress = listBean.getCanteenAddress();
                    }
                    sb.append("地址        " + canteenAddress + "\n" + "\n" + "\n" + "\n");
                    sb.append("   \n" + "\n");

                    // As in the list version, the connection is left open after a successful
                    // print.
                    MyApplication.ZQ_prn.Prn_PrintEscText(sb.toString());
                    return;
                }
                String status_str="";
                switch(MyApplication.ZQ_prn.Prn_Status())
                {
                    case -4:status_str = "连接打印机失败";break;//连接打印机失败
                    case -3:status_str = "当前掉线，请重新连接";break;//当前掉线，请重新连接
                    case -2:status_str = "缺少纸张";break;//缺少纸张
                    case -1:status_str = "请关闭打印盖";break;//请关闭打印盖
                }
                if(isToast){
                    Toast.showToast(status_str);
                }
                MyApplication.ZQ_prn.Prn_Disconnect();
                return;
            }
        }
        // Shown only when every paired port failed to connect.
        if(isToast){
            Toast.showToast("连接打印机失败");
        }
    }

    /**
     * Pads dish names to a common width so quantity and price line up. The first pass finds m, the
     * largest GB18030 byte length of any name, where a Chinese character takes two bytes and an
     * ASCII one takes one. Example: 米饭 is 4 bytes and 红烧肉 is 6, so m is 6 and 米饭 gets two spaces.
     */
    private static void setMenu(StringBuffer sb, OrderDetailMo.OrderADTOBean listBean) {
        try {
            int m = 0;
            for(int i=0;i<listBean.getOrderGoodsItemADTOs().size();i++){
                if(m < listBean.getOrderGoodsItemADTOs().get(i).getGoodsName().getBytes("GB18030").length){
                    m = listBean.getOrderGoodsItemADTOs().get(i).getGoodsName().getBytes("GB18030").length;
                }
            }
            for(int i=0;i<listBean.getOrderGoodsItemADTOs().size();i++){
                OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean bean = listBean.getOrderGoodsItemADTOs().get(i);
                String name = bean.getGoodsName();
                sb.append("ESC|lA" + "ESC|1C" + bean.getGoodsName());
                int name_byte = name.getBytes("GB18030").length;
                if(name_byte < m){
                    for (int k=0;k<m-name_byte ;k++){
                        sb.append(" ");
                    }
                }
                // Detail receipts put six spaces before the quantity, list receipts four.
                sb.append("      x"+bean.getGoodsNum()+"    "+bean.getGoodsPrice()+" \n" + "\n");
            }
        } catch (UnsupportedEncodingException e) {
            // If GB18030 is unsupported, the lines appended so far stay in the buffer and the
            // caller still prints the receipt.
            e.printStackTrace();
        }
    }

    /**
     * Same two-pass padding as the detail overload, applied to OrderMo list beans.
     */
    private static void setMenu(StringBuffer sb, OrderMo.ListBean listBean) {
        try {
            int m = 0;
            for(int i=0;i<listBean.getOrderGoodsItemDTOs().size();i++){
                if(m < listBean.getOrderGoodsItemDTOs().get(i).getGoodsName().getBytes("GB18030").length){
                    m = listBean.getOrderGoodsItemDTOs().get(i).getGoodsName().getBytes("GB18030").length;
                }
            }
            for(int i=0;i<listBean.getOrderGoodsItemDTOs().size();i++){
                OrderMo.ListBean.OrderGoodsItemDTOsBean bean = listBean.getOrderGoodsItemDTOs().get(i);
                String name = bean.getGoodsName();
                sb.append("ESC|lA" + "ESC|1C" + bean.getGoodsName());
                int name_byte = name.getBytes("GB18030").length;
                if(name_byte < m){
                    for (int k=0;k<m-name_byte ;k++){
                        sb.append(" ");
                    }
                }
                sb.append("    x"+bean.getGoodsNum()+"    "+bean.getGoodsPrice()+" \n" + "\n");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
