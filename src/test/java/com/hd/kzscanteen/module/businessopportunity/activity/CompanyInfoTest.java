/*
 * Opens CompanyInfoAct for enterprise 3, waits for its details to load, and checks the shown
 * fields. Tapping the address starts MapActivity with a "longitude,latitude" position, which
 * MapActivity then shows as two labelled lines.
 */
package com.hd.kzscanteen.module.businessopportunity.activity;

import android.content.Intent;

import com.hd.kzscanteen.AppTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A company's details and its place on MapActivity. */
public class CompanyInfoTest extends AppTestBase {
    @Test
    public void detailsShowTheCompanyAndTheAddressOpensItsPlace() {
        login();
        CompanyInfoAct act = open(CompanyInfoAct.class, new Intent().putExtra("enterpriseId", 3L));
        // The details load asynchronously, so the test waits for the name before checking the
        // other fields.
        await(() -> find(act.getWindow().getDecorView(), "蓝海软件园") != null);
        assertNotNull(find(act.getWindow().getDecorView(), "企业信息"));
        assertNotNull(find(act.getWindow().getDecorView(), "王女士"));
        assertNotNull(find(act.getWindow().getDecorView(), "13911110003"));
        assertNotNull(find(act.getWindow().getDecorView(), "1500人"));
        assertNotNull(find(act.getWindow().getDecorView(), "2010-01-20"));

        tap(act, "高新中一道9号");
        Intent map = awaitStarted(act);
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // The longitude comes first and the latitude second, split by a comma, as the map screen's
        // text below confirms.
        assertEquals("113.9498,22.5423", map.getStringExtra("position"));
        MapActivity place = open(MapActivity.class, map);
        assertNotNull(find(place.getWindow().getDecorView(), "经度：113.9498\n纬度：22.5423"));
    }
}
