// Stand-in backend (see StubServer): home reading tab and books actions.
package stubserver;

import fi.iki.elonen.NanoHTTPD;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Books {
    static void register(StubServer server) {
        Store store = server.store;
        bookInfo(server);

        // The user's current book (the one added or read last), or the one of the ISBN asked for.
        server.action("userRead_getPageData", r -> {
            String userId = r.get("read.userId");
            String isbn = r.get("subject.ISBN");
            Map<String, Object> current = null;
            for (Map<String, Object> read : store.rows("userReads", row -> userId != null && userId.equals(row.get("userId")))) {
                if (isbn == null || isbn.equals(((Map<?, ?>) read.get("subject")).get("ISBN"))) {
                    current = read;
                }
            }
            Map<String, Object> answer = StubServer.answer(current == null ? "0" : "1", "");
            answer.put("datas", current);
            return answer;
        });

        // Adds the scanned book to the user's books when the server knows its ISBN.
        server.action("userRead_add", r -> {
            Map<String, Object> subject = store.find("subjects", "ISBN", r.get("objectId"));
            return scanned(store, r, subject);
        });

        // The scanned book with the fields the app parsed ("true_or_false" "true"), or without
        // them ("false"): then the server has no other source than its own books.
        server.action("userRead_add2", r -> {
            Map<String, Object> subject = store.find("subjects", "ISBN", r.get("subject.ISBN"));
            if (subject == null && "true".equals(r.get("true_or_false")) && r.get("title") != null) {
                subject = newSubject(server, r.get("subject.ISBN"), r.get("read.userId"));
                subject.put("title", r.get("title"));
                subject.put("realName", r.get("author", ""));
                subject.put("content", r.get("content", ""));
                subject.put("icon", r.get("icon", ""));
                subject.put("translator", r.get("translator", ""));
                subject.put("name", r.get("publish", ""));
                subject.put("price", r.get("price", ""));
                subject.put("binding", r.get("binding", ""));
                subject.put("series", r.get("series", ""));
                subject.put("type", r.get("subject.tagId", ""));
            }
            return scanned(store, r, subject);
        });

        // "Wait for the system to add it": the ISBN is kept for the operator.
        server.action("userRead_sendNotice", r -> {
            Map<String, Object> notice = new LinkedHashMap<>();
            notice.put("ISBN", r.get("subject.ISBN"));
            notice.put("userId", r.get("read.userId"));
            store.insert("bookNotices", notice);
            return StubServer.answer("1", "已通知补录");
        });

        // A book entered by hand (AddBookActivity), or the one picked from the title search
        // ("subjectId"). The answer is the user's book, or the book itself for a library.
        server.action("userRead_addSubject", r -> {
            String userId = r.get("read.userId");
            if (userId == null || r.get("title") == null) {
                return StubServer.answer("0", "书名不能为空");
            }
            Map<String, Object> subject = store.row("subjects", r.get("subjectId"));
            if (subject == null) {
                subject = newSubject(server, r.get("objectId", ""), userId);
                subject.put("title", r.get("title"));
                subject.put("content", r.get("content", ""));
                subject.put("icon", r.get("file", ""));
                subject.put("realName", r.get("author", ""));
                subject.put("name", r.get("publish", ""));
                subject.put("price", r.get("price", ""));
                subject.put("series", r.get("series", ""));
                subject.put("position", r.get("position", ""));
                subject.put("translator", r.get("translator", ""));
                subject.put("type", r.get("tagId", ""));
                subject.put("bookType", r.get("bookType", ""));
                subject.put("binding", r.get("binding", ""));
            }
            if ("lib".equals(r.get("business.type"))) {
                if (r.get("blogId") != null && Library.libBook(store, r.get("blogId"), String.valueOf(subject.get("id"))) == null) {
                    Library.addBook(store, r.get("blogId"), String.valueOf(subject.get("id")), userId, r.get("position"));
                }
                Map<String, Object> answer = StubServer.answer("1", "添加成功");
                answer.put("datas", subject);
                return answer;
            }
            return readAnswer(store, userId, subject);
        });

        // The books, newest first: by title ("searchKey"), age tag ("tag.type") and creator
        // ("read.userId2").
        server.action("subject_list", r -> {
            String key = r.get("searchKey", "");
            String tag = r.get("tag.type", "");
            String creater = r.get("read.userId2");
            List<Map<String, Object>> books = store.rows("subjects", s ->
                    String.valueOf(s.get("title")).contains(key)
                            && String.valueOf(s.get("type")).contains(tag)
                            && (creater == null || creater.equals(s.get("userId"))));
            books.sort(Comparator.comparing((Map<String, Object> s) -> String.valueOf(s.get("createTime"))).reversed());
            return StubServer.page(r, books);
        });

        server.action("subject_getBookInfo", r -> {
            Map<String, Object> subject = store.row("subjects", r.get("objectId"));
            Map<String, Object> answer = StubServer.answer(subject == null ? "0" : "1", subject == null ? "没有这本书" : "");
            answer.put("datas", subject);
            return answer;
        });

        // The week's theme: the latest level ("readLevels") whose startDate has come. data is its
        // week, "-1" when none has started.
        server.action("readLevel_get", r -> {
            String today = now().substring(0, 10);
            Map<String, Object> level = null;
            for (Map<String, Object> row : store.table("readLevels").values()) {
                if (today.compareTo(String.valueOf(row.get("startDate"))) >= 0
                        && (level == null || String.valueOf(row.get("startDate")).compareTo(String.valueOf(level.get("startDate"))) > 0)) {
                    level = row;
                }
            }
            Map<String, Object> answer = StubServer.answer(level == null ? "0" : "1", "");
            answer.put("data", level == null ? "-1" : level.get("week"));
            answer.put("datas", level);
            return answer;
        });

        // The online picture-book library ("onlineLibs"): message "1" for a member (who paid for
        // it: a "bookgroup" reward), else "0" with the library to pay for in data.
        server.action("blog_getOnlineLibData", r -> {
            String userId = r.get("read.userId");
            Map<String, Object> lib = store.table("onlineLibs").values().stream().findFirst().orElse(null);
            if (lib == null || userId == null) {
                return StubServer.answer("0", "");
            }
            boolean member = Payments.paid(store, "bookgroup", lib.get("id"), userId);
            Map<String, Object> answer = StubServer.answer("1", member ? "1" : "0");
            answer.put("data", member ? null : lib);
            return answer;
        });

        // The notes of a book (records whose subjectId is objectId), or audio notes, newest first: see Reading.detailed.
        server.action("subject_detailed", r -> {
            List<Map<String, Object>> notes = store.rows("records", Reading.detailed(r));
            notes.sort(Comparator.comparing((Map<String, Object> n) -> String.valueOf(n.get("createTime"))).reversed());
            return StubServer.page(r, notes);
        });
    }

    /**
     * The book tags ("bookTags"): age tags (type "persons") and book types ("booktype"). The row
     * whose id is its type is that type's "all" tag, which the app knows by an empty id. Answered
     * by book_getSubjectTags (Discover) for business.type "all".
     */
    static Map<String, Object> bookTags(Store store) {
        List<Map<String, Object>> tags = new ArrayList<>();
        for (Map<String, Object> tag : store.table("bookTags").values()) {
            Map<String, Object> copy = new LinkedHashMap<>(tag);
            if (tag.get("id").equals(tag.get("type"))) {
                copy.put("id", "");
            }
            tags.add(copy);
        }
        Map<String, Object> answer = StubServer.answer("1", "");
        answer.put("datas", tags);
        return answer;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * A new book in "subjects" (ReadBookModel fields, plus its ISBN), answered by ISBN too. Its
     * figures are numbers, which the app reads as "2.0" (see Reading.newRecord).
     */
    static Map<String, Object> newSubject(StubServer server, String isbn, String userId) {
        Map<String, Object> subject = new LinkedHashMap<>();
        subject.put("ISBN", isbn);
        subject.put("userId", userId);
        subject.put("createTime", now());
        subject.put("readCount", 0);
        subject.put("postCount", 0);
        subject.put("recordCount", 0);
        subject.put("auditCount", "0");
        server.store.insert("subjects", subject);
        return subject;
    }

    /**
     * The user's book (UserReadModel fields; "subject" is the book's row) becomes the current
     * one: it moves to the end of "userReads". Answered as the app reads it: success "1", datas.
     */
    /** A scanned book: refused when unknown, else a copy for the library (business.type "lib") or the reader's book. */
    private static Map<String, Object> scanned(Store store, StubServer.Request r, Map<String, Object> subject) {
        if (subject == null || r.get("read.userId") == null) {
            return StubServer.answer("0", "书库没有本书信息");
        }
        if ("lib".equals(r.get("business.type"))) {
            return Library.scanned(store, r.get("blogId"), subject);
        }
        return readAnswer(store, r.get("read.userId"), subject);
    }

    static Map<String, Object> readAnswer(Store store, String userId, Map<String, Object> subject) {
        Map<String, Object> read = null;
        for (Map<String, Object> row : store.rows("userReads", row -> userId.equals(row.get("userId")) && row.get("subject") == subject)) {
            read = row;
            store.table("userReads").remove(String.valueOf(row.get("id")));
        }
        if (read == null) {
            read = new LinkedHashMap<>();
            read.put("userId", userId);
            read.put("subject", subject);
            read.put("bookAuthor", subject.get("realName"));
            for (String counter : new String[]{"readTimes", "readTimeLen", "readAvageLen", "reportReadTimeLen", "reportReadSum",
                    "myPostCount", "allPostCount"}) {
                read.put(counter, "0");
            }
            read.put("reportReadISBNs", "");
            read.put("reportReadRecords", "");
        }
        store.insert("userReads", read);
        Map<String, Object> answer = StubServer.answer("1", "添加成功");
        answer.put("datas", read);
        return answer;
    }

    /**
     * The book-info service the app asks by ISBN (BookXmlParser: book/subject/isbn/<ISBN> under
     * bfg.server), answered from the book's row in the XML the parser reads. An unknown ISBN is
     * not found, as there.
     */
    static void bookInfo(StubServer server) {
        server.route("book/subject/isbn/", r -> {
            Map<String, Object> subject = server.store.find("subjects", "ISBN", r.path);
            if (subject == null || r.path.isEmpty()) {
                return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, "text/plain", "");
            }
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                    + "<entry xmlns=\"http://www.w3.org/2005/Atom\" xmlns:db=\"http://www.douban.com/xmlns/\">\n");
            xml.append("<link rel=\"image\" href=\"").append(xmlText(subject.get("icon"))).append("\"/>\n");
            xml.append("<summary>").append(xmlText(subject.get("content"))).append("</summary>\n");
            String[][] attributes = {{"title", "title"}, {"author", "realName"}, {"translator", "translator"},
                    {"publisher", "name"}, {"price", "price"}, {"binding", "binding"}, {"series", "series"}};
            for (String[] a : attributes) {
                if (subject.get(a[1]) != null && !subject.get(a[1]).toString().isEmpty()) {
                    xml.append("<db:attribute name=\"").append(a[0]).append("\">")
                            .append(xmlText(subject.get(a[1]))).append("</db:attribute>\n");
                }
            }
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "application/xml;charset=utf-8",
                    xml.append("</entry>\n").toString());
        });
    }

    private static String xmlText(Object value) {
        return value == null ? "" : value.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
