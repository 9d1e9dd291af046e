// Stand-in backend (see StubServer): accounts, profile and version actions. Tables: "users"
// (UserModel fields + password), "smsCodes" (the code sent for a username: username, mobile, code,
// checked), and the operator content "versions" (name, code, file: the app's published versions).
package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import fi.iki.elonen.NanoHTTPD;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

public class Accounts {
    /** The UserModel fields a user may change (user_updateUser, user_update). */
    private static final String[] EDITABLE = {"realName", "password", "mobile", "birthday", "signName",
            "parentName", "address", "wechat", "remark1"};
    private static final Random RANDOM = new Random();

    static void register(StubServer server) {
        Store store = server.store;
        // The installation file of a published version (a tiny placeholder naming the version).
        server.route("version/", r -> {
            Map<String, Object> version = store.find("versions", "file", r.path);
            if (version == null) {
                return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, "text/plain", "");
            }
            byte[] bytes = ("reado " + version.get("name") + "\n").getBytes(StandardCharsets.UTF_8);
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                    "application/vnd.android.package-archive", new java.io.ByteArrayInputStream(bytes), bytes.length);
        });
        // The user's file (RetrofitService.download, "<id>-user-folder/<id>.txt"): the user as the
        // app reads it.
        server.route("filePath/", r -> {
            Map<String, Object> user = store.row("users", r.path.replaceFirst("-user-folder/.*", ""));
            if (user == null || !r.path.equals(user.get("id") + "-user-folder/" + user.get("id") + ".txt")) {
                return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, "text/plain", "");
            }
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "text/plain;charset=utf-8",
                    StubServer.GSON.toJson(publicUser(user)));
        });

        // Registers a new user name; the answer carries the stored user.
        server.action("user_register", r -> {
            String username = r.get("user.username");
            if (username == null || r.get("user.password") == null) {
                return StubServer.answer("false", "用户名和密码不能为空");
            }
            if (store.find("users", "username", username) != null) {
                return StubServer.answer("false", "该用户名已被注册");
            }
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("username", username);
            user.put("password", r.get("user.password"));
            user.put("realName", r.get("user.realName", username));
            user.put("mobile", r.get("user.mobile"));
            user.put("source", r.get("user.source"));
            user.put("readScore", "0");
            user.put("readCount", "0");
            user.put("recordCount", "0");
            user.put("followCount", "0");
            store.insert("users", user);
            return withUser(StubServer.answer("true", "注册成功"), user);
        });

        server.action("user_login", r -> {
            Map<String, Object> user = store.find("users", "username", r.get("lv.username"));
            if (user == null || !user.get("password").equals(r.get("lv.pwd"))) {
                return StubServer.answer("false", "用户名或密码错误");
            }
            return withUser(StubServer.answer("true", "登录成功"), user);
        });

        // Forgotten password: names the account's mobile, to which the code will be sent.
        server.action("user_findBackPwd", r -> {
            Map<String, Object> user = store.find("users", "username", r.get("user.username"));
            if (user == null) {
                return StubServer.answer("false", "该账号不存在");
            }
            Map<String, Object> found = new LinkedHashMap<>();
            found.put("username", user.get("username"));
            found.put("mobile", user.get("mobile"));
            Map<String, Object> answer = StubServer.answer("true", user.get("mobile") == null ? "该账号未绑定手机号" : "");
            answer.put("user", found);
            return answer;
        });

        // Sends (keeps) a random code for the account, to the mobile bound to it.
        server.action("user_sendNumber", r -> {
            Map<String, Object> user = store.find("users", "username", r.get("user.username"));
            if (user == null) {
                return StubServer.answer("false", "该账号不存在");
            }
            if (r.get("user.mobile") == null || !r.get("user.mobile").equals(user.get("mobile"))) {
                return StubServer.answer("false", "手机号与账号绑定的不一致");
            }
            Map<String, Object> code = new LinkedHashMap<>();
            code.put("id", user.get("username"));
            code.put("mobile", user.get("mobile"));
            code.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
            code.put("checked", "false");
            store.insert("smsCodes", code);
            return StubServer.answer("true", "验证码已发送");
        });

        server.action("user_checkValid", r -> {
            Map<String, Object> code = store.row("smsCodes", r.get("register.uid"));
            if (code == null || !code.get("code").equals(r.get("register.code"))) {
                return StubServer.answer("false", "验证码错误");
            }
            code.put("checked", "true");
            return StubServer.answer("true", "验证成功");
        });

        // With user.id: the user edits the profile. Without: a password reset, allowed once after
        // the code was checked.
        server.action("user_updateUser", r -> {
            Map<String, Object> user = r.get("user.id") != null ? store.row("users", r.get("user.id"))
                    : store.find("users", "username", r.get("user.username"));
            if (user == null) {
                return StubServer.answer("false", "该账号不存在");
            }
            if (r.get("user.id") == null) {
                Map<String, Object> code = store.row("smsCodes", String.valueOf(user.get("username")));
                if (code == null || !"true".equals(code.get("checked")) || r.get("user.password") == null) {
                    return StubServer.answer("false", "请先验证手机验证码");
                }
                store.table("smsCodes").remove(String.valueOf(user.get("username")));
            }
            edit(user, r);
            return withUser(StubServer.answer("true", "更新成功"), user);
        });

        server.action("user_update", r -> {
            Map<String, Object> user = store.row("users", r.get("user.id"));
            if (user == null) {
                return StubServer.answer("0", "该账号不存在");
            }
            edit(user, r);
            Map<String, Object> answer = StubServer.answer("1", "更新成功");
            answer.put("data", publicUser(user));
            return answer;
        });

        // An uploaded picture: the user's icon, or the background of an anchor or brand.
        server.action("user_updateIcon", r -> {
            String path = r.get("file");
            Map<String, Object> row = store.row("userIcon".equals(r.get("business.type")) ? "users" : "brands",
                    r.get("objectId"));
            if (path == null || row == null) {
                return StubServer.answer("0", "上传失败");
            }
            row.put("userIcon".equals(r.get("business.type")) ? "icon" : "backGroup", path);
            Map<String, Object> answer = StubServer.answer("1", "上传成功");
            answer.put("data", path);
            return answer;
        });

        server.action("user_getUserBaseInfo", r -> {
            Map<String, Object> user = store.row("users", r.get("objectId"));
            if (user == null) {
                return StubServer.answer("0", "该账号不存在");
            }
            Map<String, Object> info = publicUser(user);
            info.put("title", user.get("realName"));
            Map<String, Object> answer = StubServer.answer("1", "");
            answer.put("datas", info);
            return answer;
        });

        // The user's read score, and the invitation the user shares.
        server.action("user_getReado", r -> {
            Map<String, Object> user = store.row("users", r.get("read.userId"));
            if (user == null) {
                return StubServer.answer("0", "该账号不存在");
            }
            Map<String, Object> answer = StubServer.answer("1", "");
            answer.put("datas", user.get("readScore"));
            answer.put("inviteTitle", user.get("realName") + "邀请你加入三味读友");
            answer.put("inviteContent", user.get("signName") == null ? "一起读书交流分享" : user.get("signName"));
            answer.put("inviteIcon", user.get("icon"));
            return answer;
        });

        // The user's own QR code (its content is the user id, as the scanners read it), as an image.
        server.action("user_makeQC", r -> {
            String userId = r.get("read.userId");
            if (store.row("users", userId) == null) {
                return StubServer.answer("0", "该账号不存在");
            }
            BitMatrix matrix = new QRCodeWriter().encode(userId, BarcodeFormat.QR_CODE, 0, 0);
            int scale = 8; // pixels per module
            BufferedImage image = new BufferedImage(matrix.getWidth() * scale, matrix.getHeight() * scale,
                    BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < image.getWidth(); x++) {
                for (int y = 0; y < image.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x / scale, y / scale) ? 0x000000 : 0xFFFFFF);
                }
            }
            File file = File.createTempFile("bfg-qr", ".png");
            ImageIO.write(image, "png", file);
            Map<String, Object> answer = StubServer.answer("1", "");
            answer.put("data", server.keep(file, userId + "-qr.png"));
            file.delete();
            return answer;
        });

        // The published versions, newest first; the message is where the newest one downloads.
        server.action("user_getVersion", r -> {
            List<Map<String, Object>> versions = new ArrayList<>(store.table("versions").values());
            versions.sort((a, b) -> Long.compare(code(b), code(a)));
            Map<String, Object> answer = StubServer.answer("1",
                    versions.isEmpty() ? "" : server.baseUrl() + "version/" + versions.get(0).get("file"));
            answer.put("datas", versions);
            return answer;
        });
    }

    private static long code(Map<String, Object> version) {
        return (long) Double.parseDouble(String.valueOf(version.get("code")));
    }

    static void edit(Map<String, Object> user, StubServer.Request r) {
        for (String field : EDITABLE) {
            String value = r.params.get("user." + field);
            if (value != null) {
                user.put(field, value);
            }
        }
    }

    /** The user as the app reads it (UserModel), without the password. */
    static Map<String, Object> publicUser(Map<String, Object> user) {
        Map<String, Object> copy = new LinkedHashMap<>(user);
        copy.remove("password");
        return copy;
    }

    static Map<String, Object> withUser(Map<String, Object> answer, Map<String, Object> user) {
        answer.put("user", publicUser(user));
        return answer;
    }
}
