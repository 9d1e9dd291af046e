// Stand-in backend (see StubServer): the realtime socket. It receives "login" with the user the
// app sends and answers "loggedIn" with the same user.
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Realtime {
    private final SocketIOServer server;
    /** The users that logged in, as the app sent them. */
    public final List<String> logins = new CopyOnWriteArrayList<>();

    public Realtime(int port) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        // Long-polling only: this server answers an upgrade probe with a single noop, and a client that
        // polls again before it pauses then holds its messages for over a minute (seen: a login late).
        config.setTransports(Transport.POLLING);
        server = new SocketIOServer(config);
        server.addEventListener("login", String.class, (client, user, ack) -> {
            logins.add(user);
            client.sendEvent("loggedIn", user);
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getConfiguration().getPort();
    }

    public void stop() {
        server.stop();
    }
}
