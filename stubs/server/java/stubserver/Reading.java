// Stand-in backend (see StubServer): reading sessions, notes, audio, drafts, reports, rankings and levels actions.
package stubserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The "records" table holds ReadRecordModel rows (also read as MyCenterModel): reading sessions
 * (beFrom "audio", from the home tab) and notes (beFrom "read"). A session row also has startTime,
 * endTime ("yyyy-MM-dd HH:mm:ss") and readTimeLen (seconds, as a string); a task session has
 * taskUserID (see Tasks.afterRecord). "reports" holds the reading reports (ReadReportModel fields plus period and figures).
 */
public class Reading {
    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static void register(StubServer server) {
        Store store = server.store;

        // A reading session from the home tab: its reading time and, with audio, its voice note.
        server.action("userRead_addRecord", r -> {
            String userId = r.get("read.userId");
            String subjectId = r.get("userReadRecord.subject.id");
            Date start = parse(r.get("userReadRecord.startTime"));
            Date end = parse(r.get("userReadRecord.endTime"));
            if (store.row("users", userId) == null || start == null || end == null) {
                return StubServer.answer("0", "阅读记录不完整");
            }
            Map<String, Object> record = newRecord(store, userId, subjectId, "audio");
            record.put("startTime", r.get("userReadRecord.startTime"));
            record.put("endTime", r.get("userReadRecord.endTime"));
            record.put("readTimeLen", String.valueOf(Math.max(0, (end.getTime() - start.getTime()) / 1000)));
            post(record, r, "post.");
            // a read-aloud of a picture book (curPostId) takes its pages
            Map<String, Object> book = store.row("records", r.get("curPostId"));
            if (book != null) {
                record.put("prePicsPath", book.get("prePicsPath"));
            }
            store.insert("records", record);
            // the user's figures of the book, as the home tab shows them (minutes)
            for (Map<String, Object> read : store.rows("userReads", x -> userId.equals(x.get("userId"))
                    && x.get("subject") instanceof Map && subjectId != null && subjectId.equals(((Map<?, ?>) x.get("subject")).get("id")))) {
                int times = num(read.get("readTimes")) + 1;
                int minutes = num(read.get("readTimeLen")) + num(record.get("readTimeLen")) / 60;
                read.put("readTimes", String.valueOf(times));
                read.put("readTimeLen", String.valueOf(minutes));
                read.put("readAvageLen", String.valueOf(minutes / times));
            }
            Map<String, Object> answer = StubServer.answer("1", "");
            answer.put("objectId", record.get("id"));
            answer.put("result", String.valueOf(readDays(store, userId)));
            Tasks.afterRecord(server, r, record, answer);
            return answer;
        });

        // A note of a book (AddRecordActivity, type "read", and its drafts): datas is the stored note.
        server.action("subject_addPost", r -> {
            String userId = r.get("read.userId");
            if (store.row("users", userId) == null || r.get("title") == null) {
                return StubServer.answer("0", "标题不能为空");
            }
            Map<String, Object> record = newRecord(store, userId, r.get("objectId"), "read");
            post(record, r, "");
            record.put("content", r.get("content", ""));
            store.insert("records", record);
            Map<String, Object> answer = StubServer.answer("1", "添加成功");
            answer.put("datas", list(record));
            return answer;
        });

        // The reading report of a period: "week" (this week, also for a ranked user: "ranking") of
        // read.userId2, or "all" from startTime to endTime (days). Without reading then, no path.
        server.action("userRead_makeReport", r -> {
            Map<String, Object> user = store.row("users", r.get("read.userId2"));
            Date from = weekStart();
            Date to = new Date(from.getTime() + 7L * 24 * 3600 * 1000);
            if ("all".equals(r.get("business.type"))) {
                from = parse(r.get("startTime") + " 00:00:00");
                to = parse(r.get("endTime") + " 00:00:00");
                to = to == null ? null : new Date(to.getTime() + 24L * 3600 * 1000);
            }
            if (user == null || from == null || to == null) {
                return StubServer.answer("0", "没有这个用户");
            }
            Map<String, Object> report = report(store, user, from, to);
            Map<String, Object> answer = StubServer.answer(report.get("path") == null ? "0" : "1",
                    report.get("path") == null ? "这段时间还没有阅读记录" : "");
            answer.putAll(report);
            return answer;
        });

        // This week's ranking of the readers by reading time (minutes), with their week reports.
        server.action("userRead_getRankingList", r -> {
            Date from = weekStart();
            Map<String, Integer> seconds = new LinkedHashMap<>();
            for (Map<String, Object> session : sessions(store, null, from, null)) {
                seconds.merge((String) session.get("userId"), num(session.get("readTimeLen")), Integer::sum);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> e : seconds.entrySet()) {
                Map<String, Object> report = store.find("reports", "key", e.getKey() + "@" + day(from));
                Map<String, Object> row = rankingRow(store, e.getKey(), e.getValue() / 60);
                if (report != null) {
                    row.put("id", report.get("objectId"));
                    row.put("reportSupportCount", report.get("supportCount"));
                    row.put("reportCommentCount", report.get("commentCount"));
                    row.put("reportUrl", report.get("path"));
                    row.put("bookName", report.get("title"));
                }
                rows.add(row);
            }
            return ranked(r, rows);
        });

        // The ranking of a tree task's readers: their reading time in it and the trees grown.
        server.action("task_getTreeRankingData", r -> {
            String taskId = r.get("objectId", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> run : store.rows("taskUsers", t -> taskId.equals(t.get("taskID")))) {
                Map<String, Object> row = rows.stream().filter(x -> x.get("userId").equals(run.get("userId")))
                        .findFirst().orElse(null);
                if (row == null) {
                    row = rankingRow(store, (String) run.get("userId"), 0);
                    row.put("myPostCount", String.valueOf(store.rows("taskTrees",
                            t -> run.get("userId").equals(t.get("userId")) && taskId.equals(t.get("taskID"))).size()));
                    rows.add(row);
                }
                int seconds = 0;
                for (Map<String, Object> rec : store.rows("records", rec -> run.get("id").equals(rec.get("taskUserID")))) {
                    seconds += num(rec.get("readTimeLen"));
                }
                row.put("readTimeLen", (Integer) row.get("readTimeLen") + seconds / 60);
            }
            Map<String, Object> answer = ranked(r, rows);
            answer.put("data", String.valueOf(rows.size())); // the tree view offers the whole list when it shows fewer
            return answer;
        });

        // Praising a reader's report: a second praise by the same user takes the first back.
        server.action("userRead_praiseUser", r -> {
            String userId = r.get("read.userId");
            Map<String, Object> report = store.row("reports", r.get("objectId"));
            if (report == null || store.row("users", userId) == null) {
                return StubServer.answer("0", "报告不存在");
            }
            String key = userId + "@" + report.get("objectId");
            if (store.table("supports").remove(key) == null) {
                Map<String, Object> like = new LinkedHashMap<>();
                like.put("id", key);
                like.put("userId", userId);
                like.put("objectId", report.get("objectId"));
                store.insert("supports", like);
            }
            report.put("supportCount", String.valueOf(store.rows("supports", x -> report.get("objectId").equals(x.get("objectId"))).size()));
            Map<String, Object> datas = new LinkedHashMap<>();
            datas.put("id", report.get("objectId"));
            datas.put("supportCount", report.get("supportCount"));
            Map<String, Object> answer = StubServer.answer("1", "");
            answer.put("datas", datas);
            return answer;
        });

        // My growth: a user's records (objectId), newest first, by title ("searchKey").
        server.action("myCenter_myGrow", r -> {
            String userId = r.get("objectId", "");
            String key = r.get("searchKey", "");
            List<Map<String, Object>> rows = store.rows("records", x -> userId.equals(x.get("userId"))
                    && String.valueOf(x.get("title")).contains(key));
            rows.sort(Comparator.comparing((Map<String, Object> x) -> String.valueOf(x.get("createTime"))).reversed());
            return StubServer.page(r, rows);
        });

        // Renaming a record ("name"): myCenter_updateTitle from My growth, subject_modifyPostTitle from the audio notes.
        StubServer.Action rename = r -> {
            Map<String, Object> record = store.row("records", r.get("objectId"));
            if (record == null || r.get("name") == null) {
                return StubServer.answer("0", "标题不能为空");
            }
            record.put("title", r.get("name"));
            return StubServer.answer("1", "操作成功");
        };
        server.action("myCenter_updateTitle", rename);
        server.action("subject_modifyPostTitle", rename);

        // Publishing one's own record, or taking it back: success is its new blogType ("0" private, "2" public).
        server.action("myCenter_publishRecord", r -> {
            Map<String, Object> record = own(store, r);
            if (record == null) {
                return StubServer.answer(null, "只能公开自己的记录");
            }
            record.put("blogType", "0".equals(record.get("blogType")) ? "2" : "0");
            record.put("readScore", r.get("readScore", "0"));
            return StubServer.answer((String) record.get("blogType"), "操作成功");
        });

        // The same for an audio note: datas "1" when it was public (now private), "0" when it becomes public.
        server.action("subject_audioPublic", r -> {
            Map<String, Object> record = own(store, r);
            if (record == null) {
                return StubServer.answer("0", "只能公开自己的录音");
            }
            boolean wasPublic = "2".equals(record.get("blogType"));
            record.put("blogType", wasPublic ? "0" : "2");
            record.put("readScore", r.get("readScore", "0"));
            Map<String, Object> answer = StubServer.answer("1", "操作成功");
            answer.put("datas", wasPublic ? "1" : "0");
            return answer;
        });

        // Recommending an audio note (essence "1"), or taking it back: success "1" when recommended.
        server.action("subject_updateEssence", r -> {
            Map<String, Object> record = store.row("records", r.get("objectId"));
            if (record == null) {
                return StubServer.answer("0", "记录不存在");
            }
            record.put("essence", "1".equals(record.get("essence")) ? "0" : "1");
            return StubServer.answer((String) record.get("essence"), "操作成功");
        });

        // A play that starts counts as a read (subject_addReadCount). The first play of an audio
        // note is scored before it (subject_audioPlayScore): a listener other than the author pays
        // nothing here (readScore is what the author set for it).
        server.action("subject_addReadCount", r -> {
            Map<String, Object> record = store.row("records", r.get("objectId"));
            if (record == null) {
                return StubServer.answer("0", "记录不存在");
            }
            record.put("readCount", String.valueOf(num(record.get("readCount")) + 1));
            return StubServer.answer("1", "");
        });
        server.action("subject_audioPlayScore", r -> store.row("records", r.get("objectId")) == null
                ? StubServer.answer("0", "记录不存在") : StubServer.answer("1", ""));

        // Deleting one's own reading session from My growth.
        server.action("myCenter_deleteGrowRecord", r -> {
            Map<String, Object> record = own(store, r);
            if (record == null) {
                return StubServer.answer("0", "只能删除自己的记录");
            }
            store.table("records").remove(String.valueOf(record.get("id")));
            return StubServer.answer("1", "删除成功");
        });

        // The read levels (operator "readLevels": id, title, week, startDate) in week order; data
        // "update" tells the app to replace what it keeps.
        server.action("readLevel_getLevelList", r -> {
            List<Map<String, Object>> levels = new ArrayList<>(store.table("readLevels").values());
            levels.sort(Comparator.comparingInt(x -> num(x.get("week"))));
            Map<String, Object> answer = StubServer.answer("1", "");
            answer.put("data", "update");
            answer.put("datas", levels);
            return answer;
        });

        // The reading music (operator "readMusic": name, path): data the four names, datas their
        // addresses, both joined by "@".
        server.action("readLevel_getMusic", r -> {
            StringBuilder names = new StringBuilder();
            StringBuilder paths = new StringBuilder();
            for (Map<String, Object> music : store.table("readMusic").values()) {
                names.append(names.length() == 0 ? "" : "@").append(music.get("name"));
                paths.append(paths.length() == 0 ? "" : "@").append(server.baseUrl()).append(music.get("path"));
            }
            Map<String, Object> answer = StubServer.answer("1", "");
            answer.put("data", names.toString());
            answer.put("datas", paths.toString());
            return answer;
        });

        // A music file the list names: a few MPEG-1 Layer III frames of silence (32 kbit/s, 44.1 kHz,
        // mono: 104 bytes each, a header and zero side info, so no audio data).
        server.route("resources/music/", r -> {
            if (store.find("readMusic", "path", "resources/music/" + r.path) == null) {
                return fi.iki.elonen.NanoHTTPD.newFixedLengthResponse(fi.iki.elonen.NanoHTTPD.Response.Status.NOT_FOUND, "text/plain", "");
            }
            byte[] mp3 = new byte[104 * 10];
            for (int i = 0; i < mp3.length; i += 104) {
                mp3[i] = (byte) 0xFF;
                mp3[i + 1] = (byte) 0xFB;
                mp3[i + 2] = (byte) 0x10;
                mp3[i + 3] = (byte) 0xC0;
            }
            return fi.iki.elonen.NanoHTTPD.newFixedLengthResponse(fi.iki.elonen.NanoHTTPD.Response.Status.OK, "audio/mpeg",
                    new java.io.ByteArrayInputStream(mp3), mp3.length);
        });

        // A micro journal of chosen records ("datas", a JSON list): result "1" and its page's name.
        server.action("myCenter_myGrowBrief", r -> {
            if (store.row("users", r.get("read.userId")) == null || r.get("datas") == null) {
                return StubServer.answer("0", "制作失败");
            }
            Map<String, Object> brief = new LinkedHashMap<>();
            brief.put("userId", r.get("read.userId2"));
            brief.put("title", r.get("share.title"));
            brief.put("datas", r.get("datas"));
            return Clubs.keepBrief(store, brief);
        });
    }

    /** A new record of the user about the subject (book), as the lists read it. */
    static Map<String, Object> newRecord(Store store, String userId, String subjectId, String beFrom) {
        Map<String, Object> user = store.row("users", userId);
        Map<String, Object> subject = store.row("subjects", subjectId);
        if (subject != null) {
            // the book's figures: a session is a read, a note a record (the home tab reads it as posts)
            for (String counter : "audio".equals(beFrom) ? new String[]{"readCount"} : new String[]{"postCount", "recordCount"}) {
                subject.put(counter, num(subject.get(counter)) + 1);
            }
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", store.nextId());
        record.put("beFrom", beFrom);
        record.put("userId", userId);
        record.put("realName", user.get("realName"));
        record.put("userIcon", user.get("icon"));
        record.put("subjectId", subjectId);
        record.put("subjectName", subject == null ? null : subject.get("title"));
        record.put("icon", subject == null ? null : subject.get("icon"));
        record.put("createTime", new SimpleDateFormat(TIME).format(new Date()));
        record.put("essence", "0");
        record.put("blogType", "0");
        record.put("readCount", "0");
        record.put("commentCount", "0");
        record.put("supportCount", "0");
        record.put("readScore", "0");
        return record;
    }

    /** The post fields (prefixed as the form names them) and the uploaded file: audio, video or a picture. */
    static void post(Map<String, Object> record, StubServer.Request r, String prefix) {
        for (String field : new String[]{"title", "audioTimeLen", "timeSplit", "mediaType", "blogType"}) {
            if (r.get(prefix + field) != null) {
                record.put(field, r.get(prefix + field));
            }
        }
        // Every uploaded file (file, file1, file2, ...): the audio or video, and the pictures (kept
        // as a comma-separated list).
        for (int i = 0; r.get(i == 0 ? "file" : "file" + i) != null; i++) {
            String file = r.get(i == 0 ? "file" : "file" + i);
            boolean media = file.endsWith(".mp3") || file.endsWith(".mp4");
            Object pictures = record.get("prePicsPath");
            record.put(media ? "mobileContent" : "prePicsPath",
                    media || pictures == null || i == 0 ? file : pictures + "," + file);
            record.putIfAbsent("mediaType", file.endsWith(".mp3") ? "1" : file.endsWith(".mp4") ? "2" : "0");
        }
    }

    /** The days on which the user read (sessions' start dates). */
    static int readDays(Store store, String userId) {
        Set<String> days = new HashSet<>();
        for (Map<String, Object> row : sessions(store, userId, null, null)) {
            days.add(String.valueOf(row.get("startTime")).substring(0, 10));
        }
        return days.size();
    }

    /**
     * Which records subject_detailed lists: with audioType, audio notes ("1") that are the user's own
     * ("-1"), everyone's public ones ("2") or read.userId2's public ones; else the posts of the book
     * or idea objectId, by age (tagId) and class (blockId) tags. searchKey matches title, book or author.
     */
    static Predicate<Map<String, Object>> detailed(StubServer.Request r) {
        String key = r.get("searchKey", "");
        String owner = r.get("read.userId2");
        Predicate<Map<String, Object>> chosen;
        if (r.get("audioType") != null) {
            chosen = x -> "1".equals(x.get("mediaType")) && (owner != null ? owner.equals(x.get("userId")) && "2".equals(x.get("blogType"))
                    : "2".equals(r.get("audioType")) ? "2".equals(x.get("blogType")) : r.get("read.userId", "").equals(x.get("userId")));
        } else {
            String subjectId = r.get("objectId");
            chosen = x -> subjectId != null && subjectId.equals(x.get("subjectId"))
                    && String.valueOf(x.get("tagId")).contains(r.get("ageAreaId", ""))
                    && String.valueOf(x.get("blockId")).contains(r.get("tagSelectId", ""));
        }
        return chosen.and(x -> String.valueOf(x.get("title")).contains(key) || String.valueOf(x.get("subjectName")).contains(key)
                || String.valueOf(x.get("realName")).contains(key));
    }

    /** The user's (or everyone's, for null) reading sessions that started in [from, to). */
    static List<Map<String, Object>> sessions(Store store, String userId, Date from, Date to) {
        return store.rows("records", row -> {
            Date start = parse((String) row.get("startTime"));
            return start != null && (userId == null || userId.equals(row.get("userId")))
                    && (from == null || !start.before(from)) && (to == null || start.before(to));
        });
    }

    /**
     * The user's report of the period, made (or brought up to date) from the sessions in it; it has
     * no path (page) while there are none.
     */
    static Map<String, Object> report(Store store, Map<String, Object> user, Date from, Date to) {
        List<Map<String, Object>> sessions = sessions(store, (String) user.get("id"), from, to);
        String key = user.get("id") + "@" + day(from) + (to.getTime() - from.getTime() == 7L * 24 * 3600 * 1000 ? "" : "@" + day(to));
        Map<String, Object> report = store.find("reports", "key", key);
        if (report == null) {
            report = new LinkedHashMap<>();
            report.put("key", key);
            report.put("commentCount", "0");
            report.put("supportCount", "0");
            store.insert("reports", report);
            report.put("objectId", report.get("id"));
        }
        Set<Object> books = new HashSet<>();
        int seconds = 0;
        for (Map<String, Object> session : sessions) {
            books.add(session.get("subjectId"));
            seconds += num(session.get("readTimeLen"));
        }
        report.put("userId", user.get("id"));
        report.put("icon", user.get("icon"));
        report.put("title", user.get("realName") + "的阅读报告(" + day(from) + "至" + day(new Date(to.getTime() - 1)) + ")");
        report.put("path", sessions.isEmpty() ? null : "resources/report/" + report.get("id") + ".html");
        report.put("readTimeLen", String.valueOf(seconds / 60));
        report.put("bookCount", String.valueOf(books.size()));
        report.put("recordCount", String.valueOf(sessions.size()));
        return report;
    }

    static Map<String, Object> rankingRow(Store store, String userId, int minutes) {
        Map<String, Object> user = store.row("users", userId);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", userId);
        row.put("realName", user == null ? null : user.get("realName"));
        row.put("userIcon", user == null ? null : user.get("icon"));
        row.put("readTimeLen", minutes);
        row.put("id", "");
        row.put("reportSupportCount", "0");
        row.put("myPostCount", "0");
        return row;
    }

    /** The ranking rows, longest reading first, as a page (ReadRankingResult). */
    static Map<String, Object> ranked(StubServer.Request r, List<Map<String, Object>> rows) {
        rows.sort(Comparator.comparing((Map<String, Object> x) -> (Integer) x.get("readTimeLen")).reversed());
        return StubServer.page(r, rows);
    }

    /** The record objectId when read.userId owns it ("snsadmin" owns all), else null. */
    static Map<String, Object> own(Store store, StubServer.Request r) {
        Map<String, Object> record = store.row("records", r.get("objectId"));
        String userId = r.get("read.userId", "");
        return record != null && (userId.equals(record.get("userId")) || "snsadmin".equals(userId)) ? record : null;
    }

    static Date weekStart() {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    static int num(Object value) {
        try {
            return value == null ? 0 : (int) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Date parse(String time) {
        try {
            return time == null ? null : new SimpleDateFormat(TIME).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    static List<Object> list(Object row) {
        List<Object> list = new ArrayList<>();
        list.add(row);
        return list;
    }
}
