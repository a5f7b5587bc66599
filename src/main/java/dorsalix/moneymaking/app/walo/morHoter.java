/*
 * Lists offers from the Firebase Realtime Database node "walo" in a RecyclerView, and shows
 * morvisi while the list is empty. Each child of the node arrives through onChildAdded, is mapped
 * to a morObj and appended to offers, and then a fresh morLustAdap is attached. Changes, removals
 * and moves are ignored. The listener is removed in onDestroy.
 */
package dorsalix.moneymaking.app.walo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

public class morHoter extends AppCompatActivity {
    FirebaseDatabase walobase;
    DatabaseReference waloref;
    /**
     * Grows only through appends in onChildAdded and is passed to every adapter created, so each
     * adapter reads this same list.
     */
    List<morObj> offers = new ArrayList<>();
    LinearLayout morvisi;
    Activity moract;
    ChildEventListener childEventListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moractivity_hoter);
        morvisi = findViewById(R.id.morvisi);
        walobase = FirebaseDatabase.getInstance();
        waloref = walobase.getReference("walo");
        moract = this;

        childEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // Maps the child's fields onto a morObj.
                morObj info = dataSnapshot.getValue(morObj.class);
                offers.add(info);

                // Once a child has arrived the list is non-empty, so the placeholder is hidden.
                if (offers.size() <= 0) {
                    morvisi.setVisibility(View.VISIBLE);
                } else morvisi.setVisibility(View.GONE);
                // The RecyclerView is set up again and given a new adapter on every child added.
                RecyclerView myrv = findViewById(R.id.recyclerView);
                morLustAdap myAdapter = new morLustAdap(offers, moract);
                myrv.setHasFixedSize(true);
                myrv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                myrv.setAdapter(myAdapter);
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };

        waloref.addChildEventListener(childEventListener);

        // Firebase delivers child callbacks later on the main thread, so none has run yet and the
        // placeholder starts out visible.
        if (offers.size()<=0){
            morvisi.setVisibility(View.VISIBLE);
        }else
            morvisi.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        // Without this the listener would keep appending to offers after the screen is gone.
        waloref.removeEventListener(childEventListener);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();


    }
}
