/*
 * Runs the community library end to end against the stub server. A keeper makes a club, applies to
 * open it as a library, then adds books and bags, lends, takes back, finds books and sets plans
 * and details; a reader joins, borrows and sees his loans. Each test builds its own users and club
 * from a per-instance tag, and several write group or member rows in StubServer's store directly
 * where the app has no screen for it. Activities are never launched: open and result take the
 * intents an activity recorded and build the next activity from them, and result hands the result
 * back. find, row, click, dialogClick and tap locate views in the shown view tree.
 */
package com.bratavo.bfg.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.pay.BuyCoinsTest;
import com.bratavo.bfg.ui.AddBookActivity;
import com.bratavo.bfg.ui.AddRecordActivity;
import com.bratavo.bfg.ui.BookGroupUserActivity;
import com.bratavo.bfg.ui.BookManageActivity;
import com.bratavo.bfg.ui.BookbagDetailActivity;
import com.bratavo.bfg.ui.LibBookbagListActivity;
import com.bratavo.bfg.ui.LibBorrowListActivity;
import com.bratavo.bfg.ui.LibBorrowPlanActivity;
import com.bratavo.bfg.ui.LibReportActivity;
import com.bratavo.bfg.ui.LibUserBorrowBookListActivity;
import com.bratavo.bfg.ui.BookGroupDetailActivity;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.LibApplyActivity;
import com.bratavo.bfg.ui.LibHomeActivity;
import com.bratavo.bfg.ui.LoginActivity;
import com.bratavo.bfg.ui.QrActivity;
import com.bratavo.bfg.ui.SelectBookActivity;
import com.bratavo.bfg.ui.TradeCheckActivity;
import com.bratavo.bfg.ui.WebViewActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.view.BadgeView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.function.Consumer;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1200dp") // tall enough for the lists' rows without scrolling
public class LibraryTest {
    /**
     * JUnit builds a new instance for each test, so this counter and the time in milliseconds
     * modulo 100000 give each test its own tag, e.g. lib12345x0 and then lib12345x1. User names
     * and club titles built from it do not clash.
     */
    private static int seq;
    private final String tag = "lib" + System.currentTimeMillis() % 100000 + "x" + seq++;
    /**
     * The club's row in the stub store, set by keeperWithClub or taken from the store directly.
     * Tests write libStatus or libBorrowMode into it and rely on it being the row the server
     * reads.
     */
    private Map<String, Object> group;

    /** Lets answers still on their way reach this test's screens, not the next test's. */
    @After
    public void settle() throws InterruptedException {
        // 25 rounds of running the main looper's queued work, with 20 ms sleeps between them, give
        // about half a second for answers from other threads to be posted and run.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void applyingShowsPendingAndAMembersDetailsAreKept() throws Exception {
        HomeActivity home = keeperWithClub();
        WebViewActivity web = apply();
        // Right after applying, the apply button turns into the pending notice, and the same
        // keeper's library home mentions the audit in its status.
        assertEquals("等待审核中...", ((TextView) web.findViewById(R.id.btn_apply)).getText().toString());
        LibHomeActivity lib = libHome(home);
        Ui.waitFor(() -> text(lib, R.id.tv_lib_book_status).contains("审核"));

        group.put("libStatus", "2"); // the operator's audit: no screen of the app does it
        // From here the current user is the new reader: member registers him, and the form he
        // fills holds his own member details.
        LibHomeActivity memberLib = libHome(member());
        LibApplyActivity form = open(memberLib, LibApplyActivity.class);
        Ui.type(form, R.id.ev_parentName, "王妈妈");
        Ui.type(form, R.id.ev_realName, "王小明");
        Ui.type(form, R.id.ev_birthday, "2019-05-01");
        // A seven-digit number is refused with a toast. The eleven-digit one below is accepted,
        // and the form closes.
        Ui.type(form, R.id.ev_mobile, "1380013");
        Ui.type(form, R.id.ev_wechat, "wxm");
        Ui.type(form, R.id.ev_address, "幸福路1号");
        Ui.click(form, R.id.layout_tv_right_click);
        Ui.waitForToast("手机号无效");
        Ui.type(form, R.id.ev_mobile, "13800138000");
        Ui.click(form, R.id.layout_tv_right_click);
        Ui.waitFor(form::isFinishing);
        // The details land on the reader's user row, keyed by the current user's id.
        Map<String, Object> user = StubServer.get().store.row("users", MyApplication.getInstance().getUser_2().getId());
        assertEquals("王妈妈", user.get("parentName"));
        assertEquals("幸福路1号", user.get("address"));
    }

    @Test
    public void aLibraryDueItsFeeAsksAMemberToPayAndUnpaidKeepsHimOut() throws Exception {
        // The club here already exists in the store, so member joins that one and no keeper is
        // made in this test.
        group = StubServer.get().store.row("groups", "lib-paid"); // the operator's paid library
        LibHomeActivity lib = memberLibHome(member());
        Ui.click(lib, R.id.rl_book);
        TradeCheckActivity check = open(lib, TradeCheckActivity.class);
        assertEquals("账号到期，续期一年需要支付50个书币", text(check, R.id.tv_pay_name));
        // BuyCoinsTest.answer drives the payment. The member has too few coins, so it fails with
        // the recharge toast.
        BuyCoinsTest.answer(check);
        Ui.waitForToast("书币不足，请先充值");
        Ui.click(lib, R.id.rl_book); // still out: the fee is asked again
        // Tapping the books tab again leaves its fragment hidden and asks for the fee with a new
        // TradeCheckActivity.
        assertTrue(!lib.libBookFragment.isVisible());
        open(lib, TradeCheckActivity.class);
    }

    @Test
    public void libraryHomeShowsTheTabsOfItsModeAndMineLeadsToTheLibrarysPages() throws Exception {
        openLibrary();
        group.put("libBorrowMode", "1"); // the operator's setting: books only, no bags
        LibHomeActivity lib = libHome(member());
        // The test waits until the app holds this very instance as its library home before it
        // checks the tabs.
        Ui.waitFor(() -> MyApplication.getInstance().getLibHomeActivity() == lib);
        assertEquals(View.GONE, lib.findViewById(R.id.rl_bookbag).getVisibility());
        assertEquals(View.VISIBLE, lib.findViewById(R.id.rl_book).getVisibility());
        Ui.click(lib, R.id.rl_record);
        assertEquals("图书借阅历史", text(lib, R.id.tv_member));
        Ui.click(lib, R.id.layout_lib_member);
        assertEquals("我借阅过的图书", text(open(lib, LibUserBorrowBookListActivity.class), R.id.layout_head_title));
        // Quitting asks for confirmation; after 确定 the library home finishes.
        Ui.click(lib, R.id.rl_quit);
        dialogClick("确定");
        assertTrue(lib.isFinishing());

        // Logs back in as the keeper of the same tag, whose records tab leads to the member and
        // activity pages.
        LibHomeActivity keeper = libHome(login(tag + "k"));
        Ui.waitFor(() -> MyApplication.getInstance().getLibHomeActivity() == keeper);
        Ui.click(keeper, R.id.rl_record);
        Ui.click(keeper, R.id.layout_lib_member);
        BookGroupDetailActivity members = open(keeper, BookGroupDetailActivity.class);
        Ui.waitFor(() -> find(root(members), "读者" + tag) != null);
        Ui.click(keeper, R.id.layout_lib_active);
        assertEquals("图书馆活动", text(open(keeper, BookGroupDetailActivity.class), R.id.layout_head_title));
    }

    @Test
    public void theKeeperAddsBooksByScanAndByHandSetsAPriceAndRemovesABook() throws Exception {
        LibHomeActivity lib = keeperLibHome(openLibrary());
        // Tab 1 is the books tab; its left header button opens the add-books screen.
        BookManageActivity add = manage(lib, 1, R.id.layout_iv_left_click);
        Ui.click(add, R.id.liner_book_scan);
        scan(add, "9787532747853");
        // row waits for the scanned book's row, whose price is then edited in place.
        View row = row(root(add), "猜猜我有多爱你");
        click(row, "修改价格");
        ((TextView) row.findViewById(R.id.et_price)).setText("28.00");
        click(row, "确定价格");
        // The new price reaches the subject row of the scanned book, s1, as the string 28.00.
        Ui.waitFor(() -> "28.00".equals(StubServer.get().store.row("subjects", "s1").get("price")));
        Ui.click(add, R.id.layout_tv_right_click);
        Ui.waitForToast("添加成功");

        addByHand(lib, "小猪佩奇" + tag);
        // Adding the same title a second time raises a dialog instead of closing the form.
        // Choosing 不再添加 there keeps the store at one subject with that title.
        addByHand(lib, "小猪佩奇" + tag);
        dialogClick("不再添加");
        assertEquals(1, StubServer.get().store.rows("subjects", b -> b.get("title").equals("小猪佩奇" + tag)).size());

        ((android.support.design.widget.TabLayout) lib.findViewById(R.id.class_tabs)).getTabAt(2).select(); // 绘本
        // Tab 2 lists the hand-added book, whose type radio was the second one; the scanned book
        // is not under that tab.
        Ui.waitFor(() -> find(root(lib), "小猪佩奇" + tag) != null);
        assertTrue(find(root(lib), "猜猜我有多爱你") == null);
        Ui.click(lib, R.id.layout_head_edit_click);
        click(row(root(lib), "小猪佩奇" + tag), "删除");
        dialogClick("确定");
        Ui.waitForToast("删除成功");
        // Two books went into the library and one was deleted, so one libBooks row for this club
        // is left.
        assertEquals(1, StubServer.get().store.rows("libBooks", b -> b.get("blogId").equals(group.get("id"))).size());
    }

    @Test
    public void theKeeperFillsAnAgesBagOpensItAndDeletesIt() throws Exception {
        LibHomeActivity lib = keeperLibHome(openLibrary());
        // fillBag files the book under the age 0-3岁, whose first bag the age's list then shows.
        fillBag(lib, "9787544266632");
        LibBookbagListActivity bags = bags(lib, "0-3岁");
        row(root(bags), "0-3岁书包1").performClick();
        BookbagDetailActivity bag = open(bags, BookbagDetailActivity.class);
        Ui.waitFor(() -> find(root(bag), "好饿的毛毛虫") != null);

        Ui.click(bags, R.id.layout_head_edit_click);
        click(row(root(bags), "0-3岁书包1"), "删除");
        dialogClick("确定");
        Ui.waitForToast("删除成功");
        // Deleting the club's only bag leaves no bookbags row for it.
        assertTrue(StubServer.get().store.rows("bookbags", b -> b.get("blogId").equals(group.get("id"))).isEmpty());
    }

    @Test
    public void theKeeperLendsABookOnceAndTheMemberSeesItBorrowed() throws Exception {
        LibHomeActivity lib = libraryWithReader();
        lend(lib, "9787544242513");
        Ui.waitForToast("借阅成功1本");
        // Lending the same book a second time is refused with its title in a toast, and the borrow
        // screen stays open.
        BookManageActivity again = lend(lib, "9787544242513");
        Ui.waitForToast("《小王子》已借出");
        assertTrue(!again.isFinishing());

        LibHomeActivity readerLib = libHome(login(tag + "r"));
        // The reader's library home shows both the borrowing status and the lent title.
        Ui.waitFor(() -> text(readerLib, R.id.tv_lib_book_status).equals("您有正在借阅的图书"));
        Ui.waitFor(() -> find(root(readerLib), "小王子") != null);
    }

    @Test
    public void aMemberBorrowsBooksHimselfOnlyWithinHisPlan() throws Exception {
        libraryWithReader();
        HomeActivity home = login(tag + "r");
        LibHomeActivity lib = memberLibHome(home);
        Ui.click(lib, R.id.rl_book);
        click(row(root(lib), "小王子"), "借阅");
        // With no plan the member may borrow 0 books, so the first try is refused.
        Ui.waitForToast("借阅的图书不能超过0本！");

        Object readerId = StubServer.get().store.find("users", "username", tag + "r").get("id");
        // The plan is set on the reader's membership row, and the library home is then opened
        // again, after which the same choice succeeds.
        StubServer.get().store.rows("groupMembers", m -> m.get("creater").equals(readerId)).get(0)
                .put("libPlanId", "plan1"); // as the keeper's plan screen does (theKeeperSetsAMembersPlan...)
        LibHomeActivity again = memberLibHome(home);
        Ui.click(again, R.id.rl_book);
        click(row(root(again), "小王子"), "借阅");
        Ui.waitForToast("添加成功");
        // The chosen book waits in the list of the screen that the books tab's left header button
        // opens; submitting there lends it.
        BookManageActivity borrow = manage(again, 1, R.id.layout_iv_left_click);
        Ui.click(borrow, R.id.layout_tv_right_click);
        Ui.waitForToast("借阅成功1本");
        Ui.waitFor(() -> text(again, R.id.tv_lib_book_status).equals("您有正在借阅的图书"));
    }

    @Test
    public void theKeeperLendsABagByItsCodeAndCannotDeleteItWhileItIsOut() throws Exception {
        LibHomeActivity lib = libraryWithReader();
        fillBag(lib, "9787544266632");
        // The club's one bag row. Its code is scanned in place of an ISBN, since lend passes any
        // code on to scan.
        Map<String, Object> bag = StubServer.get().store.rows("bookbags", b -> b.get("blogId").equals(group.get("id"))).get(0);
        lend(lib, (String) bag.get("code"));
        Ui.waitForToast("借阅成功1本");

        LibBookbagListActivity bags = bags(lib, "0-3岁");
        Ui.click(bags, R.id.layout_head_edit_click);
        click(row(root(bags), "0-3岁书包1"), "删除");
        dialogClick("确定");
        // A bag with a book still out cannot be deleted, and the refusal shows as a toast.
        Ui.waitForToast("书包里有未归还的图书，不能删除");
    }

    @Test
    public void theKeeperTakesBackAReadersBooksAndTheReaderSeesThemReturned() throws Exception {
        LibHomeActivity lib = libraryWithReader();
        lend(lib, "9787544242513");
        Ui.waitForToast("借阅成功1本");
        // Tab 0 is the borrow tab; tv_lib_back opens the manage screen for returns.
        BookManageActivity back = manage(lib, 0, R.id.tv_lib_back);
        pickReader(back);
        Ui.waitFor(() -> find(root(back), "小王子") != null);
        Ui.click(back, R.id.layout_tv_right_click);
        Ui.waitForToast("归还成功1本");

        // A second return for the same reader finds nothing out. Picking the reader and submitting
        // the empty list each give their own toast.
        BookManageActivity none = manage(lib, 0, R.id.tv_lib_back);
        pickReader(none);
        Ui.waitForToast("^_^该用户当前没有借图书");
        Ui.click(none, R.id.layout_tv_right_click);
        Ui.waitForToast("没有添加图书");

        LibHomeActivity readerLib = libHome(login(tag + "r"));
        Ui.waitFor(() -> text(readerLib, R.id.tv_lib_book_status).equals("您借阅的图书已归还"));
    }

    @Test
    public void findingABookShowsItsBagAndState() throws Exception {
        LibHomeActivity lib = libraryWithReader();
        lend(lib, "9787544242513");
        Ui.waitForToast("借阅成功1本");
        BookManageActivity find = manage(lib, 0, R.id.tv_lib_find);
        // A partial title finds the book. The remark line then starts with its lent state and the
        // reader's nickname.
        Ui.type(find, R.id.ev_bookname, "小王");
        Ui.click(find, R.id.layout_tv_right_click);
        Ui.waitFor(() -> text(find, R.id.ev_remark).startsWith("《小王子》已借出（读者" + tag));
        Ui.click(find, R.id.liner_bookfind_scan);
        // This code was never added to this library, so nothing is found.
        scan(find, "9787532747853");
        Ui.waitForToast("没有找到相应的图书！");
    }

    @Test
    public void recordsListTheBorrowersTheirLoansAndTheReport() throws Exception {
        LibHomeActivity lib = libraryWithReader();
        lend(lib, "9787544242513");
        Ui.waitForToast("借阅成功1本");
        // The library home lists the borrower once the loan is in, and the more link then opens
        // the full list of borrowers.
        Ui.waitFor(() -> find(root(lib), "读者" + tag) != null);
        Ui.click(lib, R.id.tv_lib_borrow_more);
        LibBorrowListActivity borrowers = open(lib, LibBorrowListActivity.class);
        row(root(borrowers), "读者" + tag).performClick();
        LibUserBorrowBookListActivity loans = open(borrowers, LibUserBorrowBookListActivity.class);
        assertEquals("读者" + tag + "的当前借阅", text(loans, R.id.layout_head_title));
        Ui.waitFor(() -> find(root(loans), "小王子") != null);

        Ui.click(lib, R.id.rl_record);
        Ui.click(lib, R.id.layout_lib_report);
        LibReportActivity report = open(lib, LibReportActivity.class);
        Ui.waitFor(() -> find(root(report), "借出：1本") != null);

        Ui.click(lib, R.id.layout_lib_member);
        BookGroupDetailActivity members = open(lib, BookGroupDetailActivity.class);
        row(root(members), "读者" + tag).performClick();
        LibReportActivity readerReport = open(members, LibReportActivity.class);
        Ui.waitFor(() -> find(root(readerReport), "正在借阅：1本") != null);
        // After the reader's report opens, the library's report screen still shows its own line,
        // so the two instances keep separate content.
        assertTrue(find(root(report), "借出：1本") != null); // the library's report keeps its lines
        // row finds the line by its label. Renewing takes a day count typed into the row, 7 here.
        View due = row(root(readerReport), "续期");
        click(due, "续期");
        ((TextView) due.findViewById(R.id.et_days)).setText("7");
        click(due, "确定");
        Ui.waitForToast("续期成功！");
        View remark = row(root(readerReport), "备注");
        click(remark, "修改");
        ((TextView) remark.findViewById(R.id.et_remark)).setText("按时归还");
        click(remark, "确定");
        Ui.waitForToast("操作成功！");
        // The remark lands in the reader's user row as remark1.
        assertEquals("按时归还", StubServer.get().store.find("users", "username", tag + "r").get("remark1"));
    }

    @Test
    public void theKeeperSetsAMembersPlanAndTheMemberSeesTheContactEntry() throws Exception {
        openLibrary();
        member();
        LibHomeActivity lib = keeperLibHome(login(tag + "k"));
        // On the next start the home tab's library badge counts the member who waits for a plan.
        View tab = Robolectric.buildActivity(HomeActivity.class).setup().get().readStatFragment.getView();
        // badge takes the first shown BadgeView under the home tab's fragment view, and the wait
        // ends when one exists and reads 1.
        Ui.waitFor(() -> badge(tab) != null && "1".equals(badge(tab).getText().toString()));
        Ui.click(lib, R.id.rl_record);
        Ui.click(lib, R.id.layout_lib_member);
        BookGroupDetailActivity members = open(lib, BookGroupDetailActivity.class);
        // Each member row has a member-type button that opens the plan list for that member.
        click(row(root(members), "读者" + tag), "会员类型");
        LibBorrowPlanActivity plans = open(members, LibBorrowPlanActivity.class);
        row(root(plans), "高级会员").performClick();
        Ui.click(plans, R.id.layout_tv_right_click);
        Ui.waitForToast("操作成功,会员重新进入图书馆才生效！");
        Object readerId = StubServer.get().store.find("users", "username", tag + "r").get("id");
        // The plan is stored on the membership row matching both this club and the reader; the
        // 高级会员 row chosen above is plan2.
        assertEquals("plan2", StubServer.get().store.rows("groupMembers", m -> m.get("objectId").equals(group.get("id"))
                && m.get("creater").equals(readerId)).get(0).get("libPlanId"));

        LibHomeActivity readerLib = libHome(login(tag + "r"));
        Ui.waitFor(() -> MyApplication.getInstance().getLibHomeActivity() == readerLib);
        Ui.click(readerLib, R.id.rl_record);
        Ui.click(readerLib, R.id.layout_lib_plan);
        LibBorrowPlanActivity readerPlans = open(readerLib, LibBorrowPlanActivity.class);
        // The same plan page, opened by the reader, labels its right header action 联系管理员.
        assertEquals("联系管理员", text(readerPlans, R.id.layout_tv_right));
    }

    @Test
    public void theKeeperLendsToTheMemberWhoseCodeHeScans() throws Exception {
        LibHomeActivity lib = libraryWithReader();
        BookManageActivity borrow = manage(lib, 0, R.id.tv_lib_borrow);
        Object readerId = StubServer.get().store.find("users", "username", tag + "r").get("id");
        Ui.click(borrow, R.id.liner_user_scan);
        scan(borrow, (String) readerId); // the member's own QR code holds his id (user_makeQC)
        Ui.waitFor(() -> text(borrow, R.id.tv_user_name).equals("读者" + tag));
        Ui.click(borrow, R.id.liner_book_scan);
        scan(borrow, "9787544242513");
        // The empty placeholder hiding is taken as the sign that the scanned book is listed,
        // before the loan is sent.
        Ui.waitFor(() -> borrow.findViewById(R.id.iv_empty).getVisibility() != View.VISIBLE);
        submitLoan(borrow);
        Ui.waitForToast("借阅成功1本");
        // The loan row for this club names the reader whose code was scanned.
        assertEquals(readerId, StubServer.get().store.find("borrows", "blogId", group.get("id")).get("userId"));
    }

    @Test
    public void theKeeperPicksABookAndABagToLendAndTheMemberSeesThemBorrowed() throws Exception {
        LibHomeActivity lib = libraryWithReader();
        fillBag(lib, "9787544266632");
        BookManageActivity borrow = manage(lib, 0, R.id.tv_lib_borrow);
        pickReader(borrow);
        Ui.click(borrow, R.id.tx_select_book);
        // Picking happens in a SelectBookActivity run for a result. Its tab titles, joined by the
        // loop with a space after each, must read exactly 图书 绘本 期刊 with the trailing space.
        result(borrow, SelectBookActivity.class, books -> {
            // it opens on the first book type of the entry form, the one whose books it lists
            android.support.design.widget.TabLayout types = (android.support.design.widget.TabLayout) books.findViewById(R.id.class_tabs);
            StringBuilder titles = new StringBuilder();
            for (int i = 0; i < types.getTabCount(); i++) {
                titles.append(types.getTabAt(i).getText()).append(' ');
            }
            assertEquals("图书 绘本 期刊 ", titles.toString());
            click(row(root(books), "小王子"), "借阅");
        });
        Ui.click(borrow, R.id.tx_select_bookbag);
        // The bag is picked by going from the age row to its bag list and on to the bag's detail,
        // whose right header button confirms it. All of this happens before result hands
        // SelectBookActivity's result back.
        result(borrow, SelectBookActivity.class, select -> {
            row(root(select), "0-3岁").performClick();
            LibBookbagListActivity bags = open(select, LibBookbagListActivity.class);
            row(root(bags), "0-3岁书包1").performClick();
            BookbagDetailActivity bag = open(bags, BookbagDetailActivity.class);
            Ui.waitFor(() -> find(root(bag), "好饿的毛毛虫") != null);
            Ui.click(bag, R.id.layout_tv_right_click);
        });
        submitLoan(borrow);
        // One book, plus one bag holding one book, make a loan of 2.
        Ui.waitForToast("借阅成功2本");

        LibHomeActivity readerLib = libHome(login(tag + "r"));
        Ui.waitFor(() -> text(readerLib, R.id.tv_lib_book_status).equals("您有正在借阅的图书"));
        Ui.waitFor(() -> find(root(readerLib), "小王子") != null && find(root(readerLib), "好饿的毛毛虫") != null);
    }

    @Test
    public void aMemberBorrowsABagHimself() throws Exception {
        // fillBag is given the keeper's library home that libraryWithReader returns, while the
        // keeper is still the current user.
        fillBag(libraryWithReader(), "9787544266632");
        Object readerId = StubServer.get().store.find("users", "username", tag + "r").get("id");
        StubServer.get().store.rows("groupMembers", m -> m.get("creater").equals(readerId)).get(0)
                .put("libPlanId", "plan1"); // as the keeper's plan screen does (theKeeperSetsAMembersPlan...)
        LibHomeActivity lib = memberLibHome(login(tag + "r"));
        LibBookbagListActivity bags = bags(lib, "0-3岁");
        row(root(bags), "0-3岁书包1").performClick();
        BookbagDetailActivity bag = open(bags, BookbagDetailActivity.class);
        Ui.waitFor(() -> find(root(bag), "好饿的毛毛虫") != null);
        Ui.click(bag, R.id.layout_tv_right_click);
        Ui.waitForToast("添加成功！");
        // After the bag is added, the bag detail starts the borrow screen, where submitting lends
        // it.
        BookManageActivity borrow = open(bag, BookManageActivity.class);
        Ui.click(borrow, R.id.layout_tv_right_click);
        Ui.waitForToast("借阅成功1本");
        Ui.waitFor(() -> text(lib, R.id.tv_lib_book_status).equals("您有正在借阅的图书"));
    }

    @Test
    public void theKeeperEditsTheLibrarysDetailsFromMine() throws Exception {
        LibHomeActivity lib = keeperLibHome(openLibrary());
        Ui.click(lib, R.id.rl_record);
        Ui.click(lib, R.id.my_icon);
        // The details form is run for a result, so its edits come back to the library home, whose
        // name field then shows the new real name.
        result(lib, LibApplyActivity.class, form -> {
            Ui.waitFor(() -> text(form, R.id.ev_blogName).equals(group.get("title")));
            Ui.type(form, R.id.ev_blogName, "新馆" + tag);
            Ui.type(form, R.id.ev_realName, "李馆长");
            Ui.type(form, R.id.ev_mobile, "13800138001");
            Ui.type(form, R.id.ev_wechat, "wxk");
            Ui.type(form, R.id.ev_address, "书香路2号");
            Ui.click(form, R.id.layout_tv_right_click);
            Ui.waitFor(form::isFinishing);
        });
        assertEquals("李馆长", text(lib, R.id.tv_name));
        assertEquals("新馆" + tag, StubServer.get().store.row("groups", (String) group.get("id")).get("title"));
        Ui.click(lib, R.id.my_icon);
        LibApplyActivity again = open(lib, LibApplyActivity.class);
        // Opening the form again shows the saved values in a new instance.
        Ui.waitFor(() -> text(again, R.id.ev_blogName).equals("新馆" + tag) && text(again, R.id.ev_wechat).equals("wxk"));
    }

    // ---- what users do to reach the library

    /** A keeper registers and creates a book club. */
    private HomeActivity keeperWithClub() throws Exception {
        // Registering makes the keeper the current user, so the club is created as his. The title
        // carries tag, which keeps the lookup below to this test's club.
        HomeActivity home = Ui.register(tag + "k", "secret1", "馆长" + tag);
        Intent intent = new Intent().putExtra("type", Constant.Read_addbookgroup)
                .putExtra("bookGroupType", Constant.Blog_Type_protect);
        AddRecordActivity add = Robolectric.buildActivity(AddRecordActivity.class, intent).setup().get();
        Ui.type(add, R.id.ev_record_title, "图书馆" + tag);
        Ui.type(add, R.id.ev_record_content, "社区的图书馆");
        Ui.click(add, R.id.layout_tv_right_click);
        Ui.waitForToast("添加成功");
        // group is set here for the helpers and the test that follow.
        group = StubServer.get().store.find("groups", "title", "图书馆" + tag);
        return home;
    }

    /** The keeper asks from the club's page to open it as a library. */
    private WebViewActivity apply() {
        BookGroupDetailActivity detail = Robolectric.buildActivity(BookGroupDetailActivity.class,
                new Intent().putExtra("objectId", (String) group.get("id"))).setup().get();
        Ui.waitFor(() -> text(detail, R.id.tv_bookgroup_name).equals(group.get("title")));
        Ui.click(detail, R.id.layout_iv_right_click);
        // The right header icon opens a dialog whose 开通社区图书馆 entry leads to the web page with the
        // apply button.
        dialogClick("开通社区图书馆");
        WebViewActivity web = open(detail, WebViewActivity.class);
        Ui.click(web, R.id.btn_apply);
        Ui.waitForToast("操作成功");
        return web;
    }

    /** An open library with a keeper: returns the keeper's home. */
    private HomeActivity openLibrary() throws Exception {
        HomeActivity home = keeperWithClub();
        apply();
        // libStatus 2 on the club's row opens the library, the same value the first test sets
        // before the member's form.
        group.put("libStatus", "2");
        return home;
    }

    /** A reader registers and joins the library's club from its page. */
    private HomeActivity member() {
        // Registers under tag + r, so later logins reach this reader. He becomes the current user,
        // so any keeper step after this needs login(tag + k) first.
        HomeActivity home = Ui.register(tag + "r", "secret1", "读者" + tag);
        BookGroupDetailActivity detail = Robolectric.buildActivity(BookGroupDetailActivity.class,
                new Intent().putExtra("objectId", (String) group.get("id"))).setup().get();
        Ui.waitFor(() -> text(detail, R.id.tv_bookgroup_name).equals(group.get("title")));
        Ui.click(detail, R.id.btnAdd);
        Ui.waitForToast("加入成功!");
        return home;
    }

    private HomeActivity login(String username) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Ui.type(login, R.id.et_username, username);
        Ui.type(login, R.id.et_password, "secret1");
        Ui.click(login, R.id.btn_login);
        // Waiting on the app's current user name makes sure the login went through before
        // HomeActivity is taken.
        Ui.waitFor(() -> username.equals(MyApplication.getInstance().getUser_2().getUsername()));
        return open(login, HomeActivity.class);
    }

    /** The home tab's library function. */
    private LibHomeActivity libHome(HomeActivity home) {
        Ui.click(home, R.id.line_func1);
        return open(home, LibHomeActivity.class);
    }

    /** An open library holding 小王子, with a reader: the keeper's library home. */
    private LibHomeActivity libraryWithReader() throws Exception {
        openLibrary();
        member();
        // The keeper logs back in, since member left the reader as current user.
        LibHomeActivity lib = keeperLibHome(login(tag + "k"));
        BookManageActivity add = manage(lib, 1, R.id.layout_iv_left_click);
        Ui.click(add, R.id.liner_book_scan);
        scan(add, "9787544242513");
        // Called for its wait alone: it returns once the scanned book's row shows, so the submit
        // below sends a list with the book in it.
        row(root(add), "小王子");
        Ui.click(add, R.id.layout_tv_right_click);
        Ui.waitForToast("添加成功");
        return lib;
    }

    private LibHomeActivity memberLibHome(HomeActivity home) {
        LibHomeActivity lib = libHome(home);
        // Same wait as keeperLibHome; tests use this name where the current user is a reader.
        Ui.waitFor(() -> MyApplication.getInstance().getLibHomeActivity() == lib);
        return lib;
    }

    /** The keeper's library home, loaded. */
    private LibHomeActivity keeperLibHome(HomeActivity home) {
        LibHomeActivity lib = libHome(home);
        Ui.waitFor(() -> MyApplication.getInstance().getLibHomeActivity() == lib);
        return lib;
    }

    /** BookManageActivity from a tab's button. */
    private BookManageActivity manage(LibHomeActivity lib, int tab, int button) {
        // tab picks the tab button (0 borrow, 1 books, 2 bags) and the matching fragment below;
        // any other value throws ArrayIndexOutOfBoundsException. E.g. manage(lib, 2,
        // R.id.layout_iv_left_click) clicks rl_bookbag and taps the left button in
        // libBookbagFragment's view.
        Ui.click(lib, new int[]{R.id.rl_borrow, R.id.rl_book, R.id.rl_bookbag}[tab]);
        View view = lib.libBorrowFragment.getView();
        if (tab > 0) {
            view = (tab == 1 ? lib.libBookFragment : lib.libBookbagFragment).getView();
        }
        // A touch at the button's middle rather than performClick, so whatever child lies there
        // gets it.
        tap(view.findViewById(button));
        return open(lib, BookManageActivity.class);
    }

    /** The keeper lends the scanned book to the reader from the borrow tab. */
    private BookManageActivity lend(LibHomeActivity lib, String isbn) {
        BookManageActivity borrow = manage(lib, 0, R.id.tv_lib_borrow);
        // The reader is picked before the book is scanned, and the loan is sent only after the
        // empty placeholder hides.
        pickReader(borrow);
        Ui.click(borrow, R.id.liner_book_scan);
        scan(borrow, isbn);
        Ui.waitFor(() -> borrow.findViewById(R.id.iv_empty).getVisibility() != View.VISIBLE);
        submitLoan(borrow);
        return borrow;
    }

    /** Submits the loan; the reader has no plan yet, so the keeper goes on past the warning. */
    private static void submitLoan(BookManageActivity borrow) {
        Ui.click(borrow, R.id.layout_tv_right_click);
        // The warning comes as a dialog. Waiting until one shows keeps dialogClick from reaching
        // for an older dialog or for none.
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        dialogClick("继续");
    }

    private void pickReader(BookManageActivity manage) {
        Ui.click(manage, R.id.tv_user_name);
        // The member list is run for a result: the reader's row is chosen, the right header button
        // confirms, and result hands the choice back to manage.
        result(manage, BookGroupUserActivity.class, users -> {
                row(root(users), "读者" + tag).performClick();
            Ui.click(users, R.id.layout_tv_right_click);
        });
    }

    /** The keeper puts the scanned book into a bag of its age. */
    private void fillBag(LibHomeActivity lib, String isbn) {
        BookManageActivity addbag = manage(lib, 2, R.id.layout_iv_left_click);
        Ui.click(addbag, R.id.liner_book_scan);
        scan(addbag, isbn);
        // Both the age toast and the bag toast have to show; 确定 in between answers the dialog that
        // confirms filing the book.
        Ui.waitForToast("大家都设为：0-3岁");
        Ui.click(addbag, R.id.layout_tv_right_click);
        dialogClick("确定");
        Ui.waitForToast("已放入书包：0-3岁书包1");
    }

    /** The bags of an age, from the bags tab. */
    private LibBookbagListActivity bags(LibHomeActivity lib, String age) {
        Ui.click(lib, R.id.rl_borrow);
        Ui.click(lib, R.id.rl_bookbag);
        row(root(lib), age).performClick();
        return open(lib, LibBookbagListActivity.class);
    }

    private void addByHand(LibHomeActivity lib, String title) {
        BookManageActivity add = manage(lib, 1, R.id.layout_iv_left_click);
        Ui.click(add, R.id.tx_book_noisbn);
        AddBookActivity book = open(add, AddBookActivity.class);
        // The screen fills the position field itself, and typing starts only once that field is
        // non-empty.
        Ui.waitFor(() -> !text(book, R.id.ev_book_position).isEmpty());
        Ui.type(book, R.id.ev_book_title, title);
        ((android.widget.RadioGroup) book.findViewById(R.id.bookType)).getChildAt(1).performClick();
        // The dialog shown before the submit is kept so the wait can tell a new dialog from it. &&
        // binds tighter than ||, so the wait ends when the book screen finishes, or when a
        // different dialog is showing, as happens for the repeated title.
        Dialog before = ShadowDialog.getLatestDialog();
        Ui.click(book, R.id.layout_tv_right_click);
        Ui.waitFor(() -> book.isFinishing() || ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }

    // ---- views

    /** Scans code in the QrActivity that from started. */
    static void scan(Activity from, String code) {
        // The scanned text is the only data given: zxing's Result gets no raw bytes or result
        // points, and BarcodeResult gets no source image.
        result(from, QrActivity.class, qr -> qr.barcodeResult(
                new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null)));
    }

    /** Runs the activity that from started for a result, and hands its result back. */
    static <T extends Activity> void result(Activity from, Class<T> expected, Consumer<T> user) {
        ShadowActivity.IntentForResult started;
        // Requests for other classes are taken off the queue and dropped until one for expected is
        // found. If none is queued, getNextStartedActivityForResult gives null and the loop throws
        // NullPointerException.
        do {
            started = shadowOf(from).getNextStartedActivityForResult();
        } while (!started.intent.getComponent().getClassName().equals(expected.getName()));
        T activity = Robolectric.buildActivity(expected, started.intent).setup().get();
        user.accept(activity);
        // The activity's result code and intent go back to from as if it had finished, and idling
        // the main looper runs whatever from does with them.
        shadowOf(from).receiveResult(started.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity of the class that from started last, skipping others it started before; waits for one
     *  that starts from a server's answer. */
    static <T extends Activity> T open(Activity from, Class<T> expected) {
        // A one-element array, since the lambda can only capture effectively final locals but has
        // to hand the intent out.
        Intent[] intent = new Intent[1];
        Ui.waitFor(() -> {
            // Each poll drains every intent started so far. Only the last one of the expected
            // class is kept, and intents of other classes are lost.
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(expected.getName())) {
                    intent[0] = next;
                }
            }
            return intent[0] != null;
        });
        // A new activity is built from the intent on each call, so two calls for the same class
        // give two instances.
        return Robolectric.buildActivity(expected, intent[0]).setup().get();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The list row that shows text, once it shows. */
    static View row(View root, String text) {
        Ui.waitFor(() -> find(root, text) != null);
        View view = find(root, text);
        // Climbs from the text view to the ancestor whose parent is a RecyclerView, the row's item
        // view. If the text is not inside any RecyclerView, the walk goes past the root and fails.
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A finger's tap in the middle of the view (it reaches the view's child there, if any). */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // A down and an up with one timestamp at the view's centre, then idling runs what the
        // click posts.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void dialogClick(String text) {
        // Uses the most recently shown dialog, open or not. With no dialog ever shown, dialog is
        // null and this throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = find(dialog.getWindow().getDecorView(), text);
        assertTrue("no " + text, view != null);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View root, String text) {
        View view = find(root, text);
        assertTrue("no " + text, view != null);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view whose text is text. */
    static View find(View view, String text) {
        // isShown is false if the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return null;
        }
        // Only exact whole-text matches count, and the first in depth-first child order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown badge under view. */
    static BadgeView badge(View view) {
        // isShown covers the ancestors too, so a badge under a hidden parent is passed over. For
        // views that are not groups, the loop condition stops at once.
        if (view instanceof BadgeView && view.isShown()) {
            return (BadgeView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            BadgeView found = badge(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        // Throws if the id is missing or is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
