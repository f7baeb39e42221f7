/*
 * Drives the ordering screens through their views and checks both what they show and the rows the
 * backend store holds afterwards. Each test logs in, opens a screen with launch or by a tap, picks
 * up the following screen with next, and finds cells by view id or by the text of a list row. The
 * cart test runs two passes on one DingGouACar, so the second pass depends on what the first
 * removed. The two order-detail tests both open order 9301: one changes a count and cancels a
 * line, the other gives a fractional count.
 */
package com.melletro.www.ui.cityproduct;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melletro.www.R;
import com.melletro.www.ui.cityproduct.book.DingHuoOrderActivity;
import com.melletro.www.ui.cityproduct.book.DingHuoxiangqingActivity;
import com.melletro.www.ui.cityproduct.book.HouBaoGoodInfo;
import com.melletro.www.ui.cityproduct.book.HouBaoShop;
import com.melletro.www.ui.cityproduct.book.MyDingHuoLieBiaoActivity;
import com.melletro.www.ui.cityproduct.book.ShopLieBiaoListAvtivity;
import com.melletro.www.weight.MotifyNumberFragmentDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The goods to order, a good into the cart, the cart into an order, my orders. */
public class OrderingGoodsTest extends GoodsTestBase {

    /**
     * Covers the ordering tab's prices, its two banners and the path from the accessory entry to a
     * filtered product list whose row tap passes the good's id on.
     */
    @Test
    public void provinceAgentBrowsesTheGoodsToOrder() {
        View page = orderingTab("13800000001");
        Activity main = (Activity) page.getContext();
        // The price cell is found through the row holding the good's name, so renaming that good
        // in the store breaks this check.
        assertEquals("¥35", text(row(page, "通用型红外空调遥控器"), R.id.jine));
        RecyclerView banners = page.findViewById(R.id.lunboreceyview);
        assertEquals(2, banners.getAdapter().getItemCount());
        // Position 0 is asked for only after the count is checked, since
        // findViewHolderForAdapterPosition returns null for a position with no bound holder.
        click(banners.findViewHolderForAdapterPosition(0).itemView);
        LunBoActivity banner = next(main, LunBoActivity.class);
        assertEquals("夏季订货会", text(banner, R.id.tv_title));

        click(page.findViewById(R.id.houbaopeijian));
        LiJIDinggouA goods = next(main, LiJIDinggouA.class);
        click(goods.findViewById(R.id.haowu));
        ShopLieBiaoListAvtivity machines = next(goods, ShopLieBiaoListAvtivity.class);
        assertEquals("整机", text(machines, R.id.tv_title));
        // The list must show the whole-machine good and must not show the compressor, so it is
        // filtered and not the full catalogue.
        assertTrue(find(machines, "分体空调整机") != null && find(machines, "变频压缩机") == null);
        click(row(machines.findViewById(R.id.liebiao), "分体空调整机"));
        // The row tap starts a screen whose string extra id must be 306 for this row.
        assertEquals("306", started(machines).getStringExtra("id"));
    }

    @Test
    public void aGoodWithItsModelGoesIntoTheCart() {
        loginAs("13800000001");
        // The good is opened directly by its id extra, 301, without going through the list.
        HouBaoGoodInfo good = launch(HouBaoGoodInfo.class, new Intent(RuntimeEnvironment.getApplication(), HouBaoGoodInfo.class).putExtra("id", "301"));
        assertEquals("1.5匹变频空调专用压缩机", text(good, R.id.goodname));
        click(row(good.findViewById(R.id.liubuju), "2匹 R410A"));
        // After the model tap the count reads 30 and the price ¥1080.0; the cart line made next
        // must carry that same count.
        assertEquals("30", text(good, R.id.umber));
        assertEquals("¥1080.0", text(good, R.id.peifumoney));
        slowly();
        click(good.findViewById(R.id.join));
        // The cart line is found by the picked model's attr_id 402, and user and count are checked
        // as one joined string, 10000001/30.
        JsonObject line = backend.store.find("goodsCart", "attr_id", "402");
        assertEquals("10000001/30", line.get("user_id").getAsString() + "/" + line.get("count").getAsString());

        click(good.findViewById(R.id.re_shop));
        HouBaoShop shop = next(good, HouBaoShop.class);
        assertEquals("郑州美乐电器配件厂", text(shop, R.id.tv_title));
        // The shop page lists its own goods only: one good of another shop must be absent.
        assertTrue(find(shop, "空调遥控器") != null && find(shop, "滚筒排水泵") == null);
    }

    @Test
    public void theCartLosesARemovedGoodAndOrdersTheRestToTheDefaultAddress() {
        loginAs("13800000001");
        DingGouACar car = launch(DingGouACar.class, new Intent(RuntimeEnvironment.getApplication(), DingGouACar.class).putExtra("shenfen", "a"));
        click(car.findViewById(R.id.tv_right));
        click(row(car.findViewById(R.id.receyview), "WDF-25").findViewById(R.id.checkbox));
        click(car.findViewById(R.id.dinggou));
        inDialog(R.id.sure);
        assertNull(row("goodsCart", "9202"));

        click(car.findViewById(R.id.tv_right));
        click(car.findViewById(R.id.ck_all));
        click(car.findViewById(R.id.dinggou));
        DingHuoOrderActivity order = next(car, DingHuoOrderActivity.class);
        JsonObject address = null;
        // The expected address is the row of user 10000001 with is_default 1; if several match the
        // last one wins, and if none match address stays null and the assertion below throws.
        for (JsonElement row : backend.store.table("addresses")) {
            if ("10000001".equals(row.getAsJsonObject().get("user_id").getAsString()) && "1".equals(row.getAsJsonObject().get("is_default").getAsString())) {
                address = row.getAsJsonObject();
            }
        }
        assertEquals("收件人：" + address.get("user_name").getAsString(), text(order, R.id.adress));
        slowly();
        click(order.findViewById(R.id.buttontijiao));
        // Submitting clears the ordered line from the cart and appends an order, read as the last
        // element of goodsOrders.
        assertNull(row("goodsCart", "9201"));
        JsonArray orders = backend.store.table("goodsOrders");
        JsonObject made = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(address.get("address").getAsString(), made.get("user_address").getAsString());
        // The order must use the default address and its first part must be model 403.
        assertEquals("403", made.getAsJsonArray("parts").get(0).getAsJsonObject().get("attr_id").getAsString());
    }

    @Test
    public void myOrdersShowTheirDetailWhereACountChangesAndALineIsCancelled() {
        loginAs("13800000001");
        MyDingHuoLieBiaoActivity list = launch(MyDingHuoLieBiaoActivity.class);
        click(row(list.findViewById(R.id.dinghuoreceyview), "1.5匹 R32"));
        DingHuoxiangqingActivity detail = next(list, DingHuoxiangqingActivity.class);
        assertEquals("郑州美乐电器配件厂", text(detail, R.id.shopname));
        assertEquals("¥50000.00", text(row(detail.findViewById(R.id.myreceyview), "1.5匹 R32"), R.id.zongjimoney));
        assertEquals("已提交", text(row(detail.findViewById(R.id.myreceyview), "通用款"), R.id.zhuangtai));

        click(row(detail.findViewById(R.id.myreceyview), "1.5匹 R32").findViewById(R.id.xiugainumber));
        // The dialog is found by a tag equal to the simple class name of
        // MotifyNumberFragmentDialog, so it has to be shown under that tag.
        DialogFragment dialog = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(MotifyNumberFragmentDialog.class.getSimpleName());
        ((EditText) dialog.getView().findViewById(R.id.et_number)).setText("60");
        click(dialog.getView().findViewById(R.id.sure));
        // A valid count closes the detail screen, so it is launched again with order 9301 to read
        // the new count, 60.
        assertTrue(detail.isFinishing());
        detail = launch(DingHuoxiangqingActivity.class, new Intent(RuntimeEnvironment.getApplication(), DingHuoxiangqingActivity.class).putExtra("data", "9301"));
        assertEquals("共计60个", text(row(detail.findViewById(R.id.myreceyview), "1.5匹 R32"), R.id.pinlei));

        click(row(detail.findViewById(R.id.myreceyview), "1.5匹 R32").findViewById(R.id.quxiaodinggou));
        inDialog(R.id.sure);
        assertEquals("已取消", text(row(detail.findViewById(R.id.myreceyview), "1.5匹 R32"), R.id.zhuangtai));
        // Cancelling shows the cancelled state on the row and stores state 2 on the first part of
        // the first order in goodsOrders.
        assertEquals("2", backend.store.table("goodsOrders").get(0).getAsJsonObject().getAsJsonArray("parts").get(0).getAsJsonObject().get("state").getAsString());
    }

    @Test
    public void aCountThatIsNoWholeNumberIsRefused() {
        loginAs("13800000001");
        DingHuoxiangqingActivity detail = launch(DingHuoxiangqingActivity.class, new Intent(RuntimeEnvironment.getApplication(), DingHuoxiangqingActivity.class).putExtra("data", "9301"));
        click(row(detail.findViewById(R.id.myreceyview), "1.5匹 R32").findViewById(R.id.xiugainumber));
        DialogFragment dialog = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(MotifyNumberFragmentDialog.class.getSimpleName());
        ((EditText) dialog.getView().findViewById(R.id.et_number)).setText("1.5");
        click(dialog.getView().findViewById(R.id.sure));
        // A count of 1.5 is refused with a toast saying the count cannot be less than 1, and the
        // detail screen stays open.
        assertEquals("数量不能小于1", lastToast());
        assertFalse(detail.isFinishing());
    }

    /**
     * Casts the found view to TextView, so a view of another kind throws ClassCastException and a
     * missing id throws NullPointerException on getText.
     */
    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }
}
