/*
 * Follows rows in the backend's grants table through their screens. The province agent opens the
 * grants list from the ordering tab, finds no 冰箱温控器 row among the weichuli list, and passes an
 * application, which sets state 3. Refusing needs a reason and stores state 2 with that reason;
 * the city partner then sees the reason on the same detail screen, with tongguo hidden.
 * ApplyGrantActivity, opened with a part's qrcode, creates a grant with state 1, refuses a second
 * application for the same code, and lets a refused grant be applied for again.
 */
package com.melletro.www.ui.cityproduct;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melletro.www.R;
import com.melletro.www.ui.cityproduct.grant.ApplyShengqingActivity;
import com.melletro.www.ui.cityproduct.grant.BuzhuJInapplyxiqngActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Grants reviewed by the province agent, seen by the applicant, applied for by a part's code. */
public class GrantsTest extends GoodsTestBase {

    @Test
    public void provinceAgentPassesAGrantOfItsProvince() {
        View page = orderingTab("13800000001");
        click(page.findViewById(R.id.buzhu));
        BuzhuShengqingActivity list = next((Activity) page.getContext(), BuzhuShengqingActivity.class);
        assertEquals("补助金审核", text(list, R.id.tv_title));
        // After weichuli is tapped, the 冰箱温控器 grant must not appear, and the 滚筒排水泵 row is the one
        // opened.
        click(list.findViewById(R.id.weichuli));
        assertNull(find(list, "冰箱温控器"));
        click(row(list.findViewById(R.id.chaoshilist), "滚筒排水泵"));
        BuzhuJInapplyxiqngActivity detail = next(list, BuzhuJInapplyxiqngActivity.class);
        // The name and the area are joined so that a single assertion checks both fields.
        assertEquals("周师傅 郑州市二七区", text(detail, R.id.name) + " " + text(detail, R.id.diquname));
        click(detail.findViewById(R.id.tongguo));
        // Passing writes state 3 to grant 9401 in the backend, which is checked without reopening
        // any screen.
        assertEquals("3", row("grants", "9401").get("state").getAsString());
    }

    @Test
    public void refusingNeedsAReasonThatTheApplicantThenSees() {
        loginAs("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuzhuJInapplyxiqngActivity.class);
        // The detail screen is opened directly, with the extras shenfen "a", the grant id and
        // state "1".
        BuzhuJInapplyxiqngActivity detail = launch(BuzhuJInapplyxiqngActivity.class, intent.putExtra("shenfen", "a").putExtra("id", "9401").putExtra("state", "1"));
        click(detail.findViewById(R.id.butijiao));
        ApplyShengqingActivity refuse = next(detail, ApplyShengqingActivity.class);
        slowly();
        // A submit with an empty reason is refused with a toast.
        click(refuse.findViewById(R.id.tijiao));
        assertEquals("请输入具体原因", lastToast());
        ((EditText) refuse.findViewById(R.id.myyuanyin)).setText("未附更换照片");
        slowly();
        click(refuse.findViewById(R.id.tijiao));
        // After the refusal, grant 9401 has state 2 and reasonContents holds the typed reason.
        assertEquals("2 未附更换照片", row("grants", "9401").get("state").getAsString() + " " + row("grants", "9401").get("reasonContents").getAsString());

        View page = orderingTab("13800000002");
        // For the city partner, the jine view on this product row is hidden.
        assertEquals(View.GONE, row(page, "通用型红外空调遥控器").findViewById(R.id.jine).getVisibility());
        click(page.findViewById(R.id.buzhu));
        BuzhuShengqingActivity mine = next((Activity) page.getContext(), BuzhuShengqingActivity.class);
        // The same list activity shows a different title for the city partner.
        assertEquals("补助金申请", text(mine, R.id.tv_title));
        click(row(mine.findViewById(R.id.chaoshilist), "滚筒排水泵"));
        BuzhuJInapplyxiqngActivity seen = next(mine, BuzhuJInapplyxiqngActivity.class);
        assertEquals("未附更换照片", text(seen, R.id.butongguoyin));
        // The applicant sees the refusal reason, and tongguo is hidden on this account's detail
        // view.
        assertEquals(View.GONE, seen.findViewById(R.id.tongguo).getVisibility());
    }

    /** Nothing in the app scans a part's code: the screen is opened as a scanner would open it. */
    @Test
    public void aPartsCodeIsAppliedForOnceAndARefusedOneAgain() {
        loginAs("13800000002");
        // A null id opens the screen for a new application.
        ApplyGrantActivity apply = launch(ApplyGrantActivity.class, grant("ML2025010100301", null));
        assertEquals("孙师傅 变频压缩机", text(apply, R.id.name) + " " + text(apply, R.id.pjname));
        click(apply.findViewById(R.id.shenqing));
        click(apply.findViewById(R.id.tijiao));
        assertEquals("请填写申请原因", lastToast());
        ((EditText) apply.findViewById(R.id.myyuanyin)).setText("压缩机卡缸，已更换");
        click(apply.findViewById(R.id.tijiao));
        JsonObject made = backend.store.find("grants", "qrcode", "ML2025010100301");
        // The new row's user_id is the logged-in partner's id and its state is 1.
        assertEquals("1 10000002", made.get("state").getAsString() + " " + made.get("user_id").getAsString());

        apply = launch(ApplyGrantActivity.class, grant("ML2025010100301", null));
        // A second launch with the same code shows the toast and hides shenqing, so a second
        // application for the code cannot be started.
        assertEquals("该配件已申请过补助金", lastToast());
        assertEquals(View.GONE, apply.findViewById(R.id.shenqing).getVisibility());

        // Passing the id of refused grant 9402 updates that row's state back to 1 and sets its
        // reason field, rather than adding a new row.
        apply = launch(ApplyGrantActivity.class, grant("ML2024090500405", "9402"));
        click(apply.findViewById(R.id.shenqing));
        ((EditText) apply.findViewById(R.id.myyuanyin)).setText("已补拍照片");
        click(apply.findViewById(R.id.tijiao));
        assertEquals("1 已补拍照片", row("grants", "9402").get("state").getAsString() + " " + row("grants", "9402").get("reason").getAsString());
    }

    /**
     * Builds the intent with the part's qrcode and a grant id, which may be null.
     */
    private static Intent grant(String qrcode, String id) {
        return new Intent(RuntimeEnvironment.getApplication(), ApplyGrantActivity.class).putExtra("qrcode", qrcode).putExtra("id", id);
    }
}
