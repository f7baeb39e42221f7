/*
 * Checks what the goods detail, cart and order screens refuse, against the backend. A model must
 * be chosen and the count must reach the good's minimum before anything goes into goodsCart. An
 * empty cart can be neither ordered nor deleted from. An order without a delivery address is
 * refused. An empty order list shows its empty view.
 */
package com.melletro.www.ui.cityproduct;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.melletro.www.R;
import com.melletro.www.ui.cityproduct.book.DingHuoOrderActivity;
import com.melletro.www.ui.cityproduct.book.HouBaoGoodInfo;
import com.melletro.www.ui.cityproduct.book.MyDingHuoLieBiaoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The rules of the good's, the cart's and the order's screens: what they refuse, an empty list. */
public class GoodsRulesTest extends GoodsTestBase {

    @Test
    public void aGoodNeedsAModelAndAtLeastItsLeastCount() {
        loginAs("13800000001");
        HouBaoGoodInfo good = launch(HouBaoGoodInfo.class, good("301"));
        // The join click is guarded by ButtonUtils; resetting its last click time keeps the click
        // from being dropped as too fast.
        slowly();
        click(good.findViewById(R.id.join));
        assertEquals("请选择型号", lastToast());
        // row() climbs from the matching text up to the list item, so the whole model row receives
        // the click.
        click(row(good.findViewById(R.id.liubuju), "2匹 R410A"));
        ((EditText) good.findViewById(R.id.umber)).setText("5");
        slowly();
        click(good.findViewById(R.id.join));
        // For good 301, a count of 5 is refused with a minimum of 30, and nothing is written to
        // goodsCart for model 402.
        assertEquals("数量不得小于30", lastToast());
        assertNull(backend.store.find("goodsCart", "attr_id", "402"));

        good = launch(HouBaoGoodInfo.class, good("306"));
        click(row(good.findViewById(R.id.liubuju), "1.5匹 一级能效"));
        // For good 306, tvpeifu stays hidden after the model is chosen, and adding without typing
        // a count stores a count of 1.
        assertEquals(View.GONE, good.findViewById(R.id.tvpeifu).getVisibility());
        slowly();
        click(good.findViewById(R.id.join));
        assertEquals("1", backend.store.find("goodsCart", "attr_id", "407").get("count").getAsString());
    }

    @Test
    public void nothingCheckedNoAddressAndNoOrdersAreTold() {
        loginAs("13800000001");
        DingGouACar car = launch(DingGouACar.class, new Intent(RuntimeEnvironment.getApplication(), DingGouACar.class).putExtra("shenfen", "a"));
        click(car.findViewById(R.id.dinggou));
        assertEquals("你还没有选择任何商品", lastToast());
        // tv_right switches the cart into delete mode, after which the same dinggou button asks
        // which items to delete.
        click(car.findViewById(R.id.tv_right));
        click(car.findViewById(R.id.dinggou));
        assertEquals("请勾选你要删除的商品", lastToast());

        loginAs("13800000004");
        // The order's goods are passed as JSON in the intent extra. The refusal below shows that
        // this account has no delivery address on the backend.
        String goods = "{\"data\":[{\"factory_name\":\"郑州美乐电器配件厂\",\"parts\":[{\"id\":\"9201\",\"name\":\"通用款\",\"count\":\"200\",\"salePrice\":35.0}]}]}";
        DingHuoOrderActivity order = launch(DingHuoOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), DingHuoOrderActivity.class).putExtra("gouwucheDingHuoBean", goods));
        slowly();
        click(order.findViewById(R.id.buttontijiao));
        assertEquals("请去添加收货地址", lastToast());

        MyDingHuoLieBiaoActivity mine = launch(MyDingHuoLieBiaoActivity.class);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.kongkong).getVisibility());
    }

    @Test
    public void anEmptyCountIsBelowTheLeastAndPlusMakesItOne() {
        loginAs("13800000001");
        HouBaoGoodInfo good = launch(HouBaoGoodInfo.class, good("301"));
        click(row(good.findViewById(R.id.liubuju), "2匹 R410A"));
        // type() sets the text and then idles, so the empty count is in place before join is
        // clicked.
        type(good, R.id.umber, "");
        slowly();
        click(good.findViewById(R.id.join));
        assertEquals("数量不得小于30", lastToast());
        // Plus on an empty count gives 1, so an empty field is treated as zero.
        click(good.findViewById(R.id.jia));
        assertEquals("1", text(good, R.id.umber));
    }

    /**
     * Builds the intent for the goods detail screen, with the good's id in the "id" extra.
     */
    private static Intent good(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), HouBaoGoodInfo.class).putExtra("id", id);
    }
}
