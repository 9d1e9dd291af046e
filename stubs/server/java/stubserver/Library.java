// Stand-in backend (see StubServer): the community library actions. A library is a book group
// ("groups", libStatus "1" applied, "2" open, "3" stopped, "9" open but due its yearly fee readScore,
// see libRow) whose creator keeps it; its members are
// the group's "groupMembers". Own tables: "libBooks" (a book of a library: blogId, subjectId,
// bookCount copies, position, bookbagId), "bookbags" (blogId, title, code "B_<id>", ageId) and
// "borrows" (blogId, userId, subjectId, bookbagId, borrowTime, dueTime, backTime, status "2" out /
// "3" back). Plans are operator content ("libPlans").
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Library {
    static final String OUT = "2", BACK = "3", PAID = "9";
    /** Books a bag holds; further books of the same age go to a new bag. */
    static final int BAG_SIZE = 10;

    static void register(StubServer server) {
        Store store = server.store;

        // The creator of a book group applies to open it as a library (pending "1"); an open
        // library is stopped ("3") the same way. The answer's data is the new status.
        server.action("blog_applyLib", r -> {
            Map<String, Object> group = store.row("groups", r.get("objectId"));
            if (group == null || !str(group.get("creater")).equals(r.get("read.userId"))) {
                return StubServer.answer("0", "只有书社的创建者可以申请");
            }
            group.put("libStatus", OUT.equals(group.get("libStatus")) ? BACK : "1");
            return data(StubServer.answer("1", ""), group.get("libStatus"));
        });

        // The user's library: data "1" for its keeper, "0" for a member; "9" while the user's
        // application is pending (code: the group).
        server.action("blog_getMyLibs", r -> {
            String userId = r.get("read.userId");
            Map<String, Object> answer = StubServer.answer("1", "");
            for (Map<String, Object> group : store.table("groups").values()) {
                if (open(group) && userId != null && userId.equals(group.get("creater"))) {
                    answer.put("datas", list(libRow(store, group, userId)));
                    return data(answer, "1");
                }
            }
            for (Map<String, Object> group : store.table("groups").values()) {
                if (open(group) && member(store, str(group.get("id")), userId) != null) {
                    answer.put("datas", list(libRow(store, group, userId)));
                    return data(answer, "0");
                }
            }
            Map<String, Object> pending = first(store.rows("groups",
                    g -> "1".equals(g.get("libStatus")) && userId != null && userId.equals(g.get("creater"))));
            if (pending != null) {
                answer.put("message", "图书馆《" + pending.get("title") + "》的开通申请正在审核中");
                answer.put("code", pending.get("id"));
                return data(answer, "9");
            }
            answer.put("message", "您还没有加入社区图书馆");
            return data(answer, "");
        });

        // The keeper's badge on the home tab: members who joined his library and still wait for him
        // to set their plan (LibHomeActivity tells them to ask him). data is the count.
        server.action("lib_getUserApplyCount", r -> {
            String blogId = r.get("objectId"), userId = r.get("read.userId");
            int count = !keeper(store, blogId, userId) ? 0 : store.rows("groupMembers", m -> m.get("objectId").equals(blogId)
                    && !m.get("creater").equals(userId) && str(m.get("libPlanId")).isEmpty()).size();
            return data(StubServer.answer("1", ""), String.valueOf(count));
        });

        server.action("lib_getLibPlanList", r -> StubServer.page(r, new ArrayList<>(store.table("libPlans").values())));

        // The keeper sets a member's plan.
        server.action("blog_modifyLibPlan", r -> {
            Map<String, Object> group = store.row("groups", r.get("objectId"));
            Map<String, Object> member = member(store, r.get("objectId"), r.get("read.userId2"));
            if (group == null || member == null || !str(group.get("creater")).equals(r.get("read.userId"))
                    || store.row("libPlans", r.get("libPlanId")) == null) {
                return StubServer.answer("0", "设置失败");
            }
            member.put("libPlanId", r.get("libPlanId"));
            return data(StubServer.answer("1", ""), r.get("libPlanId"));
        });

        // The library's books: all, on shelf by class, a reader's current ("find", "myLib") or past
        // ("myLibRecord") loans.
        server.action("lib_list", r -> {
            String blogId = r.get("objectId"), type = r.get("business.type", "");
            String userId = r.get("read.userId2", r.get("read.userId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            if (type.equals("find") || type.equals("myLib") || type.equals("myLibRecord")) {
                List<Map<String, Object>> loans = store.rows("borrows", b -> b.get("blogId").equals(blogId)
                        && b.get("userId").equals(userId) && (type.equals("myLibRecord") || OUT.equals(b.get("status"))));
                if (loans.isEmpty() && type.equals("myLib")) {
                    // After giving everything back the member sees the last books returned.
                    Map<String, Object> last = null;
                    for (Map<String, Object> b : store.rows("borrows", b -> b.get("blogId").equals(blogId) && b.get("userId").equals(userId))) {
                        last = b;
                    }
                    if (last != null) {
                        String backTime = str(last.get("backTime"));
                        loans = store.rows("borrows", b -> b.get("blogId").equals(blogId)
                                && b.get("userId").equals(userId) && backTime.equals(b.get("backTime")));
                    }
                }
                Set<String> seen = new LinkedHashSet<>();
                for (int i = loans.size() - 1; i >= 0; i--) {
                    Map<String, Object> b = loans.get(i);
                    Map<String, Object> book = libBook(store, blogId, str(b.get("subjectId")));
                    if (book != null && seen.add(str(b.get("subjectId")))) {
                        Map<String, Object> row = bookRow(store, book);
                        row.put("bookStatus", b.get("status"));
                        rows.add(row);
                    }
                }
            } else {
                // A class tab asks for the books of its type still on the shelf.
                String bookType = r.get("bookType");
                for (Map<String, Object> book : books(store, blogId)) {
                    Map<String, Object> row = bookRow(store, book);
                    if (bookType == null || bookType.equals(row.get("bookType")) && "0".equals(row.get("borrowStatus"))) {
                        rows.add(row);
                    }
                }
            }
            String age = r.get("tag.type"), key = r.get("searchKey");
            rows.removeIf(row -> age != null && !str(row.get("type")).contains(age)
                    || key != null && !str(row.get("title")).contains(key));
            return StubServer.page(r, rows);
        });

        // A reader's books now out, for giving back or looking up; data: the loan's remark.
        server.action("lib_list2", r -> {
            String blogId = r.get("objectId");
            Map<String, Object> answer = StubServer.answer("1", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : store.rows("borrows", b -> b.get("blogId").equals(blogId)
                    && b.get("userId").equals(r.get("read.userId2")) && OUT.equals(b.get("status")))) {
                rows.add(borrowRow(store, libBook(store, blogId, str(b.get("subjectId")))));
                answer.put("data", b.get("remark"));
            }
            answer.put("datas", rows);
            return answer;
        });

        // Finds the library's books by title, ISBN or bag code, with their bag and state.
        server.action("lib_list3", r -> {
            String blogId = r.get("objectId"), key = r.get("searchKey", "").trim();
            Map<String, Object> answer = StubServer.answer("1", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            StringBuilder states = new StringBuilder();
            for (Map<String, Object> book : books(store, blogId)) {
                Map<String, Object> subject = store.row("subjects", str(book.get("subjectId")));
                Map<String, Object> bag = store.row("bookbags", str(book.get("bookbagId")));
                if (key.isEmpty() || !str(subject.get("title")).contains(key) && !key.equals(subject.get("ISBN"))
                        && !(bag != null && key.equals(bag.get("code")))) {
                    continue;
                }
                Map<String, Object> row = borrowRow(store, book);
                String state = state(store, book);
                row.put("bookbagName", bag == null ? state : state + " 书包:" + bag.get("title"));
                rows.add(row);
                states.append("《").append(subject.get("title")).append("》").append(state).append("\n");
            }
            answer.put("datas", rows);
            answer.put("data", states.toString().trim());
            return answer;
        });

        // Adds books to the library or to a bag, lends books or bags to a reader, takes them back.
        server.action("lib_operBook", r -> {
            String blogId = r.get("blogId"), type = r.get("business.type", ""), userId = r.get("read.userId");
            Map<String, Object> group = store.row("groups", blogId);
            if (group == null || r.get("objectId") == null) {
                return refuse("操作失败");
            }
            boolean keeper = str(group.get("creater")).equals(userId);
            List<String> ids = new ArrayList<>();
            for (String id : r.get("objectId").split("@@@")) {
                if (store.row("subjects", id) == null) {
                    return refuse("没有这本书");
                }
                ids.add(id);
            }
            if (type.equals("add") || type.equals("addbag")) {
                if (!keeper) {
                    return refuse("只有管理员可以添加图书");
                }
                Map<String, Object> bag = store.row("bookbags", r.get("bookbagId"));
                if (type.equals("addbag") && bag == null) {
                    bag = bagWithRoom(store, blogId, r.get("tag.type"), ids.size());
                }
                for (String id : ids) {
                    Map<String, Object> book = libBook(store, blogId, id);
                    if (book == null) {
                        book = addBook(store, blogId, id, userId, null);
                    } else if (type.equals("add")) {
                        book.put("bookCount", String.valueOf(Integer.parseInt(str(book.get("bookCount"))) + 1));
                    }
                    if (bag != null) {
                        book.put("bookbagId", bag.get("id"));
                    }
                }
                return data(StubServer.answer("1", ""), bag == null ? "添加成功" : "已放入书包：" + bag.get("title"));
            }
            String readerId = r.get("read.userId2");
            if (type.equals("back")) {
                int count = 0;
                String now = now();
                for (Map<String, Object> b : store.rows("borrows", b -> b.get("blogId").equals(blogId)
                        && b.get("userId").equals(readerId) && OUT.equals(b.get("status")) && ids.contains(b.get("subjectId")))) {
                    b.put("status", BACK);
                    b.put("backTime", now);
                    count++;
                }
                return count == 0 ? refuse("该用户没有借这些图书") : data(StubServer.answer("1", ""), "归还成功" + count + "本");
            }
            if (!type.equals("borrow") && !type.equals("borrowbag")) {
                return refuse("操作失败");
            }
            if (!keeper && !(readerId != null && readerId.equals(userId))) {
                return refuse("只有管理员可以为他人借书");
            }
            if (member(store, blogId, readerId) == null) {
                return refuse("该用户还不是本馆的会员");
            }
            for (String id : ids) {
                Map<String, Object> book = libBook(store, blogId, id);
                if (book == null) {
                    return refuse("《" + store.row("subjects", id).get("title") + "》不是本馆的图书");
                }
                if (available(store, book) <= 0) {
                    return refuse("《" + store.row("subjects", id).get("title") + "》已借出");
                }
            }
            Map<String, Object> member = member(store, blogId, readerId);
            Map<String, Object> plan = member == null ? null : store.row("libPlans", str(member.get("libPlanId")));
            Calendar due = Calendar.getInstance();
            due.add(Calendar.DATE, plan == null ? 30 : (int) Double.parseDouble(str(plan.get("borrowDays"))));
            for (String id : ids) {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("blogId", blogId);
                b.put("userId", readerId);
                b.put("subjectId", id);
                b.put("bookbagId", libBook(store, blogId, id).get("bookbagId"));
                b.put("operator", userId);
                b.put("remark", r.get("remark", ""));
                b.put("borrowTime", now());
                b.put("dueTime", new SimpleDateFormat("yyyy-MM-dd").format(due.getTime()));
                b.put("status", OUT);
                store.insert("borrows", b);
            }
            return data(StubServer.answer("1", ""), "借阅成功" + ids.size() + "本");
        });

        // Whether the reader may borrow bookCount more books under his plan (success "0": no).
        server.action("lib_getLibAutho", r -> {
            String blogId = r.get("objectId");
            Map<String, Object> member = member(store, blogId, r.get("read.userId2"));
            Map<String, Object> plan = member == null ? null : store.row("libPlans", str(member.get("libPlanId")));
            if (plan == null) {
                return data(StubServer.answer("0", ""), "该用户还没有设置会员类型，");
            }
            int limit = (int) Double.parseDouble(str(plan.get("bookCount")));
            int out = store.rows("borrows", b -> b.get("blogId").equals(blogId)
                    && b.get("userId").equals(r.get("read.userId2")) && OUT.equals(b.get("status"))).size();
            if (out + r.getInt("bookCount", 0) > limit) {
                return data(StubServer.answer("0", ""), "已借" + out + "本，" + plan.get("title") + "最多可借" + limit + "本，");
            }
            return data(StubServer.answer("1", ""), "");
        });

        // Before a book goes into a bag: success "0" when it is in another bag or the bag is full.
        server.action("lib_getBookStatus", r -> {
            Map<String, Object> book = libBook(store, r.get("blogId"), r.get("objectId"));
            Map<String, Object> other = book == null ? null : store.row("bookbags", str(book.get("bookbagId")));
            if (other != null && !other.get("id").equals(r.get("bookbagId"))) {
                return data(StubServer.answer("0", ""), "该书已经在书包[" + other.get("title") + "]里，是否移到新书包？");
            }
            String bagId = r.get("bookbagId");
            if (bagId != null && books(store, r.get("blogId")).stream().filter(b -> bagId.equals(b.get("bookbagId"))).count()
                    + r.getInt("bookCount", 0) >= BAG_SIZE) {
                return data(StubServer.answer("0", ""), "该书包已放满" + BAG_SIZE + "本书，是否继续添加？");
            }
            return data(StubServer.answer("1", ""), "");
        });

        // The books of a bag, by its code (scanned) or id.
        server.action("lib_getBookbag", r -> {
            Map<String, Object> bag = store.row("bookbags", r.get("objectId"));
            if (bag == null) {
                bag = store.find("bookbags", "code", r.get("objectId"));
            }
            Map<String, Object> answer = StubServer.answer("1", "");
            if (bag != null && bag.get("blogId").equals(r.get("blogId"))) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> book : bagBooks(store, bag)) {
                    Map<String, Object> row = borrowRow(store, book);
                    row.put("bookbagName", "书包:" + bag.get("title"));
                    rows.add(row);
                }
                answer.put("datas", rows);
            }
            return answer;
        });

        // Bags: on the library home the age groups that have bags; else the bags of an age (tabType
        // "1": only those on the shelf), found by title, or those a reader has borrowed.
        server.action("lib_getBookbags", r -> {
            String blogId = r.get("objectId"), age = r.get("ageId"), key = r.get("searchKey");
            boolean history = "1".equals(r.get("isBorrowHistory"));
            List<Map<String, Object>> bags = store.rows("bookbags", b -> b.get("blogId").equals(blogId));
            List<Map<String, Object>> rows = new ArrayList<>();
            if (age == null && key == null && !history) {
                Set<String> ages = new LinkedHashSet<>();
                for (Map<String, Object> bag : bags) {
                    if (ages.add(str(bag.get("ageId")))) {
                        rows.add(bagRow(bag.get("ageId"), bag.get("ageTitle")));
                    }
                }
                return StubServer.page(r, rows);
            }
            String reader = r.get("read.userId2");
            for (Map<String, Object> bag : bags) {
                boolean out = bagBooks(store, bag).stream().anyMatch(b -> available(store, b) <= 0);
                if ((age == null || age.equals(bag.get("ageId"))) && (key == null || str(bag.get("title")).contains(key))
                        && !("1".equals(r.get("tabType")) && out)
                        && (!history || !store.rows("borrows", b -> bag.get("id").equals(b.get("bookbagId"))
                        && b.get("userId").equals(reader)).isEmpty())) {
                    rows.add(bagRow(bag.get("id"), bag.get("title")));
                }
            }
            return StubServer.page(r, rows);
        });

        server.action("lib_getBooksInbag", r -> {
            Map<String, Object> bag = store.row("bookbags", r.get("objectId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            if (bag != null) {
                for (Map<String, Object> book : bagBooks(store, bag)) {
                    rows.add(bookRow(store, book));
                }
            }
            return StubServer.page(r, rows);
        });

        // The keeper deletes a bag whose books are all in; its books stay in the library.
        server.action("lib_deleteBookbag", r -> {
            Map<String, Object> bag = store.row("bookbags", r.get("objectId"));
            if (bag == null || !keeper(store, str(bag.get("blogId")), r.get("read.userId"))) {
                return data(StubServer.answer("0", ""), "只有管理员可以删除书包");
            }
            List<Map<String, Object>> books = bagBooks(store, bag);
            if (books.stream().anyMatch(b -> available(store, b) < Integer.parseInt(str(b.get("bookCount"))))) {
                return data(StubServer.answer("0", ""), "书包里有未归还的图书，不能删除");
            }
            books.forEach(b -> b.put("bookbagId", null));
            store.table("bookbags").remove(str(bag.get("id")));
            return data(StubServer.answer("1", ""), "1");
        });

        // The keeper takes a book out of a bag, or out of the library when none of it is lent.
        server.action("lib_deleteLib", r -> {
            String blogId = r.get("objectId");
            Map<String, Object> book = libBook(store, blogId, r.get("subjectId"));
            if (book == null || !keeper(store, blogId, r.get("read.userId"))) {
                return data(StubServer.answer("0", ""), "只有管理员可以删除图书");
            }
            if (r.get("bookbagId") != null) {
                book.put("bookbagId", null);
            } else if (available(store, book) < Integer.parseInt(str(book.get("bookCount")))) {
                return data(StubServer.answer("0", ""), "该书已借出，不能删除");
            } else {
                store.table("libBooks").remove(str(book.get("id")));
            }
            return data(StubServer.answer("1", ""), "1");
        });

        // Where a book stands in the library, or the next place for a new one.
        server.action("lib_getBookPosition", r -> {
            Map<String, Object> book = libBook(store, r.get("blogId"), r.get("objectId"));
            String position = book != null ? str(book.get("position")) : String.valueOf(books(store, r.get("blogId")).size() + 1);
            return data(StubServer.answer("1", ""), position);
        });

        // The library's readers: those with books out (library home), or all who ever borrowed.
        server.action("lib_getLibBorrows", r -> {
            String blogId = r.get("objectId"), key = r.get("searchKey");
            Map<String, Map<String, Object>> readers = new LinkedHashMap<>();
            List<Map<String, Object>> loans = store.rows("borrows", b -> b.get("blogId").equals(blogId)
                    && (r.get("isLibHome") == null || OUT.equals(b.get("status"))));
            for (int i = loans.size() - 1; i >= 0; i--) {
                String userId = str(loans.get(i).get("userId"));
                Map<String, Object> user = store.row("users", userId);
                if (!readers.containsKey(userId) && user != null && (key == null || str(user.get("realName")).contains(key))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", userId);
                    row.put("title", user.get("realName"));
                    row.put("createTime", loans.get(i).get("borrowTime"));
                    readers.put(userId, row);
                }
            }
            return StubServer.page(r, new ArrayList<>(readers.values()));
        });

        // Name/value lines about a reader (read.userId2) or the whole library.
        server.action("lib_getLibReport", r -> {
            String blogId = r.get("objectId"), userId = r.get("read.userId2");
            List<Map<String, Object>> rows = new ArrayList<>();
            if (userId == null) {
                List<Map<String, Object>> books = books(store, blogId);
                rows.add(line("图书：" + books.size() + "种", ""));
                rows.add(line("书包：" + store.rows("bookbags", b -> b.get("blogId").equals(blogId)).size() + "个", ""));
                rows.add(line("会员：" + store.rows("groupMembers", m -> blogId.equals(m.get("objectId"))).size() + "人", ""));
                rows.add(line("借出：" + store.rows("borrows", b -> b.get("blogId").equals(blogId) && OUT.equals(b.get("status"))).size() + "本", ""));
                rows.add(line("累计借阅：" + store.rows("borrows", b -> b.get("blogId").equals(blogId)).size() + "次", ""));
                return StubServer.page(r, rows);
            }
            Map<String, Object> user = store.row("users", userId);
            Map<String, Object> member = member(store, blogId, userId);
            Map<String, Object> plan = member == null ? null : store.row("libPlans", str(member.get("libPlanId")));
            List<Map<String, Object>> loans = store.rows("borrows", b -> b.get("blogId").equals(blogId) && b.get("userId").equals(userId));
            List<Map<String, Object>> out = store.rows("borrows", b -> b.get("blogId").equals(blogId)
                    && b.get("userId").equals(userId) && OUT.equals(b.get("status")));
            rows.add(line("会员：" + (user == null ? "" : str(user.get("realName"))), ""));
            rows.add(line("会员类型：" + (plan == null ? "未设置" : str(plan.get("title"))), ""));
            rows.add(line("正在借阅：" + out.size() + "本", ""));
            rows.add(line("累计借阅图书：" + loans.size() + "本", "books"));
            rows.add(line("借阅书包：" + loans.stream().map(b -> b.get("bookbagId")).filter(b -> b != null).distinct().count() + "个", "bookbags"));
            if (!out.isEmpty()) {
                rows.add(line(dueLine(out), "delay"));
            }
            rows.add(line("备注", user == null ? "" : str(user.get("remark1"))));
            return StubServer.page(r, rows);
        });

        // A book of the same title, in the library (blogId) or among all books: success "1".
        server.action("userRead_getSubjectByName", r -> {
            String title = r.get("title", "").trim(), blogId = r.get("blogId");
            Map<String, Object> answer = StubServer.answer("0", "");
            for (Map<String, Object> subject : store.rows("subjects", s -> title.equals(s.get("title")))) {
                if (blogId == null || libBook(store, blogId, str(subject.get("id"))) != null) {
                    answer.put("success", "1");
                    answer.put("datas", subject);
                }
            }
            return answer;
        });

        server.action("subject_updatePrice", r -> {
            Map<String, Object> subject = store.row("subjects", r.get("objectId"));
            if (subject == null || r.get("price") == null || r.get("read.userId") == null) {
                return StubServer.answer("0", "修改失败");
            }
            subject.put("price", r.get("price"));
            return StubServer.answer("1", "修改成功");
        });

        // The keeper gives a reader more days for the books he has out; data: the new due line.
        server.action("blog_modifyDays", r -> {
            String blogId = r.get("objectId");
            List<Map<String, Object>> out = store.rows("borrows", b -> b.get("blogId").equals(blogId)
                    && b.get("userId").equals(r.get("read.userId2")) && OUT.equals(b.get("status")));
            int days = r.getInt("days", 0);
            if (out.isEmpty() || days <= 0) {
                return StubServer.answer("0", "没有可续期的图书");
            }
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            for (Map<String, Object> b : out) {
                Calendar due = Calendar.getInstance();
                due.setTime(day.parse(str(b.get("dueTime"))));
                due.add(Calendar.DATE, days);
                b.put("dueTime", day.format(due.getTime()));
            }
            return data(StubServer.answer("1", ""), dueLine(out));
        });
    }

    /** A book put into a library by another area's action (e.g. a book entered by hand). */
    static Map<String, Object> addBook(Store store, String blogId, String subjectId, String userId, String position) {
        Map<String, Object> book = new LinkedHashMap<>();
        book.put("blogId", blogId);
        book.put("subjectId", subjectId);
        book.put("bookCount", "1");
        book.put("position", position != null ? position : String.valueOf(books(store, blogId).size() + 1));
        book.put("bookbagId", null);
        book.put("creater", userId);
        book.put("createTime", now());
        return store.insert("libBooks", book);
    }

    /** A book scanned for a library (Books' userRead_add): the book; data "1" when the library has it. */
    static Map<String, Object> scanned(Store store, String blogId, Map<String, Object> subject) {
        Map<String, Object> answer = StubServer.answer("1", "");
        answer.put("datas", subject);
        return data(answer, blogId != null && libBook(store, blogId, str(subject.get("id"))) != null ? "1" : "0");
    }

    /** The library's copy of a book, or null. */
    static Map<String, Object> libBook(Store store, String blogId, String subjectId) {
        return first(store.rows("libBooks", b -> b.get("blogId").equals(blogId) && b.get("subjectId").equals(subjectId)));
    }

    static List<Map<String, Object>> books(Store store, String blogId) {
        return store.rows("libBooks", b -> b.get("blogId").equals(blogId));
    }

    static List<Map<String, Object>> bagBooks(Store store, Map<String, Object> bag) {
        return store.rows("libBooks", b -> bag.get("id").equals(b.get("bookbagId")));
    }

    /** Copies of the book not lent out. */
    static int available(Store store, Map<String, Object> book) {
        return Integer.parseInt(str(book.get("bookCount"))) - store.rows("borrows", b -> b.get("blogId").equals(book.get("blogId"))
                && b.get("subjectId").equals(book.get("subjectId")) && OUT.equals(b.get("status"))).size();
    }

    static String state(Store store, Map<String, Object> book) {
        StringBuilder s = new StringBuilder(available(store, book) > 0 ? "在架" : "已借出");
        for (Map<String, Object> b : store.rows("borrows", b -> b.get("blogId").equals(book.get("blogId"))
                && b.get("subjectId").equals(book.get("subjectId")) && OUT.equals(b.get("status")))) {
            Map<String, Object> user = store.row("users", str(b.get("userId")));
            s.append("（").append(user == null ? "" : user.get("realName")).append(" ").append(b.get("borrowTime")).append("借）");
        }
        return s.toString();
    }

    /** The first bag of the age with room for count books, or a new one. */
    static Map<String, Object> bagWithRoom(Store store, String blogId, String ageId, int count) {
        List<Map<String, Object>> bags = store.rows("bookbags", b -> b.get("blogId").equals(blogId) && b.get("ageId").equals(ageId));
        for (Map<String, Object> bag : bags) {
            if (bagBooks(store, bag).size() + count <= BAG_SIZE) {
                return bag;
            }
        }
        Map<String, Object> tag = store.row("bookTags", ageId);
        String ageTitle = tag == null ? ageId : str(tag.get("title"));
        Map<String, Object> bag = new LinkedHashMap<>();
        bag.put("blogId", blogId);
        bag.put("ageId", ageId);
        bag.put("ageTitle", ageTitle);
        bag.put("title", ageTitle + "书包" + (bags.size() + 1));
        bag.put("createTime", now());
        store.insert("bookbags", bag);
        bag.put("code", "B_" + bag.get("id"));
        return bag;
    }

    /** The book as the lists read it (ReadBookModel): the subject with the library's fields. */
    static Map<String, Object> bookRow(Store store, Map<String, Object> book) {
        Map<String, Object> row = new LinkedHashMap<>(store.row("subjects", str(book.get("subjectId"))));
        int free = available(store, book);
        row.put("bookStatus", free > 0 ? "0" : OUT);
        row.put("borrowStatus", free > 0 ? "0" : "1");
        row.put("bookCount", book.get("bookCount"));
        row.put("position", book.get("position"));
        row.put("bookbagId", book.get("bookbagId"));
        return row;
    }

    /** The book as the borrowing screens read it (BorrowBookModel). */
    static Map<String, Object> borrowRow(Store store, Map<String, Object> book) {
        Map<String, Object> row = bookRow(store, book);
        Map<String, Object> bag = store.row("bookbags", str(book.get("bookbagId")));
        if (bag != null) {
            row.put("bookbagName", "书包:" + bag.get("title"));
            row.put("bookbagCode", bag.get("code"));
        }
        return row;
    }

    /** The library as the reader's library home reads it: with his plan and its book limit. */
    static Map<String, Object> libRow(Store store, Map<String, Object> group, String userId) {
        Map<String, Object> row = new LinkedHashMap<>(group);
        Map<String, Object> member = member(store, str(group.get("id")), userId);
        Map<String, Object> plan = member == null ? null : store.row("libPlans", str(member.get("libPlanId")));
        Map<String, Object> keeper = store.row("users", str(group.get("creater")));
        row.put("libPlanId", member == null ? null : member.get("libPlanId"));
        row.put("bookCount", plan == null ? "0" : String.valueOf((int) Double.parseDouble(str(plan.get("bookCount")))));
        // the fee of a library due it (operator content), until the user has paid it
        boolean due = PAID.equals(group.get("libStatus")) && !Payments.paid(store, "lib", group.get("id"), userId);
        row.put("readScore", due ? group.get("readScore") : "0");
        if (row.get("mobile") == null && keeper != null) {
            row.put("mobile", keeper.get("mobile"));
        }
        return row;
    }

    static boolean open(Map<String, Object> group) {
        return OUT.equals(group.get("libStatus")) || PAID.equals(group.get("libStatus"));
    }

    static Map<String, Object> member(Store store, String blogId, String userId) {
        return first(store.rows("groupMembers", m -> blogId != null && blogId.equals(m.get("objectId"))
                && userId != null && userId.equals(m.get("creater"))));
    }

    static boolean keeper(Store store, String blogId, String userId) {
        Map<String, Object> group = store.row("groups", blogId);
        return group != null && str(group.get("creater")).equals(userId);
    }

    static String dueLine(List<Map<String, Object>> out) {
        String due = null;
        for (Map<String, Object> b : out) {
            if (due == null || str(b.get("dueTime")).compareTo(due) < 0) {
                due = str(b.get("dueTime"));
            }
        }
        return "归还期限：" + due;
    }

    static Map<String, Object> bagRow(Object id, Object title) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("title", title);
        return row;
    }

    static Map<String, Object> line(String name, String value) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("name", name);
        row.put("value", value);
        return row;
    }

    static Map<String, Object> refuse(String message) {
        return data(StubServer.answer("0", message), message);
    }

    static Map<String, Object> data(Map<String, Object> answer, Object data) {
        answer.put("data", data);
        return answer;
    }

    static List<Object> list(Object row) {
        List<Object> list = new ArrayList<>();
        list.add(row);
        return list;
    }

    static <T> T first(List<T> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String str(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
