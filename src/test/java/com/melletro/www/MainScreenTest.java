/*
 * Logs in at each of three levels and checks which bottom tab bar MainActivity shows and which
 * fragment fills fl_content. The province agent gets tab_view with four pages, the city partner
 * gets tab_viewb with three, and a store gets ShopFragment with both bars gone. page() finds the
 * single visible fragment in fl_content.
 */
package com.melletro.www;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.www.mainfragment.CityMineActivity;
import com.melletro.www.mainfragment.CityProductDisplayFragment;
import com.melletro.www.mainfragment.OrderListFragment;
import com.melletro.www.mainfragment.ProfitFragment;
import com.melletro.www.mainfragment.ProvinceMainFragment;
import com.melletro.www.mainfragment.ProvinceProductDisplayFragment;
import com.melletro.www.mainfragment.ShopFragment;
import com.melletro.www.ui.shop.MyDianpuActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The main screen of each level, its tabs and the page each tab shows. */
public class MainScreenTest extends AppTestBase {

    @Test
    public void provinceAgentTapsEachTabAndSeesItsPage() {
        loginAs("13800000001");
        MainActivity main = launch(MainActivity.class);
        assertEquals(View.GONE, main.findViewById(R.id.tab_viewb).getVisibility());
        assertEquals(ProvinceProductDisplayFragment.class, page(main).getClass());

        ViewGroup tabs = main.findViewById(R.id.tab_view);
        Class<?>[] pages = {ProvinceProductDisplayFragment.class, ProfitFragment.class, OrderListFragment.class, ProvinceMainFragment.class};
        // Tabs are tapped out of order and the first one is tapped again, so each switch must hide
        // the previous page as well as show the next. The loop ends on index 3, so nickname is
        // read from ProvinceMainFragment.
        for (int i : new int[]{3, 1, 2, 0, 3}) {
            click(tabs.getChildAt(i));
            assertEquals(pages[i], page(main).getClass());
        }
        assertEquals("张省代", pageText(main, R.id.nickname));
    }

    @Test
    public void cityPartnerTapsEachTabAndSeesItsPage() {
        loginAs("13800000002");
        MainActivity main = launch(MainActivity.class);
        assertEquals(View.GONE, main.findViewById(R.id.tab_view).getVisibility());
        assertEquals(CityProductDisplayFragment.class, page(main).getClass());

        ViewGroup tabs = main.findViewById(R.id.tab_viewb);
        Class<?>[] pages = {CityProductDisplayFragment.class, ProfitFragment.class, CityMineActivity.class};
        // Ending on index 2 leaves CityMineActivity showing, and nickname and namelevel are read
        // from its view.
        for (int i : new int[]{2, 1, 0, 2}) {
            click(tabs.getChildAt(i));
            assertEquals(pages[i], page(main).getClass());
        }
        assertEquals("李城合", pageText(main, R.id.nickname));
        // The count of 3 comes from the backend rows for this partner, which are reset before
        // every test.
        assertEquals("管辖区域共有师傅 3 人", pageText(main, R.id.namelevel));
    }

    @Test
    public void storeSeesItsShopHomeWithoutTabs() {
        loginAs("13800000003");
        MainActivity main = launch(MainActivity.class);
        assertEquals(ShopFragment.class, page(main).getClass());
        assertEquals(View.GONE, main.findViewById(R.id.tab_view).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tab_viewb).getVisibility());

        // re_dianpu lives inside the shop page's own view, so it is looked up there rather than in
        // the activity.
        click(page(main).getView().findViewById(R.id.re_dianpu));
        assertEquals(MyDianpuActivity.class.getName(), started(main).getComponent().getClassName());
    }

    /** The one page of fl_content that shows. */
    private static Fragment page(MainActivity main) {
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_content && fragment.isVisible()) {
                // Fails if a second visible fragment sits in fl_content, which catches a page left
                // showing. Returns null if no page shows.
                assertEquals(null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

    private static String pageText(MainActivity main, int id) {
        return ((TextView) page(main).getView().findViewById(id)).getText().toString();
    }
}
