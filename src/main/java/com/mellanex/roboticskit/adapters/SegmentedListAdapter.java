/*
 * Joins several child adapters into one list, optionally placing a header row before each segment.
 * Each position is mapped to a child adapter and a local index through getAdjustedPosition.
 * Headers are drawn by an internal ArrayAdapter whose strings are added in the same order as the
 * segments. View types from the children are shifted so that no two segments share a type number,
 * and type 0 is kept for headers.
 */
package com.mellanex.roboticskit.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import com.google.common.collect.Lists;
import com.mellanex.lifeiscrime.R;

import java.util.List;

public class SegmentedListAdapter extends BaseAdapter {

  /**
   * Headers take view type 0, and every child's types are shifted up by at least one.
   */
  private static final int LIST_HEADER_TYPE = 0;

  private List<Adapter> adapters;

  private boolean showHeaders = true;

  /**
   * Holds one header string per segment, at the same index as its adapter in adapters, so a
   * segment's index also picks its header's view.
   */
  private ArrayAdapter<String> headerAdapter;

  public SegmentedListAdapter(Context context) {
    adapters = Lists.newArrayList();
    headerAdapter = new ArrayAdapter<String>(context, R.layout.list_header);
  }

  /**
   * With headers shown, each segment adds one row. For example, two segments of 2 and 3 items give
   * 2 + 5 = 7.
   */
  @Override
  public int getCount() {
    int count = 0;
    if (showHeaders) {
      count += adapters.size();
    }

    for (Adapter adapter : adapters) {
      count += adapter.getCount();
    }
    return count;
  }

  public void setShowHeaders(boolean showHeaders) {
    this.showHeaders = showHeaders;
  }

  public void addSegment(String header, Adapter adapter) {
    adapters.add(adapter);
    headerAdapter.add(header);
  }

  @Override
  public boolean areAllItemsEnabled() {
    return false;
  }

  @Override
  public boolean isEnabled(int position) {
    // Header rows come back with adapterOffset -1, so they cannot be selected. Item rows carry
    // their segment index of 0 or more.
    return getAdjustedPosition(position).adapterOffset >= 0;
  }

  @Override
  public Object getItem(int position) {
    AdjustedPosition adjustedPos = getAdjustedPosition(position);
    return adjustedPos.adapter.getItem(adjustedPos.position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getViewTypeCount() {
    // The count starts at 1 for the header type and adds each child's type count, so the ranges do
    // not overlap.
    int base = 1;
    for (Adapter adapter : adapters) {
      base += adapter.getViewTypeCount();
    }
    return base;
  }

  @Override
  public int getItemViewType(int position) {
    AdjustedPosition adjustedPos = getAdjustedPosition(position);
    if (adjustedPos.adapterOffset < 0) {
      return LIST_HEADER_TYPE;
    }
    // Skips the type ranges of earlier segments. For example, with children having 1 and 2 types,
    // the second child's type 1 becomes 1 + 1 + 1 = 3.
    int type = 1;
    for (Adapter adapter : adapters.subList(0, adjustedPos.adapterOffset)) {
      type += adapter.getViewTypeCount();
    }
    type += adjustedPos.adapter.getItemViewType(adjustedPos.position);
    return type;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    AdjustedPosition adjustedPos = getAdjustedPosition(position);
    return adjustedPos.adapter.getView(adjustedPos.position, convertView, parent);
  }

  /**
   * Walks the segments in order, taking one slot for the header when shown and then the segment's
   * items. For example, with segments of 2 and 3 items and headers shown, position 3 is the header
   * of segment 1 and position 4 is item 0 of segment 1. A position past the end gives null.
   */
  private AdjustedPosition getAdjustedPosition(int position) {
    int index = -1;
    for (Adapter adapter : adapters) {
      ++index;
      if (showHeaders) {
        if (position == 0) {
          return new AdjustedPosition(headerAdapter, index, -1);
        }

        --position;
      }

      int size = adapter.getCount();
      if (position < size) {
        return new AdjustedPosition(adapter, position, index);
      }

      position -= size;
    }
    return null;
  }

  private static final class AdjustedPosition {

    public final Adapter adapter;

    public final int position;

    public final int adapterOffset;

    public AdjustedPosition(Adapter adapter, int position, int adapterOffset) {
      this.adapter = adapter;
      this.position = position;
      this.adapterOffset = adapterOffset;
    }
  }
}
