/*
 * Drives a city partner's product screens against the seeded backend, then checks both what the
 * screens render and what the backend store holds afterwards. Each test first saves a login with
 * loginAs, then launches a screen and clicks through it. Every navigation is checked with next(),
 * which takes the intent the screen started last and launches it, so chained next() calls each see
 * a fresh intent. Reserving and cancelling are checked in two places: the partsOrders rows in the
 * store and the lists that are launched again. The last test uses a small screen so that ten rows
 * overflow it and a scroll reaches the end of the list.
 */
package com.melletro.www.ui.cityproduct;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melletro.www.MainActivity;
import com.melletro.www.R;
import com.melletro.www.ui.cityproduct.order.CityAdvanceOrderActivity;
import com.melletro.www.ui.cityproduct.order.CityAdvanceOrderInfoActivity;
import com.melletro.www.ui.cityproduct.order.CityMineOrderActivity;
import com.melletro.www.ui.product.ProductTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A city partner's product home, categories, search, reserving for a customer, the reservations. */
public class CityProductsTest extends ProductTestBase {

    @Test
    public void cityHomeShowsTypesAndHotPartsAndOpensThem() {
        // This phone is the activated city partner; its user id is the one the reservation test
        // expects on the new order.
        loginAs("13800000002");
        MainActivity main = launch(MainActivity.class);
        String shown = screenText(main);
        // screenText joins the visible texts with " | " in view order, so the three categories
        // must appear next to each other and in this order.
        assertTrue(shown, shown.contains("空调配件 | 洗衣机配件 | 冰箱配件"));
        // Two hot parts are shown and a third seeded part is not, so the home list is filtered
        // rather than holding every part.
        assertTrue(shown, shown.contains("变频压缩机") && shown.contains("滚筒排水泵") && !shown.contains("定频压缩机"));

        // row() climbs from the matching text up to the RecyclerView's direct child, so the click
        // lands on the whole item. The third category carries id "3" in its intent.
        click(row(main.getWindow().getDecorView(), "冰箱配件"));
        assertEquals("3", next(main, CityclassificationActivity.class).getIntent().getStringExtra("id"));
        // The parts and search buttons are each checked by launching the screen they started.
        click(main.findViewById(R.id.parts));
        next(main, CityPartsActivity.class);
        click(main.findViewById(R.id.search));
        next(main, CitySearchActivity.class);
        // The buy button inside the hot part's row opens the reservation form for part 301.
        click(row(main.getWindow().getDecorView(), "变频压缩机").findViewById(R.id.gobuy));
        assertEquals("301", next(main, CityAdvanceOrderActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void aPartnerNotActivatedIsRefusedWithAToast() {
        // This partner is not activated, so every entry point must refuse it.
        loginAs("13800000005");
        MainActivity main = launch(MainActivity.class);
        for (View view : new View[]{main.findViewById(R.id.parts), main.findViewById(R.id.complete_machine),
                main.findViewById(R.id.search), row(main.getWindow().getDecorView(), "变频压缩机").findViewById(R.id.gobuy)}) {
            click(view);
            // Each of the four controls has to raise the activation toast and start no screen;
            // started() returns null when nothing was started.
            assertEquals("请到个人信息激活管理员身份", lastToast());
            assertNull(started(main));
        }
    }

    @Test
    public void categoriesListTheirPartsAndSearchFindsByName() {
        loginAs("13800000002");
        CityPartsActivity parts = launch(CityPartsActivity.class);
        assertTrue(screenText(parts).contains("空调配件 | 洗衣机配件 | 冰箱配件"));
        // Opening the first category passes its name on, and the name becomes that screen's title.
        click(row(parts.getWindow().getDecorView(), "空调配件"));
        CityclassificationActivity category = next(parts, CityclassificationActivity.class);
        assertEquals("空调配件", text(category, R.id.title));
        String shown = screenText(category);
        assertTrue(shown, shown.contains("1.5匹变频空调专用压缩机") && shown.contains("通用型红外空调遥控器") && shown.contains("1匹定频空调压缩机"));
        // A part from another category must be absent from this one.
        assertFalse(shown.contains("排水泵"));

        CitySearchActivity search = launch(CitySearchActivity.class);
        ((EditText) search.findViewById(R.id.editText)).setText("排水泵");
        // The text is set without idling, so the click's idle() runs the search with the new
        // query.
        click(search.findViewById(R.id.soucuo));
        CitySearchResultActivity result = next(search, CitySearchResultActivity.class);
        assertTrue(screenText(result).contains("滚筒洗衣机排水泵 220V"));
        // re_kong is the empty-state view, which stays hidden while results exist.
        assertEquals(View.GONE, result.findViewById(R.id.re_kong).getVisibility());
        ((EditText) result.findViewById(R.id.editText)).setText("洗碗机");
        click(result.findViewById(R.id.soucuo));
        assertEquals(View.VISIBLE, result.findViewById(R.id.re_kong).getVisibility());
        // A query with no match shows the empty view and drops the earlier rows; find() skips
        // views that are not VISIBLE, so hidden rows also count as gone.
        assertNull(find(result, "排水泵"));
    }

    @Test
    public void reservingForACustomerGoesToTheProvinceAgentAndShowsInTheList() {
        loginAs("13800000002");
        CityAdvanceOrderActivity order = launch(CityAdvanceOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CityAdvanceOrderActivity.class).putExtra("id", "301"));
        // The form shows the province agent's phone, and that agent receives the order.
        assertEquals("13800000001", text(order, R.id.phone));
        assertTrue(screenText(order).contains("变频压缩机 1.5匹 R32"));
        // ButtonUtils throttles clicks by the time of the last click; without this reset the
        // submit could be ignored as too fast.
        slowly();
        click(order.findViewById(R.id.bnt_city_advance));
        // Submitting with no quantity is refused before any request is made.
        assertEquals("请输入数量后提交", lastToast());

        ((EditText) row(order.getWindow().getDecorView(), "2匹 R410A").findViewById(R.id.tv_num)).setText("3");
        slowly();
        click(order.findViewById(R.id.bnt_city_advance));
        // The newest order is the last element of the partsOrders table.
        JsonObject made = backend.store.table("partsOrders").get(backend.store.table("partsOrders").size() - 1).getAsJsonObject();
        assertEquals("10000002", made.get("user_id").getAsString());
        assertEquals("10000001", made.get("agentAId").getAsString());
        // The quantity went into the second variant's row, so its attr_id 402 and count 3 are
        // sent.
        assertEquals("402", made.getAsJsonArray("rel").get(0).getAsJsonObject().get("attr_id").getAsString());
        assertEquals("3", made.getAsJsonArray("rel").get(0).getAsJsonObject().get("count").getAsString());
        // The token sent with the order maps back to the partner's user id, the same token that
        // loginAs saved.
        assertEquals("10000002", backend.store.tokens.get(made.get("userToken").getAsString()));
        click(dialog(order).getView().findViewById(R.id.tip_ok));
        // Confirming the success dialog closes the form.
        assertTrue(order.isFinishing());

        CityMineOrderActivity mine = launch(CityMineOrderActivity.class);
        // A newly made reservation heads the partner's list.
        assertTrue(screenText(mine), screenText(mine).startsWith("候保预订单 | 变频压缩机 | 下单时间："));
    }

    @Test
    public void reservationsShowTheirDetailAndCancelOnce() {
        loginAs("13800000002");
        CityMineOrderActivity mine = launch(CityMineOrderActivity.class);
        assertTrue(screenText(mine).contains("滚筒排水泵 | 下单时间：2024/05/06 10:20:00"));
        click(row(mine.getWindow().getDecorView(), "滚筒排水泵"));
        CityAdvanceOrderInfoActivity info = next(mine, CityAdvanceOrderInfoActivity.class);
        // The detail shows the order time with dashes, while the list above shows slashes.
        assertEquals("下单时间：2024-05-06 10:20:00", text(info, R.id.time));
        assertTrue(screenText(info).contains("滚筒排水泵 220V 30W | 2  | 个"));

        click(row(mine.getWindow().getDecorView(), "滚筒排水泵").findViewById(R.id.cancle));
        click(dialog(mine).getView().findViewById(R.id.tip_ok));
        assertNull(find(mine, "滚筒排水泵"));
        // Cancelling sets the order's state to -1 in the store, and the row leaves the list.
        assertEquals("-1", backend.store.find("partsOrders", "id", "601").get("state").getAsString());
        // A fresh list leaves out cancelled orders, so with none left it shows the kongkongs empty
        // view.
        assertEquals(View.VISIBLE, launch(CityMineOrderActivity.class).findViewById(R.id.kongkongs).getVisibility());

        // The detail screen opened before the cancel is still live; cancelling there again gets
        // the backend's already-cancelled message, and the screen stays open.
        slowly();
        click(info.findViewById(R.id.bnt_city_advance));
        click(dialog(info).getView().findViewById(R.id.tip_ok));
        assertEquals("该预订单已取消", lastToast());
        assertFalse(info.isFinishing());
    }

    /** A page of parts that failed to load ends the spinner, so the next scroll asks for it again. */
    @Test
    @Config(qualifiers = "w400dp-h400dp")
    public void aPageOfPartsThatFailedToLoadComesWithTheNextScroll() {
        // Ten copies of part 303, with ids 330 to 339, give the washing machine category eleven
        // parts: a first page of ten and one more behind it.
        for (int i = 0; i < 10; i++) {
            JsonObject part = backend.store.find("parts", "id", "303").deepCopy();
            part.addProperty("id", "33" + i);
            backend.store.table("parts").add(part);
        }
        loginAs("13800000002");
        RecyclerView[] lists = {
                launch(CityclassificationActivity.class, new Intent(RuntimeEnvironment.getApplication(), CityclassificationActivity.class)
                        .putExtra("id", "2").putExtra("name", "洗衣机配件")).findViewById(R.id.tongzhireceyview),
                launch(CitySearchResultActivity.class, new Intent(RuntimeEnvironment.getApplication(), CitySearchResultActivity.class)
                        .putExtra("name", "排水泵")).findViewById(R.id.receyview)};
        // Both screens read the same paging route, so each one is refused and then retried in the
        // same way.
        for (RecyclerView rows : lists) {
            assertEquals(10, rows.getAdapter().getItemCount());
            // While the route is refused, scrolling to the end triggers a load that fails.
            refusing("cs_platform/partsApi/getPartsByPage", "系统繁忙", () -> {
                rows.scrollBy(0, 5000);
                idle();
            });
            // Scrolling back to the top and down again gives the list a new reach-the-end, which
            // asks for the failed page again and brings the eleventh part.
            rows.scrollToPosition(0);
            idle();
            rows.scrollBy(0, 5000);
            idle();
            assertEquals(11, rows.getAdapter().getItemCount());
        }
    }
}
