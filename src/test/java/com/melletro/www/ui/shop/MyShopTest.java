/*
 * Drives the store's shop screen through an edit, from logging in as the store account to the
 * saved shops row 20000001. The action button switches the screen into editing and back. The
 * region comes back as the result of the map screen. Each test ends by reading the stored row to
 * see what the submit sent.
 */
package com.melletro.www.ui.shop;

import com.google.gson.JsonObject;
import com.melletro.www.R;
import com.melletro.www.weight.ditu.DituweizhixuanzeAtivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My shop, edited with a new logo and a region picked on the map screen. */
public class MyShopTest extends ShopTestBase {

    @Test
    public void storeEditsItsShopWithLogoAndPickedRegion() throws Exception {
        loginAs("13800000003");
        MyDianpuActivity shop = launch(MyDianpuActivity.class);
        assertEquals("王记家电维修店", text(shop, R.id.shopname));
        assertEquals("王芳", text(shop, R.id.shopperson));
        assertEquals("河南省郑州市中原区", text(shop, R.id.shopadress));
        assertEquals("桐柏路22号", text(shop, R.id.xiangxidress));

        // The first tap only turns editing on, which is why the button then reads as submit and
        // the fields can be typed.
        click(shop.findViewById(R.id.butts));
        assertEquals("提交信息", text(shop, R.id.butts));
        type(shop, R.id.shopname, "王记空调维修");
        click(shop.findViewById(R.id.re_diqu));
        // The map screen is started for a result with types "5"; it is launched by hand from that
        // intent, and its result is handed back by answer().
        ShadowActivity.IntentForResult map = nextForResult(shop, DituweizhixuanzeAtivity.class);
        assertEquals("5", map.intent.getStringExtra("types"));
        DituweizhixuanzeAtivity ditu = launch(DituweizhixuanzeAtivity.class, map.intent);
        click(ditu.findViewById(R.id.re_diqu));
        // Positions 0, 0 and 2 pick the first province, its first city and its third area, which
        // the saved shop_area shows as 410105 in place of 410102.
        pickArea(ditu, 0, 0, 2);
        type(ditu, R.id.weizhi, "花园路");
        click(ditu.findViewById(R.id.queding));
        answer(shop, map, ditu);
        assertEquals("河南省郑州市金水区花园路", text(shop, R.id.shopadress));
        type(shop, R.id.xiangxidress, "花园路88号");
        click(shop.findViewById(R.id.shoplogo));
        selectPhotoInPop();
        pickPicture(shop, "logo.jpg");

        slowly();
        click(shop.findViewById(R.id.butts));
        assertEquals("修改信息", text(shop, R.id.butts));
        JsonObject row = row("shops", "20000001");
        assertEquals("王记空调维修", row.get("shop_name").getAsString());
        assertEquals("410105", row.get("shop_area").getAsString());
        // The saved address joins the picked region path to the typed street and number, while a
        // reopened screen shows only the region path in shopadress.
        assertEquals("河南省郑州市金水区花园路88号", row.get("shop_address").getAsString());
        assertTrue(row.get("shop_image").getAsString().contains("upload?name=shop_20000001"));
        assertEquals("河南省郑州市金水区", text(launch(MyDianpuActivity.class), R.id.shopadress));
    }

    @Test
    public void shopEditChecksItsFieldsAndSavesWithoutALogo() throws Exception {
        loginAs("13800000003");
        MyDianpuActivity shop = launch(MyDianpuActivity.class);
        click(shop.findViewById(R.id.butts));
        // An empty name and a seven-digit phone are each refused with a toast before anything is
        // saved.
        type(shop, R.id.shopname, "");
        click(shop.findViewById(R.id.butts));
        assertEquals("店铺名称不能为空", lastToast());
        type(shop, R.id.shopname, "王记");
        type(shop, R.id.phone, "1380000");
        click(shop.findViewById(R.id.butts));
        assertEquals("联系电话不正确", lastToast());

        type(shop, R.id.phone, "13900001234");
        slowly();
        click(shop.findViewById(R.id.butts));
        assertEquals("修改信息", text(shop, R.id.butts));
        assertEquals("13900001234", row("shops", "20000001").get("shop_phone").getAsString());
        // With no new region or logo, the area keeps 410102 and shop_image stays empty.
        assertEquals("410102", row("shops", "20000001").get("shop_area").getAsString());
        assertEquals("", row("shops", "20000001").get("shop_image").getAsString());
    }
}
