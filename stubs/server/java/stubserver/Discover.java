// Stand-in backend (see StubServer): discover, news, micro journals, brands, audio books and live courses actions.
package stubserver;

public class Discover {
    static void register(StubServer server) {
    }
}
