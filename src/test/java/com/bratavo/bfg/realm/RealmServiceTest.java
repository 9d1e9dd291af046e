/*
 * Checks RealmService on a Realm of its own. saveDataFromServer parses JSON into NotReadModel rows
 * keyed by identification, so a repeated key replaces the stored row and three saves leave two
 * rows. removeAllNoReadEventPost then removes the EventRecordModel row. That leaves only the row
 * with identification 2, which holds the last value saved for it.
 */
package com.bratavo.bfg.realm;

import static org.junit.Assert.assertEquals;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.model.NotReadModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class RealmServiceTest {

    @Test
    public void serverDataIsStoredByKeyAndUnreadEventPostsAreRemoved() {
        Realm realm = MyApplication.getInstance().createRealmDb("realm-service-test");
        RealmService.saveDataFromServer(NotReadModel.class,
                "{\"identification\":\"1\",\"modelTableName\":\"EventRecordModel\"}", realm);
        RealmService.saveDataFromServer(NotReadModel.class,
                "{\"identification\":\"2\",\"modelTableName\":\"BookGroupModel\"}", realm);
        // The same key again updates the stored row instead of adding one.
        RealmService.saveDataFromServer(NotReadModel.class,
                "{\"identification\":\"2\",\"modelTableName\":\"ReadRecordModel\"}", realm);
        assertEquals(2, realm.where(NotReadModel.class).count());

        RealmService.removeAllNoReadEventPost(realm);

        assertEquals(1, realm.where(NotReadModel.class).count());
        assertEquals("ReadRecordModel",
                realm.where(NotReadModel.class).equalTo("identification", "2").findFirst().getModelTableName());
    }
}
