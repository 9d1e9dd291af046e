// Stand-in backend (see StubServer): payments, rewards and paid content actions.
package stubserver;

public class Payments {
    static void register(StubServer server) {
    }
}
