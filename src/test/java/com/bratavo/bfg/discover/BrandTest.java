/*
 * Tests the anchors' directory reached from the circle tab's grid: searching it, opening an
 * anchor's page, the read that opening records, and an owner replacing the page's background
 * picture. The anchors and list helpers are shared by both tests and by each return to the
 * directory. A fresh directory is needed to see the counts reload. Results are checked on screen,
 * in the started intents and in the stub server's store.
 */
package com.bratavo.bfg.discover;

import static com.bratavo.bfg.discover.DiscoverTest.row;
import static com.bratavo.bfg.discover.DiscoverTest.started;
import static com.bratavo.bfg.Ui.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.SearchView;
import android.widget.TextView;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.ui.AnchorDetailActivity;
import com.bratavo.bfg.ui.DirectoryActivity;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class BrandTest {
    /** The anchors' directory, from the circle tab's grid ("人气主播"). */
    static DirectoryActivity anchors(HomeActivity home) {
        Ui.click(home, R.id.rl_circle);
        ((GridView) home.findViewById(R.id.gridview)).performItemClick(null, 2, 2);
        return Ui.next(home, DirectoryActivity.class);
    }

    static RecyclerView list(Activity directory) {
        // The list sits inside the brandListView container, so the id lookup goes through that
        // container.
        return (RecyclerView) directory.findViewById(R.id.brandListView).findViewById(R.id.recyclerview);
    }

    @Test
    public void anchorsAreSearchedAndOpenTheirPageWhichCountsAReader() {
        HomeActivity home = Ui.register("disc_brand", "secret1", "看主播");
        DirectoryActivity directory = anchors(home);
        RecyclerView list = list(directory);
        // Four adapter items before searching and three after, with row 1 as the first match,
        // because position 0 is the refresh header.
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 4);

        ((SearchView) directory.findViewById(R.id.searchView)).setQuery("绘本", true);
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("绘本爸爸", ((TextView) row(list, 1).findViewById(R.id.grid_title)).getText().toString());
        // Before the visit the plays line reads zero. Opening the page adds one read row for
        // anchor-2, which a fresh directory later shows as 点播：1.
        assertEquals("点播：0", ((TextView) row(list, 1).findViewById(R.id.grid_title1)).getText().toString());
        row(list, 1).performClick();
        // Peeks rather than takes the intent, so it stays queued for Ui.next below.
        Intent open = shadowOf(directory).peekNextStartedActivity();
        assertEquals("anchor-2", open.getStringExtra("objectId"));
        assertEquals("0", open.getStringExtra("business.type"));
        AnchorDetailActivity anchor = Ui.next(directory, AnchorDetailActivity.class);
        assertEquals("绘本爸爸", ((TextView) anchor.findViewById(R.id.layout_head_title)).getText().toString());
        Ui.waitFor(() -> StubServer.get().store.rows("reads", x -> "anchor-2".equals(x.get("objectId"))).size() == 1);

        // Not its owner: a long press on the background opens no picker.
        anchor.findViewById(R.id.anchor_bg).performLongClick();
        assertNull(shadowOf(anchor).getNextStartedActivity());

        // A new directory, searched again, reloads the list. The wait passes only once row 1 shows
        // the count raised by the visit above.
        DirectoryActivity again = anchors(home);
        ((SearchView) again.findViewById(R.id.searchView)).setQuery("绘本", true);
        Ui.waitFor(() -> list(again).getAdapter().getItemCount() == 3
                && "点播：1".equals(((TextView) row(list(again), 1).findViewById(R.id.grid_title1)).getText().toString()));
    }

    @Test
    public void theOwnerChangesTheBackgroundPicture() throws Exception {
        // A fixed account whose upload is checked against anchor-1 at the end. Row 1 of the search
        // for 故事 is expected to be that anchor.
        HomeActivity home = login("live_teacher", "teacher1");
        DirectoryActivity directory = anchors(home);
        ((SearchView) directory.findViewById(R.id.searchView)).setQuery("故事", true);
        Ui.waitFor(() -> list(directory).getAdapter().getItemCount() == 3);
        row(list(directory), 1).performClick();
        AnchorDetailActivity anchor = Ui.next(directory, AnchorDetailActivity.class);

        // For this owner, a long press does start the image selector.
        anchor.findViewById(R.id.anchor_bg).performLongClick();
        Intent pick = started(anchor, MultiImageSelectorActivity.class);
        // A real 40 by 30 PNG is written to the cache dir and returned as the selector's pick
        // under select_result.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bg.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture.getPath());
        shadowOf(anchor).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        Ui.waitForToast("上传成功");
        // The upload is done when the brand's backGroup field points into upload/.
        assertTrue(String.valueOf(StubServer.get().store.row("brands", "anchor-1").get("backGroup")).startsWith("upload/"));
    }
}
