/*
 * Fills a RecyclerView with meal rows, one per entry of data, and each row shows only the image at
 * the same position of images. Row taps go to a single click listener kept in a static field, so
 * the listener set last on any instance serves the rows of every instance.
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

public class mealAdapter extends RecyclerView.Adapter<mealAdapter.mealViewHolder> {

    private static mealViewHolder.ClickListener clickListener;
    private String[] data;

    private int[] images;


    /**
     * Both arrays are read at the same position, so images must be at least as long as data, whose
     * length is the item count.
     */
    public mealAdapter(String[] data, int[] images) {
        this.data = data;

        this.images = images;
    }

    public mealAdapter() {
    }

    @NonNull
    @Override
    public mealViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.meallist_item_layout,parent,false);

        return new mealViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull mealViewHolder holder, int position) {
        String title = data[position];
        int image = images[position];
        holder.mealImgIcon.setImageResource(image);
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    public void setOnItemClickListener(mealViewHolder.ClickListener clickListener) {
        mealAdapter.clickListener = clickListener;
    }

    /**
     * Looks up the row's image view once when created and makes itself the row's click handler.
     */
    public static class mealViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView mealImgIcon;
        TextView cardAtextTitle;

        public mealViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);

            mealImgIcon = itemView.findViewById(R.id.mealImgIcon);

            Typeface latoRegular = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/Lato-Regular.ttf");


        }

        @Override
        public void onClick(View v) {
            // Hands the holder's current adapter position, which is -1 (NO_POSITION) during layout
            // changes, and the tapped view to the shared listener. A listener must be set before
            // the first tap.
            clickListener.onItemClick(getAdapterPosition(),v);
        }

        public interface ClickListener {
            void onItemClick(int position, View v);
        }
    }
}
