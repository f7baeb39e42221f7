/*
 * Exercises the address book: the list, the add form with its province, city and district picker,
 * editing, making an address the default, and deleting. Assertions compare the rendered rows with
 * rows of the backend's addresses table. The local helpers pick, pages and address supply what the
 * shared base does not: tapping a named entry in the picker, finding the picker's lists, and
 * reading or changing an address row by user name. address() returns the table's own object, so a
 * test can change a seeded row before a screen loads it.
 */
package com.melletro.www.ui.main;

import android.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melletro.www.R;
import com.melletro.www.ui.main.personinfo.AddAdressActivity;
import com.melletro.www.ui.main.personinfo.AdressActivity;
import com.melletro.www.ui.main.personinfo.MyInfoActivity;
import com.melletro.www.weight.ButtonUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The addresses, added with the province, city and district picker, edited, made default, deleted. */
public class AddressJobsTest extends MineTestBase {

    @Test
    public void anAddressIsAddedWithThePickerMadeDefaultAndDeleted() {
        loginAs("13800000001");
        MyInfoActivity info = launch(MyInfoActivity.class);
        click(info.findViewById(R.id.re_shouhuodizhi));
        AdressActivity list = next(info, AdressActivity.class);
        // The two seeded addresses appear in store order, each row's texts joined with " | " and
        // the rows separated by newlines.
        assertEquals("张伟 | 13800000001 | 河南省郑州市金水区 花园路38号银基大厦1205 | 默认地址 | 编辑 | 删除 |\n"
                + "刘仓管 | 13900001111 | 河南省郑州市中原区 建设西路116号配件仓库 | 默认地址 | 编辑 | 删除 |", rows(list, R.id.bankreeiw));
        // The first seeded address is the default, so its checkbox starts checked.
        assertTrue(((CheckBox) row(list, R.id.bankreeiw, 0).findViewById(R.id.check)).isChecked());

        click(list.findViewById(R.id.iv_right_2));
        AddAdressActivity add = next(list, AddAdressActivity.class);
        type(add, R.id.name, "周杰");
        type(add, R.id.phone, "13700001234");
        type(add, R.id.detliadress, "文化路9号");
        click(add.findViewById(R.id.re_city));
        // The picker is a framework DialogFragment found by its tag "address".
        DialogFragment picker = (DialogFragment) add.getFragmentManager().findFragmentByTag("address");
        // Each tap loads the next level, so province, city and district must be picked in this
        // order.
        pick(picker, "河南省");
        pick(picker, "郑州市");
        pick(picker, "二七区");
        assertEquals("河南省郑州市二七区", text(add, R.id.adress));
        slowly();
        click(add.findViewById(R.id.addadress));
        assertEquals("添加地址成功", lastToast());
        assertTrue(add.isFinishing());
        JsonObject added = address("周杰");
        // The store holds region codes for province, city and area, the region text and the detail
        // joined by one space, and is_default 0, because a new address is not the default.
        assertEquals("410000/410100/410103/河南省郑州市二七区 文化路9号/0", added.get("province").getAsString() + "/" + added.get("city").getAsString()
                + "/" + added.get("area").getAsString() + "/" + added.get("address").getAsString() + "/" + added.get("is_default").getAsString());

        list = launch(AdressActivity.class);
        // The added address appears last in a fresh list.
        assertTrue(rows(list, R.id.bankreeiw).endsWith("周杰 | 13700001234 | 河南省郑州市二七区 文化路9号 | 默认地址 | 编辑 | 删除 |"));
        // Checking the third row's box makes it the default and clears the former default, so only
        // one address is default at a time.
        click(row(list, R.id.bankreeiw, 2).findViewById(R.id.check));
        assertEquals("1", added.get("is_default").getAsString());
        assertEquals("0", address("张伟").get("is_default").getAsString());
        click(row(list, R.id.bankreeiw, 1).findViewById(R.id.delete));
        // Deleting goes through a confirmation dialog; only queding removes the row from the store
        // and the list.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.queding));
        assertNull(address("刘仓管"));
        assertFalse(rows(list, R.id.bankreeiw).contains("刘仓管"));
    }

    @Test
    public void anAddressIsEditedAndTheFormRefusesWhatIsMissing() {
        loginAs("13800000001");
        AdressActivity list = launch(AdressActivity.class);
        click(row(list, R.id.bankreeiw, 1).findViewById(R.id.bianji));
        AddAdressActivity edit = next(list, AddAdressActivity.class);
        assertEquals("河南省郑州市中原区", text(edit, R.id.adress));
        // The edit form splits the stored address at its space, so the detail field keeps the
        // leading space.
        assertEquals(" 建设西路116号配件仓库", text(edit, R.id.detliadress));
        type(edit, R.id.name, "");
        // An empty name is refused before any request.
        click(edit.findViewById(R.id.addadress));
        assertEquals("名字不能为空", lastToast());
        type(edit, R.id.name, "刘主管");
        type(edit, R.id.detliadress, "建设西路118号");
        slowly();
        click(edit.findViewById(R.id.addadress));
        assertEquals("修改地址成功", lastToast());
        JsonObject edited = backend.store.find("addresses", "id", "3002");
        // The saved row keeps its area code and default flag and rejoins the region and the new
        // detail with a space.
        assertEquals("刘主管/河南省郑州市中原区 建设西路118号/410102/0", edited.get("user_name").getAsString() + "/"
                + edited.get("address").getAsString() + "/" + edited.get("area").getAsString() + "/" + edited.get("is_default").getAsString());

        list = launch(AdressActivity.class);
        click(list.findViewById(R.id.iv_right_2));
        AddAdressActivity add = next(list, AddAdressActivity.class);
        type(add, R.id.name, "周杰");
        type(add, R.id.phone, "1370000");
        click(add.findViewById(R.id.addadress));
        // The new form checks the phone first, then the region, and stores nothing while either
        // fails.
        assertEquals("手机号不正确", lastToast());
        type(add, R.id.phone, "13700001234");
        click(add.findViewById(R.id.addadress));
        assertEquals("请选择省市县", lastToast());
        assertNull(address("周杰"));
    }

    @Test
    public void anEditTheServerRefusesIsNotShownAsSaved() {
        loginAs("13800000001");
        AdressActivity list = launch(AdressActivity.class);
        click(row(list, R.id.bankreeiw, 1).findViewById(R.id.bianji));
        AddAdressActivity edit = next(list, AddAdressActivity.class);
        type(edit, R.id.detliadress, "建设西路118号");
        // While the update route is refused, the save must not report success or close the form.
        refusing("cs_user/updateAgentAddress", "系统繁忙", () -> {
            slowly();
            click(edit.findViewById(R.id.addadress));
        });
        assertNotEquals("修改地址成功", lastToast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void anAddressWithoutASpaceOpensForEditing() {
        loginAs("13800000001");
        // The stored address has no space, so there is no split point.
        address("刘仓管").addProperty("address", "河南省郑州市中原区建设西路116号配件仓库");
        AdressActivity list = launch(AdressActivity.class);
        click(row(list, R.id.bankreeiw, 1).findViewById(R.id.bianji));
        AddAdressActivity edit = next(list, AddAdressActivity.class);
        assertEquals("刘仓管", text(edit, R.id.name));
        // The whole address then lands in the region field, and the form still opens with the name
        // filled in.
        assertEquals("河南省郑州市中原区建设西路116号配件仓库", text(edit, R.id.adress));
    }

    /** Taps the row with this name on the picker's pages. */
    private static void pick(DialogFragment picker, String name) {
        // Every ListView in the dialog is searched on each call, so one call works whichever level
        // the picker is showing.
        for (ListView page : pages(picker.getDialog().getWindow().getDecorView(), new java.util.ArrayList<>())) {
            for (int i = 0; page.getAdapter() != null && i < page.getAdapter().getCount(); i++) {
                // A fresh row view is built only to read its name; it is then handed to
                // performItemClick along with its position.
                View item = page.getAdapter().getView(i, null, page);
                if (((TextView) item.findViewById(R.id.tvTextName)).getText().toString().equals(name)) {
                    page.performItemClick(item, i, i);
                    idle();
                    return;
                }
            }
        }
        // No entry with this name at any level fails the test here.
        throw new AssertionError("no " + name + " in the picker");
    }

    private static java.util.List<ListView> pages(View view, java.util.List<ListView> into) {
        // Collects ListViews depth-first, including ones nested inside other lists' parents.
        if (view instanceof ListView) {
            into.add((ListView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            pages(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    private static JsonObject address(String name) {
        // Returns the first row whose user_name matches exactly, or null, so the tests check
        // deletions with assertNull.
        for (JsonElement row : backend.store.table("addresses")) {
            if (name.equals(row.getAsJsonObject().get("user_name").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }
}
