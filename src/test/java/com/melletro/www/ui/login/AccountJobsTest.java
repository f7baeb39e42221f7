/*
 * Drives account steps through the real screens: the id-card upload after a first login, a store's
 * shop registration with logo and region, and log out. loginThroughScreen types a phone, asks for
 * a code, reads the code the backend store keeps for that phone and submits, returning the Intent
 * of the screen login opens. Tests launch that Intent themselves and use its class to tell whether
 * login goes to MainActivity or to a sign-up screen. Pictures are written into the cache dir and
 * handed back as picker results with receiveResult, and the region dialog's lists are found by
 * walking its view tree.
 */
package com.melletro.www.ui.login;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.JsonObject;
import com.melletro.www.AppTestBase;
import com.melletro.www.MainActivity;
import com.melletro.www.R;
import com.melletro.www.ui.main.personinfo.MyInfoActivity;
import com.melletro.www.ui.main.personinfo.UpLoadeYingYezhizhaoActivity;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.ditu.DituweizhixuanzeAtivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The id-card upload of the first login, a store's registration, log out. */
public class AccountJobsTest extends AppTestBase {

    @Test
    public void firstLoginUploadsTheTypedIdCardAndTheNextLoginGoesToMain() throws IOException {
        Intent next = loginThroughScreen("13800000004");
        UploadIDCardActivity upload = launch(UploadIDCardActivity.class, next);
        click(upload.findViewById(R.id.iv_take1));
        // The first photo slot ends in a toast saying the token is not yet obtained, so only the
        // hand-held photo is supplied, through a picker result.
        assertEquals("token还未成功获取", lastToast());

        click(upload.findViewById(R.id.iv_shouchi_back));
        // The picker is started for a result, and its own Intent is handed back with RESULT_OK and
        // a one-path list under ImageSelector.SELECT_RESULT.
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                ImageSelector.SELECT_RESULT, new ArrayList<>(Collections.singletonList(picture(upload, "hand.jpg").getPath()))));
        type(upload, R.id.et_name, "陈志远");
        type(upload, R.id.et_number, "130102198807071234");
        type(upload, R.id.et_date, "20200101~20300101");
        click(upload.findViewById(R.id.tv_next));

        assertEquals("身份信息上传成功", lastToast());
        assertEquals(MainActivity.class.getName(), started(upload).getComponent().getClassName());
        // The token saved to preferences must be the one the login Intent carried.
        assertEquals(next.getStringExtra("token"), SPUtils.get(upload, "token", ""));
        JsonObject user = backend.store.find("users", "phone", "13800000004");
        assertEquals("130102198807071234", user.get("id_card").getAsString());
        assertEquals("陈志远", user.get("name").getAsString());
        // The stored file field must match files2: followed by no comma, so exactly one file
        // reference is saved.
        assertTrue(user.get("id_card_files").getAsString().matches("files2:[^,]*"));
        // A second login of the same phone no longer opens the upload and goes straight to
        // MainActivity.
        assertEquals(MainActivity.class.getName(), loginThroughScreen("13800000004").getComponent().getClassName());
    }

    @Test
    public void idCardUploadRefusesMissingFieldsAndAnExpiredLogin() {
        Intent next = loginThroughScreen("13800000004");
        UploadIDCardActivity upload = launch(UploadIDCardActivity.class, next);
        click(upload.findViewById(R.id.tv_next));
        // With nothing filled in, the toast asks for the front side; a 14-digit number then gets
        // the format toast, and the 18-digit one moves on to a toast asking for the back side.
        assertEquals("请上传身份证正面！", lastToast());
        type(upload, R.id.et_name, "陈志远");
        type(upload, R.id.et_number, "13010219880707");
        click(upload.findViewById(R.id.tv_next));
        assertEquals("身份证号格式不正确！", lastToast());
        type(upload, R.id.et_number, "130102198807071234");
        click(upload.findViewById(R.id.tv_next));
        assertEquals("请上传身份证反面！", lastToast());

        // Clearing every token in the store ends this login, so the submit that follows must open
        // LoginActivity and leave the user's id_card empty.
        backend.store.tokens.clear();
        type(upload, R.id.et_date, "20200101~20300101");
        click(upload.findViewById(R.id.tv_next));
        assertEquals(LoginActivity.class.getName(), started(upload).getComponent().getClassName());
        assertEquals("", backend.store.find("users", "phone", "13800000004").get("id_card").getAsString());
    }

    @Test
    public void aStoreWithoutShopRegistersOneWithLogoAndPickedRegion() throws IOException {
        // A store account that already has a shop logs straight into MainActivity, unlike the
        // account registered below.
        assertEquals(MainActivity.class.getName(), loginThroughScreen("13800000003").getComponent().getClassName());
        Intent next = loginThroughScreen("13800000006");
        TxianStoreInfoactivity shop = launch(TxianStoreInfoactivity.class, next);
        click(shop.findViewById(R.id.wancheng));
        assertEquals("请上传logo", lastToast());

        // Write-storage permission is granted before the logo tap, which must show a popup whose
        // select-photo choice starts the gallery for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(shop.findViewById(R.id.re_logo));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_select_photo));
        ShadowActivity.IntentForResult gallery = shadowOf(shop).getNextStartedActivityForResult();
        shadowOf(shop).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(shop, "logo.jpg"))));
        type(shop, R.id.shuruname, "孙记家电维修");
        type(shop, R.id.lianxiren, "孙丽");
        type(shop, R.id.phone, "13800000006");
        click(shop.findViewById(R.id.wancheng));
        // With logo, name, contact and phone filled, the next refusal is the empty address.
        assertEquals("地址不能为空", lastToast());

        click(shop.findViewById(R.id.re_adress));
        ShadowActivity.IntentForResult map = shadowOf(shop).getNextStartedActivityForResult();
        // The map screen is launched by hand from the Intent the shop screen started for a result;
        // its result code and Intent are handed back later with receiveResult, as Robolectric does
        // not pass results between activities by itself.
        DituweizhixuanzeAtivity ditu = launch(DituweizhixuanzeAtivity.class, map.intent);
        click(ditu.findViewById(R.id.queding));
        assertEquals("请选择所在地区", lastToast());
        click(ditu.findViewById(R.id.re_diqu));
        DialogFragment pop = (DialogFragment) ditu.getFragmentManager().findFragmentByTag("address");
        // Province 0, city 0 and area 2 give the region text checked next; each pick adds the next
        // level's list to pages.
        pickArea(pop, 0, 0);
        pickArea(pop, 1, 0);
        pickArea(pop, 2, 2);
        assertEquals("河南省郑州市金水区", text(ditu, R.id.diqu));
        type(ditu, R.id.weizhi, "花园路");
        click(ditu.findViewById(R.id.queding));
        shadowOf(shop).receiveResult(map.intent, shadowOf(ditu).getResultCode(), shadowOf(ditu).getResultIntent());
        // The region and the typed street come back joined into one text on the shop screen.
        assertEquals("河南省郑州市金水区花园路", text(shop, R.id.quyus));

        type(shop, R.id.xiangxiadress, "花园路88号");
        click(shop.findViewById(R.id.wancheng));
        assertEquals(MainActivity.class.getName(), started(shop).getComponent().getClassName());
        JsonObject row = backend.store.find("shops", "agent_id", "10000006");
        assertEquals("孙记家电维修", row.get("shop_name").getAsString());
        // The shop row keeps the area code 410105 for the picked region, the joined region text
        // and a logo stored as an upload URL named shop_.
        assertEquals("410105", row.get("shop_area").getAsString());
        assertEquals("河南省郑州市金水区", row.get("areaAddress").getAsString());
        assertTrue(row.get("shop_image").getAsString().contains("upload?name=shop_"));
        // After registration the same phone logs into MainActivity, and the licence row then opens
        // the licence upload screen.
        assertEquals(MainActivity.class.getName(), loginThroughScreen("13800000006").getComponent().getClassName());
        MyInfoActivity mine = launch(MyInfoActivity.class);
        click(mine.findViewById(R.id.rezhizhao));
        assertEquals(UpLoadeYingYezhizhaoActivity.class.getName(), started(mine).getComponent().getClassName());
    }

    @Test
    public void logOutDropsTheTokenAndGoesBackToLogin() {
        loginAs("13800000001");
        String token = (String) SPUtils.get(RuntimeEnvironment.getApplication(), "token", "");
        MyInfoActivity mine = launch(MyInfoActivity.class);
        click(mine.findViewById(R.id.re_yuchu));
        assertEquals(LoginActivity.class.getName(), started(mine).getComponent().getClassName());
        assertTrue(mine.isFinishing());
        assertEquals("", SPUtils.get(mine, "token", ""));
        // The old token must be gone from the store as well as from preferences.
        assertFalse(backend.store.tokens.containsKey(token));
    }

    /** Logs in on LoginActivity with the code from the stand-in; the Intent of the screen it opens. */
    private static Intent loginThroughScreen(String phone) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.phone, phone);
        click(login.findViewById(R.id.btn_get_code));
        // The code is read from the store only after the get-code tap; the agreement checkbox is
        // ticked before tv_next, and the started Intent is returned without being launched.
        type(login, R.id.pyzm, backend.store.codes.get(phone));
        login.findViewById(R.id.checkbx).performClick();
        click(login.findViewById(R.id.tv_next));
        return started(login);
    }

    /** The address pop's pages in the order they were made (0 province, 1 city, 2 area). */
    private final Set<ListView> pages = new LinkedHashSet<>();

    /** Taps the item at position on the address pop's page of that level. */
    private void pickArea(DialogFragment pop, int level, int position) {
        // The whole dialog tree is walked again on each call so a list added by the last tap is
        // found; the LinkedHashSet skips lists already seen and keeps first-seen order, so index
        // 0, 1 and 2 mean province, city and area.
        collectLists(pop.getDialog().getWindow().getDecorView(), pages);
        // The set is copied to a list only to index it; position doubles as the item id, and idle
        // runs before the next level is asked for.
        new ArrayList<>(pages).get(level).performItemClick(null, position, position);
        idle();
    }

    private static void collectLists(View view, Set<ListView> into) {
        // Depth-first search that adds each ListView without looking inside it; other ViewGroups
        // are searched child by child and plain views are ignored.
        if (view instanceof ListView) {
            into.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLists(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** A small picture file in the app's cache dir, as a picker or camera leaves it. */
    private static File picture(Activity activity, String name) throws IOException {
        // Each call overwrites the named file in the cache dir with an 8 by 8 ARGB_8888 bitmap
        // compressed to JPEG at quality 90; try-with-resources closes the stream before the file
        // is returned.
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
