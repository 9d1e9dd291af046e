// Stand-in for realm-recyclerview (co.moonmonkeylabs:realm-recyclerview): not served by any registry; only the members this app calls.
package io.realm;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * A RecyclerView.Adapter over RealmResults: one row per result, built by onCreateRealmViewHolder and
 * filled by onBindRealmViewHolder. With automaticUpdate the rows are redrawn after every commit to
 * the results' Realm (on the looper of the thread that made the adapter). Results may be null
 * (no rows) when a subclass keeps its own list.
 */
public abstract class RealmBasedRecyclerViewAdapter<T extends RealmObject, VH extends RealmViewHolder>
        extends RecyclerView.Adapter<VH> {
    private RealmResults<T> realmResults;
    private final boolean automaticUpdate;
    /** Held here so that the Realm, which keeps listeners weakly, keeps it as long as this adapter lives. */
    private final Runnable onRealmChange = this::notifyDataSetChanged;

    /** animateResults and animateExtraColumnName ask for row animations, which this stand-in does not draw. */
    public RealmBasedRecyclerViewAdapter(Context context, RealmResults<T> realmResults, boolean automaticUpdate,
                                         boolean animateResults, String animateExtraColumnName) {
        this.automaticUpdate = automaticUpdate;
        listenTo(realmResults);
    }

    public abstract VH onCreateRealmViewHolder(ViewGroup viewGroup, int viewType);

    public abstract void onBindRealmViewHolder(VH holder, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateRealmViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindRealmViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return realmResults == null ? 0 : realmResults.size();
    }

    /** Shows other results and redraws. */
    public void updateRealmResults(RealmResults<T> queryResults) {
        listenTo(queryResults);
        notifyDataSetChanged();
    }

    private void listenTo(RealmResults<T> results) {
        realmResults = results;
        if (automaticUpdate && results != null) {
            results.realm.addChangeListener(onRealmChange);
        }
    }
}
