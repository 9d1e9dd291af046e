// Stand-in backend (see StubServer): payments, rewards and paid content actions.
package stubserver;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * "payments": top-up orders (userId, tradeNo, payType, readCount = money, recordCount = coins,
 * state "0" waiting for the billing service, "1" paid, "2" cancelled). Only the billing service's
 * confirmation could make an order paid, and none reaches this server, so no payment is recorded.
 * "rewards": coins moved between users (userId gives, userId2 receives, recordCount coins, type =
 * the app's business.type: userreward, tradebook, bookgroup, lib).
 */
public class Payments {
    static void register(StubServer server) {
        Store store = server.store;

        // A top-up order for payType "1" (Alipay) or "2" (WeChat): data is what the billing SDK
        // takes, message the trade number.
        server.action("reward_getPayInfo", r -> {
            Map<String, Object> user = store.row("users", r.get("read.userId"));
            int value = r.getInt("payValue", 0);
            if (user == null || value <= 0) {
                return StubServer.answer("0", "订单信息有误");
            }
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("tradeNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + store.nextId());
            order.put("userId", user.get("id"));
            order.put("payType", r.get("payType"));
            order.put("readCount", String.valueOf(value));
            order.put("recordCount", String.valueOf(value));
            order.put("state", "0");
            order.put("createTime", now());
            store.insert("payments", order);
            String tradeNo = (String) order.get("tradeNo");
            String data;
            if ("2".equals(r.get("payType"))) {
                String nonce = store.nextId();
                String time = String.valueOf(System.currentTimeMillis() / 1000);
                Map<String, String> req = new LinkedHashMap<>();
                req.put("appid", "YOUR_WECHAT_APP_ID");
                req.put("partnerid", "bfg");
                req.put("prepayid", "wx" + tradeNo);
                req.put("noncestr", nonce);
                req.put("timestamp", time);
                req.put("sign", md5(tradeNo + nonce + time));
                data = StubServer.GSON.toJson(req);
            } else {
                data = "out_trade_no=" + tradeNo + "&subject=充值书币&total_amount=" + value;
            }
            Map<String, Object> answer = StubServer.answer("1", tradeNo);
            answer.put("data", data);
            return answer;
        });

        // The app tells that an order was not paid (failed or cancelled).
        server.action("reward_payCancel", r -> {
            Map<String, Object> order = store.find("payments", "tradeNo", r.get("tradeNo"));
            if (order == null) {
                return StubServer.answer("0", "订单不存在");
            }
            order.put("state", "2");
            return StubServer.answer("1", "订单已取消");
        });

        // Moves coins from the giver (read.userId) to the receiver (userReward.userId, empty when
        // paying for a club or library); "0" with the reason when it cannot.
        server.action("reward_rewardUser", r -> {
            Map<String, Object> giver = store.row("users", r.get("read.userId"));
            Map<String, Object> receiver = store.row("users", r.get("userReward.userId"));
            String type = r.get("business.type", "");
            int count;
            try {
                count = Integer.parseInt(r.get("userReward.rewardCount", ""));
            } catch (NumberFormatException e) {
                count = 0;
            }
            // Paid content costs its price, whatever the screen sent.
            Map<String, Object> record = store.row("records", r.get("objectId"));
            if ("tradebook".equals(type) && record != null && record.get("readScore") != null) {
                count = score(record);
            }
            if (giver == null) {
                return StubServer.answer("0", "请先登录");
            }
            if (count <= 0) {
                return StubServer.answer("0", "请输入大于零的书币数！");
            }
            if ("userreward".equals(type) && receiver == null) {
                return StubServer.answer("0", "打赏对象不存在");
            }
            if (score(giver) < count) {
                return StubServer.answer("0", "书币不足，请先充值");
            }
            giver.put("readScore", String.valueOf(score(giver) - count));
            if (receiver != null) {
                receiver.put("readScore", String.valueOf(score(receiver) + count));
            }
            Map<String, Object> reward = new LinkedHashMap<>();
            reward.put("userId", giver.get("id"));
            reward.put("userId2", receiver == null ? "" : receiver.get("id"));
            reward.put("recordType", r.get("userReward.recordType"));
            reward.put("objectId", r.get("objectId"));
            reward.put("type", type);
            reward.put("recordCount", String.valueOf(count));
            reward.put("createTime", now());
            store.insert("rewards", reward);
            return StubServer.answer("1", "tradebook".equals(type) ? "购买成功！" : "打赏成功！");
        });

        // "1" when the user may hear the whole record: it has no price, or he is its author or bought it.
        server.action("reward_isUserPayBook", r -> {
            String userId = r.get("read.userId");
            String objectId = r.get("objectId");
            Map<String, Object> record = store.row("records", objectId);
            boolean paid = record != null && (score(record) <= 0 || userId != null && userId.equals(record.get("userId")))
                    || paid(store, "tradebook", objectId, userId);
            return StubServer.answer(paid ? "1" : "0", paid ? "已购买" : "未购买");
        });

        // One audio record for the player (ImagePagerActivity), whether or not the user paid for it.
        server.action("subject_getAudioPost", r -> {
            Map<String, Object> answer = StubServer.answer("1", "");
            answer.put("datas", store.row("records", r.get("objectId")));
            return answer;
        });

        // The user's paid top-ups (PayRecordModel: readCount money, recordCount coins).
        server.action("reward_payRecordList", r -> {
            String userId = r.get("read.userId");
            return StubServer.page(r, newestFirst(store.rows("payments", p -> "1".equals(p.get("state"))
                    && p.get("userId").equals(userId) && inDates(r, p))));
        });

        // Rewards the user received (business.type ""), or gave ("rewward2"); realName is the
        // other user's.
        server.action("reward_userRewardList", r -> {
            String userId = r.get("read.userId");
            boolean given = "rewward2".equals(r.get("business.type"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> w : newestFirst(store.rows("rewards",
                    w -> userId != null && userId.equals(w.get(given ? "userId" : "userId2")) && inDates(r, w)))) {
                Map<String, Object> row = new LinkedHashMap<>(w);
                Map<String, Object> other = store.row("users", (String) w.get(given ? "userId2" : "userId"));
                row.put("realName", other == null ? "" : other.get("realName"));
                rows.add(row);
            }
            return StubServer.page(r, rows);
        });
    }

    /** Whether the user paid for the object as the type says ("tradebook", "bookgroup", "lib"). */
    static boolean paid(Store store, String type, Object objectId, String userId) {
        return !store.rows("rewards", w -> objectId != null && objectId.equals(w.get("objectId"))
                && type.equals(w.get("type")) && userId != null && userId.equals(w.get("userId"))).isEmpty();
    }

    static int score(Map<String, Object> user) {
        try {
            return (int) Double.parseDouble(String.valueOf(user.get("readScore")));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Rows whose day lies within startTime..endTime (yyyy-MM-dd, each optional). */
    private static boolean inDates(StubServer.Request r, Map<String, Object> row) {
        String day = String.valueOf(row.get("createTime")).substring(0, 10);
        return (r.get("startTime") == null || day.compareTo(r.get("startTime")) >= 0)
                && (r.get("endTime") == null || day.compareTo(r.get("endTime")) <= 0);
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        rows.sort((a, b) -> String.valueOf(b.get("createTime")).compareTo(String.valueOf(a.get("createTime"))));
        return rows;
    }

    private static String md5(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
