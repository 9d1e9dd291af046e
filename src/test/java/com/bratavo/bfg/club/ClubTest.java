/*
 * Robolectric tests of the club list and its create, change, quit, delete and join flows, plus
 * static helpers that ClubPageTest imports. Screens are reached by clicking a view and then
 * calling open, which drains the caller's queue of started intents until one names the expected
 * class, then builds that activity. row and find search a laid-out view tree for an exact, shown
 * text. Checks compare the screen, the latest toast and StubServer's groups rows, where createClub
 * looks its new club's id up by title.
 */
package com.bratavo.bfg.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.model.BookGroupModel;
import com.bratavo.bfg.ui.AddRecordActivity;
import com.bratavo.bfg.ui.BookGroupDetailActivity;
import com.bratavo.bfg.ui.BookGroupListActivity;
import com.bratavo.bfg.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Club lists, creating, changing, quitting and deleting a club, and joining one on its page. */
@RunWith(AppTestRunner.class)
public class ClubTest {

    @Test
    public void createdPublicClubIsFoundJoinedAndListed() throws Exception {
        HomeActivity home = Ui.register("club_a1", "secret1", "甲");
        BookGroupListActivity mine = myClubs(home);
        // Public and with an icon: the groups row is expected with type "3" and an icon path under
        // upload/, while the private club in the next test gets "2".
        String id = createClub(mine, "甲的读书会", true, true);
        Map<String, Object> group = StubServer.get().store.row("groups", id);
        assertEquals("3", group.get("type"));
        assertTrue(String.valueOf(group.get("icon")).startsWith("upload/"));
        row(mine.findViewById(R.id.recyclerview), "甲的读书会");

        HomeActivity other = Ui.register("club_b1", "secret1", "乙");
        // The second user reaches the club through the found tab's circle entry; btnAdd is awaited
        // because it is expected to show only once the page has loaded.
        other.foundFragment.getView().findViewById(R.id.layout_find_circle).performClick();
        BookGroupListActivity found = open(other, BookGroupListActivity.class);
        row(found.findViewById(R.id.recyclerview), "甲的读书会").performClick();
        BookGroupDetailActivity page = open(found, BookGroupDetailActivity.class);
        Ui.waitFor(() -> page.findViewById(R.id.btnAdd).getVisibility() == View.VISIBLE);
        assertEquals("甲的读书会", ((TextView) page.findViewById(R.id.tv_bookgroup_name)).getText().toString());
        Ui.click(page, R.id.btnAdd);
        Ui.waitForToast("加入成功!");
        // Joining moves the follow count from 1 to 2 and shows the cancel button.
        assertEquals("2", text(page, R.id.tv_follow_count));
        assertEquals(View.VISIBLE, page.findViewById(R.id.btnCancel).getVisibility());

        BookGroupListActivity joined = myClubs(other);
        ((TabLayout) joined.findViewById(R.id.mylib_tabs)).getTabAt(1).select();
        row(joined.findViewById(R.id.recyclerview), "甲的读书会");
    }

    @Test
    public void creatorChangesAndDeletesMemberOnlyQuits() throws Exception {
        HomeActivity home = Ui.register("club_a2", "secret1", "丙");
        BookGroupListActivity mine = myClubs(home);
        String id = createClub(mine, "丙的书友圈", false, false);
        assertEquals("2", StubServer.get().store.row("groups", id).get("type"));

        // A long press on the creator's own row offers 修改书友圈; the change form is AddRecordActivity
        // prefilled with the title, and saving renames the groups row.
        row(mine.findViewById(R.id.recyclerview), "丙的书友圈").performLongClick();
        clickInDialog("修改书友圈");
        AddRecordActivity change = open(mine, AddRecordActivity.class);
        assertEquals("丙的书友圈", text(change, R.id.ev_record_title));
        Ui.type(change, R.id.ev_record_title, "丙的新书友圈");
        Ui.click(change, R.id.layout_tv_right_click);
        Ui.waitForToast("修改成功");
        assertEquals("丙的新书友圈", StubServer.get().store.row("groups", id).get("title"));

        // Another user joins through an invitation link and may only quit.
        HomeActivity other = Ui.register("club_b2", "secret1", "丁");
        // inviteFriend joins the club and starts its page, with a toast naming the club's new
        // title.
        other.inviteFriend(id);
        BookGroupDetailActivity page = open(other, BookGroupDetailActivity.class);
        assertEquals("成功加入丙的新书友圈", ShadowToast.getTextOfLatestToast());
        BookGroupListActivity joined = myClubs(other);
        ((TabLayout) joined.findViewById(R.id.mylib_tabs)).getTabAt(1).select();
        row(joined.findViewById(R.id.recyclerview), "丙的新书友圈").performLongClick();
        // A member's long-press menu has no delete entry; quitting is expected to bring
        // followCount back to "1".
        assertNull(dialogText("删除书友圈"));
        clickInDialog("退出书友圈");
        Ui.waitForToast("成功退出");
        assertEquals("1", StubServer.get().store.row("groups", id).get("followCount"));

        // The creator deletes it after confirming.
        HomeActivity again = login("club_a2");
        BookGroupListActivity list = myClubs(again);
        row(list.findViewById(R.id.recyclerview), "丙的新书友圈").performLongClick();
        clickInDialog("删除书友圈");
        clickInDialog("确定");
        Ui.waitForToast("成功删除");
        assertNull(StubServer.get().store.row("groups", id));
    }

    @Test
    public void refusedFormAndInvitations() throws Exception {
        HomeActivity home = Ui.register("club_a3", "secret1", "戊");
        AddRecordActivity add = openAdd(myClubs(home));
        Ui.click(add, R.id.layout_tv_right_click);
        // The toast is read right after the click, with no wait, so the refusal must be shown
        // synchronously.
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        String id = createClub(myClubs(home), "戊的书友圈", false, false);

        // An invitation to a club one is in already, or to one that is gone, only shows why.
        HomeActivity other = Ui.register("club_b3", "secret1", "己");
        other.inviteFriend(id);
        open(other, BookGroupDetailActivity.class);
        // The repeat invite and the invite to an unknown id only toast; the final null check shows
        // that neither started an activity after the page open consumed above.
        other.inviteFriend(id);
        Ui.waitForToast("你已经是该书友圈的成员");
        other.inviteFriend("no-such-club");
        Ui.waitForToast("书友圈不存在");
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    // ---- helpers (shared by the other club tests) ----

    /** "书友圈" from the home tab's read screen: my created and joined clubs. */
    static BookGroupListActivity myClubs(HomeActivity home) {
        // tv_more_audio on the read tab opens the club list; the wait ends when no dialog owned by
        // the list is showing, taken as the end of its first load.
        home.readStatFragment.getView().findViewById(R.id.tv_more_audio).performClick();
        BookGroupListActivity list = open(home, BookGroupListActivity.class);
        Ui.waitFor(() -> !loading(list));
        return list;
    }

    static AddRecordActivity openAdd(BookGroupListActivity list) {
        Ui.click(list, R.id.layout_iv_right_click);
        return open(list, AddRecordActivity.class);
    }

    /** Creates a club through the list's +, with an icon when asked; returns its id. */
    static String createClub(BookGroupListActivity list, String title, boolean makePublic, boolean icon) throws Exception {
        // The + on the list opens the form; its header text shows it is in create mode rather than
        // change mode.
        AddRecordActivity add = openAdd(list);
        assertEquals("创建书友圈", text(add, R.id.layout_head_title));
        Ui.type(add, R.id.ev_record_title, title);
        Ui.type(add, R.id.ev_record_content, title + "的简介");
        if (makePublic) {
            // iv_bookgroup_check makes the club public; it is only clicked when asked for.
            Ui.click(add, R.id.iv_bookgroup_check);
        }
        if (icon) {
            Ui.click(add, R.id.iv_picture);
            // The picker's answer is returned by hand: RESULT_OK with one file path under
            // "select_result".
            Intent picker = shadowOf(add).getNextStartedActivity();
            ArrayList<String> picked = new ArrayList<>();
            picked.add(png().getPath());
            shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        }
        Ui.click(add, R.id.layout_tv_right_click);
        // The toast is read only after the form finishes. The id then comes from the groups row
        // matched by title, so each title should be unique in the store.
        Ui.waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        return (String) StubServer.get().store.find("groups", "title", title).get("id");
    }

    static HomeActivity login(String username) {
        // Every register call in these tests uses the password secret1, so login hardcodes it.
        com.bratavo.bfg.ui.LoginActivity login = Robolectric.buildActivity(com.bratavo.bfg.ui.LoginActivity.class).setup().get();
        Ui.type(login, R.id.et_username, username);
        Ui.type(login, R.id.et_password, "secret1");
        Ui.click(login, R.id.btn_login);
        return open(login, HomeActivity.class);
    }

    /** Waits for the activity that from started (skipping others it started before) and builds it. */
    static <T extends Activity> T open(Activity from, Class<T> expected) {
        // found is a one-element array because the lambda cannot assign a local. Intents for other
        // classes are consumed and dropped, so later checks on from's queue no longer see them.
        Intent[] found = new Intent[1];
        Ui.waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
                if (intent.getComponent().getClassName().equals(expected.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        // setup drives the activity through create, start and resume, so its views are ready when
        // it is returned.
        return Robolectric.buildActivity(expected, found[0]).setup().get();
    }

    static boolean loading(Activity activity) {
        // Only dialogs still showing and owned by this activity count; dialogs of other screens in
        // getShownDialogs are ignored.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getOwnerActivity() == activity) {
                return true;
            }
        }
        return false;
    }

    /** The row (a child of a RecyclerView within root) that shows the text, once it shows. */
    static View row(View root, String text) {
        // root is laid out at 1080×5000 on every check, tall enough for many rows, so rows bound
        // after data arrives enter the tree.
        Ui.waitFor(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 5000);
            return find(root, text) != null;
        });
        View view = find(root, text);
        // Climbs from the matching TextView to the ancestor whose parent is a RecyclerView, which
        // is the row's item view that clicks and long clicks act on.
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static TextView find(View view, String text) {
        // The search is depth-first in child order and returns the first TextView whose text
        // equals this exactly and that is shown, so hidden views with the same text are skipped.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static TextView dialogText(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches from the most recently shown dialog backwards, skipping ones no longer showing,
        // so the newest menu or confirmation wins.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                TextView view = find(dialogs.get(i).getWindow().getDecorView(), text);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }

    static void clickInDialog(String text) {
        // The view is looked up again after the wait because the lambda cannot hand it out; idling
        // then runs what the click posted.
        Ui.waitFor(() -> dialogText(text) != null);
        dialogText(text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; the looper then runs what the tap posted (ButterKnife lets the next tap through). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static File png() throws Exception {
        // Writes the decoded bytes of the fixed string into a new temp file named club*.png;
        // createClub passes its path as the picked icon.
        File file = File.createTempFile("club", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        }
        return file;
    }
}
