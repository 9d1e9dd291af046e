// Stand-in backend (see StubServer): accounts, profile and version actions.
package stubserver;

public class Accounts {
    static void register(StubServer server) {
    }
}
