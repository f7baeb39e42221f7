/*
 * Covers the reservations on the agent side: the list placed with a province agent and one
 * reservation's detail, the city partner's own management screen, and the province agent's list of
 * city orders. The paging tests copy the seeded order 601 ten times, giving eleven orders, which
 * fill a first page of ten with one more to load. Rows are read as joined texts, and the page is
 * loaded again after a refused request or a pull.
 */
package com.melletro.www.ui.main.customermanagement;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.melletro.www.MainActivity;
import com.melletro.www.R;
import com.melletro.www.ui.cityproduct.ShixianDinggouguanliActivity;
import com.melletro.www.ui.main.invitation.InvitationTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The reservations placed with an agent, one reservation's detail, the city's own list. */
public class ReservationsTest extends InvitationTestBase {

    @Test
    public void provinceAgentOpensTheReservationsPlacedWithItAndOneDetail() {
        // The province agent starts on the main screen tab that holds reservation management.
        MainActivity main = mainTab("13800000001", R.id.tab_view, 3);
        click(main.findViewById(R.id.re_yudingguanli));
        ReservationManagementActivity list = next(main, ReservationManagementActivity.class);
        View rows = list.findViewById(R.id.mangerReceyview);
        // The province agent has exactly one reservation, placed by the city partner.
        assertEquals("李明 | 13800000002 | 下单时间：2024/05/06 10:20:00", rows(rows));
        click(item(rows, 0));
        ReservationManagerInfoActivity info = next(list, ReservationManagerInfoActivity.class);
        assertEquals("下单时间：2024-05-06 10:20:00", text(info, R.id.time));
        // The detail row shows the part, the count and the unit.
        assertEquals("滚筒排水泵  220V 30W | 2  | 个", rows(info.findViewById(R.id.MyReceyview)));
    }

    @Test
    public void cityPartnerOpensItsOwnReservationManagement() {
        // The city partner's main screen uses a different tab bar and tab index to reach the same
        // entry.
        MainActivity main = mainTab("13800000002", R.id.tab_viewb, 2);
        click(main.findViewById(R.id.re_yudingguanli));
        CityPreservationManagementActivity city = next(main, CityPreservationManagementActivity.class);
        assertEquals("预订管理", text(city, R.id.tv_title));
        assertEquals("李明 | 13800000002 | 下单时间：2024/05/06 10:20:00", rows(city.findViewById(R.id.mangerReceyview)));
    }

    @Test
    public void provinceAgentOpensTheCityOrdersAndOneDetail() {
        MainActivity main = mainTab("13800000001", R.id.tab_view, 4);
        // The shixian entry opens the city orders, which show the same reservation as the list
        // above.
        click(main.findViewById(R.id.shixian));
        ShixianDinggouguanliActivity shixian = next(main, ShixianDinggouguanliActivity.class);
        View rows = shixian.findViewById(R.id.liebiao);
        assertEquals("李明 | 13800000002 | 下单时间：2024/05/06 10:20:00", rows(rows));
        click(item(rows, 0));
        ReservationManagerInfoActivity info = next(shixian, ReservationManagerInfoActivity.class);
        assertEquals("李明 13800000002", text(info, R.id.name) + " " + text(info, R.id.phone));
        assertEquals("滚筒排水泵  220V 30W | 2  | 个", rows(info.findViewById(R.id.MyReceyview)));
    }

    @Test
    public void aPageThatFailedToLoadComesWithTheNextLoadMore() {
        // Ids 700 to 709 plus order 601 make eleven orders, one past the first page.
        for (int i = 0; i < 10; i++) {
            JsonObject order = row("partsOrders", "id", "601").deepCopy();
            order.addProperty("id", "70" + i);
            backend.store.table("partsOrders").add(order);
        }
        loginAs("13800000001");
        ReservationManagementActivity list = launch(ReservationManagementActivity.class);
        RecyclerView rows = list.findViewById(R.id.mangerReceyview);
        // The load-more that runs while the route is refused fails, so the count stays at the
        // first page's ten.
        refusing("cs_user/partsOrders", "系统繁忙", () -> {
            rows.scrollBy(0, 5000);
            idle();
        });
        assertEquals(10, rows.getAdapter().getItemCount());
        // Going back to the top and scrolling down again asks for the failed page once more, which
        // brings the eleventh order.
        rows.scrollToPosition(0);
        idle();
        rows.scrollBy(0, 5000);
        idle();
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    @Test
    public void theListPagesByTenLeavesOutCancelledOnesAndOthersOrdersAreRefused() {
        for (int i = 0; i < 10; i++) {
            JsonObject order = row("partsOrders", "id", "601").deepCopy();
            order.addProperty("id", "70" + i);
            // The copies get later creation times than 601, so 601 is the order left for the
            // second page.
            order.addProperty("createTime", "2024-06-0" + i + " 09:00:00");
            backend.store.table("partsOrders").add(order);
        }
        loginAs("13800000001");
        ReservationManagementActivity list = launch(ReservationManagementActivity.class);
        RecyclerView rows = list.findViewById(R.id.mangerReceyview);
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 5000);
        idle();
        assertEquals(11, rows.getAdapter().getItemCount());
        // Cancelling copy 700 in the store takes it out of what the backend lists.
        row("partsOrders", "id", "700").addProperty("state", "-1");
        rows.scrollToPosition(0);
        // The clock moves one second ahead so that delayed main-looper work runs before the pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pull(list.findViewById(R.id.smartRefresh), 300);
        // The refresh loads only the first page again; with 700 left out, the remaining ten orders
        // fill it exactly.
        assertEquals(10, rows.getAdapter().getItemCount());

        loginAs("13800000002");
        ReservationManagerInfoActivity other = launch(ReservationManagerInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReservationManagerInfoActivity.class).putExtra("id", "5001"));
        // The city partner opening a reservation of another account gets the empty view instead of
        // a detail.
        assertEquals(View.VISIBLE, other.findViewById(R.id.re_kong).getVisibility());
    }
}
