/*
 * Tests negotiated supply applications through ExternalSupplyAct: the discount field's input
 * filter, the checks that block sending, and the event and invitation record produced on success.
 * The test registers itself on the default EventBus to capture the CanteenBusinessSettingMo posted
 * when an application is sent.
 */
package com.hd.kzscanteen.module.businessopportunity.activity;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hd.kzscanteen.AppTestBase;
import com.hd.kzscanteen.module.bussinessetting.model.CanteenBusinessSettingMo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Negotiated supply applications, with the discount's checks (internal supply is in BusinessOpportunityTest). */
public class SupplyApplyTest extends AppTestBase {
    /**
     * Filled only while the test is registered with EventBus.
     */
    private final List<CanteenBusinessSettingMo> posted = new ArrayList<>();

    @Subscribe
    public void onApplied(CanteenBusinessSettingMo mo) {
        posted.add(mo);
    }

    /**
     * New invitations are appended, so the last element is the one just sent.
     */
    private JsonObject lastInvitation() {
        JsonArray all = server.data().getAsJsonArray("invitations");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    @Test
    public void negotiatedSupplyCarriesTheDiscountAndFromPartnersKeepsTheCounts() {
        login();
        // Unregistered in finally, so a failed assertion does not leave this instance subscribed
        // to the shared default bus for later tests.
        EventBus.getDefault().register(this);
        try {
            ExternalSupplyAct act = open(ExternalSupplyAct.class, new Intent().putExtra("enterpriseId", 2L).putExtra("from", 0));
            act.binding.editDiscount.setText("8.57"); // the field keeps one decimal
            assertEquals("8.5", act.binding.editDiscount.getText().toString());
            tap(act, "确定");
            awaitToast("申请已发送");
            assertTrue(act.isFinishing());
            // Started with "from" 0, the posted event asks for no count refresh.
            assertFalse(posted.get(0).isNeedRefreshDataCounts());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        JsonObject inv = lastInvitation();
        assertEquals(2, inv.get("enterpriseId").getAsLong());
        assertEquals(2, inv.get("cooperationType").getAsInt());
        // The server stores the filtered value, 8.5, not the typed 8.57.
        assertEquals(8.5, inv.get("discount").getAsDouble(), 0);
    }

    @Test
    public void discountsThatAreNotBelowTenOrEmptyOrZeroAreNotSent() {
        login();
        ExternalSupplyAct act = open(ExternalSupplyAct.class, new Intent().putExtra("enterpriseId", 6L));
        // Recorded so the end of the test can show that no refused attempt added an invitation.
        int before = server.data().getAsJsonArray("invitations").size();
        act.binding.editDiscount.setText("12.5");
        tap(act, "确定");
        awaitToast("折扣必须小于10");
        act.binding.editDiscount.setText(".5"); // a leading dot is dropped as it is typed
        assertEquals("5", act.binding.editDiscount.getText().toString());
        // Reset so the null check below sees only toasts caused by the empty and zero values.
        ShadowToast.reset();
        // Empty, 0 and 0.0 are each rejected without any message.
        for (String nothing : new String[]{"", "0", "0.0"}) {
            act.binding.editDiscount.setText(nothing);
            tap(act, "确定");
        }
        assertNull(ShadowToast.getTextOfLatestToast());
        act.binding.editDiscount.setText("12"); // no decimal part: refused before anything is sent
        tap(act, "确定");
        // The loading dialog never appears, so no request was started.
        assertFalse(ShadowDialog.getShownDialogs().contains(act.mLoadingDialog));
        awaitToast("折扣必须小于10");
        assertFalse(act.isFinishing());
        assertEquals(before, server.data().getAsJsonArray("invitations").size());
    }
}
