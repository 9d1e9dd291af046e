// Stand-in backend (see StubServer): book clubs, posts, comments and likes actions.
package stubserver;

public class Clubs {
    static void register(StubServer server) {
    }
}
