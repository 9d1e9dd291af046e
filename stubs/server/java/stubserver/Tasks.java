// Stand-in backend (see StubServer): reading tasks actions.
// The tasks ("tasks") and the steps of the list tasks ("taskDetails") are operator content. A user
// runs one task at a time ("taskUsers": taskID, userId, startTime, current, data = the five fu card
// counts); its progress is computed from the user's reading records that afterRecord tagged with
// that run ("records".taskUserID). Grown trees of the tree task are kept in "taskTrees".
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Tasks {
    /** Forest map design size; the app scales it by rateW/rateH. */
    private static final int MAP_WIDTH = 800;

    static void register(StubServer server) {
        Store store = server.store;

        server.action("task_getTask", r -> {
            String userId = r.get("read.userId");
            Map<String, Object> run = current(store, userId);
            if (run == null && userId != null) {
                Map<String, Object> first = store.find("tasks", "isDefault", "1");
                run = first == null ? null : start(store, userId, str(first.get("id")));
            }
            Map<String, Object> m = StubServer.answer("1", "");
            m.put("datas", run == null ? null : taskModel(store, run));
            return m;
        });

        server.action("task_changeTask", r -> {
            String userId = r.get("read.userId");
            if (store.row("tasks", r.get("objectId")) == null || store.row("users", userId) == null) {
                return StubServer.answer("0", "任务不存在");
            }
            Map<String, Object> m = StubServer.answer("1", "任务启动成功");
            m.put("datas", taskModel(store, start(store, userId, r.get("objectId"))));
            return m;
        });

        server.action("task_taskList", r -> {
            String key = r.get("searchKey");
            return StubServer.page(r, store.rows("tasks",
                    t -> key == null || str(t.get("taskName")).contains(key)));
        });

        server.action("task_taskDetailList", r -> {
            List<Map<String, Object>> rows = details(store, r.get("objectId"));
            rows.sort(Comparator.comparingInt((Map<String, Object> d) -> num(d.get("taskNo"))).reversed());
            Map<String, Object> m = StubServer.answer("1", "");
            m.put("datas", rows);
            return m;
        });

        // Snowflakes: one per user running the same task, lower as the user's days add up.
        server.action("task_getSnowData", r -> {
            Map<String, Object> mine = store.row("taskUsers", r.get("objectId"));
            List<Map<String, Object>> flakes = new ArrayList<>();
            if (mine != null) {
                int width = r.getInt("contentWidth", 0);
                int height = r.getInt("contentHeight", 0);
                int days = Math.max(1, num(store.row("tasks", str(mine.get("taskID"))).get("repeatTimes")));
                for (Map<String, Object> run : store.rows("taskUsers",
                        t -> mine.get("taskID").equals(t.get("taskID")) && "1".equals(t.get("current")))) {
                    List<Map<String, Object>> records = records(store, run);
                    Map<String, Object> user = store.row("users", str(run.get("userId")));
                    Map<String, Object> flake = new LinkedHashMap<>();
                    flake.put("id", run.get("id"));
                    flake.put("taskID", run.get("taskID"));
                    flake.put("userId", run.get("userId"));
                    flake.put("icon", user == null ? null : user.get("icon"));
                    flake.put("taskName", user == null ? null : user.get("realName"));
                    flake.put("timeLen", String.valueOf(minutes(records)));
                    flake.put("taskX", String.valueOf(width * (flakes.size() % 5) / 5));
                    flake.put("taskY", String.valueOf(height * 4 / 5 * Math.min(records.size(), days) / days));
                    flakes.add(flake);
                }
            }
            Map<String, Object> m = StubServer.answer("1", "");
            m.put("datas", flakes);
            return m;
        });

        // One fu card for a shared recording: the cards are given in turn.
        server.action("task_getFu", r -> {
            Map<String, Object> run = store.row("taskUsers", r.get("objectId"));
            if (run == null || !run.get("userId").equals(r.get("read.userId"))) {
                return StubServer.answer("0", "任务不存在");
            }
            int[] counts = fuCounts(run);
            int card = (counts[0] + counts[1] + counts[2] + counts[3] + counts[4]) % 5;
            counts[card]++;
            run.put("data", counts[0] + "@" + counts[1] + "@" + counts[2] + "@" + counts[3] + "@" + counts[4]);
            Map<String, Object> m = StubServer.answer("1", "fu" + (card + 1) + ".png");
            m.put("data", run.get("data"));
            return m;
        });

        // The tree of user read.userId2 in the tree task: the drawable names come from the task.
        server.action("task_getTreeData", r -> {
            Map<String, Object> task = store.find("tasks", "taskType", "3");
            Map<String, Object> owner = store.row("users", r.get("read.userId2"));
            if (task == null || owner == null) {
                return StubServer.answer("0", "没有这棵树");
            }
            Map<String, Object> run = latest(store, str(owner.get("id")), str(task.get("id")));
            int perTree = Math.max(1, num(task.get("repeatTimes")));
            int watered = run == null ? 0 : records(store, run).size() % perTree;
            int grown = store.rows("taskTrees", t -> owner.get("id").equals(t.get("userId"))).size();
            int height = r.getInt("contentHeight", 0);
            Map<String, Object> tree = new LinkedHashMap<>();
            tree.put("id", owner.get("id"));
            tree.put("backgroupColor", grown > 0 ? task.get("forestBackground") : task.get("treeBackground"));
            tree.put("icon", owner.get("icon"));
            tree.put("userId", owner.get("realName"));
            tree.put("taskDetailPath", "已浇水" + watered + "/" + perTree + "次");
            tree.put("taskDetailID", String.valueOf((float) watered / perTree));
            tree.put("taskName", task.get("treeImage"));
            tree.put("taskDesc", String.valueOf(height * (watered + 1) / (perTree + 1)));
            tree.put("data", String.valueOf(height));
            tree.put("repeatTimes", String.valueOf(grown));
            Map<String, Object> m = StubServer.answer("1", "");
            m.put("datas", tree);
            return m;
        });

        // The forest of user read.userId2: its grown trees in rows of four, scaled to the screen.
        server.action("task_getTreeMap", r -> {
            String owner = r.get("read.userId2");
            double rateW = Double.parseDouble(r.get("rateW", "1"));
            double rateH = Double.parseDouble(r.get("rateH", "1"));
            List<Map<String, Object>> trees = new ArrayList<>();
            for (Map<String, Object> t : store.rows("taskTrees", t -> t.get("userId").equals(owner))) {
                int i = trees.size();
                Map<String, Object> tree = new LinkedHashMap<>(t);
                tree.put("taskX", String.valueOf((int) ((MAP_WIDTH / 8 + i % 4 * MAP_WIDTH / 4) * rateW)));
                tree.put("taskY", String.valueOf((int) ((200 + i / 4 * 220) * rateH)));
                trees.add(tree);
            }
            return StubServer.page(r, trees);
        });

        // A grown tree shows in the forest once its owner shared it.
        server.action("task_showTree", r -> {
            Map<String, Object> tree = store.row("taskTrees", r.get("objectId"));
            if (tree == null || !tree.get("userId").equals(r.get("read.userId"))) {
                return StubServer.answer("0", "没有这棵树");
            }
            tree.put("status", "1");
            return StubServer.answer("1", "");
        });
    }

    /**
     * The task part of userRead_addRecord's answer. A record sent for the user's current task
     * (business.type "task", taskId) counts for that run: answer "data" is the task's progress
     * (TaskModel status/taskNo/taskTimes/repeatTimes); "message" tells the step done (snow and list
     * tasks); "treeId" is the tree a record of the tree task has just grown.
     */
    public static void afterRecord(StubServer s, StubServer.Request r, Map<String, Object> record,
                                   Map<String, Object> answer) {
        Map<String, Object> run = current(s.store, r.get("read.userId"));
        if (!"task".equals(r.get("business.type")) || run == null || !run.get("taskID").equals(r.get("taskId"))) {
            return;
        }
        record.put("taskUserID", run.get("id"));
        Map<String, Object> task = s.store.row("tasks", str(run.get("taskID")));
        Map<String, Object> model = taskModel(s.store, run);
        answer.put("data", model);
        String type = str(task.get("taskType"));
        int done = records(s.store, run).size();
        if ("3".equals(type) && done % Math.max(1, num(task.get("repeatTimes"))) == 0) {
            Map<String, Object> tree = new LinkedHashMap<>();
            tree.put("userId", run.get("userId"));
            tree.put("taskID", run.get("taskID"));
            tree.put("status", "0");
            answer.put("treeId", s.store.insert("taskTrees", tree).get("id"));
        } else if ("0".equals(type)) {
            answer.put("message", "已坚持" + model.get("taskTimes") + "天，共读" + minutes(records(s.store, run)) + "分钟");
        } else if ("1".equals(type) || "4".equals(type)) {
            Map<String, Object> step = s.store.row("taskDetails", str(model.get("taskDetailID")));
            answer.put("message", "2".equals(model.get("status")) ? "全部关卡已完成!" : "第" + model.get("taskNo")
                    + "关(" + model.get("taskTimes") + "/" + Math.max(1, num(step.get("repeatTimes"))) + ")");
        }
    }

    /** Starts a new run of the task for the user; it becomes the current one. */
    private static Map<String, Object> start(Store store, String userId, String taskId) {
        for (Map<String, Object> run : store.rows("taskUsers", t -> userId.equals(t.get("userId")))) {
            run.put("current", "0");
        }
        Map<String, Object> run = new LinkedHashMap<>();
        run.put("taskID", taskId);
        run.put("userId", userId);
        run.put("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        run.put("current", "1");
        run.put("data", "0@0@0@0@0");
        return store.insert("taskUsers", run);
    }

    private static Map<String, Object> current(Store store, String userId) {
        for (Map<String, Object> run : store.rows("taskUsers", t -> "1".equals(t.get("current")))) {
            if (run.get("userId").equals(userId)) {
                return run;
            }
        }
        return null;
    }

    private static Map<String, Object> latest(Store store, String userId, String taskId) {
        List<Map<String, Object>> runs = store.rows("taskUsers",
                t -> t.get("userId").equals(userId) && t.get("taskID").equals(taskId));
        return runs.isEmpty() ? null : runs.get(runs.size() - 1);
    }

    private static List<Map<String, Object>> records(Store store, Map<String, Object> run) {
        return store.rows("records", rec -> run.get("id").equals(rec.get("taskUserID")));
    }

    private static List<Map<String, Object>> details(Store store, String taskId) {
        return store.rows("taskDetails", d -> d.get("taskID").equals(taskId));
    }

    /**
     * The current task as the task tab reads it: the task with the run's progress. A list task
     * stands at the first step not yet done as often as it asks (taskNo, taskTimes); a snow task
     * counts days; a fu task is done when all five cards are there.
     */
    private static Map<String, Object> taskModel(Store store, Map<String, Object> run) {
        Map<String, Object> task = store.row("tasks", str(run.get("taskID")));
        Map<String, Object> user = store.row("users", str(run.get("userId")));
        Map<String, Object> m = new LinkedHashMap<>(task);
        m.remove("isDefault");
        m.put("id", task.get("id"));
        m.put("taskID", task.get("id"));
        m.put("taskUserID", run.get("id"));
        m.put("userId", run.get("userId"));
        m.put("icon", user == null ? null : user.get("icon"));
        m.put("startTime", run.get("startTime"));
        m.put("data", run.get("data"));
        int done = records(store, run).size();
        int repeat = num(task.get("repeatTimes"));
        boolean finished;
        List<Map<String, Object>> steps = details(store, str(task.get("id")));
        if (!steps.isEmpty()) {
            steps.sort(Comparator.comparingInt(d -> num(d.get("taskNo"))));
            Map<String, Object> step = steps.get(steps.size() - 1);
            int left = done;
            finished = true;
            for (Map<String, Object> d : steps) {
                int times = Math.max(1, num(d.get("repeatTimes")));
                if (left < times) {
                    step = d;
                    finished = false;
                    break;
                }
                left -= times;
            }
            m.put("taskNo", str(step.get("taskNo")));
            m.put("taskDetailID", step.get("id"));
            m.put("taskTimes", String.valueOf(finished ? num(step.get("repeatTimes")) : left));
        } else {
            m.put("taskNo", String.valueOf(done + 1));
            m.put("taskTimes", String.valueOf(done));
            int[] cards = fuCounts(run);
            finished = "2".equals(task.get("taskType"))
                    ? cards[0] > 0 && cards[1] > 0 && cards[2] > 0 && cards[3] > 0 && cards[4] > 0
                    : !"3".equals(task.get("taskType")) && done >= repeat;
        }
        m.put("status", finished ? "2" : "1");
        return m;
    }

    private static int minutes(List<Map<String, Object>> records) {
        int seconds = 0;
        for (Map<String, Object> rec : records) {
            seconds += num(rec.get("audioTimeLen"));
        }
        return seconds / 60;
    }

    private static int[] fuCounts(Map<String, Object> run) {
        String[] parts = str(run.get("data")).split("@");
        int[] counts = new int[5];
        for (int i = 0; i < 5 && i < parts.length; i++) {
            counts[i] = num(parts[i]);
        }
        return counts;
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static int num(Object o) {
        try {
            return o == null ? 0 : (int) Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
