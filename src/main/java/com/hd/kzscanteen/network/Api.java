/*
 * Declares the canteen app's server API as a Retrofit interface. Each method maps to a POST on a
 * path relative to the Retrofit instance's base URL and returns an unexecuted Call, whose reply
 * body is parsed into the declared type. Most methods post one params object as the request body.
 * The methods marked @Multipart instead send a map of named RequestBody parts, which lets the
 * goods, business-setting and canteen-entry forms carry file content. Some paths are reused with
 * different reply types: canteenWeek backs both getCanteenWeek and getDate, and orderDetail backs
 * both getorderDetail and getOrderDetail.
 */
package com.hd.kzscanteen.network;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.businessopportunity.model.ApplyCooperationParams;
import com.hd.kzscanteen.module.businessopportunity.model.CancelUnitsParams;
import com.hd.kzscanteen.module.businessopportunity.model.CompanyInfoMo;
import com.hd.kzscanteen.module.businessopportunity.model.CompanyInfoParams;
import com.hd.kzscanteen.module.businessopportunity.model.CooperationApplicationCountsMo;
import com.hd.kzscanteen.module.businessopportunity.model.CooperationApplicationMo;
import com.hd.kzscanteen.module.businessopportunity.model.CooperationOpportunityMo;
import com.hd.kzscanteen.module.businessopportunity.model.CooperationUnitsCountsMo;
import com.hd.kzscanteen.module.businessopportunity.model.CooperationUnitsMo;
import com.hd.kzscanteen.module.businessopportunity.model.CooperationUnitsParams;
import com.hd.kzscanteen.module.businessopportunity.model.CoopertationUpdateParams;
import com.hd.kzscanteen.module.bussinessetting.model.CanteenBusinessSettingMo;
import com.hd.kzscanteen.module.bussinessetting.model.DeleteVarietyParams;
import com.hd.kzscanteen.module.bussinessetting.model.DishesWindowMo;
import com.hd.kzscanteen.module.bussinessetting.model.FutureInitMo;
import com.hd.kzscanteen.module.bussinessetting.model.InternalPriceListMo;
import com.hd.kzscanteen.module.bussinessetting.model.InternalPriceListParams;
import com.hd.kzscanteen.module.bussinessetting.model.NowInitMo;
import com.hd.kzscanteen.module.bussinessetting.model.SaveSettingSupplyParams;
import com.hd.kzscanteen.module.bussinessetting.model.SaveVarietyParams;
import com.hd.kzscanteen.module.bussinessetting.model.SaveWindowParams;
import com.hd.kzscanteen.module.bussinessetting.model.SetInternalPriceParams;
import com.hd.kzscanteen.module.bussinessetting.model.SetReservationMo;
import com.hd.kzscanteen.module.bussinessetting.model.SetStirFryMenuMo;
import com.hd.kzscanteen.module.bussinessetting.model.SettingSupplyMo;
import com.hd.kzscanteen.module.bussinessetting.model.SettingSupplyParams;
import com.hd.kzscanteen.module.bussinessetting.model.VarietyMo;
import com.hd.kzscanteen.module.crash.model.CrashMo;
import com.hd.kzscanteen.module.crash.model.CrashParams;
import com.hd.kzscanteen.module.foodpurchasing.model.FoodPurchaseMo;
import com.hd.kzscanteen.module.foodpurchasing.model.FoodPurchaseParams;
import com.hd.kzscanteen.module.foodpurchasing.model.WeekMo;
import com.hd.kzscanteen.module.getmeal.model.OrderPromptMo;
import com.hd.kzscanteen.module.getmeal.model.OrderPromptParams;
import com.hd.kzscanteen.module.getmeal.model.SearchMealListMo;
import com.hd.kzscanteen.module.getmeal.model.SearchMealListParams;
import com.hd.kzscanteen.module.getmeal.model.SearchMealMo;
import com.hd.kzscanteen.module.getmeal.model.SearchMealParams;
import com.hd.kzscanteen.module.getmeal.viewModel.GetMealMo;
import com.hd.kzscanteen.module.getmeal.viewModel.GetMealParams;
import com.hd.kzscanteen.module.goodmanage.model.GoodsDetailMo;
import com.hd.kzscanteen.module.goodmanage.model.GoodsListMo;
import com.hd.kzscanteen.module.goodmanage.model.GoodsListParams;
import com.hd.kzscanteen.module.goodmanage.model.GoodsMo;
import com.hd.kzscanteen.module.goodmanage.model.GoodsMuenMo;
import com.hd.kzscanteen.module.goodmanage.model.GoodsMuenRequestMo;
import com.hd.kzscanteen.module.goodmanage.model.GoodsParams;
import com.hd.kzscanteen.module.goodmanage.model.GoodsRequesParams;
import com.hd.kzscanteen.module.goodmanage.model.UpdateStatusParams;
import com.hd.kzscanteen.module.goodmanage.viewModel.FinderMateriaParams;
import com.hd.kzscanteen.module.goodmanage.viewModel.LikeFoodMo;
import com.hd.kzscanteen.module.introduce.model.ApplyEnterMo;
import com.hd.kzscanteen.module.introduce.model.ApplyEnterParams;
import com.hd.kzscanteen.module.introduce.model.ApplyOperateParams;
import com.hd.kzscanteen.module.introduce.model.CanteenEnterParams;
import com.hd.kzscanteen.module.login.model.ChangePasswordParams;
import com.hd.kzscanteen.module.login.model.LoginParams;
import com.hd.kzscanteen.module.login.model.SmsCodeMo;
import com.hd.kzscanteen.module.login.model.SmsCodeParams;
import com.hd.kzscanteen.module.login.model.WebLoginParams;
import com.hd.kzscanteen.module.message.model.MessageDetailMo;
import com.hd.kzscanteen.module.message.model.MessageDetailParams;
import com.hd.kzscanteen.module.message.model.MessageMo;
import com.hd.kzscanteen.module.message.model.MessageParams;
import com.hd.kzscanteen.module.order.model.DateMo;
import com.hd.kzscanteen.module.order.model.EnterpriseListParams;
import com.hd.kzscanteen.module.order.model.EnterpriseMo;
import com.hd.kzscanteen.module.order.model.GoodsDataMo;
import com.hd.kzscanteen.module.order.model.OrderDetailMo;
import com.hd.kzscanteen.module.order.model.OrderDetailParams;
import com.hd.kzscanteen.module.order.model.OrderGoodsListMo;
import com.hd.kzscanteen.module.order.model.OrderGoodsListParams;
import com.hd.kzscanteen.module.order.model.OrderMo;
import com.hd.kzscanteen.module.order.model.OrderMoneyCountParams;
import com.hd.kzscanteen.module.order.model.OrderMoneyMo;
import com.hd.kzscanteen.module.order.model.OrderMoneyParams;
import com.hd.kzscanteen.module.order.model.OrderParams;
import com.hd.kzscanteen.module.order.model.OrderRequestMo;
import com.hd.kzscanteen.module.order.model.SupplyCategoryMo;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.utils.model.AddExcepInfoParams;
import com.hd.kzscanteen.utils.model.QrcodeTimeMo;
import com.hd.kzscanteen.utils.model.QrcodeTimeParams;
import com.hd.kzscanteen.utils.model.VersionCheckParams;
import com.hd.kzscanteen.utils.model.VersionMo;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * <pre>
 *     desc   : 接口集合类
 * </pre>
 */
public interface Api {

    /**
     * 登录
     * @param params
     * @return
     */
    @POST("userCanteen/login")
    Call<UserInfoMo> login(@Body LoginParams params);
    /**
     * 获取登录或注册验证码
     * @param params
     * @return
     */
    @POST("userCanteen/verificationCode")
   Call<SmsCodeMo> getSmsCode(@Body SmsCodeParams params);

    /**
     * 获取注册时验证码
     * @param params
     * @return
     */
    @POST("userCanteen/nowVerificationCode")
    Call<SmsCodeMo> getRegisterCode(@Body SmsCodeParams params);

    /**
     * 获取当前食堂星期
     * @param params
     * @return
     */
    @POST("canteenBaseInfoCanteen/canteenWeek")
    Call<WeekMo> getCanteenWeek(@Body BaseHttpParams params);
    /**
     * 获取当前食堂信息
     * @param params
     * @return
     */
    @POST("canteenBaseInfoCanteen/init")
    Call<UserInfoMo> getCanteenInfo(@Body BaseHttpParams params);

    /**
     * 获取日期
     * @param params
     * @return
     */
    @POST("canteenBaseInfoCanteen/canteenWeek")
    Call<DateMo> getDate(@Body BaseHttpParams params);

    /**
     * 获取食品采购列表数据
     * @param params
     * @return
     */
    @POST("materialPurchaseCanteen/list")
    Call<FoodPurchaseMo> getFoodPurchaseList(@Body FoodPurchaseParams params);

    /**
     * Fetches the server's system time, posting a QrcodeTimeParams body. As with every method
     * here, nothing is sent until the caller runs the returned Call with enqueue or execute. A
     * Retrofit Call can be run only once, so retrying needs a clone.
     */
    @POST("userCanteen/getSystemTime")
    Call<QrcodeTimeMo> getSystemTime(@Body QrcodeTimeParams params);

    /**
     * 修改密码
     * @param params
     * @return
     */
    @POST("userCanteen/updatePassword")
    Call<ChangePasswordParams> changePassword(@Body ChangePasswordParams params);

    /**
     * 检查newVersion
     * @param params
     * @return
     */
    @POST("softwareVersionCanteen/getSoftwareVersionInfo")
    Call<VersionMo> versionCheck(@Body VersionCheckParams params);

    /**
     * 异常上报
     * @param params
     * @return
     */
    @POST("appExcepInfoCanteen/addExcepInfo")
    Call<AddExcepInfoParams> addExcepInfo(@Body AddExcepInfoParams params);

    /**
     * 今日食堂用餐人数查询
     * @param params
     * @return
     */
    @POST("orderCanteen/userNum")
    Call<UserInfoMo.TodayPersonBean> getTodayNum(@Body BaseHttpParams params);

    /**
     * 今日食堂销售额查询
     * @param params
     * @return
     */
    @POST("orderCanteen/turnover")
    Call<UserInfoMo.TodaySaleBean> todaySale(@Body BaseHttpParams params);
    /**
     * 获取可提现金额账户余额
     * @param params
     * @return
     */
    @POST("userCanteen/userBalance")
    Call<UserInfoMo> getBalanceInfo(@Body BaseHttpParams params);
    /**
     * 食堂提现申请
     * @param params
     * @return
     */
    @POST("userCanteen/withdrawDeposit")
    Call<CrashMo> getCash(@Body CrashParams params);
    /**
     * 昨日食堂订单数查询
     * @param params
     * @return
     */
    @POST("orderCanteen/orderNum")
    Call<UserInfoMo.YesterdayOrdersBean> getYesterdayOrders(@Body BaseHttpParams params);

    /**
     * 获取食堂订单Demo
     * @param params
     * @return
     */
    @POST("orderCanteen/getOrderList")
    Call<OrderMo> getOrderList(@Body OrderParams params);

    /**
     * 今日订单数和金额查询
     * @param params
     * @return
     */
    @POST("orderCanteen/totalOrder")
    Call<OrderMoneyMo> getTodayOrderAndMoney(@Body OrderMoneyParams params);

    /**
     * 获取取餐列表
     * @param params
     * @return
     */
    @POST("orderCanteen/getOrderInspectListByPad")
    Call<GetMealMo> getMeal(@Body GetMealParams params);

    /**
     * 商品概述
     * @param params
     * @return
     */
    @POST("orderCanteen/goodsList")
    Call<OrderGoodsListMo> getGoods(@Body OrderGoodsListParams params);

    /**
     * 获取商品种类
     * @param
     * @return
     */
    @POST("canteenBaseInfoCanteen/getCanteenSupplyCategory")
    Call<SupplyCategoryMo> getSupplyCategorys(@Body BaseHttpParams params);
    /**
     * 商品概述今日商品数据统计
     * @param params
     * @return
     */
    @POST("orderCanteen/goodsListCount")
    Call<GoodsDataMo> getTodayGoodsData(@Body OrderMoneyCountParams params);

    /**
     * 取消单位订单
     * @param params
     * @return
     */
    @POST("orderCanteen/orderInspectCancel")
    Call<SearchMealMo> cancelorderInspect(@Body SearchMealParams params);

    /**
     * 取餐列表查询
     * @param params
     * @return
     */
    @POST("orderCanteen/getOrderInspectList")
    Call<SearchMealListMo> getOrderInspectList(@Body SearchMealListParams params);

    /**
     * 取餐列表查看订单
     * @param params
     * @return
     */
    @POST("orderCanteen/orderDetail")
    Call<SearchMealMo> getorderDetail(@Body SearchMealParams params);

    /**
     * 取餐列表确认订单
     * @param params
     * @return
     */
    @POST("orderCanteen/orderInspectCorrect")
    Call<SearchMealMo> confirmorderInspect(@Body SearchMealParams params);

    /**
     * 查询单位
     * @param params
     * @return
     */
    @POST("orderCanteen/getEnterpriseList")
    Call<EnterpriseMo> getEnterpriseList(@Body EnterpriseListParams params);
    /**
     * 订单取餐提醒
     * @param params
     * @return
     */
    @POST("orderCanteen/orderPrompt")
    Call<OrderPromptMo> orderPrompt(@Body OrderPromptParams params);
    /**
     * 收取别人的订单
     * @param params
     * @return
     */
    @POST("orderCanteen/receiveOrder")
    Call<SettingSupplyMo> getReceiveOrder(@Body OrderRequestMo params);
    /**
     * 删除别人收取的订单
     * @param params
     * @return
     */
    @POST("orderCanteen/orderDel")
    Call<SettingSupplyMo> delOrder(@Body OrderRequestMo params);

    /**
     * 商品管理的上架和下架
     * @param params
     * @return
     */
    @POST("goodsInfoCanteen/updateStatus")
    Call<GoodsListMo> updateStatus(@Body UpdateStatusParams params);

    /**
     * 商品管理的新增，修改，详情
     * @param params
     * @return
     */
    @POST("goodsInfoCanteen/toAddOrUpdate")
    Call<GoodsMo> toAddOrUpdate(@Body BaseHttpParams params);


    /**
     * 商品管理的商品详情
     * @param params
     * @return
     */
    @POST("goodsInfoCanteen/findGood")
    Call<GoodsDetailMo> getGoodSDetail(@Body GoodsParams params);
    /**
     * 加价配置
     * @param params
     * @return
     */
    @POST("businessSetCanteen/init")
    Call<CanteenBusinessSettingMo> canteenBusinessSetInit(@Body BaseHttpParams params);
    /**
     * 加价配置保存或修改
     * @param params
     * @return
     */
    @Multipart
    @POST("businessSetCanteen/save")
    Call<CanteenBusinessSettingMo> canteenBusinessSetSave(@PartMap Map<String,RequestBody> params);

    /**
     * 添加商品或修改（图片改为文件方式）
     * @param params
     * @return
     */
    @Multipart
    @POST("goodsInfoCanteen/addOrUpdate")
    Call<GoodsRequesParams> addGoods(@PartMap Map<String,RequestBody> params);


    /**
     * 使用搜索框搜索商品
     * @param params
     * @return
     */
    @POST("goodsInfoCanteen/getListData")
    Call<GoodsListMo> goodsList(@Body GoodsListParams params);

    /**
     * 商品管理列表数量
     * @param params
     * @return
     */
    @POST("goodsInfoCanteen/getListCount")
    Call<GoodsMuenRequestMo> getListCount(@Body GoodsMuenMo params);
    /**
     * 合作单位申请数据
     * @param params
     * @return
     */
    @POST("businessInvitationCanteen/listDataCount")
    Call<CooperationApplicationCountsMo> getCooperationApplicationDatas(@Body BaseHttpParams params);
    /**
     * 合作单位申请列表
     * @param params
     * @return
     */
    @POST("businessInvitationCanteen/listData")
    Call<CooperationApplicationMo> getCooperationApplicationsList(@Body CooperationUnitsParams params);
    /**
     * 合作商机列表
     * @param params
     * @return
     */
    @POST("enterpriseCanteen/listData")
    Call<CooperationOpportunityMo> getCooperationOpportunitysList(@Body CooperationUnitsParams params);
    /**
     * 合作单位列表数据
     * @param params
     * @return
     */
    @POST("businessInfoCanteen/listDataCount")
    Call<CooperationUnitsCountsMo> getCooperationUnitsData(@Body BaseHttpParams params);
    /**
     * 合作单位列表
     * @param params
     * @return
     */
    @POST("businessInfoCanteen/listData")
    Call<CooperationUnitsMo> getCooperationUnitsList(@Body CooperationUnitsParams params);
    /**
     * 合作单位取消申请
     * @param params
     * @return
     */
    @POST("businessInfoCanteen/updateByCancel")
    Call<CooperationApplicationCountsMo> cancelUnitRequest(@Body CancelUnitsParams params);

    /**
     * 合作单位商家申请
     * @param params
     * @return
     */
    @POST("businessInvitationCanteen/saveApply")
    Call<CanteenBusinessSettingMo> applyCooperation(@Body ApplyCooperationParams params);

    /**
     * 合作单位邀请商家接受或拒绝
     * @param params
     * @return
     */
    @POST("businessInvitationCanteen/updateByAgreeOrDisagree")
    Call<SettingSupplyMo> updateByAgreeOrDisagree(@Body CoopertationUpdateParams params);


    /**
     * 消息
     * @param params
     * @return
     */
    @POST("sysMessageCanteen/getMessageList")
    Call<MessageMo> getMessageList(@Body MessageParams params);
    /**
     * 消息
     * @param params
     * @return
     */
    @POST("sysMessageCanteen/messageDetail")
    Call<MessageDetailMo> getMessageDetail(@Body MessageDetailParams params);



    ////////////食堂入驻api////////////////
    /**
     * 完整的食堂入驻（加入平台）一
     * @param params
     * @return
     */
    @Multipart
    @POST("userCanteen/nestOneCanteenInfo")
    Call<ApplyOperateParams> applyEnterAllCanteen(@PartMap Map<String,RequestBody> params);
    /**
     * 完整的食堂入驻（加入平台）二
     * @param params
     * @return
     */
    @POST("userCanteen/judgeSmsCode")
    Call<ApplyEnterMo> applyEnterCanteen(@Body ApplyEnterParams params);

    ////////////食堂入驻api////////////////

    ////////////商家配置////////////////
    /**
     * 配菜提供初始化
     * @param params
     * @return
     */
    @POST("businessInfoCanteen/initConfig")
    Call<SettingSupplyMo> settingSupplyInit(@Body SettingSupplyParams params);

    /**
     * 配置供应信息保存或修改
     * @param params
     * @return
     */
    @POST("businessInfoCanteen/saveOrUpdateConfig")
    Call<SettingSupplyMo> saveSettingSupplyConfig(@Body SaveSettingSupplyParams params);

    /**
     * 食堂侧窗列表
     * @param params
     * @return
     */
    @POST("canteenSideWindowCanteen/listDate")
    Call<DishesWindowMo> getDishesWindowList(@Body BaseHttpParams params);

    /**
     * 食堂侧窗保存或修改
     * @param params
     * @return
     */
    @POST("canteenSideWindowCanteen/saveOrUpdate")
    Call<DishesWindowMo> saveOrUpdateDishesWindowList(@Body SaveWindowParams params);
    /**
     * 侧窗删除
     * @param params
     * @return
     */
    @POST("canteenSideWindowCanteen/delete")
    Call<DeleteVarietyParams> deleteWindow(@Body DeleteVarietyParams params);
    /**
     * 商品品种列表（品种分类）
     * @param params
     * @return
     */
    @POST("varietiesCategoryCanteen/listDate")
    Call<VarietyMo> getVarietiesCategoryList(@Body BaseHttpParams params);
    /**
     * 删除商品品种列表（品种分类）
     * @param params
     * @return
     */
    @POST("varietiesCategoryCanteen/delete")
    Call<DeleteVarietyParams> deleteVarietiesCategory(@Body DeleteVarietyParams params);
    /**
     * 商品品种保存或修改（品种分类）
     * @param params
     * @return
     */
    @POST("varietiesCategoryCanteen/saveOrUpdate")
    Call<VarietyMo> saveOrUpdateVarietiesCategoryList(@Body SaveVarietyParams params);
    /**
     * 内部价格列表(默认进来查今天)
     * @param params
     * @return
     */
    @POST("businessServiceConfig/getCanteenGoods")
    Call<InternalPriceListMo> internalPriceList(@Body InternalPriceListParams params);

    /**
     * 设置商品内部价
     * @param params
     * @return
     */
    @POST("businessServiceConfig/saveOrUpdateGoodsInternalPrice")
    Call<InternalPriceListMo> setInternalPrice(@Body SetInternalPriceParams params);
    /**
     * 获取商品联想
     * @param params
     * @return
     */
    @POST("goodsInfoCanteen/findMaterialNameList")
    Call<LikeFoodMo> getMaterialNameList(@Body FinderMateriaParams params);
    /**
     * 获取预约配置
     * @param params
     * @return
     */
    @POST("businessSetCanteen/futureInit")
    Call<FutureInitMo> getFutureInit(@Body BaseHttpParams params);
    /**
     * 保存预约配置
     * @param params
     * @return
     */
    @POST("businessSetCanteen/futureSave")
    Call<SettingSupplyMo> setFutureInit(@Body SetReservationMo params);
    /**
     * 获取现做配置
     * @param params
     * @return
     */
    @POST("businessSetCanteen/nowInit")
    Call<NowInitMo> getNowInit(@Body BaseHttpParams params);
    /**
     * 保存现做配置
     * @param params
     * @return
     */
    @POST("businessSetCanteen/nowSave")
    Call<SettingSupplyMo> setNowSave(@Body SetStirFryMenuMo params);

    /**
     * 扫码登录页面
     * @param params
     * @return
     */
    @POST("userCanteen/scanCodeLogin")
    Call<BaseHttpParams> webLogin(@Body WebLoginParams params);
    /**
     * 食堂开通考察申请
     * @param params
     * @return
     */
    @POST("canteenBaseInfoCanteen/canteenEnter")
    Call<CanteenEnterParams> canteenEnter(@Body CanteenEnterParams params);
    /**
     * 根据条件搜索
     * @param params
     * @return
     */
    @POST("orderCanteen/orderDetail")
    Call<OrderDetailMo> getOrderDetail(@Body OrderDetailParams params);

    /**
     * 获取提现银行卡信息
     * @param params
     * @return
     */
    @POST("canteenBankCardCanteen/init")
    Call<CrashMo> getCashBankcardInfo(@Body BaseHttpParams params);

    /**
     *  去单位内 查询企业详情
     * @param params
     * @return
     */
    @POST("enterpriseCanteen/details")
    Call<CompanyInfoMo> companyInfo(@Body CompanyInfoParams params);

}
