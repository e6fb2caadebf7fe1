/*
 * Drives the message list screen against the server's "messages" array. list and row reach the
 * RecyclerView and a row's binding through the data binding of the content root. Loading is
 * asynchronous, so the tests wait on adapter counts before reading rows. One test follows the
 * unread state from the menu dot through the list and detail screens to the server and stored
 * user. The others cover paging by pulling up, refreshing by pulling down, and the empty state's
 * tap to retry.
 */
package com.hd.kzscanteen.module.message.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.databinding.CommonRecyclerViewBinding;
import com.hd.kzscanteen.databinding.ItemMessageBinding;
import com.hd.kzscanteen.databinding.MessageDetailActBinding;
import com.hd.kzscanteen.module.user.Activity.UserAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class MessageActTest extends AppTestBase {
    private static RecyclerView list(MessageAct act) {
        ViewGroup content = act.findViewById(android.R.id.content);
        return DataBindingUtil.<CommonRecyclerViewBinding>getBinding(content.getChildAt(0)).recyclerview;
    }

    private static ItemMessageBinding row(MessageAct act, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this is
        // used only for visible rows such as position 0.
        return DataBindingUtil.getBinding(list(act).findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void openingAMessageShowsItAndMarksItRead() {
        login();
        UserAct menu = open(UserAct.class);
        // Waits for both the menu dot and the stored isMessage value 3, which the test expects
        // while messages are unread; it becomes 2 once one is read.
        await(() -> menu.findViewById(R.id.dot).getVisibility() == View.VISIBLE
                && SharedInfo.getInstance().getValue(UserInfoMo.class).getIsMessage() == 3);
        MessageAct act = open(MessageAct.class);
        // The adapter can still be null right after opening, hence the null check before counting
        // the first page of 10.
        await(() -> list(act).getAdapter() != null && list(act).getAdapter().getItemCount() == 10);
        ItemMessageBinding first = row(act, 0);
        assertEquals("新的合作邀请", first.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, first.ivUnReadCircle.getVisibility());

        first.getRoot().performClick();
        Intent intent = awaitStarted(act);
        // The first message's id, 1, must reach the detail screen as the "messageId" extra.
        assertEquals(1, intent.getIntExtra("messageId", 0));
        MessageDetailAct detail = open(MessageDetailAct.class, intent);
        MessageDetailActBinding shown = detail.mBinding;
        await(() -> "新的合作邀请".equals(shown.textMessageTitle.getText().toString()));
        assertEquals("星辰设计工作室邀请贵食堂为其提供内部供餐，请在商机中查看。", shown.textContent.getText().toString());
        // Opening the detail must write readStatus 1 back to the first server message.
        assertEquals(1, server.data().getAsJsonArray("messages").get(0).getAsJsonObject().get("readStatus").getAsInt());
        // The row is fetched again to check that the list itself was updated, not only the detail.
        assertEquals(View.GONE, row(act, 0).ivUnReadCircle.getVisibility());

        await(() -> SharedInfo.getInstance().getValue(UserInfoMo.class).getIsMessage() == 2);
    }

    @Test
    public void listLoadsMoreAndRefreshesByPulling() {
        login();
        MessageAct act = open(MessageAct.class);
        View frame = DataBindingUtil.<CommonRecyclerViewBinding>getBinding(((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0)).ptrframe;
        await(() -> list(act).getAdapter() != null && list(act).getAdapter().getItemCount() == 10);
        // Scrolling far past the end lands on the last row, the position from which pulling up
        // loads more.
        list(act).scrollBy(0, 100000); // to the end of the list, where pulling up loads more
        pull(frame, -400);
        // The first page's 10 plus two more gives 12, and index 11 is the last of them.
        await(() -> list(act).getAdapter().getItemCount() == 12);
        assertEquals("欢迎入驻", act.messageVM.items.get(11).getSysMessageTextADTO().getTitle());
        // Removing the first server message makes a real reload visible: afterwards the first
        // row's title changes.
        server.data().getAsJsonArray("messages").remove(0);
        // Back to the top, where pulling down refreshes.
        list(act).scrollBy(0, -100000);
        pull(frame, 400);
        await(() -> list(act).getAdapter().getItemCount() == 10 && "结算通知".equals(row(act, 0).tvTitle.getText().toString()));
    }

    @Test
    public void noMessagesSaysSoAndRetries() {
        login();
        JsonArray all = server.data().getAsJsonArray("messages");
        // The original array is kept in all and replaced by an empty one so the first load finds
        // nothing; restoring it before the tap lets the retry load 10.
        server.data().add("messages", new JsonArray());
        MessageAct act = open(MessageAct.class);
        await(() -> find(act.getWindow().getDecorView(), "暂无消息") != null);
        server.data().add("messages", all);
        tap(act, "暂无消息");
        await(() -> list(act).getAdapter().getItemCount() == 10);
        assertNotNull(row(act, 0));
    }
}
