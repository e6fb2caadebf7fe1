/*
 * Checks the now-cook goods list: its shelf-state filter, its name search, the count line and
 * shelf changes made from a row. openList logs in, opens the screen, keeps the activity and
 * binding in fields and waits for three items. It must run before the other helpers. filter taps
 * the tab and picks a choice in the latest popup. It then waits for the tab text, the row count
 * and a quiet server, so that later assertions see settled data.
 */
package com.hd.kzscanteen.module.order.view;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.databinding.NowCookGoodListActBinding;
import com.hd.kzscanteen.module.goodmanage.view.GoodListTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class NowCookGoodListTest extends AppTestBase {
    private NowCookGoodListAct act;
    private NowCookGoodListActBinding binding;

    private void openList() {
        login();
        act = open(NowCookGoodListAct.class);
        binding = DataBindingUtil.getBinding(((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));
        await(() -> act.nowCookGoodListVm.items.size() == 3);
    }

    /** Opens the shelf popup from the tab and picks a choice; waits for the rows under it. */
    private void filter(String choice, String tab, int rows) {
        binding.textTab.performClick();
        // The popup is taken as the application's latest popup window, so the tab click just
        // before must be what opened it.
        find(shadowOf(act.getApplication()).getLatestPopupWindow().getContentView(), choice).performClick();
        await(() -> tab.equals(binding.textTab.getText().toString()) && act.nowCookGoodListVm.items.size() == rows);
        // Requests started by the filter must settle before the next step, or a late count could
        // overwrite what the next assertion reads.
        await(() -> server.quietFor(300));
    }

    private void awaitTips(String tips) {
        await(() -> tips.equals(binding.tvTips.getText().toString()));
    }

    @Test
    public void listFiltersByShelfStateAndNameWithCounts() {
        openList();
        // Counts read all, on shelf, off shelf: 3 = 2 + 1.
        awaitTips("全部菜品3,上架2,下架1");
        assertEquals("酸辣土豆丝", act.nowCookGoodListVm.items.get(0).getName());
        filter("已下架", "下架", 1);
        assertEquals("酸辣土豆丝", act.nowCookGoodListVm.items.get(0).getName());
        filter("已上架", "上架", 2);

        // The search works together with the on-shelf filter still selected, and the counts
        // recompute for the search: 1 in all, 1 on, 0 off.
        binding.edtSearch.setText("牛肉");
        await(() -> act.nowCookGoodListVm.items.size() == 1 && "小炒黄牛肉".equals(act.nowCookGoodListVm.items.get(0).getName()));
        awaitTips("全部菜品1,上架1,下架0");
        // With the search still set, the off-shelf filter leaves no rows, so the empty prompt must
        // appear.
        filter("已下架", "下架", 0);
        await(() -> act.nowCookGoodListVm.emptyState.getPrompt() != null);
        assertNotNull(find(act.getWindow().getDecorView(), "暂无数据"));
    }

    @Test
    public void shelfChangesMoveRowsAndRefreshCounts() {
        openList();
        filter("已上架", "上架", 2);
        RecyclerView list = binding.recyclerview;
        View row = GoodListTest.row(list, 0);
        assertEquals("干锅花菜", act.nowCookGoodListVm.items.get(0).getName());
        // An on-shelf row offers only the take-down button.
        assertNull(find(row, "上架"));
        find(row, "下架").performClick();
        // Taking down asks first; the yes button in the latest dialog confirms.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();
        await(() -> act.nowCookGoodListVm.items.size() == 1);
        // After one dish goes down: 3 in all, 1 on, 2 off.
        awaitTips("全部菜品3,上架1,下架2");
        // The server record passed 8 must now hold status 1; the one passed 9 must hold 2 after it
        // is put back on shelf below.
        assertEquals(1, GoodListTest.good(8).get("status").getAsInt());

        filter("全部菜品", "全部", 3);
        View tudousi = GoodListTest.row(list, 0);
        find(tudousi, "上架").performClick();
        // Putting up shows no dialog, so the wait is on the server record.
        await(() -> GoodListTest.good(9).get("status").getAsInt() == 2);
        awaitTips("全部菜品3,上架2,下架1");
        await(() -> find(tudousi, "下架") != null);
        assertNull(find(tudousi, "上架"));
        // Under the all filter the row stays in the list and only its button swaps.
        assertEquals(3, act.nowCookGoodListVm.items.size());
    }
}
