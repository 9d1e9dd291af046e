// Stand-in backend (see StubServer): home reading tab and books actions.
package stubserver;

public class Books {
    static void register(StubServer server) {
    }
}
