/*
 * Binds the expert plan's days into cards in the same way as the beginner list, but uses the
 * slimdowndayexpert key prefix. Each row takes its title and icon by position. The row then reads
 * a per-day string flag from the default preferences to choose a tick, a rest-day drinks icon or a
 * pending icon. Because the flag is read on every bind, a rebound list reflects flags written in
 * the meantime. Taps go from each view holder to the one static listener, along with the row
 * position.
 */
package com.sylaza.slimdown.fatlossworkoutin30days;

import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Expert day list. data and images are parallel arrays, and images must be at least as long
 * as data.
 */
public class SlimDownExpertAdapter extends RecyclerView.Adapter<SlimDownExpertAdapter.SlimDownExpertViewHolder> {

    /**
     * Static, so it is shared by every instance and the last setOnItemClickListener call wins. It
     * must be set before any row is tapped, or onClick dereferences null.
     */
    private static SlimDownExpertViewHolder.ClickListener clickListener;
    /**
     * Row titles. Their count is the number of rows.
     */
    private String[] data;

    private int[] images;


    public SlimDownExpertAdapter(String[] data, int[] images) {
        this.data = data;
        this.images = images;
    }

    /**
     * Leaves data null, so getItemCount needs the two-argument constructor to have been used.
     */
    public SlimDownExpertAdapter() {
    }

    @NonNull
    @Override
    public SlimDownExpertViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // This inflates the intermediate item layout, so that layout must provide cardBimgIcon,
        // completedImage and daysTextCardB.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slimdown_intermediate_item_layout,parent,false);

        return new SlimDownExpertViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SlimDownExpertViewHolder holder, int position) {
        String title = data[position];
        int image = images[position];

        // Recycled holders keep old content, so every bind sets both images and the title again,
        // and every branch below sets completedImage.
        holder.cardBimgIcon.setImageResource(image);
        holder.daysTextCardB.setText(title);
        // Position 0 is day 1.
        int currentDay = position+1;

        // Position 4 gives day 5 and the key slimdowndayexpert5Completed. A flag saved under the
        // beginner prefix does not count here.
        String key="slimdowndayexpert" + currentDay + "Completed";
        // Only the string "yes" counts as done.
        String value= PreferenceManager.getDefaultSharedPreferences(holder.completedImage.getContext())
                .getString(key,"no");
        // Completion is checked first, so a completed rest day shows the tick rather than the
        // drinks icon.
        if (value.equals("yes")) {
            holder.completedImage.setImageResource(R.drawable.tick_mark);
        } else {
            // Rest days 7, 14, 21 and 28 show the drinks icon.
            if (currentDay == 7 || currentDay==14 || currentDay== 21 || currentDay == 28) {
                holder.completedImage.setImageResource(R.drawable.drinks);
            }
            else {
                holder.completedImage.setImageResource(R.drawable.pending_icon_2);
            }
        }


    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    public void setOnItemClickListener(SlimDownExpertViewHolder.ClickListener clickListener) {
        SlimDownExpertAdapter.clickListener = clickListener;
    }

    public static class SlimDownExpertViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView daysTextCardB;
        ImageView cardBimgIcon, completedImage;


        public SlimDownExpertViewHolder(@NonNull View itemView) {
            super(itemView);

            // The whole card is clickable, and the holder forwards each tap to the static
            // clickListener.
            itemView.setOnClickListener(this);

            cardBimgIcon = itemView.findViewById(R.id.cardBimgIcon);
            completedImage = itemView.findViewById(R.id.completedImage);

            daysTextCardB = itemView.findViewById(R.id.daysTextCardB);

            // A Typeface is created from assets each time a holder is made. A missing font file
            // makes createFromAsset throw.
            Typeface latoRegular = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/Lato-Regular.ttf");

            daysTextCardB.setTypeface(latoRegular);


        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() can return -1 when the row is no longer bound.
            clickListener.onItemClick(getAdapterPosition(),v);
        }

        public interface ClickListener {
            void onItemClick(int position, View v);
        }
    }
}
