/*
 * Exercises the store's goods screens against the shopGoods rows: the manage screen's two lists
 * with their counts, taking a good down, putting it back and deleting it, the publish screen and
 * the edit screen. Category and description sub-screens are started for a result, launched from
 * the captured intent and answered back. Each test ends by reading the rows the submits wrote. A
 * product_state of "1" marks a good on sale and "2" one taken down.
 */
package com.melletro.www.ui.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melletro.www.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The shop's goods: the list, taking down, putting back, deleting, publishing and editing. */
public class ShopGoodsTest extends ShopTestBase {

    @Test
    public void storeTakesAGoodDownPutsItBackAndDeletesOne() {
        loginAs("13800000003");
        GoodmanageActivity goods = launch(GoodmanageActivity.class);
        assertEquals("(2)", text(goods, R.id.csznumber));
        assertEquals("(1)", text(goods, R.id.xiajinumber));
        // The first row of the on-sale list is good 7001; rows() joins its visible texts in view
        // order.
        assertEquals("1.5匹变频压缩机 | ¥880.00 | 库存:12 | 销量:5 | 下架 |", rows(goods, R.id.cszreceyview).split("\n")[0]);

        click(row(goods, R.id.cszreceyview, 0).findViewById(R.id.xiajia));
        // Taking a good down asks twice, so the positive button of the newest dialog is tapped two
        // times; after that the counts (2) and (1) become (1) and (2).
        clickInDialog(R.id.btn_pos);
        clickInDialog(R.id.btn_pos);
        assertEquals("2", row("shopGoods", "7001").get("product_state").getAsString());
        assertEquals("(1)", text(goods, R.id.csznumber));
        assertEquals("(2)", text(goods, R.id.xiajinumber));

        click(goods.findViewById(R.id.re_yxj));
        // The taken-down list now holds 7001 first and 7003 second, so position 1 deletes 7003,
        // and position 0 below puts 7001 back on sale.
        click(row(goods, R.id.yxjreceyview, 1).findViewById(R.id.shanchu));
        clickInDialog(R.id.btn_pos);
        assertNull(row("shopGoods", "7003"));
        assertEquals("(1)", text(goods, R.id.xiajinumber));

        click(row(goods, R.id.yxjreceyview, 0).findViewById(R.id.shangjia));
        clickInDialog(R.id.btn_pos);
        assertEquals("1", row("shopGoods", "7001").get("product_state").getAsString());
        assertEquals("(2)", text(goods, R.id.csznumber));
        assertEquals("(0)", text(goods, R.id.xiajinumber));
    }

    @Test
    public void deletingAGoodGoneMeanwhileShowsTheRefusal() {
        loginAs("13800000003");
        GoodmanageActivity goods = launch(GoodmanageActivity.class);
        // The row is removed from the store after the list was loaded, so the list still shows
        // 7003 at position 0, and the delete is refused with the not-found toast.
        backend.store.table("shopGoods").remove(row("shopGoods", "7003"));
        click(goods.findViewById(R.id.re_yxj));
        click(row(goods, R.id.yxjreceyview, 0).findViewById(R.id.shanchu));
        clickInDialog(R.id.btn_pos);
        assertEquals("没有找到: 7003", lastToast());
    }

    @Test
    public void storePublishesAGoodWithCarouselCategoryAndDescription() throws Exception {
        loginAs("13800000003");
        GoodmanageActivity goods = launch(GoodmanageActivity.class);
        click(goods.findViewById(R.id.tv_right));
        FabuShanpingActivity fabu = next(goods, FabuShanpingActivity.class);
        slowly();
        // A publish with no picture is refused first; tapping the category before repj only
        // toasts, and the picker opens once repj has been tapped.
        click(fabu.findViewById(R.id.fabu));
        assertEquals("请选择图片", lastToast());
        click(fabu.findViewById(R.id.re_fenlei));
        assertEquals("请选择商品类型", lastToast());

        click(fabu.findViewById(R.id.re_tupian));
        selectPhotoInPop();
        pickPicture(fabu, "front.jpg");
        type(fabu, R.id.miaoshu, "格力定频压缩机");
        click(fabu.findViewById(R.id.repj));
        click(fabu.findViewById(R.id.re_fenlei));
        ShadowActivity.IntentForResult pick = nextForResult(fabu, ShangPinFenleiActivity.class);
        ShangPinFenleiActivity types = launch(ShangPinFenleiActivity.class, pick.intent);
        click(row(types, R.id.yijireceyview, 0));
        click(row(types, R.id.erjireceyview, 0));
        // Rows 0, 0 and 1 of the three levels select the category whose id is 6112, shown as
        // 空调配件>压缩机>定频压缩机.
        click(row(types, R.id.sanjiReceyview, 1));
        answer(fabu, pick, types);
        assertEquals("空调配件>压缩机>定频压缩机", text(fabu, R.id.tvfenlei));
        type(fabu, R.id.prices, "650");
        type(fabu, R.id.stoks, "8");
        click(fabu.findViewById(R.id.re_miaoshus));
        ShadowActivity.IntentForResult describe = nextForResult(fabu, FabuMiaoshuActivity.class);
        FabuMiaoshuActivity miaoshu = launch(FabuMiaoshuActivity.class, describe.intent);
        type(miaoshu, R.id.miaoshu, "1匹定频，原厂质保一年");
        // Each tap on a photo slot starts the picker for that slot; filling two slots gives the
        // two entries later found in imgs.
        click(row(miaoshu, R.id.receyview, 0).findViewById(R.id.photo_image));
        pickPicture(miaoshu, "inside.jpg");
        click(row(miaoshu, R.id.receyview, 1).findViewById(R.id.photo_image));
        pickPicture(miaoshu, "back.jpg");
        click(miaoshu.findViewById(R.id.baocun));
        answer(fabu, describe, miaoshu);

        slowly();
        click(fabu.findViewById(R.id.fabu));
        // A successful publish finishes the screen; the new row is found by the name typed into
        // miaoshu, since its id is made by the store.
        assertTrue(fabu.isFinishing());
        JsonObject good = backend.store.find("shopGoods", "product_name", "格力定频压缩机");
        assertEquals("6112", good.get("product_type_id").getAsString());
        assertEquals("空调配件>压缩机>定频压缩机", good.get("type_name").getAsString());
        assertEquals("1匹定频，原厂质保一年", good.get("product_info").getAsString());
        assertEquals("1", good.get("product_state").getAsString());
        // The single picture added through re_tupian is the only carousel entry, and its url is
        // also stored as product_pic.
        assertEquals(2, good.getAsJsonArray("imgs").size());
        JsonArray carousel = good.getAsJsonArray("lbImgs");
        assertEquals(1, carousel.size());
        assertEquals(carousel.get(0).getAsJsonObject().get("product_img_url").getAsString(), good.get("product_pic").getAsString());
        assertTrue(good.get("product_pic").getAsString().contains("upload?name=good_"));
    }

    @Test
    public void storeEditsAGoodsPriceCategoryAndDescriptionPictures() throws Exception {
        loginAs("13800000003");
        GoodmanageActivity goods = launch(GoodmanageActivity.class);
        // Tapping the row itself, not one of its buttons, opens the edit screen for 7001.
        click(row(goods, R.id.cszreceyview, 0));
        BianJIGoodActivity edit = next(goods, BianJIGoodActivity.class);
        assertEquals("1.5匹变频压缩机", text(edit, R.id.miaoshu));
        assertEquals("空调配件>压缩机>变频压缩机", text(edit, R.id.tvfenlei));
        type(edit, R.id.prices, "920");

        click(edit.findViewById(R.id.re_fenlei));
        ShadowActivity.IntentForResult pick = nextForResult(edit, ShangPinFenleiActivity.class);
        ShangPinFenleiActivity types = launch(ShangPinFenleiActivity.class, pick.intent);
        click(row(types, R.id.yijireceyview, 0));
        // Positions 0, 1 and 0 move 7001 to the category with id 6121, shown as 空调配件>遥控器>万能遥控器.
        click(row(types, R.id.erjireceyview, 1));
        click(row(types, R.id.sanjiReceyview, 0));
        answer(edit, pick, types);
        assertEquals("空调配件>遥控器>万能遥控器", text(edit, R.id.tvfenlei));

        click(edit.findViewById(R.id.re_miaoshus));
        ShadowActivity.IntentForResult describe = nextForResult(edit, GoodMiaoshuActivity.class);
        GoodMiaoshuActivity miaoshu = launch(GoodMiaoshuActivity.class, describe.intent);
        assertEquals("原厂正品，含上门安装", text(miaoshu, R.id.miaoshu));
        // The old picture in slot 0 is deleted first, so the new one takes its place and imgs ends
        // with one entry named after 7001.
        click(row(miaoshu, R.id.receyview, 0).findViewById(R.id.photo_del));
        click(row(miaoshu, R.id.receyview, 0).findViewById(R.id.photo_image));
        selectPhotoInPop();
        pickPicture(miaoshu, "new.jpg");
        type(miaoshu, R.id.miaoshu, "原厂正品");
        click(miaoshu.findViewById(R.id.baocun));
        answer(edit, describe, miaoshu);

        click(edit.findViewById(R.id.fabu));
        JsonObject good = row("shopGoods", "7001");
        assertEquals("920", good.get("product_price").getAsString());
        assertEquals("6121", good.get("product_type_id").getAsString());
        assertEquals("原厂正品", good.get("product_info").getAsString());
        JsonArray imgs = good.getAsJsonArray("imgs");
        assertEquals(1, imgs.size());
        assertTrue(imgs.get(0).getAsJsonObject().get("product_img_url").getAsString().contains("upload?name=good_7001"));
        // The save is followed by a dialog whose sure button closes the edit screen; the row is
        // already written before that tap.
        clickInDialog(R.id.sure);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void typingAGoodsNewNameKeepsItAndCountsItsLetters() {
        loginAs("13800000003");
        GoodmanageActivity goods = launch(GoodmanageActivity.class);
        click(row(goods, R.id.cszreceyview, 0));
        BianJIGoodActivity edit = next(goods, BianJIGoodActivity.class);
        type(edit, R.id.miaoshu, "2匹变频压缩机");
        assertEquals("2匹变频压缩机", text(edit, R.id.miaoshu));
        // The counter sets the typed letters against a limit of 30: 2匹变频压缩机 is seven characters,
        // giving 7/30.
        assertEquals("7/30", text(edit, R.id.zishu));
    }

    @Test
    public void choosingAnotherFirstLevelCategoryClearsTheThirdLevel() {
        loginAs("13800000003");
        ShangPinFenleiActivity types = launch(ShangPinFenleiActivity.class);
        click(row(types, R.id.yijireceyview, 0));
        click(row(types, R.id.erjireceyview, 0));
        // Level 0 row 0, then level 1 row 0, lists two third-level categories; choosing another
        // first level empties that list instead of keeping the old entries.
        assertEquals("变频压缩机 |\n定频压缩机 |", rows(types, R.id.sanjiReceyview));
        click(row(types, R.id.yijireceyview, 1));
        assertEquals("", rows(types, R.id.sanjiReceyview));
    }
}
