/*
 * Exercises the sales screen in goods mode and order mode. It has three meal tabs, a today tab on
 * the left, a day chooser on the right and a company filter. orders(mode) logs in, keeps the user
 * and binding in fields and waits for three pages, and it must run before the other helpers. meal
 * selects a tab and waits for its tip line, dishes returns a page's GoodsListFrg once it has
 * loaded, and names flattens rows for comparison. tapPopupRow taps a row of the latest popup list
 * with real touch events.
 */
package com.hd.kzscanteen.module.order.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.databinding.OrderActBinding;
import com.hd.kzscanteen.module.order.model.OrderDetailMo;
import com.hd.kzscanteen.module.order.model.OrderGoodsListMo;
import com.hd.kzscanteen.module.order.model.OrderMo;
import com.hd.kzscanteen.module.order.viewModel.OrderActVM;
import com.hd.kzscanteen.module.order.viewModel.OrderDetailVM;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderTest extends AppTestBase {
    private UserInfoMo user;
    private OrderActBinding b;

    private OrderAct orders(int mode) {
        user = login();
        OrderAct act = open(OrderAct.class, new Intent().putExtra("mode", mode));
        b = DataBindingUtil.getBinding(((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));
        await(() -> b.viewpager.getAdapter() != null && b.viewpager.getAdapter().getCount() == 3);
        return act;
    }

    /** Selects the meal tab as a user's tap does, and waits for the tip line that matches it. */
    private void meal(int tab, String tips) {
        // Waiting 300 ms first lets tip requests already made arrive, so a late one does not
        // overwrite the line awaited next.
        long end = System.currentTimeMillis() + 300; // let the figures already asked for come in first
        await(() -> System.currentTimeMillis() > end);
        b.tabLayout.getTabAt(tab).select();
        try {
            await(() -> tips.equals(b.tvTips.getText().toString()));
        } catch (AssertionError e) {
            assertEquals(tips + " tab " + b.tabLayout.getSelectedTabPosition() + " page " + b.viewpager.getCurrentItem(), b.tvTips.getText().toString());
        }
    }

    private GoodsListFrg dishes(int page) {
        GoodsListFrg f = (GoodsListFrg) ((FragmentStatePagerAdapter) b.viewpager.getAdapter()).getItem(page);
        // A page is ready when its view model exists and loading has ended or an empty prompt is
        // set.
        await(() -> f.mGoodsListVM != null && (!f.mGoodsListVM.emptyState.isLoading() || f.mGoodsListVM.emptyState.getPrompt() != null));
        return f;
    }

    private static List<String> names(GoodsListFrg f) {
        List<String> out = new ArrayList<>();
        // Each row becomes position, name and count run together, e.g. position 1, 红烧肉, 3 orders
        // gives "1红烧肉3".
        for (OrderGoodsListMo.ListBean x : f.mGoodsListVM.items) out.add(x.getPosition() + x.getName() + x.getOrderNum());
        return out;
    }

    private static String day(UserInfoMo user, int k) {
        // Characters 5 to 9 of the yyyy-MM-dd supply time are the MM-dd that the right tab shows.
        return user.getBusinessStatus().get(k).getSupplyTime().substring(5, 10);
    }

    /** Taps a row of the latest popup's list as a finger does. */
    private static void tapPopupRow(int row) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails at once if no popup is showing.
        assertTrue(popup.isShowing());
        RecyclerView rv = popup.getContentView().findViewById(R.id.recycler);
        // Measuring at 1080 px wide and at most 1920 px high, then laying out, gives the rows
        // positions to touch.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        View child = rv.getLayoutManager().findViewByPosition(row);
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the work posted by the tap before the caller checks results.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void dishSalesOfADayAndMealAreRankedWithTheirFigures() {
        OrderAct act = orders(OrderActVM.MODE_GOODS);
        assertEquals("今日售出", b.textTabLeft.getText().toString());
        assertEquals("午餐", b.tabLayout.getTabAt(1).getText().toString());
        // Tip fields are total portions, taken and not taken: 6 = 2 + 4.
        meal(1, "总份数：6　已取餐：2　未取餐：4");
        List<String> rows = names(dishes(1));
        // Rows are ranked by portions sold, position first.
        assertEquals("[1红烧肉3, 2番茄炒蛋1, 3清炒时蔬1, 4鱼香肉丝1]", rows.toString());
        assertEquals("售出3份", dishes(1).mGoodsListVM.items.get(0).getSaledCounts());   // 1 + 2 portions in two orders
        meal(0, "总份数：2　已取餐：0　未取餐：2");
    }

    @Test
    public void orderModeListsTheOrdersAndOpensOneInDetail() {
        OrderAct act = orders(OrderActVM.MODE_GOODS);
        // The toggle shows the other mode's name, so in order mode it reads the menu mode label
        // and the left tab names today's orders.
        b.textOrderOrMenuMode.performClick();
        assertEquals("菜单模式", b.textOrderOrMenuMode.getText().toString());
        assertEquals("今日订单", b.textTabLeft.getText().toString());
        meal(1, "订单总数：4单　订单金额：￥71.0");
        OrderListFrg page = (OrderListFrg) ((FragmentStatePagerAdapter) b.viewpager.getAdapter()).getItem(1);
        await(() -> page.mOrderListVM != null && page.mOrderListVM.items.size() == 4);
        OrderMo.ListBean first = page.mOrderListVM.items.get(0);
        assertEquals(1, first.getPosition());

        RecyclerView rv = page.binding.recyclerview;
        // Measuring with zero specs and laying out at 1080 by 1920 gives the list children that
        // can be clicked.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(0).performClick();
        Intent next = awaitStarted(act);
        assertEquals(OrderDetailAct.class.getName(), next.getComponent().getClassName());
        // The "index" extra carries the row's position, 1 for the first.
        assertEquals(1, next.getIntExtra("index", 0));

        OrderDetailAct detail = open(OrderDetailAct.class, next);
        OrderDetailVM vm = (OrderDetailVM) detail.mBinding.getViewModel();
        await(() -> vm.items.size() == 4);
        List<OrderDetailMo.OrderADTOBean.OrderGoodsItemADTOsBean> items = vm.items;
        assertEquals("2", items.get(0).getTotalNum());
        assertEquals("红烧肉", items.get(1).getGoodsName());
        // The fourth detail item is expected to carry the order's number, customer and company.
        assertEquals(first.getOrderNo(), items.get(3).getOrderNo());
        assertEquals("刘洋", items.get(3).getUserName());
        assertEquals("华信科技有限公司", items.get(3).getEnterpriseName());
    }

    @Test
    public void chosenBusinessDayReloadsSalesAndTheLeftTabReturnsToToday() {
        OrderAct act = orders(OrderActVM.MODE_GOODS);
        meal(1, "总份数：6　已取餐：2　未取餐：4");
        b.framelayoutRight.performClick();
        // Row 1 of the day popup is the user's second business day, whose MM-dd the right tab must
        // then show.
        tapPopupRow(1);
        assertEquals(day(user, 1), b.textTabRight.getText().toString());
        assertTrue(b.framelayoutRight.isSelected());
        // That day's lunch: 3 portions, none taken.
        meal(1, "总份数：3　已取餐：0　未取餐：3");
        assertEquals("[1番茄炒蛋2, 2红烧肉1]", names(dishes(1)).toString());

        // The left tab returns to today and brings back today's figures.
        b.textTabLeft.performClick();
        assertTrue(b.textTabLeft.isSelected());
        meal(1, "总份数：6　已取餐：2　未取餐：4");
    }

    @Test
    public void companyFilterNarrowsSalesAndOffersAllFirst() {
        OrderAct act = orders(OrderActVM.MODE_GOODS);
        meal(1, "总份数：6　已取餐：2　未取餐：4");
        // The company row must be visible before it can be tapped; later it goes GONE for a meal
        // without orders.
        await(() -> b.llChoose.getVisibility() == View.VISIBLE);
        b.tvEnterpriseName.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rv = popup.getContentView().findViewById(R.id.recycler);
        await(() -> rv.getAdapter().getItemCount() == 3);
        // Row 0 is the all option; row 2 picks a single company.
        tapPopupRow(2);
        assertEquals("远航物流集团", b.tvEnterpriseName.getText().toString());
        // Narrowed to that company: 2 portions, both taken.
        await(() -> "总份数：2　已取餐：2　未取餐：0".equals(b.tvTips.getText().toString()));
        assertEquals("[1红烧肉2]", names(dishes(1)).toString());

        // tomorrow's breakfast has no orders: no company to choose, the list says so
        b.framelayoutRight.performClick();
        tapPopupRow(1);
        // Breakfast on the second business day, which has no orders.
        b.tabLayout.getTabAt(0).select();
        await(() -> b.llChoose.getVisibility() == View.GONE);
        GoodsListFrg empty = dishes(0);
        assertEquals(0, empty.mGoodsListVM.items.size());
        // With no orders the page's prompt is the order_nodata string.
        assertEquals(act.getString(R.string.order_nodata), empty.mGoodsListVM.emptyState.getPrompt());
    }
}
