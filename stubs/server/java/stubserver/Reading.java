// Stand-in backend (see StubServer): reading sessions, notes, audio, drafts, reports, rankings and levels actions.
package stubserver;

public class Reading {
    static void register(StubServer server) {
    }
}
