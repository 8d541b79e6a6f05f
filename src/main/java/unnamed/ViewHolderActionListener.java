/*
 * Callbacks for a RecyclerView item being selected with an action state, moved between adapter
 * positions, and cleared.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderActionListener {


    void onItemSelected(RecyclerView.ViewHolder viewHolder, int actionState);


    void onItemMoved(RecyclerView.ViewHolder srcViewHolder, int srcAdapterPosition,
                     RecyclerView.ViewHolder targetViewHolder, int targetAdapterPosition);

    void onItemCleared(RecyclerView.ViewHolder viewHolder, int adapterPosition);
}
