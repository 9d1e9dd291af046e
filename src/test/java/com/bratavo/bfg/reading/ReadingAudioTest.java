package com.bratavo.bfg.reading;

import static com.bratavo.bfg.reading.ReadingSessionTest.clickDialog;
import static com.bratavo.bfg.reading.ReadingSessionTest.clickInRow;
import static com.bratavo.bfg.reading.ReadingSessionTest.readAloud;
import static com.bratavo.bfg.reading.ReadingSessionTest.records;
import static com.bratavo.bfg.reading.ReadingSessionTest.withBook;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;

import com.bratavo.bfg.AppTestRunner;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.Ui;
import com.bratavo.bfg.model.ReadRecordModel;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.ReadAudioListActivity;
import com.bratavo.bfg.ui.ReadIdeaActivity;
import com.bratavo.bfg.ui.ReadIdeaListActivity;
import com.bratavo.bfg.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;

@RunWith(AppTestRunner.class)
public class ReadingAudioTest {

    @Test
    public void myAudioNotesArePublishedRenamedAndDeleted() throws Exception {
        HomeActivity home = withBook("rd_audio");
        String userId = MyApplication.getInstance().getUser_2().getId();
        readAloud(home, 20);
        clickDialog("上传");
        Ui.waitFor(() -> records(userId).size() == 1);
        Map<String, Object> note = records(userId).get(0);
        Ui.waitFor(() -> shadowOf(home).getNextStartedActivity() != null); // the task's card

        Ui.click(home, R.id.rl_circle);
        ((GridView) home.bookGroupFragment.getView().findViewById(R.id.gridview)).performItemClick(null, 1, 1); // "我的语音"
        ReadAudioListActivity audios = Ui.next(home, ReadAudioListActivity.class);
        Ui.waitFor(() -> MyApplication.getInstance().getRealm().where(ReadRecordModel.class)
                .equalTo("userId", userId).equalTo("mediaType", "1").count() == 1);

        clickInRow(audios, 0, R.id.tv_publish);
        Ui.waitFor(() -> "2".equals(note.get("blogType")));
        clickInRow(audios, 0, R.id.tv_publish); // taken back
        Ui.waitFor(() -> "0".equals(note.get("blogType")));

        clickInRow(audios, 0, R.id.tv_updateTitle);
        Ui.type(audios, R.id.et_comment, "睡前读一本");
        Ui.click(audios, R.id.tv_submit);
        Ui.waitFor(() -> "睡前读一本".equals(note.get("title")));

        clickInRow(audios, 0, R.id.tv_delete);
        clickDialog("确定");
        Ui.waitForToast("删除成功");
        assertTrue(records(userId).isEmpty());
    }

    @Test
    public void theIdeaScreensShowTheirPostsAndOpenOne() {
        HomeActivity home = Ui.register("rd_idea", "secret1", "rd_idea");
        Ui.click(home, R.id.line_func5);
        ReadIdeaActivity ideas = Ui.next(home, ReadIdeaActivity.class);
        Ui.click(ideas, R.id.iv_readidea_func1);
        ReadIdeaListActivity list = Ui.next(ideas, ReadIdeaListActivity.class);
        Ui.waitFor(() -> MyApplication.getInstance().getRealm().where(ReadRecordModel.class)
                .equalTo("subjectId", "read_idea_001").count() == 3); // one of them paid content
        clickInRow(list, 1, R.id.tv_title); // newest first: the free idea-2 after the paid one
        WebViewActivity post = Ui.next(list, WebViewActivity.class);
        assertEquals("idea-2", post.getIntent().getStringExtra("objectId"));
    }
}
