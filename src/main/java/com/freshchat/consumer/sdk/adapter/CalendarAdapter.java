/*
 * Shows calendar time-slot choices as a RecyclerView of day header rows and part-of-day rows, and
 * tells a sticky-header view which rows are headers and how to fill them. Items arrive as a list
 * of Parcelable CalendarItem objects, and each item's stored view type selects its holder. Header
 * rows show a label. Part-of-day rows show a label plus a grid whose own CarouselCardAdapter lists
 * the time slots and reports taps to the shared listener. Each bind builds a CalendarItemBinder
 * from the item to get the texts and slots, and the grid column count is adapter-wide state set
 * through setColumnCount before part-of-day rows are bound.
 */
package com.freshchat.consumer.sdk.adapter;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.CalendarDay;
import com.freshchat.consumer.sdk.helper.CalendarItemBinder;
import com.freshchat.consumer.sdk.ui.NonScrollableGridView;
import com.freshchat.consumer.sdk.ui.StickyHeaderSupport;
import com.freshchat.consumer.sdk.util.CollectionUtils;
import com.freshchat.consumer.sdk.util.ErrorLogger;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class CalendarAdapter extends RecyclerView.Adapter implements StickyHeaderSupport {

    private final CarouselCardAdapter.CarouselCardAdapterListener listener;
    /**
     * One layout serves both the header rows and the sticky header, so its root must be a
     * TextView, since HeaderViewHolder and bindItemText both cast it.
     */
    private final int headerLayoutRes = R.layout.freshchat_calendar_day_header;
    /**
     * Read at bind time by every part-of-day row; rows already bound keep the count they were
     * given until they are bound again.
     */
    private int columnCount;

    @NonNull
    private final List<CalendarItem> items;

    public CalendarAdapter(@NonNull List<CalendarItem> items, @NonNull CarouselCardAdapter.CarouselCardAdapterListener listener) {
        this.listener = listener;
        this.items = items;
    }

    @Nullable
    private CalendarItem getItem(int position) {
        if (CollectionUtils.isEmpty(items)) {
            return null;
        }
        return items.get(position);
    }

    /**
     * Fills the sticky header view with the label of the item at the given position, normally one
     * returned by findHeaderPositionBefore; a null item leaves the view unchanged.
     */
    @Override
    public void bindItemText(@NonNull View view, int itemPositionToBind) {
        final CalendarItem item = getItem(itemPositionToBind);
        if (item != null) {
            CalendarItemBinder binder = new CalendarItemBinder(view.getContext());
            binder.setItem(item);
            TextView textView = (TextView) view;
            textView.setText(binder.getLabel());
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(items);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is drawn as a part-of-day row.
        final CalendarItem item = items.get(position);
        return item != null ? item.getViewType() : CalendarItem.VIEW_TYPE_PART_OF_DAY;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Any exception while binding is logged and swallowed, so a faulty item leaves the row
        // showing whatever it had before instead of crashing the list.
        try {
            final CalendarItem item = getItem(position);
            if (item == null) {
                return;
            }
            final CalendarItemBinder binder = new CalendarItemBinder(viewHolder.itemView.getContext());
            binder.setItem(item);
            // The holder's class, chosen in onCreateViewHolder from getItemViewType, decides which
            // binder fields are read.
            if (viewHolder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) viewHolder).bindItem(binder);
            } else if (viewHolder instanceof PartOfDayViewHolder) {
                ((PartOfDayViewHolder) viewHolder).bindItem(binder);
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        // Every type other than the header type, including the one reported for a null item, gets
        // a part-of-day row.
        if (viewType == CalendarItem.VIEW_TYPE_DAY_HEADER) {
            final View view = LayoutInflater.from(viewGroup.getContext()).inflate(headerLayoutRes, viewGroup, false);
            holder = new HeaderViewHolder(view);
        } else {
            final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.freshchat_calendar_part_of_day_item, viewGroup, false);
            holder = new PartOfDayViewHolder(view);
        }
        return holder;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    @Override
    public int findHeaderPositionBefore(int itemPosition) {
        // Walks upward from the given position, checking that position first. For items [header,
        // slot, slot, header, slot], position 4 returns 3 and position 2 returns 0. Position 0
        // itself is never checked; it is the result whenever no header is found at position 1 or
        // above.
        for (int i = itemPosition; i > 0; i--) {
            if (isHeaderPosition(i)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getHeaderLayoutId(int headerPosition) {
        return headerLayoutRes;
    }

    @Override
    public boolean isHeaderPosition(int itemPosition) {
        final CalendarItem item = items.get(itemPosition);
        return item != null && item.getViewType() == CalendarItem.VIEW_TYPE_DAY_HEADER;
    }

    /**
     * Base for list entries, with the view type fixed per subclass. It is written first when
     * parcelled, so each subclass's Parcel constructor must call super(in) before reading its own
     * fields, in the same order as writeBaseToParcel followed by the subclass's own writes.
     */
    public static abstract class CalendarItem implements Parcelable {
        static final int VIEW_TYPE_DAY_HEADER = 0;
        static final int VIEW_TYPE_PART_OF_DAY = 1;
        private final int viewType;

        public CalendarItem(int viewType) {
            this.viewType = viewType;
        }

        public CalendarItem(@NonNull Parcel in) {
            this.viewType = in.readInt();
        }

        public void writeBaseToParcel(Parcel dest) {
            dest.writeInt(viewType);
        }

        public int getViewType() {
            return viewType;
        }
    }

    public static class DateHeaderItem extends CalendarItem {
        public static final Creator<DateHeaderItem> CREATOR = new DateHeaderItemCreator();
        private final String label;

        public DateHeaderItem(@NonNull String label) {
            super(CalendarItem.VIEW_TYPE_DAY_HEADER);
            this.label = label;
        }

        DateHeaderItem(@NonNull Parcel in) {
            super(in);
            label = in.readString();
        }

        public String getLabel() {
            return label;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeBaseToParcel(dest);
            dest.writeString(label);
        }
    }

    public static class PartOfDayItem extends CalendarItem {
        public static final Parcelable.Creator<PartOfDayItem> CREATOR = new PartOfDayItemCreator();
        private final CalendarDay.PartOfDay partOfDay;

        @NonNull
        private final List<CalendarDay.TimeSlot> timeSlots;

        public PartOfDayItem(@NonNull CalendarDay.PartOfDay partOfDay, @NonNull List<CalendarDay.TimeSlot> timeSlots) {
            super(CalendarItem.VIEW_TYPE_PART_OF_DAY);
            this.partOfDay = partOfDay;
            this.timeSlots = timeSlots;
        }

        PartOfDayItem(Parcel in) {
            super(in);
            // The part of day is carried as its enum ordinal, so reordering the
            // CalendarDay.PartOfDay values changes how parcels written earlier are read back.
            partOfDay = CalendarDay.PartOfDay.values()[in.readInt()];
            timeSlots = in.createTypedArrayList(CalendarDay.TimeSlot.CREATOR);
        }

        @NonNull
        public CalendarDay.PartOfDay getPartOfDay() {
            return partOfDay;
        }

        @NonNull
        public List<CalendarDay.TimeSlot> getTimeSlots() {
            return timeSlots;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeBaseToParcel(dest);
            dest.writeInt(partOfDay.ordinal());
            dest.writeTypedList(timeSlots);
        }
    }

    @SuppressWarnings("NullableProblems")
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView label;

        private HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            label = (TextView) itemView;
        }

        private void bindItem(@NonNull CalendarItemBinder binder) {
            label.setText(binder.getLabel());
        }
    }

    /**
     * Inner rather than static, so bindItem can reach the adapter's columnCount and listener.
     */
    @SuppressWarnings("NullableProblems")
    public class PartOfDayViewHolder extends RecyclerView.ViewHolder {

        private final NonScrollableGridView timeSlotsGrid;
        private final TextView headerView;

        private PartOfDayViewHolder(@NonNull View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.freshchat_calendar_part_of_day_header);
            timeSlotsGrid = itemView.findViewById(R.id.freshchat_calendar_timeslots_grid_view);
        }

        private void bindItem(@NonNull CalendarItemBinder binder) {
            headerView.setText(binder.getPartOfDayLabel());
            timeSlotsGrid.setNumColumns(columnCount);
            // A fresh grid adapter is built on each bind, so a recycled row never keeps the
            // previous item's slots.
            CarouselCardAdapter cardAdapter = new CarouselCardAdapter(binder.getTimeSlots(), listener);
            timeSlotsGrid.setAdapter(cardAdapter);
        }
    }
}
