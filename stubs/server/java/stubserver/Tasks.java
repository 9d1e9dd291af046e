// Stand-in backend (see StubServer): reading tasks actions.
package stubserver;

public class Tasks {
    static void register(StubServer server) {
    }
}
