/*
 * Robolectric tests that log in as one of two accounts and drive repair, overtime, complaint and
 * feedback screens. Each test reaches a screen either through the main screen (tab() taps a tab
 * and returns the visible page, then next() takes the activity the tap started) or through
 * launch() with intent extras. It then checks the rendered texts with the ServiceTestBase helpers
 * and the writes in backend.store with field(). loginAs must come before launch. A guarded submit
 * button needs slowly() before each tap that should be taken.
 */
package com.melletro.www.ui.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melletro.www.MainActivity;
import com.melletro.www.R;
import com.melletro.www.ui.main.ChaoshiActivity;
import com.melletro.www.ui.main.ChaoshiinfoActivity;
import com.melletro.www.ui.main.ChuliActivity;
import com.melletro.www.ui.main.TousuGuanliActivity;
import com.melletro.www.ui.main.YiJIanFankuiActivity;
import com.melletro.www.ui.main.complaintManagement.ChuLitousuActivity;
import com.melletro.www.ui.main.complaintManagement.TousuxiangqingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The area orders tab, overtime orders, complaints, feedback. */
@Config(qualifiers = "w360dp-h1000dp")
public class ServiceJobsTest extends ServiceTestBase {

    @Test
    public void provinceAgentOpensTheAreasRepairOrders() {
        loginAs("13800000001");
        MainActivity main = launch(MainActivity.class);
        // The list lives in the page fragment that tab() finds in fl_content, not in the
        // activity's own layout.
        View list = tab(main, R.id.tab_view, 2).findViewById(R.id.myreceyview);
        // getItemCount counts adapter items, but row() reads laid-out children only, so the rows
        // checked below must fit on the tall configured screen.
        assertEquals(6, ((RecyclerView) list).getAdapter().getItemCount());
        // texts() joins every visible non-empty TextView depth-first with " | " and trims the
        // result; contains lets the row hold more texts around this run.
        assertTrue(texts(row(list, 0)).contains("电视 | 地址： | 郑州市二七区航海路3号 | 用户： | 个人用户 | 信用分：88"));

        // Row 1 opens ManufacturerRepairOrderAvtivity and row 0 opens PersonalRepairOrder, so the
        // screen a row starts depends on that row's order.
        click(row(list, 1));
        ManufacturerRepairOrderAvtivity factory = next(main, ManufacturerRepairOrderAvtivity.class);
        assertEquals("订单编号：2001", text(factory, R.id.ordercode));
        assertEquals("保内", text(factory, R.id.bao));
        assertEquals("美的售后服务中心", text(factory, R.id.qyame));
        assertEquals("刘师傅", text(factory, R.id.shiduname));
        assertEquals("6楼", text(factory, R.id.louceng));
        // The expected value is yesterday's ISO date cut into year, month and day with 年, 月 and 日
        // put between them, so the check holds on any run day.
        String day = LocalDate.now().minusDays(1).toString();
        assertEquals(day.substring(0, 4) + "年" + day.substring(5, 7) + "月" + day.substring(8) + "日", text(factory, R.id.cs_riqi));

        click(row(list, 0));
        PersonalRepairOrder person = next(main, PersonalRepairOrder.class);
        assertEquals("订单编号：2006", text(person, R.id.ordercode));
        assertEquals("1台", text(person, R.id.gzyy));
        // The personal order shows no worker block, unlike the order from row 1 above.
        assertEquals(View.GONE, person.findViewById(R.id.re_shifuinfo).getVisibility());
    }

    @Test
    public void cityPartnerTakesOnAnOvertimeOrderAndFinishesIt() {
        loginAs("13800000002");
        MainActivity main = launch(MainActivity.class);
        // This account's main screen uses tab_viewb; page 2 holds the re_chaoshi entry.
        click(tab(main, R.id.tab_viewb, 2).findViewById(R.id.re_chaoshi));
        ChaoshiActivity overtime = next(main, ChaoshiActivity.class);
        View list = overtime.findViewById(R.id.chaoshilist);
        assertEquals(3, ((RecyclerView) list).getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains("未处理 | 空调挂机空调 | 电器维修 | 郑州市二七区"));

        click(row(list, 0));
        ChaoshiinfoActivity info = next(overtime, ChaoshiinfoActivity.class);
        assertEquals("未处理", text(info, R.id.tv_title));
        // Without this pause, the guarded tijiao button may ignore the tap and nothing would be
        // written.
        slowly();
        click(info.findViewById(R.id.tijiao));
        // Taking on the order sets delstate to "1", closes the info screen and starts
        // ChuliActivity in its place.
        assertEquals("1", field("overtimeOrders", "3001", "delstate"));
        ChuliActivity handle = next(info, ChuliActivity.class);
        assertTrue(info.isFinishing());

        type(handle, R.id.shifuname, "赵师傅");
        type(handle, R.id.shifuphone, "13712340009");
        type(handle, R.id.neirong, "已改派赵师傅明早上门");
        slowly();
        click(handle.findViewById(R.id.tijiao));
        // Submitting the result moves delstate from "1" to "2" and stores the worker name and the
        // content typed above.
        assertEquals("2", field("overtimeOrders", "3001", "delstate"));
        assertEquals("赵师傅", field("overtimeOrders", "3001", "repair_user_name"));
        assertEquals("已改派赵师傅明早上门", field("overtimeOrders", "3001", "delcontent"));

        // The chuliwan filter reloads the list; two of the three orders remain.
        click(overtime.findViewById(R.id.chuliwan));
        assertEquals(2, ((RecyclerView) list).getAdapter().getItemCount());
    }

    /** The result needs a name, a phone and the content; a quick second tap is refused; a province agent only reads. */
    @Test
    public void overtimeHandlingChecksItsFieldsAndTheProvinceOnlyReads() {
        loginAs("13800000002");
        // Opened directly with the order id as the "id" extra, which skips the overtime list.
        ChuliActivity handle = launch(ChuliActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChuliActivity.class).putExtra("id", "3002"));
        slowly();
        click(handle.findViewById(R.id.tijiao));
        // With all fields empty, the name is checked first.
        assertEquals("请输入姓名", lastToast());
        type(handle, R.id.shifuname, "赵师傅");
        // No slowly() before this tap, so the guard refuses it before any field is checked. That
        // is why the phone prompt only shows after the next paced tap.
        click(handle.findViewById(R.id.tijiao));
        assertEquals("请勿点击过快", lastToast());
        slowly();
        click(handle.findViewById(R.id.tijiao));
        assertEquals("请输入联系电话", lastToast());
        type(handle, R.id.shifuphone, "13712340009");
        slowly();
        click(handle.findViewById(R.id.tijiao));
        // The last check is the content; only after it passes would a request go out.
        assertEquals("请输入处理结果哦", lastToast());
        // No refused tap wrote anything, so the order keeps the "1" it already had.
        assertEquals("1", field("overtimeOrders", "3002", "delstate"));

        loginAs("13800000001");
        // The "shenfen" extra "a" is passed directly. This login lists four orders here, and the
        // weichuli filter cuts that to two.
        ChaoshiActivity overtime = launch(ChaoshiActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChaoshiActivity.class).putExtra("shenfen", "a"));
        View list = overtime.findViewById(R.id.chaoshilist);
        assertEquals(4, ((RecyclerView) list).getAdapter().getItemCount());
        click(overtime.findViewById(R.id.weichuli));
        assertEquals(2, ((RecyclerView) list).getAdapter().getItemCount());
        click(row(list, 0));
        ChaoshiinfoActivity info = next(overtime, ChaoshiinfoActivity.class);
        assertEquals("未处理", text(info, R.id.tvchuli));
        // For this account, info shows the state but hides the submit button.
        assertEquals(View.GONE, info.findViewById(R.id.tijiao).getVisibility());
    }

    @Test
    public void cityPartnerTakesOnAComplaintAndAnswersIt() {
        loginAs("13800000002");
        MainActivity main = launch(MainActivity.class);
        View mine = tab(main, R.id.tab_viewb, 2);
        // The counters on page 2 show one unhandled and one handled complaint for this account.
        assertEquals("1", ((TextView) mine.findViewById(R.id.weichuli)).getText().toString());
        assertEquals("1", ((TextView) mine.findViewById(R.id.chuli)).getText().toString());
        click(mine.findViewById(R.id.re_weichili));
        TousuGuanliActivity complaints = next(main, TousuGuanliActivity.class);
        View list = complaints.findViewById(R.id.receyviews);
        // rows() trims each row, so the last " | " keeps its bar, which leaves the trailing " |".
        // The expected date part is yesterday's ISO date.
        assertEquals("师傅迟到 | 未处理 | 约定下午两点，师傅四点才到 | " + LocalDate.now().minusDays(1) + " 18:00:00 |", rows(list));

        click(row(list, 0));
        TousuxiangqingActivity detail = next(complaints, TousuxiangqingActivity.class);
        assertEquals("孙丽", text(detail, R.id.person));
        click(detail.findViewById(R.id.quchuli));
        // Taking on the complaint sets its state to "1".
        assertEquals("1", field("complaints", "4001", "state"));

        click(complaints.findViewById(R.id.xlzg));
        // The xlzg filter lists two complaints; row 0 is the one just taken on.
        assertEquals(2, ((RecyclerView) list).getAdapter().getItemCount());
        click(row(list, 0));
        ChuLitousuActivity answer = next(complaints, ChuLitousuActivity.class);
        assertEquals("师傅迟到", text(answer, R.id.tusuzhuti));
        click(answer.findViewById(R.id.quchuli));
        // An empty reply is refused by a toast.
        assertEquals("回复不能为空", lastToast());
        type(answer, R.id.shuru, "已与师傅核实并致歉");
        click(answer.findViewById(R.id.quchuli));
        // The complaint's state goes to "2" and handleContent holds the reply.
        assertEquals("2", field("complaints", "4001", "state"));
        assertEquals("已与师傅核实并致歉", field("complaints", "4001", "handleContent"));
    }

    /** Taking on a complaint that was answered meanwhile is refused with the stand-in's message. */
    @Test
    public void takingOnAnAnsweredComplaintIsRefused() {
        loginAs("13800000002");
        TousuxiangqingActivity detail = launch(TousuxiangqingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TousuxiangqingActivity.class).putExtra("id", "4001"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.quchuli).getVisibility());
        // The state changes only after the detail screen has loaded, so quchuli is still visible
        // when it is tapped.
        row("complaints", "4001").addProperty("state", "2");
        click(detail.findViewById(R.id.quchuli));
        assertEquals("该投诉已处理", lastToast());
        // On refusal the screen stays open, unlike a successful take-on.
        assertTrue(!detail.isFinishing());
    }

    /** A province agent sees all its province's complaints, and each one's steps. */
    @Test
    public void provinceAgentReadsComplaintsAndTheirSteps() {
        loginAs("13800000001");
        MainActivity main = launch(MainActivity.class);
        // This account's main screen uses tab_view, where the complaint entry sits on page 3.
        View mine = tab(main, R.id.tab_view, 3);
        assertEquals("2", ((TextView) mine.findViewById(R.id.weichuli)).getText().toString());
        assertEquals("1", ((TextView) mine.findViewById(R.id.chuli)).getText().toString());
        click(mine.findViewById(R.id.re_tsgl));
        TousuGuanliActivity complaints = next(main, TousuGuanliActivity.class);
        View list = complaints.findViewById(R.id.receyviews);
        assertEquals(4, ((RecyclerView) list).getAdapter().getItemCount());
        // The yichuli filter puts the handled complaint first.
        click(complaints.findViewById(R.id.yichuli));
        assertTrue(rows(list).startsWith("服务态度差 | 已处理 |"));

        click(row(list, 0));
        TousuxiangqingActivity detail = next(complaints, TousuxiangqingActivity.class);
        // A handled complaint hides the take-on button. The steps list below shows its three
        // steps, including the reply.
        assertEquals(View.GONE, detail.findViewById(R.id.quchuli).getVisibility());
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.receyview)).getAdapter().getItemCount());
        assertTrue(rows(detail.findViewById(R.id.receyview)).contains("已批评教育并向用户致歉"));
    }

    @Test
    public void agentSendsFeedback() {
        loginAs("13800000001");
        MainActivity main = launch(MainActivity.class);
        click(tab(main, R.id.tab_view, 3).findViewById(R.id.re_yijian));
        YiJIanFankuiActivity feedback = next(main, YiJIanFankuiActivity.class);
        click(feedback.findViewById(R.id.bnt_qrsh));
        assertEquals("请详细描述您的问题，我们将尽快为您解决。", lastToast());
        // The empty submit is refused by a toast before anything reaches the feedbacks table.
        assertEquals(0, backend.store.table("feedbacks").size());

        type(feedback, R.id.shuru, "希望增加按月导出收益明细");
        click(feedback.findViewById(R.id.bnt_qrsh));
        assertEquals("希望增加按月导出收益明细", backend.store.table("feedbacks").get(0).getAsJsonObject().get("content").getAsString());
        // The stored userId is that of the logged-in account, and the screen closes after a
        // successful send.
        assertEquals("10000001", backend.store.table("feedbacks").get(0).getAsJsonObject().get("userId").getAsString());
        assertTrue(feedback.isFinishing());
    }
}
