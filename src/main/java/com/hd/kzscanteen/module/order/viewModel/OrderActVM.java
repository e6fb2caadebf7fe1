/*
 * Drives a canteen order screen whose pager shows one list fragment per meal-time category for a
 * chosen date, in either a goods mode or an order mode. The constructor reads the cached
 * UserInfoMo and requests the categories. Their response adds tabs, then getDates copies the
 * business-status dates and initViewpager builds both pager adapters, so the pager stays empty
 * until that response arrives. Each mode keeps its own date, date index, meal-type id and page
 * index, while the enterprise filter id is shared. A change of date, page, enterprise or mode
 * rebuilds fragments through getFragments, then refetches the summary line and the enterprise
 * list.
 */
package com.hd.kzscanteen.module.order.viewModel;

import android.content.res.Resources;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.common.EmptyState;
import com.hd.kzscanteen.databinding.OrderActBinding;
import com.hd.kzscanteen.module.order.model.DateMo;
import com.hd.kzscanteen.module.order.model.EnterpriseListParams;
import com.hd.kzscanteen.module.order.model.EnterpriseMo;
import com.hd.kzscanteen.module.order.model.GoodsDataMo;
import com.hd.kzscanteen.module.order.model.OrderMoneyCountParams;
import com.hd.kzscanteen.module.order.model.OrderMoneyMo;
import com.hd.kzscanteen.module.order.model.OrderMoneyParams;
import com.hd.kzscanteen.module.order.model.SupplyCategoryMo;
import com.hd.kzscanteen.module.order.view.GoodsListFrg;
import com.hd.kzscanteen.module.order.view.OrderAct;
import com.hd.kzscanteen.module.order.view.OrderListFrg;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.HtmlUtils;
import com.hd.kzscanteen.utils.customview.GridePopup;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.view.SpinnerPopup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OrderActVM  {
    /**
     * The two values the observable mode can hold; the constructor argument picks the starting one
     * and orderOrMenuMode flips between them.
     */
    public static final int  MODE_ORDER = 88;  //订单模式
    public static final int  MODE_GOODS  = 89;
    public static final int  POPU_ENTERPRISE  = 5;
    /**
     * Display labels built in getDates as week, a backspace character and the month-day part of
     * each supply time, one per business-status entry; getFragments reads this list.
     */
    List<String> mDates=new ArrayList<>();
    /**
     * Copy of the business-status list; its being non-empty gates every fragment rebuild in
     * orderOrMenuMode, initViewpager and the enterprise click handler.
     */
    List<UserInfoMo.BusinessStatusBean> mDates1=new ArrayList<>();
    public final EmptyState emptyState = new EmptyState();
    /**
     * Keyed by supply time; each getFragments call replaces the entry for its date with the
     * freshly built list, so only the latest fragments per date are held.
     */
    HashMap<String,List<OrderListFrg>>fragMaps=new HashMap<>();
    HashMap<String,List<GoodsListFrg>>goodsfragMaps=new HashMap<>();

    /**
     * Lists handed to the pager adapters; index i holds the fragment for category i, matching tab
     * i and page i.
     */
    List<OrderListFrg> mCurrentOrdersFrags=new ArrayList<>();
    List<GoodsListFrg> mCurrentGoodsFrags=new ArrayList<>();
    GoodsPagerAdapter mGoodsPagerAdapter;
    OrdersPagerAdapter mOrdersPagerAdapter;
    EnterpriseAdapter mEnterpriseAdapter;
    /**
     * Indexes into the business-status list of the date last picked in each mode, used to re-mark
     * the selected date via setTabSelect on a mode switch.
     */
    int mCurrentOrderSelectPosition=0;
    int mCurrentGoodsSelectPosition=0;

    /**
     * Set by getTodayOrderData from each successful response; getTodayGoodsData does not touch it.
     */
    public ObservableField<OrderMoneyMo> orderMoney=new ObservableField<>();
    /**
     * Holds UP or DOWN for the date arrow; written by arrow() and by the date popup's dismiss
     * listener.
     */
    private int status=1;
    private static final int UP=1;  //向上
    private static final int DOWN=2; //向下
    public ObservableInt mode=new ObservableInt(MODE_GOODS);
    /**
     * Null until the category request succeeds; while null, getFragments returns empty lists and
     * initViewpager creates no adapters.
     */
    private SupplyCategoryMo mSupplyCategorys; //用来显示，餐时类型。用来当适配器数据等等。

    List<EnterpriseMo.EnterpriseADTOsBean> enterpriseMos=new ArrayList<>();
    /**
     * -1 stands for the "全部" (all) entry, matching the id given to the row that getEnterpriseList
     * prepends. Both modes share this value, and it is reset to -1 on mode switches, header
     * clicks, date picks and page changes.
     */
    int mCurrentSelectEnterPriseId=-1;
    String mCurrentOrderSelectDate; //记录上一次操作位置
    String mCurrentGoodsSelectDate; //记录上一次操作位置
    int mCurrentGoodsSelectMealTypeID; //记录上一次操作的类型ID,查询销售状态是要用
    int mCurrentOrderSelectMealTypeID; //记录上一次操作的类型ID,查询销售状态是要用

    int mCurrentGoodMealTypePosition ; //记录，当日日期，对应的餐时类型position,用来更新viewpager。

    int mCurrentOrderMealTypePosition ; //记录，当日日期，对应的餐时类型position,用来更新viewpager。
    /**
     * Remember per mode whether the left "today" header or the right date header was active, so
     * orderOrMenuMode can restore the header selection when switching back.
     */
    boolean isOrderLeftSelect=true;
    boolean isGoodLeftSelect=true;
    OrderActBinding mBinding;
    OrderAct mActivity;

    View view;
    private UserInfoMo userInfoMo;
    /**
     * The mode argument is expected to be MODE_GOODS or MODE_ORDER; any other value gets the
     * order-mode labels. If no UserInfoMo is cached, getSupplyCategory sends nothing, so no tabs
     * or pages are ever built.
     */
    public OrderActVM(OrderAct activity, OrderActBinding binding,int mode) {
        this.mActivity=activity;
        this.mBinding=binding;
        this.mode.set(mode);
        if(mode==MODE_GOODS){
            binding.textOrderOrMenuMode.setText("订单模式");
            // The toggle's selected state is what orderOrMenuMode tests. Selected means goods
            // mode, and its label names the mode a tap switches to.
            binding.textOrderOrMenuMode.setSelected(true);
            binding.textTabLeft.setText("今日售出");
        }else{
            binding.textOrderOrMenuMode.setText("菜单模式");
            binding.textTabLeft.setText("今日订单");
        }

        // Kept for the date popup and date lookups; the request methods instead re-read SharedInfo
        // on each call.
        userInfoMo =SharedInfo.getInstance().getValue(UserInfoMo.class);
        getSupplyCategory();
    }

    /**
     * Entry point of the setup chain. Only a successful response leads on to addTabItem, getDates
     * and then initViewpager, so that order fixes when tabs, dates and adapters come into being.
     */
    private void getSupplyCategory() {
        if(userInfoMo !=null){
            BaseHttpParams params=new BaseHttpParams(userInfoMo);
            NetWork.getApi()
                    .getSupplyCategorys(params)
                    .enqueue(new RequestCallBack<SupplyCategoryMo>() {
                        @Override
                        public void onSuccess(Call<SupplyCategoryMo> call, Response<SupplyCategoryMo> response) {
                           // Only the response itself is checked; a null body leaves
                           // mSupplyCategorys null, so addTabItem adds nothing and the pager later
                           // gets no adapter.
                           if(response!=null){
                               mSupplyCategorys=response.body();
                               addTabItem();
                               getDates();
                           }
                        }
                        @Override
                        public boolean onFailOtherDo(Call<SupplyCategoryMo> call, Throwable t) {
                            return false;
                        }
                    });
        }
    }

    /**
     * Click handler for both header areas. The left one records "today" for the current mode,
     * clears the enterprise filter and jumps to the first date. The right one only records the
     * choice and opens the date popup; the right header's selected state changes only when a date
     * is picked.
     */
    public void setSelected(View view){
            switch (view.getId()){
                case R.id.text_tab_left:
                    if(mode.get()==MODE_GOODS){
                        isGoodLeftSelect=true;
                    }else{
                        isOrderLeftSelect=true;
                    }
                    mBinding.textTabLeft.setSelected(true);
                    mBinding.framelayoutRight.setSelected(false);
                    mCurrentSelectEnterPriseId=-1;
                    mBinding.tvEnterpriseName.setText("全部");
                    // isToday=true makes popupItemClick use business-status entry 0 and leave the
                    // right header's date text unchanged.
                    popupItemClick(0,true);
                    break;
                case R.id.framelayout_right:
                    if(mode.get()==MODE_GOODS){
                        isGoodLeftSelect=false;
                    }else{
                        isOrderLeftSelect=false;
                    }
                    showPopup();
                    break;
            }
            // Runs after both branches. For the right branch the popup is still open and
            // framelayoutRight keeps its old state, so the arrow shows that earlier state until an
            // item click or dismiss updates it.
            arrow();
    }


    public void back(View view){
        mActivity.finish();
    }

    /**
     * 添加tabItem
     */
    private void addTabItem() {
        // Adds one tab per category in response order, so tab i matches category i. Once
        // initViewpager calls setupWithViewPager, TabLayout rebuilds its tabs from the pager
        // adapter instead.
        if(mSupplyCategorys!=null&&mSupplyCategorys.getSupplyCategoryADTOs()!=null&&mSupplyCategorys.getSupplyCategoryADTOs().size()>0){
            for (int i = 0; i <mSupplyCategorys.getSupplyCategoryADTOs().size() ; i++) {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(mSupplyCategorys.getSupplyCategoryADTOs().get(i).getTimeName()));
            }
            mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }


    /**
     * 订单模式/菜单模式
     * @param view
     */
    public void orderOrMenuMode(View view){
        this.view=view;
        mCurrentSelectEnterPriseId=-1;
        mBinding.tvEnterpriseName.setText("全部");
        // An unselected toggle means the screen is in order mode, so this branch enters goods
        // mode; the else branch enters order mode with the mirrored fields.
        if (!view.isSelected()){
            view.setSelected(true);
            ((TextView)view).setText("订单模式");
            mBinding.textTabLeft.setText("今日售出");
            mBinding.textTabLeft.setSelected(isGoodLeftSelect);
            mBinding.framelayoutRight.setSelected(isGoodLeftSelect?false:true);

            mode.set(MODE_GOODS);


            // Fragments are rebuilt, not reused, so the current enterprise filter and stored meal
            // page are applied to the new instances.
            if(mDates1.size()>0){
                mCurrentGoodsFrags =getFragments(mCurrentGoodsSelectDate);
            }
            // The select flags live on the shared business-status list, so they must be re-marked
            // for this mode's date on every switch or the popup would highlight the other mode's
            // date.
            setTabSelect(mCurrentGoodsSelectPosition);
            // substring(5,10) takes characters 5 to 9 of the supply time as the header label and
            // needs the string to be at least 10 characters long.
            if(!TextUtils.isEmpty(mCurrentGoodsSelectDate)&&mCurrentGoodsSelectDate.length()>0)mBinding.textTabRight.setText(mCurrentGoodsSelectDate.substring(5,10));
            if(mGoodsPagerAdapter!=null){
                mBinding.viewpager.setAdapter(mGoodsPagerAdapter);
                mGoodsPagerAdapter.setFragments(mCurrentGoodsFrags);
            }
            // Business-status entry 0 is the date the left tab calls today. Only that date opens
            // on the server-provided supply index; any other date opens on page 0.
            if(mSupplyCategorys!=null&&!TextUtils.isEmpty(mCurrentGoodsSelectDate) &&mCurrentGoodsSelectDate.equals(userInfoMo.getBusinessStatus().get(0).getSupplyTime()))  {
                mCurrentGoodMealTypePosition=mSupplyCategorys.getSupplyIndex();
            }else{
                mCurrentGoodMealTypePosition=0;
            }
            mBinding.viewpager.setCurrentItem(mCurrentGoodMealTypePosition);
            // Uses the goods meal-type id as stored. If setCurrentItem moved to another page,
            // onPageSelected has already updated the id and fired its own refresh.
            getTodayGoodsData(); //订单模式返回时，刷新今日数据
        }else{
            view.setSelected(false);
            ((TextView)view).setText("菜单模式");
            mBinding.textTabLeft.setText("今日订单");
            mBinding.textTabLeft.setSelected(isOrderLeftSelect);
            mBinding.framelayoutRight.setSelected(isOrderLeftSelect?false:true);

            mode.set(MODE_ORDER);
            if(mDates1.size()>0){
                mCurrentOrdersFrags =getFragments(mCurrentOrderSelectDate);
            }
            setTabSelect(mCurrentOrderSelectPosition);
            if(!TextUtils.isEmpty(mCurrentOrderSelectDate)&&mCurrentOrderSelectDate.length()>0)mBinding.textTabRight.setText(mCurrentOrderSelectDate.substring(5,10));

            if(mOrdersPagerAdapter!=null){
                mBinding.viewpager.setAdapter(mOrdersPagerAdapter);
                mOrdersPagerAdapter.setFragments(mCurrentOrdersFrags);
            }
            if(mSupplyCategorys!=null&&!TextUtils.isEmpty(mCurrentOrderSelectDate) &&mCurrentOrderSelectDate.equals(userInfoMo.getBusinessStatus().get(0).getSupplyTime()))  {
                mCurrentOrderMealTypePosition=mSupplyCategorys.getSupplyIndex();
            }else{
                mCurrentOrderMealTypePosition=0;
            }
            mBinding.viewpager.setCurrentItem(mCurrentOrderMealTypePosition);
            getTodayOrderData();   //菜单模式返回时，刷新今日数据

        }
        // The enterprise choices depend on the new mode's date and meal type, so they are
        // requested again after every switch.
        getEnterpriseList();
    }

    /**
     * 箭头方向
     */
    private  void arrow() {
        // setBounds is needed because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws nothing for a drawable without bounds.
        if(!mBinding.framelayoutRight.isSelected()){
            status=DOWN;
            Drawable rightDrawable=ContextCompat.getDrawable(mActivity,R.drawable.arrow_down);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            mBinding.textTabRight.setCompoundDrawables(null,null,rightDrawable,null);
        }else{
            status=UP;
            Drawable rightDrawable=ContextCompat.getDrawable(mActivity,R.drawable.arrow_up);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            mBinding.textTabRight.setCompoundDrawables(null,null,rightDrawable,null);
        }
    }

    /**
     * 显示popup
     */
    private void showPopup() {
        // A new popup and adapter are built on every open, so item clicks always act on the
        // current business-status list.
        GridePopup popup=new GridePopup();
        // When neither mode has picked a date yet, the first date is marked so the popup opens
        // with something highlighted.
        if(mCurrentGoodsSelectPosition==0&&mCurrentOrderSelectPosition==0){
            //当全为0，默认选中第一个，之前需要设置选中
            setTabSelect(0);
        }
        // The adapter reads the same business-status list whose select flags setTabSelect
        // maintains.
        GridePopupAdapter  adapter=new GridePopupAdapter(mActivity,R.layout.item_gride_popup,userInfoMo.getBusinessStatus());
        popup.create(mActivity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, adapter,Gravity.NO_GRAVITY, R.layout.popup_base);
        if(!popup.isShowing()){
            popup.showAtLocation(mBinding.llOrder, Gravity.NO_GRAVITY, 0, mActivity.getResources().getDimensionPixelOffset(R.dimen.actionbar_height)  );
        }
        popup.setOnDismissListener(new GridePopup.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing only resets the arrow; the header selection set by an item click
                // stays as it is.
                status=DOWN;
                Drawable rightDrawable=ContextCompat.getDrawable(mActivity,R.drawable.arrow_down);
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                mBinding.textTabRight.setCompoundDrawables(null,null,rightDrawable,null);
            }
        });
        //设置数据点击项
        popup.setOnItemClickListener(new GridePopup.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // Picking a date switches the header to the right side and clears the enterprise
                // filter before popupItemClick rebuilds pages and refetches data.
                mCurrentSelectEnterPriseId=-1;
                mBinding.tvEnterpriseName.setText("全部");
                mBinding.textTabLeft.setSelected(false);
                mBinding.framelayoutRight.setSelected(true);
                setTabSelect(holder.getAdapterPosition());
                popupItemClick(holder.getAdapterPosition(),false);
                popup.dismiss();

            }

        });
    }

    /**
     * popupWindow点击事件
     * @param position
     * @param isToday
     */
    public void popupItemClick(int position,boolean isToday) {
        // For the current mode, stores the date and its index, rebuilds that date's fragments and
        // chooses the page. For example, picking index 3 in goods mode sets
        // mCurrentGoodsSelectPosition to 3 and moves the pager to page 0. Index 0 moves it to the
        // server's supply index. The summary and enterprise list are refetched afterwards.
        switch (mode.get()){
            case MODE_GOODS:  //菜单模式
                // Only a popup pick updates the stored index and the header text; the today path
                // always resets to entry 0.
                if(!isToday){
                    mCurrentGoodsSelectDate=userInfoMo.getBusinessStatus().get(position).getSupplyTime();
                    mCurrentGoodsSelectPosition=position;
                    mBinding.textTabRight.setText(mCurrentGoodsSelectDate.substring(5,10));
                }else{
                    //今日售出
                    mCurrentGoodsSelectDate=userInfoMo.getBusinessStatus().get(0).getSupplyTime();
                    mCurrentGoodsSelectPosition=0;
                }
                if(mGoodsPagerAdapter!=null){
                    mGoodsPagerAdapter.setFragments(getFragments(mCurrentGoodsSelectDate));
                }
                 // The page position is stored before setCurrentItem, so onPageSelected sees no
                 // change and does not reset the enterprise filter a second time.
                 if(position==0) {
                    mCurrentGoodMealTypePosition=mSupplyCategorys.getSupplyIndex();
                    mBinding.viewpager.setCurrentItem(mSupplyCategorys.getSupplyIndex());
                }else{
                    mCurrentGoodMealTypePosition=0;
                    mBinding.viewpager.setCurrentItem(mCurrentGoodMealTypePosition);
                }
                 //根据时间来刷新
                getTodayGoodsData();
                break;
            case MODE_ORDER: //订单模式
                if(!isToday){
                    mCurrentOrderSelectDate=userInfoMo.getBusinessStatus().get(position).getSupplyTime();;
                    mCurrentOrderSelectPosition=position;
                    mBinding.textTabRight.setText(mCurrentOrderSelectDate.substring(5,10));
                }else{
                    mCurrentOrderSelectDate=userInfoMo.getBusinessStatus().get(0).getSupplyTime();
                    mCurrentOrderSelectPosition=0;
                }
                if(mOrdersPagerAdapter!=null){
                    mOrdersPagerAdapter.setFragments(getFragments(mCurrentOrderSelectDate));
                }
                if(position==0){
                    mCurrentOrderMealTypePosition=mSupplyCategorys.getSupplyIndex();
                    mBinding.viewpager.setCurrentItem(mSupplyCategorys.getSupplyIndex());

                }else{
                    mCurrentOrderMealTypePosition=0;
                    mBinding.viewpager.setCurrentItem(mCurrentOrderMealTypePosition);
                }
                   //根据时间来刷新
                 getTodayOrderData();
                 break;
        }
        getEnterpriseList();  //获取企业列表
        // Flushes the binding at once so bound views reflect the changed state before the next
        // frame.
        mBinding.executePendingBindings();
    }
    /**
     * 数据和界面对应
     * @param selectPosition
     */
    private void setTabSelect(int selectPosition) {
         // Clears every entry's flag and then sets one. selectPosition must be a valid index, and
         // an empty or null list leaves everything unchanged.
         if(userInfoMo.getBusinessStatus()!=null&&userInfoMo.getBusinessStatus().size()>0){
             for (int i = 0; i <userInfoMo.getBusinessStatus().size() ; i++) {
                 userInfoMo.getBusinessStatus().get(i).setSelect(false);
             }
             userInfoMo.getBusinessStatus().get(selectPosition).setSelect(true);

         }
    }

    /**
     * Posted to the TabLayout so the tab views exist before their margins are changed.
     */
    private void resetIndicatorWidth() {
        mBinding.tabLayout.post(new  Runnable() {
            @Override
            public void run() {
                setIndicator(mBinding.tabLayout, 19, 19);
            }
        });
    }
    /**
     * Reaches TabLayout's private mTabStrip field by reflection and relies on that field existing.
     * It then gives each tab view zero width with weight 1, so tabs share the width equally, inset
     * by the given dp margins.
     */
    private  void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // dp is converted with the system display metrics and truncated; for example, 19 dp at
        // density 3.0 gives 57 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

   private void initViewpager(){
        // Both modes start on the first date, but fragments are built only for the active mode.
        // The other mode's list stays empty until orderOrMenuMode rebuilds it.
        if(mDates1.size()>0){
              if(mode.get()==MODE_GOODS)
              {
                  mCurrentGoodsFrags =getFragments(mDates1.get(0).getSupplyTime());
              }
              else{
                  mCurrentOrdersFrags =getFragments(mDates1.get(0).getSupplyTime());
              }
              mCurrentOrderSelectDate=mDates1.get(0).getSupplyTime();
              mCurrentGoodsSelectDate=mDates1.get(0).getSupplyTime();
              // Both meal-type ids start at the first category's id, or at 1 when there are no
              // categories.
              mCurrentGoodsSelectMealTypeID=1;
              mCurrentOrderSelectMealTypeID=1;
              if(mSupplyCategorys!=null&&mSupplyCategorys.getSupplyCategoryADTOs()!=null&&mSupplyCategorys.getSupplyCategoryADTOs().size()>0){
                  mCurrentGoodsSelectMealTypeID=mSupplyCategorys.getSupplyCategoryADTOs().get(0).getSysTimeCategoryId();
                  mCurrentOrderSelectMealTypeID=mSupplyCategorys.getSupplyCategoryADTOs().get(0).getSysTimeCategoryId();
              }
        }
        // Both adapters are created here, once. Later changes only swap their fragment lists or
        // re-attach them to the same ViewPager.
        if(mSupplyCategorys!=null&&mSupplyCategorys.getSupplyCategoryADTOs()!=null){
            mOrdersPagerAdapter=new OrdersPagerAdapter(mActivity.getSupportFragmentManager(),mCurrentOrdersFrags, mSupplyCategorys.getSupplyCategoryADTOs());
            mGoodsPagerAdapter=new GoodsPagerAdapter(mActivity.getSupportFragmentManager(),mCurrentGoodsFrags, mSupplyCategorys.getSupplyCategoryADTOs());
            // A limit equal to the category count keeps every meal page alive, so switching pages
            // does not destroy and recreate fragments.
            mBinding.viewpager.setOffscreenPageLimit(mSupplyCategorys.getSupplyCategoryADTOs().size());
            if(mode.get()==MODE_GOODS){
                mBinding.viewpager.setAdapter(mGoodsPagerAdapter);
            }else{
                mBinding.viewpager.setAdapter(mOrdersPagerAdapter);
            }
            // With autoRefresh set to true, the tabs follow the adapter's titles whenever the
            // adapter changes, including the setAdapter calls made on mode switches.
            mBinding.tabLayout.setupWithViewPager(mBinding.viewpager, true);
        }
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Fires for user swipes and for programmatic setCurrentItem calls that change the
                // page. It syncs the active mode's meal-type id and page position with the new
                // page and then refetches the summary and enterprise list.
                switch (mode.get()){
                    case MODE_ORDER: //订单模式
                        // Only a real page change clears the filter; the current fragment list
                        // must have an entry at this position, which holds whenever it was built
                        // from the same category list.
                        if(mCurrentOrderMealTypePosition!=position){
                            mCurrentSelectEnterPriseId=-1;
                            mBinding.tvEnterpriseName.setText("全部");
                            mCurrentOrdersFrags.get(position).setEnterpriseId(-1);
                        }
                        // Page index maps straight to category index, so the meal-type id comes
                        // from category[position].
                        mCurrentOrderSelectMealTypeID=mSupplyCategorys.getSupplyCategoryADTOs().get(position).getSysTimeCategoryId();
                        mCurrentOrderMealTypePosition=position;
                        getTodayOrderData();
                        break;
                    case MODE_GOODS: //菜单模式
                        if(mCurrentGoodMealTypePosition!=position){
                            mCurrentSelectEnterPriseId=-1;
                            mBinding.tvEnterpriseName.setText("全部");
                            mCurrentGoodsFrags.get(position).setEnterpriseId(-1);
                        }
                        mCurrentGoodsSelectMealTypeID=mSupplyCategorys.getSupplyCategoryADTOs().get(position).getSysTimeCategoryId();
                        mCurrentGoodMealTypePosition=position;
                        getTodayGoodsData();
                        break;
                }
                getEnterpriseList();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
       // When the supply index is 0 the pager is already on page 0, setCurrentItem fires no page
       // change, and the data would never load. The explicit fetches below cover that case.
       if(mSupplyCategorys!=null){
           mBinding.viewpager.setCurrentItem(mSupplyCategorys.getSupplyIndex());
           if(mSupplyCategorys.getSupplyIndex()==0){
               if(mode.get()==MODE_GOODS){
                   getTodayGoodsData();
               }else{
                   getTodayOrderData();
               }
               getEnterpriseList();
           }
       }


    }
    /**
     * Builds the date labels and the date copy from the cached business status. initViewpager is
     * then called even when that list is empty, so adapters are still created from the categories.
     */
    private void getDates(){
        if(userInfoMo !=null){
            List<UserInfoMo.BusinessStatusBean> dateMo = userInfoMo.getBusinessStatus();
            if(dateMo!=null&&dateMo.size()>0){
                for (int i = 0; i < dateMo.size(); i++) {
                    String week=dateMo.get(i).getWeek();
                    // Each supply time must have at least 10 characters for this substring.
                    String date=dateMo.get(i).getSupplyTime().substring(5,10);
                    mDates.add(week+"\b"+date);
                    DateMo showDate=new DateMo();
                    showDate.setDate(date);
                    showDate.setWeek(week);
                }
                // The list items themselves are shared with userInfoMo, so select flags set
                // through either list are visible in both.
                mDates1.addAll(dateMo);
            }
            initViewpager();
       }
    }



    /**
     * Creates fresh fragments on every call, one per category, for the given date and the current
     * mode. Only the fragment at the mode's stored page index gets the current enterprise id. The
     * result is also stored in the mode's map, and it is an empty list when categories are missing
     * or the mode is neither value.
     */
    private List getFragments(String supplyTime) {

        List list;
        if(mDates==null&&mDates.size()==0){
            list=new ArrayList<OrderListFrg>();
            return list;
        }
        // Without categories there are no pages to build, so callers receive an empty list rather
        // than null.
        if(mSupplyCategorys==null||mSupplyCategorys.getSupplyCategoryADTOs()==null||mSupplyCategorys.getSupplyCategoryADTOs().size()<=0){
            list=new ArrayList<OrderListFrg>();
            return list;
        }else{
            switch (mode.get()){
                case MODE_ORDER: //订单模式
                    List<OrderListFrg> fragmentLists = new ArrayList<>();
                    for (int i = 0; i <mSupplyCategorys.getSupplyCategoryADTOs().size() ; i++) {
                        OrderListFrg orderListFrg=OrderListFrg.newInstance(supplyTime,mSupplyCategorys.getSupplyCategoryADTOs().get(i).getSysTimeCategoryId());
                         // Only the stored page receives the enterprise filter; every other page
                         // is created with whatever default OrderListFrg gives it.
                         if( mCurrentOrderMealTypePosition==i){
                              orderListFrg.setEnterpriseId(mCurrentSelectEnterPriseId);
                        }
                        fragmentLists.add(orderListFrg);
                    }
                    fragMaps.put(supplyTime,fragmentLists);
                    return  fragmentLists;
                case MODE_GOODS:  //菜单模式
                    List<GoodsListFrg> goodsListFrgs = new ArrayList<>();
                    for (int i = 0; i <mSupplyCategorys.getSupplyCategoryADTOs().size() ; i++) {
                        GoodsListFrg goodsListFrg=GoodsListFrg.newInstance(supplyTime,mSupplyCategorys.getSupplyCategoryADTOs().get(i).getSysTimeCategoryId());
                         if( mCurrentGoodMealTypePosition==i){
                              goodsListFrg.setEnterpriseId(mCurrentSelectEnterPriseId);
                        }
                        goodsListFrgs.add(goodsListFrg);
                    }
                    goodsfragMaps.put(supplyTime,goodsListFrgs);
                    return  goodsListFrgs;
            }
            list=new ArrayList<OrderListFrg>();
             return list;
        }

    }




    /**
     * 获取今日订单数据
     */
    public void getTodayOrderData() {
        // Posts the order-mode summary request for the stored order date, meal-type id and
        // enterprise id. Here -1 is the all-enterprises choice, and supply type is always 1.
        UserInfoMo userInfoMo=SharedInfo.getInstance().getValue(UserInfoMo.class);
        OrderMoneyParams params = new OrderMoneyParams(userInfoMo);
        params.setSupplyCategoryId(mCurrentOrderSelectMealTypeID);
        params.setEatTime(mCurrentOrderSelectDate);
        params.setEnterpriseId(mCurrentSelectEnterPriseId);
        params.setSupplyType(1);
        NetWork.getApi()
                .getTodayOrderAndMoney(params)
                .enqueue(new RequestCallBack<OrderMoneyMo>(new Gson().toJson(params),false) {
                    @Override
                    public void onSuccess(Call<OrderMoneyMo> call, Response<OrderMoneyMo> response) {
                        // A null body leaves orderMoney and the tips text unchanged. Both summary
                        // requests write tvTips, so the later-arriving response decides its text
                        // and colour.
                        if(response.body()!=null){
                            orderMoney.set(response.body());
                            mBinding.tvTips.setTextColor(ContextCompat.getColor(mActivity, R.color.base_black));
                            mBinding.tvTips.setText(HtmlUtils.getHtmlTextAndColor(mActivity,R.string.order_mode_count_money_tips,
                                    orderMoney.get().getOrderAggregate()+"",
                                    orderMoney.get().getOrderMoney()+""));
                        }
                    }
                    @Override
                    public boolean onFailOtherDo(Call<OrderMoneyMo> call, Throwable t) {
                        return true;
                    }
                });

    }



    /**
     * 获取今日销售数据
     */
    private void getTodayGoodsData() {
        // Posts the goods-mode summary request for the stored goods date, meal-type id and
        // enterprise id; unlike the order request it sets no supply type.
        UserInfoMo userInfoMo=SharedInfo.getInstance().getValue(UserInfoMo.class);
        OrderMoneyCountParams  params = new OrderMoneyCountParams(userInfoMo);
        params.setSupplyCategoryId(mCurrentGoodsSelectMealTypeID);
        params.setEatTime(mCurrentGoodsSelectDate);
        params.setEnterpriseId(mCurrentSelectEnterPriseId);
        NetWork.getApi()
                .getTodayGoodsData(params)
                .enqueue(new RequestCallBack<GoodsDataMo>() {
                    @Override
                    public void onSuccess(Call<GoodsDataMo> call, Response<GoodsDataMo> response) {
                        // Formats three totals from the response into tvTips in grey; a null body
                        // leaves the previous text in place.
                        if(response.body()!=null){
                            GoodsDataMo goodsDataMo = response.body();
                            mBinding.tvTips.setTextColor(ContextCompat.getColor(mActivity, R.color.web_login_gray));
                            mBinding.tvTips.setText(HtmlUtils.getHtmlTextAndColor(mActivity,R.string.order_mode_goods_data_tips,
                                    goodsDataMo.getTotalNum()+"",
                                    goodsDataMo.getTotalTakeMealNum()+"",
                                    goodsDataMo.getTotalNoMealNum()+""));

                        }
                    }
                    @Override
                    public boolean onFailOtherDo(Call<GoodsDataMo> call, Throwable t) {
                        return true;
                    }
                });

    }



    /**
     * Click handler that opens the enterprise chooser.
     */
    public void chooseEnterprise(View v){
        showPopuwindows();
    }

    /**
     * 显示企业选择列表
     */
    private void showPopuwindows() {
        // The adapter is kept in a field so getEnterpriseList can notify it when enterpriseMos is
        // refilled while the popup is open.
        mEnterpriseAdapter=new EnterpriseAdapter(mActivity,POPU_ENTERPRISE,R.layout.item_enterprise_popou,enterpriseMos);
        SpinnerPopup spinnerPopup=new SpinnerPopup();
        spinnerPopup.create(mActivity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, mEnterpriseAdapter,1, R.layout.popup_base	);
        spinnerPopup.showAsDropDown(mBinding.llChoose);
        spinnerPopup.setOnItemClickListener(new SpinnerPopup.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // Row 0 is the prepended "全部" entry with id -1, so picking it removes the
                // enterprise filter.
                mCurrentSelectEnterPriseId=enterpriseMos.get(holder.getAdapterPosition()).getId();
                mBinding.tvEnterpriseName.setText(enterpriseMos.get(holder.getAdapterPosition()).getEName());
                // Changing the enterprise rebuilds the current date's fragments so the stored page
                // gets the new id. The enterprise list itself is not refetched, because date and
                // meal type are unchanged.
                if(mDates1.size()>0){
                    if(mode.get()==MODE_GOODS)  {
                        mCurrentGoodsFrags =getFragments(mCurrentGoodsSelectDate);
                        if(mGoodsPagerAdapter!=null){
                              mGoodsPagerAdapter.setFragments(mCurrentGoodsFrags);
                              // Setting the adapter again makes the ViewPager recreate its pages
                              // from the new fragment list, and setCurrentItem then restores the
                              // stored meal page.
                              mBinding.viewpager.setAdapter(mGoodsPagerAdapter);
                        }
                        mBinding.viewpager.setCurrentItem(mCurrentGoodMealTypePosition);
                        getTodayGoodsData(); //切换企业刷新
                    }
                    else{
                       mCurrentOrdersFrags =getFragments(mCurrentOrderSelectDate);
                        if(mOrdersPagerAdapter!=null){
                            mOrdersPagerAdapter.setFragments(mCurrentOrdersFrags);
                            mBinding.viewpager.setAdapter(mOrdersPagerAdapter);
                        }
                        mBinding.viewpager.setCurrentItem(mCurrentOrderMealTypePosition);
                        getTodayOrderData();  //切换企业刷新
                    }
                }
                spinnerPopup.dismiss();
            }
        });
    }

    /**
     * 获取企业列表
     */
    private void getEnterpriseList() {
        // Asks for the enterprises serving the active mode's date and meal-type id.
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if(userInfoMo!=null){
                     EnterpriseListParams params = new EnterpriseListParams(userInfoMo);
                     String eatTme; int supplyCategoryId;
                     // Goods mode and any value other than MODE_ORDER both take the goods date and
                     // meal-type id.
                     if(mode.get()==MODE_ORDER){
                          eatTme=mCurrentOrderSelectDate;
                          supplyCategoryId=mCurrentOrderSelectMealTypeID;
                     }else{
                          eatTme=mCurrentGoodsSelectDate;
                          supplyCategoryId=mCurrentGoodsSelectMealTypeID;
                     }
                     params.setEatTime(eatTme);
                     params.setSupplyCategoryId(supplyCategoryId);
                     NetWork.getApi().getEnterpriseList(params).enqueue(new RequestCallBack<EnterpriseMo>() {
                          @Override
                          public void onSuccess(Call<EnterpriseMo> call, Response<EnterpriseMo> response) {
                               // The list is cleared before the checks, so a null body leaves it
                               // empty without changing the chooser's visibility.
                               enterpriseMos.clear();
                               if(response.body()!=null){
                                    if(response.body().getEnterpriseADTOs()!=null){
                                         // With no enterprises the chooser is hidden. Otherwise an
                                         // all row with id -1 is placed first, so row positions in
                                         // the popup are one greater than positions in the
                                         // response list.
                                         if(response.body().getEnterpriseADTOs().size()==0){
                                             mBinding.llChoose.setVisibility(View.GONE);
                                         }else{
                                              //添加全部
                                              EnterpriseMo.EnterpriseADTOsBean all=new EnterpriseMo.EnterpriseADTOsBean();
                                              all.setId(-1);
                                              all.setEName("全部");
                                              enterpriseMos.add(all);
                                              enterpriseMos.addAll(response.body().getEnterpriseADTOs());
                                             mBinding.llChoose.setVisibility(View.VISIBLE);
                                          if(mEnterpriseAdapter!=null)mEnterpriseAdapter.notifyDataSetChanged();
                                        }
                                    }else{
                                        mBinding.llChoose.setVisibility(View.GONE);
                                    }
                               }
                          }
                          @Override
                          public boolean onFailOtherDo(Call<EnterpriseMo> call, Throwable t) {
                               return false;
                          }
                   });
       }
    }
}
