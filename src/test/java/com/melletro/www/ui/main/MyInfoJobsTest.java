/*
 * Walks the personal-information screens under several logins and checks both the shown texts and
 * the backend store's user rows. Tests open MyInfoActivity or the main tabs, follow the screens
 * each row starts, and hand picker or child-screen results back by hand with receiveResult.
 * Pictures come from the PNG bytes written into the cache dir, and uploaded or loaded URLs are
 * fetched back through a URL stream to prove their content exists. Some tests first change the
 * user row in the store directly to reach a state, such as a licence under review or refused.
 */
package com.melletro.www.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.melletro.www.MainActivity;
import com.melletro.www.R;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.ui.main.personinfo.AgreementActivity;
import com.melletro.www.ui.main.personinfo.Chakanzhizhao;
import com.melletro.www.ui.main.personinfo.JiHuoIDCardActivity;
import com.melletro.www.ui.main.personinfo.ManageAreaActivity;
import com.melletro.www.ui.main.personinfo.MyInfoActivity;
import com.melletro.www.ui.main.personinfo.NickNameActivity;
import com.melletro.www.ui.main.personinfo.PhoneActivity;
import com.melletro.www.ui.main.personinfo.SeekFapiaoinfo;
import com.melletro.www.ui.main.personinfo.ShengheIngActivity;
import com.melletro.www.ui.main.personinfo.ShenfenxixiActivity;
import com.melletro.www.ui.main.personinfo.UpLoadeYingYezhizhaoActivity;
import com.melletro.www.ui.main.personinfo.WeitongguoActivity;
import com.melletro.www.ui.main.personinfo.XieyiActivity;
import com.melletro.www.ui.moneypool.ZIJInmangaerActivity;
import com.melletro.www.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My information, the phone, agreements, the business licence and the membership invoice. */
public class MyInfoJobsTest extends MineTestBase {
    /**
     * PNG bytes that picture() writes out as the content of every picked image.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGOQqzgBRwzEcQAuchXhm9p23gAAAABJRU5ErkJggg==");

    @Test
    public void theMainScreensLeadToTheseJobs() {
        loginAs("13800000001");
        MainActivity main = launch(MainActivity.class);
        // Tapping child 3 of tab_view brings up the page holding the rows tapped below.
        click(((ViewGroup) main.findViewById(R.id.tab_view)).getChildAt(3));
        Class<?>[] opened = {MyInfoActivity.class, MyZhanghuActivity.class, JieSuanjiluActivity.class};
        int[] rows = {R.id.togeren, R.id.re_wdzh, R.id.re_jsjl};
        // rows and opened are paired by index, so both arrays must keep the same length and order.
        for (int i = 0; i < rows.length; i++) {
            click(main.findViewById(rows[i]));
            assertEquals(opened[i].getName(), started(main).getComponent().getClassName());
        }
        // A store login shows other rows: shezhi opens MyInfoActivity and re_yaoqingjiaru opens
        // the money pool.
        loginAs("13800000003");
        main = launch(MainActivity.class);
        click(main.findViewById(R.id.shezhi));
        assertEquals(MyInfoActivity.class.getName(), started(main).getComponent().getClassName());
        click(main.findViewById(R.id.re_yaoqingjiaru));
        assertEquals(ZIJInmangaerActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void myInfoShowsTheCityPartnerAndSavesTheNickname() {
        loginAs("13800000002");
        MyInfoActivity info = launch(MyInfoActivity.class);
        assertEquals("李城合", text(info, R.id.nicheng));
        assertEquals("13800000002", text(info, R.id.dianhua));
        // An activated account shows the administrator text with its validity end.
        assertEquals("管理员(有效期至2026-12-31)", text(info, R.id.guanlijihuo));

        click(info.findViewById(R.id.re_nicheng));
        NickNameActivity nick = next(info, NickNameActivity.class);
        assertEquals("李城合", text(nick, R.id.nick_name));
        type(nick, R.id.nick_name, "李二");
        click(nick.findViewById(R.id.tv_right));
        assertEquals("修改成功", lastToast());
        assertTrue(nick.isFinishing());
        // A fresh MyInfoActivity reads the nickname back from the store, so this proves it was
        // saved and not only shown.
        assertEquals("李二", text(launch(MyInfoActivity.class), R.id.nicheng));

        click(info.findViewById(R.id.re_manage_dist));
        // The managed areas list two districts, one per row.
        assertEquals("河南省郑州市二七区 |\n河南省郑州市管城回族区 |", rows(next(info, ManageAreaActivity.class), R.id.myreceyvie));
        click(info.findViewById(R.id.re_adress));
        ShenfenxixiActivity idCard = next(info, ShenfenxixiActivity.class);
        assertEquals("李明", text(idCard, R.id.name));
        // The shown id number must not contain that run of digits, so it is not displayed whole.
        assertFalse(text(idCard, R.id.idCcrd).contains("199202"));
    }

    @Test
    public void theAvatarPickedFromTheGalleryIsUploaded() throws Exception {
        // Camera and storage permissions are granted before the avatar tap so the chooser's
        // gallery choice can go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        loginAs("13800000001");
        MyInfoActivity info = launch(MyInfoActivity.class);
        click(info.findViewById(R.id.re_heard));
        PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(chooser.getContentView().findViewById(R.id.tv_select_photo));
        Intent gallery = started(info);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The gallery's own Intent is answered with RESULT_OK and a file Uri of the cache picture.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(info))));
        idle();

        String avatar = user("10000001").get("image_url").getAsString();
        // The stored avatar must be an upload URL named after user 10000001, and fetching it must
        // return at least one byte.
        assertTrue(avatar, avatar.startsWith("http://127.0.0.1:8089/upload?name=avatar_10000001_"));
        assertTrue(read(avatar).length > 0);
    }

    @Test
    public void activatingTheCityPartnerTakesTheInvoiceAndStopsUnpaid() {
        loginAs("13800000005");
        MyInfoActivity info = launch(MyInfoActivity.class);
        // An account not yet activated shows the prompt to activate instead of a validity date.
        assertEquals("管理员(去激活)", text(info, R.id.guanlijihuo));
        click(info.findViewById(R.id.shenfenrenzheng));
        JiHuoIDCardActivity jihuo = next(info, JiHuoIDCardActivity.class);
        click(jihuo.findViewById(R.id.jihuo_fapiao));
        Intent toInvoice = started(jihuo);
        // The invoice screen is launched by hand from the Intent jihuo started, and its result is
        // handed back to jihuo once it finishes.
        FaPiaoActivity invoice = launch(FaPiaoActivity.class, toInvoice);
        click(invoice.findViewById(R.id.fapiao));
        type(invoice, R.id.ed_taitou, "赵强");
        type(invoice, R.id.ed_phone, "13800000005");
        type(invoice, R.id.ed_emal, "zq@example");
        click(invoice.findViewById(R.id.gotozhifu));
        // An email with no dot in its domain is refused; the corrected one closes the invoice
        // screen.
        assertEquals("邮箱格式不正确", lastToast());
        type(invoice, R.id.ed_emal, "zq@example.com");
        click(invoice.findViewById(R.id.gotozhifu));
        assertTrue(invoice.isFinishing());
        shadowOf(jihuo).receiveResult(toInvoice, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        // The returned invoice title appears on the invoice row of the activation screen.
        assertEquals("发票：赵强", text(jihuo, R.id.jihuo_fapiao));

        click(jihuo.findViewById(R.id.jihuo_pay));
        // Paying without a completed payment shows the unpaid toast and leaves is_power at 0.
        assertEquals("未支付", lastToast());
        assertEquals("0", user("10000005").get("is_power").getAsString());
    }

    @Test
    public void thePhoneChangesWithTheCodeMadeForTheNewPhone() {
        loginAs("13800000001");
        MyInfoActivity info = launch(MyInfoActivity.class);
        click(info.findViewById(R.id.re_phone));
        PhoneActivity phone = next(info, PhoneActivity.class);
        type(phone, R.id.ixnphone, "13912345678");
        click(phone.findViewById(R.id.btn_get_code));
        // The code is read for the new phone, after the get-code tap made for that number.
        type(phone, R.id.yanzhenma, backend.store.codes.get("13912345678"));
        click(phone.findViewById(R.id.tv_right));

        assertTrue(phone.isFinishing());
        assertEquals("13912345678", user("10000001").get("phone").getAsString());
        // The saved token must still map to user 10000001 and the store must hold exactly one
        // token, so the change leaves a single login.
        assertEquals("10000001", backend.store.tokens.get(SPUtils.get(phone, "token", "")));
        assertEquals(1, backend.store.tokens.size());
        assertEquals("13912345678", text(launch(MyInfoActivity.class), R.id.dianhua));
    }

    @Test
    public void thePhoneChangeRefusesAWrongCodeAndAPhoneInUse() {
        loginAs("13800000001");
        PhoneActivity phone = launch(PhoneActivity.class);
        type(phone, R.id.ixnphone, "13912345678");
        click(phone.findViewById(R.id.tv_right));
        assertEquals("验证码不能为空", lastToast());
        click(phone.findViewById(R.id.btn_get_code));
        // The typed code is sure to differ from the stored one: if the store holds 000000 the test
        // types 111111, otherwise 000000.
        type(phone, R.id.yanzhenma, "000000".equals(backend.store.codes.get("13912345678")) ? "111111" : "000000");
        click(phone.findViewById(R.id.tv_right));
        assertEquals("验证码错误", lastToast());

        // A number that another user already has is refused even with its right code, and the
        // user's phone stays unchanged.
        type(phone, R.id.ixnphone, "13800000002");
        click(phone.findViewById(R.id.btn_get_code));
        type(phone, R.id.yanzhenma, backend.store.codes.get("13800000002"));
        click(phone.findViewById(R.id.tv_right));
        assertEquals("该手机号已被使用", lastToast());
        assertFalse(phone.isFinishing());
        assertEquals("13800000001", user("10000001").get("phone").getAsString());
    }

    @Test
    public void agreementsOfTheLevelOpenTheirPageAndLoginOpensTheUserAgreement() throws Exception {
        loginAs("13800000001");
        MyInfoActivity info = launch(MyInfoActivity.class);
        click(info.findViewById(R.id.reyonghuxieyi));
        AgreementActivity agreements = next(info, AgreementActivity.class);
        // Two agreements are listed, each with its upload time.
        assertEquals("省级代理商合作协议 | 上传时间：2025-01-10 09:00:00 |\n配件质保服务条款 | 上传时间：2025-02-18 14:30:00 |",
                rows(agreements, R.id.receyview));
        click(row(agreements, R.id.receyview, 0));
        AgreementWebActivity page = next(agreements, AgreementWebActivity.class);
        assertEquals("省级代理商合作协议", text(page, R.id.tv_title));
        // The WebView is the first child of the webview container, not the container itself.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.webview)).getChildAt(0);
        // The loaded page is fetched and decoded as UTF-8 and must contain a clause of that
        // agreement.
        assertTrue(new String(read(shadowOf(web).getLastLoadedUrl()), "UTF-8").contains("甲方授权乙方在约定省份内代理销售甲方配件"));

        SPUtils.put(info, "token", "");
        LoginActivity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.xieyis));
        XieyiActivity xieyi = next(login, XieyiActivity.class);
        WebView xieyiWeb = (WebView) ((ViewGroup) xieyi.findViewById(R.id.webview)).getChildAt(0);
        // The login screen's agreement link loads a page whose URL ends with the a_agreement
        // fragment.
        assertTrue(shadowOf(xieyiWeb).getLastLoadedUrl().endsWith("#/a_agreement"));
    }

    @Test
    public void theStoreViewsItsLicenceAndUploadsANewOneForReview() throws Exception {
        loginAs("13800000003");
        MyInfoActivity info = launch(MyInfoActivity.class);
        click(info.findViewById(R.id.rezhizhao));
        Intent licence = started(info);
        assertEquals(Chakanzhizhao.class.getName(), licence.getComponent().getClassName());
        // With the licence in its current state the row opens Chakanzhizhao, passing the stored
        // businessImg as the imageurl extra.
        assertEquals(user("10000003").get("businessImg").getAsString(), licence.getStringExtra("imageurl"));

        // Setting licenseState to 0 on the row makes the same tap open the upload screen instead.
        user("10000003").addProperty("licenseState", "0");
        info = launch(MyInfoActivity.class);
        click(info.findViewById(R.id.rezhizhao));
        UpLoadeYingYezhizhaoActivity upload = next(info, UpLoadeYingYezhizhaoActivity.class);
        click(upload.findViewById(R.id.tuisongorder));
        // Submitting with no picture is refused with a toast asking for one.
        assertEquals("请上传图片", lastToast());
        click(upload.findViewById(R.id.gaokongzuoye));
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture(upload).getPath());
        // The picker result carries one path under the select_result key.
        shadowOf(upload).receiveResult(started(upload), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        click(upload.findViewById(R.id.tuisongorder));
        assertTrue(upload.isFinishing());
        // After the upload licenseState is 1 and businessImg names a licence file of user
        // 10000003; the next tap on the row opens ShengheIngActivity.
        assertEquals("1", user("10000003").get("licenseState").getAsString());
        assertTrue(user("10000003").get("businessImg").getAsString().contains("licence_10000003_"));

        info = launch(MyInfoActivity.class);
        click(info.findViewById(R.id.rezhizhao));
        next(info, ShengheIngActivity.class);
    }

    @Test
    public void aRefusedLicenceShowsTheReasonAndLeadsToANewUpload() {
        // State −1 and a refusal reason are set on the row before login so the licence row opens
        // the refused screen.
        user("10000003").addProperty("licenseState", "-1");
        user("10000003").addProperty("refusalReasons", "照片模糊，请重新上传");
        loginAs("13800000003");
        MyInfoActivity info = launch(MyInfoActivity.class);
        click(info.findViewById(R.id.rezhizhao));
        WeitongguoActivity refused = next(info, WeitongguoActivity.class);
        assertEquals("照片模糊，请重新上传", text(refused, R.id.tvyuanyin));
        // From the refused screen the submit button leads to a new upload.
        click(refused.findViewById(R.id.tuisongorder));
        next(refused, UpLoadeYingYezhizhaoActivity.class);
    }

    @Test
    public void theMembershipShowsItsInvoice() {
        loginAs("13800000002");
        MyInfoActivity info = launch(MyInfoActivity.class);
        click(info.findViewById(R.id.shenfenrenzheng));
        SeekFapiaoinfo member = next(info, SeekFapiaoinfo.class);
        // The membership page shows its fee and its validity end.
        assertEquals("980元", text(member, R.id.moneys));
        assertEquals("2026-12-31", text(member, R.id.yxqtime));
        click(member.findViewById(R.id.re_fapiao));
        fapiaoinfoActivity invoice = next(member, fapiaoinfoActivity.class);
        // Each invoice line is checked with its label: type, title, tax number and amount.
        assertEquals("发票类型：公司", text(invoice, R.id.fp_type));
        assertEquals("发票抬头：郑州李氏汽配有限公司", text(invoice, R.id.fp_title));
        assertEquals("识别号：91410103MA9F5RQX2L", text(invoice, R.id.fp_phone));
        assertEquals("发票金额：980元", text(invoice, R.id.fp_money));
    }

    private static File picture(Activity activity) throws Exception {
        // Writes the PNG bytes to picked.png in the cache dir, replacing any earlier file, and
        // returns it; try-with-resources closes the stream first.
        File picture = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(PNG);
        }
        return picture;
    }

    private static byte[] read(String url) throws Exception {
        // Reads the whole body of the URL in 4096-byte chunks; the loop ends when read returns −1
        // at end of stream, and try-with-resources closes the stream.
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
