// Stand-in backend (see StubServer): the community library actions.
package stubserver;

public class Library {
    static void register(StubServer server) {
    }
}
