// Stand-in for Realm Java 0.8x (io.realm:realm-android): not served by any registry; only the members this app calls.
package io.realm;

import android.content.Context;

import java.io.File;

/** Names a Realm. Every Realm opened with the same name shares one in-memory store. */
public class RealmConfiguration {
    private final String name;
    private final String path;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        path = new File(builder.dir, builder.name).getAbsolutePath();
    }

    String getName() {
        return name;
    }

    String getPath() {
        return path;
    }

    public static class Builder {
        private final File dir;
        private String name = "default.realm";

        public Builder(Context context) {
            dir = context.getFilesDir();
        }

        public Builder name(String filename) {
            name = filename;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
