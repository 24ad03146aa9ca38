/*
 * Backs a list adapter with a full source list and narrows the shown rows through Android's
 * Filter. setSrcData and addToSrcData show the whole list again. A filter run tests each copied
 * item against the subclass's filtering predicate on a worker thread, then publishes the matches
 * in their original order.
 */
package com.solrivia.nx.app.core.adapter;

import android.widget.Filter;
import android.widget.Filterable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class FilterableQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements Filterable {
  private List<T> mSrcData = new ArrayList<>();

  public FilterableQuickAdapter(int layoutResId) {
    super(layoutResId);
  }

  /**
   * Null becomes an empty list. The caller's list object itself is kept, not copied, and the same
   * object is handed to the adapter, so any filtered result on screen is replaced by the full
   * list.
   */
  public void setSrcData(List<T> srcData) {
    this.mSrcData = srcData != null ? srcData : new ArrayList<>();
    this.setNewData(mSrcData);
  }

  public void addToSrcData(T value) {
    if (mSrcData == null) {
      mSrcData = new ArrayList<>();
    }
    mSrcData.add(value);
    this.setNewData(mSrcData);
  }

  @Override
  public Filter getFilter() {
    // Copied on the calling (main) thread, as each filter call asks for a new Filter, so the worker
    // thread never reads the list that addToSrcData and the adapter change.
    List<T> srcData = new ArrayList<>(mSrcData);
    return new Filter() {
      @Override
      protected FilterResults performFiltering(CharSequence constraint) {
        List<T> dstData = new ArrayList<>();
        for (T src : srcData) {
          if (filtering(src, constraint)) {
            dstData.add(src);
          }
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = dstData;
        filterResults.count = dstData.size();
        return filterResults;
      }

      @Override
      protected void publishResults(CharSequence constraint, FilterResults results) {
        //noinspection unchecked
        setNewData((List<T>) results.values);
      }
    };
  }

  /**
   * Returns true to keep value for the given constraint. It is called once per item from
   * performFiltering, which runs off the main thread, so it must not touch views.
   */
  public abstract boolean filtering(T value, CharSequence constraint);
}
