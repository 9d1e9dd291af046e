// Stand-in backend (see StubServer): book clubs, posts, comments and likes actions.
package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import fi.iki.elonen.NanoHTTPD;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Tables: "groups" (clubs and libraries, BookGroupModel), "groupMembers" (BookGroupUserModel: objectId
 * is the group, creater the member), "groupActives" (club activities, BookGroupSubjectModel),
 * "records" (club posts, BookGroupDetailModel fields, beFrom "bookgroup"; the feeds show them with
 * the book notes, beFrom "read"), "comments" (CommentModel, objectId the commented object),
 * "supports" (one row per user and liked object) and "briefs" (notes digests).
 */
public class Clubs {
    static void register(StubServer server) {
        Store store = server.store;

        // My clubs ("all": those I created or joined) or the public clubs by read count.
        server.action("myCenter_myBookGroup", r -> {
            String userId = r.get("read.userId");
            List<Map<String, Object>> rows;
            if ("all".equals(r.get("selectedTabType"))) {
                rows = store.rows("groups", g -> member(store, g.get("id"), userId) != null);
                rows.sort(newestFirst());
            } else {
                rows = store.rows("groups", g -> "3".equals(g.get("type")));
                rows.sort(Comparator.comparingInt((Map<String, Object> g) -> num(g.get("readCount"))).reversed());
            }
            return StubServer.page(r, rows);
        });

        // Creates a club (AddRecordActivity: title, content, blogType, the icon as file) or a library
        // (LibApplyActivity: blog.* fields); the creator is its first member.
        server.action("blog_addBookGroup", r -> {
            String userId = r.get("read.userId", r.get("blog.creater"));
            Map<String, Object> user = store.row("users", userId);
            String title = r.get("title", r.get("blog.blogName"));
            if (user == null || title == null) {
                return StubServer.answer("0", "名称不能为空");
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("createTime", now());
            group.put("creater", userId);
            group.put("realName", user.get("realName"));
            for (String counter : new String[]{"readCount", "recordCount", "commentCount", "supportCount"}) {
                group.put(counter, "0");
            }
            group.put("followCount", "1");
            fillGroup(r, group, title);
            store.insert("groups", group);
            join(store, group, user);
            return withDatas(StubServer.answer("1", "创建成功"), group);
        });

        // Changes a club or library; only its creator may.
        server.action("blog_updateBookGroup", r -> {
            Map<String, Object> group = store.row("groups", r.get("objectId", r.get("blog.id")));
            String userId = r.get("read.userId", r.get("blog.creater"));
            if (group == null || !group.get("creater").equals(userId)) {
                return StubServer.answer("0", "只有创建者可以修改");
            }
            fillGroup(r, group, r.get("title", r.get("blog.blogName")));
            Accounts.edit(store.row("users", userId), r); // the keeper's details LibApplyActivity sends with it
            return withDatas(StubServer.answer("1", "修改成功"), group);
        });

        // Deletes a club with its members (the app offers this only to the creator and sends no user).
        server.action("blog_deleteBookGroup", r -> {
            String groupId = r.get("objectId");
            if (store.table("groups").remove(groupId) == null) {
                return StubServer.answer("0", "书友圈不存在");
            }
            store.table("groupMembers").values().removeIf(m -> groupId.equals(m.get("objectId")));
            return StubServer.answer("1", "删除成功");
        });

        // A member quits (objectId the club), or the creator removes a member (business.type
        // "delete", objectId the membership row).
        server.action("blog_quitBookGroup", r -> {
            String userId = r.get("read.userId");
            Map<String, Object> m;
            if ("delete".equals(r.get("business.type"))) {
                m = store.row("groupMembers", r.get("objectId"));
                Map<String, Object> group = m == null ? null : store.row("groups", (String) m.get("objectId"));
                if (group == null || !userId.equals(group.get("creater"))) {
                    return StubServer.answer("0", "只有创建者可以删除成员");
                }
            } else {
                m = member(store, r.get("objectId"), userId);
            }
            return leave(store, m);
        });
        server.action("blog_deleteFriend", r -> leave(store, member(store, r.get("objectId"), r.get("read.userId"))));

        // Joins the club (its page's join button, or an invitation link); the membership id comes back
        // as gradeClassId.
        server.action("blog_inviteFriend", r -> {
            Map<String, Object> group = store.row("groups", r.get("objectId"));
            Map<String, Object> user = store.row("users", r.get("read.userId"));
            if (group == null || user == null) {
                return StubServer.answer("0", "书友圈不存在");
            }
            if (member(store, group.get("id"), user.get("id")) != null) {
                return StubServer.answer("0", "你已经是该书友圈的成员");
            }
            Map<String, Object> answer = StubServer.answer("1", "成功加入" + group.get("title"));
            answer.put("gradeClassId", join(store, group, user).get("id"));
            return answer;
        });

        server.action("blog_getByClassOrUser", r -> member(store, r.get("objectId"), r.get("read.userId")) == null
                ? StubServer.answer("0", "不是成员") : StubServer.answer("1", "是成员"));

        // The club's header; every visit counts as a read. data: the asking user (LibApplyActivity's
        // contact fields).
        server.action("blog_getBookGroupInfo", r -> {
            Map<String, Object> group = store.row("groups", r.get("objectId"));
            if (group == null) {
                return StubServer.answer("0", "书友圈不存在");
            }
            group.put("readCount", String.valueOf(num(group.get("readCount")) + 1));
            Map<String, Object> user = store.row("users", r.get("read.userId"));
            Map<String, Object> answer = withDatas(StubServer.answer("1", ""), group);
            answer.put("data", user == null ? null : Accounts.publicUser(user));
            return answer;
        });

        // The members of a club, filtered by name.
        server.action("blog_getClassUser", r -> StubServer.page(r, store.rows("groupMembers",
                m -> r.get("objectId", "").equals(m.get("objectId")) && String.valueOf(m.get("realName")).contains(r.get("searchKey", "")))));

        // The creator grants or takes back a member's "teacher" right; data is the member's new type.
        server.action("blog_modifyAuthor", r -> {
            Map<String, Object> group = store.row("groups", r.get("objectId"));
            Map<String, Object> m = member(store, r.get("objectId"), r.get("read.userId2"));
            if (group == null || m == null || !group.get("creater").equals(r.get("read.userId"))) {
                return StubServer.answer("0", "只有创建者可以授权");
            }
            m.put("type", "teacher".equals(m.get("type")) ? "" : "teacher");
            Map<String, Object> answer = StubServer.answer("1", "操作成功");
            answer.put("data", m.get("type"));
            return answer;
        });

        // Activities of a club.
        server.action("blog_addBGActive", r -> {
            Map<String, Object> group = store.row("groups", r.get("objectId"));
            if (group == null || r.get("title") == null) {
                return StubServer.answer("0", "创建失败");
            }
            Map<String, Object> active = new LinkedHashMap<>();
            active.put("title", r.get("title"));
            active.put("content", r.get("content"));
            active.put("prePicsPath", r.get("file"));
            active.put("creater", r.get("read.userId"));
            active.put("readCount", "0");
            active.put("recordCount", "0");
            active.put("createTime", now());
            active.put("blogId", group.get("id"));
            store.insert("groupActives", active);
            return withList(StubServer.answer("1", "创建成功"), active);
        });
        server.action("blog_listAssn", r -> {
            List<Map<String, Object>> rows = store.rows("groupActives", a -> a.get("blogId").equals(r.get("objectId")));
            rows.sort(newestFirst());
            return StubServer.page(r, rows);
        });

        // A post (note) in a club, in a club's activity (business.type "bookgroupactive", objectId the
        // activity) or public from home; the first uploaded file is its picture, or its audio/video.
        server.action("blog_addArticle", r -> {
            Map<String, Object> user = store.row("users", r.get("read.userId"));
            if (user == null || r.get("title") == null) {
                return StubServer.answer("0", "发布失败");
            }
            String type = r.get("business.type", "bookgroup");
            Map<String, Object> post = new LinkedHashMap<>();
            post.put("title", r.get("title"));
            post.put("content", r.get("content"));
            post.put("beFrom", "live".equals(type) ? "live" : "bookgroup");
            String blogId = r.get("objectId");
            if ("bookgroupactive".equals(type)) {
                Map<String, Object> active = store.row("groupActives", blogId);
                post.put("subjectId", blogId);
                blogId = active == null ? null : (String) active.get("blogId");
                if (active != null) {
                    active.put("recordCount", String.valueOf(num(active.get("recordCount")) + 1));
                }
            }
            Map<String, Object> group = store.row("groups", blogId);
            post.put("blogId", blogId);
            post.put("blogName", group == null ? null : group.get("title"));
            post.put("userId", user.get("id"));
            post.put("realName", user.get("realName"));
            post.put("userIcon", user.get("icon"));
            post.put("blogType", r.get("blogType", "2"));
            post.put("mediaType", r.get("mediaType", "0"));
            post.put("audioTimeLen", r.get("audioTimeLen", "0"));
            post.put("timeSplit", r.get("timeSplit"));
            String file = r.get("file");
            boolean media = file != null && (file.endsWith(".mp3") || file.endsWith(".mp4"));
            post.put(media ? "mobileContent" : "prePicsPath", file);
            post.put("createTime", now());
            for (String counter : new String[]{"readCount", "commentCount", "supportCount"}) {
                post.put(counter, "0");
            }
            post.put("essence", "0");
            post.put("belong", "0");
            store.insert("records", post);
            if (group != null) {
                group.put("recordCount", String.valueOf(num(group.get("recordCount")) + 1));
            }
            return withList(StubServer.answer("1", "发布成功"), post);
        });

        // Feeds: the home feed (public posts, my clubs' posts and my own), everything (for
        // "snsadmin"), one club's or one user's posts, one activity's posts.
        server.action("activeMobile_bookGroupActive", r -> feed(store, r, p -> visible(store, p, r.get("read.userId"))));
        server.action("activeMobile_active", r -> feed(store, r, p -> true));
        server.action("activeMobile_assnActive", r -> store.row("users", r.get("objectId")) == null
                ? feed(store, r, p -> r.get("objectId", "").equals(p.get("blogId"))) : personFeed(store, r));
        server.action("activeMobile_detailedAssn", r -> feed(store, r, p -> r.get("objectId", "").equals(p.get("subjectId"))));

        // Deleting one's own post ("snsadmin" may delete any).
        StubServer.Action deletePost = r -> {
            Map<String, Object> post = store.row("records", r.get("objectId"));
            String userId = r.get("read.userId");
            if (post == null || !(userId.equals(post.get("userId")) || "snsadmin".equals(userId))) {
                return StubServer.answer("0", "只能删除自己的内容");
            }
            store.table("records").remove(post.get("id"));
            Map<String, Object> group = store.row("groups", (String) post.get("blogId"));
            if (group != null) {
                group.put("recordCount", String.valueOf(Math.max(0, num(group.get("recordCount")) - 1)));
            }
            return StubServer.answer("1", "删除成功");
        };
        for (String name : new String[]{"blog_deleteArticle", "bookba_deletePost", "subject_deletePost"}) {
            server.action(name, deletePost);
        }

        // Likes: a second like by the same user takes the first back. datas is {id, supportCount}.
        StubServer.Action support = r -> {
            String userId = r.get("read.userId");
            String objectId = r.get("comment.id", r.get("post.id", r.get("objectId")));
            if (store.row("users", userId) == null || objectId == null) {
                return StubServer.answer("0", "赞失败");
            }
            String key = userId + "@" + objectId;
            if (store.table("supports").remove(key) == null) {
                Map<String, Object> like = new LinkedHashMap<>();
                like.put("id", key);
                like.put("userId", userId);
                like.put("objectId", objectId);
                store.insert("supports", like);
            }
            String count = String.valueOf(store.rows("supports", s -> objectId.equals(s.get("objectId"))).size());
            for (String table : new String[]{"records", "comments"}) {
                Map<String, Object> row = store.row(table, objectId);
                if (row != null) {
                    row.put("supportCount", count);
                }
            }
            Map<String, Object> datas = new LinkedHashMap<>();
            datas.put("id", objectId);
            datas.put("supportCount", count);
            return withDatas(StubServer.answer("1", "赞成功"), datas);
        };
        for (String name : new String[]{"blog_support", "subject_support", "news_support", "microBook_support", "bookba_support"}) {
            server.action(name, support);
        }

        // Comments on club posts, notes, news and micro journals; the field names differ by kind. A
        // reply keeps its thread's updateTime, so a thread sorts together.
        StubServer.Action addComment = r -> {
            String p = r.get("newsComment.content") != null ? "newsComment." : "comment.";
            String objectId = first(r, "comment.article.id", "comment.microBook.id", "newsComment.news.id", "comment.post.id");
            Map<String, Object> user = store.row("users", first(r, p + "userId", p + "creater", "read.userId"));
            String content = r.get(p + "content");
            if (objectId == null || user == null || content == null || content.trim().isEmpty()) {
                return StubServer.answer("0", "内容不能为空");
            }
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("objectId", objectId);
            comment.put("replyComment", first(r, p + "replyComment", p + "commentId"));
            comment.put("replyUser", first(r, p + "replyUser", p + "replyUserid"));
            comment.put("userId", user.get("id"));
            comment.put("realName", user.get("realName"));
            comment.put("userIcon", user.get("icon"));
            comment.put("content", content.trim());
            comment.put("supportCount", "0");
            comment.put("createTime", now());
            comment.put("updateTime", comment.get("replyComment") == null ? now() : r.get(p + "updateTime", now()));
            store.insert("comments", comment);
            if (comment.get("replyComment") == null) {
                countComments(store, objectId, 1);
            }
            return withDatas(StubServer.answer("1", "提交成功"), comment);
        };
        StubServer.Action comments = r -> {
            List<Map<String, Object>> rows = store.rows("comments", c -> c.get("objectId").equals(r.get("objectId")));
            rows.sort(Comparator.comparing((Map<String, Object> c) -> (String) c.get("updateTime")).reversed()
                    .thenComparing(c -> (String) c.get("createTime")).thenComparingLong(c -> Long.parseLong((String) c.get("id"))));
            Map<String, Object> page = StubServer.page(r, rows);
            if (r.get("liveStatus") != null) { // a live room's comments also carry its online count
                page.put("data", Discover.onlineSum(store, r.get("objectId")));
            }
            return page;
        };
        // Deletes one's own comment with its replies.
        StubServer.Action deleteComment = r -> {
            Map<String, Object> comment = store.row("comments", r.get("objectId"));
            if (comment == null || !comment.get("userId").equals(r.get("read.userId"))) {
                return StubServer.answer("0", "只能删除自己的评论");
            }
            store.table("comments").values().removeIf(c -> comment.get("id").equals(c.get("replyComment")));
            store.table("comments").remove(comment.get("id"));
            if (comment.get("replyComment") == null) {
                countComments(store, (String) comment.get("objectId"), -1);
            }
            return StubServer.answer("1", "删除成功");
        };
        for (String kind : new String[]{"blog", "news", "microBook", "subject"}) {
            server.action(kind + "_addComment", addComment);
            server.action(kind + "_getComments", comments);
            server.action(kind + "_deleteComment", deleteComment);
        }

        // The club's invitation QR code, served afterwards at the path the app chose (qcodeUrl).
        server.action("blog_makeBGQCode", r -> {
            String path = r.get("qcodeUrl", "").replaceFirst("^/+", "");
            if (store.row("groups", r.get("objectId")) == null || path.isEmpty()) {
                return StubServer.answer("0", "书友圈不存在");
            }
            BitMatrix matrix = new QRCodeWriter().encode("http://qr.example/app.html?" + r.get("objectId"),
                    BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 300; x++) {
                for (int y = 0; y < 300; y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            byte[] bytes = png.toByteArray();
            server.action(path, q -> NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "image/png",
                    new ByteArrayInputStream(bytes), bytes.length));
            Map<String, Object> answer = StubServer.answer("1", "");
            answer.put("data", path);
            return answer;
        });

        // A notes digest of the chosen posts; the app opens it by its hash code.
        server.action("bookGroupBriefArticle", r -> {
            if (r.get("ids") == null) {
                return StubServer.answer("0", "制作失败");
            }
            Map<String, Object> brief = new LinkedHashMap<>();
            brief.put("id", Integer.toHexString((r.get("objectId", "") + "@" + r.get("ids")).hashCode()));
            brief.put("ids", r.get("ids"));
            brief.put("types", r.get("types"));
            brief.put("objectId", r.get("objectId"));
            brief.put("userId", r.get("read.userId"));
            return keepBrief(store, brief);
        });
    }

    /** Keeps a digest just made; the answer names its page (recommendHashCode). */
    static Map<String, Object> keepBrief(Store store, Map<String, Object> brief) {
        store.insert("briefs", brief);
        Map<String, Object> answer = StubServer.answer("1", "");
        answer.put("result", "1");
        answer.put("recommendHashCode", brief.get("id"));
        return answer;
    }

    /** Title, content, type and icon of a club from AddRecordActivity's or LibApplyActivity's form. */
    private static void fillGroup(StubServer.Request r, Map<String, Object> group, String title) {
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (e.getKey().startsWith("blog.") && !e.getValue().isEmpty()) {
                group.put(e.getKey().substring(5), e.getValue());
            }
        }
        group.remove("blogName");
        group.remove("blogDesc");
        group.remove("blogType");
        group.put("title", title == null ? group.get("title") : title);
        group.put("content", r.get("content", r.get("blog.blogDesc", (String) group.get("content"))));
        group.put("type", r.get("blogType", r.get("blog.blogType", (String) group.get("type"))));
        group.put("icon", r.get("file", (String) group.get("icon")));
    }

    private static Map<String, Object> join(Store store, Map<String, Object> group, Map<String, Object> user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("objectId", group.get("id"));
        m.put("creater", user.get("id"));
        m.put("realName", user.get("realName"));
        m.put("icon", user.get("icon"));
        m.put("content", user.get("signName"));
        m.put("type", "");
        m.put("readCount", user.get("readCount"));
        m.put("recordCount", user.get("recordCount"));
        m.put("followCount", user.get("followCount"));
        m.put("createTime", now());
        store.insert("groupMembers", m);
        group.put("followCount", String.valueOf(store.rows("groupMembers", x -> group.get("id").equals(x.get("objectId"))).size()));
        return m;
    }

    private static Map<String, Object> leave(Store store, Map<String, Object> m) {
        if (m == null) {
            return StubServer.answer("0", "不是该书友圈的成员");
        }
        Map<String, Object> group = store.row("groups", (String) m.get("objectId"));
        if (group != null && m.get("creater").equals(group.get("creater"))) {
            return StubServer.answer("0", "创建者不能退出");
        }
        store.table("groupMembers").remove(m.get("id"));
        if (group != null) {
            group.put("followCount", String.valueOf(Math.max(0, num(group.get("followCount")) - 1)));
        }
        return StubServer.answer("1", "成功退出");
    }

    static Map<String, Object> member(Store store, Object groupId, Object userId) {
        for (Map<String, Object> m : store.table("groupMembers").values()) {
            if (m.get("objectId").equals(groupId) && m.get("creater").equals(userId)) {
                return m;
            }
        }
        return null;
    }

    private static Map<String, Object> feed(Store store, StubServer.Request r, java.util.function.Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> rows = store.rows("records", p -> ("bookgroup".equals(p.get("beFrom")) || "read".equals(p.get("beFrom"))) && filter.test(p));
        // Public micro journals show as links to their pages.
        for (Map<String, Object> brief : store.rows("briefs", b -> "public".equals(b.get("ispublic")))) {
            Map<String, Object> row = new LinkedHashMap<>(brief);
            Map<String, Object> user = store.row("users", (String) brief.get("userId"));
            row.put("beFrom", "microbook");
            row.put("belong", "1");
            row.put("blogName", "微刊");
            row.put("blogType", "2");
            row.put("realName", user == null ? null : user.get("realName"));
            row.put("userIcon", user == null ? null : user.get("icon"));
            if (filter.test(row)) {
                rows.add(row);
            }
        }
        rows.sort(newestFirst());
        return StubServer.page(r, rows);
    }

    /** Public posts, posts in the viewer's clubs and the viewer's own. */
    private static boolean visible(Store store, Map<String, Object> post, String viewer) {
        return viewer != null && viewer.equals(post.get("userId")) || "2".equals(post.get("blogType"))
                || "1".equals(post.get("blogType")) && member(store, post.get("blogId"), viewer) != null;
    }

    /**
     * The posts of the person objectId that the viewer may see, filed under that person: the
     * person's page keeps its rows by blogId.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> personFeed(Store store, StubServer.Request r) {
        String person = r.get("objectId", "");
        Map<String, Object> page = feed(store, r, p -> person.equals(p.get("userId")) && visible(store, p, r.get("read.userId")));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object row : (List<Object>) page.get("datas")) {
            Map<String, Object> copy = new LinkedHashMap<>((Map<String, Object>) row);
            copy.put("blogId", person);
            rows.add(copy);
        }
        page.put("datas", rows);
        return page;
    }

    private static void countComments(Store store, String objectId, int change) {
        Map<String, Object> post = store.row("records", objectId);
        if (post != null) {
            post.put("commentCount", String.valueOf(Math.max(0, num(post.get("commentCount")) + change)));
        }
    }

    private static Comparator<Map<String, Object>> newestFirst() {
        return Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("createTime")))
                .thenComparing(m -> String.format("%20s", m.get("id"))).reversed();
    }

    private static String first(StubServer.Request r, String... names) {
        for (String name : names) {
            if (r.get(name) != null) {
                return r.get(name);
            }
        }
        return null;
    }

    private static int num(Object value) {
        try {
            return value == null ? 0 : (int) Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> withDatas(Map<String, Object> answer, Object datas) {
        answer.put("datas", datas);
        return answer;
    }

    private static Map<String, Object> withList(Map<String, Object> answer, Object row) {
        List<Object> list = new ArrayList<>();
        list.add(row);
        answer.put("datas", list);
        return answer;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
