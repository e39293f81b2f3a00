/*
 * Shows chat member candidates in a RecyclerView, each row giving the full name and role, and
 * supports a name search. memberList is what is shown. copyOfMemberList is a snapshot of the
 * initial list; the filter searches it, and click positions are reported against it. The filter's
 * result goes through updateList, which swaps memberList and refreshes the rows on the UI thread.
 * A row click is forwarded from the view holder to onItemHolderClick, which maps the visible row
 * back to its index in the full list before calling the registered listener.
 */
package com.developer.pasevascheduler.quickblox.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.model.AddMemberChatModel;

import java.util.ArrayList;

public class AddChatMemberAdapter extends RecyclerView.Adapter<AddChatMemberAdapter.AddChatMemberViewHolder> implements Filterable {
    Activity activity;
    /**
     * Rows currently displayed. updateList replaces it, so it may be a filtered subset or the very
     * same object as copyOfMemberList.
     */
    public ArrayList<AddMemberChatModel.Result> memberList;
    /**
     * Unfiltered source for searches and for click indices; filled once in the constructor and not
     * changed by filtering.
     */
    public ArrayList<AddMemberChatModel.Result> copyOfMemberList;
    private AdapterView.OnItemClickListener onItemClickListener;

    @Override
    public Filter getFilter() {
        return new Filter() {
            ArrayList<AddMemberChatModel.Result> memberFilterList = new ArrayList<>();

            //Automatic on background thread
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query restores the whole snapshot. Otherwise a row matches when the
                // lower-cased query occurs in its lower-cased first or last name; for example "an"
                // keeps Anna Smith and John Bryant but not Mike Lee. FirstName and LastName must
                // be non-null, or toLowerCase throws.
                String charString = charSequence.toString();
                if (charString.isEmpty()) {
                    memberFilterList = copyOfMemberList;
                } else {
                    ArrayList<AddMemberChatModel.Result> filteredList = new ArrayList<>();
                    for (AddMemberChatModel.Result row : copyOfMemberList) {

                        // match on first or last name
                        if (row.FirstName.toLowerCase().contains(charString.toLowerCase()) || row.LastName.toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    memberFilterList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = memberFilterList;
                return filterResults;
            }

            //Automatic on UI thread
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread, so the runOnUiThread call in updateList executes the
                // refresh at once rather than posting it.
                memberFilterList = (ArrayList<AddMemberChatModel.Result>) filterResults.values;
                updateList(memberFilterList);
            }
        };
    }

    public AddChatMemberAdapter(Activity activity, ArrayList<AddMemberChatModel.Result> memberList) {
        this.activity = activity;
        this.memberList = memberList;
        // The snapshot copies element references, so later adds or removes on the caller's list do
        // not change what the filter searches, while memberList itself still refers to the
        // caller's list.
        copyOfMemberList = new ArrayList<>();
        copyOfMemberList.addAll(memberList);

    }

    @Override
    public AddChatMemberAdapter.AddChatMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddChatMemberViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_group_member_list, parent, false), this);
    }

    @Override
    public void onBindViewHolder(AddChatMemberAdapter.AddChatMemberViewHolder holder, int position) {
        holder.setDialogs(position);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener clickListener) {
        onItemClickListener = clickListener;
    }

    /**
     * The adapter position indexes memberList, which may be filtered, so the entry is looked up
     * with indexOf in the full snapshot. For example, if a search leaves only the third member, a
     * click on row 0 reports position 2. indexOf gives -1 for an entry absent from the snapshot.
     * The parent argument is always null.
     */
    public void onItemHolderClick(AddChatMemberAdapter.AddChatMemberViewHolder holder) {

        if (onItemClickListener != null) {
            int adapterPosition = holder.getAdapterPosition();
            // NO_POSITION occurs when the row is being removed or the data changed before the next
            // layout; such clicks are ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            AddMemberChatModel.Result result = memberList.get(adapterPosition);
            int position = 0;
            position = copyOfMemberList.indexOf(result);
            onItemClickListener.onItemClick(null, holder.itemView, position, holder.getItemId());
        }
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    public class AddChatMemberViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_member_name)
        public TextView tv_member_name;

        @BindView(R.id.tv_role_type)
        TextView tv_role_type;

        AddChatMemberAdapter mAdapter;
        /**
         * Holds the same view as the base class's itemView field, which this one hides.
         */
        View itemView;

        public AddChatMemberViewHolder(View view, AddChatMemberAdapter adapter) {
            super(view);
            ButterKnife.bind(this, view);
            mAdapter = adapter;
            itemView = view;

        }

        /**
         * Reads the outer adapter's current memberList and sets the row's click listener again on
         * every bind. A null name part shows as the text null.
         */
        public void setDialogs(int position) {

            tv_member_name.setText(memberList.get(position).FirstName + " " + memberList.get(position).LastName);
            tv_role_type.setText(memberList.get(position).UserRole);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAdapter.onItemHolderClick(AddChatMemberViewHolder.this);
                }
            });
        }
    }

    /**
     * Replaces the list reference rather than copying it; notifyDataSetChanged runs on the UI
     * thread whichever thread calls this.
     */
    public void updateList(ArrayList<AddMemberChatModel.Result> list) {
        memberList = list;
        AddChatMemberAdapter.this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }
}
