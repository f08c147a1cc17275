/*
 * Holds four counters for a data-binding UI: a total count plus affiliated, leased and purchased
 * figures, each exposed as a bindable property. Each setter stores the new value and then notifies
 * observers, so bound views refresh.
 */
package com.quavabex.bean.enterprise;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class SettlingTypeCount extends BaseObservable {

    /**
     * Assigning these public fields directly skips notifyPropertyChanged, so bound views keep
     * showing the old value until a setter runs.
     */
    public long count;
    public long affiliated;
    public long leased;
    public long purchased;

    @Bindable
    public long getAffiliated() {
        return affiliated;
    }

    @Bindable
    public long getCount() {
        return count;
    }

    @Bindable
    public long getLeased() {
        return leased;
    }

    @Bindable
    public long getPurchased() {
        return purchased;
    }

    /**
     * The literal ids in these setters must stay equal to the ids generated for the matching
     * property names, or a different binding gets refreshed.
     */
    public void setAffiliated(long affiliated) {
        this.affiliated = affiliated;
        // generated binding id of "affiliated"
        notifyPropertyChanged(1);
    }

    public void setCount(long count) {
        this.count = count;
        // generated binding id of "count"
        notifyPropertyChanged(3);
    }

    public void setLeased(long leased) {
        this.leased = leased;
        // generated binding id of "leased"
        notifyPropertyChanged(14);
    }

    public void setPurchased(long purchased) {
        this.purchased = purchased;
        // generated binding id of "purchased"
        notifyPropertyChanged(19);
    }

    @Override
    public String toString() {
        return "SettlingTypeCount{" +
                "count=" + count +
                ", affiliated=" + affiliated +
                ", leased=" + leased +
                ", purchased=" + purchased +
                '}';
    }
}
