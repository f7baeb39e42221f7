/*
 * Drives the store's order screens on the shopOrders rows: the list opened on a tab chosen by the
 * leixing extra, shipping from the list or from the detail, the search by buyer, and totals over
 * several goods. An order reads state "2" once it is shipped.
 */
package com.melletro.www.ui.shop;

import android.content.Intent;
import android.widget.TextView;

import com.melletro.www.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The shop's orders: the lists by state, shipping, the detail and the search. */
public class ShopOrdersTest extends ShopTestBase {

    @Test
    public void storeShipsAnOrderToShipAndTheTabsFollow() {
        loginAs("13800000003");
        OrderManageActivity orders = open("0");
        assertEquals("待付款", text(orders, R.id.tvcsz));
        assertEquals("(1)", text(orders, R.id.csznumber));
        assertEquals("(2)", text(orders, R.id.xiajinumber));
        // count() reads the adapter's size, two to-ship orders, while rows() below reads only
        // laid-out rows, which here is order 8003 alone.
        assertEquals(2, count(orders, R.id.orderreeceyview));
        assertEquals("订单号:SO202612120003 | 待发货 | 12月12日 | 1.5匹变频压缩机 | ¥880.00 | x1 | 共计1件商品 | ¥880.00 | 张师傅 | 13912340003 | 河南省郑州市金水区 花园路66号 | 滴滴配送 | 发货 |",
                rows(orders, R.id.orderreeceyview));

        click(row(orders, R.id.orderreeceyview, 0).findViewById(R.id.image_fahuo));
        // Shipping asks for confirmation; after it, 8003 leaves the to-ship tab, so its count
        // falls from (2) to (1) and the list to one row.
        clickInDialog(R.id.queding);
        assertEquals("2", row("shopOrders", "8003").get("state").getAsString());
        assertEquals("(1)", text(orders, R.id.xiajinumber));
        assertEquals(1, count(orders, R.id.orderreeceyview));

        click(orders.findViewById(R.id.re_quabu));
        // re_quabu lists all four of the store's orders, and re_pingjia lists none.
        assertEquals(4, count(orders, R.id.orderreeceyview));
        click(orders.findViewById(R.id.re_pingjia));
        assertEquals(0, count(orders, R.id.orderreeceyview));
    }

    @Test
    public void shippingAnOrderShippedMeanwhileShowsTheRefusal() {
        loginAs("13800000003");
        OrderManageActivity orders = open("0");
        // The state is changed in the store after the list loaded, so the row still offers
        // shipping, and the request is refused with a toast.
        row("shopOrders", "8003").addProperty("state", "2");
        click(row(orders, R.id.orderreeceyview, 0).findViewById(R.id.image_fahuo));
        clickInDialog(R.id.queding);
        assertEquals("该订单不是待发货状态", lastToast());
    }

    @Test
    public void orderDetailShowsTheOrderAndShipsIt() {
        loginAs("13800000003");
        // An empty leixing still shows 8003 first, so its detail is the one checked and shipped.
        OrderManageActivity orders = open("");
        click(row(orders, R.id.orderreeceyview, 0));
        OrderInfoActivity info = next(orders, OrderInfoActivity.class);
        assertEquals("SO202612120003", text(info, R.id.ordercode));
        assertEquals("待发货", text(info, R.id.state));
        assertEquals("¥880.00", text(info, R.id.totleprices));
        assertEquals("张师傅", text(info, R.id.name));

        click(info.findViewById(R.id.image_fahuo));
        clickInDialog(R.id.queding);
        assertEquals("2", row("shopOrders", "8003").get("state").getAsString());
        // Shipping from the detail closes it once the row is updated.
        assertTrue(info.isFinishing());
    }

    @Test
    public void searchFindsOrdersByBuyerAndAsksForAWord() {
        loginAs("13800000003");
        OrderManageActivity orders = open("");
        click(orders.findViewById(R.id.iv_right_2));
        OrdersearchActivity search = next(orders, OrdersearchActivity.class);
        // An empty search word only toasts; a buyer name matches order SO202612110002, and an
        // unknown name leaves the list empty.
        click(search.findViewById(R.id.sousuo));
        assertEquals("请输入搜索内容", lastToast());

        type(search, R.id.et_input, "刘女士");
        click(search.findViewById(R.id.sousuo));
        assertTrue(rows(search, R.id.searchreceyview).startsWith("订单号:SO202612110002 | 待发货"));
        type(search, R.id.et_input, "没有这个人");
        click(search.findViewById(R.id.sousuo));
        assertEquals(0, count(search, R.id.searchreceyview));
    }

    @Test
    public void anOrderOfTwoGoodsCountsAndTotalsBoth() {
        loginAs("13800000003");
        // The first good of 8002 is appended to 8003. The item count goes from 1 to 3, so that
        // line has quantity 2, and the total goes from ¥880.00 to ¥930.00, so it adds 50.00.
        row("shopOrders", "8003").getAsJsonArray("pros").add(row("shopOrders", "8002").getAsJsonArray("pros").get(0));
        OrderManageActivity orders = open("0");
        assertEquals("共计3件商品", ((TextView) row(orders, R.id.orderreeceyview, 0).findViewById(R.id.totlenumber)).getText().toString());
        click(row(orders, R.id.orderreeceyview, 0));
        OrderInfoActivity info = next(orders, OrderInfoActivity.class);
        assertEquals("¥930.00", text(info, R.id.totleprices));
        assertEquals("共计3件商品", text(info, R.id.totlenumber));
    }

    /**
     * Launches the order list with leixing as the extra that picks the starting tab.
     */
    private static OrderManageActivity open(String leixing) {
        return launch(OrderManageActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderManageActivity.class).putExtra("leixing", leixing));
    }
}
