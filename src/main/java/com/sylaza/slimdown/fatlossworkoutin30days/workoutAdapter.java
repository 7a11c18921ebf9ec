/*
 * Fills a RecyclerView with plain text rows, one per string in data. Each holder looks up its
 * views once and gives the title the Lato Regular font from assets, and binding only sets the
 * title text. Taps on any row go to one click listener stored in a static field, so the last
 * listener set on any instance of this adapter receives taps from all of them.
 */
package com.sylaza.slimdown.fatlossworkoutin30days;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class workoutAdapter extends RecyclerView.Adapter<workoutAdapter.workoutViewHolder> {

    private static workoutViewHolder.ClickListener clickListener;
    private String[] data;


    public workoutAdapter(String[] data) {
        this.data = data;
    }

    /**
     * Leaves data null, so a data array must come through the other constructor before the adapter
     * is used.
     */
    public workoutAdapter() {
    }

    @NonNull
    @Override
    public workoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_layout,parent,false);

        return new workoutViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull workoutViewHolder holder, int position) {
        String title = data[position];
        holder.textTitle.setText(title);
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    public void setOnItemClickListener(workoutViewHolder.ClickListener clickListener) {
        workoutAdapter.clickListener = clickListener;
    }

    public static class workoutViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imgIcon;
        TextView textTitle;

        public workoutViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);

            imgIcon = itemView.findViewById(R.id.imgIcon);

            textTitle = itemView.findViewById(R.id.textTitle);

            textTitle.getContext().getAssets();

            Typeface latoRegular = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/Lato-Regular.ttf");

            textTitle.setTypeface(latoRegular);


        }

        @Override
        public void onClick(View v) {
            // Reports the current adapter position, -1 while the layout is changing, together with
            // the tapped view. setOnItemClickListener must have been called first.
            clickListener.onItemClick(getAdapterPosition(),v);
        }

        public interface ClickListener {
            void onItemClick(int position, View v);
        }
    }
}
