/*
 * RecyclerView adapter that binds each morObj to a row showing its title, an image loaded by
 * Picasso, and either its amount in dollars or "Done". A row's state is read from SharedPref under
 * the offer's own getPrim() key, and the value "w" marks it done. Tapping a row copies the offer's
 * fields into the static mortit, morim, morlie, morpri and morsou. Unless the row is done, it then
 * opens morSinOff and finishes the host activity.
 */
package dorsalix.moneymaking.app.walo;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class morLustAdap extends RecyclerView.Adapter<morLustAdap.ViewHolder> {
    List<morObj> offers = new ArrayList<>();
    Activity activity;
    /**
     * Overwritten on each bind, so it holds only the state of the last bound row.
     */
    String prim;
    /**
     * Static, so it is shared by all adapter instances; together with the static Strings below it
     * holds the last tapped offer.
     */
    public static int morsou;

    public static String mortit;
    public static String morim;
    public static String morlie;
    public static String morpri;

    public morLustAdap(List<morObj> offers, Activity activity) {
        this.offers = offers;
        this.activity = activity;
    }


    @Override
    public morLustAdap.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.itum, parent, false);

        ViewHolder viewHolder = new ViewHolder(v);
        // Sets up SharedPref before onBindViewHolder reads it; init does nothing once the
        // preferences are set.
        SharedPref.init(parent.getContext());


        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView morimg;
        public TextView mortxt;
        public TextView morsou;
        public LinearLayout row;


        public ViewHolder(View v) {
            super(v);
            row = v.findViewById(R.id.relativeLayout);
            morimg = v.findViewById(R.id.morimg);
            mortxt = v.findViewById(R.id.mortxt);
            morsou = v.findViewById(R.id.morsou);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        morObj obj = offers.get(position);
        // The default "z" stands for no stored value; any value other than "w" counts as not done.
        prim = SharedPref.read( offers.get(position).getPrim(), "z");
        // Keep this row's state for its own click handler
        final String itemPrim = prim;
        holder.mortxt.setText(offers.get(position).getTitre());
        if (prim.equals("w")) holder.morsou.setText("Done");
        else  holder.morsou.setText(offers.get(position).getSoum()+"$");
        String img = offers.get(position).getImage();
        // Picasso loads the image asynchronously into the ImageView.
        Picasso.get().load(img).into(holder.morimg);
        Log.d("tag", "image" + offers.get(position).getImage());


        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are copied even for a done row; only the navigation is skipped.
                mortit = obj.getTitre();
                morim = obj.getImage();
                morlie = obj.getLien();
                morpri = obj.getPrim();
                morsou = obj.getSoum();
                if (!itemPrim.equals("w")) {
                    Intent maintent = new Intent(activity, morSinOff.class);
                    activity.startActivity(maintent);
                    activity.finish();
                }

            }
        });


    }


    @Override
    public int getItemCount() {
        return offers.size();
    }
}
