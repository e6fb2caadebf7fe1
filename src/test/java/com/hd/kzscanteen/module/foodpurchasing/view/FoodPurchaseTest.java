/*
 * Tests the food purchase screen, which shows seven day tabs each listing the ingredients to buy
 * with their amounts. After logging in and opening the screen, each test waits until the pager
 * reports seven pages. It then uses page() to select a tab and wait until that fragment has either
 * loaded or shown a prompt, and rows() to turn the tab's list into a name-to-text map the
 * assertions can look up by ingredient.
 */
package com.hd.kzscanteen.module.foodpurchasing.view;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.foodpurchasing.model.FoodPurchaseMo;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class FoodPurchaseTest extends AppTestBase {
    /**
     * Selecting the item first and then asking the adapter for the fragment at k ties the result
     * to tab k. The wait ends on either "not loading" or "prompt set", so a day with no data
     * returns too and does not hang the test.
     */
    private FoodPurchaseFrg page(ViewPager pager, int k) {
        pager.setCurrentItem(k);
        FoodPurchaseFrg f = (FoodPurchaseFrg) ((FragmentPagerAdapter) pager.getAdapter()).getItem(k);
        await(() -> f.purchaseListVM != null && (!f.purchaseListVM.emptyState.isLoading() || f.purchaseListVM.emptyState.getPrompt() != null));
        return f;
    }

    private static Map<String, String> rows(FoodPurchaseFrg f) {
        // The LinkedHashMap keeps list order. A name that appears twice keeps only its last bottom
        // text.
        Map<String, String> out = new LinkedHashMap<>();
        for (FoodPurchaseMo.ListBean x : f.purchaseListVM.items) out.put(x.getName(), x.getItemBottomText().toString());
        return out;
    }

    @Test
    public void eachWeekdayTabListsTheIngredientsToBuy() {
        UserInfoMo user = login();
        FoodPurchaseAct act = open(FoodPurchaseAct.class);
        ViewPager pager = act.mBinding.viewpager;
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 7);
        // Characters 5 to 9 of the second business day's supply time must equal the second tab's
        // title.
        String tomorrow = user.getBusinessStatus().get(1).getSupplyTime().substring(5, 10);
        assertEquals(tomorrow, act.mBinding.viewpagertab.getTitleView(1).getText().toString());

        Map<String, String> today = rows(page(pager, 0));
        assertEquals(10, today.size());
        assertTrue(today.get("五花肉"), today.get("五花肉").contains("750"));
        assertTrue(today.get("青菜").contains("500"));

        // The tab click is exercised for its own effect; page() also sets the current item, so the
        // rows read are tab 1's either way.
        act.mBinding.viewpagertab.getTitleView(1).performClick();
        Map<String, String> next = rows(page(pager, 1));
        assertTrue(next.get("番茄"), next.get("番茄").contains("400"));
        assertTrue(next.get("青菜").contains("250"));
        // An ingredient bought on day 0 but not on day 1 must be absent from day 1's map.
        assertNull(next.get("木耳"));
    }

    @Test
    public void dayWithoutOrdersSaysSoAndRetries() {
        login();
        FoodPurchaseAct act = open(FoodPurchaseAct.class);
        ViewPager pager = act.mBinding.viewpager;
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 7);
        // Tab 4 has no orders in the test data, so the list stays empty and the no-data prompt
        // shows.
        FoodPurchaseFrg empty = page(pager, 4);
        assertEquals(0, empty.purchaseListVM.items.size());
        assertEquals(act.getString(R.string.food_purchase_nodata), empty.purchaseListVM.emptyState.getPrompt());
        // Clicking the empty view retries: the prompt clears at once, and the same prompt returns
        // once the reload finishes with no data again.
        empty.purchaseListVM.emptyState.onClick(null);
        assertNull(empty.purchaseListVM.emptyState.getPrompt());
        await(() -> empty.purchaseListVM.emptyState.getPrompt() != null);
        assertEquals(act.getString(R.string.food_purchase_nodata), empty.purchaseListVM.emptyState.getPrompt());
    }
}
