/*
 * Robolectric tests of a store ordering parts from the maker: browsing and searching goods, buying
 * through the count pop and the order page, picking an address for result, cancelling orders, and
 * editing the delivery address. Each test logs in as the same store account and drives activities
 * opened one after another with next. Results are checked on screen and, where needed, directly in
 * the backend's tables through backend.store. Expected counts and texts rely on the backend rows
 * the store starts with.
 */
package com.melletro.www.ui.shop;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melletro.www.R;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.ui.shop.order.AddAdressActivity;
import com.melletro.www.ui.shop.order.Adressactivity;
import com.melletro.www.ui.shop.order.CreatorderActivity;
import com.melletro.www.ui.shop.order.DingHuoDangInfoActivity;
import com.melletro.www.ui.shop.order.FenleiChanpinActivity;
import com.melletro.www.ui.shop.order.MywantOrder;
import com.melletro.www.ui.shop.order.SearchActivity;
import com.melletro.www.ui.shop.order.ShopDetliActivity;
import com.melletro.www.ui.shop.order.ShopFenleiActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store orders goods from the maker, follows its orders and cancels one. */
public class OrderFromMakerTest extends ShopTestBase {

    @Test
    public void storeOrdersTwoOfAGoodToItsAddressAndCancelsTheOrder() {
        loginAs("13800000003");
        MywantOrder want = launch(MywantOrder.class);
        assertEquals(6, count(want, R.id.shopReceyview));
        // Row 0 of the goods list is the variable-frequency compressor, priced ¥860.
        click(row(want, R.id.shopReceyview, 0));
        ShopDetliActivity good = next(want, ShopDetliActivity.class);
        assertEquals("变频压缩机", text(good, R.id.goodname));
        assertEquals("¥860", text(good, R.id.prices));

        click(good.findViewById(R.id.tobuy));
        // The buy pop is a PopupWindow, so it is found through Robolectric's shadow of the
        // application, not the activity's views.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // One tap on plus raises the count by one, to 2, as the 共计2件 check below confirms.
        click(pop.findViewById(R.id.item_chlid_add));
        // Tapping R.id.cancel in the pop moves on to the order page with the chosen count.
        click(pop.findViewById(R.id.cancel));
        CreatorderActivity order = next(good, CreatorderActivity.class);
        assertEquals("共计2件", text(order, R.id.gongjinumber));
        assertEquals("收件人：王芳", text(order, R.id.adress));
        click(order.findViewById(R.id.userinfo));
        // The address list is opened for a result. It is launched here from the captured intent,
        // and answer hands its result back to the order page.
        ShadowActivity.IntentForResult choose = nextForResult(order, Adressactivity.class);
        Adressactivity addresses = launch(Adressactivity.class, choose.intent);
        assertEquals("河南省郑州市中原区桐柏路22号", text(addresses, R.id.adress));
        click(addresses.findViewById(R.id.xuanze));
        answer(order, choose, addresses);
        // The order page now shows the picked address, not the default one.
        assertEquals("河南省郑州市中原区桐柏路22号", text(order, R.id.detliadress));

        click(order.findViewById(R.id.pay));
        // The new order is expected at index 2 of placeOrders. The object is kept, and its state
        // is read again after cancelling at 281.
        JsonObject placed = backend.store.table("placeOrders").get(2).getAsJsonObject();
        assertEquals("2", placed.get("parts_count").getAsString());
        assertEquals("301", placed.get("parts_id").getAsString());
        assertEquals("河南省郑州市中原区桐柏路22号", placed.get("address").getAsString());
        // Confirming the dialog after payment closes the order page.
        clickInDialog(R.id.sure);
        assertTrue(order.isFinishing());

        want = launch(MywantOrder.class);
        click(want.findViewById(R.id.dingdan));
        // The order list now holds three orders, with the one just placed first.
        assertEquals(3, count(want, R.id.dinghuodanreceyview));
        assertTrue(rows(want, R.id.dinghuodanreceyview).startsWith("变频压缩机 1.5匹变频空调专用压缩机 | 2个 | "));
        click(row(want, R.id.dinghuodanreceyview, 0).findViewById(R.id.cancel));
        // placed is the backend's own row, so the cancel on screen shows up in it as state "1".
        assertEquals("1", placed.get("state").getAsString());
        assertEquals(View.VISIBLE, row(want, R.id.dinghuodanreceyview, 0).findViewById(R.id.quxiao).getVisibility());
    }

    @Test
    public void pastOrdersCannotBeCancelledAndTheirDetailShows() {
        loginAs("13800000003");
        MywantOrder want = launch(MywantOrder.class);
        click(want.findViewById(R.id.dingdan));
        View old = row(want, R.id.dinghuodanreceyview, 0);
        // The older order offers no cancel button. Row 1 is already cancelled, so it shows the
        // quxiao mark instead.
        assertEquals(View.GONE, old.findViewById(R.id.cancel).getVisibility());
        assertEquals(View.VISIBLE, row(want, R.id.dinghuodanreceyview, 1).findViewById(R.id.quxiao).getVisibility());

        click(old);
        DingHuoDangInfoActivity info = next(want, DingHuoDangInfoActivity.class);
        assertEquals("2025-11-20 10:00:00", text(info, R.id.xiadantime));
        assertEquals("王芳", text(info, R.id.name));
        assertEquals("变频压缩机 1.5匹变频空调专用压缩机", text(info, R.id.miaoshu));
        assertEquals("2个", text(info, R.id.number));
    }

    @Test
    public void storeFindsGoodsByNameAndByCategory() {
        loginAs("13800000003");
        MywantOrder want = launch(MywantOrder.class);
        click(want.findViewById(R.id.re_search));
        SearchActivity search = next(want, SearchActivity.class);
        click(search.findViewById(R.id.re_search));
        // Searching with an empty box gives a toast and no request.
        assertEquals("输入要搜索的商品", lastToast());
        type(search, R.id.et_input, "压缩机");
        click(search.findViewById(R.id.re_search));
        assertEquals(2, count(search, R.id.searchreceyview));
        type(search, R.id.et_input, "洗碗机");
        click(search.findViewById(R.id.re_search));
        // A name that matches no goods clears the list to zero rows.
        assertEquals(0, count(search, R.id.searchreceyview));

        // The ordering page is still alive, so the category list opens from it directly.
        click(want.findViewById(R.id.Line_fenlei));
        ShopFenleiActivity types = next(want, ShopFenleiActivity.class);
        assertEquals(3, count(types, R.id.liebiao));
        click(row(types, R.id.liebiao, 0));
        FenleiChanpinActivity goods = next(types, FenleiChanpinActivity.class);
        assertEquals("空调配件", text(goods, R.id.tv_title));
        assertEquals(4, count(goods, R.id.receyview));
    }

    @Test
    public void storeEditsItsDeliveryAddressAfterPickingARegion() {
        loginAs("13800000003");
        Adressactivity addresses = launch(Adressactivity.class);
        click(addresses.findViewById(R.id.bianji));
        AddAdressActivity edit = next(addresses, AddAdressActivity.class);
        type(edit, R.id.detliadress, "花园路1号");
        click(edit.findViewById(R.id.addadress));
        // Saving without a chosen region is refused with a toast, even though the street is filled
        // in.
        assertEquals("请选择省市县", lastToast());

        click(edit.findViewById(R.id.re_city));
        // Indices 0, 0 and 2 pick province, city and district, which the stored fields below read
        // as 河南省, 郑州市 and 金水区.
        pickArea(edit, 0, 0, 2);
        click(edit.findViewById(R.id.addadress));
        assertTrue(edit.isFinishing());
        JsonObject user = backend.store.find("users", "id", "10000003");
        // The full address is region plus a space plus street. Province, city and district are
        // also stored as separate fields.
        assertEquals("河南省郑州市金水区 花园路1号", user.get("address").getAsString());
        assertEquals("金水区 郑州市 河南省", user.get("area").getAsString() + " " + user.get("city").getAsString() + " " + user.get("province").getAsString());
        // A freshly launched address list reads back the saved address.
        assertTrue(text(launch(Adressactivity.class), R.id.adress).startsWith("河南省郑州市金水区"));
    }

    @Test
    public void anEmptyCountInTheGoodsPopBecomesOneOnPlus() {
        loginAs("13800000003");
        MywantOrder want = launch(MywantOrder.class);
        click(row(want, R.id.shopReceyview, 0));
        ShopDetliActivity good = next(want, ShopDetliActivity.class);
        click(good.findViewById(R.id.tobuy));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.item_chlid_num)).setText("");
        click(pop.findViewById(R.id.item_chlid_add));
        assertEquals("1", ((EditText) pop.findViewById(R.id.item_chlid_num)).getText().toString());
    }

    @Test
    public void anExpiredLoginOnSubmittingAnOrderOpensTheLogin() {
        loginAs("13800000003");
        MywantOrder want = launch(MywantOrder.class);
        click(row(want, R.id.shopReceyview, 0));
        ShopDetliActivity good = next(want, ShopDetliActivity.class);
        click(good.findViewById(R.id.tobuy));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.cancel));
        CreatorderActivity order = next(good, CreatorderActivity.class);
        // Dropping every token makes the next authenticated call fail as an expired login.
        backend.store.tokens.clear();
        click(order.findViewById(R.id.pay));
        // Submitting the order with an expired login starts the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void goodsDetailsThatDidNotLoadSayWhy() {
        loginAs("13800000003");
        MywantOrder want = launch(MywantOrder.class);
        // Opening a good's detail while cs_user/platProInfo is refused with 商品已下架 must show that
        // message as a toast.
        refusing("cs_user/platProInfo", "商品已下架", () -> {
            click(row(want, R.id.shopReceyview, 0));
            next(want, ShopDetliActivity.class);
        });
        assertEquals("商品已下架", lastToast());
    }
}
