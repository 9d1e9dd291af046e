// Stand-in for realm-recyclerview (co.moonmonkeylabs:realm-recyclerview): not served by any registry; only the members this app calls.
package io.realm;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** The view holder of a RealmBasedRecyclerViewAdapter. */
public class RealmViewHolder extends RecyclerView.ViewHolder {
    public RealmViewHolder(View itemView) {
        super(itemView);
    }
}
