// Stand-in backend (see StubServer): discover, news, micro journals, brands, audio books and live courses actions.
package stubserver;

import fi.iki.elonen.NanoHTTPD;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Operator content (data.json): "adverts" (ReadBookModel), "news" (ReadNewsModel, newsType
 * "todayNews" for the headlines), "brands" (BrandModel; brandType "0" anchor, "1" brand, "9" live
 * channel; userId its teacher, readScore the membership price), "subjectTags" (content categories),
 * "courses" (BookGroupDetailModel of a live channel, blogId the channel; isLive "1" for its live
 * room). Kept from what users send: "reads" (objectId,
 * userId: who opened a brand or entered a room), "liveOnline" (objectId, userId: who is in a room).
 * Micro journals are the digests users make ("briefs", MicroBookModel fields + ispublic). Comment
 * and like counts come from the "comments" and "supports" tables (objectId).
 */
public class Discover {
    static void register(StubServer server) {
        Store store = server.store;

        // The adverts; content is the address of the advert's page, served here.
        server.action("news_adverts", r -> {
            List<Map<String, Object>> adverts = new ArrayList<>();
            for (Map<String, Object> advert : store.table("adverts").values()) {
                Map<String, Object> copy = new LinkedHashMap<>(advert);
                copy.put("content", server.baseUrl() + advert.get("content"));
                adverts.add(copy);
            }
            return StubServer.page(r, adverts);
        });
        server.route("resources/adverts/", r -> {
            Map<String, Object> advert = store.find("adverts", "content", "resources/adverts/" + r.path);
            if (advert == null) {
                return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, "text/plain", "");
            }
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "text/html;charset=utf-8",
                    "<h1>" + advert.get("title") + "</h1>");
        });

        // The headlines (ssv.newsType "todayNews") or the other news, newest first.
        server.action("news_list", r -> {
            String type = r.get("ssv.newsType", "news");
            return StubServer.page(r, counted(store, newest(store.rows("news", n -> type.equals(n.get("newsType"))))));
        });

        // Public journals (type.ispublic "public"), or else the user's own.
        server.action("microBook_microBookList", r -> {
            boolean pub = "public".equals(r.get("type.ispublic"));
            String userId = r.get("read.userId");
            return StubServer.page(r, counted(store, newest(store.rows("briefs",
                    m -> pub ? "public".equals(m.get("ispublic")) : m.get("userId").equals(userId)))));
        });

        // After a share: "publish" makes the owner's digest a public journal; any share is counted.
        server.action("microBook_microBookUpdate", r -> {
            Map<String, Object> book = store.row("briefs", r.get("objectId"));
            if (book == null) {
                return StubServer.answer("0", "微刊不存在");
            }
            if ("publish".equals(r.get("oper_type"))) {
                if (!book.get("userId").equals(r.get("read.userId"))) {
                    return StubServer.answer("0", "只有作者可以公开微刊");
                }
                Map<String, Object> group = store.row("groups", (String) book.get("objectId"));
                Map<String, Object> owner = store.row("users", (String) book.get("userId"));
                book.putIfAbsent("title", group != null ? group.get("title") + "精选笔记" : owner.get("realName") + "的阅读时光精选");
                book.putIfAbsent("icon", group != null ? group.get("icon") : owner.get("icon"));
                String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
                book.putIfAbsent("createTime", now);
                book.putIfAbsent("filePath", "resources/bookgroup/mbrief/" + now.substring(0, 4) + "/" + book.get("id") + ".html");
                book.put("ispublic", "public");
            }
            book.put("shareCount", String.valueOf(Integer.parseInt(String.valueOf(book.getOrDefault("shareCount", "0"))) + 1));
            return StubServer.answer("1", "操作成功");
        });

        // The author deletes his micro journal (the feed's delete of a "microbook" row).
        server.action("microBook_microBookDelete", r -> {
            Map<String, Object> book = store.row("briefs", r.get("objectId"));
            if (book == null || !book.get("userId").equals(r.get("read.userId"))) {
                return StubServer.answer("0", "只能删除自己的微刊");
            }
            store.table("briefs").remove(book.get("id"));
            return StubServer.answer("1", "删除成功");
        });

        server.action("post_anchorList", r -> brands(store, r, "0"));
        server.action("post_brandList", r -> brands(store, r, "liveVideo".equals(r.get("tag.type")) ? "9" : "1"));
        // business.type "all": the book tags of the home reading tab (Books).
        server.action("book_getSubjectTags", r -> "all".equals(r.get("business.type")) ? Books.bookTags(store)
                : StubServer.page(r, store.rows("subjectTags", titled(r))));

        // "brandId@role@members@joined@price": the teacher is "teacher" and joined; others are
        // "student", joined when they bought the membership. Opening the page counts as a read.
        server.action("post_getFollowData", r -> {
            Map<String, Object> brand = store.row("brands", r.get("objectId"));
            String userId = r.get("read.userId");
            if (brand == null || userId == null) {
                return StubServer.answer("0", "不存在");
            }
            read(store, brand.get("id"), userId);
            boolean teacher = userId.equals(brand.get("userId"));
            return StubServer.answer("1", brand.get("id") + "@" + (teacher ? "teacher" : "student") + "@"
                    + members(store, brand.get("id")).size() + "@" + (teacher || isMember(store, brand.get("id"), userId) ? "1" : "0")
                    + "@" + brand.get("readScore"));
        });

        // The channel's members (BookGroupUserModel), searched by name.
        server.action("post_getFollowUser", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> user : members(store, r.get("objectId"))) {
                if (contains(user.get("realName"), r.get("searchKey"))) {
                    Map<String, Object> row = Accounts.publicUser(user);
                    row.put("objectId", r.get("objectId"));
                    rows.add(row);
                }
            }
            return StubServer.page(r, rows);
        });

        // The posts made in an anchor's or brand's page (club posts whose blogId is the brand).
        server.action("post_anchorDetail", r -> StubServer.page(r, newest(store.rows("records",
                rec -> r.get("objectId", "").equals(rec.get("blogId"))))));

        server.action("blog_listCourse", r -> {
            List<Map<String, Object>> rows = newest(store.rows("courses", c -> c.get("blogId").equals(r.get("objectId"))));
            rows.sort(Comparator.comparing(c -> String.valueOf(c.get("blogType")), Comparator.reverseOrder()));
            return StubServer.page(r, rows);
        });

        // The channel's live room (data): to push (business.type "1") for its teacher, to watch
        // for its members; otherwise message tells why.
        server.action("blog_liveTime", r -> {
            Map<String, Object> brand = store.row("brands", r.get("objectId"));
            String userId = r.get("read.userId");
            Map<String, Object> room = brand == null ? null
                    : first(store.rows("courses", c -> brand.get("id").equals(c.get("blogId")) && "1".equals(c.get("isLive"))));
            if (room == null || userId == null) {
                return StubServer.answer("0", "当前没有直播");
            }
            boolean teacher = userId.equals(brand.get("userId"));
            if ("1".equals(r.get("business.type")) && !teacher) {
                return StubServer.answer("0", "只有老师可以开播");
            }
            if (!teacher && !isMember(store, brand.get("id"), userId)) {
                return StubServer.answer("0", "成为会员后才能进入直播间");
            }
            read(store, brand.get("id"), userId);
            Map<String, Object> answer = StubServer.answer("1", "");
            answer.put("data", room);
            return answer;
        });

        // tag.type "0" leaves the room, otherwise the user is in it; message "count@teacher icon".
        server.action("blog_onlineSum", r -> {
            String room = r.get("objectId");
            String userId = r.get("read.userId");
            Map<String, Object> course = store.row("courses", room);
            if (course == null || userId == null) {
                return StubServer.answer("0", "直播不存在");
            }
            store.table("liveOnline").values().removeIf(o -> room.equals(o.get("objectId")) && userId.equals(o.get("userId")));
            if (!"0".equals(r.get("tag.type"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("objectId", room);
                row.put("userId", userId);
                store.insert("liveOnline", row);
            }
            return StubServer.answer("1", onlineSum(store, room));
        });

        // Published audio records (blogType "2" with an audio): audioType "0" all of them, "3" of
        // the category bookClassId, "4" the paid ones; levelId and searchKey narrow them.
        server.action("subject_detailed2", r -> {
            String type = r.get("audioType", "0");
            String category = r.get("bookClassId", "0");
            String level = r.get("levelId");
            Predicate<Map<String, Object>> search = titled(r);
            return StubServer.page(r, newest(store.rows("records", rec -> "2".equals(rec.get("blogType"))
                    && rec.get("mobileContent") != null && search.test(rec)
                    && (category.equals("0") || category.equals(rec.get("tagId")))
                    && (level == null || rec.get("levelId") == null || level.equals(rec.get("levelId")))
                    && (!"4".equals(type) || Payments.score(rec) > 0))));
        });
    }

    /** Brands of one brandType, searched by title, most read first (readCount = readers). */
    private static Map<String, Object> brands(Store store, StubServer.Request r, String brandType) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> brand : store.rows("brands", b -> brandType.equals(b.get("brandType")))) {
            if (titled(r).test(brand)) {
                Map<String, Object> row = new LinkedHashMap<>(brand);
                row.put("readCount", String.valueOf(store.rows("reads", x -> brand.get("id").equals(x.get("objectId"))).size()));
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing(b -> -Integer.parseInt((String) b.get("readCount"))));
        return StubServer.page(r, rows);
    }

    /** Copies of the rows with their comment, like and read counts. */
    private static List<Map<String, Object>> counted(Store store, List<Map<String, Object>> rows) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> copy = new LinkedHashMap<>(row);
            Object id = row.get("id");
            copy.put("commentCount", String.valueOf(store.rows("comments", c -> id.equals(c.get("objectId"))).size()));
            copy.put("supportCount", String.valueOf(store.rows("supports", c -> id.equals(c.get("objectId"))).size()));
            copy.put("readCount", String.valueOf(store.rows("reads", c -> id.equals(c.get("objectId"))).size()));
            list.add(copy);
        }
        return list;
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        rows.sort(Comparator.comparing(m -> String.valueOf(m.get("createTime")), Comparator.reverseOrder()));
        return rows;
    }

    private static Predicate<Map<String, Object>> titled(StubServer.Request r) {
        return row -> contains(row.get("title"), r.get("searchKey"));
    }

    private static boolean contains(Object text, String part) {
        return part == null || String.valueOf(text).contains(part);
    }

    private static Map<String, Object> first(List<Map<String, Object>> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Who bought the channel's membership (a "rewards" row for it) or joined it as a club member. */
    static List<Map<String, Object>> members(Store store, Object brandId) {
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map<String, Object> user : store.table("users").values()) {
            if (isMember(store, brandId, user.get("id"))) {
                users.add(user);
            }
        }
        return users;
    }

    static boolean isMember(Store store, Object brandId, Object userId) {
        return !store.rows("rewards", x -> brandId.equals(x.get("objectId")) && userId.equals(x.get("userId"))).isEmpty()
                || Clubs.member(store, brandId, userId) != null;
    }

    private static void read(Store store, Object objectId, String userId) {
        if (store.rows("reads", x -> objectId.equals(x.get("objectId")) && userId.equals(x.get("userId"))).isEmpty()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("objectId", objectId);
            row.put("userId", userId);
            store.insert("reads", row);
        }
    }

    /** "count@icon": how many are in the room (a course), and its teacher's icon. */
    static String onlineSum(Store store, String room) {
        Map<String, Object> course = store.row("courses", room);
        Map<String, Object> teacher = course == null ? null : store.row("users", (String) course.get("userId"));
        return store.rows("liveOnline", o -> room.equals(o.get("objectId"))).size() + "@"
                + (teacher == null ? "" : teacher.getOrDefault("icon", ""));
    }
}
