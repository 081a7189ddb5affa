package com.pelbevik.android.hisnulmuslim;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.android.hisnulmuslim.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric as a user would and prints what the first screen shows.
 * Not part of the test run: the README's start command runs it alone.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() {
        // Runs only the first screen and prints it. The activity is never torn down, since nothing
        // runs after this.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        System.out.println("Toolbar: " + toolbar.getTitle());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Binds every position straight through the adapter, so all entries print whatever the
            // screen size is. View type 0 is used for each row.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            // Without this the bound text would not be set yet when it is read.
            DataBindingUtil.getBinding(holder.itemView).executePendingBindings();
            System.out.println(((TextView) holder.itemView.findViewById(R.id.title_number)).getText()
                    + "  " + ((TextView) holder.itemView.findViewById(R.id.title)).getText());
        }
    }
}
