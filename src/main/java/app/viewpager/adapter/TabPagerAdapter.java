/*
 * Supplies a tabbed pager with its content: subclasses give the page count, a title view for each
 * position and an indicator listener. Changes are broadcast through a single DataSetObservable
 * that observers register with and unregister from.
 */
package app.viewpager.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class TabPagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public TabPagerAdapter() {
    }

    public abstract int getCount();

    public abstract TitleView createTitleView(Context context, int position);

    public abstract IndicatorDataListener createIndicator(Context context);

    public float getPageWidth(Context context, int position) {
        return 1f;
    }

    /**
     * Calls onChanged on every registered observer; call it after the data behind getCount or the
     * title views changes.
     */
    public final void notifyDataChanged() {
        observable.notifyChanged();
    }

    public final void registerObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
