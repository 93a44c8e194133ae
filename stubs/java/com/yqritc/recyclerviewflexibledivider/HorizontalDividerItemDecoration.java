/*
 * Stand-in for the recyclerview-flexibledivider library, which no registry serves: only the
 * members the app calls.
 */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a one-pixel line in the given colour under each row, inset by the given margins.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int leftMargin;
    private final int rightMargin;

    private HorizontalDividerItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        leftMargin = builder.leftMargin;
        rightMargin = builder.rightMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + leftMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - rightMargin;
        // Every child gets a line, the last row included, whereas the public library by default
        // leaves out the divider after the last item.
        for (int i = 0; i < parent.getChildCount(); i++) {
            int top = parent.getChildAt(i).getBottom();
            canvas.drawRect(left, top, right, top + 1, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int color;
        private int leftMargin;
        private int rightMargin;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder marginResId(int leftMarginId, int rightMarginId) {
            leftMargin = context.getResources().getDimensionPixelSize(leftMarginId);
            rightMargin = context.getResources().getDimensionPixelSize(rightMarginId);
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
