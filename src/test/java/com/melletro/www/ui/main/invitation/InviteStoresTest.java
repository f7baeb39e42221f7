/*
 * Drives the city partner 13800000002 and the province agent 13800000001 through shop and partner
 * invitations from MyCountActivity, and through the lists of shops, repairers and stores it opens.
 * Screens that return a result, such as the map, product and gallery pickers, are launched by hand
 * from the recorded start, and their result is fed back with receiveResult, so each picker's
 * output reaches the add-shop screen before the next submit. The address dialog is read by pick,
 * which collects its ListViews level by level. Every write is checked against backend.store rows
 * and toasts.
 */
package com.melletro.www.ui.main.invitation;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.melletro.www.MainActivity;
import com.melletro.www.R;
import com.melletro.www.ui.main.MyCountActivity;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.ditu.DituweizhixuanzeAtivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A city partner adds a shop and lists its shops, repairers and stores; invitations by phone. */
public class InviteStoresTest extends InvitationTestBase {

    /**
     * The add-shop screen validates in a fixed order: logo first, then address, then main
     * products. Each failing submit is followed by filling in what it asked for.
     */
    @Test
    public void cityPartnerAddsAShopWithItsMainProductsAndOpensIt() throws IOException {
        MyCountActivity count = cityCountPage();
        click(count.findViewById(R.id.yqjr));
        AddBjingxiaoshangActivity add = next(count, AddBjingxiaoshangActivity.class);
        click(add.findViewById(R.id.tv_right));
        assertEquals("请上传logo", lastToast());
        logo(add);
        type(add, R.id.shuruname, "兴旺电器行");
        type(add, R.id.lianxiren, "钱兴旺");
        type(add, R.id.phone, "13700001234");
        click(add.findViewById(R.id.re_adress));
        ShadowActivity.IntentForResult map = shadowOf(add).getNextStartedActivityForResult();
        DituweizhixuanzeAtivity ditu = launch(DituweizhixuanzeAtivity.class, map.intent);
        click(ditu.findViewById(R.id.re_diqu));
        // The address dialog is a framework DialogFragment tagged "address", so it is found
        // through getFragmentManager, not the support manager.
        pick((DialogFragment) ditu.getFragmentManager().findFragmentByTag("address"), "河南省", "郑州市", "二七区");
        type(ditu, R.id.weizhi, "长江路");
        click(ditu.findViewById(R.id.queding));
        shadowOf(add).receiveResult(map.intent, shadowOf(ditu).getResultCode(), shadowOf(ditu).getResultIntent());
        type(add, R.id.xiangxiadress, "长江路20号");
        click(add.findViewById(R.id.tv_right));
        assertEquals("主营产品不能为空", lastToast());
        click(add.findViewById(R.id.zhuyincp));
        ShadowActivity.IntentForResult pros = shadowOf(add).getNextStartedActivityForResult();
        // Main products are picked in a separate screen, launched from its recorded intent like
        // the map picker.
        ZhuYingChanpin zhuying = launch(ZhuYingChanpin.class, pros.intent);
        // A product is ticked by tapping its ll_layout, not the row itself.
        click(item(zhuying.findViewById(R.id.zhuyingchangpin), "空调").findViewById(R.id.ll_layout));
        click(item(zhuying.findViewById(R.id.zhuyingchangpin), "冰箱").findViewById(R.id.ll_layout));
        click(zhuying.findViewById(R.id.tv_right));
        shadowOf(add).receiveResult(pros.intent, shadowOf(zhuying).getResultCode(), shadowOf(zhuying).getResultIntent());
        // The chosen names appear comma-joined, in the order they were ticked.
        assertEquals("空调,冰箱", text(add, R.id.zhuyincp));
        slowly();
        click(add.findViewById(R.id.tv_right));
        assertFalse(add.isFinishing());
        type(add, R.id.phone, "13711112222");
        slowly();
        click(add.findViewById(R.id.tv_right));
        assertEquals("邀请成功", lastToast());
        assertTrue(add.isFinishing());
        JsonObject shop = row("nearShops", "telephone", "13711112222");
        // The stored address is province, city and district followed by the detailed address. Area
        // holds one code, and product holds the ticked products as "1,3".
        assertEquals("河南省郑州市二七区长江路20号 410103 1,3", shop.get("address").getAsString() + " " + shop.get("area").getAsString() + " " + shop.get("product").getAsString());
        // The logo was uploaded before the shop was saved, so img points at a stored shop_ upload.
        assertTrue(shop.get("img").getAsString().contains("upload?name=shop_"));

        click(count.findViewById(R.id.chakan));
        BStopActivity shops = next(count, BStopActivity.class);
        // Only the start is fixed, because the row's trailing texts are not asserted.
        assertTrue(rows(shops.findViewById(R.id.shitireceyview)).startsWith("兴旺电器行 | 河南省郑州市二七区长江路20号 | "));
        click(item(shops.findViewById(R.id.shitireceyview), "兴旺电器行"));
        BDianpuinfo info = next(shops, BDianpuinfo.class);
        assertEquals("钱兴旺 空调,冰箱", text(info, R.id.lianxiren) + " " + text(info, R.id.chanpin));
    }

    @Test
    public void cityPartnerSharesItsPageAndListsItsRepairersAndStores() throws InterruptedException {
        MyCountActivity count = cityCountPage();
        // Same share path as on the invitation page: a bridge-thread call, a popup tap, and
        // fenxiang set to "1".
        onBridgeThread(((MyCountActivity.storeWebViewJs) page(count))::getshare);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rewx));
        assertEquals("1", SPUtils.get(count, "fenxiang", ""));
        click(count.findViewById(R.id.chakan));
        BStopActivity lists = next(count, BStopActivity.class);
        // Tapping shiti switches to the repairers tab; its title text changes to 维修师傅.
        click(lists.findViewById(R.id.shiti));
        assertEquals("维修师傅", text(lists, R.id.shiti));
        // Repairers are listed newest first by join date, so 2024-05-20 comes before 04-15 and
        // 04-01. An unregistered one shows 暂未注册 in place of a name.
        assertEquals("暂未注册 | 2024-05-20加入\n杨师傅 | 2024-04-15加入\n马师傅 | 2024-04-01加入", rows(lists.findViewById(R.id.shifureceyview)));
        click(lists.findViewById(R.id.guanlishang));
        View stores = lists.findViewById(R.id.gualishangreceyview);
        assertEquals("王记家电维修店 | 河南省郑州市中原区桐柏路22号 | 2025-05-20加入", rows(stores));
        click(item(stores, 0));
        Jingxiaoshanginfo store = next(lists, Jingxiaoshanginfo.class);
        assertEquals("店铺名称：王记家电维修店", text(store, R.id.jxs_name));
    }

    @Test
    public void provinceAgentInvitesACityPartnerByPhoneAndFindsItByArea() {
        loginAs("13800000001");
        // The province agent's page is launched directly with its users id as the "id" extra, not
        // through the main screen.
        MyCountActivity count = launch(MyCountActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyCountActivity.class)
                .putExtra("id", backend.store.find("users", "phone", "13800000001").get("id").getAsString()));
        click(count.findViewById(R.id.yqjr));
        yaoqingJoinActivity join = next(count, yaoqingJoinActivity.class);
        type(join, R.id.invite_phone, "13912345678");
        click(join.findViewById(R.id.invite_bnt));
        // An invitation with a phone but no area is refused.
        assertEquals("请选择区域", lastToast());
        click(join.findViewById(R.id.invite_area));
        choose(next(join, ChoiceAdressActiity.class), "河南省", "郑州市", "金水区");
        click(join.findViewById(R.id.invite_bnt));
        assertEquals("邀请成功", lastToast());
        assertEquals("[\"410105\"]", row("agentB", "phone", "13912345678").get("areas").toString());

        click(count.findViewById(R.id.chakan));
        AyaoqingEnjoyListActivity list = next(count, AyaoqingEnjoyListActivity.class);
        // After the new invitation the list totals 4, and the newest, unopened partner in 金水区 is
        // first.
        assertEquals("合计4家", text(list, R.id.heji));
        assertTrue(rows(list.findViewById(R.id.myreceyview)).startsWith("未开通 | 河南省郑州市金水区 | "));
        click(list.findViewById(R.id.qubudiqu));
        // Filtering by 洛阳市西工区 narrows both the total and the list to one partner.
        pick((DialogFragment) list.getFragmentManager().findFragmentByTag("address"), "河南省", "洛阳市", "西工区");
        assertEquals("合计1家", text(list, R.id.heji));
        assertEquals("赵城合 | 未开通 | 河南省洛阳市西工区 | 2024-04-12 15:20:00加入", rows(list.findViewById(R.id.myreceyview)));
    }

    @Test
    public void cityPartnerInvitesAnotherByPhoneButNotAnInvitedOne() {
        MyCountActivity count = cityCountPage();
        ((MyCountActivity.storeWebViewJs) page(count)).jsGyaoqing();
        ByaoqingBjiaruActivity join = next(count, ByaoqingBjiaruActivity.class);
        type(join, R.id.invite_phone, "13800000005");
        click(join.findViewById(R.id.invite_bnt));
        assertEquals("该手机号已被邀请", lastToast());
        type(join, R.id.invite_phone, "13922223333");
        click(join.findViewById(R.id.invite_bnt));
        assertEquals("邀请成功", lastToast());
        assertEquals("10000002", row("agentB", "phone", "13922223333").get("inviterId").getAsString());
    }

    /** Taps the named province, city and district on the address pop's pages. */
    private static void pick(DialogFragment pop, String... names) {
        // The LinkedHashSet keeps the ListViews in the order they are found, with no duplicates.
        // Each level rescans the dialog, because a tap can add the next level's list, and level n
        // uses the n-th list. Items are String arrays with the name at index 1; a name that
        // matches nothing taps nothing.
        java.util.Set<ListView> pages = new java.util.LinkedHashSet<>();
        for (int level = 0; level < names.length; level++) {
            lists(pop.getDialog().getWindow().getDecorView(), pages);
            ListView page = new java.util.ArrayList<>(pages).get(level);
            for (int i = 0; i < page.getAdapter().getCount(); i++) {
                if (((String[]) page.getAdapter().getItem(i))[1].equals(names[level])) {
                    page.performItemClick(null, i, i);
                    idle();
                }
            }
        }
    }

    /**
     * Walks the whole view tree depth first, adding every ListView it meets, including ones nested
     * in other lists' parents.
     */
    private static void lists(View view, java.util.Set<ListView> into) {
        if (view instanceof ListView) {
            into.add((ListView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            lists(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** A city partner's invitation page, from the main screen: 我的 → 邀请加入. */
    private static MyCountActivity cityCountPage() {
        // Level-2 users have the tab_viewb bar, where index 2 is the 我的 tab.
        MainActivity main = mainTab("13800000002", R.id.tab_viewb, 2);
        click(main.findViewById(R.id.re_yqjr));
        MyCountActivity count = next(main, MyCountActivity.class);
        // Checks that the page gets the partner's users id, which later shows up as inviterId.
        assertEquals("10000002", count.getIntent().getStringExtra("id"));
        return count;
    }

    /** Picks a picture from the gallery as the shop's logo. */
    private static void logo(Activity add) throws IOException {
        // The permission is granted first so that tapping the logo goes straight to the photo
        // popup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(add.findViewById(R.id.re_logo));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_select_photo));
        // A real 8×8 JPEG is written to the cache dir so the add screen has a readable file to
        // upload.
        File file = new File(add.getCacheDir(), "logo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowActivity.IntentForResult gallery = shadowOf(add).getNextStartedActivityForResult();
        // The gallery's result carries the file's Uri, delivered to the intent the add screen
        // actually started.
        shadowOf(add).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
