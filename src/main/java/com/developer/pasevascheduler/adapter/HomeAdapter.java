package com.developer.pasevascheduler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.developer.pasevascheduler.R;
import com.developer.pasevascheduler.model.HomeModel;

import java.util.ArrayList;

/**
 * Resource id 0 is passed because getView inflates card_item_home itself.
 */
public class HomeAdapter extends ArrayAdapter<HomeModel> {
  // constructor for our ListView adapter.
  public HomeAdapter(@NonNull Context context, ArrayList<HomeModel> courseModelArrayList) {
    super(context, 0, courseModelArrayList);
  }

  @NonNull
  @Override
  public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
    // below line is use to inflate the layout for our item of list view.
    View listitemView = convertView;
    // Reuse the recycled row when there is one and inflate only on first use.
    if (listitemView == null) {
      listitemView = LayoutInflater.from(getContext()).inflate(R.layout.card_item_home, parent, false);
    }

    // after inflating an item of listview item
    // we are getting data from array list inside a modal class.
    HomeModel homeModel = getItem(position);

    // initializing our UI components of list view item.
    TextView tv_count = listitemView.findViewById(R.id.tv_count);

    TextView courseTV = listitemView.findViewById(R.id.idName);
    ImageView courseIV = listitemView.findViewById(R.id.idImage);

    // Only the exact string "0" hides the count. Visibility is set in both branches because rows
    // are reused. A null count throws here.
    if (homeModel.getItem_count().equals("0")) {
      tv_count.setVisibility(View.GONE);
    } else {
      tv_count.setVisibility(View.VISIBLE);
    }

    // after initializing our item of list view
    // we are setting data to our view.
    courseTV.setText(homeModel.getItem_name());
    tv_count.setText(homeModel.getItem_count());
    courseIV.setImageResource(homeModel.getImgid());

    // we are further returning our listitemview
    return listitemView;
  }

  @Override
  public void notifyDataSetChanged() {
    super.notifyDataSetChanged();
  }
}
