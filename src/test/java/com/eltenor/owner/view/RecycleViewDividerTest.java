/*
 * Checks the insets RecycleViewDivider asks for, by calling its getItemOffsets directly on rows of
 * a real, laid-out three-row list rather than drawing anything. list() builds and lays out that
 * list so each row exists as a child view, and offsets() fetches the child for a position and
 * returns the Rect the decoration filled in. The vertical list is paired with a divider built with
 * LinearLayoutManager.HORIZONTAL and the horizontal list with LinearLayoutManager.VERTICAL, and
 * the expected offsets follow from those pairings.
 */
package com.eltenor.owner.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The list divider as the screens add it: a gap under every row of a vertical list (the last one
 * too unless showLast is false), right of every item of a horizontal one.
 */
@RunWith(RobolectricTestRunner.class)
public class RecycleViewDividerTest {

    /**
     * Builds a list with a linear layout manager of the given orientation, attaches it to the
     * activity and measures and lays it out at 600 by 600, so the rows are real children before
     * offsets() looks them up.
     */
    private static RecyclerView list(Activity activity, int orientation) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, orientation, false));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                // Three rows, so position 2 is the last row, the one that showLast set to false
                // treats differently.
                return 3;
            }
        });
        activity.setContentView(recyclerView, new ViewGroup.LayoutParams(600, 600));
        // Measuring and laying out explicitly with exact 600-pixel specs makes the layout manager
        // create the row views now, instead of waiting for a later layout pass.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 600, 600);
        return recyclerView;
    }

    /**
     * The Rect starts at all zeros, so any side the decoration leaves alone reads as 0 in the
     * expected values; a fresh State is enough for getItemOffsets here.
     */
    private static Rect offsets(RecyclerView.ItemDecoration divider, RecyclerView recyclerView, int position) {
        Rect rect = new Rect();
        View child = recyclerView.getLayoutManager().findViewByPosition(position);
        divider.getItemOffsets(rect, child, recyclerView, new RecyclerView.State());
        return rect;
    }

    @Test
    public void verticalListGetsAGapUnderEachRowAndShowLastFalseSparesTheLast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = list(activity, RecyclerView.VERTICAL);
        // The gap is the drawable's intrinsic height, so the expectations follow the resource
        // instead of a hard-coded pixel count.
        int height = activity.getDrawable(R.drawable.divider_8).getIntrinsicHeight();

        // With the three-argument constructor the first row and the last row both get that height
        // as bottom inset, and nothing on the other sides.
        RecycleViewDivider divider = new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, R.drawable.divider_8);
        assertEquals(new Rect(0, 0, 0, height), offsets(divider, recyclerView, 0));
        assertEquals(new Rect(0, 0, 0, height), offsets(divider, recyclerView, 2));

        // The extra false keeps the gap under a middle row (1) but gives the last row (2) an empty
        // Rect.
        RecycleViewDivider noLast = new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, R.drawable.divider_8, false);
        assertEquals(new Rect(0, 0, 0, height), offsets(noLast, recyclerView, 1));
        assertEquals(new Rect(), offsets(noLast, recyclerView, 2));
    }

    @Test
    public void colouredDividerOfAHorizontalListGoesRightOfEachItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = list(activity, RecyclerView.HORIZONTAL);

        // The width and colour constructor: 3 and a grey colour give item 0 a 3-pixel right inset
        // and nothing else.
        RecycleViewDivider divider = new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL, 3, Color.GRAY);
        assertEquals(new Rect(0, 0, 3, 0), offsets(divider, recyclerView, 0));
    }
}
