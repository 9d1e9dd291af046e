// Stand-in backend (see StubServer): accounts, profile and version actions.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

public class Accounts {
    static void register(StubServer server) {
        Store store = server.store;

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
