/*
 * Robolectric tests of a club's detail page and the pickers around it, built on ClubTest's static
 * helpers. Each test registers users, creates a club with createClub and reaches screens by
 * clicking, then calling open to build the started activity. Checks read the screen, toasts and
 * StubServer's store, where a club is a groups row and a membership is a groupMembers row matched
 * on objectId and creater. A second user joins through inviteFriend with the club id; login
 * switches back to the creator before the creator acts.
 */
package com.bratavo.bfg.club;

import static com.bratavo.bfg.club.ClubTest.clickInDialog;
import static com.bratavo.bfg.club.ClubTest.createClub;
import static com.bratavo.bfg.club.ClubTest.login;
import static com.bratavo.bfg.club.ClubTest.myClubs;
import static com.bratavo.bfg.club.ClubTest.open;
import static com.bratavo.bfg.club.ClubTest.row;
import static com.bratavo.bfg.club.ClubTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.SearchView;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.model.BookGroupSubjectModel;
import com.bratavo.bfg.ui.AddRecordActivity;
import com.bratavo.bfg.ui.BookGroupDetailActivity;
import com.bratavo.bfg.ui.BookGroupListActivity;
import com.bratavo.bfg.ui.BookGroupUserActivity;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.MyCenterActivity;
import com.bratavo.bfg.ui.MyMindActivity;
import com.bratavo.bfg.ui.QrMakeActivity;
import com.bratavo.bfg.ui.ReadInviteUserActivity;
import com.bratavo.bfg.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import stubserver.StubServer;

/** The club page: its menu, its tabs and members; inviting; picking a member; a member's page. */
@RunWith(AppTestRunner.class)
public class ClubPageTest {

    @Test
    public void menuPostsNoteAndActivityMakesQrCodeAndDigest() throws Exception {
        HomeActivity home = Ui.register("clubp_a1", "secret1", "庚");
        BookGroupListActivity list = myClubs(home);
        String id = createClub(list, "庚的书友圈", false, false);
        BookGroupDetailActivity page = openClub(list, "庚的书友圈");
        // A new club counts its creator, so the follow count starts at "1".
        assertEquals("1", text(page, R.id.tv_follow_count));

        postNote(page, "第一篇笔记");
        // One note is expected to give one result in the page's first fragment and a recordCount
        // of "1" on the server's groups row.
        assertEquals(1, page.fragment1.realmResults.size());
        assertEquals("1", StubServer.get().store.row("groups", id).get("recordCount"));

        menu(page, "发布活动");
        AddRecordActivity active = open(page, AddRecordActivity.class);
        Ui.type(active, R.id.ev_record_title, "读书分享会");
        Ui.click(active, R.id.layout_tv_right_click);
        Ui.waitForToast("创建成功");
        // An activity is cached as a BookGroupSubjectModel whose blogId is the club id, and tab 1
        // is expected to list it.
        assertEquals(1, MyApplication.getInstance().getRealm().where(BookGroupSubjectModel.class).equalTo("blogId", id).count());
        ((TabLayout) page.findViewById(R.id.tabs)).getTabAt(1).select();
        row(page.findViewById(R.id.vp_view), "读书分享会");

        ((TabLayout) page.findViewById(R.id.tabs)).getTabAt(0).select();
        menu(page, "预览笔记微刊");
        WebViewActivity brief = open(page, WebViewActivity.class);
        assertEquals("庚的书友圈精选笔记", brief.getIntent().getStringExtra("title"));
        // The digest URL is expected to end with the intent's objectId followed by ".html".
        assertTrue(brief.getIntent().getStringExtra("url").endsWith(brief.getIntent().getStringExtra("objectId") + ".html"));

        menu(page, "邀请二维码");
        open(page, QrMakeActivity.class);
        String userId = MyApplication.getInstance().getUser_2().getId();
        // The invite code image is expected at resources/icons/bookgroup/<club id>/<user id>.png
        // on the server; isPng is polled until that file exists and starts with the PNG signature.
        Ui.waitFor(() -> isPng(StubServer.get().baseUrl() + "resources/icons/bookgroup/" + id + "/" + userId + ".png"));
    }

    @Test
    public void creatorGrantsAndRemovesMemberWhosePagesShow() throws Exception {
        HomeActivity home = Ui.register("clubp_a2", "secret1", "辛");
        String id = createClub(myClubs(home), "辛的书友圈", false, false);
        HomeActivity other = Ui.register("clubp_b2", "secret1", "壬");
        // other has just registered, so inviteFriend and postNote run as the second user, and
        // getUser_2 below returns that member's id.
        other.inviteFriend(id);
        BookGroupDetailActivity joined = open(other, BookGroupDetailActivity.class);
        postNote(joined, "壬的笔记");
        String memberId = MyApplication.getInstance().getUser_2().getId();

        // login switches the app back to the creator, whose members tab (index 2) is expected to
        // list the new member.
        BookGroupDetailActivity page = openClub(myClubs(login("clubp_a2")), "辛的书友圈");
        ((TabLayout) page.findViewById(R.id.tabs)).getTabAt(2).select();
        View member = row(page.findViewById(R.id.vp_view), "壬");
        // The long-press menu's 授权管理 entry is expected to set the membership row's type to
        // teacher.
        member.performLongClick();
        clickInDialog("授权管理");
        Ui.waitFor(() -> "teacher".equals(ClubsOf.member(id, memberId).get("type")));

        // A member's row opens their growth page; their own page shows their figures and notes.
        row(page.findViewById(R.id.vp_view), "壬").performClick();
        assertEquals(memberId, open(page, MyMindActivity.class).getIntent().getStringExtra("objectId"));
        // MyCenterActivity is built with the member's id while the creator is logged in; its notes
        // list shows rows as "name：title".
        MyCenterActivity center = Robolectric.buildActivity(MyCenterActivity.class,
                new Intent().putExtra("objectId", memberId)).setup().get();
        Ui.waitFor(() -> "壬".equals(text(center, R.id.tv_user_name)));
        row(center.findViewById(R.id.vp_view), "壬：壬的笔记");

        // Removal takes the menu entry and then a confirmation; the membership row is then
        // expected to be gone.
        row(page.findViewById(R.id.vp_view), "壬").performLongClick();
        clickInDialog("删除");
        clickInDialog("确定");
        Ui.waitFor(() -> ClubsOf.member(id, memberId) == null);
    }

    @Test
    public void invitePicksOneOfMyClubsForItsCode() throws Exception {
        HomeActivity home = Ui.register("clubp_a3", "secret1", "癸");
        String id = createClub(myClubs(home), "癸的书友圈", false, false);
        ReadInviteUserActivity invite = Robolectric.buildActivity(ReadInviteUserActivity.class).setup().get();
        // With no club chosen, saving only toasts, and tapping layout_protect does not count as a
        // choice.
        Ui.click(invite, R.id.layout_tv_right_click);
        assertEquals("请选择一个书友圈！", ShadowToast.getTextOfLatestToast());
        Ui.click(invite, R.id.layout_protect);
        Ui.click(invite, R.id.layout_tv_right_click);
        assertEquals("请选择一个书友圈！", ShadowToast.getTextOfLatestToast());
        row(invite.findViewById(R.id.recyclerview), "癸的书友圈").performClick();
        Ui.click(invite, R.id.layout_tv_right_click);
        // The chosen club's id is expected as the first element of the String array extra models.
        QrMakeActivity qr = open(invite, QrMakeActivity.class);
        assertEquals(id, qr.getIntent().getStringArrayExtra("models")[0]);
        assertEquals("癸的书友圈", text(qr, R.id.bg_name));
    }

    @Test
    public void memberPickSearchesAndReturnsTheMember() throws Exception {
        HomeActivity home = Ui.register("clubp_a4", "secret1", "子鼠");
        String id = createClub(myClubs(home), "子鼠的书友圈", false, false);
        // Registering club_b4 logs that user in to join through the invite; login then switches
        // back to the creator for the picker.
        Ui.register("clubp_b4", "secret1", "丑牛").inviteFriend(id);
        Ui.waitForToast("成功加入子鼠的书友圈");
        login("clubp_a4");
        BookGroupUserActivity pick = Robolectric.buildActivity(BookGroupUserActivity.class,
                new Intent().putExtra("objectId", id)).setup().get();
        // Waiting for the creator's row shows the list has loaded before the save-without-choice
        // check.
        row(pick.findViewById(R.id.recyclerview), "子鼠");
        Ui.click(pick, R.id.layout_tv_right_click);
        assertEquals("请选择一个用户！", ShadowToast.getTextOfLatestToast());
        ((SearchView) pick.findViewById(R.id.searchView)).setQuery("丑", true);
        Ui.waitFor(() -> ClubTest.find(pick.findViewById(R.id.recyclerview), "子鼠") == null);
        row(pick.findViewById(R.id.recyclerview), "丑牛").performClick();
        Ui.click(pick, R.id.layout_tv_right_click);
        // The result carries the member's display name as userName and their server users id as
        // userId.
        Intent result = shadowOf(pick).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("丑牛", result.getStringExtra("userName"));
        assertEquals(StubServer.get().store.find("users", "username", "clubp_b4").get("id"), result.getStringExtra("userId"));
    }

    // ---- helpers ----

    static BookGroupDetailActivity openClub(BookGroupListActivity list, String title) {
        // The wait on the page's name field shows the club has loaded before the caller uses the
        // page.
        row(list.findViewById(R.id.recyclerview), title).performClick();
        BookGroupDetailActivity page = open(list, BookGroupDetailActivity.class);
        Ui.waitFor(() -> title.equals(text(page, R.id.tv_bookgroup_name)));
        return page;
    }

    static void menu(BookGroupDetailActivity page, String item) {
        Ui.click(page, R.id.layout_iv_right_click);
        // Opens the page's right header menu and clicks the entry with this exact text.
        clickInDialog(item);
    }

    /** "发布笔记" from the club page's menu. */
    static void postNote(BookGroupDetailActivity page, String title) {
        // Waiting for the toast and then for the form to finish lets callers check the note's
        // effects right after this returns.
        menu(page, "发布笔记");
        AddRecordActivity add = open(page, AddRecordActivity.class);
        Ui.type(add, R.id.ev_record_title, title);
        Ui.type(add, R.id.ev_record_content, title + "的内容");
        Ui.click(add, R.id.layout_tv_right_click);
        Ui.waitForToast("添加成功");
        Ui.waitFor(add::isFinishing);
    }

    static boolean isPng(String url) throws Exception {
        // Reads the first two bytes, 0x89 then 'P' as in the PNG signature. A file not yet on the
        // server raises FileNotFoundException and counts as false, so the caller keeps waiting.
        try (InputStream in = new URL(url).openStream()) {
            return in.read() == 0x89 && in.read() == 'P';
        } catch (java.io.FileNotFoundException e) {
            return false;
        }
    }

    /** Reads the stand-in server's membership rows. */
    static class ClubsOf {
        /**
         * Scans every groupMembers row and returns the first whose objectId is the club and whose
         * creater is the user, or null when none matches, which is how removal is detected.
         */
        static Map<String, Object> member(String groupId, String userId) throws Exception {
            for (Map<String, Object> m : StubServer.get().store.table("groupMembers").values()) {
                if (groupId.equals(m.get("objectId")) && userId.equals(m.get("creater"))) {
                    return m;
                }
            }
            return null;
        }
    }
}
