/*
 * Drives a province agent through the product screens: the home page, categories and their
 * factories, search, parts, and reserving a part, plus an expired-login case. It relies on
 * ProductTestBase helpers to read screens, such as screenText, row, find, started and dialog. The
 * reservation test builds its screen with an ActivityController, so it can pause and resume around
 * the address result, and it reads the new order through last, the newest row of partsOrders.
 */
package com.melletro.www.ui.product;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melletro.www.MainActivity;
import com.melletro.www.R;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.ui.main.personinfo.AdressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A province agent's product home, categories and factories, search, parts, reserving a part. */
public class ProvinceProductsTest extends ProductTestBase {

    @Test
    public void productHomeShowsTypesAndHotPartsAndOpensThem() {
        loginAs("13800000001");
        MainActivity main = launch(MainActivity.class);
        String shown = screenText(main);
        // The home page shows the three part types and only the hot parts; 空调遥控器 is a part but not
        // a hot one.
        assertTrue(shown, shown.contains("空调配件 | 洗衣机配件 | 冰箱配件"));
        assertTrue(shown, shown.contains("变频压缩机") && shown.contains("滚筒排水泵") && !shown.contains("空调遥控器"));

        click(row(main.getWindow().getDecorView(), "洗衣机配件"));
        // started returns the intent the tap sent, without launching it; 洗衣机配件 carries id "2".
        Intent category = started(main);
        assertEquals(ProvinceClassiFication.class.getName(), category.getComponent().getClassName());
        assertEquals("2", category.getStringExtra("id"));
        slowly();
        // Buying a hot part opens the order for that part's own factory, 洛阳恒通.
        click(row(main.getWindow().getDecorView(), "滚筒排水泵").findViewById(R.id.gobuy));
        ProvinceAdvanceOrderActivity order = next(main, ProvinceAdvanceOrderActivity.class);
        assertEquals("洛阳恒通电机有限公司", text(order, R.id.shopname));
        assertTrue(screenText(order).contains("220V 30W"));
    }

    /** The login expired and the category dialog closed before the answer came: the login still opens. */
    @Test
    public void anExpiredLoginAnsweredAfterTheCategoriesClosedOpensTheLogin() {
        loginAs("13800000001");
        ProvinceClassiFication category = launch(ProvinceClassiFication.class, new Intent(RuntimeEnvironment.getApplication(),
                ProvinceClassiFication.class).putExtra("name", "空调配件").putExtra("id", "1"));
        // Clearing the tokens makes the logged-in user's next call come back as an expired login.
        backend.store.tokens.clear();
        category.findViewById(R.id.shezhi).performClick();
        // The pending transaction is run so that the dialog exists before it is dismissed; the
        // dismissal is then committed and idle lets the late answer arrive.
        category.getSupportFragmentManager().executePendingTransactions();
        dialog(category).dismiss();
        category.getSupportFragmentManager().executePendingTransactions();
        idle();
        // Even with the dialog gone, the expired-login answer still starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoryListsFactoriesNarrowsToAllCategoriesAndOpensFactory() {
        loginAs("13800000001");
        ProvinceClassiFication category = launch(ProvinceClassiFication.class, new Intent(RuntimeEnvironment.getApplication(),
                ProvinceClassiFication.class).putExtra("name", "空调配件").putExtra("id", "1"));
        String shown = screenText(category);
        assertTrue(shown, shown.contains("生产厂商：郑州美乐电器配件厂 | 合作产品：变频压缩机、空调遥控器"));
        // Category 1 lists only factories making its parts; no 新乡 factory appears.
        assertTrue(shown, shown.contains("生产厂商：洛阳恒通电机有限公司") && !shown.contains("新乡"));

        click(category.findViewById(R.id.shezhi));
        View more = dialog(category).getView();
        assertTrue(find(more, "压缩机") != null);
        // Picking 遥控器 in the more-categories dialog retitles the screen and drops factories
        // without that part, such as 洛阳恒通.
        click(row(more, "遥控器"));
        assertEquals("遥控器", text(category, R.id.title));
        assertNull(find(category, "洛阳恒通"));

        click(row(category.getWindow().getDecorView(), "郑州美乐").findViewById(R.id.dinggou));
        ProvinceAdvanceOrderActivity order = next(category, ProvinceAdvanceOrderActivity.class);
        // The order page lists only the variants of the chosen category: 通用款 is shown, 1.5匹 is
        // not.
        assertTrue(find(order, "通用款") != null && find(order, "1.5匹") == null);
        click(order.findViewById(R.id.re_shop));
        FactoryInfoActivity info = next(order, FactoryInfoActivity.class);
        assertEquals("郑州美乐电器配件厂", text(info, R.id.factory_name));
        assertEquals("周建国", text(info, R.id.name));
        assertEquals("河南省郑州市金水区文化路88号", text(info, R.id.factory_adress));
        assertTrue(screenText(info).contains("变频压缩机 | 空调遥控器"));
    }

    @Test
    public void searchShowsRecommendedThenPartsByNameOrTheEmptyView() {
        loginAs("13800000001");
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.search));
        SearchsActivty search = next(main, SearchsActivty.class);
        String shown = screenText(search);
        assertTrue(shown, shown.contains("变频压缩机") && shown.contains("空调遥控器") && !shown.contains("滚筒排水泵"));
        click(search.findViewById(R.id.soucuo));
        assertEquals("请输入搜索内容", lastToast());
        // An empty search shows a toast and starts no screen.
        assertNull(started(search));

        ((EditText) search.findViewById(R.id.editText)).setText("压缩机");
        click(search.findViewById(R.id.soucuo));
        SearchResultActivity result = next(search, SearchResultActivity.class);
        shown = screenText(result);
        assertTrue(shown, shown.contains("变频压缩机") && shown.contains("定频压缩机") && !shown.contains("遥控器"));
        assertEquals(View.GONE, result.findViewById(R.id.re_kong).getVisibility());
        ((EditText) result.findViewById(R.id.editText)).setText("洗碗机");
        click(result.findViewById(R.id.soucuo));
        // A term with no matches shows re_kong and leaves no earlier results behind.
        assertEquals(View.VISIBLE, result.findViewById(R.id.re_kong).getVisibility());
        assertNull(find(result, "变频压缩机"));
    }

    @Test
    public void partsShowCategoriesOfTheChosenTypeAndCompleteMachinesOpen() {
        loginAs("13800000001");
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.parts));
        PartsActivity parts = next(main, PartsActivity.class);
        String shown = screenText(parts);
        // The parts page shows all three types followed by the first type's categories.
        assertTrue(shown, shown.contains("空调配件 | 洗衣机配件 | 冰箱配件 | 压缩机 | 遥控器"));
        click(row(parts.getWindow().getDecorView(), "洗衣机配件"));
        // Choosing a type swaps the categories: 排水泵 appears and 遥控器 goes.
        assertTrue(screenText(parts), find(parts, "排水泵") != null && find(parts, "遥控器") == null);
        click(row(parts.getWindow().getDecorView(), "排水泵"));
        ProvinceClassiFication category = next(parts, ProvinceClassiFication.class);
        // The category screen opens with the tapped category's id, 21.
        assertEquals("21", category.getIntent().getStringExtra("id"));
        assertTrue(screenText(category).contains("洛阳恒通电机有限公司"));

        // The main screen's complete_machine entry still opens the whole-machine screen
        // afterwards.
        click(main.findViewById(R.id.complete_machine));
        assertEquals("整机", text(next(main, CompleteMachineActivity.class), R.id.tv_title));
    }

    @Test
    public void reservingTakesCountsAndThePickedAddressIntoTheBackend() {
        loginAs("13800000001");
        // The screen is built with a controller so the test can pause and resume it around the
        // address result.
        ActivityController<ProvinceAdvanceOrderActivity> controller = Robolectric.buildActivity(ProvinceAdvanceOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProvinceAdvanceOrderActivity.class)
                        .putExtra("id", "201").putExtra("typeid", "11")).setup();
        idle();
        ProvinceAdvanceOrderActivity order = controller.get();
        assertEquals("郑州美乐电器配件厂", text(order, R.id.shopname));
        assertEquals("张伟", text(order, R.id.adressname));
        // typeid 11 shows that category's variants, such as 1.5匹 R32 but not 通用款.
        assertTrue(find(order, "1.5匹 R32") != null && find(order, "通用款") == null);
        slowly();
        click(order.findViewById(R.id.dinggou));
        // Submitting with no counts entered is refused.
        assertEquals("请输入数量后提交", lastToast());

        ((EditText) row(order.getWindow().getDecorView(), "2匹 R410A").findViewById(R.id.tv_num)).setText("2");
        // A count of 2 on 2匹 R410A gives ¥2160.00, so each unit costs 1080.00.
        assertEquals("¥2160.00", text(order, R.id.heji));
        click(order.findViewById(R.id.re_adress));
        Intent pick = started(order);
        // The address screen is opened in pick mode, with tp "1".
        assertEquals("1", pick.getStringExtra("tp"));
        AdressActivity adress = launch(AdressActivity.class, pick);
        click(row(adress.getWindow().getDecorView(), "刘仓管"));
        // The screen is paused, given result code 2 with the chosen address, then resumed and
        // idled; only then does the name show.
        controller.pause();
        shadowOf(order).receiveResult(pick, 2, shadowOf(adress).getResultIntent());
        controller.resume();
        idle();
        assertEquals("刘仓管", text(order, R.id.adressname));

        slowly();
        click(order.findViewById(R.id.dinggou));
        // The order just made is the newest partsOrders row.
        JsonObject made = last("partsOrders");
        assertEquals("201", made.get("factory_id").getAsString());
        assertEquals("3002", made.get("address_id").getAsString());
        assertEquals("402", made.getAsJsonArray("rel").get(0).getAsJsonObject().get("attr_id").getAsString());
        assertEquals("2160.00", made.get("amount").getAsString());
        // The stored token maps back to the user 10000001, so the order was sent as the logged-in
        // agent.
        assertEquals("10000001", backend.store.tokens.get(made.get("userToken").getAsString()));
        // Confirming the success dialog finishes the order screen.
        click(dialog(order).getView().findViewById(R.id.bnt_qrsh));
        assertTrue(order.isFinishing());
    }

    @Test
    public void reservingWithoutAnAddressIsRefused() {
        // User 13800000004 has no address, so the placeholder text stays in adressname.
        loginAs("13800000004");
        ProvinceAdvanceOrderActivity order = launch(ProvinceAdvanceOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ProvinceAdvanceOrderActivity.class).putExtra("id", "202").putExtra("typeid", "2"));
        assertEquals("请选择收货地址", text(order, R.id.adressname));
        ((EditText) row(order.getWindow().getDecorView(), "220V 30W").findViewById(R.id.tv_num)).setText("1");
        int orders = backend.store.table("partsOrders").size();
        slowly();
        click(order.findViewById(R.id.dinggou));
        assertEquals("请输选择收货地址", lastToast());
        // The refused submit adds no row to partsOrders.
        assertEquals(orders, backend.store.table("partsOrders").size());
    }

    /**
     * Returns the newest row of a table; on an empty table get(-1) throws.
     */
    static JsonObject last(String table) {
        return backend.store.table(table).get(backend.store.table(table).size() - 1).getAsJsonObject();
    }
}
