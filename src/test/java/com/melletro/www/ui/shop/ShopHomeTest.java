/*
 * Checks the store's home fragment inside the main screen: the figures it shows for the logged-in
 * store, its banner, and which screen each tap starts. The goods-management tap depends on the
 * user's licenseState.
 */
package com.melletro.www.ui.shop;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melletro.www.MainActivity;
import com.melletro.www.R;
import com.melletro.www.mainfragment.ShopFragment;
import com.melletro.www.ui.main.personinfo.ShengheIngActivity;
import com.melletro.www.ui.main.personinfo.UpLoadeYingYezhizhaoActivity;
import com.melletro.www.ui.main.personinfo.WeitongguoActivity;
import com.melletro.www.ui.shop.order.MywantOrder;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The store's home, its figures, banner and the parts it opens. */
public class ShopHomeTest extends ShopTestBase {

    @Test
    public void storeHomeShowsTodaysTakingsCountsAndBannerAndOpensItsParts() {
        // The pay_time of order 8002 is moved to today, so its amount falls into today's takings,
        // which then read 50.00.
        row("shopOrders", "8002").addProperty("pay_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 09:00:00");
        loginAs("13800000003");
        MainActivity main = launch(MainActivity.class);
        View home = home(main).getView();
        assertEquals("50.00", ((TextView) home.findViewById(R.id.jinrishouyi)).getText().toString());
        assertEquals("2", ((TextView) home.findViewById(R.id.weichulinumber)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.chulizhongnumber)).getText().toString());
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.lunboreceyview)).getAdapter().getItemCount());

        click(home.findViewById(R.id.re_tousuguanli));
        // For a store whose licence passes, re_tousuguanli starts the goods management screen.
        assertEquals(GoodmanageActivity.class.getName(), started(main).getComponent().getClassName());
        click(home.findViewById(R.id.re_weichili));
        Intent orders = started(main);
        assertEquals(OrderManageActivity.class.getName(), orders.getComponent().getClassName());
        // The unprocessed-orders entry opens the order list with leixing "0", the same tab that
        // ShopOrdersTest opens with open("0").
        assertEquals("0", orders.getStringExtra("leixing"));
        assertTrue(screenText(main).startsWith("我的店铺 | 我要订货 | "));
        click(home.findViewById(R.id.re_top));
        assertEquals(MywantOrder.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void goodsManagementOpensOnlyWithAnApprovedLicence() {
        Class<?>[] screens = {WeitongguoActivity.class, UpLoadeYingYezhizhaoActivity.class, ShengheIngActivity.class};
        String[] states = {"-1", "0", "1"};
        loginAs("13800000003");
        // Each pass sets licenseState and relaunches MainActivity so that the home reads the new
        // state: -1 opens WeitongguoActivity, 0 opens UpLoadeYingYezhizhaoActivity and 1 opens
        // ShengheIngActivity.
        for (int i = 0; i < states.length; i++) {
            backend.store.find("users", "id", "10000003").addProperty("licenseState", states[i]);
            backend.store.find("users", "id", "10000003").addProperty("refusalReasons", "执照模糊");
            MainActivity main = launch(MainActivity.class);
            click(home(main).getView().findViewById(R.id.re_tousuguanli));
            Intent next = started(main);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Only the -1 case passes the refusal reason along, as the intenterwei extra; the
            // other two carry none.
            assertEquals(i == 0 ? "执照模糊" : null, next.getStringExtra("intenterwei"));
        }
    }

    /**
     * Finds the ShopFragment among the main screen's fragments and fails the test if none is
     * attached.
     */
    private static Fragment home(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShopFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no ShopFragment");
    }
}
