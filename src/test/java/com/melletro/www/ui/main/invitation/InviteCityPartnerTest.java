/*
 * Drives a province agent through the invitation page: invitePage opens it from the main screen,
 * and joinPage and lookPage then call the page's bridge methods directly to reach the join screen
 * or a partner's detail screen. District picking goes through ChoiceAdressActiity via the base
 * class's choose, and each outcome is checked two ways: against the agentB rows in backend.store,
 * and against toasts or finishing screens. The first two tests change the agentB table, which the
 * later ones read, such as the area conflict and the row count of 3.
 */
package com.melletro.www.ui.main.invitation;

import android.view.View;

import com.melletro.www.MainActivity;
import com.melletro.www.R;
import com.melletro.www.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A province agent invites a city partner for the districts it picks, then looks at one and changes it. */
public class InviteCityPartnerTest extends InvitationTestBase {

    @Test
    public void provinceAgentInvitesACityPartnerForThePickedDistricts() {
        provinceJoinActivity join = joinPage("13800000001");
        type(join, R.id.name, "周立");
        type(join, R.id.phone, "13912345678");
        click(join.findViewById(R.id.distrc));
        ChoiceAdressActiity choice = next(join, ChoiceAdressActiity.class);
        assertEquals("河南省", rows(choice.findViewById(R.id.choice_province).findViewById(R.id.myreeceyiew)));
        // Districts are ticked in the order given here, 金水区 before 中原区.
        choose(choice, "河南省", "郑州市", "金水区", "中原区");
        assertTrue(choice.isFinishing());
        // The join screen lists 中原区 above 金水区, not in the order they were ticked; rows puts each
        // list row on its own line.
        assertEquals("河南省郑州市中原区\n河南省郑州市金水区", rows(join.findViewById(R.id.myreceyview)));

        slowly();
        click(join.findViewById(R.id.bnt_invitation));
        assertEquals("周立", row("agentB", "phone", "13912345678").get("name").getAsString());
        // The areas are compared as raw JSON text, so both the order of the codes and their
        // quoting must match.
        assertEquals("[\"410102\",\"410105\"]", row("agentB", "phone", "13912345678").get("areas").toString());
        // The join screen finishes only after the last dialog's tip_ok is tapped.
        dialogOk(join);
        assertTrue(join.isFinishing());
    }

    @Test
    public void provinceAgentLooksAtAJoinedPartnerAndChangesItsDistricts() {
        LookJoinedInfoActivity look = lookPage("13800000001", "21000001");
        assertEquals("李明", text(look, R.id.name));
        assertEquals("410102199202023456", text(look, R.id.card));
        assertEquals("3人", text(look, R.id.shifuNumber));
        View areas = look.findViewById(R.id.myreceyview);
        // The row is found by its text, so removing it does not depend on its position in the
        // list.
        click(item(areas, "管城回族区").findViewById(R.id.re_cancle));
        click(look.findViewById(R.id.re_add));
        choose(next(look, ChoiceAdressActiity.class), "河南省", "郑州市", "金水区");
        // After one district is removed and 金水区 is added, the list holds two districts again.
        assertEquals("河南省郑州市二七区\n河南省郑州市金水区", rows(areas));

        click(look.findViewById(R.id.tv_right));
        // Saving replaces the stored area list: one of the partner's starting codes stays and the
        // new one takes the removed code's place.
        assertEquals("[\"410103\",\"410105\"]", row("agentB", "id", "21000001").get("areas").toString());
        dialogOk(look);
        assertTrue(look.isFinishing());
    }

    @Test
    public void aPartnerWhoseDetailsDidNotLoadKeepsItsDistrictsOnSave() {
        // The details call is refused before anything loads. The test still adds a district and
        // saves, then expects the partner's two starting codes unchanged, so a save without loaded
        // details must not overwrite areas.
        refusing("cs_agent/agent/getAgentBDetails", "系统繁忙", () -> {
            LookJoinedInfoActivity look = lookPage("13800000001", "21000001");
            click(look.findViewById(R.id.re_add));
            choose(next(look, ChoiceAdressActiity.class), "河南省", "郑州市", "金水区");
            click(look.findViewById(R.id.tv_right));
        });
        assertEquals("[\"410103\",\"410104\"]", row("agentB", "id", "21000001").get("areas").toString());
    }

    @Test
    public void invitingIsRefusedForMissingInputATakenDistrictOrAnInvitedPhone() {
        provinceJoinActivity join = joinPage("13800000001");
        click(join.findViewById(R.id.distrc));
        ChoiceAdressActiity choice = next(join, ChoiceAdressActiity.class);
        // Confirming with nothing picked gives the city toast and leaves the picker open, so
        // choose can go on in the same screen.
        click(choice.findViewById(R.id.choice_sure));
        assertEquals("请选择城市", lastToast());
        choose(choice, "河南省", "郑州市", "二七区");
        slowly();
        click(join.findViewById(R.id.bnt_invitation));
        assertEquals("请输入被邀请伙伴姓名", lastToast());
        type(join, R.id.name, "周立");
        // A 7-digit phone fails the phone check before any backend call.
        type(join, R.id.phone, "1391234");
        slowly();
        click(join.findViewById(R.id.bnt_invitation));
        assertEquals("请输入正确的手机号", lastToast());
        type(join, R.id.phone, "13912345678");
        slowly();
        click(join.findViewById(R.id.bnt_invitation));
        // 二七区 is already held by a partner, so the invitation is refused by district.
        assertEquals("二七区已有城市合伙人", lastToast());

        // Removing the only district hides the invitation button; it shows again once 金水区 is
        // picked.
        click(item(join.findViewById(R.id.myreceyview), 0).findViewById(R.id.re_cancle));
        assertEquals(View.GONE, join.findViewById(R.id.bnt_invitation).getVisibility());
        click(join.findViewById(R.id.distrc));
        choose(next(join, ChoiceAdressActiity.class), "河南省", "郑州市", "金水区");
        type(join, R.id.phone, "13800000005");
        slowly();
        click(join.findViewById(R.id.bnt_invitation));
        assertEquals("该手机号已被邀请", lastToast());
        // None of the refused attempts adds a row, so agentB still holds 3 rows.
        assertEquals(3, backend.store.table("agentB").size());
    }

    @Test
    public void anAgentSeesOnlyItsOwnRangeAndItsOwnPartners() {
        // Partner 21000003 has no verified card, so the card field is hidden, not left empty.
        LookJoinedInfoActivity unverified = lookPage("13800000001", "21000003");
        assertEquals("孙晓峰", text(unverified, R.id.name));
        assertEquals(View.GONE, unverified.findViewById(R.id.card).getVisibility());

        // Agent 13800000004 opening another agent's partner gets no phone, and its city list for
        // 河北省 has only 石家庄市.
        LookJoinedInfoActivity other = lookPage("13800000004", "21000001");
        assertEquals("", text(other, R.id.phone));
        click(other.findViewById(R.id.re_add));
        ChoiceAdressActiity choice = next(other, ChoiceAdressActiity.class);
        click(item(choice.findViewById(R.id.choice_province).findViewById(R.id.myreeceyiew), "河北省"));
        assertEquals("石家庄市", rows(choice.findViewById(R.id.choice_city).findViewById(R.id.myreeceyiew)));
    }

    /** The cities of a province that did not load leave none of the earlier rows, whose marks were cleared. */
    @Test
    public void citiesThatDidNotLoadLeaveNoRowsToTap() {
        provinceJoinActivity join = joinPage("13800000001");
        click(join.findViewById(R.id.distrc));
        ChoiceAdressActiity choice = next(join, ChoiceAdressActiity.class);
        View provinces = choice.findViewById(R.id.choice_province).findViewById(R.id.myreeceyiew);
        click(item(provinces, "河南省"));
        // The first tap loads 河南省's cities. The second, refused, tap must clear them rather than
        // leave stale rows.
        refusing("cs_user/sysDtArea/getCityByAgentId", "系统繁忙", () -> click(item(provinces, "河南省")));
        assertEquals("", rows(choice.findViewById(R.id.choice_city).findViewById(R.id.myreeceyiew)));
    }

    @Test
    public void theInvitationPageSharesWhenItsWebPageAsks() throws InterruptedException {
        invitationJoinPrivaceActivity invite = invitePage("13800000001");
        // getshare runs on its own thread, as the web view would call it; the share popup it opens
        // is then tapped on the main thread, which stores fenxiang as "1".
        onBridgeThread(((invitationJoinPrivaceActivity.storeWebViewJs) page(invite))::getshare);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rewx));
        assertEquals("1", SPUtils.get(invite, "fenxiang", ""));
    }

    private static invitationJoinPrivaceActivity invitePage(String phone) {
        // The level-1 tab bar is tab_view, and index 3 holds the 邀请加入 entry.
        MainActivity main = mainTab(phone, R.id.tab_view, 3);
        click(main.findViewById(R.id.re_yqjr));
        return next(main, invitationJoinPrivaceActivity.class);
    }

    /** The invitation page's "join" button. */
    private static provinceJoinActivity joinPage(String phone) {
        invitationJoinPrivaceActivity invite = invitePage(phone);
        ((invitationJoinPrivaceActivity.storeWebViewJs) page(invite)).Joincode("");
        return next(invite, provinceJoinActivity.class);
    }

    /** The invitation page's "details" of one joined partner. */
    private static LookJoinedInfoActivity lookPage(String phone, String id) {
        invitationJoinPrivaceActivity invite = invitePage(phone);
        ((invitationJoinPrivaceActivity.storeWebViewJs) page(invite)).LookDetailscode(id);
        return next(invite, LookJoinedInfoActivity.class);
    }
}
