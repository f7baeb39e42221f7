/*
 * Robolectric tests of shipping orders and of the logged-in agent's own reservations. Screens are
 * reached from page 3 of the main screen or launched directly with intent extras. The tests check
 * the rendered texts through the ServiceTestBase helpers and check the rows that taps and dialog
 * confirmations change in backend.store. dialogClick must follow the tap that opens the dialog,
 * because it only finds a DialogFragment whose view holds the given id.
 */
package com.melletro.www.ui.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melletro.www.MainActivity;
import com.melletro.www.R;
import com.melletro.www.ui.main.CHaKanFaHuoDanAc;
import com.melletro.www.ui.main.FaHuoDanInFoActivity;
import com.melletro.www.ui.main.purchaseorder.ChakanfahuoInfoActivity;
import com.melletro.www.ui.main.purchaseorder.DinghuoInfoActivity;
import com.melletro.www.ui.main.purchaseorder.WodeYUDing;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Shipping orders (list, detail, receipt), a province agent's own reservations. */
@Config(qualifiers = "w360dp-h1000dp")
public class ShippingJobsTest extends ServiceTestBase {

    @Test
    public void provinceAgentOpensShippingOrdersAndConfirmsTheReceipt() {
        loginAs("13800000001");
        MainActivity main = launch(MainActivity.class);
        // Page 3 of tab_view holds the entry to the shipping list.
        click(tab(main, R.id.tab_view, 3).findViewById(R.id.re_ckfhd));
        CHaKanFaHuoDanAc shipping = next(main, CHaKanFaHuoDanAc.class);
        View list = shipping.findViewById(R.id.myreceyvie);
        // The trailing " |" comes from the trimmed last separator in texts().
        assertEquals("滚筒排水泵 | 2024-05-10 15:00:00 | ¥340.00 等待付款 |", texts(row(list, 0)));

        click(row(list, 0));
        FaHuoDanInFoActivity unpaid = next(shipping, FaHuoDanInFoActivity.class);
        assertEquals("等待付款", text(unpaid, R.id.zhuangtai));
        assertEquals("6222020200112233445", text(unpaid, R.id.bankhao));
        // The page's total row; a shipped part's row holds a jine of its own.
        assertEquals("合计： | 共5件商品 | ¥340.00 |", texts((View) unpaid.findViewById(R.id.gongnumber).getParent()));
        assertTrue(texts(row(unpaid.findViewById(R.id.myreceyview), 0)).startsWith("滚筒排水泵 | 单价：¥68/个 | 数量：5个 |"));

        click(row(list, 1));
        // Row 1 is not opened through next(). Its started intent is checked and then launched by
        // hand, and it is reused below to reopen the same order.
        Intent order = started(shipping);
        assertEquals("5003", order.getStringExtra("id"));
        ChakanfahuoInfoActivity paid = launch(ChakanfahuoInfoActivity.class, order);
        assertTrue(screenText(paid).contains("已付款 | 2024/05/01 14:00:00 | 张伟"));
        click(paid.findViewById(R.id.quyeding));
        // Confirming the receipt sets order_state of the linked sendOrders row to "2" and closes
        // the screen.
        dialogClick(paid, R.id.sure);
        assertEquals("2", field("sendOrders", "6002", "order_state"));
        assertTrue(paid.isFinishing());

        // Reopening with the same intent reloads the order; once received, it hides the receipt
        // button and offers settlement.
        ChakanfahuoInfoActivity again = launch(ChakanfahuoInfoActivity.class, order);
        assertEquals(View.GONE, again.findViewById(R.id.quyeding).getVisibility());
        assertEquals("确定结算", text(again, R.id.bnt_nofuk));
    }

    /** A city partner without shipping orders sees the empty list; a settled, received order offers nothing more. */
    @Test
    public void noShippingOrdersAndASettledReceivedOrder() {
        loginAs("13800000002");
        CHaKanFaHuoDanAc shipping = launch(CHaKanFaHuoDanAc.class);
        assertEquals(0, ((RecyclerView) shipping.findViewById(R.id.myreceyvie)).getAdapter().getItemCount());
        // With no orders, the adapter is empty and the kongkongs view is shown instead.
        assertEquals(View.VISIBLE, shipping.findViewById(R.id.kongkongs).getVisibility());

        loginAs("13800000001");
        // Extras built by detail(): sent, paid and order state "2"; this combination shows a
        // settled order.
        DinghuoInfoActivity done = launch(DinghuoInfoActivity.class, detail("5004", "6003", "1", "1", "2"));
        assertEquals("已付款", text(done, R.id.state));
        assertEquals("已结算", text(done, R.id.bnt_nofuk));
        // The settled label is not clickable, and both action buttons are hidden.
        assertFalse(done.findViewById(R.id.bnt_nofuk).isClickable());
        assertEquals(View.GONE, done.findViewById(R.id.quyeding).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.jiesuanbnt).getVisibility());
    }

    @Test
    public void provinceAgentOpensItsReservationsSettlesAndCancels() {
        loginAs("13800000001");
        MainActivity main = launch(MainActivity.class);
        click(tab(main, R.id.tab_view, 3).findViewById(R.id.re_myyuding));
        WodeYUDing mine = next(main, WodeYUDing.class);
        View list = mine.findViewById(R.id.yudingreceyview);
        assertTrue(texts(row(list, 1)).startsWith("洛阳恒通电机有限公司 | 下单时间：2024/05/08 09:00:00 |"));

        click(row(list, 1));
        DinghuoInfoActivity shipped = next(mine, DinghuoInfoActivity.class);
        assertEquals("等待付款", text(shipped, R.id.state));
        assertEquals("确认收货", text(shipped, R.id.quyeding));
        // The settle button asks for confirmation on the tip_ok dialog. Confirming sets agentIsPay
        // of parts order 5002 to "1".
        click(shipped.findViewById(R.id.jiesuanbnt));
        dialogClick(shipped, R.id.tip_ok);
        assertEquals("1", backend.store.find("partsOrders", "id", "5002").get("agentIsPay").getAsString());
        assertTrue(shipped.isFinishing());

        // The reservations list is still shown after the detail screen closes, so row 0 can be
        // tapped next.
        click(row(list, 0));
        DinghuoInfoActivity open = next(mine, DinghuoInfoActivity.class);
        assertEquals("预订单详情", text(open, R.id.title));
        assertEquals("共6件商品", text(open, R.id.dinghuonumber));
        assertEquals("取消订单", text(open, R.id.quyeding));
        click(open.findViewById(R.id.quyeding));
        dialogClick(open, R.id.sure);
        // Cancelling writes state "-1" to parts order 5001.
        assertEquals("-1", backend.store.find("partsOrders", "id", "5001").get("state").getAsString());
        assertTrue(open.isFinishing());
    }

    private static Intent detail(String id, String sendId, String isSend, String isPay, String state) {
        // Builds the intent DinghuoInfoActivity reads, with typerukou always "0".
        return new Intent(RuntimeEnvironment.getApplication(), DinghuoInfoActivity.class)
                .putExtra("id", id).putExtra("sendid", sendId).putExtra("issend", isSend).putExtra("ispay", isPay)
                .putExtra("orderstate", state).putExtra("typerukou", "0");
    }
}
